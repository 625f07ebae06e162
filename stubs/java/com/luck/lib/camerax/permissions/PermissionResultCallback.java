/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): PermissionResultCallback, outcome of a permission request. */
package com.luck.lib.camerax.permissions;

/**
 * Outcome of a permission request.
 */
public interface PermissionResultCallback {

    void onGranted();

    void onDenied();
}
