package com.belnetec.onekeylogin;

/**
 * Result of the number authentication: a token on success, otherwise the SDK's code and message.
 */
public interface AuthenticationCallback {

    void authenticationSuccess(String token);

    void authenticationFail(int code, String message);
}
