/*
 * Contract for grouping RxJava Disposables under a tag, so requests can be added, forgotten, or
 * cancelled by one tag, by several tags, or all at once.
 */
package com.belnetec.httputil.manage;

import io.reactivex.disposables.Disposable;

public interface IRxHttpManager<T> {

    /**
     * 添加Disposable
     */
    void add(T tag, Disposable d);

    /**
     * 清除指定Tag的Disposable
     */
    void remove(T tag);

    /**
     * 取消指定Tag的Disposable
     */
    void cancel(T tag);

    /**
     * 取消指定Tag的Disposable
     */
    void cancel(T... tags);

    /**
     * 取消全部请求
     */
    void cancelAll();
}
