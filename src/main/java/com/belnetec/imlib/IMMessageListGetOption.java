package com.belnetec.imlib;

import com.belnetec.imlib.entity.ImMessage;

/**
 * Options of one history page: whose conversation, how many messages, from which message and in
 * which direction.
 */
public class IMMessageListGetOption {

    /** Older messages than lastMsg, from the cloud. */
    public static final int GET_CLOUD_OLDER_MSG = 1;
    /** Newer messages than lastMsg, from the cloud. */
    public static final int GET_CLOUD_NEWER_MSG = 2;
    /** Older messages than lastMsg, from the local store. */
    public static final int GET_LOCAL_OLDER_MSG = 3;
    /** Newer messages than lastMsg, from the local store. */
    public static final int GET_LOCAL_NEWER_MSG = 4;

    /** 1 single chat, 2 group. */
    private int conversationType = 1;
    private String userId;
    private String groupId;
    private int count;
    private ImMessage lastMsg;
    private int getType = GET_CLOUD_OLDER_MSG;

    /**
     * @param conversationType 1 single chat (targetId is the user id), 2 group (the group id)
     */
    public void setTargetId(int conversationType, String targetId) {
        this.conversationType = conversationType;
        if (conversationType == 2) {
            groupId = targetId;
            userId = null;
        } else {
            userId = targetId;
            groupId = null;
        }
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ImMessage getLastMsg() {
        return lastMsg;
    }

    /**
     * @param lastMsg the message to page from; null starts at the newest message
     */
    public void setLastMsg(ImMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }
}
