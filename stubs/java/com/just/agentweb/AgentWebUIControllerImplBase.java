/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

/** Dialogs and prompts of the page; the stand-in uses the WebView's own. */
public class AgentWebUIControllerImplBase {
}
