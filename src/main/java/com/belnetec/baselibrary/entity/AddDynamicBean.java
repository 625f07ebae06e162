/*
 * Holds the content of a post being published: its text, city, coordinates, topics and uploaded
 * photos as JSON strings, and local image paths. No field has a serialized name, so Gson uses the
 * field names as keys.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 发布动态的内容
 */
public class AddDynamicBean implements Serializable {
    /**
     * 文字
     */
    private String title;

    private String city;

    /**
     * Latitude and longitude are kept as strings, not numbers.
     */
    private String lat;

    private String lon;

    /**
     * 话题 json
     */
    private String topics;

    /**
     * 已上传图片 json
     */
    private String photos;

    /**
     * 本地图片路径
     */
    private String[] pics;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String[] getPics() {
        return pics;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through getPics.
     */
    public void setPics(String[] pics) {
        this.pics = pics;
    }
}
