/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): RecyclerPreloadView, a grid that asks for the next page early. */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewScrollListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewScrollStateListener;

/**
 * A RecyclerView that calls its preload listener once the last visible row comes within
 * reachBottomRow rows of the end, and reports fast/slow scrolling and scroll events.
 */
public class RecyclerPreloadView extends RecyclerView {

    /** Speed in px per scroll step above which scrolling counts as fast. */
    private static final int LIMIT = 150;

    private boolean isInTheBottom;
    private boolean isEnabledLoadMore;
    private int mFirstVisiblePosition;
    private int mLastVisiblePosition;
    private int reachBottomRow = 1;
    private OnRecyclerViewPreloadMoreListener onRecyclerViewPreloadListener;
    private OnRecyclerViewScrollStateListener onRecyclerViewScrollStateListener;
    private OnRecyclerViewScrollListener onRecyclerViewScrollListener;

    public RecyclerPreloadView(@NonNull Context context) {
        super(context);
    }

    public RecyclerPreloadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerPreloadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setReachBottomRow(int reachBottomRow) {
        this.reachBottomRow = Math.max(reachBottomRow, 1);
    }

    public boolean isEnabledLoadMore() {
        return isEnabledLoadMore;
    }

    public void setEnabledLoadMore(boolean enabledLoadMore) {
        isEnabledLoadMore = enabledLoadMore;
    }

    public int getFirstVisiblePosition() {
        return mFirstVisiblePosition;
    }

    public int getLastVisiblePosition() {
        return mLastVisiblePosition;
    }

    public void setLastVisiblePosition(int lastVisiblePosition) {
        mLastVisiblePosition = lastVisiblePosition;
    }

    public void setOnRecyclerViewPreloadListener(OnRecyclerViewPreloadMoreListener listener) {
        this.onRecyclerViewPreloadListener = listener;
    }

    public void setOnRecyclerViewScrollStateListener(OnRecyclerViewScrollStateListener listener) {
        this.onRecyclerViewScrollStateListener = listener;
    }

    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener listener) {
        this.onRecyclerViewScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE || state == SCROLL_STATE_DRAGGING) {
            updateVisiblePositions();
        }
        if (onRecyclerViewScrollListener != null) {
            onRecyclerViewScrollListener.onScrollStateChanged(state);
        }
        if (state == SCROLL_STATE_IDLE && onRecyclerViewScrollStateListener != null) {
            onRecyclerViewScrollStateListener.onScrollSlow();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateVisiblePositions();
        if (onRecyclerViewScrollListener != null) {
            onRecyclerViewScrollListener.onScrolled(dx, dy);
        }
        if (onRecyclerViewScrollStateListener != null) {
            if (Math.abs(dy) < LIMIT) {
                onRecyclerViewScrollStateListener.onScrollSlow();
            } else {
                onRecyclerViewScrollStateListener.onScrollFast();
            }
        }
        if (onRecyclerViewPreloadListener == null || !isEnabledLoadMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int itemCount = adapter.getItemCount();
        int lastRow = mLastVisiblePosition / spanCount;
        int totalRows = (itemCount + spanCount - 1) / spanCount;
        if (totalRows - lastRow <= reachBottomRow + 1) {
            // Only the first arrival near the end asks for a page; leaving the area re-arms it.
            if (!isInTheBottom) {
                isInTheBottom = true;
                onRecyclerViewPreloadListener.onRecyclerViewPreloadMore();
            }
        } else {
            isInTheBottom = false;
        }
    }

    private void updateVisiblePositions() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            mFirstVisiblePosition = linear.findFirstVisibleItemPosition();
            mLastVisiblePosition = linear.findLastVisibleItemPosition();
        }
    }
}
