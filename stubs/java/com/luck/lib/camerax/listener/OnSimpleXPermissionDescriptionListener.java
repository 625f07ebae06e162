/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): OnSimpleXPermissionDescriptionListener, explains a permission request. */
package com.luck.lib.camerax.listener;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Shows an explanation while a permission is asked for, and removes it afterwards.
 */
public interface OnSimpleXPermissionDescriptionListener {

    void onPermissionDescription(Context context, ViewGroup viewGroup, String permission);

    void onDismiss(ViewGroup viewGroup);
}
