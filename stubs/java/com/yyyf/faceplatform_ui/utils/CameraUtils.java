/* Stand-in for the faceplatform-ui module of the Baidu face liveness SDK (com.yyyf.faceplatform_ui): camera helpers over android.hardware.Camera and the round detection view. */
package com.yyyf.faceplatform_ui.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

/** Opening, turning and releasing the old camera API. */
public class CameraUtils {

    private CameraUtils() {
    }

    /** Opens the first camera facing that way, or null when there is none or it can't open. */
    public static Camera open(int facing) {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    return Camera.open(id);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Degrees to turn the preview of cameraId so it shows upright on the current display. */
    public static int displayOrientation(Context context, int cameraId) {
        int rotation = Surface.ROTATION_0;
        WindowManager windowManager = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            rotation = windowManager.getDefaultDisplay().getRotation();
        }
        int degrees = rotation * 90;
        Camera.CameraInfo info = new Camera.CameraInfo();
        if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
            return (360 - degrees) % 360;
        }
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    public static void stopPreview(Camera camera) {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
    }

    public static void releaseCamera(Camera camera) {
        if (camera != null) {
            try {
                camera.setErrorCallback(null);
                camera.setPreviewCallback(null);
                camera.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
    }
}
