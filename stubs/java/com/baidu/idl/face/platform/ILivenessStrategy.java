/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): no liveness engine here; the SDK starts, but detection never finds a face, so liveness never passes. */
package com.baidu.idl.face.platform;

import android.graphics.Rect;

import java.util.List;

/** Checks camera frames for the liveness actions. */
public interface ILivenessStrategy {
    void setPreviewDegree(int degree);

    void setLivenessStrategySoundEnable(boolean enable);

    void setLivenessStrategyConfig(List<LivenessTypeEnum> livenessList, Rect previewRect,
                                   Rect detectRect, ILivenessStrategyCallback callback);

    void livenessStrategy(byte[] imageData);

    void reset();
}
