/*
 * Carries the server's order response, which is the SDK order string under ali_pay and the order
 * id nested under order_info, along with the payment result fields filled in afterwards.
 * resultStatus, result and memo have no serialized name, so Gson uses their field names as keys.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 支付宝下单结果与支付结果
 */
public class AliPayOrder implements Serializable {
    /**
     * 支付宝 SDK 的订单串
     */
    @SerializedName("ali_pay")
    private String aliPay;

    /**
     * Null when the response has no order_info object, so check it before reading getOrderId.
     */
    @SerializedName("order_info")
    private OrderInfo orderInfo;

    /**
     * 支付结果，由 SDK 返回
     */
    private String resultStatus;

    private String result;

    private String memo;

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * 订单
     */
    public static class OrderInfo implements Serializable {
        @SerializedName("order_id")
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
