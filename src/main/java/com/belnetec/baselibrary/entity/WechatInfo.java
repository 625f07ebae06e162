/*
 * Describes one WeChat account a user has registered: its QR image, review state, review remark
 * and whether it is in use. Gson reads it, and a multi-type list shows it through MultiItemEntity.
 */
package com.belnetec.baselibrary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户的微信号
 */
public class WechatInfo implements MultiItemEntity, Serializable {
    private String id;

    private String wechat;

    @SerializedName("wechat_qr_url")
    private String wechatQrUrl;

    @SerializedName("audit_status")
    private int auditStatus;

    /**
     * 审核意见
     */
    private String remark;

    /**
     * Gson reads use_status into a boolean, so the server must send true or false here.
     */
    @SerializedName("use_status")
    private boolean use;

    /**
     * Picks the list row layout through getItemType. It is unannotated and has no setter, so Gson
     * fills it only from a key named itemType and parsed items otherwise report 0. The int
     * constructor builds rows of another type.
     */
    private int itemType;

    public WechatInfo() {
    }

    public WechatInfo(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechatQrUrl() {
        return wechatQrUrl;
    }

    public void setWechatQrUrl(String wechatQrUrl) {
        this.wechatQrUrl = wechatQrUrl;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public int getItemType() {
        return itemType;
    }
}
