package com.belnetec.common.utils;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.IMSendCallback;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;

/**
 * IM message helpers shared by the screens.
 */
public class MessageUtil {

    /**
     * Sends the message through the IM SDK, without offline push info.
     */
    public static String sendMessage(CustomMsg<?> customMsg, IMSendCallback<ImMessage> callback) {
        return IMManager.getMessageManager().sendMessage(customMsg, null, callback);
    }

    /**
     * Asks the IM SDK for the unread count of all conversations; the callback may be null.
     */
    public static void getTotalUnreadCount(ValueCallback<Long> callback) {
        IMManager.getConversationManager().getTotalUnreadMessageCount(new ValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                if (callback != null) {
                    callback.onSuccess(count);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }
}
