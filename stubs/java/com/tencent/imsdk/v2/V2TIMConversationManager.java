/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 6.x API): a plain in-process stand-in, no cloud. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Conversations of the logged-in user, kept in ImStandInCloud. Callbacks run at once. */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void dispatchNewConversation(List<V2TIMConversation> list) {
        for (V2TIMConversationListener listener : listeners) {
            listener.onNewConversation(list);
        }
    }

    void dispatchConversationChanged(List<V2TIMConversation> list) {
        for (V2TIMConversationListener listener : listeners) {
            listener.onConversationChanged(list);
        }
    }

    void dispatchTotalUnread(long total) {
        for (V2TIMConversationListener listener : listeners) {
            listener.onTotalUnreadMessageCountChanged(total);
        }
    }

    private static String owner() {
        return V2TIMManager.getInstance().loginUser();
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

    /** One page: nextSeq is the index to start at, 0 for the first page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String owner = owner();
        if (!checkLogin(owner, null, callback)) {
            return;
        }
        List<V2TIMConversation> all = ImStandInCloud.INSTANCE.conversations(owner);
        // Cursors outside the list are clamped, not rejected. The SDK treats nextSeq as an opaque
        // cursor from the previous page rather than an index, so callers should pass back
        // getNextSeq instead of computing it.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(
                new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String owner = owner();
        if (!checkLogin(owner, null, callback)) {
            return;
        }
        List<V2TIMConversation> result = new ArrayList<>();
        if (conversationIDList != null) {
            for (String id : conversationIDList) {
                result.add(ImStandInCloud.INSTANCE.conversation(owner, id));
            }
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String owner = owner();
        if (!checkLogin(owner, null, callback)) {
            return;
        }
        if (TextUtils.isEmpty(conversationID)) {
            if (callback != null) {
                callback.onError(6017, "invalid conversationID");
            }
            return;
        }
        V2TIMConversation conversation = ImStandInCloud.INSTANCE.conversation(owner, conversationID);
        if (callback != null) {
            callback.onSuccess(conversation);
        }
    }

    /** Removes the conversation and its messages from the logged-in user's store. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String owner = owner();
        if (!checkLogin(owner, callback, null)) {
            return;
        }
        List<Runnable> notices = new ArrayList<>();
        ImStandInCloud.INSTANCE.deleteConversation(owner, conversationID, notices);
        if (callback != null) {
            callback.onSuccess();
        }
        ImStandInCloud.run(notices);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String owner = owner();
        if (!checkLogin(owner, callback, null)) {
            return;
        }
        List<Runnable> notices = new ArrayList<>();
        ImStandInCloud.INSTANCE.pin(owner, conversationID, isPinned, notices);
        if (callback != null) {
            callback.onSuccess();
        }
        ImStandInCloud.run(notices);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String owner = owner();
        if (!checkLogin(owner, null, callback)) {
            return;
        }
        long total = ImStandInCloud.INSTANCE.totalUnread(owner);
        if (callback != null) {
            callback.onSuccess(total);
        }
    }
}
