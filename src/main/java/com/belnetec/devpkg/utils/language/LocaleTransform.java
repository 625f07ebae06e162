/*
 * Returns the language code of the stored app language by reusing LanguageManager's id-to-Locale
 * mapping; id 7, for example, gives "vi".
 */
package com.belnetec.devpkg.utils.language;

import android.content.Context;

/**
 * 应用语言转为语言代码
 */
public class LocaleTransform {

    /**
     * 语言代码，如 zh、vi、en
     */
    public static String getLanguage(Context context) {
        return LanguageManager.getLocale(LanguageManager.getAppLanguage(context)).getLanguage();
    }
}
