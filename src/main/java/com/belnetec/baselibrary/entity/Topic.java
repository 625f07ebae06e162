package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 动态话题
 */
public class Topic implements ITag, Serializable {
    @SerializedName("topic_id")
    private int topicId;

    @SerializedName("topic_name")
    private String topicName;

    private boolean select;

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    @Override
    public int getTagId() {
        return topicId;
    }

    @Override
    public String getTagName() {
        return topicName;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    public int[] getBackgroundColorArray() {
        return null;
    }

    @Override
    public int getTagType() {
        return 0;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }
}
