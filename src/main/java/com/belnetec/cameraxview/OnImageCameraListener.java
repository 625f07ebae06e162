package com.belnetec.cameraxview;

import androidx.camera.core.ImageProxy;

/**
 * Receives the camera's analysis frames. The receiver must close each image when done, since no
 * further frame arrives while one is open.
 */
public interface OnImageCameraListener {

    void onAnalyzer(ImageProxy image);
}
