/*
 * Carries the profile fields of an update request for Gson to write out as JSON. Only nick_name,
 * rsd_city and photo_encrypt_status have explicit keys; under Gson's default naming, every other
 * field is written under its own Java name.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 修改用户资料的请求内容
 */
public class UpdateUserInfo implements Serializable {
    /**
     * Every field is a String, including age, height and weight, so numeric values must be
     * formatted as text before they are set, and a field left unset stays null.
     */
    @SerializedName("nick_name")
    private String nickName;

    private String avatar;

    private String age;

    private String height;

    private String weight;

    @SerializedName("rsd_city")
    private String rsdCity;

    private String professional;

    private String sign;

    /**
     * This field is also a String, so whatever flag value is wanted must be passed in its text
     * form.
     */
    @SerializedName("photo_encrypt_status")
    private String photoEncryptStatus;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getRsdCity() {
        return rsdCity;
    }

    public void setRsdCity(String rsdCity) {
        this.rsdCity = rsdCity;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }

    public void setPhotoEncryptStatus(String photoEncryptStatus) {
        this.photoEncryptStatus = photoEncryptStatus;
    }
}
