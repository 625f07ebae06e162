/*
 * WeChat binding status and bound name, read from bind_wechat_status and bind_wechat_name.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信绑定状态
 */
public class BindWechatInfo implements Serializable {
    /**
     * A primitive, so a missing key leaves it 0.
     */
    @SerializedName("bind_wechat_status")
    private int bindWechatStatus;

    /**
     * Null when the key is absent.
     */
    @SerializedName("bind_wechat_name")
    private String bindWechatName;

    public int getBindWechatStatus() {
        return bindWechatStatus;
    }

    public void setBindWechatStatus(int bindWechatStatus) {
        this.bindWechatStatus = bindWechatStatus;
    }

    public String getBindWechatName() {
        return bindWechatName;
    }

    public void setBindWechatName(String bindWechatName) {
        this.bindWechatName = bindWechatName;
    }
}
