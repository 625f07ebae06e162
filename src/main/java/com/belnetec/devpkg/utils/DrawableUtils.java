/*
 * Builds rounded-rectangle GradientDrawables from colors and pixel sizes, and renders any Drawable
 * into an ARGB_8888 Bitmap.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Drawable 创建与转换
 */
public class DrawableUtils {

    /**
     * 圆角矩形背景
     *
     * @param fillColor   填充色
     * @param strokeColor 边框色
     * @param strokeWidth 边框宽度（px），0 为无边框
     * @param radius      圆角（px）
     */
    public static GradientDrawable getDrawable(Context context, int fillColor, int strokeColor, int strokeWidth, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        // A width of 0 or less leaves the stroke unset, and strokeColor is then ignored.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 按 Drawable 自身大小转为 Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap is returned, not a copy, so drawing on it changes the
            // drawable too.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size, such as a ColorDrawable reporting -1, ends up as a
        // 1 by 1 bitmap in the overload below.
        return drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * 按指定大小转为 Bitmap（宽高不大于 0 时取 1）
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds, and they stay set after this returns.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
