package com.belnetec.httputil.rxjava;

import io.reactivex.disposables.CompositeDisposable;

/**
 * RxManager,管理Rxjava的Disposable
 */
public interface RxActionManager<T> {

    /**
     * 添加Disposable
     */
    void add(T tag, CompositeDisposable compositeDisposable);

    /**
     * 清除指定Tag的Disposable
     */
    void remove(T tag);

    /**
     * 取消指定Tag的Disposable
     */
    void cancel(T tag);

    /**
     * 取消所有请求
     */
    void cancelAll();

}
