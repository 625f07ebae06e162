package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 新人/首充/续费优惠
 */
public class NewcommerGiftBag implements Serializable {
    /**
     * 服务器时间（秒）
     */
    private long time;

    @SerializedName("new_user_gift")
    private OfferData newUserGift;

    @SerializedName("first_pay_gift")
    private OfferData firstPayGift;

    @SerializedName("renewal_pay_gift")
    private OfferData renewalPayGift;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public OfferData getNewUserGift() {
        return newUserGift;
    }

    public void setNewUserGift(OfferData newUserGift) {
        this.newUserGift = newUserGift;
    }

    public OfferData getFirstPayGift() {
        return firstPayGift;
    }

    public void setFirstPayGift(OfferData firstPayGift) {
        this.firstPayGift = firstPayGift;
    }

    public OfferData getRenewalPayGift() {
        return renewalPayGift;
    }

    public void setRenewalPayGift(OfferData renewalPayGift) {
        this.renewalPayGift = renewalPayGift;
    }
}
