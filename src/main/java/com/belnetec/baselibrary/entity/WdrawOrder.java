/*
 * Carries a withdrawal order's status and remark as read by Gson. orderStatus is a primitive int,
 * so a response without order_status reads as 0, which is none of the listed codes.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 提现订单
 */
public class WdrawOrder implements Serializable {
    /**
     * 1 审核中 2 成功 3 失败
     */
    @SerializedName("order_status")
    private int orderStatus;

    private String remark;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
