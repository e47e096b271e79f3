/*
 * Builds a Retrofit client for SurveyApi from an OkHttp client with an interceptor and 60-second
 * timeouts, using the cached root URL or a fallback.
 */
package com.obbetia.surveycompoen.http;

import android.text.TextUtils;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.http.util.LenientGsonConverterFactory;
import com.obbetia.sharedlibrary.http.util.MouseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class SurveyHttp {

    private final SurveyApi cwApi;
    /**
     * In seconds; used for the connect, read and write timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 60;

    public SurveyHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new MouseInterceptor());

        String rootUrl = BaseApplication.getACache().getAsString("rooturl");
        // TextUtils.isEmpty is true for both null and "", so a missing cache entry also uses the
        // fallback.
        if (TextUtils.isEmpty(rootUrl)) {
            rootUrl = "https://gateway.example/";
        }


        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(LenientGsonConverterFactory.create())
                .baseUrl(rootUrl)
                .build();
        cwApi = retrofit.create(SurveyApi.class);
    }


    public static SurveyHttp getInstance() {
        // Each call builds a new client and re-reads "rooturl", so a changed URL takes effect on
        // the next call.
        return new SurveyHttp();
    }

    public SurveyApi getSellApi() {
        return cwApi;
    }
}
