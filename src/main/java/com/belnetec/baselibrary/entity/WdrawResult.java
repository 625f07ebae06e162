/*
 * Holds the order id the server returns after a withdrawal request, read by Gson from the order_id
 * key.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 提现结果
 */
public class WdrawResult implements Serializable {
    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
