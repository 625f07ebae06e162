/* Stand-in for the unserved StickyItemDecoration library (com.oubowu.stickyitemdecoration): keeps the header of the current section pinned in a StickyHeadContainer. */
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * While drawing the list it finds the last item of the sticky view type at or above the top of
 * the list. If that item has scrolled to or past the top the container is shown (with the data
 * callback told its position when it changes), pushed up when the next sticky item reaches it;
 * otherwise the container is hidden and onInVisible is called.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mContainer;
    private final int mStickyViewType;
    private OnStickyChangeListener mListener;
    private int mShownPosition = RecyclerView.NO_POSITION;

    public StickyItemDecoration(StickyHeadContainer container, int stickyViewType) {
        mContainer = container;
        mStickyViewType = stickyViewType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            hide();
            return;
        }
        View first = null;
        int firstPosition = RecyclerView.NO_POSITION;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && child.getBottom() > 0
                    && (firstPosition == RecyclerView.NO_POSITION || position < firstPosition)) {
                first = child;
                firstPosition = position;
            }
        }
        if (first == null) {
            hide();
            return;
        }
        int stickyPosition = RecyclerView.NO_POSITION;
        for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == mStickyViewType) {
                stickyPosition = p;
                break;
            }
        }
        if (stickyPosition == RecyclerView.NO_POSITION || (stickyPosition == firstPosition && first.getTop() > 0)) {
            hide();
            return;
        }
        if (stickyPosition != mShownPosition) {
            mShownPosition = stickyPosition;
            mContainer.onDataChange(stickyPosition);
        }
        int offset = 0;
        int height = mContainer.getHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > stickyPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == mStickyViewType && child.getTop() > 0) {
                offset = Math.min(0, child.getTop() - height);
                break;
            }
        }
        mContainer.scrollChild(offset);
        mContainer.setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.onScrollable(offset);
        }
    }

    private void hide() {
        if (mShownPosition != RecyclerView.NO_POSITION || mContainer.getVisibility() == View.VISIBLE) {
            mShownPosition = RecyclerView.NO_POSITION;
            mContainer.reset();
            if (mListener != null) {
                mListener.onInVisible();
            }
        }
    }
}
