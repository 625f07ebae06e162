package com.belnetec.imlib.listener;

import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * SDK listener with the login state of the app's IM account added: onLoginIm after a successful
 * login, onLogoutIm after a successful logout.
 */
public abstract class IMSDKListener extends V2TIMSDKListener {

    /**
     * @param userId the user that is now logged in
     */
    public void onLoginIm(String userId) {
    }

    /**
     * @param userId the user that was logged out
     */
    public void onLogoutIm(String userId) {
    }
}
