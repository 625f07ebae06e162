/*
 * Callback contract for a request's lifecycle: the subscription, each response, an error given as
 * a string, and completion.
 */
package com.belnetec.httputil.interfaces;

import io.reactivex.disposables.Disposable;

public interface ISubscriber<T> {
    void doOnSubscribe(Disposable disposable);
    void doOnNext(T response);
    void doOnError(String error);
    void doOnCompleted();
}
