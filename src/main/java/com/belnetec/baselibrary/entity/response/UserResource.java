/*
 * Holds one media item from a user profile, an image, avatar or video, as Gson parses it through
 * the @SerializedName keys, and lets a multi-type list adapter show it. The resourceType field
 * drives every derived value. getItemType hands it to the adapter as the view type, and
 * getMediaType, getCover and getResourceUrl turn it into a media code and into the URL to load,
 * giving an empty string instead of null. Most other members are plain getters and setters, and
 * browsed is a local flag set once a video has been viewed.
 */
package com.belnetec.baselibrary.entity.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserResource implements Serializable, MultiItemEntity {

    /**
     * A fixed version id keeps serialized copies readable after the class changes; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -7951199926684793543L;

    /**
     * 资源id
     */
    @SerializedName(value = "id")
    private int id;
    /**
     * 资源类型。0-图片，1-头像，2-视频
     */
    @SerializedName(value = "resource_type")
    private int resourceType;
    /**
     * 资源URL
     */
    @SerializedName(value = "img_url")
    private String imgUrl;
    /**
     * 缩略图
     */
    @SerializedName(value = "small_img_url")
    private String smallImgUrl;
    /**
     * 视频地址
     */
    @SerializedName(value = "video_url")
    private String videoUrl;

    /**
     * 阅后即焚
     */
    @SerializedName(value = "self_status")
    private int selfStatus;

    /**
     * The match score arrives as a string and stays text; nothing in this class parses it.
     */
    @SerializedName(value = "match_score")
    private String matchScore;
    /**
     * Read from the JSON key match_high_status, so the field name differs from the key, and it is
     * kept as a string.
     */
    @SerializedName(value = "match_high_status")
    private String highMatchStatus;

    /**
     * 0-审核中，1-未通过，2-已通过
     */
    @SerializedName(value = "audit_status")
    private int auditStatus;

    /**
     * 是否是阅后即焚资源，0-不是，1-是
     */
    @SerializedName(value = "burn_status")
    private int burnStatus;

    /**
     * 是否是阅后即焚正在查看资源，0-不是，1-是
     */
    @SerializedName(value = "burn_look_status")
    private int burnLookStatus;

    /**
     * 是否已浏览，浏览过视频设置为true。
     */
    private boolean browsed;

    /**
     * Sets the type to 1, an avatar by the resourceType comment. Gson calls this no-argument
     * constructor, so JSON without resource_type yields type 1, not 0.
     */
    public UserResource() {
        this(1);
    }


    public UserResource(int resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * The arguments follow the field order, with browsed last.
     */
    public UserResource(int id, int resourceType, String imgUrl, String smallImgUrl, String videoUrl, int selfStatus, String matchScore, String highMatchStatus, int auditStatus, int burnStatus, int burnLookStatus, boolean browsed) {
        this.id = id;
        this.resourceType = resourceType;
        this.imgUrl = imgUrl;
        this.smallImgUrl = smallImgUrl;
        this.videoUrl = videoUrl;
        this.selfStatus = selfStatus;
        this.matchScore = matchScore;
        this.highMatchStatus = highMatchStatus;
        this.auditStatus = auditStatus;
        this.burnStatus = burnStatus;
        this.burnLookStatus = burnLookStatus;
        this.browsed = browsed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResourceType() {
        return resourceType;
    }

    /**
     * Turns the type into a media code string: 0 and 1 both give "1", 2 gives "2", and any other
     * value, such as 5, gives "0".
     */
    public String getMediaType(){
        if (resourceType == 0 || resourceType == 1) {
            return "1";
        }else if (resourceType == 2) {
            return "2";
        }else{
            return "0";
        }
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Picks the thumbnail to show. A video (type 2) uses videoUrl itself as its cover, and every
     * other type uses smallImgUrl. Null becomes "", so a video with no videoUrl returns "".
     */
    public String getCover() {
        if (resourceType == 2) {
            return getVideoUrl() == null ? "" : getVideoUrl();
        } else if (resourceType == 1 || resourceType == 0) {
            return getSmallImgUrl() == null ? "" : getSmallImgUrl();
        } else {
            return getSmallImgUrl() == null ? "" : getSmallImgUrl();
        }
    }

    /**
     * Picks the full-size source: type 2 returns videoUrl and any other type returns imgUrl. For
     * example, type 0 with a null imgUrl returns "".
     */
    public String getResourceUrl() {
        if (resourceType == 2) {
            return getVideoUrl() == null ? "" : getVideoUrl();
        } else if (resourceType == 1 || resourceType == 0) {
            return getImgUrl() == null ? "" : getImgUrl();
        } else {
            return getImgUrl() == null ? "" : getImgUrl();
        }
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setBurnStatus(int burnStatus) {
        this.burnStatus = burnStatus;
    }

    public int getBurnStatus() {
        return burnStatus;
    }

    public void setBrowsed(boolean browsed) {
        this.browsed = browsed;
    }

    public boolean isBrowsed() {
        return browsed;
    }

    public void setBurnLookStatus(int burnLookStatus) {
        this.burnLookStatus = burnLookStatus;
    }

    public int getBurnLookStatus() {
        return burnLookStatus;
    }

    /**
     * Required by MultiItemEntity; it returns the raw resourceType, so the adapter chooses an
     * item's layout by 0, 1 or 2 directly.
     */
    @Override
    public int getItemType() {
        return resourceType;
    }

    /**
     * Gives the same value as isBrowsed; both read the one browsed field.
     */
    public boolean getBrowsed() {
        return browsed;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setHighMatchStatus(String highMatchStatus) {
        this.highMatchStatus = highMatchStatus;
    }

    public String getHighMatchStatus() {
        return highMatchStatus;
    }
}
