/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 6.x API): a plain in-process stand-in, no cloud. */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the SDK: start, login state, simple messages, groups and profiles. Callbacks run at
 * once on the calling thread. Any non-empty user ID and signature log in (the signature is not
 * checked here).
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    private V2TIMGroupListener groupListener;
    private volatile String loginUser = "";
    private volatile boolean initialized;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /** The logged-in user, "" when logged out. */
    String loginUser() {
        return loginUser;
    }

    /**
     * Context, sdkAppID and config are ignored, and true is always returned. The connecting and
     * connected events fire at once on the calling thread, and only listeners added before this
     * call receive them. The SDK reports connection progress asynchronously from its network link.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        for (V2TIMSDKListener listener : sdkListeners) {
            listener.onConnecting();
        }
        for (V2TIMSDKListener listener : sdkListeners) {
            listener.onConnectSuccess();
        }
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = "";
    }

    /**
     * A fixed string, not the version of any SDK build.
     */
    public String getVersion() {
        return "6.0.0-standin";
    }

    /** Server time in seconds. */
    public long getServerTime() {
        return ImStandInCloud.nowSeconds();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            if (callback != null) {
                callback.onError(6013, "sdk not initialized");
            }
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            if (callback != null) {
                callback.onError(6017, "invalid userID or userSig");
            }
            return;
        }
        loginUser = userID;
        ImStandInCloud.INSTANCE.userLoggedIn(userID);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = "";
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return TextUtils.isEmpty(loginUser) ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    /** Tells the simple listeners of a received one-to-one text or custom message. */
    void dispatchSimple(V2TIMMessage msg) {
        if (msg.getGroupID() != null) {
            return;
        }
        V2TIMUserInfo sender = ImStandInCloud.INSTANCE.profile(msg.getSender());
        for (V2TIMSimpleMsgListener listener : simpleListeners) {
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                listener.onRecvC2CTextMessage(msg.getMsgID(), sender, msg.getTextElem().getText());
            } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                listener.onRecvC2CCustomMessage(msg.getMsgID(), sender, msg.getCustomElem().getData());
            }
        }
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGE_MANAGER.createTextMessage(text), userID, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGE_MANAGER.createCustomMessage(customData), userID, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, callback);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGE_MANAGER.createTextMessage(text), null, groupID, priority, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGE_MANAGER.createCustomMessage(customData), null, groupID, priority, callback);
    }

    private String send(V2TIMMessage msg, String userID, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.sendMessage(msg, userID, groupID, priority, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /**
     * The listener is stored, but no code here ever calls it.
     */
    public void setGroupListener(V2TIMGroupListener listener) {
        this.groupListener = listener;
    }

    /** Creates a group with the logged-in user as its only member; a null ID gets a new one. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        String owner = loginUser;
        int code = 0;
        // groupType is ignored, so every group behaves alike here. The SDK creates the named kind
        // of group, such as Work or Public, each with its own rules.
        String id = TextUtils.isEmpty(groupID) ? "@TGS#" + ImStandInCloud.INSTANCE.newId() : groupID;
        synchronized (ImStandInCloud.INSTANCE) {
            if (TextUtils.isEmpty(owner)) {
                code = 6014;
            } else if (ImStandInCloud.INSTANCE.groups.containsKey(id)) {
                code = 10025;
            } else {
                ImStandInCloud.Group group = new ImStandInCloud.Group();
                group.name = groupName;
                group.members.add(owner);
                ImStandInCloud.INSTANCE.groups.put(id, group);
            }
        }
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess(id);
        } else {
            callback.onError(code, code == 6014 ? "not logged in" : "group already exists");
        }
    }

    /**
     * The join message is ignored, and the user is added at once with no approval step, whatever
     * the group's kind. The service can hold a join request for approval.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        groupChange(groupID, true, false, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        groupChange(groupID, false, false, callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        groupChange(groupID, false, true, callback);
    }

    private void groupChange(String groupID, boolean join, boolean dismiss, V2TIMCallback callback) {
        String owner = loginUser;
        int code = 0;
        synchronized (ImStandInCloud.INSTANCE) {
            ImStandInCloud.Group group = ImStandInCloud.INSTANCE.groups.get(groupID);
            if (TextUtils.isEmpty(owner)) {
                code = 6014;
            } else if (group == null) {
                code = 10010;
            } else if (dismiss) {
                // There is no owner or membership check: any logged-in user can dismiss any
                // existing group here. The service limits who may dismiss a group.
                ImStandInCloud.INSTANCE.groups.remove(groupID);
            } else if (join) {
                group.members.add(owner);
            } else if (!group.members.remove(owner)) {
                code = 10007;
            }
        }
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onError(code, code == 6014 ? "not logged in" : code == 10010 ? "group not found" : "not a group member");
        }
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        if (userIDList != null) {
            for (String userID : userIDList) {
                result.add(ImStandInCloud.INSTANCE.profile(userID));
            }
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /** Stores the logged-in user's profile (fields left null keep their value). */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String owner = loginUser;
        if (TextUtils.isEmpty(owner) || info == null) {
            if (callback != null) {
                callback.onError(6014, "not logged in");
            }
            return;
        }
        ImStandInCloud.INSTANCE.setProfile(owner, info);
        if (callback != null) {
            callback.onSuccess();
        }
        V2TIMUserFullInfo stored = ImStandInCloud.INSTANCE.profile(owner);
        for (V2TIMSDKListener listener : sdkListeners) {
            listener.onSelfInfoUpdated(stored);
        }
    }

    /** Online: the logged-in user; offline: users who logged in here before; others: never logged in. */
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        List<V2TIMUserStatus> result = new ArrayList<>();
        if (userIDList != null) {
            for (String userID : userIDList) {
                int status;
                if (userID != null && userID.equals(loginUser)) {
                    status = V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE;
                } else if (ImStandInCloud.INSTANCE.isKnownUser(userID)) {
                    status = V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE;
                } else {
                    status = V2TIMUserStatus.V2TIM_USER_STATUS_UNLOGINED;
                }
                result.add(new V2TIMUserStatus(userID, status));
            }
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /** Status changes are never pushed by the stand-in, so subscribing only answers success. */
    public void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void unsubscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
