package com.belnetec.baselibrary.entity;

import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * 首页推荐列表项：type 决定 data 的内容（用户、活动等）
 */
public class HomeRecommend implements Serializable {
    private int type;

    private String title;

    private JsonElement data;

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
     * data 的 json 文本
     */
    public String getData() {
        return data == null || data.isJsonNull() ? null : data.toString();
    }

    public void setData(Object data) {
        this.data = GsonUtils.getGson().toJsonTree(data);
    }
}
