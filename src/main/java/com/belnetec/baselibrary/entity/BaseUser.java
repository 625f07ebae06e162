/*
 * Basic user data carried with messages, read from the user_id, nick_name, avatar and user_type
 * keys and exposed through the IUser interface.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.connector.IUser;
import com.google.gson.annotations.SerializedName;

/**
 * 用户的基本信息（消息中携带）
 */
public class BaseUser implements IUser {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("nick_name")
    private String nickName;

    /**
     * Has no serialized name, so the JSON key is avatar itself.
     */
    private String avatar;

    /**
     * A primitive int, so it is 0 when the key is missing.
     */
    @SerializedName("user_type")
    private int userType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
