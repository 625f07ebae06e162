/*
 * Holds the offline push token in a lazily created singleton: setOfflinePushConfig stores the
 * token, logs whether push was switched on or off, then passes the token to
 * CallbackCheck.onSuccess.
 */
package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.LogUtil;

/**
 * Keeps the offline push token of the current login.
 */
public class IMOfflinePushManagerImpl extends IMOfflinePushManager {

    private static final String TAG = "IMOfflinePushManager";

    private String token;

    /**
     * Holder idiom: the instance is created the first time getInstance loads this nested class.
     */
    private static class IMOfflinePushManagerImplHolder {
        private final static IMOfflinePushManagerImpl instance = new IMOfflinePushManagerImpl();
    }

    static IMOfflinePushManagerImpl getInstance() {
        return IMOfflinePushManagerImplHolder.instance;
    }

    @Override
    public void setOfflinePushConfig(String token, ValueCallback<String> callback) {
        this.token = token;
        LogUtil.d(TAG, token == null ? "offline push off" : "offline push token set");
        CallbackCheck.onSuccess(token, callback);
    }

}
