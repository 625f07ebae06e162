package com.belnetec.imlib;

import android.text.TextUtils;

import com.belnetec.devpkg.callback.IMCompleteCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomImageMessage;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.CustomVoiceMessage;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.PushInfo;
import com.belnetec.imlib.util.IMConversationUtil;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message API over the SDK message manager. A CustomMsg becomes an SDK message by its kind: plain
 * chat text (adapterType 1) a text message, a picture (3) an image message whose size travels in
 * the cloud custom data, a voice (4) a sound message, everything else a custom message carrying
 * the CustomMsg's JSON. Results are wrapped in ImMessage; a null callback drops them.
 */
public class IMMessageManagerImpl extends IMMessageManager {

    static IMMessageManagerImpl getInstance() {
        return IMMessageManagerImplHolder.INSTANCE;
    }

    /**
     * Holder idiom: the singleton is created on the first getInstance() call, once.
     */
    private static class IMMessageManagerImplHolder {
        private static final IMMessageManagerImpl INSTANCE = new IMMessageManagerImpl();
    }

    protected IMMessageManagerImpl() {
    }

    /**
     * Builds the SDK message of a CustomMsg.
     */
    private V2TIMMessage createMessage(CustomMsg<?> customMsg) {
        Object content = customMsg.getContent();
        boolean plain = TextUtils.isEmpty(customMsg.getType());
        if (plain && customMsg.getAdapterType() == ImMessageTypes.TEXT && customMsg.getMessage() != null) {
            return V2TIMManager.getMessageManager().createTextMessage(customMsg.getMessage());
        }
        if (plain && customMsg.getAdapterType() == ImMessageTypes.IMAGE && content instanceof CustomImageMessage) {
            CustomImageMessage image = (CustomImageMessage) content;
            V2TIMMessage message = V2TIMManager.getMessageManager().createImageMessage(image.getUrl());
            // ImMessage reads the size back from here while the image list has none.
            Map<String, String> size = new HashMap<>();
            size.put("width", String.valueOf(image.getWidth()));
            size.put("height", String.valueOf(image.getHeight()));
            message.setCloudCustomData(new Gson().toJson(size));
            return message;
        }
        if (plain && customMsg.getAdapterType() == ImMessageTypes.SOUND && content instanceof CustomVoiceMessage) {
            CustomVoiceMessage voice = (CustomVoiceMessage) content;
            return V2TIMManager.getMessageManager().createSoundMessage(voice.getUrl(), voice.getDuration());
        }
        return V2TIMManager.getMessageManager().createCustomMessage(customMsg.getBytes(), customMsg.getPushContent(), null);
    }

