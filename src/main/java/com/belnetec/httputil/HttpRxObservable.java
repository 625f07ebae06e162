/*
 * Wraps a raw Observable so it emits the parsed result of type T. Both transformation methods map
 * each response through a ServerResultFunction, then bind to the given lifecycle, convert errors
 * with HttpResultFunction, retry with RetryWithDelay and set threads. The function is built from
 * the stored Type, else the stored Class, else this object's runtime class. Only the first
 * overload uses tag, registering the subscription in RxSubscriptions after clearing any earlier
 * entry under the same tag.
 */
package com.belnetec.httputil;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerResultFunction;
import com.belnetec.httputil.rxjava.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

/**
 * RX请求的封装
 *
 */

public class HttpRxObservable<T> {

    /**
     * Each public constructor sets exactly one of clazz and type; the protected one sets neither,
     * so the runtime class is passed instead.
     */
    private Class<T> clazz;
    private Type type;

    protected transient Object tag;

    protected HttpRxObservable() {
    }

    public HttpRxObservable(Type type) {
        this.type = type;
    }

    public HttpRxObservable(Class<T> clazz) {
        this.clazz = clazz;
    }


    public HttpRxObservable<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public <M> Observable<T> transformation(Observable<M> originalObservable, LifecycleModel<?> lifecycleService) {
        ServerResultFunction<T, M> function;
        if(type != null) {
            function = new ServerResultFunction<>(type);
        } else if(clazz != null){
            function = new ServerResultFunction<>(clazz, true);
        }else {
            // getClass() is the runtime subclass, such as the anonymous one RetrofitClient.get()
            // creates, and is passed with false where a given Class is passed with true.
            function = new ServerResultFunction<>(getClass(),false);
        }
        // Removal happens when the chain is built, not when it is subscribed. Building a second
        // chain with the same tag therefore drops the first one's entry even before subscribing.
        if (tag != null) {
            RxSubscriptions.remove(tag);
        }
        // Errors from the map and lifecycle steps pass through HttpResultFunction before retryWhen
        // sees them, and the thread composer is applied last to the whole chain.
        return originalObservable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (tag != null) {
                            RxSubscriptions.add(tag, disposable);
                        }
                    }
                })
                .map(function)
                .compose(RxHelper.<T>lifecycle(lifecycleService))
                .onErrorResumeNext(new HttpResultFunction<T>(getClass()){})
                .retryWhen(new RetryWithDelay())
                .compose(RxHelper.<T>flowableIO2Main());
    }

    public <M> Observable<T> transformation(Observable<M> originalObservable, LifecycleModel<?> lifecycleService, boolean runMain) {
        ServerResultFunction<T, M> function;
        Observable<T> originalObservable1;
        if (type != null) {
            function = new ServerResultFunction<>(type);
        } else if (clazz != null) {
            function = new ServerResultFunction<>(clazz, true);
        } else {
            function = new ServerResultFunction<>(getClass(),false);
        }
        originalObservable1 = originalObservable
                .map(function)
                .compose(RxHelper.<T>lifecycle(lifecycleService))
                .onErrorResumeNext(new HttpResultFunction<T>(getClass()){})
                .retryWhen(new RetryWithDelay());
        // With runMain false only subscribeOn(io) is applied, so this code doesn't move results to
        // the main thread.
        if(runMain){
            return originalObservable1.compose(RxHelper.<T>flowableIO2Main());
        } else {
            return originalObservable1.subscribeOn(Schedulers.io());
        }
    }
}
