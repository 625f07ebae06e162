/*
 * Fragment counterpart of the base activity, built on BaseMvvmFragment. It sets its tag and
 * RxPermissions instance in onCreate, so both are unusable before that point. The loading dialog
 * is shown in the child fragment manager, with only one kept at a time. Camera and gallery
 * requests go through PictureUtil using the fragment's context, and the camera opens only after
 * the camera and storage permissions are granted.
 */
package com.belnetec.common.base;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.devpkg.base.BaseMvvmFragment;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.picture.lib.util.PictureUtil;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public abstract  class BaseLiveFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment<V, VM> {
    protected String TAG;

    protected RxPermissions rxPermissions = null;

    private LoadingDialogFragment loadingDialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The canonical name is null for anonymous and local classes, so TAG can be null for such
        // subclasses.
        this.TAG = this.getClass().getCanonicalName();
        // Stays null until onCreate runs, so it is not available in field initialisers or
        // constructors.
        rxPermissions = new RxPermissions(this);
    }

    private ActivityResultLauncher<Intent> launcherResult;

    @Override
    public void showDialogView(IDialog dialog) {
        // The previous dialog is closed before a new one is made, so only the latest is tracked
        // and dismissDialogView closes that one.
        if(loadingDialogFragment!=null){
            loadingDialogFragment.dismiss();
        }
        loadingDialogFragment = new LoadingDialogFragment();
        if (dialog != null) {
            loadingDialogFragment.setCancelable(dialog.isCancelable());
            loadingDialogFragment.setCanceledOnTouchOutside(dialog.isCancelableOutside());
            loadingDialogFragment.setTipMessage(dialog.getShowMessage());
        }
        // The child fragment manager ties the dialog to this fragment rather than to its host
        // activity.
        loadingDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void dismissDialogView() {
        if(loadingDialogFragment!=null){
            loadingDialogFragment.dismiss();
        }
    }

    public void requestPermission(PermissionResultCallback callback, String... permissions) {
        CqPermissionChecker.requestPermission(this, callback, permissions);
    }

    public void openCamera(final List<LocalMedia> selectedList, Observer<ArrayList<LocalMedia>> observable) {
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                PictureUtil.Config config = new PictureUtil.Config().chooseMode(SelectMimeType.ofAll()).selectedList(selectedList);
                // Runs only on grant; it uses getContext(), which is null if the fragment is
                // detached by the time the user answers.
                PictureUtil.openCamera(getContext(), config, getLifecycleModel(), observable);
            }

            @Override
            public void onDenied(String... permissions) {

            }

            @Override
            public void onShouldShowRationale(String... permissions) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void openGallery(PictureUtil.Config config, Observer<ArrayList<LocalMedia>> observer) {
        // The caller builds the Config itself; results arrive on the observer, bound to the view
        // model's lifecycle.
        PictureUtil.openGallery(getContext(), config, getLifecycleModel(), observer);
    }
}
