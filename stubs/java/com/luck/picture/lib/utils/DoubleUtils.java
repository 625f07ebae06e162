/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): DoubleUtils, double-click guard. */
package com.luck.picture.lib.utils;

import android.os.SystemClock;

/**
 * Guards against a second click shortly after the first.
 */
public final class DoubleUtils {

    private static final long TIME = 600;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    /** True when called again within 600 ms of the last accepted click. */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
