package com.belnetec.httputil;

import com.belnetec.httputil.exception.ApiException;

/**
 * Callbacks of one request, as HttpRxObserver hands them out.
 */
public interface HttpRequestListener<T> {

    /**
     * 请求成功
     */
    void onSuccess(T t);

    /**
     * 读取缓存成功
     */
    void onCacheSuccess(T t);

    /**
     * 请求失败
     */
    void onError(ApiException e);

    /**
     * 取消请求
     */
    void cancel(T t);
}
