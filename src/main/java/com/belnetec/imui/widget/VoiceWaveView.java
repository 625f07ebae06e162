package com.belnetec.imui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars of a voice message. Each bar's height is a percentage (0..100) of the view's height; while
 * started the bars rise and fall in a wave, stop() freezes them and clear() removes them.
 */
public class VoiceWaveView extends View {

    private final List<Integer> bodyWaveList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;
    private float phase;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FF333333"));
    }

    public List<Integer> getBodyWaveList() {
        return bodyWaveList;
    }

    /**
     * Adds a bar.
     *
     * @param percent height in percent of the view's height
     */
    public void addBody(int percent) {
        bodyWaveList.add(Math.max(0, Math.min(100, percent)));
    }

    /**
     * Removes every bar.
     */
    public void clear() {
        bodyWaveList.clear();
        invalidate();
    }

    /**
     * Starts the wave animation.
     */
    public void start() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, (float) (Math.PI * 2));
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Stops the animation and shows the bars at their own heights.
     */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bodyWaveList.size();
        if (count == 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Bars and gaps share the width equally.
        float barWidth = width / (count * 2 - 1);
        float centerY = getPaddingTop() + height / 2;
        boolean running = animator != null && animator.isRunning();
        for (int i = 0; i < count; i++) {
            float percent = bodyWaveList.get(i) / 100f;
            if (running) {
                // Each bar is a little behind its left neighbour, so the wave travels.
                percent *= 0.4f + 0.6f * (float) Math.abs(Math.sin(phase + i * 0.6f));
            }
            float barHeight = Math.max(barWidth, height * percent);
            float left = getPaddingLeft() + i * barWidth * 2;
            rect.set(left, centerY - barHeight / 2, left + barWidth, centerY + barHeight / 2);
            canvas.drawRoundRect(rect, barWidth / 2, barWidth / 2, paint);
        }
    }
}
