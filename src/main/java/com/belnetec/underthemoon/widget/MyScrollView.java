/*
 * Scroll container that extends `NestedScrollView`, and whose overrides all hand off to the
 * superclass. Its `onTouchEvent` records the raw X coordinate on press and compares it on move,
 * but every branch ends by returning the superclass result. Touch, intercept and dispatch
 * behaviour therefore stay those of NestedScrollView.
 */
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

    /**
     * Holds the raw X coordinate captured at ACTION_DOWN, despite the field's name.
     */
    float y;
    /**
     * Returns the result of NestedScrollView's own touch handling, so drags scroll and fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int curY = getScrollY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y = e.getRawX();

                break;
            case MotionEvent.ACTION_MOVE:
                 // A rightward drag returns the superclass result here, and every other path
                 // reaches the same call below, so the outcome matches plain NestedScrollView.
                 if (e.getRawX() - y > 0) {
                     return super.onTouchEvent(e);
                 }
                break;

            case MotionEvent.ACTION_UP:
                break;

            default:
                break;

        }

        // 交给父类处理触摸事件
        return super.onTouchEvent(e);
    }
}
