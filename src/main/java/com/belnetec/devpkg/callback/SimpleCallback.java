package com.belnetec.devpkg.callback;

/**
 * 简单的成功/失败回调
 *
 * @param <T> 成功的数据
 * @param <E> 失败的数据
 */
public interface SimpleCallback<T, E> {

    /**
     * 成功
     */
    void onSuccess(T result);

    /**
     * 失败
     *
     * @param code 错误码
     * @param data 失败的数据
     */
    void onError(String code, E data);
}
