package com.belnetec.imlib.entity;

import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.IMConversation;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * One row of the conversation list: an IM conversation, or (with a null IM conversation) a row the
 * app makes itself, held in cusConversation, such as the "viewed me" entry. The user type and
 * online state of the peer come from the app's server and are set afterwards.
 */
public class CustomConversation {

    /** 1 single chat, 2 group, 3 system account, 6 "viewed me". */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_SYSTEM = 3;

    private final V2TIMConversation conversation;
    private IMConversation cusConversation;
    /** -1 until known. */
    private int targetUserType = -1;
    private int onlineStatus;

    public CustomConversation(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public void setCusConversation(IMConversation cusConversation) {
        this.cusConversation = cusConversation;
    }

    /**
     * @return the peer's user id, or the group id of a group
     */
    public String getTargetId() {
        if (conversation == null) {
            return "";
        }
        if (conversation.getType() == V2TIMConversation.V2TIM_GROUP) {
            return conversation.getGroupID();
        }
        return conversation.getUserID();
    }

    public String getConversationId() {
        return conversation != null ? conversation.getConversationID() : "";
    }

    /**
     * The row type the list shows: the app's own type for a made row, 2 for a group, 3 for a
     * system account (user type 3), otherwise 1.
     */
    public int getConversationType() {
        if (conversation == null) {
            return cusConversation != null ? cusConversation.getType() : TYPE_SINGLE;
        }
        if (conversation.getType() == V2TIMConversation.V2TIM_GROUP) {
            return TYPE_GROUP;
        }
        if (getUserType() == AccountType.SYSTEM_USER) {
            return TYPE_SYSTEM;
        }
        return TYPE_SINGLE;
    }

    /**
     * The peer's user type: set from the server, otherwise read from the last message.
     */
    public int getUserType() {
        if (targetUserType >= 0) {
            return targetUserType;
        }
        ImMessage lastMessage = getLastMessage();
        return lastMessage != null ? lastMessage.getUserType(false) : -1;
    }

    public void setTargetUserType(int targetUserType) {
        this.targetUserType = targetUserType;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getShowName() {
        if (conversation == null) {
            return cusConversation != null ? cusConversation.getTitle() : "";
        }
        return conversation.getShowName();
    }

    public String getAvatar() {
        if (conversation == null) {
            return cusConversation != null ? cusConversation.getHead() : null;
        }
        return conversation.getFaceUrl();
    }

    public int getUnreadCount() {
        if (conversation == null) {
            return cusConversation != null ? cusConversation.getUnreadMessageCount() : 0;
        }
        return conversation.getUnreadCount();
    }

    public ImMessage getLastMessage() {
        if (conversation == null || conversation.getLastMessage() == null) {
            return null;
        }
        return new ImMessage(conversation.getLastMessage());
    }

    /**
     * @return the summary of the last message, or the made row's summary
     */
    public CharSequence getSummary() {
        if (conversation == null) {
            return cusConversation != null ? cusConversation.getSummary() : "";
        }
        return ImMessage.getSummary(getLastMessage(), true, null);
    }

    /**
     * @return time of the last message in milliseconds, 0 when there is none
     */
    public long getMillisTimestamp() {
        if (conversation == null) {
            return cusConversation != null ? cusConversation.getTimestamp() * 1000 : 0;
        }
        ImMessage lastMessage = getLastMessage();
        return lastMessage != null ? lastMessage.getMillisTimestamp() : 0;
    }

    public boolean isPinned() {
        return conversation != null && conversation.isPinned();
    }

    /**
     * Whether the last message was sent by this user (the other side has not answered yet).
     */
    public boolean isSelfSendLastMessage() {
        if (conversation == null) {
            return false;
        }
        V2TIMMessage lastMessage = conversation.getLastMessage();
        return lastMessage != null && lastMessage.isSelf();
    }
}
