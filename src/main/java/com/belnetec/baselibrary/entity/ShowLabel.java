package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 可选择的展示标签
 */
public class ShowLabel implements ITag, Serializable {
    @SerializedName("label_id")
    private int labelId;

    @SerializedName("label_name")
    private String labelName;

    @SerializedName("label_url")
    private String labelUrl;

    private boolean select;

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    @Override
    public int getTagId() {
        return labelId;
    }

    @Override
    public String getTagName() {
        return labelName;
    }

    @Override
    public String getUrl() {
        return labelUrl;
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
