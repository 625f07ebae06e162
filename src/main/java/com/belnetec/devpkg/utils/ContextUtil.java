/*
 * Resolves the Activity behind a Context by unwrapping ContextWrapper layers, and builds the
 * AppCompat and destroyed-state checks on that lookup.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 从 Context 找到所属 Activity
 */
public class ContextUtil {

    /**
     * 沿 ContextWrapper 链找到 Activity，找不到返回 null
     */
    public static Activity getActivity(Context context) {
        // Walks base contexts; e.g. a ContextThemeWrapper around an Activity yields that Activity.
        // An application context, or a wrapper whose base is null, ends with null.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 找到 AppCompatActivity，找不到返回 null
     */
    public static AppCompatActivity getAppCompatActivity(Context context) {
        Activity activity = getActivity(context);
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    /**
     * Context 所属的 Activity 是否已销毁（没有 Activity 时视为未销毁）
     */
    public static boolean isActivityDestroy(Context context) {
        Activity activity = getActivity(context);
        // An unresolvable context counts as not destroyed here, whereas isDestroy treats a null
        // activity as destroyed.
        return activity != null && isDestroy(activity);
    }

    /**
     * Activity 是否为空、正在结束或已销毁
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
