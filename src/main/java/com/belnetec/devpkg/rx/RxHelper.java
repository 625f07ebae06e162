/*
 * Reusable transformers for RxJava Observables. One binds a stream to a page lifecycle through a
 * LifecycleModel. Another subscribes on the io scheduler and delivers on the main thread. timer
 * combines a delay with lifecycle binding.
 */
package com.belnetec.devpkg.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Rx 线程切换与生命周期绑定
 */
public class RxHelper {

    /**
     * 绑定生命周期，lifecycleModel 为 null 时不绑定
     */
    public static <T> ObservableTransformer<T, T> lifecycle(LifecycleModel<?> lifecycleModel) {
        if (lifecycleModel == null) {
            return new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(Observable<T> upstream) {
                    // Identity transformer: with no model the stream runs unbound.
                    return upstream;
                }
            };
        }
        return lifecycleModel.<T>lifecycle();
    }

    /**
     * 在 io 线程订阅，在主线程接收
     */
    public static <T> ObservableTransformer<T, T> flowableIO2Main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Subscription and disposal run on io; only downstream emissions switch to the
                // main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 延时 delay 毫秒后在主线程发出 0，并绑定生命周期
     */
    public static Observable<Long> timer(long delay, LifecycleModel<?> lifecycleModel) {
        // Observable.timer emits a single 0 after delay milliseconds on the computation scheduler.
        // The lifecycle binding is applied before observeOn, and the value then moves to the main
        // thread.
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .compose(RxHelper.<Long>lifecycle(lifecycleModel))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
