package com.belnetec.common.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drag-to-close for full-screen previews: a vertical drag moves and shrinks the child view while
 * the parent's background fades; released past a threshold the page is closed, otherwise the
 * child springs back. A tap without a drag is passed to the click listener.
 */
public class DragCloseHelper {

    /**
     * Share of the parent's height a drag must pass to close the page.
     */
    private static final float CLOSE_RATIO = 0.15f;
    /**
     * The child shrinks to this scale at a full-height drag.
     */
    private static final float MIN_SCALE = 0.4f;
    private static final long RESET_DURATION = 200;

    private final int touchSlop;
    private View parentView;
    private View childView;
    private boolean shareElementMode;
    private DragCloseListener dragCloseListener;
    private ClickListener clickListener;

    private float downX;
    private float downY;
    private boolean dragging;
    private boolean moved;
    private boolean resetting;

    public DragCloseHelper(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * In share-element mode a finished drag leaves the child where it is, so the exit transition
     * runs from there; otherwise the child slides out of the screen first.
     */
    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    /**
     * @param parentView the view whose background fades while dragging
     * @param childView  the view that follows the finger
     */
    public void setDragCloseViews(View parentView, View childView) {
        this.parentView = parentView;
        this.childView = childView;
    }

    public void setDragCloseListener(DragCloseListener dragCloseListener) {
        this.dragCloseListener = dragCloseListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Feed every touch of the page here first.
     *
     * @return true when the event was taken by the drag and must not reach other views
     */
    public boolean handleEvent(MotionEvent event) {
        if (parentView == null || childView == null || resetting) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                moved = false;
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger is a zoom, never a drag.
                if (dragging) {
                    reset();
                }
                moved = true;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging) {
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        moved = true;
                    }
                    if (event.getPointerCount() > 1 || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
                        return false;
                    }
                    if (dragCloseListener != null && dragCloseListener.intercept()) {
                        return false;
                    }
                    dragging = true;
                    if (dragCloseListener != null) {
                        dragCloseListener.dragStart();
                    }
                }
                move(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float distance = Math.abs(event.getRawY() - downY);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && distance > parentView.getHeight() * CLOSE_RATIO) {
                        close(event.getRawY() < downY);
                    } else {
                        reset();
                    }
                    return true;
                }
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP && clickListener != null) {
                    clickListener.onClick(childView, false);
                }
                return false;
            default:
                return false;
        }
    }

    private float percent(float dy) {
        int height = parentView.getHeight();
        if (height <= 0) {
            return 0;
        }
        return Math.min(1f, Math.abs(dy) / height);
    }

    private void move(float dx, float dy) {
        float percent = percent(dy);
        float scale = 1f - (1f - MIN_SCALE) * percent;
        childView.setTranslationX(dx);
        childView.setTranslationY(dy);
        childView.setScaleX(scale);
        childView.setScaleY(scale);
        setBackgroundAlpha(1f - percent);
        if (dragCloseListener != null) {
            dragCloseListener.dragging(percent);
        }
    }

    private void setBackgroundAlpha(float alpha) {
        Drawable background = parentView.getBackground();
        if (background != null) {
            background.mutate().setAlpha((int) (255 * Math.max(0f, Math.min(1f, alpha))));
        }
    }

    /**
     * Springs the child back to its place and tells the listener the drag was cancelled.
     */
    private void reset() {
        dragging = false;
        final float startX = childView.getTranslationX();
        final float startY = childView.getTranslationY();
        final float startScale = childView.getScaleX();
        final float startAlpha = 1f - percent(startY);
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(RESET_DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            childView.setTranslationX(startX * f);
            childView.setTranslationY(startY * f);
            float scale = 1f - (1f - startScale) * f;
            childView.setScaleX(scale);
            childView.setScaleY(scale);
            setBackgroundAlpha(1f - (1f - startAlpha) * f);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                resetting = false;
                if (dragCloseListener != null) {
                    dragCloseListener.dragCancel();
                }
            }
        });
        resetting = true;
        animator.start();
    }

    /**
     * Ends the drag with a close. In share-element mode the listener closes the page at once (the
     * exit transition takes the child back); otherwise the child first slides out of the screen.
     *
     * @param toTop whether the child was dragged upwards
     */
    private void close(boolean toTop) {
        if (shareElementMode) {
            setBackgroundAlpha(0f);
            if (dragCloseListener != null) {
                dragCloseListener.dragClose(true);
            }
            return;
        }
        float end = toTop ? -parentView.getHeight() : parentView.getHeight();
        childView.animate().translationY(end).setDuration(RESET_DURATION).withEndAction(() -> {
            if (dragCloseListener != null) {
                dragCloseListener.dragClose(false);
            }
        }).start();
    }

    /**
     * Steps of a drag-to-close gesture.
     */
    public interface DragCloseListener {

        /**
         * @return true to keep the drag from starting (e.g. while the picture is zoomed)
         */
        boolean intercept();

        void dragStart();

        /**
         * @param percent how far the drag has gone, 0 to 1 of the parent's height
         */
        void dragging(float percent);

        void dragCancel();

        /**
         * @param isShareElementMode true when the page should close with its shared-element exit
         */
        void dragClose(boolean isShareElementMode);
    }

    /**
     * A tap on the page that did not turn into a drag.
     */
    public interface ClickListener {

        void onClick(View view, boolean isDrag);
    }
}
