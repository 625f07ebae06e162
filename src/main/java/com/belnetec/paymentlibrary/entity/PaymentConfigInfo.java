/*
 * One payment method from the stored payment config, with Gson field names set by SerializedName;
 * it is also Java-serializable. getPayMethod combines key and androidPayType into a single method
 * number, and the other members are plain accessors.
 */
package com.belnetec.paymentlibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentConfigInfo implements Serializable {

    private static final long serialVersionUID = -5674132769149598943L;

    //支付方式名称
    @SerializedName(value = "name")
    private String name;

    //支付方式key
    @SerializedName(value = "key")
    private String key;

    /**
     * 安卓支付类型
     */
    @SerializedName(value = "android_pay_type")
    private int androidPayType;

    @SerializedName(value = "label")
    private String label;

    @SerializedName(value = "ico")
    private String ico;

    @SerializedName(value = "redirect_url")
    private String redirectUrl;

    @SerializedName(value = "hidden_status")
    private int hiddenStatus;

    /**
     * PaymentConfig treats only the value 1 as selected; every other value counts as not selected.
     */
    @SerializedName(value = "selected_status")
    private int selectedStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns an empty string for a null key, which keeps the switch in getPayMethod from
     * throwing.
     */
    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Alipay gives 3 when androidPayType is 2, else 2; weixin and every unknown key give 1 when
     * androidPayType is 2, else 0. For example, "alipay" with type 1 gives 2, and a key such as
     * "card" with type 2 gives 1.
     */
    public int getPayMethod() {
        String key = getKey();
        int androidPayType = getAndroidPayType();
        int payMethod;
        switch (key) {
            case "alipay": //支付宝支付
                if (androidPayType == 2) {
                    payMethod = 3;
                } else {
                    payMethod = 2;
                }
                break;
            case "weixin": //微信支付
            // The default branch falls into the weixin branch, so any key other than alipay is
            // handled as weixin.
            default:
                if (androidPayType == 2) {
                    payMethod = 1;
                } else {
                    payMethod = 0;
                }
                break;
        }
        return payMethod;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public int getHiddenStatus() {
        return hiddenStatus;
    }

    public void setHiddenStatus(int hiddenStatus) {
        this.hiddenStatus = hiddenStatus;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public void setAndroidPayType(int androidPayType) {
        this.androidPayType = androidPayType;
    }

    public int getAndroidPayType() {
        return androidPayType;
    }
}
