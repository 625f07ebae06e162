package com.belnetec.onekeylogin;

/**
 * Results of the one-key login page: whether it opened, then the login's outcome.
 */
public interface OneKeyLoginCallback {

    void openLoginAuthSuccess(int code, String result);

    void openLoginAuthFail(int code, String result);

    /**
     * @param result the token to log in with on the app server
     */
    void oneKeyLoginSuccess(int code, String result);

    void oneKeyLoginCancel(int code, String result);

    void oneKeyLoginFail(int code, String result);
}
