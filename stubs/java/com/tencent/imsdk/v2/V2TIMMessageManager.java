/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 6.x API): a plain in-process stand-in, no cloud. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Making, sending and reading messages of the logged-in user, kept in ImStandInCloud. Callbacks
 * run at once on the calling thread.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    void dispatchNewMessage(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(msg);
        }
        V2TIMManager.getInstance().dispatchSimple(msg);
    }

    void dispatchReadReceipts(List<V2TIMMessageReceipt> receipts) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvC2CReadReceipt(receipts);
        }
    }

    void dispatchRevoked(String msgID) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvMessageRevoked(msgID);
        }
    }

    void dispatchModified(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvMessageModified(msg);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem();
        msg.textElem.setText(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.setData(data);
        msg.customElem.setDescription(description);
        msg.customElem.setExtension(extension);
        return msg;
    }

    /** An image message of a local picture file. */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        msg.imageElem = new V2TIMImageElem(imagePath, ImStandInCloud.INSTANCE.newId());
        return msg;
    }

    /** A voice message of a local sound file; duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        msg.soundElem = new V2TIMSoundElem(soundPath, duration, ImStandInCloud.INSTANCE.newId());
        return msg;
    }

    /**
     * Sends to receiver (one-to-one) or into groupID. With onlineUserOnly the message is kept by
     * nobody and reaches only a receiver who is logged in. Returns the message ID.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String owner = V2TIMManager.getInstance().loginUser();
        if (message == null) {
            if (callback != null) {
                callback.onError(6017, "message is null");
            }
            return null;
        }
        if (TextUtils.isEmpty(message.msgID)) {
            message.msgID = ImStandInCloud.INSTANCE.newId();
        }
        if (TextUtils.isEmpty(owner)) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) {
                callback.onError(6014, "not logged in");
            }
            return message.msgID;
        }
        List<Runnable> notices = new ArrayList<>();
        // The priority argument is never passed on or read, so every priority behaves alike here,
        // while the SDK uses it to rank group messages.
        int code = ImStandInCloud.INSTANCE.store(message, owner, receiver, groupID, onlineUserOnly,
                offlinePushInfo, notices);
        if (code != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) {
                callback.onError(code, code == 10010 ? "group not found"
                        : code == 10007 ? "not a group member" : "invalid receiver");
            }
            return message.msgID;
        }
        if (callback != null) {
            // onProgress(100) is called once for every message type, text and custom included,
            // whereas the SDK reports progress while uploading media messages.
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        ImStandInCloud.run(notices);
        return message.msgID;
    }

    private static boolean checkLogin(String owner, V2TIMCallback callback, V2TIMValueCallback<?> valueCallback) {
        if (!TextUtils.isEmpty(owner)) {
            return true;
        }
        if (callback != null) {
            callback.onError(6014, "not logged in");
        }
        if (valueCallback != null) {
            valueCallback.onError(6014, "not logged in");
        }
        return false;
    }

    /** One-to-one history with userID: messages before lastMsg (or the latest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(ImStandInCloud.c2cId(userID), count, lastMsg, true, callback);
    }

    /** Group history: messages before lastMsg (or the latest), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(ImStandInCloud.groupConvId(groupID), count, lastMsg, true, callback);
    }

    /** History by option: older ones newest first, or newer ones oldest first. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (option == null || (TextUtils.isEmpty(option.getUserID()) && TextUtils.isEmpty(option.getGroupID()))) {
            if (callback != null) {
                callback.onError(6017, "invalid option");
            }
            return;
        }
        String convId = TextUtils.isEmpty(option.getGroupID()) ? ImStandInCloud.c2cId(option.getUserID())
                : ImStandInCloud.groupConvId(option.getGroupID());
        // Only the direction is taken from getType, so the cloud and local kinds give the same
        // result here because both read the one in-process store, unlike the SDK, where the local
        // kinds read only what the device has cached.
        boolean older = option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        history(convId, option.getCount(), option.getLastMsg(), older, callback);
    }

    private void history(String convId, int count, V2TIMMessage lastMsg, boolean older,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String owner = V2TIMManager.getInstance().loginUser();
        if (!checkLogin(owner, null, callback)) {
            return;
        }
        List<V2TIMMessage> result = ImStandInCloud.INSTANCE.history(owner, convId, count, lastMsg, older);
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(ImStandInCloud.c2cId(userID), callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(ImStandInCloud.groupConvId(groupID), callback);
    }

    private void markRead(String convId, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().loginUser();
        if (!checkLogin(owner, callback, null)) {
            return;
        }
        List<Runnable> notices = new ArrayList<>();
        ImStandInCloud.INSTANCE.markRead(owner, convId, notices);
        if (callback != null) {
            callback.onSuccess();
        }
        ImStandInCloud.run(notices);
    }

    /** Keeps a message in the logged-in user's one-to-one history with userID only. Returns its ID. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        return insert(msg, ImStandInCloud.c2cId(userID), userID, null, sender, callback);
    }

    /** Keeps a message in the logged-in user's history of groupID only. Returns its ID. */
    public String insertGroupMessageToLocalStorage(V2TIMMessage msg, String groupID, String sender,
                                                   V2TIMValueCallback<V2TIMMessage> callback) {
        return insert(msg, ImStandInCloud.groupConvId(groupID), null, groupID, sender, callback);
    }

    private String insert(V2TIMMessage msg, String convId, String userID, String groupID, String sender,
                          V2TIMValueCallback<V2TIMMessage> callback) {
        String owner = V2TIMManager.getInstance().loginUser();
        if (!checkLogin(owner, null, callback)) {
            return null;
        }
        if (msg == null || TextUtils.isEmpty(sender) || (TextUtils.isEmpty(userID) && TextUtils.isEmpty(groupID))) {
            if (callback != null) {
                callback.onError(6017, "invalid parameters");
            }
            return null;
        }
        List<Runnable> notices = new ArrayList<>();
        String msgID = ImStandInCloud.INSTANCE.insertLocal(owner, convId, msg, userID, groupID, sender, notices);
        if (callback != null) {
            callback.onSuccess(msg);
        }
        ImStandInCloud.run(notices);
        return msgID;
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        deleteMessages(msg == null ? null : Collections.singletonList(msg), callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().loginUser();
        if (!checkLogin(owner, callback, null)) {
            return;
        }
        if (messages == null || messages.isEmpty()) {
            if (callback != null) {
                callback.onError(6017, "no messages");
            }
            return;
        }
        boolean all = ImStandInCloud.INSTANCE.delete(owner, messages);
        if (callback == null) {
            return;
        }
        if (all) {
            callback.onSuccess();
        } else {
            callback.onError(6004, "message not found");
        }
    }

    /** Revokes an own message for everyone who holds it. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().loginUser();
        if (!checkLogin(owner, callback, null)) {
            return;
        }
        List<Runnable> notices = new ArrayList<>();
        boolean ok = msg != null && ImStandInCloud.INSTANCE.revoke(owner, msg, notices);
        if (callback != null) {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(20016, "only own messages can be revoked");
            }
        }
        ImStandInCloud.run(notices);
    }

    /** Saves the changed text, custom data and cloud data of msg for everyone who holds it. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        String owner = V2TIMManager.getInstance().loginUser();
        if (TextUtils.isEmpty(owner) || msg == null) {
            if (callback != null) {
                callback.onComplete(6014, "not logged in", msg);
            }
            return;
        }
        List<Runnable> notices = new ArrayList<>();
        // The outcome of modify is not checked, so the callback below gets code 0 whenever a user
        // is logged in and msg is not null, whereas the SDK can complete with an error code when
        // the change is not saved.
        ImStandInCloud.INSTANCE.modify(owner, msg, notices);
        if (callback != null) {
            callback.onComplete(0, "", msg);
        }
        ImStandInCloud.run(notices);
    }
}
