/*
 * Thin wrappers around the system ClipboardManager for copying plain text, reading the first clip
 * item as text, and adding or removing primary-clip listeners. Every call fetches the manager from
 * the given context.
 */
package com.belnetec.devpkg.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipboardUtil {

    private static ClipboardManager getManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 复制文字
     */
    public static void copy(Context context, String text) {
        // The clip label is fixed, and the text replaces whatever the primary clip held.
        getManager(context).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 剪贴板中的文字，没有时返回 null
     */
    public static CharSequence getPasteText(Context context) {
        ClipboardManager manager = getManager(context);
        if (manager == null || !manager.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item is read. coerceToText also turns non-text items, such as a URI or an
        // Intent, into text.
        return clip.getItemAt(0).coerceToText(context);
    }

    public static void addPrimaryClipChangedListener(Context context, ClipboardManager.OnPrimaryClipChangedListener listener) {
        getManager(context).addPrimaryClipChangedListener(listener);
    }

    public static void removePrimaryClipChangedListener(Context context, ClipboardManager.OnPrimaryClipChangedListener listener) {
        getManager(context).removePrimaryClipChangedListener(listener);
    }
}
