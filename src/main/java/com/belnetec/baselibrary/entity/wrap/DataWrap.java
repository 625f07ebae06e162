/*
 * Packs one request outcome for an observer: either success with data, or failure with its
 * ApiException, plus a tag naming the source and optional extra data. The static factories set the
 * outcome, and the chaining setters return the same object so tag, data and extras fit into one
 * expression.
 */
package com.belnetec.baselibrary.entity.wrap;

import android.text.TextUtils;

import com.belnetec.httputil.exception.ApiException;

/**
 * 请求结果的包装，通过 LiveData 发给页面：成功时带数据，失败时带异常；tag 标明来源接口，exaData 为附加数据
 */
public class DataWrap<T> {

    private boolean success;

    private T data;

    private ApiException exception;

    /**
     * 来源标记（通常为接口路径）
     */
    private String tag;

    /**
     * 附加数据
     */
    private Object exaData;

    /**
     * 成功或失败的结果
     */
    public static <T> DataWrap<T> create(boolean success, T data) {
        // exception stays null on this path, so a false result made here has no exception to read.
        DataWrap<T> dataWrap = new DataWrap<>();
        dataWrap.success = success;
        dataWrap.data = data;
        return dataWrap;
    }

    /**
     * 失败的结果
     */
    public static <T> DataWrap<T> create(ApiException exception) {
        DataWrap<T> dataWrap = new DataWrap<>();
        // data stays null unless setData is chained afterwards.
        dataWrap.success = false;
        dataWrap.exception = exception;
        return dataWrap;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    /**
     * 设置数据（如失败时仍带上缓存的数据）
     */
    public DataWrap setData(T data) {
        this.data = data;
        return this;
    }

    public ApiException getException() {
        return exception;
    }

    public String getTag() {
        return tag;
    }

    /**
     * 返回原始类型，便于把失败的结果（类型参数为 Object）赋给任意类型的 DataWrap
     */
    public DataWrap setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * tag 是否等于给定值
     */
    public boolean equalsTag(String tag) {
        // TextUtils.equals is null-safe: a wrap with no tag matches null, and a tagged one never
        // does.
        return TextUtils.equals(this.tag, tag);
    }

    public Object getExaData() {
        return exaData;
    }

    public DataWrap setExaData(Object exaData) {
        this.exaData = exaData;
        return this;
    }
}
