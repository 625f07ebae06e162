/*
 * Holds the audit section of the app configuration, which Gson fills from the object under
 * AppConfig's audit key. Each of the seven JSON keys maps to an AppConfigItem field. Every getter
 * returns its field as is, so a key missing from the JSON reads as null. That includes every item
 * on the empty instance AppConfig.getAudit returns when audit itself is absent.
 */
package com.belnetec.baselibrary.entity.appconfig;

import com.belnetec.baselibrary.entity.AppConfigItem;
import com.google.gson.annotations.SerializedName;

public class AppConfigAudit {

    @SerializedName("face_liveness_min")
    private AppConfigItem faceLivenessMin;

    @SerializedName("face_match_score")
    private AppConfigItem faceMatchScore;

    @SerializedName("women_cert_show_photos_url")
    private AppConfigItem womenCertShowPhotosUrl;

    @SerializedName("women_cert_take_photo_url")
    private AppConfigItem womenCertTakePhotoUrl;

    @SerializedName("woman_cert_gift_vip_day")
    private AppConfigItem womanCertGiftVipDay;

    @SerializedName("woman_cert_gift_start_time")
    private AppConfigItem womanCertGiftStartTime;

    @SerializedName("woman_cert_gift_end_time")
    private AppConfigItem womanCertGiftEndTime;

    /**
     * Unlike the getters in AppConfig's nested classes, this and every other getter here has no
     * fallback. Callers must null-check the item before reading from it.
     */
    public AppConfigItem getFaceLivenessMin() {
        return faceLivenessMin;
    }

    public void setFaceLivenessMin(AppConfigItem faceLivenessMin) {
        this.faceLivenessMin = faceLivenessMin;
    }

    public AppConfigItem getFaceMatchScore() {
        return faceMatchScore;
    }

    public void setFaceMatchScore(AppConfigItem faceMatchScore) {
        this.faceMatchScore = faceMatchScore;
    }

    public AppConfigItem getWomenCertShowPhotosUrl() {
        return womenCertShowPhotosUrl;
    }

    public void setWomenCertShowPhotosUrl(AppConfigItem womenCertShowPhotosUrl) {
        this.womenCertShowPhotosUrl = womenCertShowPhotosUrl;
    }

    public AppConfigItem getWomenCertTakePhotoUrl() {
        return womenCertTakePhotoUrl;
    }

    public void setWomenCertTakePhotoUrl(AppConfigItem womenCertTakePhotoUrl) {
        this.womenCertTakePhotoUrl = womenCertTakePhotoUrl;
    }

    public AppConfigItem getWomanCertGiftVipDay() {
        return womanCertGiftVipDay;
    }

    public void setWomanCertGiftVipDay(AppConfigItem womanCertGiftVipDay) {
        this.womanCertGiftVipDay = womanCertGiftVipDay;
    }

    /**
     * The gift start and end times are stored as two independent items. Nothing here checks that
     * both are present or that one precedes the other.
     */
    public AppConfigItem getWomanCertGiftStartTime() {
        return womanCertGiftStartTime;
    }

    public void setWomanCertGiftStartTime(AppConfigItem womanCertGiftStartTime) {
        this.womanCertGiftStartTime = womanCertGiftStartTime;
    }

    public AppConfigItem getWomanCertGiftEndTime() {
        return womanCertGiftEndTime;
    }

    public void setWomanCertGiftEndTime(AppConfigItem womanCertGiftEndTime) {
        this.womanCertGiftEndTime = womanCertGiftEndTime;
    }
}
