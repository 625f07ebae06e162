/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): SimpleCameraX, options and start of a camera screen. */
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Intent;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;

/**
 * Collects the camera options into an intent and starts a camera activity for a result; the
 * activity's CustomCameraView reads them back with setCameraConfig(intent).
 */
public final class SimpleCameraX {

    public static final String EXTRA_CAMERA_MODE = "com.luck.lib.camerax.CameraMode";
    public static final String EXTRA_CAMERA_AROUND_STATE = "com.luck.lib.camerax.CameraAroundState";
    public static final String EXTRA_AUTO_ROTATION = "com.luck.lib.camerax.AutoRotation";
    public static final String EXTRA_VIDEO_FRAME_RATE = "com.luck.lib.camerax.VideoFrameRate";
    public static final String EXTRA_VIDEO_BIT_RATE = "com.luck.lib.camerax.VideoBitRate";
    public static final String EXTRA_DISPLAY_RECORD_CHANGE_TIME = "com.luck.lib.camerax.DisplayRecordChangeTime";
    public static final String EXTRA_MANUAL_FOCUS = "com.luck.lib.camerax.ManualFocus";
    public static final String EXTRA_ZOOM_PREVIEW = "com.luck.lib.camerax.ZoomPreview";
    public static final String EXTRA_OUTPUT_PATH_DIR = "com.luck.lib.camerax.OutputPathDir";

    private final Intent extras = new Intent();
    private CameraImageEngine imageEngine;
    private OnSimpleXPermissionDeniedListener deniedListener;
    private OnSimpleXPermissionDescriptionListener descriptionListener;

    private SimpleCameraX() {
    }

    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    /** Camera mode (SelectMimeType-like: 0 all, 1 image, 2 video). */
    public SimpleCameraX setCameraMode(int cameraMode) {
        extras.putExtra(EXTRA_CAMERA_MODE, cameraMode);
        return this;
    }

    /** True to start with the front camera. */
    public SimpleCameraX setCameraAroundState(boolean isCameraAroundState) {
        extras.putExtra(EXTRA_CAMERA_AROUND_STATE, isCameraAroundState);
        return this;
    }

    public SimpleCameraX isAutoRotation(boolean isAutoRotation) {
        extras.putExtra(EXTRA_AUTO_ROTATION, isAutoRotation);
        return this;
    }

    public SimpleCameraX setVideoFrameRate(int videoFrameRate) {
        extras.putExtra(EXTRA_VIDEO_FRAME_RATE, videoFrameRate);
        return this;
    }

    public SimpleCameraX setVideoBitRate(int videoBitRate) {
        extras.putExtra(EXTRA_VIDEO_BIT_RATE, videoBitRate);
        return this;
    }

    public SimpleCameraX isDisplayRecordChangeTime(boolean value) {
        extras.putExtra(EXTRA_DISPLAY_RECORD_CHANGE_TIME, value);
        return this;
    }

    public SimpleCameraX isManualFocusCameraPreview(boolean value) {
        extras.putExtra(EXTRA_MANUAL_FOCUS, value);
        return this;
    }

    public SimpleCameraX isZoomCameraPreview(boolean value) {
        extras.putExtra(EXTRA_ZOOM_PREVIEW, value);
        return this;
    }

    /** Directory the taken files go to. */
    public SimpleCameraX setOutputPathDir(String outputPathDir) {
        extras.putExtra(EXTRA_OUTPUT_PATH_DIR, outputPathDir);
        return this;
    }

    public SimpleCameraX setPermissionDeniedListener(OnSimpleXPermissionDeniedListener listener) {
        this.deniedListener = listener;
        return this;
    }

    public SimpleCameraX setPermissionDescriptionListener(OnSimpleXPermissionDescriptionListener listener) {
        this.descriptionListener = listener;
        return this;
    }

    public SimpleCameraX setImageEngine(CameraImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /**
     * Starts cameraActivity for a result under requestCode, with the options as extras and the
     * engine and listeners in CustomCameraConfig.
     */
    public void start(Activity activity, Class<?> cameraActivity, int requestCode) {
        CustomCameraConfig.imageEngine = imageEngine;
        CustomCameraConfig.deniedListener = deniedListener;
        CustomCameraConfig.explainListener = descriptionListener;
        Intent intent = new Intent(activity, cameraActivity);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }
}
