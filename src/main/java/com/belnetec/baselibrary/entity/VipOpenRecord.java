/*
 * Holds one record read from JSON: a long time under its own field name, plus add_type_txt and
 * add_vip_day, both kept as Strings.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 会员开通记录
 */
public class VipOpenRecord implements Serializable {
    /**
     * 秒
     */
    private long time;

    @SerializedName("add_type_txt")
    private String addTypeTxt;

    /**
     * A String, so any numeric use needs parsing first. A missing key leaves it null, while time
     * falls back to 0.
     */
    @SerializedName("add_vip_day")
    private String addVipDay;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getAddTypeTxt() {
        return addTypeTxt;
    }

    public void setAddTypeTxt(String addTypeTxt) {
        this.addTypeTxt = addTypeTxt;
    }

    public String getAddVipDay() {
        return addVipDay;
    }

    public void setAddVipDay(String addVipDay) {
        this.addVipDay = addVipDay;
    }
}
