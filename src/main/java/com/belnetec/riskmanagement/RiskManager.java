/*
 * Derives an identifier for this device and app, computes it once and caches it in a static field
 * for the rest of the process.
 */
package com.belnetec.riskmanagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.belnetec.devpkg.utils.AppUtils;

import java.security.MessageDigest;

/**
 * 设备风控：提供本机的设备标识（由 ANDROID_ID 与包名在本地算出，不联网）
 */
public class RiskManager {

    private static String sDeviceId;

    /**
     * 设备标识：ANDROID_ID 与包名的 SHA-1（十六进制），同一设备同一应用不变
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId() {
        // Only the first call does the lookup and hashing; synchronized keeps concurrent first
        // calls from racing.
        if (TextUtils.isEmpty(sDeviceId)) {
            Context context = AppUtils.getApp();
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null ANDROID_ID becomes an empty string, so the id then depends only on the
            // package name.
            sDeviceId = sha1((androidId == null ? "" : androidId) + "/" + context.getPackageName());
        }
        return sDeviceId;
    }

    private static String sha1(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest(text.getBytes("UTF-8"))) {
                // Each byte becomes two lowercase hex digits (byte -1 gives "ff"), so a 20-byte
                // SHA-1 yields 40 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // If SHA-1 or UTF-8 is unavailable, the unhashed input itself becomes the id.
            return text;
        }
    }
}
