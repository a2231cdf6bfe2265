/*
 * Retrofit declaration of the main web API, plus Gson-mapped request and response classes. Each
 * synced entity type has a REST resource under /api: DELETE and PUT name the record with an Id
 * query parameter, POST sends the whole model as the JSON body, and PUT sends a DTO body.
 * SyncWorker drives the entity calls and, since they all return Call<Void>, judges each by its
 * HTTP status alone.
 */
package ru.valrivik.hcs.domain.infrastructure.interfaces;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import ru.valrivik.hcs.data.models.Account;
import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.Meter;
import ru.valrivik.hcs.data.models.Reading;
import ru.valrivik.hcs.data.models.Recepient;
import ru.valrivik.hcs.data.models.RecepientMeter;
import ru.valrivik.hcs.data.models.Service;
import ru.valrivik.hcs.data.models.Tariff;
import ru.valrivik.hcs.data.models.User;
import ru.valrivik.hcs.dto.AccountDto;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.dto.RecepientDto;
import ru.valrivik.hcs.dto.RecepientMeterDto;
import ru.valrivik.hcs.dto.ServiceDto;
import ru.valrivik.hcs.dto.TariffDto;
import ru.valrivik.hcs.dto.UserDto;

public interface IHcsWebApiClient {

    /**
     * A success flag with an optional message. The two-argument constructor delegates to the
     * one-argument one, so both set IsSuccess the same way, and the no-argument constructor leaves
     * both fields at their defaults.
     */
    class ResultResponce
    {
        public boolean IsSuccess;
        public String Message;
        public ResultResponce() { }
        public ResultResponce(boolean isSuccess) {
            IsSuccess = isSuccess;
        }
        public ResultResponce(boolean isSuccess, String message) {
            this(isSuccess);
            Message = message;
        }
    }

    class LoginResponse
    {
        @SerializedName("error")
        public String Error;
        @SerializedName("error_description")
        public String ErrorDescription;
        @SerializedName("access_token")
        public String Token;
        /**
         * .expires and .issued keep the leading dot of their JSON keys and are held as strings,
         * not parsed dates.
         */
        @SerializedName(".expires")
        public String Expires;
        @SerializedName(".issued")
        public String Issued;
        @SerializedName("expires_in")
        public int ExpiresIn;
        @SerializedName("token_type")
        public String TokenType;
        @SerializedName("userId")
        public String UserId;
        @SerializedName("userName")
        public String UserName;
    }

    class RegisterRequest {
        public String UserName;
        public String Email;
        public String Password;
        public String RegInfo;
        public int PlatformId;
    }

    /**
     * Only UserId is read from the registration reply; Gson ignores any other keys by default.
     */
    class RegisterResponse {
        public String UserId;
    }

    /**
     * Delete endpoints take the record id as the Id query parameter rather than in the path, e.g.
     * DELETE /api/Houses?Id=42.
     */
    @DELETE("/api/Houses")
    Call<Void> deleteHouse(@Query("Id") String houseId);

    @DELETE("/api/Meters")
    Call<Void> deleteMeter(@Query("Id") String meterId);

    @DELETE("/api/Readings")
    Call<Void> deleteReading(@Query("Id") String readingId);

    @DELETE("/api/Recepients")
    Call<Void> deleteRecepient(@Query("Id") String recepientId);

    @DELETE("/api/RecepientMeters")
    Call<Void> deleteRecepientMeter(@Query("Id") String recepientMeterId);

    @DELETE("/api/Services")
    Call<Void> deleteService(@Query("Id") String serviceId);

    @DELETE("/api/Accounts")
    Call<Void> deleteAccount(@Query("Id") String accountId);

    @DELETE("/api/Tariffs")
    Call<Void> deleteTariff(@Query("Id") String tariffId);

    @DELETE("/api/Users")
    Call<Void> deleteUser(@Query("Id") String userId);

    /**
     * Sends no id or query, and returns the User the server replies with.
     */
    @GET("/api/Users")
    Call<User> getUser();

    /**
     * Sent as form fields rather than JSON, like login in IAuthService.
     */
    @FormUrlEncoded
    @POST("/api/Account/ChangePassword")
    Call<Void> changePassword(@Field("OldPassword") String OldPassword, @Field("NewPassword") String NewPassword);

    /**
     * POST bodies are the local model classes themselves, so Gson writes each of their
     * non-transient fields into the JSON.
     */
    @POST("/api/Houses")
    Call<Void> postHouse(@Body House houseDto);

    @POST("/api/Meters")
    Call<Void> postMeter(@Body Meter meterDto);

    @POST("/api/Readings")
    Call<Void> postReading(@Body Reading readingDto);

    @POST("/api/Recepients")
    Call<Void> postRecepient(@Body Recepient recepientDto);

    @POST("/api/RecepientMeters")
    Call<Void> postRecepientMeter(@Body RecepientMeter recepientMeterDto);

    @POST("/api/Services")
    Call<Void> postService(@Body Service serviceDto);

    @POST("/api/Accounts")
    Call<Void> postAccount(@Body Account accountDto);

    @POST("/api/Tariffs")
    Call<Void> postTariff(@Body Tariff tariffDto);

    @POST("/api/Users")
    Call<Void> postUser(@Body User userDto);

    /**
     * PUT bodies are the DTOs that SyncWorker.put builds with DataMapping.createDto, while the Id
     * query value names the target record.
     */
    @PUT("/api/Houses")
    Call<Void> putHouse(@Query("Id") String houseId, @Body HouseDto houseDto);

    @PUT("/api/Meters")
    Call<Void> putMeter(@Query("Id") String meterId, @Body MeterDto meterDto);

    @PUT("/api/Readings")
    Call<Void> putReading(@Query("Id") String readingId, @Body ReadingDto readingDto);

    @PUT("/api/Recepients")
    Call<Void> putRecepient(@Query("Id") String recepientId, @Body RecepientDto recepientDto);

    @PUT("/api/RecepientMeters")
    Call<Void> putRecepientMeter(@Query("Id") String recepientMeterId, @Body RecepientMeterDto recepientMeterDto);

    @PUT("/api/Services")
    Call<Void> putService(@Query("Id") String serviceId, @Body ServiceDto serviceDto);

    @PUT("/api/Accounts")
    Call<Void> putAccount(@Query("Id") String accountId, @Body AccountDto accountDto);

    @PUT("/api/Tariffs")
    Call<Void> putTariff(@Query("Id") String tariffId, @Body TariffDto tariffDto);

    /**
     * SyncWorker.put passes the user's UserId here, not an Id field.
     */
    @PUT("/api/Users")
    Call<Void> putUser(@Query("Id") String userId, @Body UserDto userDto);

    /**
     * All purchase details travel as query parameters with no body; the float price is written in
     * its string form, so 1.99f becomes Price=1.99.
     */
    @POST("/api/Purchases")
    Call<Void> purchase(@Query("PlatformId") int platformId, @Query("Price") float price, @Query("Currency") String currency, @Query("Notes") String notes);

    /**
     * A bare connectivity check whose only result is the HTTP status.
     */
    @GET("/Home/TestConnect")
    Call<Void> testConnect();
}
