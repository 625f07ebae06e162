/*
 * Reports whether an AppOps operation, given by its numeric code, is allowed for this app. It
 * calls AppOpsManager.checkOp(int, int, String) through reflection with the calling uid and the
 * package name.
 */
package com.belnetec.devpkg.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

/**
 * 应用权限操作（AppOps）检查
 */
public class AppOpsUtils {

    /**
     * 检查 op（如 24 为悬浮窗）是否允许
     */
    public static boolean checkOp(Context context, int op) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            int result = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            // Any mode other than allowed, and any reflection or service failure, yields false.
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }
}
