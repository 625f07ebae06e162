/*
 * Describes a user's certification record as Gson parses it. It holds the real-name certification
 * type with its RealCertDataBean, and the goddess certification type, qualification status and
 * time with its GoddessCertInfo. Both nested objects reuse UserResource for their photo lists. The
 * getters for realCertData, goddessCertInfo and the inner auditAvatar never return null: when the
 * field is null they return a newly built empty object that is not stored. Callers can read
 * without null checks, but anything written to that empty object is lost.
 */
package com.belnetec.baselibrary.entity.response.certification;

import com.belnetec.baselibrary.entity.response.UserResource;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CertificationInfo implements Serializable {
    /**
     * A fixed version id keeps serialized copies readable after fields change.
     */
    private static final long serialVersionUID = 3031613179876926618L;

    /**
     * 用户ID
     */
    @SerializedName(value = "user_id")
    private String userId;

    /**
     * 实名认证类型。1-官方认证，2-女神认证
     */
    @SerializedName(value = "real_cert_type")
    private int realCertType;
    /**
     * Read from real_cert_data and may be null after parsing, which getRealCertData hides from
     * callers.
     */
    @SerializedName(value = "real_cert_data")
    private RealCertDataBean realCertData;

    /**
     * 女神认证类型。1-官方认证，2-女神认证
     */
    @SerializedName(value = "woman_cert_type")
    private int womanCertType;

    /**
     * 女神资格证书状态(-1 审核失败，0 未申请，1 审核中，2 审核通过)
     */
    @SerializedName(value = "woman_cert_qual_status")
    private String womanCertQualStatus;

    /**
     * 资格证书申请时间戳
     */
    @SerializedName(value = "woman_cert_qual_time")
    private long womanCertQualTime;

    /**
     * Goddess details from woman_cert_data, parsed with GoddessCertInfo's own key mapping.
     */
    @SerializedName(value = "woman_cert_data")
    private GoddessCertInfo goddessCertInfo;

    /**
     * Gson uses this empty constructor, so any field missing from the JSON keeps its Java default:
     * 0 for ints and longs, null for strings and objects.
     */
    public CertificationInfo() {
    }

    /**
     * The arguments follow the field order, with goddessCertInfo last.
     */
    public CertificationInfo(String userId, int realCertType, RealCertDataBean realCertData, int womanCertType, String womanCertQualStatus, long womanCertQualTime, GoddessCertInfo goddessCertInfo) {
        this.userId = userId;
        this.realCertType = realCertType;
        this.realCertData = realCertData;
        this.womanCertType = womanCertType;
        this.womanCertQualStatus = womanCertQualStatus;
        this.womanCertQualTime = womanCertQualTime;
        this.goddessCertInfo = goddessCertInfo;
    }

    public int getRealCertType() {
        return realCertType;
    }

    public void setRealCertType(int realCertType) {
        this.realCertType = realCertType;
    }

    /**
     * Null-safe read. With no real_cert_data, this returns a new RealCertDataBean whose step,
     * errorStep and auditStatus are 0 and whose photosList is null. That object is not saved into
     * the field, so each call builds another one.
     */
    public RealCertDataBean getRealCertData() {
        return realCertData == null ? new RealCertDataBean() : realCertData;
    }

    public void setRealCertData(RealCertDataBean realCertData) {
        this.realCertData = realCertData;
    }

    public int getWomanCertType() {
        return womanCertType;
    }

    public void setWomanCertType(int womanCertType) {
        this.womanCertType = womanCertType;
    }

    /**
     * Works the same way as getRealCertData: a missing woman_cert_data yields a new, unsaved
     * GoddessCertInfo with step 0 and null lists.
     */
    public GoddessCertInfo getGoddessCertInfo() {
        return goddessCertInfo == null ? new GoddessCertInfo() : goddessCertInfo;
    }

    public void setGoddessCertInfo(GoddessCertInfo goddessCertInfo) {
        this.goddessCertInfo = goddessCertInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The status is a string whose values are "-1", "0", "1" and "2" by the field comment, so
     * compare it as text with equals, not as an int.
     */
    public String getWomanCertQualStatus() {
        return womanCertQualStatus;
    }

    public void setWomanCertQualStatus(String womanCertQualStatus) {
        this.womanCertQualStatus = womanCertQualStatus;
    }

    public long getWomanCertQualTime() {
        return womanCertQualTime;
    }

    public void setWomanCertQualTime(long womanCertQualTime) {
        this.womanCertQualTime = womanCertQualTime;
    }

    /**
     * Real-name certification progress: the step reached, which step failed, the submitted avatar
     * and album, the audit status and time, the face-match result and a failure remark.
     */
    public static class RealCertDataBean implements Serializable {

        /**
         * ID
         */
        @SerializedName(value = "id")
        private int id;
        /**
         * 用户ID
         */
        @SerializedName(value = "user_id")
        private int userId;
        /**
         * 官方认证步骤。0-未认证，1-官方认证审核中，2-审核成功。
         */
        @SerializedName(value = "step")
        private int step;
        /**
         * 审核失败步骤。0-无失败，1-提交头像审核失败，2-上传相册审核失败
         */
        @SerializedName(value = "error_step")
        private int errorStep;
        /**
         * 头像地址
         */
        @SerializedName(value = "avatar")
        private String avatar;
        /**
         * 相册信息
         */
        @SerializedName(value = "photos_list")
        private List<UserResource> photosList;
        /**
         * 审核状态
         */
        @SerializedName(value = "audit_status")
        private int auditStatus;
        /**
         * 审核时间
         */
        @SerializedName(value = "audit_time")
        private int auditTime;
        /**
         * 审核相似度信息
         */
        @SerializedName(value = "auditAvatar")
        private AuditAvatar auditAvatar;
        /**
         * 失败备注
         */
        @SerializedName(value = "remark")
        private String remark;
        @SerializedName(value = "time")
        private int time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public int getErrorStep() {
            return errorStep;
        }

        public void setErrorStep(int errorStep) {
            this.errorStep = errorStep;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns the list as parsed, which is null when photos_list is absent; unlike
         * getAuditAvatar, it gives no empty default.
         */
        public List<UserResource> getPhotosList() {
            return photosList;
        }

        public void setPhotosList(List<UserResource> photosList) {
            this.photosList = photosList;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(int auditTime) {
            this.auditTime = auditTime;
        }

        public void setAuditAvatar(AuditAvatar auditAvatar) {
            this.auditAvatar = auditAvatar;
        }

        /**
         * Never null: a missing auditAvatar key yields a new AuditAvatar whose URL and score are
         * both null, and it is not stored.
         */
        public AuditAvatar getAuditAvatar() {
            return auditAvatar == null ? new AuditAvatar() : auditAvatar;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        /**
         * Holds the image compared during the audit and its match score as text, read from img_url
         * and match_score.
         */
        public static final class AuditAvatar implements Serializable {
            @SerializedName(value = "img_url")
            private String imgUrl;
            @SerializedName(value = "match_score")
            private String matchScore;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getMatchScore() {
                return matchScore;
            }

            public void setMatchScore(String matchScore) {
                this.matchScore = matchScore;
            }
        }
    }
}
