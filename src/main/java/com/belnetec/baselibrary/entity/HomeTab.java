package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 首页标签
 */
public class HomeTab implements Serializable {
    private int type;

    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
