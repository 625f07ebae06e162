/*
 * Config entry with a key, a value and a name, where only value has accessors.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 应用配置项
 */
public class AppConfigItem implements Serializable {
    /**
     * Can be set only within this class or through reflection, as Gson does.
     */
    private String key;

    private String value;

    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
