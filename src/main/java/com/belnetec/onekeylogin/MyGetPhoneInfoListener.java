package com.belnetec.onekeylogin;

/**
 * Result of the pre-fetch of the phone number (1022 is success).
 */
public interface MyGetPhoneInfoListener {

    void getPhoneInfoSuccess(int code, String result);

    void getPhoneInfoFail(int code, String result);
}
