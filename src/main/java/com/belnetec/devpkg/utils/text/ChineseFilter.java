/*
 * Input filter that removes Han characters from inserted text; isChinese tests whether a string
 * contains any.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 禁止输入汉字
 */
public class ChineseFilter implements InputFilter {

    /**
     * Covers only the basic CJK block U+4E00 to U+9FA5, so extension characters and full-width
     * punctuation pass.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * 是否含有汉字
     */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        // Only the inserted range is checked, and null keeps it as typed; "ab中" becomes "ab".
        return isChinese(text) ? CHINESE.matcher(text).replaceAll("") : null;
    }
}
