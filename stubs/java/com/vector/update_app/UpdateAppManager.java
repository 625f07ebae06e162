/* Stand-in for the unserved update-app library (com.vector.update_app): only the members the app calls, doing their work here. */
package com.vector.update_app;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/**
 * Asks the server for a new version through the app's HttpManager and, when there is one, shows
 * UpdateDialogFragment, which downloads the package and hands it to InstallActivity.
 */
public class UpdateAppManager {

    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final boolean post;
    private final Map<String, String> params;
    private final boolean hideDialogOnDownloading;
    private final int themeColor;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        post = builder.post;
        params = builder.params;
        hideDialogOnDownloading = builder.hideDialogOnDownloading;
        themeColor = builder.themeColor;
    }

    /**
     * Sends the check request; the answer goes through callback.parseJson to hasNewApp or
     * noNewApp, a failed request to onError.
     */
    public void checkNewApp(final UpdateCallback callback) {
        // Unlike the library's check, which gives up with a notice while a download is running or
        // UpdateDialogFragment.isShow is true, this stub sends a new request every time.
        if (callback == null || httpManager == null || activity == null) {
            return;
        }
        callback.onBefore();
        HttpManager.Callback httpCallback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean = callback.parseJson(result);
                if (bean != null && bean.isUpdate()) {
                    bean.setHttpManager(httpManager);
                    bean.setTargetPath(activity.getCacheDir().getAbsolutePath());
                    bean.setHideDialogOnDownloading(hideDialogOnDownloading);
                    updateApp = bean;
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp();
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.onError(error);
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, params, httpCallback);
        } else {
            httpManager.asyncGet(updateUrl, params, httpCallback);
        }
    }

    /**
     * Shows the update dialog of the last found version.
     */
    public void showDialogFragment() {
        if (updateApp == null || !(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        UpdateDialogFragment.newInstance(updateApp, themeColor)
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "update_dialog");
    }

    /**
     * Settings of a check.
     */
    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params;
        private boolean hideDialogOnDownloading;
        private int themeColor;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder hideDialogOnDownloading(boolean hideDialogOnDownloading) {
            this.hideDialogOnDownloading = hideDialogOnDownloading;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
