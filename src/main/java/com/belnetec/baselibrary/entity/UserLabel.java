/*
 * Adapts a label read from label_id, label_name and label_url to the ITag interface. It adds a
 * local resource id, gradient colours and a selection flag, all set in code. The label fields are
 * read back only through the ITag getters, and getTagType returns the constant 0 for every
 * instance.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户标签
 */
public class UserLabel implements ITag, Serializable {
    @SerializedName("label_id")
    private int labelId;

    @SerializedName("label_name")
    private String labelName;

    @SerializedName("label_url")
    private String labelUrl;

    /**
     * 本地图标
     */
    public int resId;

    /**
     * 背景渐变色
     */
    private int[] backgroundColorArray;

    /**
     * Defaults to false, so a freshly parsed label starts unselected until setSelect is called.
     */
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

    /**
     * Keeps the caller's array reference, so changing that array later changes the colours this
     * label returns.
     */
    public void setBackgroundColorArray(int[] backgroundColorArray) {
        this.backgroundColorArray = backgroundColorArray;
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
        return resId;
    }

    @Override
    public int[] getBackgroundColorArray() {
        return backgroundColorArray;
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

    public void setResId(int resId) {
        this.resId = resId;
    }
}
