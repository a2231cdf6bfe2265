/*
 * Builds one Retrofit instance around an OkHttp client and exposes it through createService, which
 * turns an interface such as IWebApi into request calls. The constructor flag picks the single
 * response converter, lenient Gson for JSON bodies or scalars for plain strings, so one instance
 * serves only one kind of endpoint.
 */
package ru.valrivik.hcs.services.reformagkh;

import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ReformaGkhWebClient {

    private OkHttpClient mOkClient;
    private Retrofit mRetrofit;
    private String mBaseUrl;

    public ReformaGkhWebClient(boolean useGson) {
        mBaseUrl = "https://api.reformagkh.ru";
        // With hcs.registry.baseUrl set, the registry's absolute URLs go to that scheme, host and port.
        HttpUrl registry = HttpUrl.parse(System.getProperty("hcs.registry.baseUrl", ""));
        mOkClient = registry == null ? new OkHttpClient.Builder().build() : new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme(registry.scheme()).host(registry.host()).port(registry.port()).build()).build())).build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(mOkClient);
        // For example, IWebApi.findHouses needs a client built with false, while getProfile and
        // getOrganization need one built with true.
        if(useGson) {
            builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }
        else {
            builder.addConverterFactory(ScalarsConverterFactory.create());
        }
        mRetrofit = builder.build();
    }

    /**
     * Every proxy made here shares the same Retrofit instance, converter and OkHttp client.
     */
    public <T> T createService(Class<T> serviceClass) {
        return mRetrofit.create(serviceClass);
    }
}
