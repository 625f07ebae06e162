/*
 * Draws a diagonal amber band between the left and top edges. On it goes optional white 10sp text,
 * centred and turned to run along the band. The text is read once, in the constructor, from
 * android:text, either as a string resource or a literal.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Corner ribbon: a band across the top-left corner with a short text on it (a photo's tag).
 */
public class SlantedTextView extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bandPath = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bandPaint.setStyle(Paint.Style.FILL);
        bandPaint.setColor(Color.parseColor("#FEBB36"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res/android";
            // A resource id of 0 means android:text is absent or a literal string, which is then
            // read directly.
            int textRes = attrs.getAttributeResourceValue(ns, "text", 0);
            String attrText = textRes != 0 ? context.getString(textRes) : attrs.getAttributeValue(ns, "text");
            if (attrText != null) {
                text = attrText;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The band is a third of the shorter side; for example, a 90x60 view gives a band of 20.
        float band = Math.min(w, h) / 3f;
        // The band runs from the left edge to the top edge, band wide.
        bandPath.reset();
        bandPath.moveTo(0, h - band);
        bandPath.lineTo(0, h);
        bandPath.lineTo(w, 0);
        bandPath.lineTo(w - band, 0);
        bandPath.close();
        canvas.drawPath(bandPath, bandPaint);
        if (!text.isEmpty()) {
            canvas.save();
            // The centre is the midpoint of the band's centre line, which runs from (0, h -
            // band/2) to (w - band/2, 0); for 90x60 that is (40, 25).
            float cx = (w - band / 2f) / 2f;
            float cy = (h - band / 2f) / 2f;
            // The -45 degree turn matches the band's slope exactly only when the view is square.
            canvas.rotate(-45, cx, cy);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // ascent is negative, so subtracting half of ascent plus descent lowers the baseline
            // until the glyphs sit vertically centred on cy.
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
            canvas.restore();
        }
    }
}
