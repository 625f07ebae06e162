package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户与群组的关联
 */
public class JoinUserWithGroup implements Serializable {
    private Long id;

    @SerializedName("user_id")
    private Long userId;

    @SerializedName("group_id")
    private Long groupId;

    public JoinUserWithGroup() {
    }

    public JoinUserWithGroup(Long id, Long userId, Long groupId) {
        this.id = id;
        this.userId = userId;
        this.groupId = groupId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
