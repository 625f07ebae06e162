/*
 * Converts between dp, sp and px using the context's display metrics, and reads screen dimensions.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 尺寸单位转换
 */
public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest. Example: density 2.75 and 10 dp give
        // 27.5 + 0.5, so 28 px; px2dip turns 28 px back into 10.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * sp 转 px
     */
    public static float spToPx(Context context, float spValue) {
        // Not rounded, so fractional pixels are kept for text sizes.
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 尺寸资源转 dp
     */
    public static int dimenResToDp(Context context, int dimenRes) {
        // getDimension already returns px, which px2dip then rounds to dp.
        return px2dip(context, context.getResources().getDimension(dimenRes));
    }

    /**
     * 屏幕真实宽度（包含系统装饰）
     */
    public static int getRealScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics include areas such as system bars, which the resource metrics used by
        // getScreenHeight may leave out. Width and height here are therefore not measured the same
        // way.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
