/* Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): one-key login is not available here, so every request answers with a failure code and the app falls back to SMS login. */
package com.chuanglan.shanyan_sdk.listener;

/** Result of the local-number check. */
public interface AuthenticationExecuteListener {
    void authenticationRespond(int code, String result);
}
