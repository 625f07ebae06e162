/*
 * Result of comparing a face scan with the user's avatar: the similarity score and a nested review
 * state with its message. Gson fills it from a response, and the all-field constructor builds one
 * directly. The boxed id stays null until it is set.
 */
package com.belnetec.baselibrary.entity.response.certification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 人脸检测（头像相似度）结果
 */
public class ScanFaceResult implements Serializable {
    private Long id;

    @SerializedName("user_id")
    private String userId;

    /**
     * 相似度
     */
    @SerializedName("face_score")
    private int faceScore;

    /**
     * Gson leaves this null when the response has no audit_data.
     */
    @SerializedName("audit_data")
    private AuditDataBean auditData;

    public ScanFaceResult() {
    }

    public ScanFaceResult(Long id, String userId, int faceScore, AuditDataBean auditData) {
        this.id = id;
        this.userId = userId;
        this.faceScore = faceScore;
        this.auditData = auditData;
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

    public int getFaceScore() {
        return faceScore;
    }

    public void setFaceScore(int faceScore) {
        this.faceScore = faceScore;
    }

    public AuditDataBean getAuditData() {
        return auditData;
    }

    public void setAuditData(AuditDataBean auditData) {
        this.auditData = auditData;
    }

    /**
     * 审核数据
     */
    public static class AuditDataBean implements Serializable {
        /**
         * AuditDataBean is Serializable so the outer result can be serialized with it; its status
         * is an int code whose meaning the server defines.
         */
        @SerializedName("audit_status")
        private int auditStatus;

        @SerializedName("audit_msg")
        private String auditMsg;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditMsg() {
            return auditMsg;
        }

        public void setAuditMsg(String auditMsg) {
            this.auditMsg = auditMsg;
        }
    }
}
