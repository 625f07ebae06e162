package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These overrides only forward to NestedScrollView.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        super.setOnTouchListener(l);
    }

    float y;
    /**
     * Always returns false. Under standard dispatch, a gesture whose ACTION_DOWN this view does
     * not consume sends it no further events of that gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int curY = getScrollY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the raw X coordinate in y. The move case compares against it.
                y = e.getRawX();

                break;
            case MotionEvent.ACTION_MOVE:
                 if (e.getRawX() - y > 0) {
                     return false;
                 }
                break;

            case MotionEvent.ACTION_UP:
                break;

            default:
                break;

        }

        // 不消费触摸事件
        return false;
    }
}
