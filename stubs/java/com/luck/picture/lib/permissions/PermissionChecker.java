/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PermissionChecker, runtime permission checks. */
package com.luck.picture.lib.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks whether permissions are granted.
 */
public final class PermissionChecker {

    private PermissionChecker() {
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

    /** Same as checkSelfPermission. */
    public static boolean isCheckSelfPermission(Context context, String[] permissions) {
        return checkSelfPermission(context, permissions);
    }
}
