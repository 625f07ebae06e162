/*
 * Logs load progress, console output and JavaScript alert, prompt and confirm dialogs. In each
 * case it defers to the default WebChromeClient behaviour, so dialog handling and return values
 * stay unchanged.
 */
package com.belnetec.common.webview.client;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belnetec.devpkg.utils.LogUtil;

public class CommonWebChromeClient extends WebChromeClient {
    private static final String TAG = "CommonWebChromeClient";

    /**
     * 网页加载进度
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Logs the runtime view class, which shows which WebView subclass is in use.
        Log.i(TAG, "onProgressChanged:" + newProgress + "  view:" + view.getClass());

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        LogUtil.d(TAG,"onConsoleMessage:>" + consoleMessage.message());
        // Returning the super result keeps the platform's default handling of console messages.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        LogUtil.d(TAG,"onJsAlert:" + message);
        // The super call decides the return value. Returning true instead would mean this client
        // handles the dialog and must confirm or cancel the result itself.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        LogUtil.d(TAG,"onJsPrompt:" + message);
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        LogUtil.d(TAG,"onJsConfirm:" + message);
        return super.onJsConfirm(view, url, message, result);
    }
}
