/*
 * Scrolls a RecyclerView to an item either at once with a pixel offset or with an animation,
 * acting only when the view is non-null and its layout manager is a LinearLayoutManager or a
 * subclass; otherwise both calls do nothing.
 */
package com.belnetec.baselibrary.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollHelper {

    /**
     * Jumps without animation, placing the item's start edge the given number of pixels from the
     * list's start edge.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position,int offset){
        if (recyclerView == null){
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager){
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position,offset);
        }
    }

    public static void scrollToPosition(RecyclerView recyclerView, int position){
        if (recyclerView == null){
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager){
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            TopSmoothScroller scroller = new TopSmoothScroller(recyclerView.getContext());
            scroller.setTargetPosition(position);
            manager.startSmoothScroll(scroller);
        }
    }

    /**
     * Despite its name, aligns the target's end with the list's end edge both vertically and
     * horizontally, and returns a fixed 200 ms from calculateTimeForScrolling whatever the
     * distance.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller{

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_END;//目标元素对齐到列表的底端
        }

        @Override
        protected int getHorizontalSnapPreference(){
            return SNAP_TO_END;//目标元素对齐到列表的末尾位置
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            return 200;
        }
    }
}
