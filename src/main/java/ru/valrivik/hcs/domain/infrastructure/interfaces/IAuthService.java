/*
 * Retrofit declarations for login, registration, password reset and import by email. Login posts
 * the username and password to /token as form fields with a grant type. Its response and the
 * registration request and response reuse classes nested in IHcsWebApiClient.
 */
package ru.valrivik.hcs.domain.infrastructure.interfaces;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAuthService {
    @FormUrlEncoded
    @POST("/token")
    Call<IHcsWebApiClient.LoginResponse> login(@Field("grant_type") String grantType, @Field("username") String userName, @Field("password") String password);

    @POST("/api/Account/Register")
    Call<IHcsWebApiClient.RegisterResponse> register(@Body IHcsWebApiClient.RegisterRequest request);

    @POST("/api/Account/ForgotPassword")
    Call<Void> forgotPassword(@Query("Email") String email);

    @POST("api/Account/Import")
    Call<Void> importAccount(@Query("Email") String email);
}
