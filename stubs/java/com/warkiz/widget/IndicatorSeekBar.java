/* Stand-in for the unserved IndicatorSeekBar library (com.warkiz.widget): a seek bar with optional ticks, tick texts and a progress indicator. */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range min..max (layout attributes isb_min, isb_max, isb_progress, isb_ticks_count; defaults
 * 0, 100, 0, no ticks). With ticks_count of 2 or more the progress snaps to the ticks, spaced
 * evenly over the range. Custom tick texts are drawn under the ticks; while dragging, the
 * indicator text (format with "${PROGRESS}", or "${TICK_TEXT}") is drawn over the thumb.
 */
public class IndicatorSeekBar extends View {

    private float mMin = 0;
    private float mMax = 100;
    private float mProgress = 0;
    private int mTicksCount = 0;
    private String[] mTickTexts;
    private String mIndicatorTextFormat = "${PROGRESS}";
    private OnSeekChangeListener mListener;
    private boolean mTouching;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTextHeight;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 7 * density;
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(2 * density);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.GRAY);
        mTextHeight = mTextPaint.getFontSpacing();
        // Only these four isb_ attributes are read, as plain numbers matched by attribute name.
        // This stub ignores the library's other attributes, such as its track and thumb colors,
        // and draws with fixed paints instead.
        if (attrs != null) {
            mMin = floatAttr(attrs, "isb_min", mMin);
            mMax = floatAttr(attrs, "isb_max", mMax);
            mTicksCount = (int) floatAttr(attrs, "isb_ticks_count", mTicksCount);
            mProgress = floatAttr(attrs, "isb_progress", mMin);
        }
        if (mMax < mMin) {
            mMax = mMin;
        }
        mProgress = adjust(mProgress);
    }

    private static float floatAttr(AttributeSet attrs, String name, float def) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                try {
                    return Float.parseFloat(attrs.getAttributeValue(i));
                } catch (RuntimeException e) {
                    return def;
                }
            }
        }
        return def;
    }

    /** Clamps to the range and snaps to the nearest tick. */
    private float adjust(float progress) {
        float p = Math.max(mMin, Math.min(mMax, progress));
        if (mTicksCount >= 2 && mMax > mMin) {
            float step = (mMax - mMin) / (mTicksCount - 1);
            p = mMin + Math.round((p - mMin) / step) * step;
        }
        return p;
    }

    private int thumbPosition() {
        if (mTicksCount < 2 || mMax <= mMin) {
            return -1;
        }
        return Math.round((mProgress - mMin) / ((mMax - mMin) / (mTicksCount - 1)));
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return mProgress;
    }

    public void setProgress(float progress) {
        float p = adjust(progress);
        if (p != mProgress) {
            mProgress = p;
            notifySeeking(false);
        }
        invalidate();
    }

    public float getMin() {
        return mMin;
    }

    public float getMax() {
        return mMax;
    }

    /** Texts drawn under the ticks, in tick order. */
    public void customTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts;
        requestLayout();
        invalidate();
    }

    public void setIndicatorTextFormat(String format) {
        mIndicatorTextFormat = format;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    private void notifySeeking(boolean fromUser) {
        if (mListener == null) {
            return;
        }
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        params.progressFloat = mProgress;
        params.fromUser = fromUser;
        params.thumbPosition = thumbPosition();
        params.tickText = tickText(params.thumbPosition);
        mListener.onSeeking(params);
    }

    private String tickText(int index) {
        return mTickTexts != null && index >= 0 && index < mTickTexts.length ? mTickTexts[index] : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (mTextHeight + mThumbRadius * 2 + (mTickTexts != null ? mTextHeight : 0)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float xOf(float progress) {
        float fraction = mMax > mMin ? (progress - mMin) / (mMax - mMin) : 0;
        return trackLeft() + (trackRight() - trackLeft()) * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + mTextHeight + mThumbRadius;
        float thumbX = xOf(mProgress);
        mTrackPaint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), y, trackRight(), y, mTrackPaint);
        mTrackPaint.setColor(0xFF5E52FF);
        canvas.drawLine(trackLeft(), y, thumbX, y, mTrackPaint);
        if (mTicksCount >= 2) {
            for (int i = 0; i < mTicksCount; i++) {
                float x = xOf(mMin + (mMax - mMin) * i / (mTicksCount - 1));
                canvas.drawCircle(x, y, mTrackPaint.getStrokeWidth() * 1.5f, mTrackPaint);
                String text = tickText(i);
                if (text != null) {
                    canvas.drawText(text, x, y + mThumbRadius + mTextHeight, mTextPaint);
                }
            }
        }
        canvas.drawCircle(thumbX, y, mThumbRadius, mTrackPaint);
        if (mTouching && mIndicatorTextFormat != null) {
            String tick = tickText(thumbPosition());
            String text = mIndicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress()))
                    .replace("${TICK_TEXT}", tick == null ? "" : tick);
            canvas.drawText(text, thumbX, y - mThumbRadius - mTextPaint.descent(), mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                mTouching = false;
                invalidate();
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width > 0 ? (x - trackLeft()) / width : 0;
        float p = adjust(mMin + fraction * (mMax - mMin));
        if (p != mProgress) {
            mProgress = p;
            notifySeeking(true);
        }
        invalidate();
    }
}
