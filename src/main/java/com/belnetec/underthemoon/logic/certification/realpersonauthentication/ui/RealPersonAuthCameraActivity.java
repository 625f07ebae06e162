/*
 * Runs a full-screen camera screen for a real-person check. Once the CAMERA permission is granted,
 * it configures the embedded camera view from the launching intent, hides that view's own switch,
 * flash and capture controls, and drives capture with its own throttled buttons instead. A
 * captured photo is shown as a cover, compressed, and turned into a string that goes to the view
 * model's realPersonScanFaceAuth. The loading overlay stays up until dataWarpLiveData delivers a
 * result tagged api/auditUserRealCert or api/auditWomanCert. Success swaps the capture controls
 * for reshoot and next buttons; failure calls resetState, which restores capture mode. A response
 * tagged api/getAppConfig supplies the example photo, and back is ignored while the overlay is
 * visible.
 */
package com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.utils.ImageUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityGoddessCameraBinding;
import com.belnetec.underthemoon.logic.certification.goddesscertification.ShootingErrorDialogFragment;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.lib.camerax.CustomCameraConfig;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.IObtainCameraView;
import com.luck.lib.camerax.listener.ImageCallbackListener;
import com.luck.lib.camerax.permissions.PermissionChecker;
import com.luck.lib.camerax.permissions.PermissionResultCallback;
import com.luck.lib.camerax.utils.SimpleXSpUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RealPersonAuthCameraActivity extends BaseWeek8Activity<ActivityGoddessCameraBinding, CertificationViewModel> implements IObtainCameraView {
    /**
     * Taken from the binding in initMvvmView and used by almost every later method and by
     * getCustomCameraView, so those must not run before initMvvmView has set it.
     */
    private CustomCameraView mCameraView;


    /**
     * One-shot callback stored by setPermissionsResultAction; onRequestPermissionsResult hands it
     * the grant results once and then clears it, so a later permission result with no new callback
     * is ignored.
     */
    private PermissionResultCallback mPermissionResultCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The display cutout mode only exists from API 28 (P). The window attributes and flags are
        // set before super.onCreate and before the layout is inflated, so the content starts out
        // drawing into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 设置全屏显示
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
        // Keeps the screen awake while this window is shown, so the preview does not dim while the
        // user lines up the shot.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_camera);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        mCameraView = binding.customCameraView;

        // Each button passes on only the first click in each 1000 ms window. For example, taps at
        // 0 ms and 400 ms run the action once, and a tap at 1200 ms runs it again.
        RxView.clicks(binding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        onBackPressed();
                    }
                });
        RxView.clicks(binding.ivSwitchCarera)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        binding.customCameraView.toggleCamera();
                    }
                });
        RxView.clicks(binding.ivTakePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        binding.customCameraView.takePictures();
                    }
                });
        // The next button is made visible only after a successful audit result; finishing here
        // keeps back navigation from returning to the camera.
        RxView.clicks(binding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(RealPersonAuthActivity.class);
                        finish();
                    }
                });

        RxView.clicks(binding.tvReshoot)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        resetState();
                    }
                });

        // 加载中拦截点击
        RxView.clicks(binding.clLoadingView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    // The empty body is enough: registering a click listener makes the overlay
                    // consume taps, so while it is visible the buttons beneath it cannot be
                    // pressed.
                    @Override
                    public void accept(Unit unit) throws Exception {

                    }
                });

        // Asks for CAMERA. On grant, the camera setup is queued with post so it runs on the UI
        // thread after the current work, which includes the resetState call at the end of this
        // method.
        requestPermission(new com.belnetec.devpkg.callback.PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {

                mCameraView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The camera view reads its configuration from the intent that started
                        // this activity; resetState repeats the three hides below each time the
                        // screen returns to capture mode.
                        mCameraView.setCameraConfig(getIntent());
                        //设置切换摄像头不可见
                        mCameraView.getSwitchCamera().setVisibility(View.GONE);
                        //设置闪光灯不可见
                        mCameraView.getFlashLamp().setVisibility(View.GONE);
                        //设置底部录制按钮不可见
                        mCameraView.getCaptureLayout().setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onDenied(String... permissions) {
                // A denial closes the screen instead of leaving it on a dead preview.
                ActivityWrap.Companion.finishActivity(RealPersonAuthCameraActivity.this);
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                // For the rationale case a settings dialog is shown and the screen stays open.
                CqPermissionChecker.showSettingDialog(RealPersonAuthCameraActivity.this, permissions);
            }
        },  Manifest.permission.CAMERA);

        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String url, ImageView imageView) {
                // The url and imageView arguments are not used; every load request just calls
                // confirmPictures(false) on the camera view.
                mCameraView.confirmPictures(false);
            }
        });
        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(String file) {
                // imageEngine is a static field on CustomCameraConfig; when it is null no cover
                // image is drawn, but the upload below still runs.
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(mCameraView.getCover().getContext(),
                            file, mCameraView.getCover());
                }
                // Shown before compression starts and hidden only by a matching dataWarpLiveData
                // result or by resetState; while it is visible, onBackPressed returns early.
                binding.clLoadingView.setVisibility(View.VISIBLE);

                Uri uri;
                if (PictureMimeType.isContent(file) || PictureMimeType.isHasHttp(file)) {
                    uri = Uri.parse(file);
                } else {
                    uri = Uri.fromFile(new File(file));
                }
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(uri);
                //压缩文件后转为 base64 提交认证
                ImageFileCompressEngine imageFileCompressEngine = new ImageFileCompressEngine();

                // Compresses a one-element list. The callback gets the compressed path, turns it
                // into a string with a second argument of 100, and sends that string to
                // realPersonScanFaceAuth; the result comes back through dataWarpLiveData.
                imageFileCompressEngine.onStartCompress(RealPersonAuthCameraActivity.this, uris, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String srcPath, String compressPath) {
                        // 将图片转为base64
                        String bitmapToString = ImageUtils.bitmapToString(compressPath, 100);
                        viewModel.realPersonScanFaceAuth(bitmapToString);
                    }
                });

            }

            @Override
            public void onRecordSuccess(String file) {
                // A recorded video takes the same exit as a success result: handleCameraSuccess
                // sets RESULT_OK and goes back.
                handleCameraSuccess();
            }

            @Override
            public void onError(int videoCaptureError, String message, Throwable cause) {
                //错误回调
                ToastUtils.show(getApplicationContext(), true, message);
            }
        });
        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                //取消按钮回调
                handleCameraCancel();
            }
        });

        // Puts the screen into capture mode at startup; it needs both the binding and mCameraView,
        // which are set above.
        resetState();


    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The answer arrives on dataWarpLiveData tagged api/getAppConfig and sets the example
        // image.
        viewModel.getAppConfig(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not tied to this activity's lifecycle, which is why onDestroy removes
        // the same observer instance; without that, the view model's LiveData would keep holding
        // this activity.
        viewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        // One LiveData carries the results of several requests, and the tag decides which branch
        // handles each one; tags that match none of the branches are ignored.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Both audit tags are handled the same way: the overlay is hidden either way,
                // success switches to the reshoot and next buttons, and failure returns to capture
                // mode.
                if (dataWrap.equalsTag("api/auditUserRealCert")) {
                    binding.clLoadingView.setVisibility(View.GONE);
                    if (dataWrap.isSuccess()) {
                        binding.clLoadingView.setVisibility(View.GONE);
                        binding.ivBack.setVisibility(View.GONE);
                        binding.ivSwitchCarera.setVisibility(View.GONE);
                        binding.ivTakePhoto.setVisibility(View.GONE);
                        binding.tvTips.setVisibility(View.GONE);
                        binding.ivExample.setVisibility(View.GONE);
                        binding.tvReshoot.setVisibility(View.VISIBLE);
                        binding.btNext.setVisibility(View.VISIBLE);
                    } else {
                        resetState();
                    }

                } else if (dataWrap.equalsTag("api/auditWomanCert")) {
                    binding.clLoadingView.setVisibility(View.GONE);
                    if (dataWrap.isSuccess()) {
                        binding.clLoadingView.setVisibility(View.GONE);
                        binding.ivBack.setVisibility(View.GONE);
                        binding.ivSwitchCarera.setVisibility(View.GONE);
                        binding.ivTakePhoto.setVisibility(View.GONE);
                        binding.tvTips.setVisibility(View.GONE);
                        binding.ivExample.setVisibility(View.GONE);
                        binding.tvReshoot.setVisibility(View.VISIBLE);
                        binding.btNext.setVisibility(View.VISIBLE);
                    } else {
                        resetState();
                    }
                } else if (dataWrap.equalsTag("api/getAppConfig")) {
                    // Casts the data to AppConfigContainer for this tag. If the value is null or
                    // empty, ivExample keeps whatever image it already had.
                    AppConfigContainer appConfigContainer = (AppConfigContainer) dataWrap.getData();
                    AppConfigItem item = appConfigContainer.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                    if (item != null && !TextUtils.isEmpty(item.getValue())) {
                        String url = item.getValue();
                        // Loads the example photo with a center crop, and shows default_avatar if
                        // loading fails.
                        GlideApi.with(binding.ivExample).load(url)
                                .error(R.drawable.default_avatar)
                                .transform(new CenterCrop())
                                .into(binding.ivExample);
                    }
                }
            }
        });
    }

    /**
     * Reacts only to upload states 3 and 4; every other state passes through without any change.
     * On state 3 the uploaded file's URL is handed to goddessCertPhoto.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int uploadState = uploadWrapResult.getUploadState();
            UploadResult result = uploadWrapResult.getUploadResult();
            uploadWrapResult.getApiException();
            switch (uploadState) {
                // 上传完成
                case 3:
                    viewModel.goddessCertPhoto(result.getUrl());
                    break;
                // 上传失败
                case 4:
                    resetState();
                    break;
            }
        }
    };

    private void showShootingErrorDialogFragment() {
        // Back and outside touches cannot close the dialog, so it ends only through its message
        // callback or a dismiss, and both of those call resetState.
        ShootingErrorDialogFragment shootingErrorDialogFragment = new ShootingErrorDialogFragment();
        shootingErrorDialogFragment.setCancelable(false);
        shootingErrorDialogFragment.setCanceledOnTouchOutside(false);
        shootingErrorDialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<Object>() {
            @Override
            public void onMsg(DialogInterface dialogInterface, Object msg) {
                dialogInterface.dismiss();
                resetState();
            }
        });
        shootingErrorDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                resetState();

            }
        });
        shootingErrorDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Brings the screen back to capture mode: it cancels the current media in the camera view,
     * hides that view's own controls again, hides the overlay, reshoot and next, and shows this
     * screen's capture buttons, tips and example. It is called at startup, on reshoot, on failed
     * audits or uploads, and from the error dialog.
     */
    private void resetState() {
        binding.customCameraView.onCancelMedia();
        mCameraView.getSwitchCamera().setVisibility(View.GONE);
        //设置闪光灯不可见
        mCameraView.getFlashLamp().setVisibility(View.GONE);
        //设置底部录制按钮不可见
        mCameraView.getCaptureLayout().setVisibility(View.GONE);

        binding.clLoadingView.setVisibility(View.GONE);
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivSwitchCarera.setVisibility(View.VISIBLE);
        binding.ivTakePhoto.setVisibility(View.VISIBLE);
        binding.ivExample.setVisibility(View.VISIBLE);
        binding.tvExampleTips.setVisibility(View.VISIBLE);
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.btNext.setVisibility(View.GONE);
        binding.tvReshoot.setVisibility(View.GONE);
    }

    /**
     * Returns RESULT_OK with the intent that launched this activity, then leaves through
     * onBackPressed, which does nothing while the loading overlay is visible.
     */
    private void handleCameraSuccess() {
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent intent = new Intent();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        setResult(Activity.RESULT_OK, getIntent());
        onBackPressed();
    }

    /**
     * Same exit as a success, but with RESULT_CANCELED and no data.
     */
    private void handleCameraCancel() {
        setResult(Activity.RESULT_CANCELED);
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The current media is cancelled before the default key handling, and that default
        // handling leads on to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mCameraView.onCancelMedia();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mCameraView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Ignoring back while loading keeps the screen open until the audit request answers.
        // CustomCameraConfig.destroy clears the shared static camera setup only when the screen is
        // actually leaving.
        if (binding.clLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        CustomCameraConfig.destroy();

        // Only API 29 exactly closes the screen with finishAfterTransition; every other version
        // uses the default back handling.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // explainListener is a static on CustomCameraConfig and is told about every activity
        // result, whatever its request code.
        if (CustomCameraConfig.explainListener != null) {
            CustomCameraConfig.explainListener.onDismiss(mCameraView);
        }
        // 从相机权限设置页返回
        if (requestCode == 1102) {
            // If the camera was granted in settings, the camera use cases are built now. Otherwise
            // a flag is stored under the permission name and the screen closes as cancelled.
            if (PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                mCameraView.buildUseCameraCases();
            } else {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.CAMERA, true);
                handleCameraCancel();
            }
        // 从录音权限设置页返回
        } else if (requestCode == 1103) {
            // A missing recording permission only stores its flag and shows a toast; the screen
            // stays open.
            if (!PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.RECORD_AUDIO, true);
                Toast.makeText(getApplicationContext(), "Missing recording permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void setPermissionsResultAction(PermissionResultCallback callback) {
        mPermissionResultCallback = callback;
    }


    @Override
    protected void onDestroy() {
        // Removes the forever-observer and releases the camera view before the base teardown.
        viewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mCameraView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (mPermissionResultCallback != null) {
            // Passes the grant results to the shared PermissionChecker together with the stored
            // callback, then clears the callback so it fires at most once.
            PermissionChecker.getInstance().onRequestPermissionsResult(grantResults, mPermissionResultCallback);
            mPermissionResultCallback = null;
        }
    }

    @Override
    public ViewGroup getCustomCameraView() {
        return mCameraView;
    }
}
