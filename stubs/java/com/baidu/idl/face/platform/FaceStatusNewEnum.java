/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): no liveness engine here; the SDK starts, but detection never finds a face, so liveness never passes. */
package com.baidu.idl.face.platform;

/** States reported while detecting. */
public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeNoFaceDetected,
    DetectRemindCodeBeyondPreviewFrame,
    DetectRemindCodeTooClose,
    DetectRemindCodeTooFar,
    DetectRemindCodePitchOutofUpRange,
    DetectRemindCodePitchOutofDownRange,
    DetectRemindCodeYawOutofLeftRange,
    DetectRemindCodeYawOutofRightRange,
    DetectRemindCodeTimeout,
    FaceLivenessActionTypeLiveEye,
    FaceLivenessActionTypeLiveMouth,
    FaceLivenessActionTypeLivePitchUp,
    FaceLivenessActionTypeLivePitchDown,
    FaceLivenessActionTypeLiveYaw,
    FaceLivenessActionTypeLiveYawLeft,
    FaceLivenessActionTypeLiveYawRight,
    FaceLivenessActionComplete,
    FaceLivenessActionCodeTimeout
}
