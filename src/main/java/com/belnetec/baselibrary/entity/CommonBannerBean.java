/*
 * Banner item holding an image url plus a jump type and jump address read from jump_type and
 * jump_address.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 轮播图
 */
public class CommonBannerBean implements Serializable {
    /**
     * A string, not a number, with no serialized name.
     */
    private String id;

    /**
     * 图片
     */
    private String url;

    /**
     * Kept as a string, and its values are not checked here.
     */
    @SerializedName("jump_type")
    private String jumpType;

    /**
     * Stored exactly as received.
     */
    @SerializedName("jump_address")
    private String jumpAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }
}
