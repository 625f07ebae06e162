/*
 * Exposes native actions to JavaScript in a WebView page through its @JavascriptInterface methods.
 * Page scripts can close the hosting activity, trigger a back press, broadcast a poster-share
 * event over LiveEventBus, or log and echo strings. Bridge calls arrive on a WebView background
 * thread, so anything that touches the activity is posted to the main-looper Handler `deliver`.
 * The context given to the constructor is the activity the methods act on. When that context is a
 * LifecycleProvider, it also supplies a lifecycle model bound to its DESTROY event.
 */
package com.belnetec.common.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;

/**
 * Native 与 js 的桥梁通信
 */

public class AndroidInterface {

    /**
     * Used three ways: as the log message, as the toast text and as the LiveEventBus channel key.
     * Any observer of the share event must subscribe with this exact string and a Boolean type.
     */
    public static final String POSTERS_SHARE = "postersShare";
    private static final String TAG = "AndroidInterface";
    private AgentWeb agent;
    private Context mContext;
    /**
     * Main-looper Handler, because JavaScript bridge methods run off the UI thread and activity
     * calls must be posted back to it.
     */
    protected Handler deliver = new Handler(Looper.getMainLooper());
    protected String[] permissionList = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };

    /**
     * Stays null unless the constructor's context implements LifecycleProvider.
     */
    private LifecycleModel<?> lifecycleModel;

    public AndroidInterface(AgentWeb agent, Context context) {
        this.agent = agent;
        mContext = context;
        if (context instanceof LifecycleProvider) {
            LifecycleProvider provide = (LifecycleProvider) context;
            // Binds the model to the provider's DESTROY event.
            lifecycleModel = new LifecycleModel<>(provide, ActivityEvent.DESTROY);
        }
    }

    @JavascriptInterface
    public void finishPage() {
        ActivityWrap.finishActivity(mContext);
    }

    @JavascriptInterface
    public void postersShare() {
        LogUtil.e(POSTERS_SHARE);
        ToastUtils.show(mContext, true, POSTERS_SHARE);
        // Posts true on the POSTERS_SHARE channel. The page gets no return value, so only a
        // subscriber to this channel can react to the share.
        LiveEventBus.get(POSTERS_SHARE, Boolean.class).post(true);
    }

    @JavascriptInterface
    public void showTitleBar(boolean isShow) {

    }

    @JavascriptInterface
    public void showShare() {

    }

    @JavascriptInterface
    public void locClientShow(String title) {

    }


    @JavascriptInterface
    public void locClientLaunch() {
        LogUtil.e(TAG, "locClientLaunch");
    }


    @JavascriptInterface
    public void nativeGoBack() {
        // onBackPressed must run on the main thread, hence the post instead of a direct call from
        // the bridge thread.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // With a context that is not an Activity, the posted task does nothing.
                if (mContext instanceof Activity){
                    ((Activity) mContext).onBackPressed();
                }
            }
        });
    }

    @JavascriptInterface
    public void onReceiveJsResult(String result) {
        LogUtil.e("onReceiveJsResult", result);
    }


    @JavascriptInterface
    public String onJsCallJava(String json) {
        LogUtil.e("onJsCallJava", json);
        // Returns the input unchanged, so the page receives its own JSON string back as the call's
        // result.
        return json;
    }

    private void openFileWithIntent(File file, String suffix) {
        Intent intent;
        if (Build.VERSION.SDK_INT > 23) {
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
            mContext.grantUriPermission(mContext.getPackageName(), uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent = new Intent(Intent.ACTION_VIEW);
            // A suffix with no known MIME mapping gives a null type.
            intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix));
            // NEW_TASK is required because mContext may be a non-Activity context when
            // startActivity is called.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri uri = Uri.fromFile(file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        deliver.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // When no installed app handles the type, the exception is caught and the user
                    // sees a toast instead of a crash.
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(mContext, true, "文件类型不支持");
                }
            }
        });
    }
}
