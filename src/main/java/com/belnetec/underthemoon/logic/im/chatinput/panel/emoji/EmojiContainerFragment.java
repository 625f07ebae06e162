/*
 * Hosts an EmojiView and relays its events to the chat bar's data-change listener: picks go to
 * onClickEmoji, send actions to onSendEmoji and delete actions to delete. An event is dropped when
 * the weakly held listener is unset or gone.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji;

import android.view.View;

import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.baselibrary.entity.EmojiContainer;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentEmojiContainerBinding;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseChatBarFragment;

public class EmojiContainerFragment extends BaseChatBarFragment<FragmentEmojiContainerBinding, Week8ViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji_container;
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The child fragment manager makes the emoji pages belong to this fragment, so they go
        // away with it.
        binding.emojiView.setAdapter(getChildFragmentManager());
        binding.emojiView.setOnEmojiFunListener(new EmojiView.OnEmojiFunListener() {
            @Override
            public void onSendText(View view, CharSequence result) {
                if (getDataChangeListener() != null) {
                    // A null result is passed on as an empty string, so the listener never
                    // receives null.
                    getDataChangeListener().onSendEmoji(result != null ? result.toString() : "");
                }
            }

            @Override
            public void onDeleteText(View view, CharSequence result) {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().delete(result != null ? result.toString() : "");
                }
            }

            @Override
            public void onEmojiClick(View view, Emoji emoji, EmojiContainer emojiContainer, int position) {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().onClickEmoji(emoji, position);
                }
            }
        });
    }
}
