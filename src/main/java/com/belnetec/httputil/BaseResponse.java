package com.belnetec.httputil;

import java.io.Serializable;

/**
 * Wrapper the server puts around every answer: a status code, a message and the payload.
 * Code 200 means success; any other code carries the server's reason in msg.
 */
public class BaseResponse<T> implements Serializable {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
