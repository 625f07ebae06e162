/*
 * Colors text for TextViews in two ways: a span that colors the first occurrence of a substring,
 * and a horizontal gradient shader set on the TextView's paint. fillColor builds its text through
 * getColorString. The gradient method measures the text already set, so setText must come before
 * it.
 */
package com.belnetec.devpkg.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 文字着色
 */
public class MyTextUtils {

    /**
     * MyTextUtils has no fields, so one shared instance is enough for all callers.
     */
    private static final MyTextUtils INSTANCE = new MyTextUtils();

    public static MyTextUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 把 text 中第一次出现的 target 设为 color
     */
    public CharSequence getColorString(CharSequence text, String target, int color) {
        // Null text becomes an empty builder, and only the first match is colored; in "pay 10 or
        // 10" with target "10", only characters 4 to 6 are colored.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (!TextUtils.isEmpty(target)) {
            int start = builder.toString().indexOf(target);
            if (start >= 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the span does not
                // take on the color.
                builder.setSpan(new ForegroundColorSpan(color), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 显示 text，其中的 target 设为 color
     */
    public void fillColor(TextView textView, String text, String target, int color) {
        textView.setText(getColorString(text, target, color));
    }

    /**
     * 文字从左到右的渐变色
     */
    public static void setGradientText(TextView textView, String colorStart, String colorEnd) {
        // The gradient spans from x=0 to the width of the current text, and CLAMP holds the end
        // colors beyond it; if the text changes later, the shader keeps the old width.
        float width = textView.getPaint().measureText(textView.getText().toString());
        // Color.parseColor throws IllegalArgumentException for strings it cannot read, such as a
        // hex value without '#'.
        Shader shader = new LinearGradient(0, 0, width, 0, Color.parseColor(colorStart), Color.parseColor(colorEnd), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        // invalidate is needed so the view redraws with the new shader.
        textView.invalidate();
    }
}
