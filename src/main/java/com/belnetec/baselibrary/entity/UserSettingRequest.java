/*
 * Builds a settings update request. Every field is a String written under its @SerializedName key,
 * and the boolean setters turn their flag into text with ConvertUtil.booleanToString before
 * storing it. The insb_status, hid_wehcat, message_push_status, mute_status,
 * show_detail_message_state and recommend_status switches can only be set from a boolean.
 * out_distance, mute_time_zone and the four push statuses take a String as given. Fields that are
 * never set stay null.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.utils.ConvertUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 修改用户设置的请求：开关以 "1"/"0" 传
 */
public class UserSettingRequest implements Serializable {
    /**
     * This field and the five other boolean-backed ones have getters but no String setter; their
     * only writers are the boolean setters further down.
     */
    @SerializedName("insb_status")
    private String insbStatus;

    @SerializedName("hid_wehcat")
    private String hidWehcat;

    /**
     * Unlike the boolean-backed switches, this field is set from a String, so the caller must
     * supply the text form itself; UserSettings keeps the matching value as a boolean.
     */
    @SerializedName("out_distance")
    private String outDistance;

    @SerializedName("message_push_status")
    private String messagePushStatus;

    @SerializedName("mute_status")
    private String muteStatus;

    /**
     * Stored exactly as given, with no format check in this class.
     */
    @SerializedName("mute_time_zone")
    private String muteTimeZone;

    /**
     * The four push statuses take Strings, so a caller holding a boolean must convert it first,
     * for example with ConvertUtil.booleanToString as the boolean setters do.
     */
    @SerializedName("atte_push_status")
    private String attePushStatus;

    @SerializedName("like_push_status")
    private String likePushStatus;

    @SerializedName("view_push_status")
    private String viewPushStatus;

    @SerializedName("unlock_push_status")
    private String unlockPushStatus;

    @SerializedName("show_detail_message_state")
    private String showDetailMessageState;

    @SerializedName("recommend_status")
    private String recommendStatus;

    public String getInsbStatus() {
        return insbStatus;
    }

    public String getHidWehcat() {
        return hidWehcat;
    }

    public String getOutDistance() {
        return outDistance;
    }

    public void setOutDistance(String outDistance) {
        this.outDistance = outDistance;
    }

    public String getMessagePushStatus() {
        return messagePushStatus;
    }

    public String getMuteStatus() {
        return muteStatus;
    }

    public String getMuteTimeZone() {
        return muteTimeZone;
    }

    public void setMuteTimeZone(String muteTimeZone) {
        this.muteTimeZone = muteTimeZone;
    }

    public String getAttePushStatus() {
        return attePushStatus;
    }

    public void setAttePushStatus(String attePushStatus) {
        this.attePushStatus = attePushStatus;
    }

    public String getLikePushStatus() {
        return likePushStatus;
    }

    public void setLikePushStatus(String likePushStatus) {
        this.likePushStatus = likePushStatus;
    }

    public String getViewPushStatus() {
        return viewPushStatus;
    }

    public void setViewPushStatus(String viewPushStatus) {
        this.viewPushStatus = viewPushStatus;
    }

    public String getUnlockPushStatus() {
        return unlockPushStatus;
    }

    public void setUnlockPushStatus(String unlockPushStatus) {
        this.unlockPushStatus = unlockPushStatus;
    }

    public String getShowDetailMessageState() {
        return showDetailMessageState;
    }

    public String getRecommendStatus() {
        return recommendStatus;
    }

    public void setInsbStatus(boolean insbStatus) {
        this.insbStatus = ConvertUtil.booleanToString(insbStatus);
    }

    public void setHidWehcat(boolean hidWehcat) {
        this.hidWehcat = ConvertUtil.booleanToString(hidWehcat);
    }

    public void setMessagePushStatus(boolean messagePushStatus) {
        this.messagePushStatus = ConvertUtil.booleanToString(messagePushStatus);
    }

    public void setMuteStatus(boolean muteStatus) {
        this.muteStatus = ConvertUtil.booleanToString(muteStatus);
    }

    /**
     * Its name differs from the field it writes: it sets showDetailMessageState, which is sent
     * under the show_detail_message_state key.
     */
    public void setShowDetailMessage(boolean showDetailMessage) {
        this.showDetailMessageState = ConvertUtil.booleanToString(showDetailMessage);
    }

    public void setRecommendStatus(boolean recommendStatus) {
        this.recommendStatus = ConvertUtil.booleanToString(recommendStatus);
    }
}
