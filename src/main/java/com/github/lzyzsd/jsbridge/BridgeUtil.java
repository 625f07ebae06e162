package com.github.lzyzsd.jsbridge;

/**
 * Helpers for the javascript: URLs the bridge loads.
 */
public class BridgeUtil {

    private static final String JS_SCHEME = "javascript:";

    /**
     * Name of the function a javascript: URL calls, e.g. "javascript:bridge.onResult('x')" gives
     * "onResult": the scheme, any object path and the argument list are dropped.
     */
    public static String parseFunctionName(String jsUrl) {
        String call = jsUrl.startsWith(JS_SCHEME) ? jsUrl.substring(JS_SCHEME.length()) : jsUrl;
        int paren = call.indexOf('(');
        if (paren >= 0) {
            call = call.substring(0, paren);
        }
        return call.substring(call.lastIndexOf('.') + 1).trim();
    }
}
