/*
 * Produces a device identifier string in UUID form.
 */
package com.belnetec.devpkg.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识
 */
public class DeviceAddressUtils {

    /**
     * 由 ANDROID_ID 得到的 UUID；取不到时随机生成
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return UUID.randomUUID().toString();
        }
        // nameUUIDFromBytes derives a name-based UUID, so the same ANDROID_ID gives the same
        // string on each call; the random fallback differs on every call.
        return UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
    }
}
