/*
 * Glide target bound to a view that works out a display size for the loaded image and either hands
 * it to an OnViewLoadListener or applies it itself. The size comes first from
 * ImageUtil.getRealWidthAndHeight1, using the view's context and the min and max width bounds, and
 * is then shrunk in proportion to fit maxHeight. With no listener and an ImageView as the view,
 * the target resizes the view's layout params to that size and sets the image. Other events reach
 * only the listener. Builder holds the bounds and the first listener, and build() takes the view.
 */
package com.belnetec.imagelibrary.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.imagelibrary.ImageUtil;

public class GlideCustomViewTarget<T extends View, Z> extends CustomViewTarget<T, Z> {

    /**
     * Shared with the Builder, so later bound changes on it still apply; the listener, by
     * contrast, is copied once in the constructor.
     */
    private final Builder<T,Z> mBuilder;

    /**
     * Starts as the Builder's listener and can be replaced by the setter; while null,
     * onResourceReady applies the image to the view itself.
     */
    private OnViewLoadListener<Z> onViewLoadListener;

    private GlideCustomViewTarget(@NonNull T view, Builder<T,Z> builder) {
        super(view);
        this.mBuilder = builder;
        this.onViewLoadListener = builder.onViewLoadListener;
    }

    /**
     * Calls super first to keep CustomViewTarget's own loading handling, then notifies the
     * listener.
     */
    @Override
    protected void onResourceLoading(@Nullable Drawable placeholder) {
        super.onResourceLoading(placeholder);
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceLoading(placeholder);
        }
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceCleared(placeholder);
        }
    }

    /**
     * Without a listener a failure leaves the view as it is, since no error image is set here.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (onViewLoadListener != null) {
            onViewLoadListener.onLoadFailed(errorDrawable);
        }
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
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
            // maxHeight is not passed to getRealWidthAndHeight1; it is applied separately below.
            int minWidth = mBuilder.minWidth;
            int minHeight = mBuilder.minHeight;
            int maxWidth = mBuilder.maxWidth;
            int maxHeight = mBuilder.maxHeight;
            adjustViewBounds = ImageUtil.getRealWidthAndHeight1(getView().getContext(), realImageWidth, realImageHeight, minWidth, minHeight, maxWidth);
            // Scales both sides by maxHeight / height: a computed 300x600 with maxHeight 400
            // becomes 300*400/600 = 200 wide and 400 high. The long cast keeps width * maxHeight
            // from overflowing int before the division.
            if (maxHeight > 0 && adjustViewBounds.second > maxHeight) {
                adjustViewBounds = Pair.create((int) ((long) adjustViewBounds.first * maxHeight / adjustViewBounds.second), maxHeight);
            }
        } else {
            //尺寸未知时返回 0 x 0
            adjustViewBounds = Pair.create(0, 0);
        }

        if (onViewLoadListener != null) {
            onViewLoadListener.onResourceReady(resource, adjustViewBounds);
        } else {
            // Only an ImageView is handled; for any other view without a listener the resource is
            // not shown.
            View view = getView();
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // A view whose layout params were never set returns null, so fresh ones are
                // created with the computed size.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(adjustViewBounds.first, adjustViewBounds.second);
                } else {
                    layoutParams.width = adjustViewBounds.first;
                    layoutParams.height = adjustViewBounds.second;
                }
                // setLayoutParams requests a new layout, so the view takes its new size before the
                // image is drawn.
                imageView.setLayoutParams(layoutParams);
                if (resource instanceof Drawable) {
                    imageView.setImageDrawable((Drawable) resource);
                } else if (resource instanceof Bitmap) {
                    imageView.setImageBitmap((Bitmap) resource);
                }
            }
        }
    }


    /**
     * Replaces the listener taken from the Builder; it must be set before the resource arrives to
     * receive it.
     */
    public void setOnViewLoadListener(OnViewLoadListener<Z> onViewLoadListener) {
        this.onViewLoadListener = onViewLoadListener;
    }


    /**
     * The type parameters must match the request's view and resource types, since build() takes
     * the view and returns a target of the same types.
     */
    public static final class Builder<T extends View, Z> {
        int minWidth; //ImageView最小宽度
        int minHeight;//ImageView最小高度

        int maxWidth; //ImageView最大宽度
        int maxHeight;//ImageView最大高度

        int parentWidth; //父布局宽度

        OnViewLoadListener<Z> onViewLoadListener;

        public Builder() {
        }


        public Builder<T, Z> minWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder<T, Z> minHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder<T, Z> maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder<T, Z> maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder<T, Z> parentWidth(int parentWidth) {
            this.parentWidth = parentWidth;
            return this;
        }

        public Builder<T, Z> onViewLoadListener(OnViewLoadListener<Z> onViewLoadListener) {
            this.onViewLoadListener = onViewLoadListener;
            return this;
        }

        /**
         * Each call makes a new target over the given view, all sharing this Builder for their
         * bounds.
         */
        public GlideCustomViewTarget<T, Z> build(T view) {
            return new GlideCustomViewTarget<>(view, this);
        }

        private Builder<T,Z> defaultConfig() {
            return this;
        }
    }
}
