/*
 * Mutable holder for a call's outcome: code, message and typed result, each at its default (0 or
 * null) until its setter runs.
 */
package com.belnetec.devpkg.entity;

/**
 * 同步调用的结果：结果码、描述与结果值
 */
public class ResultWrap<T> {

    private int code;
    private String msg;
    private T result;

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

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
