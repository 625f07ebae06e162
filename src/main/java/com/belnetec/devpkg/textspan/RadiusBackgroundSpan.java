/*
 * Replaces a run of text with a label drawn on a rounded rectangle. getSize and draw both take the
 * label text and paint from the same two helpers, so the width reserved in layout matches the
 * width painted. The bold and text setters change that shared state.
 */
package com.belnetec.devpkg.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景的文字：用给定的文字替换原文字，画在圆角矩形上
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final int textColor;
    /**
     * 圆角（px）
     */
    private final int radius;
    /**
     * 文字大小（px）
     */
    private final int textSize;
    /**
     * 左右内边距（px）
     */
    private final int padding;

    private boolean bold;

    /**
     * 显示的文字，为空时显示原文字
     */
    private String text;

    public RadiusBackgroundSpan(int backgroundColor, int textColor, int radius, int textSize, int padding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
        this.textSize = textSize;
        this.padding = padding;
    }

    public RadiusBackgroundSpan bold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public RadiusBackgroundSpan text(String text) {
        this.text = text;
        return this;
    }

    private String content(CharSequence source, int start, int end) {
        // A non-null text overrides the covered characters; start and end then only mark the
        // span's range.
        return text != null ? text : source.subSequence(start, end).toString();
    }

    /**
     * Copies the incoming paint so the size, typeface and color changes made here never leak into
     * the paint that draws the surrounding text.
     */
    private Paint textPaint(Paint paint) {
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textPaint.setColor(textColor);
        return textPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        // Width is the label width plus padding on both sides, truncated to int; e.g. 40.6 px of
        // text with padding 8 gives 56. fm is left untouched, so line height comes from the
        // surrounding text.
        return (int) (textPaint(paint).measureText(content(source, start, end)) + padding * 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint textPaint = textPaint(paint);
        String content = content(source, start, end);
        float width = textPaint.measureText(content) + padding * 2;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // The rectangle runs from the label's ascent above baseline y down to its descent, so it
        // fits the label font rather than the full line from top to bottom.
        float rectTop = y + metrics.ascent;
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, rectTop, x + width, rectTop + textHeight), radius, radius, bgPaint);
        // Text starts one padding in from the rectangle's left edge, on the same baseline as the
        // surrounding text.
        canvas.drawText(content, x + padding, y, textPaint);
    }
}
