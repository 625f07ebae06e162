/*
 * Process-wide registry that files each Disposable into a CompositeDisposable keyed by a caller
 * tag, such as a page. cancel disposes every request under that tag, and cancelAll disposes every
 * group. A group is created on the first add for its tag and dropped from the map when it is
 * cancelled.
 */
package com.belnetec.httputil.manage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RxHttpManager implements IRxHttpManager<Object> {

    private static volatile RxHttpManager mInstance;
    private HashMap<Object, CompositeDisposable> mMaps;

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static RxHttpManager get() {
        if (mInstance == null) {
            synchronized (RxHttpManager.class) {
                if (mInstance == null) {
                    mInstance = new RxHttpManager();
                }
            }
        }
        return mInstance;
    }

    private RxHttpManager() {
        mMaps = new HashMap<>();
    }

    @Override
    public void add(Object tag, Disposable disposable) {
        // Null tags are ignored, so a Disposable added without a tag is never tracked or cancelled
        // here.
        if (tag == null) return;
        CompositeDisposable disposables = mMaps.get(tag);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            disposables.add(disposable);
            mMaps.put(tag, disposables);
        } else {
            //可以取消同个页面中所有请求,也可根据tag取消对应请求
            disposables.add(disposable);
        }
    }

    @Override
    public void remove(Object tag) {
        if (tag == null) return;
        // Drops the group without disposing it, so its requests keep running.
        if (!mMaps.isEmpty()) mMaps.remove(tag);
    }

    @Override
    public void cancel(Object tag) {
        if (tag == null) return;
        if (mMaps.isEmpty()) return;
        if (mMaps.get(tag) == null) return;
        if (!mMaps.get(tag).isDisposed()) {
            mMaps.get(tag).dispose();
            mMaps.remove(tag);
        }
    }

    @Override
    public void cancel(Object... tags) {
        if (tags == null) return;
        for (Object tag : tags) {
            cancel(tag);
        }
    }

    @Override
    public void cancelAll() {
        if (mMaps.isEmpty()) return;
        Iterator<Map.Entry<Object, CompositeDisposable>> it = mMaps.entrySet().iterator();
        while (it.hasNext()) {
            CompositeDisposable value = it.next().getValue();
            if (value != null) {
                if (!value.isDisposed()) {
                    value.dispose();
                    it.remove();
                }
            }
        }
    }
}
