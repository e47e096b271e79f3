/*
 * Builds a Retrofit service for CWApi on an OkHttp client with 300-second connect, read and write
 * timeouts and a MouseInterceptor that adds common headers. The base URL comes from the cached
 * "rooturl" entry, and a fixed gateway address is used when that entry is empty or absent. Each
 * getInstance call runs the whole setup again and returns a new object, and callers reach the API
 * through getSellApi on that object.
 */
package com.obbetia.sharedlibrary.http;

import android.os.Build;
import android.text.TextUtils;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.http.util.LenientGsonConverterFactory;
import com.obbetia.sharedlibrary.http.util.MouseInterceptor;
import com.obbetia.sharedlibrary.http.util.SSLSocketClient;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class CWHttp {

    private final CWApi cwApi;

    private static final int DEFAULT_TIMEOUT = 300;

    public CWHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        builder.addInterceptor(new MouseInterceptor());

        if(Build.VERSION.SDK_INT<=28) {
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return true;
                }
            };
            builder.hostnameVerifier(hostnameVerifier);
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory()).hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        }
        // This is read on every construction, so a changed "rooturl" in the cache takes effect for
        // the next instance.
        String rootApi = BaseApplication.getACache().getAsString("rooturl");
        if (TextUtils.isEmpty(rootApi)) {
            rootApi = "https://gateway.example/";
        }
        // Retrofit rejects a base URL whose path does not end in '/', so a cached value must keep
        // the trailing slash, as the fallback does.
        Retrofit retrofit = new Retrofit.Builder().client(builder.build()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(LenientGsonConverterFactory.create()).baseUrl(rootApi).build();

        cwApi = retrofit.create(CWApi.class);
    }


    public static CWHttp getInstance() {
        CWHttp builder = new CWHttp();
        return builder;
    }

    public CWApi getSellApi() {
        return cwApi;
    }
}
