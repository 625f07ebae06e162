/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

import android.webkit.WebView;

/** Gives the WebView AgentWeb made or was given. */
public interface WebCreator {
    WebView getWebView();
}
