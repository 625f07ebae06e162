/*
 * Drives an avatar upload screen that must succeed before real-person verification can start
 * through a camera screen. Taps on the avatar or the reupload button hand off to
 * ResourceManager.upLoadResource with the "audit_avatar" tag. Progress then arrives through
 * viewModel.uploadResultLiveData and switches the view between loading, success and failure
 * states. The text of btReupload acts as shared state: it holds the current image URL or tag, is
 * emptied on failure, and its emptiness decides whether the avatar itself can be tapped. Camera
 * results are forwarded on the "camera_data" event channel, whether they come back through
 * onActivityResult with request code 909 or through the result launcher.
 */
package com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityAvatarAuthenticationBinding;
import com.belnetec.underthemoon.logic.certification.dialog.StartRealPersonAuthDialogFragment;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AvatarAuthenticationActivity extends BaseWeek8Activity<ActivityAvatarAuthenticationBinding, CertificationViewModel> {

    /**
     * Copy of the preview image shown while uploading, reused as the placeholder in onLoadSuccess
     * so the avatar keeps showing it while the final URL loads; null until a preview has loaded.
     */
    private Drawable loadingDrawable;
    /**
     * Last state code received from uploadResultLiveData; it is written and read only inside that
     * observer.
     */
    private int uploadState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_avatar_authentication);
        // Logs a "certification_intention" event stamped with the formatted server time, once for
        // each creation of the activity.
        ReportUtil.onEventObject(this, "certification_intention", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.top_title)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

        // throttleFirst(1000 ms) keeps only the first tap in each second, so a double tap cannot
        // finish, open a dialog or start an upload twice.
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });

        RxView.clicks(binding.btStartCertification).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                StartRealPersonAuthDialogFragment dialogFragment = new StartRealPersonAuthDialogFragment();
                // Any message from the dialog starts the camera, since msg is ignored; the camera
                // is launched before the dialog is dismissed.
                dialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<Object>() {
                    @Override
                    public void onMsg(DialogInterface dialogInterface, Object msg) {
                        startFaceRecognition();
                        dialogInterface.dismiss();
                    }
                });
                dialogFragment.show(getSupportFragmentManager());
            }
        });

        RxView.clicks(binding.ivAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Uploads from the avatar only while btReupload text is empty, meaning no
                        // upload is in progress or finished; after that the reupload button must
                        // be used.
                        if (TextUtils.isEmpty(binding.btReupload.getText())) {
                            ResourceManager.upLoadResource(AvatarAuthenticationActivity.this, true, false, UploadPhotoTag.create("audit_avatar", false), getSupportFragmentManager());
                        }
                    }
                });

        RxView.clicks(binding.btReupload).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ResourceManager.upLoadResource(AvatarAuthenticationActivity.this, true, false, UploadPhotoTag.create("audit_avatar", false), getSupportFragmentManager());
                    }
                });

        // Keeps ivAvatar's enabled state in step with btReupload text. For example, after a failed
        // upload sets the text to "", the avatar becomes tappable again.
        RxTextView.textChanges(binding.btReupload)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence sequence) throws Exception {
                        if (TextUtils.isEmpty(sequence)) {
                            binding.ivAvatar.setEnabled(true);
                        } else {
                            binding.ivAvatar.setEnabled(false);
                        }
                    }
                });


        // Starts with no tip or error message shown.
        binding.tvUploadAvatarTips.setText("");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A "RealPersonAuthActivity" event resets the screen to the failure state with an empty
        // message. Clearing the text first re-enables the avatar, and onLoadFail disables the
        // start button.
        LiveEventBus.get("RealPersonAuthActivity")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        binding.btReupload.setText("");
                        onLoadFail("");
                    }
                });

        viewModel.uploadResultLiveData.observe(this, new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult uploadWrapResult) {
                uploadState = uploadWrapResult.getUploadState();
                uploadWrapResult.getUploadResult();
                ApiException apiException = uploadWrapResult.getApiException();
                // 1: upload started, 3: upload succeeded, 4: upload failed
                switch (uploadState) {
                    case 1:
                        // The tag must be stored before onLoading runs, because onLoading reads
                        // btReupload text as the preview URL.
                        binding.btReupload.setText((uploadWrapResult.getResultTag()));
                        onLoading();
                        break;
                    case 3:
                        // onLoadSuccess overwrites btReupload text with this uploaded URL, so the
                        // avatar stays disabled afterwards.
                        onLoadSuccess(uploadWrapResult.getUploadResult().getUrl());
                        break;
                    case 4:
                        // Clearing the text re-enables the avatar through the textChanges
                        // subscription before the error message is shown.
                        binding.btReupload.setText("");
                        onLoadFail(apiException.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 开始人脸识别
     */
    private void startFaceRecognition() {
        // Sets up the camera screen with a video frame rate of 25 and a bit rate of 3 * 1024 *
        // 1024 = 3,145,728. Output goes to the app's sandbox camera directory.
        SimpleCameraX camera = SimpleCameraX.of();
        camera.setCameraAroundState(true);
        camera.isAutoRotation(true);
        camera.setCameraMode(1);
        camera.setVideoFrameRate(25);
        camera.setVideoBitRate(3 * 1024 * 1024);
        camera.isDisplayRecordChangeTime(true);
        camera.isManualFocusCameraPreview(true);
        camera.isZoomCameraPreview(true);
        camera.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(this));
        camera.setPermissionDeniedListener(null);
        camera.setPermissionDescriptionListener(null);
        // Images inside the camera screen load through Glide, centre-cropped, with the default
        // avatar shown if loading fails.
        camera.setImageEngine(new CameraImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                GlideApi.with(imageView)
                        .load(url)
                        .error(R.drawable.default_avatar)
                        .transform(new CenterCrop())
                        .into(imageView);
            }
        });
        // Request code 909 must match the check in onActivityResult, or the captured result is
        // never forwarded.
        camera.start(this, RealPersonAuthCameraActivity.class, 909);
    }

    /**
     * Shows the loading overlay, hides the add icon and reupload group, and disables the start
     * button so certification cannot begin mid-upload. It then loads the preview from the URL held
     * in btReupload.
     */
    private void onLoading() {
        binding.uploadView.showLoading("上传中");
        binding.ivAddAvatar.setVisibility(View.GONE);
        binding.groupAvatarReupload.setVisibility(View.GONE);
        binding.btStartCertification.setEnabled(false);

        String url = binding.btReupload.getText().toString();
        GlideApi.with(this)
                .asDrawable()
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(this, 8)))
                .error(R.drawable.default_avatar)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply the error drawable itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // A new drawable is built from the constant state so the placeholder
                            // is a separate instance from the one Glide sets on ivAvatar.
                            // Returning false still lets Glide display the resource.
                            loadingDrawable = resource.getConstantState().newDrawable();
                        }
                        return false;
                    }
                }).into(binding.ivAvatar);
    }

    /**
     * Receives the uploaded URL despite the parameter name. It shows the reupload group, clears
     * tips and enables the start button, then loads the final image over the saved preview
     * placeholder.
     */
    private void onLoadSuccess(String resultTag){
        binding.uploadView.hide();
        binding.groupAvatarReupload.setVisibility(View.VISIBLE);
        binding.tvUploadAvatarTips.setText("");
        binding.btStartCertification.setEnabled(true);
        binding.btReupload.setText(resultTag);
        GlideApi.with(this)
                .load(resultTag)
                .placeholder(loadingDrawable)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(this, 8)))
                .error(R.drawable.default_avatar)
                .into(binding.ivAvatar);
    }

    /**
     * Leaves btReupload text untouched, so each caller clears it first when the avatar should
     * become tappable again; the start button stays disabled until a later success.
     */
    private void onLoadFail(String errorMsg){
        binding.uploadView.hide();
        binding.groupAvatarReupload.setVisibility(View.VISIBLE);
        binding.btStartCertification.setEnabled(false);
        binding.tvUploadAvatarTips.setText(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful camera results for request code 909 are forwarded; cancelled or failed
        // ones are dropped.
        if (resultCode == RESULT_OK) {
            if (requestCode == 909) {
                LiveEventBus.get("camera_data", Intent.class).post(data);
            }
        }
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Forwards a launcher result only when its Intent is present and its action is
        // ACTION_IMAGE_CAPTURE; other results are ignored.
        return ResourceManager.createActivityResultLauncher(this, new ResourceManager.OnActivityResultListener() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (data == null) {
                    return;
                }
                if (TextUtils.equals(MediaStore.ACTION_IMAGE_CAPTURE, data.getAction())) {
                    LiveEventBus.get("camera_data", Intent.class).post(result.getData());
                }
            }
        }, null);
    }
}
