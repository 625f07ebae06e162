package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 首页推荐列表项：type 决定 data 的内容（用户、活动等）
 */
public class HomeRecommend implements Serializable {
    private int type;

    private String title;

    private Object data;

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

    /**
     * 服务器给出的 data（已解析的 Map/List），或本地设置的对象（如 AppAccount）
     */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
