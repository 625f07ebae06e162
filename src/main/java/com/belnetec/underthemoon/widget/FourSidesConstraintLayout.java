/*
 * Splits touches on a constraint layout into a top-left strip, a top-right strip and everything
 * else, and reports each gesture to one listener. It also forces anti-aliasing and bitmap
 * filtering onto all child drawing. ACTION_DOWN picks the region and stores it in clickPosition,
 * and the later UP or CANCEL report that stored region, so the events of one gesture share that
 * state. Corner touches are consumed at once, while centre touches also go to the parent's touch
 * handling.
 */
package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FourSidesConstraintLayout extends RConstraintLayout {


    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int CENTER = 2;
    public static final int BOTTOM_LEFT = 3;
    public static final int BOTTOM_RIGHT = 4;
    @Retention(value = RetentionPolicy.SOURCE)
    @IntDef(value = {TOP_LEFT, TOP_RIGHT,CENTER,BOTTOM_LEFT,BOTTOM_RIGHT})
    public @interface ClickPosition {
    }

    /**
     * Built once in init; it sets ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG on every paint used while
     * children draw, and clears no flags.
     */
    private PaintFlagsDrawFilter mDrawFilter;
    private int verticalWidth, horizontalWidth;
    private int clickPosition = CENTER;
    private OnSideClickListener onSideClickListener;

    public FourSidesConstraintLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FourSidesConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FourSidesConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        // Height of the top strip in pixels: 35 dp rounded to the nearest pixel, e.g. density 3
        // gives 35*3+0.5 = 105.5, truncated to 105.
        verticalWidth = (int) (context.getResources().getDisplayMetrics().density * 35 + 0.5f);
        // horizontalWidth is overwritten with half the current width on every touch event, so
        // hit-testing never uses this starting value.
        horizontalWidth = verticalWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // The filter is set before the parent draws the children so that their paints pick up the
        // flags.
        canvas.setDrawFilter(mDrawFilter);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Recomputed on each event so the split follows the current width; with a width of 1080
        // each corner band is 540 px wide.
        horizontalWidth = getWidth() / 2;
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The left band covers x in (0, half] and y in (0, verticalWidth]; the right band
                // below uses x in [width-half, width) and y strictly below verticalWidth. Example:
                // with width 1080 and a 105 px strip, a touch at (600, 50) is not left because 600
                // > 540, but is right because 600 >= 540 and 50 < 105, giving TOP_RIGHT.
                if (x > 0 && x <= horizontalWidth && y > 0 && y <= verticalWidth) {
                    clickPosition = TOP_LEFT;
                }
                else if (x >= getWidth() - horizontalWidth && x < getWidth() && y > 0 && y < verticalWidth) {
                    clickPosition = TOP_RIGHT;
                }
                //中间最大 放到最后
                else {
                    clickPosition = CENTER;
                }
                // The listener hears the down for every region, before the code decides whether to
                // consume it.
                if (onSideClickListener != null)
                    onSideClickListener.onTouchDown(this, event, clickPosition);

                // touches on the top corners are consumed here
                if (clickPosition != CENTER) {
                    // Returning true claims the gesture, so UP or CANCEL come back here even
                    // though the parent never saw the down. For CENTER, later events arrive only
                    // if the parent's handling consumes the down, for example when the view is
                    // clickable.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onSideClickListener != null) {
                    // Reports the position stored at down, not the up coordinates, so a drag that
                    // ends elsewhere still reports its starting region.
                    onSideClickListener.onTouchUp(this, event, clickPosition);
                    if (clickPosition == CENTER) {
                        // Only centre gestures count as item clicks; corner gestures get only the
                        // down and up callbacks.
                        onSideClickListener.onItemClick(this, event, clickPosition);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (onSideClickListener != null)
                    onSideClickListener.onTouchUp(this, event, clickPosition);
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnSideClickListener(OnSideClickListener onSideClickListener) {
        this.onSideClickListener = onSideClickListener;
    }


    /**
     * Each callback receives this layout, the raw event and one of the ClickPosition values.
     */
    public interface OnSideClickListener {

        void onTouchDown(View view, MotionEvent event, int position);

        void onTouchUp(View view, MotionEvent event, int position);

        void onItemClick(View view, MotionEvent event, int position);
    }
}
