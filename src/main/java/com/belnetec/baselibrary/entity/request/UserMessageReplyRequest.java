/*
 * Request body for changing a user's automatic reply: whether it is on, its text, and whether it
 * is also sent over WeChat. Each value is a string under a snake_case key for Gson.
 */
package com.belnetec.baselibrary.entity.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 修改自动回复的请求
 */
public class UserMessageReplyRequest implements Serializable {
    /**
     * The flags are strings, not booleans, so they reach the JSON as quoted values in whatever
     * form the caller sets.
     */
    @SerializedName("reply_state")
    private String replyState;

    @SerializedName("reply_content")
    private String replyContent;

    @SerializedName("send_wechat_status")
    private String sendWechatStatus;

    public String getReplyState() {
        return replyState;
    }

    public void setReplyState(String replyState) {
        this.replyState = replyState;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getSendWechatStatus() {
        return sendWechatStatus;
    }

    public void setSendWechatStatus(String sendWechatStatus) {
        this.sendWechatStatus = sendWechatStatus;
    }
}
