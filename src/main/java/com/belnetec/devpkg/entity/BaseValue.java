/*
 * Immutable pair of an int result code and its description, both fixed by the constructor.
 */
package com.belnetec.devpkg.entity;

/**
 * 结果码与值
 */
public class BaseValue {

    private final int code;
    private final String desc;

    public BaseValue(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
