/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

/** Holder of the ways to open links of other apps (tel:, weixin:, alipays:...). */
public class DefaultWebClient {

    private DefaultWebClient() {
    }

    /** DIRECT opens the app at once, ASK asks the user first, DISALLOW never opens it. */
    public enum OpenOtherPageWays {
        DIRECT,
        ASK,
        DISALLOW
    }
}
