/*
 * Gson target for an app update check. It holds a version code, a description, a download URL, a
 * time, two integer status flags and a nested Extra with per-channel status strings. Each field
 * has a plain getter and setter with no checks, so an absent string key reads as null and an
 * absent integer key reads as 0.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class CheckUpdateBean {

    @SerializedName("app_code")
    private String appCode;
    /**
     * The Java name differs from the JSON key: uploadState is filled from "reload_status", and
     * renaming the field does not change the key.
     */
    @SerializedName("reload_status")
    private String uploadState;
    @SerializedName("version_describe")
    private String versionDescribe;
    /**
     * The integer flags keep Gson's default of 0 when the key is absent, so a missing value reads
     * the same as a sent 0.
     */
    @SerializedName("must_status")
    private int mustStatus;
    /**
     * The key is spelled "sumit_status" and must match the incoming JSON exactly, or the value
     * stays 0.
     */
    @SerializedName("sumit_status")
    private int sumitStatus;
    @SerializedName("package_url")
    private String packageUrl;
    /**
     * Held as a string rather than a number, so any time arithmetic needs the caller to parse it
     * first.
     */
    @SerializedName("time")
    private String time;

    /**
     * 渠道状态结构
     */
    @SerializedName("extra")
    private Extra extra;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setUploadState(String uploadState) {
        this.uploadState = uploadState;
    }

    public String getUploadState() {
        return uploadState;
    }

    public String getVersionDescribe() {
        return versionDescribe;
    }

    public void setVersionDescribe(String versionDescribe) {
        this.versionDescribe = versionDescribe;
    }

    public int getMustStatus() {
        return mustStatus;
    }

    public void setMustStatus(int mustStatus) {
        this.mustStatus = mustStatus;
    }

    public int getSumitStatus() {
        return sumitStatus;
    }

    public void setSumitStatus(int sumitStatus) {
        this.sumitStatus = sumitStatus;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public Extra getExtra() {
        return extra;
    }

    /**
     * Each channel status is read from its own snake_case key and stays null when that key is
     * absent; declaring the fields after their accessors does not affect Gson mapping.
     */
    public static class Extra {
        /**
         * 华为渠道状态
         */
        @SerializedName("huawei_status")
        private String huaweiStatus;

        public String getHuaweiStatus() {
            return huaweiStatus;
        }

        public void setHuaweiStatus(String huaweiStatus) {
            this.huaweiStatus = huaweiStatus;
        }

        public String getOppoStatus() {
            return oppoStatus;
        }

        public void setOppoStatus(String oppoStatus) {
            this.oppoStatus = oppoStatus;
        }

        public String getVivoStatus() {
            return vivoStatus;
        }

        public void setVivoStatus(String vivoStatus) {
            this.vivoStatus = vivoStatus;
        }

        public String getXiaomiStatus() {
            return xiaomiStatus;
        }

        public void setXiaomiStatus(String xiaomiStatus) {
            this.xiaomiStatus = xiaomiStatus;
        }

        public String getMeizuStatus() {
            return meizuStatus;
        }

        public void setMeizuStatus(String meizuStatus) {
            this.meizuStatus = meizuStatus;
        }

        /**
         * oppo渠道状态
         */
        @SerializedName("oppo_status")
        private String oppoStatus;
        /**
         * vivo渠道状态
         */
        @SerializedName("vivo_status")
        private String vivoStatus;
        /**
         * 小米渠道状态
         */
        @SerializedName("xiaomi_status")
        private String xiaomiStatus;
        /**
         * 魅族渠道状态
         */
        @SerializedName("meizu_status")
        private String meizuStatus;
    }
}
