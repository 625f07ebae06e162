/* Stand-in for the unserved PinnedSectionItemDecoration library (com.oushangfeng.pinnedsectionitemdecoration): pins the header of the current section at the top of a list. */
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Items of the pinned view type are section headers. The header of the section at the top of the
 * list is drawn over the list's top edge (a copy made with the list's own adapter), pushed up by
 * the next header. Taps on the pinned copy are taken: on a view with one of the click ids they go
 * to the adapter's item-child click listener, elsewhere (unless header clicks are disabled) to its
 * item click listener, as if on the real header. With enableDivider, headers get the divider
 * drawable under them.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int mPinnedHeaderType;
    private final boolean mEnableDivider;
    private final int mDividerId;
    private final int[] mClickIds;
    private final boolean mDisableHeaderClick;

    private RecyclerView mParent;
    private RecyclerView.ViewHolder mPinnedHolder;
    private int mPinnedPosition = RecyclerView.NO_POSITION;
    private int mBoundPosition = RecyclerView.NO_POSITION;
    private int mBoundCount = -1;
    private int mPinnedOffset;
    private Drawable mDivider;

    private PinnedHeaderItemDecoration(Builder builder) {
        mPinnedHeaderType = builder.mPinnedHeaderType;
        mEnableDivider = builder.mEnableDivider;
        mDividerId = builder.mDividerId;
        mClickIds = builder.mClickIds;
        mDisableHeaderClick = builder.mDisableHeaderClick;
    }

    private boolean isHeader(RecyclerView.Adapter<?> adapter, int position) {
        return position >= 0 && position < adapter.getItemCount() && adapter.getItemViewType(position) == mPinnedHeaderType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (mEnableDivider && adapter != null && divider(parent) != null
                && isHeader(adapter, parent.getChildAdapterPosition(view))) {
            outRect.bottom = mDivider.getIntrinsicHeight() > 0 ? mDivider.getIntrinsicHeight() : 1;
        }
    }

    private Drawable divider(RecyclerView parent) {
        if (mDivider == null && mDividerId != 0) {
            mDivider = parent.getContext().getResources().getDrawable(mDividerId, parent.getContext().getTheme());
        }
        return mDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!mEnableDivider || adapter == null || divider(parent) == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHeader(adapter, parent.getChildAdapterPosition(child))) {
                int height = mDivider.getIntrinsicHeight() > 0 ? mDivider.getIntrinsicHeight() : 1;
                mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        attach(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        mPinnedPosition = RecyclerView.NO_POSITION;
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        for (int i = 1; i < parent.getChildCount(); i++) {
            int p = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (p != RecyclerView.NO_POSITION && (firstPosition == RecyclerView.NO_POSITION || p < firstPosition)) {
                firstPosition = p;
                first = parent.getChildAt(i);
            }
        }
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= 0; p--) {
            if (isHeader(adapter, p)) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION || (headerPosition == firstPosition && first.getTop() >= parent.getPaddingTop())) {
            return;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        if (mPinnedHolder == null || mPinnedHolder.getItemViewType() != viewType) {
            mPinnedHolder = adapter.createViewHolder(parent, viewType);
            mBoundPosition = RecyclerView.NO_POSITION;
        }
        // Rebound only when the header or the item count changes, not on every frame.
        if (mBoundPosition != headerPosition || mBoundCount != adapter.getItemCount()) {
            adapter.bindViewHolder(mPinnedHolder, headerPosition);
            mBoundPosition = headerPosition;
            mBoundCount = adapter.getItemCount();
        }
        View header = mPinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p > headerPosition && isHeader(adapter, p) && child.getTop() > parent.getPaddingTop()) {
                offset = Math.min(0, child.getTop() - parent.getPaddingTop() - header.getMeasuredHeight());
                break;
            }
        }
        mPinnedPosition = headerPosition;
        mPinnedOffset = offset;
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restore();
    }

    private void attach(RecyclerView parent) {
        if (mParent == parent) {
            return;
        }
        mParent = parent;
        final GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onPinnedTap(e);
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (!inPinned(e)) {
                    return false;
                }
                detector.onTouchEvent(e);
                // The pinned copy covers the items under it, so its touches stay with it.
                return e.getActionMasked() == MotionEvent.ACTION_UP;
            }
        });
    }

    private boolean inPinned(MotionEvent e) {
        if (mPinnedPosition == RecyclerView.NO_POSITION || mPinnedHolder == null) {
            return false;
        }
        float top = mParent.getPaddingTop() + mPinnedOffset;
        float y = e.getY();
        return y >= top && y < top + mPinnedHolder.itemView.getHeight();
    }

    /**
     * Taps on the pinned copy are reported only through a BaseQuickAdapter's item and item-child
     * click listeners, and only single taps are handled; the library instead reports pinned-header
     * taps to the OnHeaderClickListener given to its builder.
     */
    private boolean onPinnedTap(MotionEvent e) {
        if (!(mParent.getAdapter() instanceof BaseQuickAdapter)) {
            return false;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) mParent.getAdapter();
        View header = mPinnedHolder.itemView;
        float x = e.getX() - mParent.getPaddingLeft();
        float y = e.getY() - mParent.getPaddingTop() - mPinnedOffset;
        if (mClickIds != null) {
            for (int id : mClickIds) {
                View target = header.findViewById(id);
                if (target != null && target.getVisibility() == View.VISIBLE && contains(header, target, x, y)) {
                    if (adapter.getOnItemChildClickListener() != null) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, target, mPinnedPosition);
                    }
                    return true;
                }
            }
        }
        if (!mDisableHeaderClick && adapter.getOnItemClickListener() != null) {
            adapter.getOnItemClickListener().onItemClick(adapter, header, mPinnedPosition);
        }
        return true;
    }

    /** Whether (x, y) in header coordinates falls on target, a descendant of header. */
    private static boolean contains(View header, View target, float x, float y) {
        float left = 0;
        float top = 0;
        View v = target;
        while (v != null && v != header) {
            left += v.getLeft();
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return x >= left && x < left + target.getWidth() && y >= top && y < top + target.getHeight();
    }

    public static class Builder {
        private final int mPinnedHeaderType;
        private boolean mEnableDivider;
        private int mDividerId;
        private int[] mClickIds;
        private boolean mDisableHeaderClick;

        public Builder(int pinnedHeaderType) {
            mPinnedHeaderType = pinnedHeaderType;
        }

        public Builder enableDivider(boolean enableDivider) {
            mEnableDivider = enableDivider;
            return this;
        }

        public Builder setDividerId(int dividerId) {
            mDividerId = dividerId;
            return this;
        }

        public Builder setClickIds(int... clickIds) {
            mClickIds = clickIds;
            return this;
        }

        public Builder disableHeaderClick(boolean disableHeaderClick) {
            mDisableHeaderClick = disableHeaderClick;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
