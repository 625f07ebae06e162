/* Stand-in for the unserved update-app library (com.vector.update_app): only the members the app calls, doing their work here. */
package com.vector.update_app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.File;

/**
 * The update dialog: version and change log, the update button, and (unless the update is forced)
 * a button to skip. Updating downloads the package and opens InstallActivity with it.
 * isShow is true while a dialog is on screen.
 */
public class UpdateDialogFragment extends DialogFragment {

    public static boolean isShow = false;

    private UpdateAppBean updateApp;
    private int themeColor;

    static UpdateDialogFragment newInstance(UpdateAppBean updateApp, int themeColor) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.updateApp = updateApp;
        fragment.themeColor = themeColor;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = true;
        // A dialog restored without its bean has nothing to show.
        if (updateApp == null) {
            dismissAllowingStateLoss();
            return;
        }
        setCancelable(!updateApp.isConstraint());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (updateApp != null) {
            String button = updateApp.getUpdateButtonText() != null ? updateApp.getUpdateButtonText() : "立即更新";
            builder.setTitle("发现新版本 " + (updateApp.getNewVersion() != null ? updateApp.getNewVersion() : ""))
                    .setMessage(updateApp.getUpdateLog())
                    .setPositiveButton(button, (dialog, which) -> download());
            if (!updateApp.isConstraint()) {
                builder.setNegativeButton("以后再说", (dialog, which) -> dismiss());
            }
        }
        AlertDialog dialog = builder.create();
        if (themeColor != 0) {
            dialog.setOnShowListener(d -> {
                if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
                }
            });
        }
        return dialog;
    }

    private void download() {
        HttpManager httpManager = updateApp.getHttpManager();
        if (httpManager == null || updateApp.getApkFileUrl() == null) {
            return;
        }
        final android.content.Context appContext = requireContext().getApplicationContext();
        String fileName = updateApp.getApkFileUrl().substring(updateApp.getApkFileUrl().lastIndexOf('/') + 1);
        httpManager.download(updateApp.getApkFileUrl(), updateApp.getTargetPath(), fileName, new HttpManager.FileCallback() {
            // This stub ignores the download's start, progress and failure, while the library's
            // dialog shows a progress bar during the download.
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onBefore() {
            }

            @Override
            public void onResponse(File file) {
                Intent intent = new Intent(appContext, InstallActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fileName", file.getAbsolutePath());
                appContext.startActivity(intent);
            }

            @Override
            public void onError(String error) {
            }
        });
        if (updateApp.isHideDialogOnDownloading() || !updateApp.isConstraint()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShow = false;
    }
}
