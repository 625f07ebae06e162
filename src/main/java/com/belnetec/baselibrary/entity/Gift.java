/*
 * Gift with an id, a name, an image url, a price as a string and a count from gift_count, plus a
 * public source field that the page sets.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 礼物
 */
public class Gift implements Serializable {
    /**
     * Boxed Long, so an unset id is null.
     */
    private Long id;

    private String name;

    private String url;

    /**
     * 价格
     */
    private String amount;

    /**
     * 数量
     */
    @SerializedName("gift_count")
    private int giftCount;

    /**
     * 来源（由页面设置）
     */
    public int source;

    public Gift() {
    }

    /**
     * Leaves giftCount and source at 0.
     */
    public Gift(Long id, String name, String url, String amount) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.amount = amount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
