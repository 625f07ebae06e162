/*
 * Carries the fields of a photo audit request, which Gson maps under the snake_case names
 * resource_type, img_url and burn_status. All three are plain strings with no checks, so values
 * are serialized exactly as the caller set them, and unset ones stay null.
 */
package com.belnetec.baselibrary.entity.request;

import com.google.gson.annotations.SerializedName;

public class AuditPhotoRequest {

    @SerializedName(value = "resource_type")
    private String resourceType;
    /**
     * 审核需要传的图片地址
     */
    @SerializedName(value = "img_url")
    private String imgUrl;

    /**
     * 阅后即焚状态
     */
    @SerializedName(value = "burn_status")
    private String burnStatus;

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBurnStatus() {
        return burnStatus;
    }

    public void setBurnStatus(String burnStatus) {
        this.burnStatus = burnStatus;
    }
}
