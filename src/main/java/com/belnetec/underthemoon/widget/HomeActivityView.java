/*
 * Wraps an inflated promotional banner that can be placed into a ViewGroup and shows either an
 * image or a looping PAG animation from a HomeActivityInfo. The expected order is construct, then
 * addView, then setHomeActivityInfo, because content views are built with the context of the
 * parent stored by addView. A click on the close icon detaches the banner, and a click on the
 * container opens the info's jump target; both then notify the optional OnClickListener. The
 * container click handler reads the stored info object.
 */
package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.RxDownLoad;
import com.belnetec.httputil.server.download.DownloadListener;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ViewHomeActivityBinding;
import com.belnetec.underthemoon.utils.JumpUtil;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class HomeActivityView {

    /**
     * Root of the inflated layout; it is tagged with this object under R.id.view_tag so code
     * holding only the view can get back to its wrapper.
     */
    private ViewHomeActivityBinding binding;
    private OnClickListener onClickListener;
    private HomeActivityInfo homeActivityInfo;
    private ViewGroup mViewGroup;
    /**
     * Read only inside setHomeActivityInfo, so it must be set before that call to affect the close
     * icon.
     */
    private boolean forceHideCloseIv = false;

    public void setForceHideCloseIv(boolean forceHideCloseIv) {
        this.forceHideCloseIv = forceHideCloseIv;
    }

    public interface OnClickListener {
        void onCloseClick(View view);

        void onImageClick(View view, HomeActivityInfo homeActivityInfo);
    }

    public HomeActivityView(Context context) {
        init(context);
    }


    private void init(Context context) {
        // Inflated with no parent; the root gets its layout params later, in addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_activity, null, false);
        binding.getRoot().setTag(R.id.view_tag, this);
        // throttleFirst passes the first click and drops any further clicks for 1000 ms, so a fast
        // double tap closes and notifies only once.
        RxView.clicks(binding.ivActivityClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The banner is detached before the listener runs, so the listener sees it already
                // removed.
                remove();
                if (onClickListener != null) {
                    onClickListener.onCloseClick(binding.ivActivityClose);
                }
            }
        });
        RxView.clicks(binding.flContainer).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // With no info or an empty jump type, a click does nothing and the listener is not
                // told.
                if (homeActivityInfo != null && !TextUtils.isEmpty(homeActivityInfo.getJumpType())) {
                    JumpUtil.jump(context, homeActivityInfo.getId(), homeActivityInfo.getJumpType(), homeActivityInfo.getJumpUrl(), null);
                    if (onClickListener != null) {
                        onClickListener.onImageClick(binding.flContainer, homeActivityInfo);
                    }
                }
            }
        });
    }

    public void addView(ViewGroup viewGroup) {
        // Index 0 places the banner first among the parent's children.
        addView(0, viewGroup);
    }

    public void addView(int index, ViewGroup viewGroup) {
        if (viewGroup != null) {
            mViewGroup = viewGroup;
            // Removing the root first lets a repeated call on the same parent move the banner to
            // the new index, instead of failing because the view already has a parent.
            viewGroup.removeView(binding.getRoot());
            ViewGroup.LayoutParams layoutParams;
            // Inside a LinearLayout the banner is aligned to the end side with a 10 dp top margin;
            // any other parent gets plain wrap-content params.
            if (viewGroup instanceof LinearLayout) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.END;
                lp.topMargin = DensityUtil.dip2px(viewGroup.getContext(), 10);
                layoutParams = lp;
            }
            else {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            mViewGroup.addView(binding.getRoot(), index, layoutParams);
        }
    }

    public void remove() {
        // Does nothing if addView was never called with a non-null parent.
        if (mViewGroup != null) {
            mViewGroup.removeView(binding.getRoot());
            RxSubscriptions.remove(this);
        }
    }

    public void setHomeActivityInfo(HomeActivityInfo homeActivityInfo) {
        // Stored even when null, in which case later container clicks are ignored.
        this.homeActivityInfo = homeActivityInfo;
        if (homeActivityInfo == null) {
            return;
        }
        // Returns early when no BaseWeek8Activity can be resolved from the root's context; the
        // info is then stored but nothing is shown.
        BaseWeek8Activity activity = BaseWeek8Activity.getWeek8Activity(binding.getRoot().getContext());
        if (activity == null) {
            return;
        }

        Boolean closable = ConvertUtil.stringToBoolean(homeActivityInfo.getCloseStatus());
        // The close icon shows only when the info allows closing and forceHideCloseIv is false.
        binding.ivActivityClose.setVisibility((forceHideCloseIv || !closable) ? View.GONE : View.VISIBLE);
        int showWidth = NumberUtil.parseInt(homeActivityInfo.getShowWidth());
        int showHeight = NumberUtil.parseInt(homeActivityInfo.getShowHeight());
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Sizes apply only when both values are positive; otherwise the container wraps its
        // content. Each is converted from dp and capped at half the screen, e.g. 300 dp at density
        // 3 gives 900 px, capped to 540 on a screen 1080 px wide.
        if (showWidth > 0 && showHeight > 0) {
            width = DensityUtil.dip2px(binding.getRoot().getContext(), showWidth);
            width = Math.min(width, ScreenUtils.getScreenWidth(binding.getRoot().getContext()) / 2);
            height = DensityUtil.dip2px(binding.getRoot().getContext(), showHeight);
            height = Math.min(height, ScreenUtils.getScreenHeight(binding.getRoot().getContext()) / 2);
        }
        // The container's existing params object is changed in place.
        ViewGroup.LayoutParams flParams = binding.flContainer.getLayoutParams();
        flParams.width = width;
        flParams.height = height;
        // The icon address must be non-null; a name ending in .pag takes the download-and-animate
        // path, and anything else is loaded as an image.
        if (homeActivityInfo.getIco().endsWith(".pag")) {
            // Files go to the first app-specific external files directory, under voice, named by
            // the info's id, and the request is bound to the activity's lifecycle model.
            File path = ContextCompat.getExternalFilesDirs(activity, null)[0];
            String folder = path.getAbsolutePath() + "/voice";
            RxDownLoad.request(homeActivityInfo.getId(), homeActivityInfo.getIco())
                    .folder(folder)
                    .save(true)
                    .fileName(homeActivityInfo.getId() + ".pag")
                    .lifecycle(activity.getLifecycleModel())
                    .addDownloadListener(new DownloadListener(homeActivityInfo.getId()) {
                        @Override
                        public void onProgress(Progress progress) {

                        }

                        @Override
                        public void onError(Progress progress) {
                            // On failure only the exception is logged and the container keeps
                            // whatever it showed before.
                            LogUtil.e("onError" + progress.exception);
                        }

                        @Override
                        public void onFinish(File file, Progress progress) {
                            // Clears any earlier content so the container holds only the new
                            // animation.
                            if (binding.flContainer.getChildCount() > 0) {
                                binding.flContainer.removeAllViews();
                            }
                            // Uses the context of the parent stored by addView, so addView must
                            // have run first.
                            PAGView pagView = new PAGView(mViewGroup.getContext());
                            pagView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            binding.flContainer.addView(pagView);
                            pagView.setComposition(PAGFile.Load(file.getAbsolutePath()));
                            pagView.setRepeatCount(-1);
                            pagView.play();
                        }

                        @Override
                        public void onRemove(Progress progress) {

                        }

                        @Override
                        public void onStart(Progress progress) {

                        }
                    })
                    .start();
        }
        else {
            // Same clearing as on the animation path, so switching between image and animation
            // never stacks children.
            if (binding.flContainer.getChildCount() > 0) {
                binding.flContainer.removeAllViews();
            }
            ImageView imageView = new ImageView(mViewGroup.getContext());
            imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.flContainer.addView(imageView);
            // The image fills the container whose size was set above.
            GlideApi.with(imageView).load(homeActivityInfo.getIco()).into(imageView);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
