/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView AgentWeb offers to apps. */
public class AgentWebView extends WebView {
    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
