/*
 * Shows either a still image or a looping PAG animation inside a RelativeLayout, reusing the first
 * ImageFilterView and the first PAGView child it finds and creating each on demand. playNet picks
 * the path: URLs ending in .pag go to loadPag, which downloads the file to local storage; when it
 * arrives, initPagView sizes the animation view and loadPagViewEnd plays it. Other URLs go to
 * loadImage, which loads them through Glide. playAssets plays a bundled asset with one text layer
 * replaced. The image stays visible until the animation's start callback hides or fades it, and
 * setRule, setRound and setShowWidthAndHeight only affect loads started after they are called.
 */
package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.RxDownLoad;
import com.belnetec.httputil.server.download.DownloadListener;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.utils.PAGUtils;

import java.io.File;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class PAGCustomView extends RelativeLayout {

    /**
     * Last PAGView prepared by initPagView or playAssets; loadPagViewEnd plays only through this
     * field, so initPagView has to run before it.
     */
    private PAGView mPagView;
    /**
     * 是否从窗口分离
     */
    private boolean detachedFromWindow = false;
    /**
     * Layout rule added to the image and downloaded-animation params at load time, so changing it
     * later does not move a view already placed; playAssets ignores it and fills the parent.
     */
    private int rule = RelativeLayout.CENTER_IN_PARENT;

    public PAGCustomView(Context context) {
        super(context);
        init(context);
    }

    public PAGCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public PAGCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Does nothing; child views are created lazily by the load methods.
     */
    private void init(Context context){

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared again on reattach so a download that finishes after the view returns to a window
        // is still shown.
        detachedFromWindow = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Read by the download callback in loadPag so a file finishing after removal is not
        // attached or played.
        detachedFromWindow = true;
    }

    /**
     * @param rule RelativeLayout.CENTER_IN_PARENT 等需要放置在父容器中位置的参数。
     */
    public void setRule(int rule) {
        this.rule = rule;
    }

    /**
     * Image child cached by loadImage; the animation start listeners look the child up again
     * rather than reading this field.
     */
    private ImageFilterView mImageView;
    /**
     * Counter bumped on every loadImage call; the Glide callback compares its captured value with
     * it, so only the latest request may set the drawable.
     */
    private int mImageLoadId;
    /**
     * The one listener kept on the PAGView; it is removed before a new one is added so repeated
     * loads do not stack callbacks.
     */
    private PAGView.PAGViewListener mPagListener;

    /**
     * Returns the first ImageFilterView child, whether inflated from XML or added by loadImage, or
     * null when there is none.
     */
    private ImageFilterView getImageView(){
        ImageFilterView imageFilterView = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageFilterView) {
                imageFilterView = (ImageFilterView) getChildAt(i);
                break;
            }
        }
        return imageFilterView;
    }

    /**
     * Returns the first PAGView child, or null when none exists yet, so at most one animation view
     * is created by this class.
     */
    private PAGView getPagView(){
        PAGView pagView = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PAGView) {
                pagView = (PAGView) getChildAt(i);
                break;
            }
        }
        return pagView;
    }

    /**
     * Corner radius applied on the next loadImage call; setting it does not change an image
     * already shown.
     */
    private float round;
    public void setRound(float radius) {
        round = radius;
    }

    /**
     * width is used only when the URL carries no size; -1, as passed by playNet, equals
     * MATCH_PARENT.
     */
    public void loadImage(Object url, int width) {
        mImageView = getImageView();
        if (mImageView == null) {
            mImageView = new ImageFilterView(getContext());
            addView(mImageView);
        }
        final int loadId = ++mImageLoadId;
        // playAssets fades the view out and sets the image alpha to 1, so both are set back to
        // fully opaque here.
        mImageView.setImageAlpha(255);
        mImageView.setAlpha(1f);
        mImageView.setRound(round);
        if (mImageView.getVisibility() != VISIBLE) {
            mImageView.setVisibility(VISIBLE);
        }
        // Only String sources are parsed for a size; resource ids, null or other models always
        // take the unsized branch.
        Pair<Integer, Integer> widthAndHeightPair = null;
        if (url instanceof String){
            widthAndHeightPair = UrlUtil.getWidthAndHeight((String) url);
        }
        // Makes the container transparent, the same state loadPagViewEnd leaves it in.
        setBackgroundColor(ResourceWrap.getColor(getContext(),R.color.ps_color_transparent));
        PAGView pagView = getPagView();
        if (pagView!=null){
            // Hides but keeps any animation view so a later loadPag or playAssets can reuse it.
            pagView.setVisibility(GONE);
        }
        // Without a known size the image is width wide and as tall as its content, center-cropped.
        if (widthAndHeightPair == null) {
            LayoutParams layoutParams = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(rule);
            mImageView.setLayoutParams(layoutParams);
            GlideApi.with(mImageView)
                    .load(url)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.dynamic_placeholder_f5)
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(new CenterCrop())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // A later loadImage call has replaced this one, so the result is
                            // dropped instead of overwriting the newer image.
                            if (loadId != mImageLoadId) {
                                return;
                            }
                            mImageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            int width1 = widthAndHeightPair.first;
            int height1 = widthAndHeightPair.second;
            // Example: a URL giving 300x200 on a density-3 screen yields 900px, capped by a
            // measured width of 1080, so 900; ratio 1.5 makes the height 600.
            int transitionWidth = Math.min(DensityUtil.dip2px(getContext(), width1), getWidth());
            float ratio = (1.0f * width1) / height1;
            int transitionHeight = (int) (transitionWidth / ratio);
            LayoutParams layoutParams = new LayoutParams(transitionWidth, transitionHeight);
            layoutParams.addRule(rule);
            mImageView.setLayoutParams(layoutParams);
            // Here Glide loads straight into the view and decodes at exactly the computed box
            // size.
            GlideApi.with(mImageView)
                    .load(url)
                    .placeholder(R.drawable.dynamic_placeholder_f5)
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(new CenterCrop())
                    .override(transitionWidth, transitionHeight)
                    .into(mImageView);
        }
    }

    /**
     * Downloads a PAG file named after key, then shows and plays it once the download finishes; an
     * empty URL does nothing.
     */
    public void loadPag(String url, String key) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            // An empty key becomes the current server time, so each such call gets a new file name
            // and download tag instead of reusing an earlier file.
            key = DateTimeManager.getInstance().getServerTime()+"";
        }
        // Uses the first external files directory of the application context; files go to its
        // voice subfolder.
        String daoDataPath = ContextCompat.getExternalFilesDirs(AppUtils.getApp(), null)[0].getAbsolutePath();
        daoDataPath = daoDataPath + "/voice";
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
        // The key serves as both download tag and file name stem, so two calls with the same key
        // target the same file; the download is tied to the view model's lifecycle when one
        // exists, else null is passed.
        RxDownLoad.request(key, url)
                .folder(daoDataPath)
                .save(true)
                .fileName(key + ".pag")
                .lifecycle(week8ViewModel !=null ? week8ViewModel.getLifecycleModel() : null)
                .addDownloadListener(new DownloadListener(key) {
                    @Override
                    public void onStart(Progress progress) {
                    }

                    @Override
                    public void onProgress(Progress progress) {
                    }

                    @Override
                    public void onError(Progress progress) {
                        // Failures are only logged; whatever image is showing stays.
                        LogUtil.e("onError" + progress.exception);
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // The callback can arrive after the screen is destroyed or the view
                        // detached; both checks keep the file from being attached to such a view.
                        if (ContextUtil.isActivityDestroy(getContext())) {
                            return;
                        }
                        if (detachedFromWindow) {
                            return;
                        }
                        // Order matters: initPagView sets mPagView, which loadPagViewEnd needs to
                        // play.
                        initPagView();
                        loadPagViewEnd(file.getAbsolutePath());
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                })
                .start();
    }

    /**
     * Reuses or adds the animation view and sizes it from setShowWidthAndHeight; unless both
     * values are positive it spans the parent width (-1 is MATCH_PARENT) and is 300 pixels tall.
     */
    private void initPagView(){
        PAGView pagView = getPagView();
        if (pagView == null) {
            pagView = new PAGView(getContext());
            addView(pagView);
        }
        mPagView = pagView;
        mPagView.setVisibility(VISIBLE);
        int mWidth = mShowWidth;
        int mHeight = mShowHeight;
        int transitionWidth = -1;
        int transitionHeight = 300;
        if (mWidth > 0 && mHeight > 0) {
            // Example: a 200x100 show size on a density-3 screen gives 600px, limited by the
            // current width, and ratio 2.0 yields a 300px height.
            transitionWidth = Math.min(DensityUtil.dip2px(getContext(), mWidth), getWidth());
            float ratio = (1.0f * mWidth) / mHeight;
            transitionHeight = (int) (transitionWidth / ratio);
        }
        LayoutParams layoutParams = new LayoutParams(transitionWidth, transitionHeight);
        layoutParams.addRule(rule);
        mPagView.setLayoutParams(layoutParams);
        // This grey backdrop is replaced with transparent by loadPagViewEnd right after, in the
        // same callback.
        setBackgroundColor(ResourceWrap.getColor("#F7F7F7"));
    }

    /**
     * Loads the downloaded file and plays it on repeat; the image stays up until the animation
     * reports its start, so it covers the wait.
     */
    private void loadPagViewEnd(String absolutePath){
        PAGFile pagFile = PAGFile.Load(absolutePath);
        if (mPagView != null) {
            mPagView.setComposition(pagFile);
            mPagView.setRepeatCount(-1);
            if (mPagListener != null) {
                mPagView.removeListener(mPagListener);
            }
            mPagView.addListener(mPagListener = new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {
                    // Looks the image child up again at start time and hides it at once, unlike
                    // playAssets, which fades it.
                    ImageFilterView mImageView = getImageView();
                    if (mImageView != null) {
                        mImageView.setVisibility(GONE);
                    }
                }

                @Override
                public void onAnimationEnd(PAGView pagView) {

                }

                @Override
                public void onAnimationCancel(PAGView pagView) {

                }

                @Override
                public void onAnimationRepeat(PAGView pagView) {

                }
            });
            mPagView.play();
        }
        setBackgroundColor(ResourceWrap.getColor(getContext(),R.color.ps_color_transparent));
    }

    /**
     * Size in dp that initPagView uses for the animation view's width and aspect ratio; zero or
     * negative values fall back to the default box.
     */
    private int mShowWidth;
    private int mShowHeight;

    public void setShowWidthAndHeight(int mShowWidth, int mShowHeight){
        this.mShowWidth = mShowWidth;
        this.mShowHeight = mShowHeight;
    }

    /**
     * Plays a PAG file from the app's assets, passing text to PAGUtils.replaceText with index 0
     * before the composition is set; an empty name falls back to a default asset.
     */
    public void playAssets(String fileName, String text) {
        PAGView pagView = getPagView();
        if (pagView == null) {
            pagView = new PAGView(getContext());
            addView(pagView);
        }
        mPagView = pagView;
        if (mPagView.getVisibility() != VISIBLE) {
            pagView.setVisibility(VISIBLE);
        }
        // Unlike the network path, this view fills the parent and ignores rule and the show size.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pagView.setLayoutParams(layoutParams);
        if (TextUtils.isEmpty(fileName)){
            fileName = "yanzhi.pag";
        }
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), fileName);
        PAGUtils.replaceText(pagFile,pagView, 0, text);
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(-1);
        if (mPagListener != null) {
            pagView.removeListener(mPagListener);
        }
        pagView.addListener(mPagListener = new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                ImageFilterView mImageView = getImageView();
                if (mImageView != null) {
                    // Fades the image over 200 ms, then hides it; the view used is the one looked
                    // up here, not the mImageView field.
                    ViewCompat.animate(mImageView).setDuration(200).setInterpolator(new DecelerateInterpolator())
                            .alpha(0).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    if (mImageView!=null){
                                        mImageView.setVisibility(GONE);
                                        mImageView.setImageAlpha(1);
                                    }
                                }
                            }).start();
                }
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {

            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }
        });
        pagView.play();
    }

    /**
     * Chooses by URL suffix: empty passes a null source to loadImage, a case-sensitive .pag suffix
     * downloads the animation, and anything else is an image at parent width when the URL has no
     * size.
     */
    public void playNet(String url, String keyId) {
        if (TextUtils.isEmpty(url)) {
            loadImage(null, -1);
            return;
        }
        if (url.endsWith(".pag")) {
            loadPag(url, keyId);
        } else {
            loadImage(url, -1);
        }
    }
}
