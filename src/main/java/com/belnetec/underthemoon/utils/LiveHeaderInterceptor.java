/*
 * OkHttp interceptor that rebuilds each request's headers from the existing ones plus every field
 * of a fresh BodyHeaderBean, and replaces the User-Agent with the WebView default. It fetches the
 * device id on demand only after privacy consent and only for paths outside a small exempt list.
 */
package com.belnetec.underthemoon.utils;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.baselibrary.utils.DeviceManager;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LiveHeaderInterceptor implements Interceptor {

    private List<String> noAuthorizationUrls;

    /**
     * Paths without the leading slash, in the form compared in buildHeaders.
     */
    private String[] urls = {"api/getAppConfig"};

    public LiveHeaderInterceptor() {
        //不需要获取设备ID的url路径
        noAuthorizationUrls = Arrays.asList(urls);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers head = buildHeaders(request);
        Request build = request.newBuilder()
                .headers(head)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", WebSettings.getDefaultUserAgent(AppUtils.getApp()))
                .build();
        return chain.proceed(build);
    }


    public Headers buildHeaders(Request request) {
        String encodedPath = request.url().encodedPath();
        // Drops the leading slash, e.g. "/api/getAppConfig" becomes "api/getAppConfig", which
        // matches the exempt list.
        String path = new StringBuilder(encodedPath).substring(1);
        Headers.Builder builder = request.headers().newBuilder();
        BodyHeaderBean headerBean = new BodyHeaderBean();
        if (AppConfigure.USER_AGREE_PRIVACY && TextUtils.isEmpty(headerBean.uuid) && !noAuthorizationUrls.contains(path)) {
            headerBean.uuid = DeviceManager.getInstance().getDeviceId();
            CrashReport.setDeviceId(AppUtils.getApp(), headerBean.uuid);
        }
        // The bean becomes a map through JSON and each entry is appended with add, so every value
        // must serialize as a string, and existing headers of the same name are kept.
        Map<?, ?> hashMap = GsonUtils.changeGsonToMap(GsonUtils.toJson(headerBean));
        for (Map.Entry<?, ?> entry : hashMap.entrySet()) {
            builder.add((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build();
    }


}
