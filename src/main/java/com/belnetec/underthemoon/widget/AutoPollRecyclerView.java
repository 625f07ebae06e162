package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself slowly downwards once start() is called, until stop() or until it
 * leaves the window.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * 每次滚动的距离(像素)和间隔(毫秒)
     */
    private static final int STEP = 2;
    private static final long DELAY = 16;

    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(0, STEP);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts scrolling; calling it again while running restarts the timer only.
     */
    public void start() {
        stop();
        running = true;
        postDelayed(pollTask, DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
