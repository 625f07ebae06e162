/*
 * Reports display sizes in pixels from two sources. The resources' DisplayMetrics describe the
 * area available to the app, while the display's real metrics include the system bars. The status
 * bar height is read from the platform's own dimension resource.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕可用高度（px）
     */
    public static int getScreenHeight(Context context) {
        // This height can leave out space taken by system decorations, which is why
        // getScreenHeightWithStatusBar reads the real metrics instead.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 包含状态栏与导航栏的屏幕真实高度（px）
     */
    public static int getScreenHeightWithStatusBar(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics fills dm with the full physical size of the display, whatever bars are
        // shown.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource is not found, hence the > 0 check and the 0
        // fallback.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
