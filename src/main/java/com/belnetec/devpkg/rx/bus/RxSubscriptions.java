/*
 * Groups Rx disposables by a caller-chosen tag in one static map, so a single remove(tag) disposes
 * every subscription added under that tag. Both methods synchronize on the class, so adds and
 * removes from different threads do not interleave on the map.
 */
package com.belnetec.devpkg.rx.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 tag 管理订阅：add 登记，remove 取消该 tag 下的所有订阅
 */
public class RxSubscriptions {

    /**
     * Keys are compared with equals and hashCode, and an entry lives until remove is called for
     * its tag.
     */
    private static final Map<Object, CompositeDisposable> SUBSCRIPTIONS = new HashMap<>();

    /**
     * 登记 tag 下的订阅
     */
    public static synchronized void add(Object tag, Disposable disposable) {
        if (tag == null || disposable == null) {
            return;
        }
        CompositeDisposable composite = SUBSCRIPTIONS.get(tag);
        if (composite == null) {
            composite = new CompositeDisposable();
            SUBSCRIPTIONS.put(tag, composite);
        }
        composite.add(disposable);
    }

    /**
     * 取消并移除 tag 下的所有订阅
     */
    public static synchronized void remove(Object tag) {
        // Removing before disposing means a later add with the same tag starts a fresh composite
        // instead of landing in a disposed one, which would dispose it at once.
        CompositeDisposable composite = SUBSCRIPTIONS.remove(tag);
        if (composite != null) {
            composite.dispose();
        }
    }
}
