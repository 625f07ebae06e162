/*
 * A notice shown to users: an HTML body, plus where a tap should lead, given as a numeric jump
 * type and a URL.
 */
package com.belnetec.baselibrary.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 公告
 */
public class Announcement implements Serializable {
    private int id;

    /**
     * html 内容
     */
    private String describe;

    /**
     * Unlike HomepageActivities, jump_type is an int here, so Gson needs a JSON number or a
     * numeric string; anything else fails parsing.
     */
    @SerializedName("jump_type")
    private int jumpType;

    @SerializedName("jump_url")
    private String jumpUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
