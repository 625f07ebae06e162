/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

/** Parameter type of a Java method called from JavaScript that answers through a callback. */
public class JsCallback {
}
