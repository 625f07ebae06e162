package com.belnetec.imlib.entity;

import java.io.Serializable;

/**
 * Content of a WeChat card message (type "wechat", adapter type 13).
 */
public class WechatCard implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The WeChat id shown on the card. */
    private String wechat;
    /** Server time at which the receiver unlocked the card; 0 while locked. */
    private long unlockWechatTime;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public long getUnlockWechatTime() {
        return unlockWechatTime;
    }

    public void setUnlockWechatTime(long unlockWechatTime) {
        this.unlockWechatTime = unlockWechatTime;
    }
}
