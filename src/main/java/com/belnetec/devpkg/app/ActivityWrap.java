/*
 * Starts Activities or this app's settings page, and finishes or backs out of the Activity behind
 * a Context. Each static method forwards to the matching method of the single Companion instance,
 * so both call styles run the same code. Every start ends in Companion.startActivity(Context,
 * Intent, Bundle), which returns on a null context or intent and chooses the task flag.
 */
package com.belnetec.devpkg.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.belnetec.devpkg.utils.ContextUtil;

/**
 * 启动与关闭 Activity。方法既可静态调用，也可以通过 Companion 调用
 */
public final class ActivityWrap {

    /**
     * The only Companion instance, since its constructor is private.
     */
    public static final Companion Companion = new Companion();

    private ActivityWrap() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        Companion.startActivity(context, intent, options);
    }

    public static void startActivity(Context context, Intent intent) {
        Companion.startActivity(context, intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        Companion.startActivity(context, cls);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Companion.startActivity(context, cls, bundle);
    }

    public static void finishActivity(Context context) {
        Companion.finishActivity(context);
    }

    public static void onBackPressed(Context context) {
        Companion.onBackPressed(context);
    }

    public static void startAppSettingActivity(Context context) {
        Companion.startAppSettingActivity(context);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * 启动 Activity；context 不是 Activity 时以新任务启动
         */
        public void startActivity(Context context, Intent intent, Bundle options) {
            if (context == null || intent == null) {
                return;
            }
            // When ContextUtil yields no Activity for the context, for example for the
            // Application, the platform requires FLAG_ACTIVITY_NEW_TASK to start an Activity.
            if (ContextUtil.getActivity(context) == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // options may be null, as it is from every overload here that builds the call.
            ActivityCompat.startActivity(context, intent, options);
        }

        public void startActivity(Context context, Intent intent) {
            startActivity(context, intent, null);
        }

        public void startActivity(Context context, Class<?> cls) {
            startActivity(context, cls, null);
        }

        /**
         * @param bundle 放入 Intent 的 extras
         */
        public void startActivity(Context context, Class<?> cls, Bundle bundle) {
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, cls);
            // The bundle's entries become the Intent's extras, and a null bundle leaves the Intent
            // without extras.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(context, intent, null);
        }

        /**
         * 结束 context 所属的 Activity
         */
        public void finishActivity(Context context) {
            Activity activity = ContextUtil.getActivity(context);
            // Nothing happens when no Activity is found or the Activity is already finishing, so
            // finish is not requested twice.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        /**
         * 对 context 所属的 Activity 执行返回
         */
        public void onBackPressed(Context context) {
            Activity activity = ContextUtil.getActivity(context);
            // Uses the same guard as finishActivity, so back is not handled for a missing or
            // finishing Activity.
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        }

        /**
         * 打开本应用的系统设置页（权限设置）
         */
        public void startAppSettingActivity(Context context) {
            if (context == null) {
                return;
            }
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package: URI with this app's package name selects this app's own details page in
            // system settings.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            startActivity(context, intent, null);
        }
    }
}
