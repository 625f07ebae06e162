/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnExternalPreviewEventListener, events of the external preview. */
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Events of a preview opened from outside the picker.
 */
public interface OnExternalPreviewEventListener {

    /** The item at position was deleted from the preview. */
    void onPreviewDelete(int position);

    /** The item was long pressed; true when the listener handled it. */
    boolean onLongPressDownload(LocalMedia media);
}
