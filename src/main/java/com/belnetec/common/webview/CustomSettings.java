/*
 * Customises AgentWeb's settings step. toSetting first applies the library defaults and then
 * layers zoom, wide-viewport, initial scale and user-agent changes on top. setDownloader replaces
 * whatever listener it is given with a DefaultDownloadImpl driven by one shared
 * MyDownloadListener. The order in toSetting matters, because running the super implementation
 * afterwards could overwrite the custom values.
 */
package com.belnetec.common.webview;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.download.DefaultDownloadImpl;

/**
 * @Describe 自定义 AgentWebSettingsImpl
 */
public class CustomSettings extends AbsAgentWebSettings {

    /**
     * One instance fills both listener arguments of DefaultDownloadImpl.create, so every download
     * started through this settings object reports to it.
     */
    private MyDownloadListener myDownloadListener = new MyDownloadListener();

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
    }

    /**
     * 在默认设置的基础上应用自定义的 WebView 设置，详见 {@link AbsAgentWebSettings}
     *
     * @param view WebView
     * @return IAgentWebSettings
     */
    @Override
    public IAgentWebSettings toSetting(WebView view) {
        super.toSetting(view);
        setAgentWebViewSettings(view);
        return this;
    }


    /**
     * 下载管理，使用自定义的下载监听
     *
     * @param webView  WebView
     * @param listener DownloadListener
     * @return WebListenerManager
     */
    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener listener) {
        // Requires the WebView to have been created with an Activity context; any other context
        // throws ClassCastException here.
        Activity activity = (Activity) (webView.getContext());
        // The listener argument is ignored. The inherited mAgentWeb supplies the permission
        // interceptor used before a download starts.
        return super.setDownloader(webView, DefaultDownloadImpl.create(activity, webView, myDownloadListener, myDownloadListener, mAgentWeb.getPermissionInterceptor()));
    }

    private void setAgentWebViewSettings(WebView agentWeb) {
        WebSettings webSetting = agentWeb.getSettings();
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);//support zoom
        webSetting.setDisplayZoomControls(false);
        webSetting.setUseWideViewPort(true);
        // Scale 25 means 25 percent, which opens wide pages zoomed out.
        agentWeb.setInitialScale(25);
        // Reads the current user agent from the base class's settings and appends two tokens,
        // which pages that inspect the user agent will see.
        String ua = getWebSettings().getUserAgentString();
        webSetting.setUserAgentString(ua.concat(" agentweb/4.0.2 ")
                .concat(" UCBrowser/11.6.4.950 "));
        LogUtil.i("UserAgentString : " + agentWeb.getSettings().getUserAgentString());
    }
}
