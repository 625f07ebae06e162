package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 邀请活动
 */
public class InviteActivityInfo implements Serializable {
    private String title;

    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
