/*
 * Holds the image defaults read by the Glide helpers, and sizes images for display. A single
 * static default instance carries the drawable id that GlideOptionUtils and MyGlideExtension read
 * as both placeholder and error each time they build options. Calling errorId on that instance
 * therefore changes every request built afterwards. convertWidthHeight is a separate calculation
 * that keeps the aspect ratio while pulling sizes up to minimums and down to a maximum width.
 */
package com.belnetec.imagelibrary.config;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.R;

public class ImageConfig {

    public static final class Builder {

        ImageConfig build() {
            return new ImageConfig(this);
        }

    }

    /**
     * Public and mutable, and read when options are built rather than cached, so a change here
     * reaches only later requests.
     */
    public int errorId = R.drawable.ksw_md_thumb;
    private Drawable placeholderDrawable;
    private int placeholderId;
    private Builder mBuilder;

    private ImageConfig(Builder builder) {
        mBuilder = builder;
    }

    public int getErrorId() {
        return errorId;
    }

    public ImageConfig errorId(int errorId){
        this.errorId = errorId;
        return this;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    private static final ImageConfig defaultConfig = new ImageConfig(new Builder());

    public static ImageConfig getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * 将一些图片宽高等比例放大缩小到适合的尺寸，不能太大也不能太小
     */
    public static Pair<Integer, Integer> convertWidthHeight(Context context, int width, int height, int standardMinWidth, int standardMinHeight, int maxWidth) {
        int resultWidth = width;

        int resultHeight = height;

        // This ratio is width over height. For example, 100x200 with minimum width 150 gives ratio
        // 0.5, so the width becomes 150 and the height 300.
        float ratio = 1.0f * width / height;
        if (resultWidth < standardMinWidth) {
            resultWidth = standardMinWidth;
            resultHeight = (int) (resultWidth / ratio);
        } else if (resultHeight < standardMinHeight) {
            resultHeight = standardMinHeight;
            resultWidth = (int) (resultHeight * ratio);
        }

        if (resultWidth >= resultHeight) {
            if (resultWidth < maxWidth) {
                if (resultWidth < standardMinWidth) {
                    resultWidth = standardMinWidth;
                    resultHeight = (int) (resultWidth / ratio);
                }
            } else {
                resultWidth = maxWidth;
                resultHeight = (int) (maxWidth / ratio);
            }
        } else {
            if (resultWidth < maxWidth) {
                // For a portrait image narrower than maxWidth, only the height is capped at half
                // the screen height, so the aspect ratio is not kept here.
                if (resultHeight > ScreenUtils.getScreenHeight(context) / 2) {
                    resultHeight = ScreenUtils.getScreenHeight(context) / 2;
                }
            } else {
                if (ratio > 0.8f) {
                    resultWidth = maxWidth;
                    resultHeight = (int) (resultWidth / ratio);
                } else {
                    // Example: 800x2000 with maxWidth 600 has ratio 0.4, which is below 0.5, so
                    // the width is 600*2/5 = 240 and the height is 240/0.4 = 600.
                    resultWidth = ratio < 0.5 ? maxWidth * 2 / 5 : maxWidth / 2;
                    resultHeight = (int) (resultWidth / ratio);
                }
            }
        }
        // Integer truncation can give zero. For example, 1000x1 with maxWidth 600 yields 600x0,
        // and both sides then fall back to 1x1.
        if (resultWidth == 0 || resultHeight == 0) {
            resultWidth = 1;
            resultHeight = 1;
        }
        return Pair.create(resultWidth, resultHeight);
    }
}
