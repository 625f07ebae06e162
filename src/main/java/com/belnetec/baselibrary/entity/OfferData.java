package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 优惠信息
 */
public class OfferData implements Serializable {
    /**
     * new_user_gift、first_pay_gift 等
     */
    private String type;

    /**
     * 到期时间（秒）
     */
    @SerializedName("expire_time")
    private long expireTime;

    /**
     * 已支付次数
     */
    @SerializedName("pay_count")
    private int payCount;

    @SerializedName("gift_title")
    private String giftTitle;

    @SerializedName("gift_desc")
    private String giftDesc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }
}
