/* Stand-in for the unserved Android-PickerView wheelview library (com.contrarywind): a vertical wheel of items that the user drags or taps to choose one. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows itemsVisibleCount rows with the current item in the middle between two divider lines.
 * Dragging moves the rows and the wheel settles on the nearest item; tapping a row selects it.
 * Each settle on a new item reports its index to the OnItemSelectedListener. Item text is the
 * IPickerViewData text or toString(), followed by the label if one is set (on the middle row
 * only while isCenterLabel is on).
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mCurrentItem;
    private float mOffset;
    private boolean mCyclic = true;
    private int mItemsVisibleCount = 11;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    private DividerType mDividerType = DividerType.FILL;
    private String mLabel;
    private boolean mCenterLabel = true;
    private int mTextXOffset;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;
    private float mLastY;
    private boolean mMoved;
    private final int mTouchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(getResources().getDisplayMetrics().density * 20);
        mDividerPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = count();
        if (mCurrentItem >= count) {
            mCurrentItem = Math.max(count - 1, 0);
        }
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    public final void setCurrentItem(int currentItem) {
        int count = count();
        mCurrentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        mOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return mCurrentItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /** Text size in dp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            mTextPaint.setTextSize(getResources().getDisplayMetrics().density * size);
            requestLayout();
            invalidate();
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        mItemsVisibleCount = Math.max(visibleCount, 1);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            mLineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        mTextColorOut = textColorOut;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        mTextXOffset = textXOffset;
        invalidate();
    }

    /** The text shown for an item (without the label). */
    public String getContentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    private float itemHeight() {
        return mTextPaint.getFontSpacing() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mItemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + mTextXOffset;
        if (mDividerColor != Color.TRANSPARENT) {
            mDividerPaint.setColor(mDividerColor);
            float left = 0;
            float right = getWidth();
            if (mDividerType == DividerType.WRAP && count > 0) {
                float textWidth = mTextPaint.measureText(label(mAdapter.getItem(mCurrentItem), true));
                left = Math.max(0, centerX - textWidth / 2 - itemHeight / 4);
                right = Math.min(getWidth(), centerX + textWidth / 2 + itemHeight / 4);
            }
            canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, mDividerPaint);
            canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, mDividerPaint);
        }
        if (count == 0) {
            return;
        }
        int half = mItemsVisibleCount / 2 + 1;
        int shift = Math.round(mOffset / itemHeight);
        float rest = mOffset - shift * itemHeight;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + shift + i;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - rest;
            mTextPaint.setColor(i == 0 ? mTextColorCenter : mTextColorOut);
            // Every row is drawn flat at one text size, unlike the Android-PickerView wheel, which
            // draws the rows bent and shrinking toward the edges so the wheel looks like a turning
            // drum.
            canvas.drawText(label(mAdapter.getItem(index), i == 0 || !mCenterLabel), centerX, y + baseline, mTextPaint);
        }
    }

    private String label(Object item, boolean withLabel) {
        String text = getContentText(item);
        return mLabel != null && withLabel ? text + mLabel : text;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0 || !isEnabled()) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mMoved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                if (!mCyclic) {
                    mOffset = Math.max(-mCurrentItem * itemHeight, Math.min((count - 1 - mCurrentItem) * itemHeight, mOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel jumps straight to the nearest item, or to the tapped row,
                // with no fling and no settle animation. This differs from the Android-PickerView
                // wheel, which keeps scrolling with the speed of the fling and then eases onto an
                // item.
                int steps = mMoved ? Math.round(mOffset / itemHeight) : Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                mOffset = 0;
                select(mCurrentItem + steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int index) {
        int count = count();
        if (mCyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        boolean changed = index != mCurrentItem;
        mCurrentItem = index;
        invalidate();
        if (changed && mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(index);
        }
    }
}
