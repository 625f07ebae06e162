/*
 * Carries the unlock state of another user's profile and contact as Gson parses it. It holds two
 * status flags with their expiry timestamps, the remaining unlock count for each, and the wechat
 * text. It has no logic, and each getter returns the field exactly as Gson or its setter left it.
 */
package com.belnetec.baselibrary.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserUnlockStatus  implements Serializable {


    /**
     * A fixed version id keeps serialized copies readable after fields change.
     */
    private static final long serialVersionUID = -4825569636422271611L;

    /**
     * 用户是否解锁，0-未解锁，1-已解锁
     */
    @SerializedName(value = "unlock_status")
    private int unlockStatus;

    /**
     * 用户过期时间戳， 0未过期
     */
    @SerializedName(value = "unlock_time")
    private long unlockUserExpirationTime;

    /**
     *微信解锁过期开关，0-悬浮通联，1-查看微信
     */
    @SerializedName(value = "unlock_wechat_status")
    private int unlockWechatStatus;

    /**
     *微信过期时间戳， 0未过期
     */
    @SerializedName(value = "unlock_wechat_time")
    private long unlockWechatExpirationTime;

    /**
     * 剩余用户解锁次数
     */
    @SerializedName(value = "have_lock_num")
    private int remainingUnlockTimes;

    /**
     * 剩余微信解锁次数
     */
    @SerializedName(value = "have_lock_wechat_num")
    private int remainingWeChatUnlockTimes;

    /**
     * Holds the contact string from the key wechat, and stays null when the JSON leaves it out.
     */
    @SerializedName(value = "wechat")
    private String wechat;

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    /**
     * Kept as a long because the value is a timestamp; by the field comment, 0 means not expired.
     */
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

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechat() {
        return wechat;
    }
}
