package com.belnetec.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks before an image request is started.
 */
public class ImageLoaderUtils {

    /**
     * A request may start unless its context is, or wraps, an activity that is finishing or
     * destroyed (Glide refuses those).
     */
    public static boolean assertValidRequest(Context context) {
        if (context == null) {
            return false;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                Activity activity = (Activity) current;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return true;
    }
}
