/*
 * Groups four Gson-mapped settings for a WeChat public account: name, description, QR code URL and
 * search URL, each held as an AppConfigItem. The getters hand back the fields as set, so any of
 * them is null when its JSON key was absent.
 */
package com.belnetec.baselibrary.entity.appconfig;

import com.belnetec.baselibrary.entity.AppConfigItem;
import com.google.gson.annotations.SerializedName;

public class WechatPublicAccount {
    @SerializedName("wechat_name")
    private AppConfigItem wechatName;
    @SerializedName("wechat_desc")
    private AppConfigItem wechatDesc;
    @SerializedName("wechat_qr_url")
    private AppConfigItem wechatQrUrl;
    @SerializedName("wechat_search_url")
    private AppConfigItem wechatSearchUrl;

    public AppConfigItem getWechatName() {
        return wechatName;
    }

    public void setWechatName(AppConfigItem wechatName) {
        this.wechatName = wechatName;
    }

    public AppConfigItem getWechatDesc() {
        return wechatDesc;
    }

    public void setWechatDesc(AppConfigItem wechatDesc) {
        this.wechatDesc = wechatDesc;
    }

    public AppConfigItem getWechatQrUrl() {
        return wechatQrUrl;
    }

    public void setWechatQrUrl(AppConfigItem wechatQrUrl) {
        this.wechatQrUrl = wechatQrUrl;
    }

    public AppConfigItem getWechatSearchUrl() {
        return wechatSearchUrl;
    }

    public void setWechatSearchUrl(AppConfigItem wechatSearchUrl) {
        this.wechatSearchUrl = wechatSearchUrl;
    }
}
