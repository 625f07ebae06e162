/* Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): one-key login is not available here, so every request answers with a failure code and the app falls back to SMS login. */
package com.chuanglan.shanyan_sdk.listener;

/** Result of opening the authorisation page. */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
