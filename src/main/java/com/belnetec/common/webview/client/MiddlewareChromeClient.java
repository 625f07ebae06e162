/*
 * Logs every received page title under its own tag, then calls super so the title still reaches
 * the next client in the chain.
 */
package com.belnetec.common.webview.client;

import android.webkit.WebView;

import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.MiddlewareWebChromeBase;

/**
 * @Describe WebChromeClient 中间件，页面标题等事件先经过这里再交给下一个 WebChromeClient
 */
public class MiddlewareChromeClient extends MiddlewareWebChromeBase {

    @Override
    public void onReceivedTitle(WebView view, String title) {
        LogUtil.d("MiddlewareChromeClient", "title:" + title);
        super.onReceivedTitle(view, title);
    }
}
