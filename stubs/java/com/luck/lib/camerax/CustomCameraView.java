/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): CustomCameraView, the camera preview and its controls. */
package com.luck.lib.camerax;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.ImageCallbackListener;

/**
 * Camera screen content: the preview area with a cover for the taken picture, and the switch
 * camera, flash and capture controls. The camera is a host device this environment does not
 * have: the preview stays black and taking a picture reports an error to the CameraListener.
 */
public class CustomCameraView extends FrameLayout {

    /** Error code reported when no camera can capture. */
    public static final int ERROR_CAMERA_UNAVAILABLE = 3;

    private final ImageView cover;
    private final ImageView switchCamera;
    private final ImageView flashLamp;
    private final FrameLayout captureLayout;
    private CameraListener cameraListener;
    private ImageCallbackListener imageCallbackListener;
    private ClickListener onCancelClickListener;
    private boolean isFrontCamera;
    private String outputPathDir;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setVisibility(View.GONE);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        switchCamera = new ImageView(context);
        switchCamera.setImageResource(android.R.drawable.ic_menu_rotate);
        switchCamera.setOnClickListener(v -> toggleCamera());
        addView(switchCamera, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        flashLamp = new ImageView(context);
        flashLamp.setImageResource(android.R.drawable.ic_menu_view);
        addView(flashLamp, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        captureLayout = new FrameLayout(context);
        ImageView captureButton = new ImageView(context);
        captureButton.setImageResource(android.R.drawable.ic_menu_camera);
        captureButton.setOnClickListener(v -> takePictures());
        captureLayout.addView(captureButton, new LayoutParams(size, size, Gravity.CENTER));
        ImageView cancelButton = new ImageView(context);
        cancelButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancelButton.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick();
            }
        });
        captureLayout.addView(cancelButton, new LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.START));
        addView(captureLayout, new LayoutParams(LayoutParams.MATCH_PARENT, size * 2, Gravity.BOTTOM));
    }

    /** Reads the options SimpleCameraX put on the intent and sets up the camera. */
    public void setCameraConfig(Intent intent) {
        if (intent != null) {
            isFrontCamera = intent.getBooleanExtra(SimpleCameraX.EXTRA_CAMERA_AROUND_STATE, false);
            outputPathDir = intent.getStringExtra(SimpleCameraX.EXTRA_OUTPUT_PATH_DIR);
        }
        buildUseCameraCases();
    }

    /** Binds preview and capture to the camera; with no camera here the preview stays black. */
    public void buildUseCameraCases() {
        cover.setVisibility(View.GONE);
    }

    public ImageView getSwitchCamera() {
        return switchCamera;
    }

    public ImageView getFlashLamp() {
        return flashLamp;
    }

    public FrameLayout getCaptureLayout() {
        return captureLayout;
    }

    /** Shows the taken picture over the preview. */
    public ImageView getCover() {
        return cover;
    }

    /** Switches between the front and back camera. */
    public void toggleCamera() {
        isFrontCamera = !isFrontCamera;
        buildUseCameraCases();
    }

    /**
     * Takes a picture into the output directory. No camera can capture here, so the
     * CameraListener hears an error.
     */
    public void takePictures() {
        if (cameraListener != null) {
            cameraListener.onError(ERROR_CAMERA_UNAVAILABLE, "Camera is not available", null);
        }
    }

    /**
     * Accepts (or, with false, just closes) the picture on the cover. Nothing can have been taken
     * here, so there is nothing to hand on.
     */
    public void confirmPictures(boolean isConfirm) {
        cover.setVisibility(View.GONE);
    }

    /** Drops the taken picture and returns to the preview. */
    public void onCancelMedia() {
        cover.setImageDrawable(null);
        cover.setVisibility(View.GONE);
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setImageCallbackListener(ImageCallbackListener imageCallbackListener) {
        this.imageCallbackListener = imageCallbackListener;
    }

    public void setOnCancelClickListener(ClickListener clickListener) {
        this.onCancelClickListener = clickListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        buildUseCameraCases();
    }

    /** Releases the camera and the listeners. */
    public void onDestroy() {
        cameraListener = null;
        imageCallbackListener = null;
        onCancelClickListener = null;
    }
}
