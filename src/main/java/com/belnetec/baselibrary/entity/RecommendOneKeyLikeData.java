package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一键喜欢的推荐用户列表缓存
 */
public class RecommendOneKeyLikeData implements Serializable {
    private Long id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("recommend_one_key_list")
    private List<AppAccount> recommendOneKeyList;

    @SerializedName("update_time")
    private long updateTime;

    public RecommendOneKeyLikeData() {
    }

    public RecommendOneKeyLikeData(Long id, String userId, List<AppAccount> recommendOneKeyList, long updateTime) {
        this.id = id;
        this.userId = userId;
        this.recommendOneKeyList = recommendOneKeyList;
        this.updateTime = updateTime;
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

    public List<AppAccount> getRecommendOneKeyList() {
        return recommendOneKeyList;
    }

    public void setRecommendOneKeyList(List<AppAccount> recommendOneKeyList) {
        this.recommendOneKeyList = recommendOneKeyList;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
