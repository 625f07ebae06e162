/*
 * Evaluation label that serves as an ITag, where getTagId, getTagName, getUrl and getTagType
 * return labelId, labelName, labelUrl and labelType. It has no local image resource or background
 * colours, so those methods return 0 and null. select holds UI state and has no serialized name.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 对用户的评价标签
 */
public class EvalLabel implements ITag, Serializable {
    @SerializedName("label_id")
    private int labelId;

    @SerializedName("label_name")
    private String labelName;

    @SerializedName("label_url")
    private String labelUrl;

    /**
     * 标签类型
     */
    @SerializedName("label_type")
    private int labelType;

    /**
     * 当前用户是否已评价
     */
    @SerializedName("eval_status")
    private int evalStatus;

    /**
     * 评价人数
     */
    @SerializedName("eval_count")
    private int evalCount;

    /**
     * Set through setSelect, apart from the label_* server fields.
     */
    private boolean select;

    /**
     * labelId and labelUrl have setters but no plain getters, so they are read through getTagId
     * and getUrl.
     */
    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public int getEvalStatus() {
        return evalStatus;
    }

    public void setEvalStatus(int evalStatus) {
        this.evalStatus = evalStatus;
    }

    public int getEvalCount() {
        return evalCount;
    }

    public void setEvalCount(int evalCount) {
        this.evalCount = evalCount;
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
        // Always 0, so this label offers only its url image.
        return 0;
    }

    @Override
    public int[] getBackgroundColorArray() {
        // Always null, so callers must handle a missing colour array.
        return null;
    }

    @Override
    public int getTagType() {
        return labelType;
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
