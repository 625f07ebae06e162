/*
 * Static helpers for Android runtime permissions. checkSelfPermission answers a single query
 * synchronously. Each requestPermission overload asks for a batch through RxPermissions and
 * reports one combined result to a PermissionResultCallback. When a denial can no longer be
 * re-prompted and no callback is given, the result goes to showSettingDialog, which shows a toast
 * naming the refused permissions. toSelfSetting opens the app's system settings page so the user
 * can grant permissions there by hand.
 */
package com.belnetec.common.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnetec.common.R;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限检测
 */
public class CqPermissionChecker {

    /**
     * Log tag used when a permanent denial is reported.
     */
    private static final String TAG = "CqPermissionChecker";

    /**
     * Private constructor: every member is static, so the class is never instantiated.
     */
    private CqPermissionChecker() {

    }

    /**
     *根据参数检查是否给予了应用权限
     * @param context 上下文实例，由调用者传入
     * @param permission 需要检查的权限
     * @return 检查结果，参数无效时返回 PERMISSION_DENIED
     */
    public static int checkSelfPermission(Context context, String permission) {
        // A null context or permission, and an empty permission string, all give PERMISSION_DENIED
        // instead of reaching the platform check.
        if (context == null || permission == null) {
            return PackageManager.PERMISSION_DENIED;
        }
       if (TextUtils.isEmpty(permission)) {
            return PackageManager.PERMISSION_DENIED;
        }
        // The androidx PermissionChecker also considers app-op state, so besides granted or denied
        // it can return PERMISSION_DENIED_APP_OP.
        return PermissionChecker.checkSelfPermission(context, permission);
    }

    /**
     * 请求权限
     */
    public static void requestPermission(Fragment fragment, PermissionResultCallback callback, String... permissions){
        // With no fragment there is nothing to bind the request to, so the call does nothing and
        // the callback is never invoked.
        if (fragment == null) return;
        // requestEachCombined emits a single Permission for the whole batch, and its name is the
        // requested names joined with ", ".
        new RxPermissions(fragment)
                .requestEachCombined(permissions)
                .subscribe(permission -> {

                    // Splits the combined name back into the individual permissions so callbacks
                    // receive an array, e.g. "A, B" becomes ["A", "B"].
                    String[] mPermissions = permission.name.split(", ");
                    List<String> permissionList;
                    // Fallback: uses a one-element list holding the whole combined name.
                    if (mPermissions.length == 0) {
                        permissionList = new ArrayList<>();
                        permissionList.add(permission.name);
                    } else {
                        permissionList = Arrays.asList(mPermissions);
                    }
                    // Granted.
                    if (permission.granted) {
                        if(callback != null){
                            callback.onGranted(permissionList.toArray(new String[0]));
                        }
                    } else {
                        // Denied permission without ask never again
                        if (permission.shouldShowRequestPermissionRationale) {
                            if(callback != null){
                                callback.onShouldShowRationale(permissionList.toArray(new String[0]));
                            }
                        }
                        // Denied permission with ask never again
                        // Need to go to the settings
                        else {
                            // Reached when at least one permission was denied and the system will
                            // no longer show its dialog. A callback gets the same
                            // onShouldShowRationale call as a normal denial; without a callback
                            // the user gets the settings toast instead.
                            LogUtil.e(TAG, permission.name);
                            if (callback != null) {
                                callback.onShouldShowRationale(permissionList.toArray(new String[0]));
                            } else {
                                // Uses the fragment's current context, which the null check in
                                // showSettingDialog covers if the fragment is detached.
                                showSettingDialog(fragment.getContext(), permissionList.toArray(new String[0]));
                            }
                        }
                    }
                });

    }


    /**
     * Activity-bound twin of the Fragment overload with the same splitting and dispatch; only the
     * RxPermissions host and the context given to showSettingDialog differ.
     */
    public static void requestPermission(FragmentActivity context, PermissionResultCallback callback, String... permissions){
        if (context == null) return;
        new RxPermissions(context)
                .requestEachCombined(permissions)
                .subscribe(permission -> {

                    String[] mPermissions = permission.name.split(", ");
                    List<String> permissionList;
                    if (mPermissions.length == 0) {
                        permissionList = new ArrayList<>();
                        permissionList.add(permission.name);
                    } else {
                        permissionList = Arrays.asList(mPermissions);
                    }
                    // Granted.
                    if (permission.granted) {
                        if(callback != null){
                            callback.onGranted(permissionList.toArray(new String[0]));
                        }
                    } else {
                        // Denied permission without ask never again
                        if (permission.shouldShowRequestPermissionRationale) {
                            if(callback != null){
                                callback.onShouldShowRationale(permissionList.toArray(new String[0]));
                            }
                        }
                        // Denied permission with ask never again
                        // Need to go to the settings
                        else {
                            LogUtil.e(TAG, permission.name);
                            if (callback != null) {
                                callback.onShouldShowRationale(permissionList.toArray(new String[0]));
                            } else {
                                showSettingDialog(context, permissionList.toArray(new String[0]));
                            }
                        }
                    }
                });

    }


    /**
     * 提示权限被永久拒绝
     * @param context
     * @param permission 被拒绝的权限
     */
    public static void showSettingDialog(Context context, String... permission){
        // Nothing is shown for a null context or for a null or empty permission array.
        if (context == null || permission == null || permission.length == 0) {
            return;
        }
        // AndPermission's Permission.transformText maps permission strings to readable names.
        // These are joined with "、" into the message_permission_always_failed string resource.
        List<String> permissionNames = Permission.transformText(context, permission);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("、", permissionNames));
        ToastUtils.show(context, true, message);
    }

    /**
     * Builds an intent for the system's per-app details screen. FLAG_ACTIVITY_NEW_TASK lets it
     * start from a non-activity context.
     */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 the public ACTION_APPLICATION_DETAILS_SETTINGS action is used, with a
        // "package:" URI that names this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            // Up to API 8 the Settings app's InstalledAppDetails activity is targeted directly,
            // and the package is passed as an extra.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

}
