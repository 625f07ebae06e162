package com.belnetec.imlib.entity;

/**
 * Offline push shown for a message while the receiver's app is not running.
 */
public class PushInfo {

    private String title;
    private String desc;

    public PushInfo() {
    }

    public PushInfo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
