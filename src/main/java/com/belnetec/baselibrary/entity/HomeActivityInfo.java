/*
 * Gson target for a home-screen entry. It holds an icon, a display size, a jump target made of
 * type, URL and parameter, a close status and a time. All nine fields are strings passed through
 * plain accessors with no parsing or checks, so absent keys read as null.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class HomeActivityInfo {

    @SerializedName("id")
    private String id;

    /**
     * jumpType, jumpUrl and jumpParam are stored separately; nothing here checks which
     * combinations are valid.
     */
    @SerializedName("jump_type")
    private String jumpType;

    @SerializedName("jump_url")
    private String jumpUrl;

    @SerializedName("jump_param")
    private String jumpParam;

    @SerializedName("ico")
    private String ico;

    /**
     * Width and height stay as strings, so callers must parse them into numbers and handle null or
     * non-numeric text themselves.
     */
    @SerializedName("show_width")
    private String showWidth;

    @SerializedName("show_height")
    private String showHeight;

    @SerializedName("close_status")
    private String closeStatus;

    @SerializedName("time")
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getShowWidth() {
        return showWidth;
    }

    public void setShowWidth(String showWidth) {
        this.showWidth = showWidth;
    }

    public String getShowHeight() {
        return showHeight;
    }

    public void setShowHeight(String showHeight) {
        this.showHeight = showHeight;
    }

    public String getCloseStatus() {
        return closeStatus;
    }

    public void setCloseStatus(String closeStatus) {
        this.closeStatus = closeStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
