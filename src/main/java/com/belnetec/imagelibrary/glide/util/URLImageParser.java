/*
 * Supplies images for Html-parsed text by handing back an empty URLDrawable at once while a Glide
 * bitmap request loads the source. When the bitmap or the configured error image arrives, it is
 * scaled to a target height with its aspect ratio kept, stored in the drawable and given bounds.
 * It is then either passed to an OnLoadImageListener or shown by resetting the TextView's text.
 * The target height lives in the shared imageSize field, so every image drawn by one parser ends
 * up the same height.
 */
package com.belnetec.imagelibrary.glide.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;

public class URLImageParser implements Html.ImageGetter {
    private Context mContext;
    private TextView mTextView;
    private float scale;
    /**
     * Target height in pixels; 0 means not chosen yet, and then the first image that loads sets it
     * to its own height.
     */
    private float imageSize;
    private OnLoadImageListener onLoadImageListener;

    public URLImageParser(Context context, TextView mTextView) {
        this(context, mTextView, 0);
    }

    /**
     * scale multiplies the TextView's text size, e.g. a 40px text size with scale 1.5 gives
     * 60px-high images; a scale of 0 or less, or a null TextView, leaves imageSize at 0.
     */
    public URLImageParser(Context context, TextView mTextView, float scale) {
        this.mContext = context;
        this.mTextView = mTextView;
        this.scale = scale;
        if (scale > 0 && mTextView != null) {
            imageSize = mTextView.getTextSize() * scale;
        }
    }

    /**
     * Html calls this while parsing; the returned drawable has no bitmap or bounds yet, so it
     * takes no space until a callback below fills it in.
     */
    @Override
    public Drawable getDrawable(String source) {
        final URLDrawable urlDrawable = new URLDrawable();
        CustomTarget<Bitmap> customTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Worked example: a 200x100 bitmap gives a ratio of 2, and with imageSize 60 it is
                // scaled to 120x60 and the bounds become 0,0,120,60.
                float scale = (resource.getWidth() * 1f) / resource.getHeight();
                imageSize = imageSize > 0 ? imageSize : resource.getHeight();
                urlDrawable.bitmap = Bitmap.createScaledBitmap(resource, (int) (imageSize * scale), (int) imageSize, true);
                urlDrawable.setBounds(0, 0, (int) (scale * imageSize), (int) imageSize);
                if (onLoadImageListener != null) {
                    // The listener takes the place of the TextView refresh and receives the
                    // unscaled bitmap beside the filled drawable.
                    onLoadImageListener.onSuccess(resource, urlDrawable);
                } else if (mTextView != null) {
                    // Setting the same text again makes the TextView lay out its image spans anew,
                    // so the bounds just set take effect.
                    mTextView.setText(mTextView.getText());
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The error drawable comes from error() in getAsBitmap; if no bitmap can be made
                // from it, the placeholder stays without a bitmap.
                Bitmap resource = DrawableUtils.drawableToBitmap(errorDrawable);
                if (resource == null) {
                    return;
                }
                // Same scaling as onResourceReady, so the error image gets the same height as
                // loaded images.
                float scale = (resource.getWidth() * 1f) / resource.getHeight();
                imageSize = imageSize > 0 ? imageSize : resource.getHeight();
                urlDrawable.bitmap = Bitmap.createScaledBitmap(resource, (int) (imageSize * scale), (int) imageSize, true);
                urlDrawable.setBounds(0, 0, (int) (scale * imageSize), (int) imageSize);
                if (onLoadImageListener != null) {
                    onLoadImageListener.onFailed(resource, urlDrawable);
                } else if (mTextView != null) {
                    mTextView.setText(mTextView.getText());
                }
            }
        };
        getAsBitmap(mContext, source, customTarget);
        return urlDrawable;
    }

    /**
     * RESOURCE keeps the decoded bitmap in the disk cache, the memory cache stays on, and
     * dontAnimate drops transitions since the bitmap is drawn through the drawable rather than a
     * view.
     */
    private void getAsBitmap(Context mContext, String url, CustomTarget<Bitmap> customTarget) {
        GlideApi.with(mContext)
                .asBitmap()
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .error(ImageConfig.getDefaultConfig().errorId)
                .into(customTarget);

    }

    /**
     * Each callback reads this field when it runs, so it must be set before the images finish
     * loading.
     */
    public void setOnLoadImageListener(OnLoadImageListener onLoadImageListener) {
        this.onLoadImageListener = onLoadImageListener;
    }

    public interface OnLoadImageListener {
        void onSuccess(Bitmap bitmap, URLDrawable urlDrawable);

        void onFailed(Bitmap errorBitmap, URLDrawable urlDrawable);
    }
}
