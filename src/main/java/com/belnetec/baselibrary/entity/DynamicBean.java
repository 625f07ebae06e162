/*
 * A feed post parsed by Gson. It holds text, an optional video with its cover, photos, topics,
 * poster details, like count and like state, audit status and a timestamp. It acts as a
 * single-type item for the adapter library's multi-item lists and is Serializable. Some getters
 * replace missing data with empty objects, while others return the stored value as is.
 */
package com.belnetec.baselibrary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
public class DynamicBean implements MultiItemEntity, Serializable {

    /**
     * A fixed id keeps serialized instances compatible across compatible field changes; Java
     * serialization also writes userInfo and photoList, so their types need to be serializable
     * too.
     */
    private static final long serialVersionUID = 9085032387047325915L;

    /**
     * 动态id
     */
    @SerializedName("id")
    private String id;
    /**
     * 发布用户uid
     */
    @SerializedName("user_id")
    private String userId;
    /**
     * 文本内容
     */
    @SerializedName("dynamic_title")
    private String dynamicTitle;
    /**
     * 视频文件
     */
    @SerializedName("dynamic_video")
    private String dynamicVideo;
    /**
     * 当前城市
     */
    @SerializedName("current_city")
    private String currentCity;
    /**
     * 发布时间戳
     */
    @SerializedName("time")
    private long time;
    /**
     * 点赞总数
     */
    @SerializedName("like_count")
    private int likeCount;
    /**
     * 当前用户是否点赞该动态
     */
    @SerializedName("like_status")
    private int likeStatus;
    /**
     * 用户信息
     */
    @SerializedName("userInfo")
    private AppAccount userInfo;

    /**
     * 在线状态内容
     */
    @SerializedName("online_status_txt")
    private String onlineStatusTxt;

    /**
     * 视频文件封面
     */
    @SerializedName("video_img_url")
    private String videoImgUrl;

    /**
     * 图片
     */
    @SerializedName("photo_list")
    private List<ImageInfo> photoList;

    /**
     * 话题
     */
    @SerializedName("topic_list")
    private List<String> topicList;

    /**
     * 审核状态
     */
    @SerializedName("audit_status")
    private int auditStatus;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public String getDynamicVideo() {
        return dynamicVideo;
    }

    public void setDynamicVideo(String dynamicVideo) {
        this.dynamicVideo = dynamicVideo;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeStatus() {
        // like_status arrives as an int flag; turning it into liked or not liked is left to
        // callers.
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public AppAccount getUserInfo() {
        // A missing userInfo yields a new empty AppAccount on each call without storing it, so
        // callers never see null but lose any changes made to the returned object.
        if (this.userInfo == null) {
            return new AppAccount();
        } else {
            return userInfo;
        }
    }

    public void setUserInfo(AppAccount userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getItemType() {
        // Every instance reports view type 0, so all posts share one layout in a multi-item
        // adapter.
        return 0;
    }


    public void setOnlineStatusTxt(String onlineStatusTxt) {
        this.onlineStatusTxt = onlineStatusTxt;
    }

    public String getOnlineStatusTxt() {
        return onlineStatusTxt;
    }


    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public List<ImageInfo> getPhotoList() {
        // The same pattern applies here: a null list becomes a fresh empty ArrayList that is not
        // kept, so adding to it does not add photos to this post.
        return photoList == null? new ArrayList<>():photoList;
    }

    public void setPhotoList(List<ImageInfo> photoList) {
        this.photoList = photoList;
    }


    public List<String> getTopicList() {
        // Unlike the photo list, this can return null when the JSON has no topic_list.
        return topicList;
    }

    public void setTopicList(List<String> topicList) {
        this.topicList = topicList;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
