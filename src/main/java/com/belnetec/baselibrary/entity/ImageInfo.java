/*
 * Serializable Gson target for one image, holding a full URL and an optional smaller one.
 */
package com.belnetec.baselibrary.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    private static final long serialVersionUID = -4616721095529351177L;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("small_img_url")
    private String smallImgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSmallImgUrl() {
        // Falls back to imgUrl when the small URL is null or empty; for example, with only img_url
        // set it returns that URL.
        return TextUtils.isEmpty(smallImgUrl) ? imgUrl : smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }
}
