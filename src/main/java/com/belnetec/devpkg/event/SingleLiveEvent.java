/*
 * LiveData that hands each set value out once. setValue raises a pending flag, and the wrapped
 * observer delivers only if it can clear that flag. A re-subscribing observer has the replayed
 * value suppressed, and with several observers only the first notified receives it.
 */
package com.belnetec.devpkg.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只分发一次的 LiveData：每次 setValue 只通知一次观察者，重新订阅（如旋转屏幕）不会再收到旧值
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * 是否有尚未分发的新值
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Raised before super.setValue, which notifies observers synchronously; postValue also
        // ends up here on the main thread.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 无数据时使用
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
