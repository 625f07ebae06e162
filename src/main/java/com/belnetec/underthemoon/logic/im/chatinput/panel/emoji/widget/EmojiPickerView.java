/*
 * Provides a FrameLayout whose three constructors each pass their arguments to the matching
 * FrameLayout constructor and then call init, so setup added there runs whether the view is built
 * in code or inflated from XML.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmojiPickerView extends FrameLayout {


    public EmojiPickerView(@NonNull Context context) {
        super(context);
        init();
    }

    public EmojiPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }
}
