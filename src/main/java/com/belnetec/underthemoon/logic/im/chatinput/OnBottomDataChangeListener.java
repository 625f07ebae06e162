package com.belnetec.underthemoon.logic.im.chatinput;

import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * What the bottom panels of the chat input (pictures, shortcut phrases, emoji, voice, WeChat
 * cards) report back to the input view.
 */
public interface OnBottomDataChangeListener {

    /**
     * The picture panel sends its selection; isOriginalImage marks burn-after-reading.
     */
    void onSendPictures(List<LocalMedia> selectList, boolean isOriginalImage);

    /**
     * A shortcut phrase was tapped.
     */
    void onClickShortcutPhrase(ShortcutPhrase item, int position);

    /**
     * An emoji was tapped and should go into the input box.
     */
    void onClickEmoji(Emoji emoji, int position);

    /**
     * The emoji panel's send button.
     */
    void onSendEmoji(String emoji);

    /**
     * The emoji panel's delete button; returns whether it was handled.
     */
    boolean delete(String emoji);

    /**
     * A finished voice recording, duration in seconds.
     */
    void onSendRecordVoice(File voiceFile, int duration);

    /**
     * A WeChat card chosen to be sent.
     */
    void onSendWechatCard(WechatInfo wechatInfo);

    /**
     * The picture selection changed; returns whether it was handled.
     */
    boolean onSelectPicturesChange(List<LocalMedia> pictures, boolean isOrigin);
}
