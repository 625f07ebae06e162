package com.belnetec.picture.lib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.imagelibrary.OnImageLoadListener;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideRequest;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Glide based image loader of the picker and of the preview pages.
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();
    }

    /**
     * Loads url into imageView; nothing happens once the hosting activity is gone.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ContextUtil.isActivityDestroy(context)) {
            return;
        }
        GlideApi.with(imageView).load(url).into(imageView);
    }

    /**
     * Loads url as a bitmap no larger than maxWidth x maxHeight (0 keeps the original size) and
     * hands it to listener; the view itself is not set. thumbnailUrl, when given, is shown through
     * onLoadStart while the full image loads. With showMask the image is blurred (burn after
     * reading that is not being viewed). A failed load answers onLoadFailed with null.
     */
    public void loadImageBitmap(ImageView imageView, String thumbnailUrl, String url, boolean showMask,
                                int maxWidth, int maxHeight, OnImageLoadListener<Object> listener) {
        if (ContextUtil.isActivityDestroy(imageView.getContext())) {
            return;
        }
        GlideRequest<Bitmap> request = GlideApi.with(imageView).asBitmap().load(url);
        if (!TextUtils.isEmpty(thumbnailUrl) && !TextUtils.equals(thumbnailUrl, url)) {
            GlideRequest<Bitmap> thumbnail = GlideApi.with(imageView).asBitmap().load(thumbnailUrl);
            if (showMask) {
                thumbnail = thumbnail.transform(new BlurTransformation(50, 1));
            }
            request = request.thumbnail(thumbnail);
        }
        if (maxWidth > 0 && maxHeight > 0) {
            request = request.override(maxWidth, maxHeight);
        }
        if (showMask) {
            request = request.transform(new BlurTransformation(50, 1));
        }
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (listener != null) {
                    listener.onLoadStart(placeholder);
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onResourceReady(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(null);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
