/*
 * A ClickableSpan that holds an optional URL string plus its own link colour and underline
 * setting. It applies those when the text is drawn, and its click handler is empty.
 */
package com.belnetec.common.style;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan {

    private final String mURL;

    public boolean underlineText;

    public int linkColor;

    /**
     * Yields a null URL, no underline and colour 0, which means the paint's default link colour is
     * used.
     */
    public MyClickableSpan() {
        this(null, false, 0);
    }

    public MyClickableSpan(String url) {
        this(url, false, 0);
    }

    public MyClickableSpan(boolean underlineText, int linkColor) {
        this(null, underlineText, linkColor);
    }

    public MyClickableSpan(String mURL, boolean underlineText, int linkColor) {
        this.mURL = mURL;
        this.underlineText = underlineText;
        this.linkColor = linkColor;
    }

    /**
     * Clicks do nothing unless a subclass overrides this.
     */
    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Zero means "no colour chosen", so the paint's link colour is used; a fully transparent
        // 0x00000000 therefore can't be picked.
        if (linkColor == 0) {
            ds.setColor(ds.linkColor);
        }else {
            ds.setColor(linkColor);
        }
        // The shorter constructors pass false, so text is not underlined unless asked for.
        ds.setUnderlineText(underlineText);
    }

    public String getURL() {
        return mURL;
    }
}
