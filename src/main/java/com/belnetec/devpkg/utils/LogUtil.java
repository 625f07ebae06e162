/*
 * Sends every log call through one method that drops messages below a settable minimum priority
 * and writes the rest with Log.println. The tag and level are static and shared by all callers.
 * The one-argument variants use the stored tag, and a null tag passed to the two-argument variants
 * also falls back to it.
 */
package com.belnetec.devpkg.utils;

import android.util.Log;

/**
 * 日志工具：统一 tag，低于设置级别的日志不输出
 */
public class LogUtil {

    private static String sTag = "LogUtil";

    /**
     * 最低输出级别，取 android.util.Log 的 VERBOSE..ERROR
     */
    private static int sLevel = Log.VERBOSE;

    public static void setTag(String tag) {
        sTag = tag;
    }

    public static void setLevel(int level) {
        sLevel = level;
    }

    public static void d(String msg) {
        log(Log.DEBUG, sTag, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String msg) {
        log(Log.INFO, sTag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String msg) {
        log(Log.WARN, sTag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String msg) {
        log(Log.ERROR, sTag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        // Log priorities rise from VERBOSE (2) to ERROR (6); after setLevel(Log.WARN), d and i
        // calls are dropped and w and e calls are kept.
        if (priority < sLevel) {
            return;
        }
        // String.valueOf turns a null message into the text "null".
        Log.println(priority, tag == null ? sTag : tag, String.valueOf(msg));
    }
}
