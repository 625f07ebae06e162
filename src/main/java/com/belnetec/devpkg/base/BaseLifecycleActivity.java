/*
 * Base Activity that publishes each lifecycle callback as an ActivityEvent on one BehaviorSubject.
 * Through bindUntilEvent or bindToLifecycle, RxJava streams can then end at a lifecycle event. A
 * subclass that overrides a callback must call super, or that event is never emitted.
 */
package com.belnetec.devpkg.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 提供 RxLifecycle 生命周期事件的 Activity 基类
 */
public class BaseLifecycleActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * 记录最近一次生命周期事件，新的订阅者会先收到它
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() hands out the events without exposing the subject, so callers cannot emit events
        // of their own.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * 按当前所处的生命周期选择对应的结束事件
     */
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // For example, a stream bound after RESUME ends at PAUSE, one bound after START ends at
        // STOP, and one bound after CREATE ends at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events for entering a state are emitted after super, so subscribers see the Activity
        // already in that state.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Events for leaving a state are emitted before super, so bound streams end before the
        // platform carries out the callback.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
