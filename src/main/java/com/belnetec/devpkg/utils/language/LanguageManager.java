/*
 * Maps stored language ids to Locales and applies the chosen Locale to a Context's resources. The
 * id is read from the shared SpUtils preferences under one key. getLocale is package-visible so
 * that LocaleTransform reuses the same mapping.
 */
package com.belnetec.devpkg.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.belnetec.devpkg.utils.SpUtils;

import java.util.Locale;

/**
 * 应用语言：0 为简体中文，7 为越南语，其余为英语
 */
public class LanguageManager {

    /**
     * 保存应用语言的 key
     */
    private static final String KEY_APP_LANGUAGE = "app_language";

    public static final int CHINESE = 0;
    public static final int ENGLISH = 1;
    public static final int VIETNAMESE = 7;

    /**
     * 应用语言，未设置时为简体中文
     */
    public static int getAppLanguage(Context context) {
        // If the key has never been written, the result is CHINESE (0).
        return SpUtils.getPreferences().getInt(KEY_APP_LANGUAGE, CHINESE);
    }

    /**
     * 语言对应的 Locale
     */
    static Locale getLocale(int language) {
        // ENGLISH (1) and any unlisted id, such as 3, fall through to English.
        switch (language) {
            case CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            case VIETNAMESE:
                // Vietnamese is built from the code "vi" because Locale has no constant for it.
                return new Locale("vi");
            default:
                return Locale.ENGLISH;
        }
    }

    /**
     * 把语言应用到 context 的资源配置
     */
    public static Context attachBaseContext(Context context, int language) {
        if (context == null) {
            return null;
        }
        Locale locale = getLocale(language);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // updateConfiguration pushes the new locale into these resources, so later lookups through
        // this context resolve strings for that language; the same context is returned, not a new
        // one.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
