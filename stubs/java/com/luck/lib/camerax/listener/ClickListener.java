/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): ClickListener, a button of the camera view. */
package com.luck.lib.camerax.listener;

/**
 * A click on a camera view control.
 */
public interface ClickListener {
    void onClick();
}
