/*
 * Serializable set of user filters read through Gson, with the cities held in one comma-separated
 * string. getCurrentCity, getRoamingCities and isRoaming split that string each time they are
 * called and store no parsed values.
 */
package com.belnetec.baselibrary.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自定义过滤实体
 */
public class CustomFilter implements Serializable {

    private static final long serialVersionUID = -220983519671141518L;
    /**
     * 年龄
     */
    @SerializedName("age_filter")
    private String ageFilter;
    /**
     * 认证
     */
    @SerializedName("cert_filter")
    private String certFilter;
    /**
     * 城市，多个以逗号分隔，第一个为当前城市，其余为漫游城市
     */
    @SerializedName("city_filter")
    private String cityFilter;
    /**
     * 头像匹配
     */
    @SerializedName("match_filter")
    private String matchFilter;
    /**
     * 照片张数过滤
     */
    @SerializedName("photos_check")
    private int photosCheck;

    public String getAgeFilter() {
        return ageFilter;
    }

    public void setAgeFilter(String ageFilter) {
        this.ageFilter = ageFilter;
    }

    public String getCertFilter() {
        return certFilter;
    }

    public void setCertFilter(String certFilter) {
        this.certFilter = certFilter;
    }

    public String getCityFilter() {
        return cityFilter;
    }

    public void setCityFilter(String cityFilter) {
        this.cityFilter = cityFilter;
    }

    public String getMatchFilter() {
        return matchFilter;
    }

    public void setMatchFilter(String matchFilter) {
        this.matchFilter = matchFilter;
    }

    public int getPhotosCheck() {
        return photosCheck;
    }

    public void setPhotosCheck(int photosCheck) {
        this.photosCheck = photosCheck;
    }

    public String getCurrentCity() {
        // Without a comma the whole string is the city ("A" gives "A"); with one, "A,B,C" gives
        // "A" and ",B" gives an empty string; null or empty gives null.
        if (!TextUtils.isEmpty(cityFilter) && !cityFilter.contains(",")) {
            return cityFilter;
        } else if (isRoaming()) {
            return cityFilter.split(",")[0];
        } else {
            return null;
        }
    }

    public List<String> getRoamingCities(){
        List<String> roamingCityList = new ArrayList<>();
        if (isRoaming()) {
            // split drops trailing empty entries, so "A," yields one element and the list stays
            // empty even though isRoaming is true.
            String[] cities = cityFilter.split(",");
            if (cities.length > 1) {
                // The tail is copied into a new list on every call, so callers may change the
                // result without touching cityFilter.
                roamingCityList.addAll(Arrays.asList(cities).subList(1, cities.length));
            }
        }
        return roamingCityList;
    }

    public boolean isRoaming(){
         return !TextUtils.isEmpty(cityFilter) && cityFilter.contains(",");
    }
}
