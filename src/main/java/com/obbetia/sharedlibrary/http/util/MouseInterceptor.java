/*
 * OkHttp interceptor that adds a fixed set of headers to every request before passing it on,
 * including the cached user token as accessToken. For requests with a body, it parses the body
 * into a sorted parameter map on top of the shared defaults and logs the URL joined with those
 * parameters. The request sent down the chain carries the added headers.
 */
package com.obbetia.sharedlibrary.http.util;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.SystemUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class MouseInterceptor implements Interceptor {
    private TreeMap<String, String> mPublicParams = new TreeMap<>();
    private boolean isHttp = false;
    private boolean isResponse = false;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取用户token
        String token = BaseApplication.getACache().getAsString("user_token");

        // 添加公共请求头
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("platform", "PROJECT")
                .addHeader("accessToken", token == null ? "" : token)
                .addHeader("version", "V1.0")
                .addHeader("appVersionName", "1.1.3")
                .addHeader("appVersionCode", "13")
                .addHeader("deviceSystemType", "1")
                .addHeader("deviceSystemVersion", SystemUtils.getSystemVersion())
                .addHeader("deviceModel", SystemUtils.getSystemModel());
        Request request = builder.build();

        // 重新修改请求request
        request = getRequest(request);

        // 返回修改后的请求
        return chain.proceed(request);
    }

    private Request getRequest(Request request) {
        Request.Builder builder = request.newBuilder();

        // 添加post公共参数
        TreeMap<String, String> publicParams = new TreeMap<>(mPublicParams);
        // 注入参数到body中
        if (canInjectIntoBody(request)) {
            //1、原有body重建
            TreeMap<String, String> originBodyParams = UrlUtil.convertParamsString2Map(bodyToString(request.body()));
            // Body parameters are put after the defaults, so on a duplicate key the body value
            // wins, and the TreeMap keeps the keys sorted.
            publicParams.putAll(originBodyParams);
            //2、根据新参数重建body
            builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), UrlUtil.convertParamsMap2String(publicParams, false)));
        }
        String requestContent2 = publicParams.toString().replace("{", "").replace("}", "").replace(",", "&");
        String requestUrlText = request.url().toString();
        String requestText = requestUrlText + "?" + requestContent2;
        requestText = requestText.replace(" ", "");
        LogUtils.e("CBD===========>>>", requestText);
        return request;
    }

    /**
     * This is true for any request with a body, whatever its method or content type.
     */
    private boolean canInjectIntoBody(Request request) {
        if (request == null) {
            return false;
        }else if (request.body() != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns "" when there is no body and the literal "did not work" when writing fails, and that
     * text is then handed to the parameter parser like real body text.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
