/*
 * Holds two app-wide settings. The privacy-consent flag lives only in a static field, so it starts
 * false in each new process. The login token is read from and written to SpUtils preferences.
 */
package com.belnetec.devpkg.app;

import com.belnetec.devpkg.utils.SpUtils;

/**
 * 应用全局配置：隐私协议同意状态、登录 token
 */
public class AppConfigure {

    /**
     * 保存登录 token 的 key
     */
    private static final String KEY_LOGIN_TOKEN = "login_token";

    /**
     * 用户是否已同意隐私协议
     */
    public static boolean USER_AGREE_PRIVACY = false;

    public static void setUserAgreePrivacy(boolean agree) {
        USER_AGREE_PRIVACY = agree;
    }

    /**
     * 登录 token，保存在 SharedPreferences 中，重启后仍然有效
     */
    public static String getLoginToken() {
        // Returns an empty string, not null, when no token has been saved.
        return SpUtils.getPreferences().getString(KEY_LOGIN_TOKEN, "");
    }

    public static void setLoginToken(String token) {
        SpUtils.getPreferences().putString(KEY_LOGIN_TOKEN, token);
    }
}
