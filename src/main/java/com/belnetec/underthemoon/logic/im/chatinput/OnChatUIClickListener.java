package com.belnetec.underthemoon.logic.im.chatinput;

import android.widget.EditText;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Callbacks from the chat input view to the chat screen, which turns them into messages.
 */
public interface OnChatUIClickListener {

    /**
     * Send the typed text; input is the quoted (forwarded) text, if any.
     */
    boolean onSendTextMessage(EditText editText, CharSequence text, CharSequence input);

    /**
     * Send the chosen pictures; isBurnAfterReading marks burn-after-reading pictures.
     */
    boolean onSendPictures(List<LocalMedia> photos, boolean isBurnAfterReading);

    boolean onSendEmoticons(String content);

    /**
     * The voice button was tapped.
     */
    void onClickRecodeVoice();

    /**
     * Send a finished voice recording.
     */
    void onSendRecordVoice(File voiceFile, int voiceTime);

    /**
     * Send a WeChat card.
     */
    void onSendWechatCard(WechatInfo wechatInfo);

    /**
     * The expression (bottom) panel was shown or hidden.
     */
    void onExpressionVisbilChage(boolean visible);
}
