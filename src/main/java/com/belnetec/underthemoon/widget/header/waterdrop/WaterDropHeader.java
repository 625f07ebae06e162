/*
 * Draws a pull-to-refresh header for SmartRefreshLayout. The layout reports each pull through
 * onMoving, which passes the offset and header height to the inner drop view so it redraws. It
 * reports state changes through onStateChanged, which swaps the drop for a centred spinner while
 * refreshing and back again when idle or pulling. onFinish hides the spinner and returns 0 as the
 * delay the layout waits before closing the header.
 */
package com.belnetec.underthemoon.widget.header.waterdrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Pull-to-refresh header drawn as a water drop: a round head with a tail that stretches and
 * thins as the list is pulled further. While refreshing, the drop gives way to a spinner.
 */
public class WaterDropHeader extends SimpleComponent implements RefreshHeader {

    /**
     * Both children fill the same header; onStateChanged keeps one of them visible for the states
     * it handles.
     */
    private final WaterDropView dropView;
    private final ProgressBar progressBar;

    public WaterDropHeader(@NonNull Context context) {
        this(context, null);
    }

    public WaterDropHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // With Translate the header slides down with the content, so only its bottom `pull` pixels
        // are on screen, which the drop's drawing relies on.
        mSpinnerStyle = SpinnerStyle.Translate;
        setMinimumHeight(SmartUtil.dp2px(60));

        dropView = new WaterDropView(context);
        RelativeLayout.LayoutParams dropParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(dropView, dropParams);

        progressBar = new ProgressBar(context);
        int size = SmartUtil.dp2px(24);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(size, size);
        progressParams.addRule(CENTER_IN_PARENT);
        // Starts hidden because the drop is what shows at first.
        progressBar.setVisibility(GONE);
        addView(progressBar, progressParams);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // When the spinner is up and the layout is moving the header by itself rather than under a
        // finger, the drop keeps its last pull.
        if (isDragging || progressBar.getVisibility() != VISIBLE) {
            dropView.setPull(offset, height);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states leave both visibilities as they were.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                dropView.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                break;
            case Refreshing:
            case RefreshReleased:
                dropView.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Hides the spinner at once, not waiting for a state change; the 0 asks for no extra
        // delay.
        progressBar.setVisibility(GONE);
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first colour is used; an empty call keeps the current colour.
        if (colors.length > 0) {
            dropView.setColor(colors[0]);
        }
    }

    /**
     * The drop itself: a head circle at the top and a tail circle below it, joined by curved
     * sides. The tail moves down and shrinks as the pull grows beyond the header height.
     */
    static class WaterDropView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * Largest head radius; the head and tail only shrink from it as the pull grows.
         */
        private final int maxRadius = SmartUtil.dp2px(14);
        private final int topMargin = SmartUtil.dp2px(8);
        private int pull;
        /**
         * Both come from the last setPull call; a headerHeight of 0 or less makes onDraw stretch
         * past 3 × maxRadius instead.
         */
        private int headerHeight;

        WaterDropView(Context context) {
            super(context);
            paint.setColor(Color.parseColor("#F2BD44"));
            paint.setStyle(Paint.Style.FILL);
        }

        void setColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        void setPull(int pull, int headerHeight) {
            this.pull = pull;
            this.headerHeight = headerHeight;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn while the header isn't pulled out.
            if (pull <= 0) {
                return;
            }
            // The visible part of the header is its bottom `pull` pixels.
            float top = getHeight() - pull + topMargin;
            float cx = getWidth() / 2f;
            // The head circle's top edge sits topMargin below the visible edge.
            float headY = top + maxRadius;
            // Pixels pulled beyond the header height. Example in px with maxRadius 42 and
            // headerHeight 180: a pull of 306 gives stretch 126.
            float stretch = Math.max(0, pull - (headerHeight > 0 ? headerHeight : maxRadius * 3));
            // Reaches 1 once stretch is 6 × maxRadius. Example: 126 / 252 = 0.5, so the head
            // radius is 42 × 0.875 = 36.75 and the tail radius is 42 × 0.625 = 26.25. At ratio 1
            // they are 31.5 and 10.5.
            float ratio = Math.min(1f, stretch / (maxRadius * 6f));
            float headRadius = maxRadius * (1f - ratio * 0.25f);
            float tailRadius = maxRadius * (1f - ratio * 0.75f);
            // The tail centre trails the head by exactly the stretch, so it moves pixel for pixel
            // with the extra pull.
            float tailY = headY + stretch;
            canvas.drawCircle(cx, headY, headRadius, paint);
            // Until the pull passes the threshold, the drop is just the round head.
            if (stretch > 0) {
                path.reset();
                // The outline runs from the head's left edge, curves down to the tail's left edge,
                // crosses to its right edge and curves back up. The control points sit at tail
                // width halfway down, so the sides narrow toward the tail.
                path.moveTo(cx - headRadius, headY);
                path.quadTo(cx - tailRadius, (headY + tailY) / 2f, cx - tailRadius, tailY);
                path.lineTo(cx + tailRadius, tailY);
                path.quadTo(cx + tailRadius, (headY + tailY) / 2f, cx + headRadius, headY);
                path.close();
                canvas.drawPath(path, paint);
                // The tail circle rounds off the flat bottom edge of the path.
                canvas.drawCircle(cx, tailY, tailRadius, paint);
            }
        }
    }
}
