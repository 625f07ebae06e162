package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 分享海报的内容
 */
public class ShareData implements Serializable {
    @SerializedName("share_title")
    private String shareTitle;

    @SerializedName("share_title_list")
    private List<String> shareTitleList;

    @SerializedName("share_title_bottom_list")
    private List<String> shareTitleBottomList;

    @SerializedName("share_nick_name")
    private String shareNickName;

    @SerializedName("share_avatar")
    private String shareAvatar;

    @SerializedName("share_bg_images_list")
    private List<String> shareBgImagesList;

    @SerializedName("share_topic_list")
    private List<String> shareTopicList;

    @SerializedName("share_label_list")
    private List<String> shareLabelList;

    @SerializedName("qrcode_title")
    private String qrcodeTitle;

    @SerializedName("qrcode_url")
    private String qrcodeUrl;

    @SerializedName("qrcode_set_url")
    private String qrcodeSetUrl;

    @SerializedName("link_title")
    private String linkTitle;

    @SerializedName("link_content")
    private String linkContent;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public List<String> getShareTitleList() {
        return shareTitleList;
    }

    public void setShareTitleList(List<String> shareTitleList) {
        this.shareTitleList = shareTitleList;
    }

    public List<String> getShareTitleBottomList() {
        return shareTitleBottomList;
    }

    public void setShareTitleBottomList(List<String> shareTitleBottomList) {
        this.shareTitleBottomList = shareTitleBottomList;
    }

    public String getShareNickName() {
        return shareNickName;
    }

    public void setShareNickName(String shareNickName) {
        this.shareNickName = shareNickName;
    }

    public String getShareAvatar() {
        return shareAvatar;
    }

    public void setShareAvatar(String shareAvatar) {
        this.shareAvatar = shareAvatar;
    }

    public List<String> getShareBgImagesList() {
        return shareBgImagesList;
    }

    public void setShareBgImagesList(List<String> shareBgImagesList) {
        this.shareBgImagesList = shareBgImagesList;
    }

    public List<String> getShareTopicList() {
        return shareTopicList;
    }

    public void setShareTopicList(List<String> shareTopicList) {
        this.shareTopicList = shareTopicList;
    }

    public List<String> getShareLabelList() {
        return shareLabelList;
    }

    public void setShareLabelList(List<String> shareLabelList) {
        this.shareLabelList = shareLabelList;
    }

    public String getQrcodeTitle() {
        return qrcodeTitle;
    }

    public void setQrcodeTitle(String qrcodeTitle) {
        this.qrcodeTitle = qrcodeTitle;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getQrcodeSetUrl() {
        return qrcodeSetUrl;
    }

    public void setQrcodeSetUrl(String qrcodeSetUrl) {
        this.qrcodeSetUrl = qrcodeSetUrl;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }
}
