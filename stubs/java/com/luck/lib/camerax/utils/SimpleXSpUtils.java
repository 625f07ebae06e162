/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): SimpleXSpUtils, the camera's small preference store. */
package com.luck.lib.camerax.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers flags of the camera screen (e.g. a permission that was refused).
 */
public final class SimpleXSpUtils {

    private static final String NAME = "camerax_sp";

    private SimpleXSpUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
