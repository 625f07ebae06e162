/*
 * Supplies Glide display helpers: a single divider-colored ColorDrawable created once for the
 * whole app, solid ColorDrawables built from any color resource, and RoundedCorners transforms
 * whose radius is given in dp.
 */
package com.belnetec.common.config;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.common.R;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;

public class GlideTransformConfig {

    /**
     * Built once when the class loads, using the application context, so every caller shares the
     * same drawable instance.
     */
    public static final ColorDrawable errorDrawable = new ColorDrawable(ResourceWrap.getColor(AppUtils.getApp(), R.color.app_divider_color));

    public static RoundedCorners getRoundedCorners(Context context, int radius){
        // dip2px turns the dp radius into pixels for the screen density before Glide gets it.
        return new RoundedCorners(DensityUtil.dip2px(context, radius));
    }

    public static ColorDrawable getColorDrawable(Context context) {
        return getColorDrawable(context, R.color.app_divider_color);
    }

    public static ColorDrawable getColorDrawable(Context context, int colorId) {
        return new ColorDrawable(ResourceWrap.getColor(context, colorId));
    }
}
