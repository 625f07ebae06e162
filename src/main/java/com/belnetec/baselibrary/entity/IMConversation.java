package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 会话列表中的一个会话，存入数据库
 */
public class IMConversation implements Serializable {
    private Long id;

    @SerializedName("user_id")
    private String userId;

    /**
     * 会话类型
     */
    private int type;

    private String title;

    /**
     * 头像
     */
    private String head;

    /**
     * 摘要
     */
    private String summary;

    /**
     * 时间（秒）
     */
    private long timestamp;

    @SerializedName("unread_message_count")
    private int unreadMessageCount;

    public IMConversation() {
    }

    public IMConversation(Long id, String userId, int type, String title, String head, String summary, long timestamp, int unreadMessageCount) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.title = title;
        this.head = head;
        this.summary = summary;
        this.timestamp = timestamp;
        this.unreadMessageCount = unreadMessageCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
