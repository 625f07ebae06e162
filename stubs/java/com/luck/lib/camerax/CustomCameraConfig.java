/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): CustomCameraConfig, engines of the current camera screen. */
package com.luck.lib.camerax;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;

/**
 * Engines and listeners handed from SimpleCameraX to the camera screen; destroy() drops them
 * when the screen closes.
 */
public final class CustomCameraConfig {

    public static CameraImageEngine imageEngine;
    public static OnSimpleXPermissionDescriptionListener explainListener;
    public static OnSimpleXPermissionDeniedListener deniedListener;

    private CustomCameraConfig() {
    }

    public static void destroy() {
        imageEngine = null;
        explainListener = null;
        deniedListener = null;
    }
}
