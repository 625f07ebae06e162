/* Stand-in for the unserved PictureSelector camerax module (com.luck.lib.camerax): PermissionChecker, camera permission checks. */
package com.luck.lib.camerax.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks permissions and turns permission results into a PermissionResultCallback call.
 */
public final class PermissionChecker {

    private static final PermissionChecker INSTANCE = new PermissionChecker();

    private PermissionChecker() {
    }

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /** True when every permission in permissions is granted. */
    public static boolean checkSelfPermission(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** onGranted when every result is granted, otherwise onDenied. */
    public void onRequestPermissionsResult(int[] grantResults, PermissionResultCallback action) {
        if (action == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            action.onGranted();
        } else {
            action.onDenied();
        }
    }
}
