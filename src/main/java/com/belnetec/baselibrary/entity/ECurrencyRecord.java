/*
 * One income or expense entry of the Y coin record, with a time, an add text and amount, and a
 * minus text and amount, all held as strings.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Y币收支记录
 */
public class ECurrencyRecord implements Serializable {
    /**
     * Has no serialized name and stays in whatever format the server sends.
     */
    private String time;

    @SerializedName("add_type_txt")
    private String addTypeTxt;

    /**
     * Amounts are strings, so no arithmetic happens here, and the data decides which of the add or
     * minus pairs is filled.
     */
    @SerializedName("add_eb_num")
    private String addEbNum;

    @SerializedName("minus_type_txt")
    private String minusTypeTxt;

    @SerializedName("minus_eb_num")
    private String minusEbNum;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddTypeTxt() {
        return addTypeTxt;
    }

    public void setAddTypeTxt(String addTypeTxt) {
        this.addTypeTxt = addTypeTxt;
    }

    public String getAddEbNum() {
        return addEbNum;
    }

    public void setAddEbNum(String addEbNum) {
        this.addEbNum = addEbNum;
    }

    public String getMinusTypeTxt() {
        return minusTypeTxt;
    }

    public void setMinusTypeTxt(String minusTypeTxt) {
        this.minusTypeTxt = minusTypeTxt;
    }

    public String getMinusEbNum() {
        return minusEbNum;
    }

    public void setMinusEbNum(String minusEbNum) {
        this.minusEbNum = minusEbNum;
    }
}
