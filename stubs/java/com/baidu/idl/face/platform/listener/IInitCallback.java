/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): no liveness engine here; the SDK starts, but detection never finds a face, so liveness never passes. */
package com.baidu.idl.face.platform.listener;

/** Result of FaceSDKManager.initialize. */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
