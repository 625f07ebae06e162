/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 6.x API): a plain in-process stand-in, no cloud. */
package com.tencent.imsdk.v2;

/** Result of an operation that always returns its object, with code 0 on success. */
public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
