/* Stand-in for the unserved RangeSeekBar library (com.jaygoo.widget): a two-thumb range seek bar. */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * Two thumbs on one track, left never past right. setRange sets the values the ends stand for
 * (default 0..100); the thumb being dragged shows its value, formatted by the indicator decimal
 * format, above it.
 */
public class RangeSeekBar extends View {

    private float mMin = 0;
    private float mMax = 100;
    private final SeekBar mLeftSeekBar = new SeekBar();
    private final SeekBar mRightSeekBar = new SeekBar();
    private DecimalFormat mIndicatorFormat;
    private OnRangeChangedListener mListener;
    private SeekBar mDragging;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTextHeight;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mPaint.setStrokeWidth(2 * density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.GRAY);
        mTextHeight = mTextPaint.getFontSpacing();
        mLeftSeekBar.setProgress(mMin);
        mRightSeekBar.setProgress(mMax);
    }

    public SeekBar getLeftSeekBar() {
        return mLeftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return mRightSeekBar;
    }

    /** Values of the two ends; the thumbs are kept inside. */
    public void setRange(float min, float max) {
        // Reversed bounds are swapped here, and equal bounds are accepted. The RangeSeekBar
        // library instead throws IllegalArgumentException when max is not greater than min.
        mMin = Math.min(min, max);
        mMax = Math.max(min, max);
        setProgress(mLeftSeekBar.getProgress(), mRightSeekBar.getProgress());
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        mLeftSeekBar.setProgress(left);
        mRightSeekBar.setProgress(right);
        if (mListener != null) {
            mListener.onRangeChanged(this, left, right, false);
        }
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        mIndicatorFormat = new DecimalFormat(formatPattern);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (mTextHeight + mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float xOf(float value) {
        float fraction = mMax > mMin ? (value - mMin) / (mMax - mMin) : 0;
        return trackLeft() + (trackRight() - trackLeft()) * fraction;
    }

    private float valueOf(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width > 0 ? (x - trackLeft()) / width : 0;
        return clamp(mMin + fraction * (mMax - mMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + mTextHeight + mThumbRadius;
        float leftX = xOf(mLeftSeekBar.getProgress());
        float rightX = xOf(mRightSeekBar.getProgress());
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), y, trackRight(), y, mPaint);
        mPaint.setColor(0xFF5E52FF);
        canvas.drawLine(leftX, y, rightX, y, mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(leftX, y, mThumbRadius, mPaint);
        canvas.drawCircle(rightX, y, mThumbRadius, mPaint);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(leftX, y, mThumbRadius, mPaint);
        canvas.drawCircle(rightX, y, mThumbRadius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        if (mDragging != null) {
            float value = mDragging.getProgress();
            String text = mIndicatorFormat != null ? mIndicatorFormat.format(value) : String.valueOf(value);
            canvas.drawText(text, xOf(value), y - mThumbRadius - mTextPaint.descent(), mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - xOf(mLeftSeekBar.getProgress()));
                float toRight = Math.abs(x - xOf(mRightSeekBar.getProgress()));
                // On a tie the thumb that can move toward the touch is taken.
                mDragging = toLeft < toRight || (toLeft == toRight && x < xOf(mLeftSeekBar.getProgress())) ? mLeftSeekBar : mRightSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mDragging == mLeftSeekBar);
                }
                drag(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging != null) {
                    drag(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != null) {
                    drag(x);
                    boolean isLeft = mDragging == mLeftSeekBar;
                    mDragging = null;
                    invalidate();
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void drag(float x) {
        float value = valueOf(x);
        if (mDragging == mLeftSeekBar) {
            mLeftSeekBar.setProgress(Math.min(value, mRightSeekBar.getProgress()));
        } else {
            mRightSeekBar.setProgress(Math.max(value, mLeftSeekBar.getProgress()));
        }
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftSeekBar.getProgress(), mRightSeekBar.getProgress(), true);
        }
        invalidate();
    }
}
