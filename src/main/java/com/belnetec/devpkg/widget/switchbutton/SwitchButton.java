/*
 * A toggle switch drawn by hand. onMeasure asks for a 51×31 dp box, and onDraw paints a rounded
 * track and a white round thumb on the side set by the checked state, without animation. A click
 * toggles the state through CompoundButton. The class keeps its own copy of the checked-change
 * listener so it can detach and reattach it around silent updates. An optional intercept listener
 * sees touch events before the button and can consume them.
 */
package com.belnetec.devpkg.widget.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

/**
 * 开关：圆角轨道上的圆形滑块，点击切换；可以不触发回调地设置状态，也可以由监听拦截触摸
 */
public class SwitchButton extends CompoundButton {

    /**
     * Track colors used when no backColor is set, and as the fallback for states that backColor
     * does not list.
     */
    private static final int COLOR_ON = Color.parseColor("#FEBB36");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * 轨道颜色，按选中状态取色；为空时使用默认颜色
     */
    private ColorStateList backColor;

    /**
     * Kept here because CompoundButton offers no getter for its listener, and setCheckedNoEvent
     * needs it to restore the callback.
     */
    private OnCheckedChangeListener onCheckedChangeListener;
    private OnInterceptListener onInterceptListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable lets a tap reach performClick, which toggles the state; clearing the
        // background and button drawable leaves only what onDraw paints.
        setClickable(true);
        setBackground(null);
        setButtonDrawable(null);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
        // Still passed to super, so that ordinary toggles notify the listener.
        super.setOnCheckedChangeListener(listener);
    }

    public void setOnInterceptListener(OnInterceptListener listener) {
        onInterceptListener = listener;
    }

    /**
     * 设置状态但不触发 OnCheckedChangeListener
     */
    public void setCheckedNoEvent(boolean checked) {
        // setChecked notifies the listener synchronously, so the listener is detached through
        // super, which leaves the stored field intact, and then reattached afterwards.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * 切换状态但不触发 OnCheckedChangeListener
     */
    public void switchNoEvent() {
        setCheckedNoEvent(!isChecked());
    }

    public void setBackColor(ColorStateList backColor) {
        this.backColor = backColor;
        invalidate();
    }

    /**
     * 切换状态（触发回调）
     */
    public void switchCheck() {
        // toggle goes through setChecked with the listener attached, so the callback fires.
        toggle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The dispatch hook runs first, and returning true consumes the event before onTouchEvent
        // or the click logic runs; consuming ACTION_UP, for example, vetoes the toggle.
        if (onInterceptListener != null && onInterceptListener.dispatchTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onInterceptListener != null && onInterceptListener.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses 51 dp for wrap_content, caps it at an AT_MOST limit and takes an
        // EXACTLY size as given; at density 2, wrap_content gives 102×62 px.
        int width = resolveSize((int) (51 * density), widthMeasureSpec);
        int height = resolveSize((int) (31 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float trackWidth = Math.min(getWidth(), 51 * density);
        float trackHeight = Math.min(getHeight(), 31 * density);
        // The track never exceeds 51×31 dp, is right-aligned when the view is wider and is
        // centered vertically; a 200 px wide view at density 2 gives left = 98.
        float left = getWidth() - trackWidth;
        float top = (getHeight() - trackHeight) / 2f;
        rect.set(left, top, left + trackWidth, top + trackHeight);
        // A radius of half the track height makes both ends full semicircles.
        float radius = trackHeight / 2f;
        int defaultColor = isChecked() ? COLOR_ON : COLOR_OFF;
        // getColorForState picks the color that backColor lists for the current drawable state,
        // such as checked, or defaultColor if none matches.
        paint.setColor(backColor != null ? backColor.getColorForState(getDrawableState(), defaultColor) : defaultColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = 2 * density;
        // The thumb sits 2 dp inside the track; at density 2 with a 62 px track, the radius is 31
        // and the thumb radius is 27.
        float thumbRadius = radius - inset;
        // The thumb center sits one track radius from the chosen end, so the thumb lines up with
        // that rounded end.
        float cx = isChecked() ? rect.right - radius : rect.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, rect.centerY(), thumbRadius, paint);
    }

    /**
     * 触摸拦截：返回 true 时该事件不再交给开关处理
     */
    public interface OnInterceptListener {

        boolean onTouchEvent(MotionEvent event);

        boolean dispatchTouchEvent(MotionEvent event);
    }
}
