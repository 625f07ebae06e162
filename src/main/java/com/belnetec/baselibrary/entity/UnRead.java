package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 未读数
 */
public class UnRead implements Serializable {
    private Long id;

    @SerializedName("user_id")
    private String userId;

    /**
     * 新访客
     */
    @SerializedName("new_beview_count")
    private int newBeviewCount;

    /**
     * 新粉丝
     */
    @SerializedName("new_fans_count")
    private int newFansCount;

    /**
     * 新解锁
     */
    @SerializedName("new_unlock_count")
    private int newUnlockCount;

    /**
     * 动态新点赞
     */
    @SerializedName("new_dynamic_like_count")
    private int newDynamicLikeCount;

    public UnRead() {
    }

    public UnRead(Long id, String userId, int newBeviewCount, int newFansCount, int newUnlockCount, int newDynamicLikeCount) {
        this.id = id;
        this.userId = userId;
        this.newBeviewCount = newBeviewCount;
        this.newFansCount = newFansCount;
        this.newUnlockCount = newUnlockCount;
        this.newDynamicLikeCount = newDynamicLikeCount;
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

    public int getNewBeviewCount() {
        return newBeviewCount;
    }

    public void setNewBeviewCount(int newBeviewCount) {
        this.newBeviewCount = newBeviewCount;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }

    public int getNewUnlockCount() {
        return newUnlockCount;
    }

    public void setNewUnlockCount(int newUnlockCount) {
        this.newUnlockCount = newUnlockCount;
    }

    public int getNewDynamicLikeCount() {
        return newDynamicLikeCount;
    }

    public void setNewDynamicLikeCount(int newDynamicLikeCount) {
        this.newDynamicLikeCount = newDynamicLikeCount;
    }
}
