/*
 * Reads a user's push switches and the personalized recommendation switch from JSON as int values,
 * one per @SerializedName key, with plain getters and setters. The atte_push_status,
 * like_push_status and view_push_status keys also appear in UserSettingRequest, where the same
 * switches are sent as Strings.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 推送设置
 */
public class UserPushSetting implements Serializable {
    @SerializedName("user_id")
    private String userId;

    /**
     * Each switch is a primitive int, so a key missing from the response leaves it at 0.
     */
    @SerializedName("atte_push_status")
    private int attePushStatus;

    @SerializedName("like_push_status")
    private int likePushStatus;

    @SerializedName("view_push_status")
    private int viewPushStatus;

    @SerializedName("detail_push_status")
    private int detailPushStatus;

    /**
     * Kept as the raw int from the response, whereas UserSettings holds a field of the same name
     * as a boolean.
     */
    @SerializedName("personalized_recommendation")
    private int personalizedRecommendation;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAttePushStatus() {
        return attePushStatus;
    }

    public void setAttePushStatus(int attePushStatus) {
        this.attePushStatus = attePushStatus;
    }

    public int getLikePushStatus() {
        return likePushStatus;
    }

    public void setLikePushStatus(int likePushStatus) {
        this.likePushStatus = likePushStatus;
    }

    public int getViewPushStatus() {
        return viewPushStatus;
    }

    public void setViewPushStatus(int viewPushStatus) {
        this.viewPushStatus = viewPushStatus;
    }

    public int getDetailPushStatus() {
        return detailPushStatus;
    }

    public void setDetailPushStatus(int detailPushStatus) {
        this.detailPushStatus = detailPushStatus;
    }

    public int getPersonalizedRecommendation() {
        return personalizedRecommendation;
    }

    public void setPersonalizedRecommendation(int personalizedRecommendation) {
        this.personalizedRecommendation = personalizedRecommendation;
    }
}
