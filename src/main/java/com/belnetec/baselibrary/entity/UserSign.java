/*
 * Wraps a single content String, null until set, with a plain getter and setter.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 个性签名
 */
public class UserSign implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
