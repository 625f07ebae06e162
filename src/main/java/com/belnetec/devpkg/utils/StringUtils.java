/*
 * Formats a string resource with arguments, taking the Context directly or from a View.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.view.View;

/**
 * 字符串资源格式化
 */
public class StringUtils {

    public static String format(Context context, int resId, Object... args) {
        // getString applies String.format rules, so "%1$s" in the resource is filled from args[0].
        return context.getString(resId, args);
    }

    public static String format(View view, int resId, Object... args) {
        return format(view.getContext(), resId, args);
    }
}
