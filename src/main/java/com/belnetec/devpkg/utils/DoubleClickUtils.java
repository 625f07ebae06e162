/*
 * Debounces clicks with one timestamp shared by every caller in the process.
 */
package com.belnetec.devpkg.utils;

/**
 * 防止快速重复点击
 */
public class DoubleClickUtils {

    private static long lastClickTime;

    /**
     * 距离上次点击不足 intervalMillis 时返回 true（视为重复点击）；否则记录本次点击并返回 false
     */
    public static boolean isFastDoubleClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMillis) {
            return true;
        }
        // Only accepted clicks move the timestamp: with a 500 ms interval, clicks at 0, 300 and
        // 600 give false, true, false.
        lastClickTime = now;
        return false;
    }
}
