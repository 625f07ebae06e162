/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): SdkVersionUtils, Android version checks. */
package com.luck.picture.lib.utils;

import android.os.Build;

/**
 * Android version checks.
 */
public final class SdkVersionUtils {

    private SdkVersionUtils() {
    }

    /** Android 10 (Q) or later. */
    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
