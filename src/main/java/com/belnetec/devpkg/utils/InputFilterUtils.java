/*
 * Builds an EditText filter list that strips whitespace and a fixed set of ASCII and full-width
 * punctuation from typed or pasted text.
 */
package com.belnetec.devpkg.utils;

import android.text.InputFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 输入过滤
 */
public class InputFilterUtils {

    private static final Pattern SPECIAL = Pattern.compile("[\\s`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\]");

    /**
     * 禁止输入空格和特殊字符
     */
    public static List<InputFilter> createEditTextInhibitInputSpaChat() {
        List<InputFilter> filters = new ArrayList<>();
        // Returning null accepts the input unchanged; otherwise the cleaned text replaces it, so
        // "a b!" becomes "ab".
        filters.add((source, start, end, dest, dstart, dend) -> SPECIAL.matcher(source).find()
                ? SPECIAL.matcher(source).replaceAll("") : null);
        return filters;
    }
}
