/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): CameraImageEngine, image loader of the camera screen. */
package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image (e.g. a taken picture) into a view of the camera screen.
 */
public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
