/*
 * Holds a user's wallet as Gson reads it from the API, with every balance kept as the server's
 * string and not parsed. Being Serializable, a whole wallet can be put into a Bundle or Intent.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 钱包
 */
public class Wallet implements Serializable {
    /**
     * Boxed, so an id that was never assigned reads as null rather than 0.
     */
    private Long id;

    @SerializedName("user_id")
    private String userId;

    /**
     * Y币余额
     */
    @SerializedName("eb_num")
    private String ebNum;

    /**
     * 红包（收益）余额
     */
    @SerializedName("earn_num")
    private String earnNum;

    /**
     * 累计收益（接口返回，不入库）
     */
    @SerializedName("add_earn_money")
    private String addEarnMoney;

    /**
     * 审核中的收益（接口返回，不入库）
     */
    @SerializedName("audit_earn_num")
    private String auditEarnNum;

    public Wallet() {
    }

    /**
     * Sets only the four stored fields. addEarnMoney and auditEarnNum have no setter, so a wallet
     * built here keeps them null; only Gson, which writes fields directly, can fill them.
     */
    public Wallet(Long id, String userId, String ebNum, String earnNum) {
        this.id = id;
        this.userId = userId;
        this.ebNum = ebNum;
        this.earnNum = earnNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEbNum() {
        return ebNum;
    }

    public void setEbNum(String ebNum) {
        this.ebNum = ebNum;
    }

    public String getEarnNum() {
        return earnNum;
    }

    public void setEarnNum(String earnNum) {
        this.earnNum = earnNum;
    }

    public String getAddEarnMoney() {
        return addEarnMoney;
    }

    public String getAuditEarnNum() {
        return auditEarnNum;
    }
}
