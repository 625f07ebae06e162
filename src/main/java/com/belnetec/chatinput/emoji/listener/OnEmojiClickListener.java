package com.belnetec.chatinput.emoji.listener;

import android.view.View;

import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.baselibrary.entity.EmojiContainer;

/**
 * A tap on one emoji of an emoji page; emojiContainer is the set the emoji belongs to.
 */
public interface OnEmojiClickListener {

    void onEmojiClick(View view, Emoji emoji, EmojiContainer emojiContainer, int position);
}
