/*
 * Static image-loading entry points over Glide, reached through GlideApi. loadImage fills an
 * ImageView asynchronously with an optional placeholder. getDrawable loads synchronously, blocking
 * the caller until Glide finishes. A lazily created singleton also stores a Call.Factory, set by
 * init and returned by getFactory.
 */
package com.belnetec.imagelibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideRequest;

import java.util.concurrent.ExecutionException;

import okhttp3.Call;

public class ImageLoadManager {


    /**
     * Created on first getInstance call, using double-checked locking on the class.
     */
    private static ImageLoadManager okHttpClientUtils = null;

    private ImageLoadManager() {}


    public static ImageLoadManager getInstance() {
        if (okHttpClientUtils == null) {
            synchronized (ImageLoadManager.class) {
                if (okHttpClientUtils == null) {
                    okHttpClientUtils = new ImageLoadManager();
                }
            }
        }
        return okHttpClientUtils;
    }

    private Call.Factory factory;

    /**
     * Until this is called, getFactory returns null.
     */
    public static void init(Call.Factory factory) {
        getInstance().factory = factory;
    }

    public static Call.Factory getFactory(){
        return getInstance().factory;
    }


    /**
     * Returns without doing anything if the context, source or view is null, or the context's
     * activity is destroyed.
     */
    public static void loadImage(final Context context, final Object mUrl,  ImageConfig config, ImageView targetView) {
        if (context == null) {
            return;
        }

        if (mUrl == null) {
            return;
        }

        if (targetView == null) {
            return;
        }

        if (ContextUtil.isActivityDestroy(context)) {
            return;
        }

        // Built with the view, so Glide ties the request to that view's lifecycle.
        GlideRequest<Drawable> request = GlideApi.with(targetView).asDrawable().load(mUrl);
        //占位图片设置
        if (config != null) {
            // A nonzero resource id wins; the drawable is used only when the id is 0.
            if (config.getPlaceholderId() != 0) {
                request = request.placeholder(config.getPlaceholderId());
            }else if (config.getPlaceholderDrawable() != null){
                request = request.placeholder(config.getPlaceholderDrawable());
            }
        }

        request.into(targetView);
    }

    public static Drawable getDrawable(Context context, String url, Transformation<Bitmap>... transformations) {
        // Target.SIZE_ORIGINAL asks Glide for the image at its own dimensions.
        return getDrawable(context, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, transformations);
    }


    public static Drawable getDrawable(Context context, String url, int width, int height, Transformation<Bitmap>... transformations) {
        if (ContextUtil.isActivityDestroy(context)) {
            return null;
        }

        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // If either dimension is zero or negative, both fall back to the original size.
        if (width<=0 || height<=0){
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }
        FutureTarget<Drawable> target;
        GlideRequest<Drawable> request = GlideApi.with(context).asDrawable().load(url);
        if (transformations != null && transformations.length > 0){
            target = request.transform(transformations).submit(width, height);
        }else {
            target = request.submit(width, height);
        }
        try {
            // Blocks the calling thread until the load completes or fails.
            return target.get();
        } catch (ExecutionException | InterruptedException e) {
            // Restores the interrupt flag. Both failure kinds end in a null return.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
        }
        return null;
    }


}
