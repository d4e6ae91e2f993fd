/*
 * Lazily builds and caches one Retrofit for the eServicesWebAPI/Api path under Constants.SERVER,
 * with 30-second timeouts and Gson parsing. It builds a new one when the cached base URL no longer
 * matches the current server.
 */
package com.QUANEVEX.retrofit;

import com.QUANEVEX.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DisclosureClient {

    public static final String BASE_URL = Constants.SERVER + "/eServicesWebAPI/Api/";
    private static Retrofit retrofit = null;

    private DisclosureClient() {

    }

    public static Retrofit getClientInstance(){

        // Built on every call, but only attached when the cached instance is replaced.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        if(retrofit == null || !retrofit.baseUrl().toString().equals(Constants.SERVER + "/eServicesWebAPI/Api/")){
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.SERVER + "/eServicesWebAPI/Api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient)
                    .build();
        }
        return retrofit;
    }
}
