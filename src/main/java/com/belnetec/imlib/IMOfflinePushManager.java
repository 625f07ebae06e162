package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;

/**
 * Offline push API of the IM: the push token the IM server uses while the app is not running.
 * Reached through IMManager.getOfflinePushManager().
 */
public abstract class IMOfflinePushManager {

    static IMOfflinePushManager getInstance() {
        return IMOfflinePushManagerImpl.getInstance();
    }

    /**
     * Sets the push token for offline messages; a null token switches offline push off.
     *
     * @param token    push token of the device, or null
     * @param callback result, may be null
     */
    public abstract void setOfflinePushConfig(String token, ValueCallback<String> callback);

}
