package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;

/**
 * Delivers a result to a ValueCallback that may be null; a null callback drops the result.
 */
class CallbackCheck {

    static <T> void onSuccess(T data, ValueCallback<T> callback) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    static void onError(int code, String desc, ValueCallback<?> callback) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}
