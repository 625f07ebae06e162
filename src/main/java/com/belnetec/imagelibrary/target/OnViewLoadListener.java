package com.belnetec.imagelibrary.target;

import android.graphics.drawable.Drawable;
import androidx.core.util.Pair;

import androidx.annotation.Nullable;

/**
 * Steps of loading an image into a custom Glide target.
 */
public interface OnViewLoadListener<T> {

    void onResourceLoading(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    /**
     * @param adjustViewBounds the width and height the view should take, 0 x 0 when unknown
     */
    void onResourceReady(T resource, Pair<Integer, Integer> adjustViewBounds);

    void onResourceCleared(@Nullable Drawable placeholder);
}
