/* Stand-in for the unserved SwipeBackLayout library (me.imid.swipebacklayout.lib): a layout that slides its activity away with a drag from the left edge. */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Wraps an activity's content. A drag from the left edge moves the content right; released past
 * 30% of the width (or flung right) it slides out and the activity finishes, otherwise it returns.
 */
public class SwipeBackLayout extends FrameLayout {

    private static final float SCROLL_THRESHOLD = 0.3f;

    private Activity mActivity;
    private View mContentView;
    private final ViewDragHelper mDragHelper;
    private boolean mEnable = true;
    private boolean mFinishing;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        float density = getResources().getDisplayMetrics().density;
        mDragHelper.setMinVelocity(400 * density);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Moves the activity's decor content into this layout and this layout into the decor. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (decorChild == null || decorChild == this) {
            return;
        }
        if (decorChild.getBackground() == null) {
            decorChild.setBackground(windowBackground(activity));
        }
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    /** The theme's window background, which the content takes over from the now clear window. */
    private static Drawable windowBackground(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        Drawable background = a.getDrawable(0);
        a.recycle();
        return background;
    }

    /** Slides the content out to the right, then finishes the activity. */
    public void scrollToFinishActivity() {
        if (mContentView == null) {
            finishActivity();
            return;
        }
        mDragHelper.smoothSlideViewTo(mContentView, getWidth(), 0);
        invalidate();
    }

    private void finishActivity() {
        if (mActivity != null && !mFinishing && !mActivity.isFinishing()) {
            mFinishing = true;
            mActivity.finish();
            mActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable || mContentView == null) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable || mContentView == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mContentView && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.min(getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (mActivity != null) {
                Utils.convertActivityToTranslucent(mActivity);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (left >= getWidth() && getWidth() > 0) {
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean out = xvel > 0 || (xvel == 0 && releasedChild.getLeft() > getWidth() * SCROLL_THRESHOLD);
            mDragHelper.settleCapturedViewAt(out ? getWidth() : 0, 0);
            invalidate();
        }
    }
}
