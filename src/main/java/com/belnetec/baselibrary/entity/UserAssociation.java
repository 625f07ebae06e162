/*
 * Models the link between the current user and one other user: unlock states with their expiry
 * times, remaining unlock counts, unlock costs and a wechat value, all read from JSON through
 * @SerializedName keys. The three public boolean flags are not parameters of the full-argument
 * constructor and have no key annotation. A static helper builds the association id from the two
 * user ids in a fixed order, and the two-argument setter stores that result.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 当前用户与另一用户的关系（解锁状态、微信等），存入数据库
 */
public class UserAssociation implements Serializable {
    /**
     * Boxed Long, so it can be null until assigned, unlike the primitive fields, which start at 0.
     */
    private Long id;

    /**
     * 关系 id，由双方用户 id 组成
     */
    @SerializedName("association_id")
    private String associationId;

    /**
     * 对方用户 id
     */
    @SerializedName("user_id")
    private String userId;

    /**
     * 是否已解锁用户
     */
    @SerializedName("unlock_status")
    private int unlockStatus;

    /**
     * 解锁用户的到期时间（秒）
     */
    @SerializedName("unlock_user_expiration_time")
    private long unlockUserExpirationTime;

    /**
     * 是否已解锁微信
     */
    @SerializedName("unlock_wechat_status")
    private int unlockWechatStatus;

    /**
     * 解锁微信的到期时间（秒）
     */
    @SerializedName("unlock_wechat_expiration_time")
    private long unlockWechatExpirationTime;

    /**
     * The remaining counts and costs are primitive ints, so a response that omits their keys
     * leaves them at 0, which looks the same as a real zero.
     */
    @SerializedName("remaining_unlock_times")
    private int remainingUnlockTimes;

    @SerializedName("remaining_we_chat_unlock_times")
    private int remainingWeChatUnlockTimes;

    private String wechat;

    /**
     * 解锁微信需要的 Y 币
     */
    @SerializedName("unlock_wx_yc_num")
    private int unlockWxYCNum;

    /**
     * 解锁用户消耗的次数
     */
    @SerializedName("unlock_uer_consumption_times")
    private int unlockUerConsumptionTimes;

    /**
     * 解锁用户消耗的 Y 币
     */
    @SerializedName("unlock_uer_consumption_yc")
    private int unlockUerConsumptionYC;

    @SerializedName("same_city_status")
    private int sameCityStatus;

    @SerializedName("update_time")
    private long updateTime;

    /**
     * 不需要解锁（页面使用）
     */
    public boolean skipUnlock;

    /**
     * 已解锁用户（页面使用）
     */
    public boolean unlockUser;

    /**
     * 已解锁微信（页面使用）
     */
    public boolean unlockWechat;

    /**
     * Leaves every field at its default: null for id, associationId, userId and wechat, 0 for the
     * numbers, and false for the three public flags. Gson uses this constructor when it creates an
     * instance from JSON.
     */
    public UserAssociation() {
    }

    /**
     * Assigns the fifteen stored fields one to one. skipUnlock, unlockUser and unlockWechat are
     * not parameters, so they start false and must be set separately.
     */
    public UserAssociation(Long id, String associationId, String userId, int unlockStatus, long unlockUserExpirationTime, int unlockWechatStatus, long unlockWechatExpirationTime, int remainingUnlockTimes, int remainingWeChatUnlockTimes, String wechat, int unlockWxYCNum, int unlockUerConsumptionTimes, int unlockUerConsumptionYC, int sameCityStatus, long updateTime) {
        this.id = id;
        this.associationId = associationId;
        this.userId = userId;
        this.unlockStatus = unlockStatus;
        this.unlockUserExpirationTime = unlockUserExpirationTime;
        this.unlockWechatStatus = unlockWechatStatus;
        this.unlockWechatExpirationTime = unlockWechatExpirationTime;
        this.remainingUnlockTimes = remainingUnlockTimes;
        this.remainingWeChatUnlockTimes = remainingWeChatUnlockTimes;
        this.wechat = wechat;
        this.unlockWxYCNum = unlockWxYCNum;
        this.unlockUerConsumptionTimes = unlockUerConsumptionTimes;
        this.unlockUerConsumptionYC = unlockUerConsumptionYC;
        this.sameCityStatus = sameCityStatus;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAssociationId() {
        return associationId;
    }

    /**
     * Stores the given string as is; use the two-argument overload to build the id from user ids
     * so the format matches getAssociationId.
     */
    public void setAssociationId(String associationId) {
        this.associationId = associationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public long getUnlockUserExpirationTime() {
        return unlockUserExpirationTime;
    }

    public void setUnlockUserExpirationTime(long unlockUserExpirationTime) {
        this.unlockUserExpirationTime = unlockUserExpirationTime;
    }

    public int getUnlockWechatStatus() {
        return unlockWechatStatus;
    }

    public void setUnlockWechatStatus(int unlockWechatStatus) {
        this.unlockWechatStatus = unlockWechatStatus;
    }

    public long getUnlockWechatExpirationTime() {
        return unlockWechatExpirationTime;
    }

    public void setUnlockWechatExpirationTime(long unlockWechatExpirationTime) {
        this.unlockWechatExpirationTime = unlockWechatExpirationTime;
    }

    public int getRemainingUnlockTimes() {
        return remainingUnlockTimes;
    }

    public void setRemainingUnlockTimes(int remainingUnlockTimes) {
        this.remainingUnlockTimes = remainingUnlockTimes;
    }

    public int getRemainingWeChatUnlockTimes() {
        return remainingWeChatUnlockTimes;
    }

    public void setRemainingWeChatUnlockTimes(int remainingWeChatUnlockTimes) {
        this.remainingWeChatUnlockTimes = remainingWeChatUnlockTimes;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getUnlockWxYCNum() {
        return unlockWxYCNum;
    }

    public void setUnlockWxYCNum(int unlockWxYCNum) {
        this.unlockWxYCNum = unlockWxYCNum;
    }

    public int getUnlockUerConsumptionTimes() {
        return unlockUerConsumptionTimes;
    }

    public void setUnlockUerConsumptionTimes(int unlockUerConsumptionTimes) {
        this.unlockUerConsumptionTimes = unlockUerConsumptionTimes;
    }

    public int getUnlockUerConsumptionYC() {
        return unlockUerConsumptionYC;
    }

    public void setUnlockUerConsumptionYC(int unlockUerConsumptionYC) {
        this.unlockUerConsumptionYC = unlockUerConsumptionYC;
    }

    public int getSameCityStatus() {
        return sameCityStatus;
    }

    public void setSameCityStatus(int sameCityStatus) {
        this.sameCityStatus = sameCityStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 由两个用户 id 组成关系 id
     */
    public static String getAssociationId(String selfUserId, String otherUserId) {
        // Joins the ids with one underscore, self id first: ("12", "34") gives "12_34" while
        // ("34", "12") gives "34_12", so the same pair yields two ids depending on which side is
        // self. String concatenation writes a null id as the text "null", so (null, "34") gives
        // "null_34".
        return selfUserId + "_" + otherUserId;
    }

    public void setAssociationId(String selfUserId, String otherUserId) {
        // Delegates to the static helper so ids set this way share its self-first format; the
        // order of the arguments decides the result.
        this.associationId = getAssociationId(selfUserId, otherUserId);
    }
}
