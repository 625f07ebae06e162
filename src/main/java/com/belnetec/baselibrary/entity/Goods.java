/*
 * Purchasable item such as a membership or a Y coin package, read from goods_* keys, with a select
 * flag for the page and a showDiscount check. The price, original price and discount are strings
 * and are compared as text, not as numbers.
 */
package com.belnetec.baselibrary.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 商品（会员、Y币套餐）
 */
public class Goods implements Serializable {
    /**
     * Boxed Long with no serialized name, kept apart from the server's goodsId string.
     */
    private Long id;

    @SerializedName("goods_id")
    private String goodsId;

    /**
     * 商品类型，1 为会员
     */
    @SerializedName("goods_type")
    private String goodsType;

    @SerializedName("goods_name")
    private String goodsName;

    /**
     * 价格
     */
    private String money;

    /**
     * 原价
     */
    @SerializedName("original_price")
    private String originalPrice;

    /**
     * 折扣
     */
    private String discount;

    /**
     * 赠送天数
     */
    @SerializedName("gift_num")
    private int giftNum;

    /**
     * 数量
     */
    @SerializedName("goods_num")
    private int goodsNum;

    /**
     * 标签
     */
    @SerializedName("goods_label")
    private String goodsLabel;

    /**
     * 是否选中（页面使用）
     */
    private boolean select;

    public Goods() {
    }

    /**
     * Sets every field except select, which stays false.
     */
    public Goods(Long id, String goodsId, String goodsType, String goodsName, String money, String originalPrice, String discount, int giftNum, int goodsNum, String goodsLabel) {
        this.id = id;
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.goodsName = goodsName;
        this.money = money;
        this.originalPrice = originalPrice;
        this.discount = discount;
        this.giftNum = giftNum;
        this.goodsNum = goodsNum;
        this.goodsLabel = goodsLabel;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        // UI state only, with no serialized name.
        this.select = select;
    }

    /**
     * 有折扣时显示折扣与原价
     */
    public boolean showDiscount() {
        // True only if discount is non-empty and money differs from originalPrice as text, e.g.
        // discount "8" with money "80" and originalPrice "100" gives true, the same pair at "100"
        // and "100" gives false, and a null or empty discount gives false. The textual compare
        // treats "80" and "80.00" as different, and money and originalPrice that are both null as
        // equal.
        return !TextUtils.isEmpty(discount) && !TextUtils.equals(money, originalPrice);
    }
}
