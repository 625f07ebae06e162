/*
 * Maps five JSON keys to String fields with plain getters and setters. The status field has no
 * annotation, so it uses its own field name as the key.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 离线自动回复设置
 */
public class UserMessageReply implements Serializable {
    @SerializedName("user_id")
    private String userId;

    /**
     * The status values here are Strings, not ints or booleans, so any check on them compares
     * text, and a missing key leaves null.
     */
    private String status;

    @SerializedName("station_back_msg")
    private String stationBackMsg;

    @SerializedName("send_wechat_status")
    private String sendWechatStatus;

    /**
     * Null when the response has no audit_status key, like every other field in this class.
     */
    @SerializedName("audit_status")
    private String auditStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStationBackMsg() {
        return stationBackMsg;
    }

    public void setStationBackMsg(String stationBackMsg) {
        this.stationBackMsg = stationBackMsg;
    }

    public String getSendWechatStatus() {
        return sendWechatStatus;
    }

    public void setSendWechatStatus(String sendWechatStatus) {
        this.sendWechatStatus = sendWechatStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
