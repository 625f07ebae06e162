/*
 * Input filter that strips whitespace from text being inserted.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入空白字符
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        String result = text.replaceAll("\\s", "");
        // Returning null when nothing was removed keeps the original input and its spans; "a b"
        // becomes "ab".
        return result.length() == text.length() ? null : result;
    }
}
