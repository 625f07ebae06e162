/*
 * Process-wide singleton over the app's default-named SharedPreferences file, created lazily from
 * the context returned by AppUtils.getApp(). Getters return the supplied default when a key is
 * missing. Each put writes one key through apply, so the value reaches memory at once and disk in
 * the background.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用默认的 SharedPreferences（文件名为 包名_preferences）
 */
public class SpUtils {

    /**
     * Created by the first getPreferences call and reused afterwards.
     */
    private static SpUtils sInstance;

    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        // The name "<package>_preferences" matches the file the platform uses for default shared
        // preferences, so both access the same values.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SpUtils getPreferences() {
        if (sInstance == null) {
            sInstance = new SpUtils(AppUtils.getApp());
        }
        return sInstance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply returns before the disk write, but a following get already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * SharedPreferences getters throw ClassCastException when the key holds a value of another
     * type.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
