/*
 * Lazily caches the process's Application by reflectively calling
 * ActivityThread.currentApplication the first time it is needed.
 */
package com.belnetec.devpkg.utils;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * 全局 Application
 */
public class AppUtils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    /**
     * 获取当前进程的 Application，第一次调用时从 ActivityThread 取得
     */
    public static Application getApp() {
        if (sApp == null) {
            try {
                @SuppressLint("PrivateApi")
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                // A null result or a failure leaves sApp null, so the lookup is retried on the
                // next call; once set, the cached value is returned without reflection.
                sApp = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sApp;
    }
}
