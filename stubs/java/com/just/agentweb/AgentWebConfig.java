/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

import android.content.Context;

import java.io.File;

/** Global switches and the web cache folder. */
public class AgentWebConfig {
    public static boolean DEBUG = false;
    private static final String CACHE_DIR = "agentweb-cache";

    private AgentWebConfig() {
    }

    /** Folder of the WebView's databases and caches. */
    public static String getCachePath(Context context) {
        return new File(context.getCacheDir(), CACHE_DIR).getAbsolutePath();
    }

    /** Deletes the web cache folder. */
    public static void clearDiskCache(Context context) {
        delete(new File(getCachePath(context)));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
