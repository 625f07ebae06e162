/*
 * Copies a TextView's selected text to the clipboard through ClipboardUtil, or its whole text when
 * nothing is selected.
 */
package com.belnetec.devpkg.utils.selectable_text;

import android.widget.TextView;

import com.belnetec.devpkg.utils.ClipboardUtil;

/**
 * 可选择文字的 TextView 辅助：复制选中的文字（没有选中时复制全部）
 */
public class SelectableTextHelper {

    private final TextView textView;

    public SelectableTextHelper(TextView textView) {
        this.textView = textView;
    }

    /**
     * 复制到剪贴板
     */
    public void copy() {
        CharSequence text = textView.getText();
        int start = textView.getSelectionStart();
        int end = textView.getSelectionEnd();
        // The start is -1 when there is no selection, and start equal to end is only a cursor;
        // both cases, like a backward range, copy the full text.
        if (start >= 0 && end > start) {
            text = text.subSequence(start, end);
        }
        ClipboardUtil.copy(textView.getContext(), text.toString());
    }
}
