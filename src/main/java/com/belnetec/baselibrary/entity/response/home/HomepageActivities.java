/*
 * One home-page activity banner: the image, the width and height to show it at, and a jump type
 * and URL for taps, all read by Gson.
 */
package com.belnetec.baselibrary.entity.response.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页活动
 */
public class HomepageActivities implements Serializable {
    /**
     * A primitive int, so it stays 0 when the id key is missing.
     */
    private int id;

    @SerializedName("img_url")
    private String imgUrl;

    /**
     * Width and height stay the server's strings, so whatever lays out the banner has to parse
     * them into pixels.
     */
    @SerializedName("show_width")
    private String showWidth;

    @SerializedName("show_height")
    private String showHeight;

    /**
     * The jump type is a string here, while Announcement holds its jump_type as an int.
     */
    @SerializedName("jump_type")
    private String jumpType;

    @SerializedName("jump_url")
    private String jumpUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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
}
