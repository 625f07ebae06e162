package com.pingan.androidjsbridge;

/**
 * Reads a call request sent from the page into the Java method to call and its arguments.
 */
public interface JavaMethodInvokeParser {

    JavaMethodInvokeInfo invoke(String request);
}
