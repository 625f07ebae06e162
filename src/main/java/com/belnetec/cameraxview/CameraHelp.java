package com.belnetec.cameraxview;

import android.util.Size;

/**
 * Holds the state of a camera preview session that delivers its analysis frames to an
 * OnImageCameraListener: the preview size and whether delivery is paused.
 */
public class CameraHelp {

    private Size preView = new Size(0, 0);
    private boolean paused;

    /**
     * Size of the preview frames, width by height in sensor orientation; 0 x 0 before the camera
     * has started.
     */
    public Size getPreView() {
        return preView;
    }

    /**
     * Stops handing frames to the listener until the session is started again.
     */
    public void pause() {
        paused = true;
    }
}
