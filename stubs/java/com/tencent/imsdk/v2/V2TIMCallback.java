/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 6.x API): a plain in-process stand-in, no cloud. */
package com.tencent.imsdk.v2;

/** Result of an operation without a value. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
