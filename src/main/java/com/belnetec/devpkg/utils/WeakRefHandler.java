/*
 * Handler that forwards each message to a weakly held Callback, so queued messages do not keep the
 * callback alive; once it is collected, messages are dropped.
 */
package com.belnetec.devpkg.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakRefHandler extends Handler {
    private final WeakReference<Handler.Callback> mWeakReference;

    public WeakRefHandler(Handler.Callback callback) {
        // Uses the calling thread's Looper, so it must be built on a thread that has one.
        super();
        mWeakReference = new WeakReference<Handler.Callback>(callback);
    }

    public WeakRefHandler(Handler.Callback callback, Looper looper) {
        super(looper);
        mWeakReference = new WeakReference<Handler.Callback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        if (mWeakReference != null && mWeakReference.get() != null) {
            mWeakReference.get().handleMessage(msg);
        }
    }

}
