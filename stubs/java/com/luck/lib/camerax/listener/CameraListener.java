/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): CameraListener, capture results. */
package com.luck.lib.camerax.listener;

/**
 * Results of the camera view: a picture or video file, or an error.
 */
public interface CameraListener {

    void onPictureSuccess(String url);

    void onRecordSuccess(String url);

    void onError(int videoCaptureError, String message, Throwable cause);
}
