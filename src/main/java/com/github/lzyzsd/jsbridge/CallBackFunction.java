package com.github.lzyzsd.jsbridge;

/**
 * Receives the answer of a call between Java and the page.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
