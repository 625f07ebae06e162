/*
 * Fragment that inflates the chat input layout. Each override only calls BaseLiveFragment's
 * version, so its behaviour comes entirely from that base class.
 */
package com.belnetec.underthemoon.logic.im.chatinput;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ChatInputViewBindingImpl;

public class ChatInputFragment extends BaseLiveFragment<ChatInputViewBindingImpl, Week8ViewModel> {
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    protected int getLayoutId() {
        // This is the same layout that ChatInput2View inflates into itself.
        return R.layout.chat_input_view;
    }
}
