/*
 * Serializable record of one user's unlock count that Gson reads from the user_id and
 * have_unlock_num keys, plus a local Long id.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 当前用户的解锁次数，存入数据库
 */
public class AUserInfo implements Serializable {
    /**
     * A boxed Long can be null, while unLockNum, a primitive, is 0 when its key is absent.
     */
    private Long id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("have_unlock_num")
    private int unLockNum;

    public AUserInfo() {
    }

    /**
     * Sets all three fields, including id.
     */
    public AUserInfo(Long id, String userId, int unLockNum) {
        this.id = id;
        this.userId = userId;
        this.unLockNum = unLockNum;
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

    public int getUnLockNum() {
        return unLockNum;
    }

    public void setUnLockNum(int unLockNum) {
        this.unLockNum = unLockNum;
    }
}
