/*
 * Adds nothing to TextView. Each of its four constructors hands its arguments straight to the
 * matching TextView constructor.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示带表情文字的 TextView：表情是 Unicode 字符，由系统表情字体绘制
 */
public class REmojiTextView extends TextView {

    public REmojiTextView(Context context) {
        super(context);
    }

    public REmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public REmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument TextView constructor exists only from API level 21.
     */
    public REmojiTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
