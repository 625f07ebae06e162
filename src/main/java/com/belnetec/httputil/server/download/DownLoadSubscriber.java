/*
 * Forwards the download's Rx events one for one to its ProgressCallBack: start to onStart, each
 * item to onSuccess, error to onError and completion to onCompleted. A null callback turns every
 * event into a no-op.
 */
package com.belnetec.httputil.server.download;

import io.reactivex.observers.DisposableObserver;

/**
 * Passes the download's Rx events on to its ProgressCallBack.
 */
public class DownLoadSubscriber<T> extends DisposableObserver<T> {

    private final ProgressCallBack<T> callBack;

    public DownLoadSubscriber(ProgressCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (callBack != null) {
            callBack.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        if (callBack != null) {
            // Each item emitted calls onSuccess, so a stream with several items calls it several
            // times.
            callBack.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callBack != null) {
            callBack.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (callBack != null) {
            callBack.onCompleted();
        }
    }
}
