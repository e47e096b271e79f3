/*
 * Builds a Retrofit client for the work-order endpoints declared in WorkApi and exposes the
 * resulting proxy. The OkHttp client uses 60-second timeouts and adds the shared interceptor.
 * Responses are parsed with the lenient Gson converter and returned as RxJava Observables.
 */
package com.obbetia.work.http;

import android.text.TextUtils;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.http.util.LenientGsonConverterFactory;
import com.obbetia.sharedlibrary.http.util.MouseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class WorkHttp {

    /**
     * In seconds; the same value is used for the connect, read and write timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    private final WorkApi cwApi;

    /**
     * Each call makes a new instance, so a new OkHttp client and Retrofit proxy are built every
     * time.
     */
    public static WorkHttp getInstance(){
        return new WorkHttp();
    }

    public WorkHttp() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new MouseInterceptor());

        // The base URL comes from the app cache, and the built-in default is used when the stored
        // value is null or empty.
        String rootUrl = BaseApplication.getACache().getAsString("rooturl");
        if (TextUtils.isEmpty(rootUrl)) {
            rootUrl = "https://gateway.pv-service.example/";
        }

        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(LenientGsonConverterFactory.create())
                .baseUrl(rootUrl)
                .build();

        cwApi = retrofit.create(WorkApi.class);
    }

    /**
     * Returns the WorkApi proxy built in the constructor.
     */
    public WorkApi getSellApi() {
        return cwApi;
    }
}
