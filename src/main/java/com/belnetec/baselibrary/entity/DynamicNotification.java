/*
 * Gson target for a notification about a feed post, linking a time, the acting user, the target
 * user and the DynamicBean concerned.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class DynamicNotification {

    /**
     * 时间
     */
    @SerializedName("time")
    private long time;
    /**
     * 用户信息
     */
    @SerializedName("userInfo")
    private AppAccount userInfo;
    /**
     * 目标用户
     */
    @SerializedName("toUserInfo")
    private AppAccount toUserInfo;
    /**
     * 动态
     */
    @SerializedName("dynamic")
    private DynamicBean dynamic;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public AppAccount getToUserInfo() {
        // Both user getters return a new empty AppAccount, not stored, when the field is null, so
        // callers never get null from them.
        if (this.toUserInfo == null) {
            return new AppAccount();
        } else {
            return toUserInfo;
        }
    }

    public AppAccount getUserInfo() {
        if (this.userInfo == null) {
            return new AppAccount();
        } else {
            return userInfo;
        }
    }

    public void setToUserInfo(AppAccount toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public DynamicBean getDynamic() {
        // This may return null; it has no fallback like the user getters do.
        return dynamic;
    }

    public void setDynamic(DynamicBean dynamic) {
        this.dynamic = dynamic;
    }


}
