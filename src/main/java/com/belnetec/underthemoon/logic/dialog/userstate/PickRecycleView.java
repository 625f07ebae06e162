/*
 * A vertical picker list that keeps a separate background view lined up behind the selected row.
 * The layout manager is cast unchecked, so it must be a PickerLayoutManager.
 * getTopAndBottomPathHeight turns that manager's row height and half-count into the selected row's
 * band, and onDraw moves the view given through setCenterView onto that band.
 */
package com.belnetec.underthemoon.logic.dialog.userstate;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 选择器RecycleView，让中间背景View对齐选中条目
 */
public class PickRecycleView extends RecyclerView {
    private int mHeight, mWidth;
    private View centerView;
    private Context mContext;

    public PickRecycleView(Context context) {
        this(context,null);
    }

    public PickRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PickRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Overscroll is turned off, so the list stops flat at its ends.
        setOverScrollMode(OVER_SCROLL_NEVER);
        this.mContext = context;
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        PickerLayoutManager layoutManager = (PickerLayoutManager) getLayoutManager();
        if(layoutManager!=null && centerView!=null){
            // The view is placed only while its top is still 0, so it is normally laid out once.
            // If the band itself starts at 0, it is placed again on every draw.
            if(centerView.getTop()==0){
                //把中间View放到选中条目的位置
                centerView.layout(getLeft(), getTopAndBottomPathHeight()[0],
                        getLeft()+centerView.getWidth(),getTopAndBottomPathHeight()[1]);
            }

        }

    }

    public void setCenterView(View centerView) {
        this.centerView = centerView;
    }

    /**
     * 返回中间选中条目的上下边界
     */
    public int[] getTopAndBottomPathHeight(){
        PickerLayoutManager layoutManager = (PickerLayoutManager) getLayoutManager();
        int[] topBottomRect = {0,0};
        if(layoutManager !=null){
            // The band spans one row, starting after halfItemCount rows. With row height 40 and
            // half-count 2 it runs from 80 to 120. Without a layout manager both values stay 0.
            topBottomRect[0] = layoutManager.getItemViewHeight()*layoutManager.getHalfItemCount();
            topBottomRect[1] = layoutManager.getItemViewHeight()*(layoutManager.getHalfItemCount()+1);
        }
        return topBottomRect;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }
}
