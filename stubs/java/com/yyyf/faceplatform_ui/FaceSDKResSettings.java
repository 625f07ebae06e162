/* Stand-in for the faceplatform-ui module of the Baidu face liveness SDK (com.yyyf.faceplatform_ui): camera helpers over android.hardware.Camera and the round detection view. */
package com.yyyf.faceplatform_ui;

/** Registers the prompt sounds and texts of the SDK; the stand-in SDK plays and shows none. */
public class FaceSDKResSettings {

    private FaceSDKResSettings() {
    }

    public static void initializeResId() {
    }
}
