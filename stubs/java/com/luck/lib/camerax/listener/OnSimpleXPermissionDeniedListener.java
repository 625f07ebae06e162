/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): OnSimpleXPermissionDeniedListener, a permission was refused. */
package com.luck.lib.camerax.listener;

import android.content.Context;

/**
 * Told when a camera permission was refused; requestCode is used to come back from settings.
 */
public interface OnSimpleXPermissionDeniedListener {
    void onDenied(Context context, String permission, int requestCode);
}
