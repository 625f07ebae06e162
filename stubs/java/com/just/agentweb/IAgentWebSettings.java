/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Applies the settings to the WebView. */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