    /**
     * The push of pushInfo, or else one with the CustomMsg's push text; null when neither has any.
     */
    private static V2TIMOfflinePushInfo createPushInfo(CustomMsg<?> customMsg, PushInfo pushInfo) {
        String title = pushInfo != null ? pushInfo.getTitle() : null;
        String desc = pushInfo != null && !TextUtils.isEmpty(pushInfo.getDesc()) ? pushInfo.getDesc() : customMsg.getPushContent();
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(desc)) {
            return null;
        }
        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.setTitle(title);
        offlinePushInfo.setDesc(desc);
        return offlinePushInfo;
    }

    /**
     * The callback hears onAttached with the new message first (so it can be shown while
     * sending), then onProgress, onSuccess or onError, always with that same ImMessage.
     */
    @Override
    public String sendMessage(CustomMsg<?> imMessage, PushInfo pushInfo, IMSendCallback<ImMessage> callback) {
        if (imMessage == null) {
            if (callback != null) {
                callback.onError(null, 6017, "message is null");
            }
            return null;
        }
        V2TIMMessage message = createMessage(imMessage);
        final ImMessage wrap = new ImMessage(message);
        if (callback != null) {
            callback.onAttached(wrap);
        }
        boolean group = imMessage.getConversationType() == 2;
        return V2TIMManager.getMessageManager().sendMessage(message,
                group ? null : imMessage.getTargetId(),
                group ? imMessage.getTargetId() : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, createPushInfo(imMessage, pushInfo),
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        if (callback != null) {
                            callback.onProgress(wrap, progress);
                        }
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (callback != null) {
                            callback.onSuccess(wrap);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(wrap, code, desc);
                        }
                    }
                });
    }

    /**
     * @param receiver group ID
     * @param content  sender of the message (the logged-in user)
     */
    @Override
    public String insertGroupMessageToLocalStorage(CustomMsg<?> message, String receiver, String content, ValueCallback<ImMessage> callback) {
        return V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(createMessage(message), receiver, content,
                new WrapValueCallback(callback));
    }

    /**
     * Callers pass the peer first and the sender second, the order of the SDK call.
     *
     * @param sender   the peer of the one-to-one chat
     * @param receiver sender of the message (the logged-in user)
     */
    @Override
    public String insertC2CMessageToLocalStorage(CustomMsg<?> message, String sender, String receiver, ValueCallback<ImMessage> callback) {
        return V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(createMessage(message), sender, receiver,
                new WrapValueCallback(callback));
    }

    /**
     * Answers the same message on success.
     */
    @Override
    public void deleteMessageFromLocalStorage(ImMessage message, ValueCallback<ImMessage> callback) {
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(message == null ? null : message.getMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(message, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, callback);
            }
        });
    }

    @Override
    public void deleteMessages(List<ImMessage> v2TIMMessageList, ValueCallback<Void> valueCallback) {
        List<V2TIMMessage> messages = new ArrayList<>();
        if (v2TIMMessageList != null) {
            for (ImMessage message : v2TIMMessageList) {
                messages.add(message.getMessage());
            }
        }
        V2TIMManager.getMessageManager().deleteMessages(messages, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(null, valueCallback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, valueCallback);
            }
        });
    }

    /**
     * Saves the message's changed data; the callback always gets msg, with the saved SDK message.
     */
    @Override
    public void modifyMessage(ImMessage msg, IMCompleteCallback<ImMessage> callback) {
        V2TIMManager.getMessageManager().modifyMessage(msg == null ? null : msg.getMessage(), new V2TIMCompleteCallback<V2TIMMessage>() {
            @Override
            public void onComplete(int code, String desc, V2TIMMessage v2TIMMessage) {
                if (msg != null && v2TIMMessage != null) {
                    msg.setMessage(v2TIMMessage);
                }
                if (callback != null) {
                    callback.onComplete(code, desc, msg);
                }
            }
        });
    }

    /**
     * Answers the same message on success. usePush is not used: the peer always learns of the
     * revoke through the SDK.
     */
    @Override
    public void revokeMessage(ImMessage msg, boolean usePush, ValueCallback<ImMessage> callback) {
        V2TIMManager.getMessageManager().revokeMessage(msg == null ? null : msg.getMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(msg, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, callback);
            }
        });
    }

    /**
     * The SDK marks whole conversations read, so the conversation of conversationId is marked
     * (a "group_" ID as a group, a "c2c_" ID or a bare user ID as one-to-one); messageId is echoed
     * back on success.
     */
    @Override
    public void markMessageAsRead(String conversationId, String messageId, ValueCallback<String> callback) {
        V2TIMCallback v2TIMCallback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(messageId, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, callback);
            }
        };
        String groupPrefix = IMConversationUtil.CONVERSATION_GROUP_PREFIX;
        String singlePrefix = IMConversationUtil.CONVERSATION_SINGLE_PREFIX;
        if (conversationId != null && conversationId.startsWith(groupPrefix)) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(conversationId.substring(groupPrefix.length()), v2TIMCallback);
        } else {
            String userId = conversationId != null && conversationId.startsWith(singlePrefix)
                    ? conversationId.substring(singlePrefix.length()) : conversationId;
            V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, v2TIMCallback);
        }
    }

    /**
     * Echoes userId back on success.
     */
    @Override
    public void markC2CMessageAsRead(String userId, ValueCallback<String> callback) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(userId, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, callback);
            }
        });
    }

    /**
     * Echoes groupId back on success.
     */
    @Override
    public void markGroupMessageAsRead(String groupId, ValueCallback<String> callback) {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                CallbackCheck.onSuccess(groupId, callback);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackCheck.onError(code, desc, callback);
            }
        });
    }

    @Override
    public void getHistoryMessageList(IMMessageListGetOption getOption, ValueCallback<List<ImMessage>> callback) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        if (getOption != null) {
            if (getOption.getConversationType() == 2) {
                option.setGroupID(getOption.getGroupId());
            } else {
                option.setUserID(getOption.getUserId());
            }
            option.setCount(getOption.getCount());
            option.setLastMsg(getOption.getLastMsg() == null ? null : getOption.getLastMsg().getMessage());
            option.setGetType(getOption.getGetType());
        }
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new WrapListCallback(callback));
    }

    @Override
    public void getC2CHistoryMessageList(String userId, int count, ImMessage lastMessage, ValueCallback<List<ImMessage>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, count,
                lastMessage == null ? null : lastMessage.getMessage(), new WrapListCallback(callback));
    }

    @Override
    public void getGroupHistoryMessageList(String groupId, int count, ImMessage lastMessage, ValueCallback<List<ImMessage>> callback) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, count,
                lastMessage == null ? null : lastMessage.getMessage(), new WrapListCallback(callback));
    }

    /**
     * adapterType values that map to SDK element types.
     */
    private static final class ImMessageTypes {
        static final int TEXT = 1;
        static final int IMAGE = 3;
        static final int SOUND = 4;
    }

    /**
     * Wraps one SDK message.
     */
    private static class WrapValueCallback implements V2TIMValueCallback<V2TIMMessage> {
        private final ValueCallback<ImMessage> callback;

        WrapValueCallback(ValueCallback<ImMessage> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(V2TIMMessage v2TIMMessage) {
            CallbackCheck.onSuccess(new ImMessage(v2TIMMessage), callback);
        }

        @Override
        public void onError(int code, String desc) {
            CallbackCheck.onError(code, desc, callback);
        }
    }

    /**
     * Wraps a page of SDK messages, in the SDK's order, into a new mutable list.
     */
    private static class WrapListCallback implements V2TIMValueCallback<List<V2TIMMessage>> {
        private final ValueCallback<List<ImMessage>> callback;

        WrapListCallback(ValueCallback<List<ImMessage>> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
            List<ImMessage> list = new ArrayList<>();
            if (v2TIMMessages != null) {
                for (V2TIMMessage message : v2TIMMessages) {
                    list.add(new ImMessage(message));
                }
            }
            CallbackCheck.onSuccess(list, callback);
        }

        @Override
        public void onError(int code, String desc) {
            CallbackCheck.onError(code, desc, callback);
        }
    }
}
