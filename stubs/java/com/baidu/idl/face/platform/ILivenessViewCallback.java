/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): no liveness engine here; the SDK starts, but detection never finds a face, so liveness never passes. */
package com.baidu.idl.face.platform;

import com.baidu.idl.face.platform.model.FaceExtInfo;

/** Drives the detection view: current action, face box, animation. */
public interface ILivenessViewCallback {
    void setCurrentLiveType(LivenessTypeEnum liveType);

    void setFaceInfo(FaceExtInfo faceExtInfo);

    void animStop();

    void viewReset();
}
