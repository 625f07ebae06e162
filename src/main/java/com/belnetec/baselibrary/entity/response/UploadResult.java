/*
 * Result the server sends after an upload: the stored file's URL, a match score kept as the
 * server's string, and a numeric status.
 */
package com.belnetec.baselibrary.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 上传结果
 */
public class UploadResult implements Serializable {
    private String url;

    @SerializedName("match_score")
    private String matchScore;

    /**
     * A primitive int, so Gson leaves it at 0 when self_status is absent.
     */
    @SerializedName("self_status")
    private int selfStatus;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }
}
