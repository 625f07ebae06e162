/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

import android.util.Log;

/** Logging that is on only with AgentWebConfig.DEBUG. */
public class LogUtils {
    private static final String PREFIX = "agentweb-";

    private LogUtils() {
    }

    public static boolean isDebug() {
        return AgentWebConfig.DEBUG;
    }

    public static void i(String tag, String message) {
        if (isDebug()) {
            Log.i(PREFIX + tag, message);
        }
    }
}
