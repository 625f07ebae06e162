/*
 * Glide target not tied to a view: it reads the loaded resource's pixel size and passes it with
 * the builder's minimum and maximum bounds to ImageUtil.getRealWidthAndHeight. The resource and
 * the resulting width-height pair then go to an OnViewLoadListener. Loading, failure and clearing
 * events are forwarded to the same listener, and without one the target does nothing with the
 * resource. It is created either with a fixed request size or through Builder, which holds the
 * bounds.
 */
package com.belnetec.imagelibrary.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.imagelibrary.ImageUtil;

public class GlideCustomTarget<T> extends CustomTarget<T> {

    /**
     * Held by reference, so changes made to the Builder after build() still affect this target.
     */
    private Builder mBuilder;

    /**
     * Only set through the setter, never by Builder; while null, every callback is dropped.
     */
    private OnViewLoadListener<T> onViewLoadListener;

    public void setOnViewLoadListener(OnViewLoadListener<T> onViewLoadListener) {
        this.onViewLoadListener = onViewLoadListener;
    }

    /**
     * The request size is fixed to width x height here, and the bounds keep the Builder's int
     * defaults of 0.
     */
    public GlideCustomTarget(int width, int height) {
        super(width, height);
        mBuilder = new Builder(); //初始化了默认的配置
    }

    /**
     * Uses CustomTarget's no-argument constructor, which requests the image at its original size.
     */
    private GlideCustomTarget(Builder builder) {
        mBuilder = builder;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceLoading(placeholder);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

        if (onViewLoadListener != null) {
            onViewLoadListener.onLoadFailed(errorDrawable);
        }

    }

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        // Resources that are neither a Drawable nor a Bitmap keep 0 here, and a Drawable without
        // an intrinsic size reports -1, so the check below sends both to the fallback pair.
        int realImageWidth = 0;
        int realImageHeight = 0;

        if (resource instanceof Drawable) {
            realImageWidth = ((Drawable) resource).getIntrinsicWidth();
            realImageHeight = ((Drawable) resource).getIntrinsicHeight();
        } else if (resource instanceof Bitmap) {
            realImageWidth = ((Bitmap) resource).getWidth();
            realImageHeight = ((Bitmap) resource).getHeight();
        }

        Pair<Integer, Integer> adjustViewBounds;
        if (realImageWidth > 0 && realImageHeight > 0) {
            adjustViewBounds = ImageUtil.getRealWidthAndHeight(realImageWidth, realImageHeight, mBuilder.minWidth, mBuilder.minHeight, mBuilder.maxWidth, mBuilder.maxHeight);
        } else {
            //尺寸未知时返回 0 x 0
            adjustViewBounds = Pair.create(0, 0);
        }

        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceReady(resource, adjustViewBounds);
        }

    }

    /**
     * Glide calls this when the request is cleared, after which the listener must stop using the
     * resource it was handed.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceCleared(placeholder);
        }
    }


    public static final class Builder {
        int minWidth; //ImageView最小宽度
        int minHeight;//ImageView最小高度

        int maxWidth; //ImageView最大宽度
        int maxHeight;//ImageView最大高度

        int parentWidth; //父布局宽度



        public Builder minWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder minHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder parentWidth(int parentWidth) {
            this.parentWidth = parentWidth;
            return this;
        }

        /**
         * Each call returns a new target that shares this same Builder instance.
         */
        public <T> GlideCustomTarget<T> build() {
            return new GlideCustomTarget<>(this);
        }

        private Builder defaultConfig() {
            return this;
        }
    }

}
