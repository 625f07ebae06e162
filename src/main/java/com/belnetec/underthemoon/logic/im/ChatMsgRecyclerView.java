package com.belnetec.underthemoon.logic.im;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list of a chat screen; the screen sets its layout manager, adapter and touch
 * handling.
 */
public class ChatMsgRecyclerView extends RecyclerView {

    public ChatMsgRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ChatMsgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMsgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
