/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnMediaEditInterceptListener, takes over editing of an item. */
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Opens an editor for the item; the editor answers through fragment's activity result under
 * requestCode.
 */
public interface OnMediaEditInterceptListener {
    void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode);
}
