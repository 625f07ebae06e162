/*
 * Reads the app's own PackageInfo to report its version name and version code as strings, and
 * checks whether an activity is the root of its task. Both version getters share one lookup that
 * returns null on failure, and each getter then falls back to a fixed default.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 应用包信息
 */
public class PackageUtils {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 requests only the basic package info, which already includes the version
            // fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // getLongVersionCode (API 28 and later) combines the major and minor version codes into
        // one long; if the lookup fails, the result is "0".
        return info == null ? "0" : String.valueOf(info.getLongVersionCode());
    }

    /**
     * 是否为任务栈中的第一个页面
     */
    public static boolean isFirstActivity(Activity activity) {
        // isTaskRoot is true when this activity is the first one in its task.
        return activity != null && activity.isTaskRoot();
    }
}
