/*
 * Intercepts navigations whose URL contains "yuexiaapp" and reloads them with extra request
 * headers built from a BodyHeaderBean. All other URLs, and SSL errors, get the default
 * WebViewClient behaviour.
 */
package com.belnetec.common.webview.client;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;

import java.util.Map;

public class CommonWebViewClient extends WebViewClient {
    private static final String TAG = "CommonWebViewClient";

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        LogUtil.d(TAG, String.format("%s   %s", "shouldOverrideUrlLoading", url));
        int sdkVersion = Build.VERSION.SDK_INT;
        // The platform only invokes this WebResourceRequest overload on API 24 and above, so the
        // check holds whenever the framework calls it.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP){
            if (url.contains("yuexiaapp")){
                BodyHeaderBean bodyHeaderBean = new BodyHeaderBean();
                // The bean is serialised to JSON and parsed back into a String map, so each JSON
                // key becomes a header name with its value.
                String str = GsonUtils.toJson(bodyHeaderBean);
                Map<String, String> headers = GsonUtils.changeGsonToMap(str);
                view.loadUrl(url, headers);
                // Returning true cancels the original navigation; otherwise the page would also
                // load without the headers.
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Logs the failing URL before the default handling runs.
        LogUtil.e(TAG, error.getUrl());
        //交给系统默认处理，证书校验失败时取消加载
        super.onReceivedSslError(view, handler, error);
    }


}
