package com.belnetec.underthemoon.logic.dialog.userstate;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wheel picker layout: shows itemCount rows with the middle one selected, snaps a row into the
 * middle after each fling, fades (isAlpha) and scales the rows away from the middle, and reports
 * the selected row. In cycle mode the adapter holds the options several times over; cycleCount
 * names the group used as the home group.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    private final RecyclerView recyclerView;
    private final int itemCount;
    private final float scale;
    private final boolean isAlpha;
    private final int cycleCount;
    private boolean isCycle = true;
    private int itemViewHeight;
    private boolean pendingSelect;
    private OnSelectedViewListener onSelectedViewListener;

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout,
                               int itemCount, float scale, boolean isAlpha, int cycleCount) {
        super(context, orientation, reverseLayout);
        this.recyclerView = recyclerView;
        this.itemCount = itemCount;
        this.scale = scale;
        this.isAlpha = isAlpha;
        this.cycleCount = cycleCount;
        recyclerView.setClipToPadding(false);
        // The picker installs itself on the list it was made for.
        recyclerView.setLayoutManager(this);
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchSelected();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                transformChildren();
            }
        });
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public void setOnSelectedViewListener(OnSelectedViewListener onSelectedViewListener) {
        this.onSelectedViewListener = onSelectedViewListener;
    }

    /**
     * The height of one row, known after the first measure.
     */
    public int getItemViewHeight() {
        return itemViewHeight;
    }

    /**
     * Rows above (and below) the middle one, e.g. 2 for 5 visible rows.
     */
    public int getHalfItemCount() {
        return itemCount / 2;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    /**
     * Sizes the list to exactly itemCount rows and pads it by halfItemCount rows at both ends, so
     * the first and the last option can reach the middle.
     */
    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        if (getItemCount() > 0 && state.getItemCount() > 0) {
            View view = recycler.getViewForPosition(0);
            measureChildWithMargins(view, 0, 0);
            itemViewHeight = getDecoratedMeasuredHeight(view);
            recycler.recycleView(view);
            int padding = itemViewHeight * getHalfItemCount();
            if (recyclerView.getPaddingTop() != padding || recyclerView.getPaddingBottom() != padding) {
                recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), padding);
            }
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), itemViewHeight * itemCount);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    /**
     * Puts the given row in the middle; the selection is reported once laid out.
     */
    @Override
    public void scrollToPosition(int position) {
        pendingSelect = true;
        super.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Moves an option of another group to the same option in the home group.
     */
    public void scrollToPositionForCycle(int position, int size, int cycleCount) {
        if (size <= 0) {
            return;
        }
        scrollToPosition(size * cycleCount + position % size);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        if (pendingSelect && getChildCount() > 0) {
            pendingSelect = false;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    dispatchSelected();
                }
            });
        }
    }

    private float middle() {
        return recyclerView.getHeight() / 2f;
    }

    private View middleChild() {
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedTop(child) + getDecoratedBottom(child)) / 2f - middle());
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /**
     * Fades and scales each row by its distance from the middle and tells the listener which row
     * is in the middle band.
     */
    private void transformChildren() {
        if (itemViewHeight <= 0) {
            return;
        }
        float range = itemViewHeight * (getHalfItemCount() + 1f);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float center = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float fraction = Math.min(1f, Math.abs(center - middle()) / range);
            float childScale = 1f - (1f - scale) * fraction;
            child.setScaleX(childScale);
            child.setScaleY(childScale);
            if (isAlpha) {
                child.setAlpha(1f - fraction * 0.7f);
            }
            if (onSelectedViewListener != null) {
                onSelectedViewListener.onScrollMidView(child, Math.abs(center - middle()) < itemViewHeight / 2f);
            }
        }
    }

    private void dispatchSelected() {
        View child = middleChild();
        if (child != null && onSelectedViewListener != null) {
            // Outside cycle mode there is one group only, so the home group is 0.
            onSelectedViewListener.onSelectedView(child, getPosition(child), isCycle ? cycleCount : 0);
        }
    }

    public interface OnSelectedViewListener {
        /**
         * The row now in the middle; pos is its adapter position.
         */
        void onSelectedView(View view, int pos, int cycleCount);

        /**
         * Called for each row after a scroll: whether it is in the middle band.
         */
        void onScrollMidView(View view, boolean isMid);
    }
}
