/*
 * Holds the result of placing a WeChat payment order. It carries the parameters handed to the
 * WeChat SDK to start payment, and order details that reuse the order-info type of the Alipay
 * order response.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信下单结果
 */
public class WechatOrder implements Serializable {
    /**
     * Gson leaves this null when the response has no wechat_pay object.
     */
    @SerializedName("wechat_pay")
    private WechatPay wechatPay;

    /**
     * Typed as AliPayOrder.OrderInfo, so order details here have the same shape as in the Alipay
     * order response.
     */
    @SerializedName("order_info")
    private AliPayOrder.OrderInfo orderInfo;

    public WechatPay getWechatPay() {
        return wechatPay;
    }

    public void setWechatPay(WechatPay wechatPay) {
        this.wechatPay = wechatPay;
    }

    public AliPayOrder.OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(AliPayOrder.OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * 微信 SDK 支付参数
     */
    public static class WechatPay implements Serializable {
        /**
         * WechatPay implements Serializable as well, because serializing a WechatOrder also
         * serializes this nested object and would otherwise fail with NotSerializableException.
         */
        @SerializedName("appid")
        private String appid;

        @SerializedName("partnerid")
        private String partnerid;

        @SerializedName("prepayid")
        private String prepayid;

        /**
         * The JSON key is package, a reserved word in Java, so the field takes another name and
         * SerializedName keeps the key used in the JSON.
         */
        @SerializedName("package")
        private String packageValue;

        @SerializedName("noncestr")
        private String noncestr;

        /**
         * Kept as the server's string rather than a number, so it is passed on exactly as
         * received.
         */
        @SerializedName("timestamp")
        private String timestamp;

        @SerializedName("sign")
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
