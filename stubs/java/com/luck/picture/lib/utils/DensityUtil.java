/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): DensityUtil, dp and screen size helpers. */
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Converts dp to px and reads the screen size.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Width of the whole display, system bars included. */
    public static int getRealScreenWidth(Context context) {
        return getRealSize(context).x;
    }

    /** Height of the whole display, system bars included. */
    public static int getRealScreenHeight(Context context) {
        return getRealSize(context).y;
    }

    /** Height of the area apps draw in. */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    private static Point getRealSize(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            point.set(dm.widthPixels, dm.heightPixels);
        }
        return point;
    }
}
