package ru.valrivik.hcs.infrastructure;

import android.text.TextUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the application's own web API. The base URL is the system property hcs.api.baseUrl,
 * by default this machine.
 */
public class HcsRestClient {

    private OkHttpClient mOkClient;
    private Retrofit mRetrofit;
    private String mBaseUrl;

    public HcsRestClient() {
        this(null);
    }

    /**
     * A non-empty token goes out with every request as a bearer authorization header.
     */
    public HcsRestClient(String token) {
        mBaseUrl = System.getProperty("hcs.api.baseUrl", "http://127.0.0.1:8080/");
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        if (!TextUtils.isEmpty(token)) {
            okBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build()));
        }
        mOkClient = okBuilder.build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(mOkClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T createService(Class<T> serviceClass) {
        return mRetrofit.create(serviceClass);
    }
}
