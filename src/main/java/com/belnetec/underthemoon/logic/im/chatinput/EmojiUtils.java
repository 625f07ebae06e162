package com.belnetec.underthemoon.logic.im.chatinput;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetec.baselibrary.entity.Emoji;

/**
 * Emoji text helpers for the chat input. A unicode emoji is plain text; an image emoji is written
 * as its bracketed name, e.g. "[smile]".
 */
public class EmojiUtils {

    /**
     * Inserts the emoji at the cursor, replacing any selected text. An emoji without an image url
     * is its name itself; one with a url goes in as "[name]".
     */
    public static void insertEmoji(EditText editText, Emoji emoji) {
        if (editText == null || emoji == null || TextUtils.isEmpty(emoji.getName())) {
            return;
        }
        String text = TextUtils.isEmpty(emoji.getUrl()) ? emoji.getName() : "[" + emoji.getName() + "]";
        Editable editable = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * Returns the text as a Spannable for the given view. Unicode emojis need no spans; extra is
     * not used here (callers pass null).
     */
    public static Spannable getSmiledText(Context context, TextView textView, CharSequence source, Object extra) {
        return new SpannableStringBuilder(source == null ? "" : source);
    }
}
