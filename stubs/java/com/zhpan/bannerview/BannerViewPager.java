/* Stand-in for the unserved BannerViewPager library (com.zhpan.bannerview): a ViewPager2 banner with optional auto-play, page margin, reveal widths and an indicator view. */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Settings are chained and take effect on create(); refreshData replaces the pages. With auto-play
 * (default on) the pager moves one page every interval ms while attached and, with canLoop, goes
 * back to the first page after the last (swiping does not wrap). Reveal widths show the
 * neighbouring pages at the sides. Indicator settings are kept; an indicator view given with
 * setIndicatorView is shown or hidden by setIndicatorVisibility.
 */
public class BannerViewPager<T> extends RelativeLayout {

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private int mPageMargin;
    private int mRevealLeft;
    private int mRevealRight;
    private int mScrollDuration;
    private int mPageStyle;
    private int mIndicatorVisibility = View.VISIBLE;
    private View mIndicatorView;
    private int mIndicatorStyle;
    private int mIndicatorSlideMode;
    private int mIndicatorGap;
    private int mIndicatorRadius;
    private int mIndicatorHeight;
    private int mIndicatorNormalColor;
    private int mIndicatorCheckedColor;
    private int mIndicatorNormalWidth;
    private int mIndicatorCheckedWidth;
    /**
     * Past the last page this stub jumps back to page 0 without scrolling, since smoothScroll is
     * false only for target 0, while the library keeps scrolling forwards through its extended
     * loop range.
     */
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= count) {
                    next = mCanLoop ? 0 : -1;
                }
                if (next >= 0) {
                    mViewPager.setCurrentItem(next, next != 0);
                }
            }
            startLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    /** Applies the settings and attaches the adapter. */
    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mAdapter.setPageClickListener(mOnPageClickListener);
        if (mPageMargin > 0) {
            mViewPager.setPageTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mRevealLeft > 0 || mRevealRight > 0) {
            View child = mViewPager.getChildAt(0);
            if (child instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) child;
                recyclerView.setPadding(mRevealLeft + mPageMargin, 0, mRevealRight + mPageMargin, 0);
                recyclerView.setClipToPadding(false);
            }
            mViewPager.setOffscreenPageLimit(1);
        }
        mViewPager.setAdapter(mAdapter);
        if (mIndicatorView != null) {
            mIndicatorView.setVisibility(mIndicatorVisibility);
        }
        if (data != null) {
            refreshData(data);
        }
        startLoop();
    }

    public void refreshData(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(list);
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    private void startLoop() {
        removeCallbacks(mLoopTask);
        if (mAutoPlay && isAttachedToWindow() && mAdapter != null && mAdapter.getItemCount() > 1) {
            postDelayed(mLoopTask, mInterval);
        }
    }

    private void stopLoop() {
        removeCallbacks(mLoopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** Auto-play stops while the lifecycle is paused and resumes with it. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                startLoop();
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                stopLoop();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        startLoop();
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean userInputEnabled) {
        mViewPager.setUserInputEnabled(userInputEnabled);
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        mRevealLeft = leftRevealWidth;
        mRevealRight = rightRevealWidth;
        return this;
    }

    /** Kept only: page changes use ViewPager2's own scroll. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    /** Kept only: pages are laid out side by side without a transform style. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(View indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        if (mIndicatorView != null) {
            mIndicatorView.setVisibility(visibility);
        }
        return this;
    }

    /**
     * This and the indicator setters after it only store their values, and no indicator is drawn
     * from them, whereas the library's built-in indicator view uses them; an indicator view passed
     * in gets only its visibility from this class.
     */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        mIndicatorRadius = radius;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorNormalColor = normalColor;
        mIndicatorCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorNormalWidth = normalWidth;
        mIndicatorCheckedWidth = checkedWidth;
        return this;
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
