/*
 * Builds an RxJava ObservableTransformer that ties a stream to a lifecycle provider, holding both
 * the provider and an optional target event only weakly. lifecycle() picks the binding when
 * called: pass-through if the provider is gone, bindToLifecycle when no event is set, otherwise
 * bindUntilEvent with that event.
 */
package com.belnetec.devpkg.rx;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.lang.ref.WeakReference;

/**
 * 利用弱引用存储生命周期
 */
public class LifecycleModel<E> {

    private WeakReference<E> eventWeakReference;

    private final WeakReference<LifecycleProvider<E>> mLifecycleProviderWeakReference;

    public LifecycleModel(LifecycleProvider<E> lifecycleProvider){
        this(lifecycleProvider, null);
    }

    public LifecycleModel(LifecycleProvider<E> lifecycleProvider, E e){
        mLifecycleProviderWeakReference = new WeakReference<>(lifecycleProvider);
        setEvent(e);
    }

    public void setEvent(E e){
        // Passing null clears the event, so lifecycle() falls back to bindToLifecycle.
        if(e == null){
            eventWeakReference = null;
        }else {
            eventWeakReference = new WeakReference<>(e);
        }
    }

    public E getEvent(){
        if(eventWeakReference != null){
            return eventWeakReference.get();
        }
        return null;
    }


    public <T> ObservableTransformer<T, T> lifecycle(){
        LifecycleProvider<E> lifecycleProvider = getLifecycleProvider();
        //如果lifecycleProvider为null则不在订阅lifecycle
        if(lifecycleProvider == null){
            return new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(Observable<T> upstream) {
                    // Without a provider the stream passes through unchanged and no lifecycle
                    // event ends it.
                    return upstream;
                }
            };
        }
        // The event is read at call time, so a later setEvent does not change transformers already
        // returned.
        E event = getEvent();
        if(event == null){
            return lifecycleProvider.bindToLifecycle();
        }
        return lifecycleProvider.bindUntilEvent(event);
    }

    public LifecycleProvider<E> getLifecycleProvider(){
        if(mLifecycleProviderWeakReference != null){
            return mLifecycleProviderWeakReference.get();
        }
        return null;
    }
}
