package com.belnetec.devpkg.callback;

/**
 * 带返回值的异步结果回调
 */
public interface ValueCallback<T> {

    /**
     * 成功
     */
    void onSuccess(T data);

    /**
     * 失败
     *
     * @param code 错误码
     * @param desc 错误描述
     */
    default void onError(int code, String desc) {
    }
}
