/*
 * On API level 26 only, overwrites the activity's requested screen orientation with unspecified by
 * reaching through reflection into Activity's private mActivityInfo field. On any other level it
 * returns at once.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Android 8.0 上透明主题的 Activity 不能固定方向（会抛出异常），此时把方向改为不指定
 */
public class ActivityHook {

    public static void hookOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
