/*
 * One row of the withdrawal history as Gson reads it: the time and amount as display strings, a
 * numeric status with its ready-made text, and a remark.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 提现记录
 */
public class WithdrawalsRecord implements Serializable {
    /**
     * Unannotated, so Gson reads it from a key named time; it stays the server's string with no
     * date parsing.
     */
    private String time;

    @SerializedName("wdraw_money")
    private String wdrawMoney;

    /**
     * orderStatus holds the code for logic, while orderStatusTxt holds the server's wording for
     * display, so the screen does not have to map codes to text.
     */
    @SerializedName("order_status")
    private int orderStatus;

    @SerializedName("order_status_txt")
    private String orderStatusTxt;

    private String remark;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWdrawMoney() {
        return wdrawMoney;
    }

    public void setWdrawMoney(String wdrawMoney) {
        this.wdrawMoney = wdrawMoney;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusTxt() {
        return orderStatusTxt;
    }

    public void setOrderStatusTxt(String orderStatusTxt) {
        this.orderStatusTxt = orderStatusTxt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
