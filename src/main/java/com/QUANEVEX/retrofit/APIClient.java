/*
 * Hands out lazily built Retrofit instances, one for each backend path under Constants.SERVER, and
 * each one parses JSON bodies with Gson. Each getter first builds an OkHttpClient with its own
 * timeouts. It then returns its cached Retrofit, unless the cached base URL no longer equals the
 * current server plus that getter's path, in which case it builds a new one. The four cached
 * fields are static and unsynchronized, so every caller in the process shares them.
 */
package com.QUANEVEX.retrofit;

import com.QUANEVEX.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * These three strings are fixed once, when the class loads, while the getters read
     * Constants.SERVER again on each call.
     */
    public static final String BASE_URL_IPOs = Constants.SERVER + "/eIPO/";
    public static final String BASE_URL_corpcal = Constants.SERVER + "/efsah/v1/";
    public static final String BASE_URL_disclouser = Constants.SERVER + "/candi/v1/";

    /**
     * Cache for the esrvWebAPI/Api path, used by getClientInstance.
     */
    private static Retrofit retrofit = null;
    private static Retrofit retrofit_corpcal = null;
    private static Retrofit retrofit_disclouser = null;



    private static Retrofit retrofit_ipo = null;

    private APIClient() {

    }

    public static Retrofit getClientInstance(){

        // A new OkHttpClient is built on every call, but it is only attached when the Retrofit
        // below is rebuilt, so these timeouts apply to the instance built in that call.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // Built again when Constants.setServer has moved the server since.
        if(retrofit == null || !retrofit.baseUrl().toString().equals(Constants.SERVER + "/esrvWebAPI/Api/")){
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.SERVER + "/esrvWebAPI/Api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient)
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getClientInstanceForCorpCal(){

        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        if(retrofit_corpcal == null || !retrofit_corpcal.baseUrl().toString().equals(Constants.SERVER + "/efsah/v1/")){
            retrofit_corpcal = new Retrofit.Builder()
                    .baseUrl(Constants.SERVER + "/efsah/v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient)
                    .build();
        }
        return retrofit_corpcal;
    }
    public static Retrofit getClientInstanceForDisclouser(){
        // Uses 15-second timeouts, where the other three getters use 60.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();

        if(retrofit_disclouser == null || !retrofit_disclouser.baseUrl().toString().equals(Constants.SERVER + "/candi/v1/")){
            retrofit_disclouser = new Retrofit.Builder()
                    .baseUrl(Constants.SERVER + "/candi/v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient)
                    .build();
        }

        return retrofit_disclouser;
    }
    public static Retrofit getClientInstanceForIPOs() {

        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // The check compares whole strings: with SERVER equal to X, the cached base must read
        // X/eIPO/ exactly. Retrofit needs the trailing slash on a base URL, and each path here
        // keeps it.
        if (retrofit_ipo == null || !retrofit_ipo.baseUrl().toString().equals(Constants.SERVER + "/eIPO/")) {
            retrofit_ipo = new Retrofit.Builder()
                    .baseUrl(Constants.SERVER + "/eIPO/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient)
                    .build();
        }

        return retrofit_ipo;
    }
};
