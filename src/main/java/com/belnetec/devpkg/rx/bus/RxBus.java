/*
 * A process-wide event bus. post pushes any object into one shared PublishSubject, and
 * toObservable gives each subscriber a type-filtered view of that stream, so a subscriber sees
 * only events posted after it subscribes.
 */
package com.belnetec.devpkg.rx.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于 PublishSubject 的事件总线
 */
public class RxBus {

    private static volatile RxBus sDefault;

    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * one-at-a-time emission rule.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 订阅某一类型的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType keeps instances of eventType, including subclasses.
        return bus.ofType(eventType);
    }
}
