package com.belnetec.imlib.entity;

import java.io.Serializable;

/**
 * Content of a local tip message made from a send error: the IM error code and its text.
 */
public class ImErrorElem implements Serializable {

    private static final long serialVersionUID = 1L;

    private int code;
    private String desc;

    public ImErrorElem() {
    }

    public ImErrorElem(int code, String desc) {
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
