/*
 * Builds reusable Glide request and transition options: a base set whose placeholder and error
 * drawable come from the default ImageConfig, a circle-cropped variant, 150 ms cross-fade
 * transitions for drawable and bitmap targets, and a list-to-array helper for transformations.
 */
package com.belnetec.imagelibrary.glide;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.belnetec.imagelibrary.config.ImageConfig;

import java.util.List;

public class GlideOptionUtils {

    /**
     * 返回基础配置
     */
    public static RequestOptions baseOptions() {
        // Reads the id on every call, so a changed default shows up in options created afterwards;
        // each call returns a new RequestOptions.
        return new RequestOptions()
                .placeholder(ImageConfig.getDefaultConfig().getErrorId())
                .error(ImageConfig.getDefaultConfig().getErrorId());
    }

    /**
     * 返回基础配置 并圆形裁剪
     */
    public static RequestOptions circleCropOptions() {
        return baseOptions().circleCrop();
    }


    private static DrawableCrossFadeFactory getCrossFadeFactory(int duration) {
        DrawableCrossFadeFactory.Builder builder;
        // A zero or negative duration falls back to the builder's default duration.
        if (duration > 0) {
            builder = new DrawableCrossFadeFactory.Builder(duration);
        } else {
            builder = new DrawableCrossFadeFactory.Builder();
        }
        return builder.setCrossFadeEnabled(true).build();
    }

    /**
     * 返回Glide带淡入淡出效果的动画配置
     */
    public static DrawableTransitionOptions getDrawableTransitionOptions() {
        return DrawableTransitionOptions.with(getCrossFadeFactory(150));
    }

    /**
     * 返回Glide带淡入淡出效果的动画配置
     */
    public static BitmapTransitionOptions getBitmapTransitionOptions() {
        return BitmapTransitionOptions.withCrossFade(getCrossFadeFactory(150));
    }


    /**
     * A null list gives an empty array; the zero-length seed array lets toArray allocate an array
     * of the right size.
     */
    public static <T> Transformation<T>[] transformationListToArray(List<Transformation<T>> transformationList) {
        if (transformationList != null) {
            return transformationList.toArray(new Transformation[]{});
        }
        return new Transformation[]{};
    }

}
