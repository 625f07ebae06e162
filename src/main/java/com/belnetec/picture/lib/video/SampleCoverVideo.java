package com.belnetec.picture.lib.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.belnetec.imagelibrary.glide.GlideApi;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player of the preview pages with a cover picture: the first second's frame of the video,
 * shown until playback starts, and a bottom bar that can be hidden with the rest of the preview
 * chrome.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;
    private OnLoadImageListener onLoadImageListener;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadImageListener(OnLoadImageListener onLoadImageListener) {
        this.onLoadImageListener = onLoadImageListener;
    }

    /**
     * Shows the frame at one second of url as the cover, res while it loads and when it fails. The
     * listener is told once the cover view has its picture (or the fallback).
     */
    public void loadCoverImage(String url, int res) {
        if (mCoverImage == null) {
            mCoverImage = new ImageView(getContext());
            mCoverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            setThumbImageView(mCoverImage);
        }
        GlideApi.with(mCoverImage)
                .load(url)
                .frame(1000000)
                .placeholder(res)
                .error(res)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        notifyLoad();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        notifyLoad();
                        return false;
                    }
                })
                .into(mCoverImage);
    }

    private void notifyLoad() {
        if (onLoadImageListener != null) {
            // Posted so the view already shows the picture when the listener starts a transition.
            mCoverImage.post(() -> {
                if (onLoadImageListener != null) {
                    onLoadImageListener.onLoad(mCoverImage);
                }
            });
        }
    }

    /**
     * @param hide true hides the bottom bar (progress and full-screen button)
     */
    public void hideBottomContainer(boolean hide) {
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The cover view is ready to be used as the shared element of the enter transition.
     */
    public interface OnLoadImageListener {
        void onLoad(View imageView);
    }
}
