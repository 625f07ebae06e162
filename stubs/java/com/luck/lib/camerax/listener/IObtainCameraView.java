/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): IObtainCameraView, an activity that hosts a camera view. */
package com.luck.lib.camerax.listener;

import android.view.ViewGroup;

/**
 * Implemented by a camera activity to hand out its camera view.
 */
public interface IObtainCameraView {
    ViewGroup getCustomCameraView();
}
