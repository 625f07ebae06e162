/*
 * Adapts the Tencent IM SDK's conversation callbacks. Sync start, finish and failure are only
 * logged at error level. New and changed conversation lists are wrapped element by element into
 * CustomConversation lists and handed to overridable hooks. The two SDK-facing list callbacks are
 * final, so subclasses override onNewImConversation and onImConversationChanged instead; both
 * hooks, and the unread-count callback, do nothing by default.
 */
package com.belnetec.imlib.listener;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imlib.entity.CustomConversation;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;

import java.util.ArrayList;
import java.util.List;

public class IMConversationListener extends V2TIMConversationListener {

    @Override
    public void onSyncServerStart() {
        LogUtil.e("onSyncServerStart");
    }

    @Override
    public void onSyncServerFinish() {
        LogUtil.e("onSyncServerFinish");
    }

    @Override
    public void onSyncServerFailed() {
        LogUtil.e("onSyncServerFailed");
    }

    @Override
    public final void onNewConversation(List<V2TIMConversation> conversationList) {
        // Reading the size dereferences the list, so a null list would throw here before any
        // conversion happens.
        LogUtil.e("onNewConversation: " + conversationList.size());
        // The converted list keeps the SDK order and length; an empty input still reaches the hook
        // as an empty list.
        List<CustomConversation> customConversations = new ArrayList<>();
        for (V2TIMConversation conversation : conversationList) {
            customConversations.add(new CustomConversation(conversation));
        }
        onNewImConversation(customConversations);
    }

    public void onNewImConversation(List<CustomConversation> conversationList){

    }

    /**
     * Total unread count changes are ignored unless a subclass overrides this.
     */
    @Override
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {

    }

    @Override
    public final void onConversationChanged(List<V2TIMConversation> conversationList) {
        List<CustomConversation> customConversations = new ArrayList<>();
        for (V2TIMConversation conversation : conversationList) {
            customConversations.add(new CustomConversation(conversation));
        }
        onImConversationChanged(customConversations);
    }

    public void onImConversationChanged(List<CustomConversation> conversationList){

    }

}
