/*
 * Holds a user's goddess certification submission as Gson parses it: its id, user id, step,
 * qualification image URL, album photos as UserResource items, audit status and application time.
 * It is plain data with no logic. CertificationInfo returns an empty instance when its JSON lacks
 * woman_cert_data.
 */
package com.belnetec.baselibrary.entity.response.certification;

import com.belnetec.baselibrary.entity.response.UserResource;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoddessCertInfo implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable after fields change.
     */
    private static final long serialVersionUID = -240840452723225189L;

    /**
     * 女神认证ID
     */
    @SerializedName(value = "id")
    private int id;

    /**
     * 用户ID
     */
    @SerializedName(value = "user_id")
    private String userId;

    /**
     * 认证步骤。0-未认证，1-审核中，2-审核成功。
     */
    @SerializedName(value = "step")
    private int step;

    /**
     * 资格证书地址
     */
    @SerializedName(value = "woman_img_url")
    private String womanImgUrl;

    /**
     * 相册认证资源图片
     */
    @SerializedName(value = "photos_list")
    private List<UserResource> photosList;

    /**
     * 审核状态
     */
    @SerializedName(value = "audit_status")
    private int auditStatus;

    /**
     * 申请时间
     */
    @SerializedName(value = "time")
    private long time;

    /**
     * Mind the argument order: id comes last, after time, not first as in the field order.
     */
    public GoddessCertInfo(String userId, int step, String womanImgUrl, List<UserResource> photosList, int auditStatus, long time, int id) {
        this.userId = userId;
        this.step = step;
        this.womanImgUrl = womanImgUrl;
        this.photosList = photosList;
        this.auditStatus = auditStatus;
        this.time = time;
        this.id = id;
    }

    /**
     * Gson and CertificationInfo.getGoddessCertInfo both use this constructor, so every field
     * starts at 0 or null.
     */
    public GoddessCertInfo() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getWomanImgUrl() {
        return womanImgUrl;
    }

    public void setWomanImgUrl(String womanImgUrl) {
        this.womanImgUrl = womanImgUrl;
    }

    /**
     * Returns the parsed list unchanged, which is null when photos_list is missing.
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

    /**
     * Kept as a long because it is a timestamp; it stays 0 when the time key is absent.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
