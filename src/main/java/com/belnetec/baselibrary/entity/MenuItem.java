package com.belnetec.baselibrary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 菜单项（会员特权、认证特权等）
 */
public class MenuItem implements MultiItemEntity, Serializable {
    private int type;

    @SerializedName("item_type")
    private int itemType;

    private String title;

    /**
     * 图标资源名
     */
    private String icon;

    @SerializedName("small_icon")
    private int smallIcon;

    @SerializedName("upfront_payment_icon")
    private int upfrontPaymentIcon;

    @SerializedName("quick_description")
    private String quickDescription;

    @SerializedName("detailed_description")
    private String detailedDescription;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getUpfrontPaymentIcon() {
        return upfrontPaymentIcon;
    }

    public String getQuickDescription() {
        return quickDescription;
    }

    public void setQuickDescription(String quickDescription) {
        this.quickDescription = quickDescription;
    }

    public String getDetailedDescription() {
        return detailedDescription;
    }

    public void setDetailedDescription(String detailedDescription) {
        this.detailedDescription = detailedDescription;
    }
}
