/* Stand-in for the faceplatform-ui module of the Baidu face liveness SDK (com.yyyf.faceplatform_ui): camera helpers over android.hardware.Camera and the round detection view. */
package com.yyyf.faceplatform_ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Mask over the camera preview: a dimmed screen with a round window, the progress of the liveness
 * actions as an arc around it, and two tip lines above it.
 */
public class FaceDetectRoundView extends View {
    /** Radius of the window as a part of the view width. */
    private static final float RADIUS_RATIO = 0.33f;
    /** Centre of the window as a part of the view height. */
    private static final float CENTER_Y_RATIO = 0.4f;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint topTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF ringRect = new RectF();
    private String tipTopText = "";
    private String tipSecondText = "";
    private int processCount;
    private int totalCount;
    private boolean activeLive;

    public FaceDetectRoundView(Context context) {
        this(context, null);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        maskPaint.setColor(Color.WHITE);
        maskPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(Color.parseColor("#DDDDDD"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(Color.parseColor("#00BAF2"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        topTextPaint.setColor(Color.BLACK);
        topTextPaint.setTextSize(20 * density);
        topTextPaint.setTextAlign(Paint.Align.CENTER);
        secondTextPaint.setColor(Color.GRAY);
        secondTextPaint.setTextSize(14 * density);
        secondTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The detection area in preview coordinates for a view of displayWidth over a preview of that size. */
    public static Rect getPreviewDetectRect(int displayWidth, int previewHeight, int previewWidth) {
        float radius = displayWidth * RADIUS_RATIO;
        float scale = displayWidth == 0 ? 1f : (float) previewHeight / displayWidth;
        int centerX = previewHeight / 2;
        int centerY = previewWidth / 2;
        int half = (int) (radius * scale);
        return new Rect(centerX - half, centerY - half, centerX + half, centerY + half);
    }

    public void setTipTopText(String text) {
        tipTopText = text == null ? "" : text;
        invalidate();
    }

    public void setTipSecondText(String text) {
        tipSecondText = text == null ? "" : text;
        invalidate();
    }

    /** Shows count of total actions done. */
    public void setProcessCount(int count, int total) {
        processCount = Math.max(0, count);
        totalCount = Math.max(0, total);
        invalidate();
    }

    /** Whether detection is running; the progress ring shows only then. */
    public void setIsActiveLive(boolean active) {
        activeLive = active;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float radius = width * RADIUS_RATIO;
        float cx = width / 2f;
        float cy = height * CENTER_Y_RATIO;
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, width, height, Path.Direction.CW);
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        float ring = radius + ringPaint.getStrokeWidth();
        ringRect.set(cx - ring, cy - ring, cx + ring, cy + ring);
        canvas.drawOval(ringRect, ringPaint);
        if (activeLive && totalCount > 0) {
            float sweep = 360f * Math.min(processCount, totalCount) / totalCount;
            canvas.drawArc(ringRect, -90, sweep, false, progressPaint);
        }
        float textY = cy - ring - 3 * secondTextPaint.getTextSize();
        if (!TextUtils.isEmpty(tipTopText)) {
            canvas.drawText(tipTopText, cx, textY, topTextPaint);
        }
        if (!TextUtils.isEmpty(tipSecondText)) {
            canvas.drawText(tipSecondText, cx, textY + 1.5f * secondTextPaint.getTextSize(), secondTextPaint);
        }
    }
}
