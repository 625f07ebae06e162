/*
 * One entry of the earnings record, with add fields (type, text, amount) for income, minus fields
 * (text, amount) for spending, an audit status, a remark and a nested object under wdraw_order.
 * Every value except wdrawOrder is a string taken as sent, with no parsing or checks.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 红包（收益）收支记录
 */
public class EarnRecord implements Serializable {
    private String time;

    /**
     * The raw type value, while addTypeTxt holds the text that is shown, and the minus side has
     * only the text.
     */
    @SerializedName("add_type")
    private String addType;

    @SerializedName("add_type_txt")
    private String addTypeTxt;

    @SerializedName("add_earn_num")
    private String addEarnNum;

    @SerializedName("minus_type_txt")
    private String minusTypeTxt;

    @SerializedName("minus_earn_num")
    private String minusEarnNum;

    /**
     * Kept as a string, and its values are not checked here.
     */
    @SerializedName("audit_status")
    private String auditStatus;

    /**
     * Has no serialized name, so the key is remark.
     */
    private String remark;

    /**
     * Null when the JSON has no wdraw_order object.
     */
    @SerializedName("wdraw_order")
    private WdrawOrder wdrawOrder;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public String getAddTypeTxt() {
        return addTypeTxt;
    }

    public void setAddTypeTxt(String addTypeTxt) {
        this.addTypeTxt = addTypeTxt;
    }

    public String getAddEarnNum() {
        return addEarnNum;
    }

    public void setAddEarnNum(String addEarnNum) {
        this.addEarnNum = addEarnNum;
    }

    public String getMinusTypeTxt() {
        return minusTypeTxt;
    }

    public void setMinusTypeTxt(String minusTypeTxt) {
        this.minusTypeTxt = minusTypeTxt;
    }

    public String getMinusEarnNum() {
        return minusEarnNum;
    }

    public void setMinusEarnNum(String minusEarnNum) {
        this.minusEarnNum = minusEarnNum;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public WdrawOrder getWdrawOrder() {
        return wdrawOrder;
    }

    /**
     * Stores the given object itself without copying it.
     */
    public void setWdrawOrder(WdrawOrder wdrawOrder) {
        this.wdrawOrder = wdrawOrder;
    }
}
