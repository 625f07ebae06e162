/*
 * Reads orientation from the context's current configuration; isScreenPortrait is true only for
 * ORIENTATION_PORTRAIT, so landscape and undefined both count as not portrait.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenOrientationUtil {

    public static boolean isScreenPortrait(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
