/*
 * Returns the OS release string and the brand from android.os.Build, as the device reports them.
 */
package com.belnetec.devpkg.utils;

import android.os.Build;

/**
 * 设备信息
 */
public class DeviceInfoUtils {

    /**
     * 系统版本，如 15
     */
    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
