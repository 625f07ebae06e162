/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): no liveness engine here; the SDK starts, but detection never finds a face, so liveness never passes. */
package com.baidu.idl.face.platform;

import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

/** Receives the state after each frame, and the best pictures once liveness passed. */
public interface ILivenessStrategyCallback {
    void onLivenessCompletion(FaceStatusNewEnum status, String message,
                              HashMap<String, ImageInfo> base64ImageCropMap,
                              HashMap<String, ImageInfo> base64ImageSrcMap, int currentLiveCount);
}
