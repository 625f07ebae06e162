/* Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): one-key login is not available here, so every request answers with a failure code and the app falls back to SMS login. */
package com.chuanglan.shanyan_sdk.listener;

/** Clicks on the authorisation page (tag 2: the agreement checkbox, code 1 = checked). */
public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
