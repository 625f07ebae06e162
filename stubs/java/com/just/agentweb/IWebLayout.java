/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A layout of the app that holds the WebView to use. */
public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
