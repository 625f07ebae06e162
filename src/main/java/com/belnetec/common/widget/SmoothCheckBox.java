/*
 * Draws a round two-state check control whose look depends only on a fraction from 0 to 1, while
 * the checked flag holds the logical state. setChecked stores the flag at once. It then either
 * sets the fraction straight to 0 or 1, or runs a ValueAnimator from the current fraction to that
 * end and invalidates on each frame. A click calls toggle, which asks for the animated path.
 */
package com.belnetec.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box: unchecked it is a grey ring, checked a filled circle with a white tick.
 * setChecked(checked, true) grows the circle in with a short animation.
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * Converted to pixels in onMeasure; at density 3 this gives 60px.
     */
    private static final int DEFAULT_SIZE_DP = 20;
    private static final long ANIM_DURATION = 200;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();

    /**
     * Set before any animation starts, so isChecked reports the new value while the circle is
     * still moving.
     */
    private boolean checked;
    /**
     * 0 draws the unchecked ring, 1 the full checked circle.
     */
    private float fraction;
    private ValueAnimator animator;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = dp(1.5f);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#DFDFDF"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#FEBB36"));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setStrokeWidth(stroke * 1.5f);
        tickPaint.setColor(Color.WHITE);
        // Each click toggles with animation; a later setOnClickListener call replaces this
        // behaviour.
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps this size unless the parent's spec is exact or caps it lower.
        int size = (int) dp(DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the stroke, which is centred on the edge, inside the
        // view; a 60px view with a 4.5px stroke gets radius 25.5px.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth();
        // The ring stays behind the growing fill until the fraction reaches 1.
        if (fraction < 1) {
            canvas.drawCircle(cx, cy, radius, ringPaint);
        }
        if (fraction > 0) {
            canvas.drawCircle(cx, cy, radius * fraction, fillPaint);
            // The tick appears only once the fill is complete, and it is gone from the first frame
            // of an unchecking animation.
            if (fraction >= 1) {
                tickPath.reset();
                tickPath.moveTo(cx - radius * 0.45f, cy);
                tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
                tickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
                canvas.drawPath(tickPath, tickPaint);
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    /**
     * @param animate grows or shrinks the circle instead of switching at once
     */
    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        if (animator != null) {
            // Cancelling keeps fraction at its last animated value, so a reversal mid-animation
            // starts from the current size.
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        // A view not attached to a window skips the animation and jumps straight to the end state.
        if (animate && isAttachedToWindow()) {
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(animation -> {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            fraction = target;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
