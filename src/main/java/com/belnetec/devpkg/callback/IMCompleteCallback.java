package com.belnetec.devpkg.callback;

/**
 * 完成回调，不论成功失败都会带上结果码和数据
 */
public interface IMCompleteCallback<T> {

    /**
     * @param code 结果码，0 为成功
     * @param desc 结果描述
     * @param data 结果数据
     */
    void onComplete(int code, String desc, T data);
}
