/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

/** Follows the activity: pauses, resumes and destroys the WebView. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
