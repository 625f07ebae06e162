/*
 * Reads colours, int arrays and drawables from resources. When the context is null, each method
 * uses the Application from AppUtils.getApp. The drawable lookups that take defaultRes return it
 * when a name or id does not resolve.
 */
package com.belnetec.devpkg.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.utils.AppUtils;

/**
 * 资源读取
 */
public class ResourceWrap {

    /**
     * 颜色资源
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(getNonNullContext(context), colorRes);
    }

    /**
     * 解析颜色字符串，如 #FEBB36
     */
    public static int getColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return Color.parseColor(color);
    }

    /**
     * 整型数组资源
     */
    public static int[] getIntArray(Context context, int arrayRes) {
        return getNonNullContext(context).getResources().getIntArray(arrayRes);
    }

    /**
     * 图片资源
     */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(getNonNullContext(context), drawableRes);
    }

    /**
     * 按名称查找图片资源 id，找不到时返回 defaultRes
     */
    public static int getDrawable(Context context, String name, int defaultRes) {
        if (TextUtils.isEmpty(name)) {
            return defaultRes;
        }
        Context nonNullContext = getNonNullContext(context);
        // Looks in drawable first and then in mipmap, because getIdentifier returns 0 for a name
        // not found under that type. For example, a name defined only as a mipmap yields the
        // mipmap id.
        int id = nonNullContext.getResources().getIdentifier(name, "drawable", nonNullContext.getPackageName());
        if (id == 0) {
            id = nonNullContext.getResources().getIdentifier(name, "mipmap", nonNullContext.getPackageName());
        }
        return id == 0 ? defaultRes : id;
    }

    /**
     * 图片资源 id 不存在时返回 defaultRes
     */
    public static int getDrawable(Context context, int drawableRes, int defaultRes) {
        if (drawableRes == 0) {
            return defaultRes;
        }
        try {
            // The name itself is not used; the call only checks that the id exists. It throws
            // NotFoundException for an unknown id, which returns defaultRes.
            getNonNullContext(context).getResources().getResourceName(drawableRes);
            return drawableRes;
        } catch (Resources.NotFoundException e) {
            return defaultRes;
        }
    }

    /**
     * Context 为空时使用 Application
     */
    public static Context getNonNullContext(Context context) {
        return context != null ? context : AppUtils.getApp();
    }

    /**
     * Fragment 未依附时使用 Application
     */
    public static Context getNonNullContext(Fragment fragment) {
        // A null or detached Fragment gives a null context, which falls back to the Application.
        Context context = fragment != null ? fragment.getContext() : null;
        return getNonNullContext(context);
    }
}
