/*
 * Drags a view with the finger and, on release, animates it to the nearer side edge; a touch that
 * barely moves is reported as a click. onTouch records the down point, shifts the view by each
 * move delta clamped into the bounds minus the edge paddings, and on up runs moveHide and then the
 * click check. Subclasses supply the view to move (null means the touched view) and receive each
 * new position through onFloatPositionChange. For a view whose layout params are
 * WindowManager.LayoutParams nothing is moved here, so that callback must apply x and y to the
 * window.
 */
package com.belnetec.devpkg.widget.floatview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.belnetec.devpkg.utils.ScreenUtils;

public abstract class FloatViewMoveListener implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the previous touch event; each move applies the difference from
     * these, then they advance to the current point.
     */
    private float mTouchCurrentX;
    private float mTouchCurrentY;
    /**
     * Where the finger lifted; the window snap animation reports these as the touch point on every
     * frame.
     */
    private float mTouchUpX;
    private float mTouchUpY;
    /**
     * 记录落点位置，是否是点击事件
     */
    private float mTouchDownX;
    private float mTouchDownY;

    /**
     * Insets kept between the dragged view and the bounds while clamping; they are 0 unless
     * assigned.
     */
    private int mEdgePaddingTop;
    private int mEdgePaddingBottom;
    private int mEdgePaddingLeft;
    private int mEdgePaddingRight;
    /**
     * Area the view is kept inside. Null means it is built from the screen size on first use, and
     * a later setBoundsInScreen replaces it.
     */
    private Rect mBoundsInScreen;
    private boolean isClick = false;

    public void setBoundsInScreen(Rect rect){
        this.mBoundsInScreen = rect;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        // Only DOWN, MOVE and UP are handled; any other action, such as CANCEL, changes nothing
        // but is still consumed by the return true below.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                isClick = true;
                mTouchCurrentX = x;
                mTouchCurrentY = y;
                //记录落点位置，是否是点击事件
                mTouchDownX = x;
                mTouchDownY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                isClick = false;
                float deltaX = x - mTouchCurrentX;
                float deltaY = y - mTouchCurrentY;

                View moveView = getFloatView();
                if(moveView == null){
                    moveView = v;
                }
                // A window's root view (its layout params are the window's) is moved by the window's
                // x/y, which onFloatPositionChange sets; any other view is moved inside its parent.
                WindowManager.LayoutParams window = moveView.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? (WindowManager.LayoutParams) moveView.getLayoutParams() : null;
                // E.g. window x 100 and a 15.7 px move give 115.7, which is truncated to 115
                // below.
                float changeX = (window != null ? window.x : moveView.getX()) + deltaX;
                float changeY = (window != null ? window.y : moveView.getY()) + deltaY;
                int left = (int) changeX;
                int top = (int) changeY;
                if (mBoundsInScreen == null) {
                    mBoundsInScreen = new Rect();
                    mBoundsInScreen.set(0, 0, ScreenUtils.getScreenWidth(moveView.getContext()), ScreenUtils.getScreenHeight(moveView.getContext()));
                }
                // Clamps left into [bounds.left + paddingLeft, bounds.right - paddingRight - view
                // width]. E.g. bounds 0..1080, zero padding and a 200 px view turn 950 into 880.
                // If the view is wider than the space, min wins and left ends below the lower
                // limit.
                left = Math.min(Math.max(left, mBoundsInScreen.left + mEdgePaddingLeft), mBoundsInScreen.right - mEdgePaddingRight - moveView.getWidth());
                top = Math.min(Math.max(top, mBoundsInScreen.top + mEdgePaddingTop), mBoundsInScreen.bottom - mEdgePaddingBottom - moveView.getHeight());
                if (window == null) {
                    moveView.setX(left);
                    moveView.setY(top);
                }
                // Passes the previous touch point, not the current one, with the clamped position;
                // this is called for both kinds of view.
                onFloatPositionChange(mTouchCurrentX, mTouchCurrentY, left, top);
                mTouchCurrentX = x;
                mTouchCurrentY = y;
                break;
            }
            case MotionEvent.ACTION_UP: {
                View moveView = getFloatView();
                if(moveView == null){
                    moveView = v;
                }
                // The snap side is decided by the raw lift x, not by the view's position.
                moveHide(moveView, (int) x);
                mTouchUpX = x;
                mTouchUpY = y;

                float dx = Math.abs(x - mTouchDownX);
                float dy = Math.abs(mTouchUpY - mTouchDownY);
                // A lift within 10 px of the down point on both axes counts as a click even after
                // MOVE events. E.g. down (300,400) and up (308,395) give dx 8 and dy 5, so a click
                // is reported after the snap starts.
                if (dx <= 10 && dy <= 10) {
                    //移动距离不够
                    onTouchClick(v);
                }
                break;
            }
        }
        // Consuming DOWN keeps the following MOVE and UP events coming to this listener.
        return true;
    }


    /**
     * 抬起后判断贴边功能，默认靠边
     * @param view
     * @param nextX
     */
    private void moveHide(View view, int nextX) {
        if (mBoundsInScreen == null) {
            mBoundsInScreen = new Rect();
            mBoundsInScreen.set(0, 0, ScreenUtils.getScreenWidth(view.getContext()), ScreenUtils.getScreenHeight(view.getContext()));
        }
        // At or right of half the bounds width, xBy moves the view by whatever leaves x at width
        // minus view width. E.g. width 1080, view 200, x 500: it moves by 380 and ends at 880.
        // Otherwise x animates to 0. A window's root view snaps its window's x instead.
        if (view.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams window = (WindowManager.LayoutParams) view.getLayoutParams();
            // Animates from the window's current x; the target uses the bounds width, not its left
            // edge or the paddings.
            ValueAnimator animator = ValueAnimator.ofInt(window.x,
                    nextX >= mBoundsInScreen.width() / 2 ? mBoundsInScreen.width() - view.getWidth() : 0);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500);
            // Each frame reports the new x with the window's current y. Frames arriving after the
            // view is detached are skipped, so onFloatPositionChange isn't called for it.
            animator.addUpdateListener(animation -> {
                if (view.isAttachedToWindow()) {
                    onFloatPositionChange(mTouchUpX, mTouchUpY, (int) animation.getAnimatedValue(), window.y);
                }
            });
            animator.start();
        } else if (nextX >= mBoundsInScreen.width() / 2) {
            view.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(mBoundsInScreen.width() - view.getWidth() - view.getX())
                    .start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "x", view.getX(), 0);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * Receives each clamped drag position and each snap frame; a window-based view only moves if
     * this applies x and y to the window.
     */
    public abstract void onFloatPositionChange(float touchX, float touchY, int x, int y);

    /**
     * 返回移动的视图
     * @return
     */
    public abstract View getFloatView();

    /**
     * 返回触屏点击事件
     * @param view
     */
    public abstract void onTouchClick(View view);
}
