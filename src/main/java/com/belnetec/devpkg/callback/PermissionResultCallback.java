package com.belnetec.devpkg.callback;

/**
 * 权限申请结果回调
 */
public interface PermissionResultCallback {

    /**
     * 权限已授予
     */
    void onGranted(String... permissions);

    /**
     * 权限被拒绝
     */
    default void onDenied(String... permissions) {
    }

    /**
     * 权限被拒绝且需要向用户说明理由
     */
    default void onShouldShowRationale(String... permissions) {
    }
}
