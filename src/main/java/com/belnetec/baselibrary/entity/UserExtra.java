/*
 * Pairs one user id with that user's list of UserResource items, read from the user_id and
 * user_resources keys. It also has a nullable Long id and a full-argument constructor for building
 * an instance directly.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.entity.response.UserResource;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的附加数据（相册资源）
 */
public class UserExtra implements Serializable {
    private Long id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_resources")
    private List<UserResource> userResources;

    public UserExtra() {
    }

    /**
     * Stores the given list reference itself without copying, so later changes to that list show
     * through getUserResources.
     */
    public UserExtra(Long id, String userId, List<UserResource> userResources) {
        this.id = id;
        this.userId = userId;
        this.userResources = userResources;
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

    public List<UserResource> getUserResources() {
        return userResources;
    }

    public void setUserResources(List<UserResource> userResources) {
        this.userResources = userResources;
    }
}
