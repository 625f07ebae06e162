/*
 * Hosts the voice-recording view in the chat input bar and hands each finished recording, as a
 * file plus its length in milliseconds, to the bar's data-change listener.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.voice;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentRecordVoiceBinding;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.underthemoon.logic.im.chatinput.widget.RecordVoiceView;

import java.io.File;

public class RecordVoiceViewFragment extends BaseChatBarFragment<FragmentRecordVoiceBinding, Week8ViewModel> {

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        binding.recordVoiceView.setOnRecordVoiceListener(new RecordVoiceView.OnRecordVoiceListener() {
            @Override
            public void onFinishRecord(File audioFle, int audioMs) {
                // When no data-change listener is set, the finished recording is simply dropped
                // instead of raising a NullPointerException.
                if (getDataChangeListener() != null) {
                    getDataChangeListener().onSendRecordVoice(audioFle, audioMs);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_voice;
    }
}
