package com.belnetec.baselibrary.entity;

/**
 * 通知的显示方式
 */
public class NotifyTypeInfo {
    /**
     * 通知类型的文字
     */
    public String type;

    /**
     * 是否显示消息内容
     */
    public boolean showDetail;

    public NotifyTypeInfo() {
    }

    public NotifyTypeInfo(String type, boolean showDetail) {
        this.type = type;
        this.showDetail = showDetail;
    }
}
