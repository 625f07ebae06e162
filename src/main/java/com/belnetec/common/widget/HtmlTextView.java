/*
 * Text view that renders plain or HTML text through Android's Html parser. It turns line breaks
 * into br tags and full-width characters into half-width ones before parsing, and passes a URL
 * image getter so inline img tags load through it.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.belnetec.imagelibrary.glide.util.URLImageParser;

public class HtmlTextView extends REmojiTextView {


    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setHtmlText(CharSequence textSequence) {
        if (!TextUtils.isEmpty(textSequence)) {
            // Html.fromHtml folds raw newlines into spaces, so they become br tags first to keep
            // the line breaks.
            String text = textSequence.toString().replace("\n", "<br>");
            Spanned htmlSpanned = Html.fromHtml(toDBC(text),
                    new URLImageParser(getContext(), this), null);
            setText(htmlSpanned);
        } else {
            // Null or empty input clears the text.
            setText("");
        }
    }

    /**
     * 全角转半角的方法
     *
     * @param input String.
     * @return 半角字符串
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The full-width space 12288 becomes a plain space 32; other full-width forms shift
            // down by 65248, e.g. '！' 65281 becomes 33 '!' and 'Ａ' 65313 becomes 65 'A'. All other
            // characters are left unchanged.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }
}
