/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): no liveness engine here; the SDK starts, but detection never finds a face, so liveness never passes. */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.util.List;

/**
 * Entry of the face SDK. initialize() succeeds (there is no licence to check here); the liveness
 * strategy it hands out finds no face in any frame: every frame is answered with
 * DetectRemindCodeNoFaceDetected, and once the configured detection time has passed with
 * DetectRemindCodeTimeout, so liveness never reaches OK.
 */
public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private static final String NO_FACE = "未检测到人脸";
    private static final String TIMEOUT = "检测超时";

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Answers initSuccess on the main thread. */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::initSuccess);
        }
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        this.faceConfig = config == null ? new FaceConfig() : config;
    }

    public ILivenessStrategy getLivenessStrategyModule(ILivenessViewCallback viewCallback) {
        return new NoFaceStrategy(faceConfig.getTimeDetectModule());
    }

    /** A strategy that finds no face. */
    private static final class NoFaceStrategy implements ILivenessStrategy {
        private final long timeout;
        private ILivenessStrategyCallback callback;
        private long startTime;
        private boolean timedOut;

        NoFaceStrategy(long timeout) {
            this.timeout = timeout;
        }

        @Override
        public void setPreviewDegree(int degree) {
        }

        @Override
        public void setLivenessStrategySoundEnable(boolean enable) {
        }

        @Override
        public void setLivenessStrategyConfig(List<LivenessTypeEnum> livenessList, Rect previewRect,
                                              Rect detectRect, ILivenessStrategyCallback callback) {
            this.callback = callback;
            reset();
        }

        @Override
        public void livenessStrategy(byte[] imageData) {
            if (callback == null || timedOut) {
                return;
            }
            if (timeout > 0 && SystemClock.elapsedRealtime() - startTime > timeout) {
                timedOut = true;
                callback.onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, TIMEOUT, null, null, 0);
            } else {
                callback.onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeNoFaceDetected, NO_FACE, null, null, 0);
            }
        }

        @Override
        public void reset() {
            startTime = SystemClock.elapsedRealtime();
            timedOut = false;
        }
    }
}
