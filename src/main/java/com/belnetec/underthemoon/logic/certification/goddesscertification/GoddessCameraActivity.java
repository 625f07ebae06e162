/*
 * Runs a full-screen camera that takes one certification photo, uploads it and shows the audit
 * outcome. initMvvmView binds throttled buttons, asks for the camera permission and wires the
 * camera listener. A captured picture is drawn as the cover, compressed, and handed to the view
 * model's upload, whose progress comes back through uploadWrapResultObserver. A finished upload
 * triggers goddessCertPhoto, and its "api/auditWomanCert" answer on dataWarpLiveData either swaps
 * in the reshoot/next layout or calls resetState. resetState is the shared way back to the
 * shooting layout, and while the loading overlay is visible, back navigation is ignored.
 */
package com.belnetec.underthemoon.logic.certification.goddesscertification;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityGoddessCameraBinding;
import com.belnetec.underthemoon.viewmodel.GoddessCertViewModel;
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

/**
 * 女神认证拍照页面
 * 1、展示样例图片+提交审核
 */
public class GoddessCameraActivity extends BaseWeek8Activity<ActivityGoddessCameraBinding, GoddessCertViewModel>
        implements IObtainCameraView {

    /**
     * Same view as binding.customCameraView, cached in initMvvmView; getCustomCameraView,
     * onKeyDown, onConfigurationChanged and onDestroy dereference it, so they rely on initMvvmView
     * having run first.
     */
    private CustomCameraView mCameraView;
    /**
     * Set by setPermissionsResultAction and consumed by onRequestPermissionsResult, which clears
     * it after one use so a later permission result cannot reach a stale callback.
     */
    private PermissionResultCallback mPermissionResultCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window settings are applied before super.onCreate inflates anything: on API 28 and above
        // the preview may extend into display cutouts on the short edges, and the screen stays on
        // while the user frames the shot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_camera);
    }


    @Override
    public boolean immersionBarEnabled() {
        // Returns false to the base class; initImmersionBar below hides both the status and
        // navigation bars itself.
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        mCameraView = binding.customCameraView;

        // Every button here uses throttleFirst(1000 ms), so only the first click in each
        // one-second window is acted on; a double tap on the shutter 300 ms apart takes one
        // picture, not two.
        RxView.clicks(binding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit date) throws Exception {
                        onBackPressed();
                    }
                });

        RxView.clicks(binding.ivSwitchCarera)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        binding.customCameraView.toggleCamera();
                    }
                });

        RxView.clicks(binding.ivTakePhoto)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        binding.customCameraView.takePictures();
                    }
                });

        RxView.clicks(binding.btNext)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Opens the container screen without finishing this one; the container
                        // finishes this activity through AppManager when the user chooses to
                        // restart.
                        startActivity(GoddessCertContainerActivity.class);
                    }
                });

        RxView.clicks(binding.tvReshoot)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        resetState();
                    }
                });

        // 加载中拦截点击
        RxView.clicks(binding.clLoadingView)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    // The body stays empty: subscribing installs a click listener on the overlay,
                    // which makes it clickable, so taps land on it instead of on the buttons
                    // beneath.
                    @Override
                    public void accept(Unit unit) throws Exception {

                    }
                });


        // Asks only for CAMERA. On grant the camera is configured inside post(), so it runs once
        // the view is attached and laid out; on denial the screen is closed; on a rationale
        // request a settings dialog is shown.
        requestPermission(new com.belnetec.devpkg.callback.PermissionResultCallback() {
            @Override
            public void onGranted(@NonNull String... permissions) {
                mCameraView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the camera settings from the Intent that launched this activity,
                        // then hides the library's own switch, flash and capture controls because
                        // this layout supplies its own buttons.
                        mCameraView.setCameraConfig(getIntent());
                        mCameraView.getSwitchCamera().setVisibility(View.GONE);
                        mCameraView.getFlashLamp().setVisibility(View.GONE);
                        mCameraView.getCaptureLayout().setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onDenied(@NonNull String... permissions) {
              ActivityWrap.Companion.finishActivity(GoddessCameraActivity.this);
            }

            @Override
            public void onShouldShowRationale(@NonNull String... permissions) {
                CqPermissionChecker.showSettingDialog(GoddessCameraActivity.this, permissions);
            }
        }, Manifest.permission.CAMERA);


        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String url, ImageView imageView) {
                // Ignores the url and target view and only calls confirmPictures(false); the
                // visible cover is drawn in onPictureSuccess instead.
                mCameraView.confirmPictures(false);
            }
        });

        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(String file) {
                // imageEngine is a static on CustomCameraConfig and may be null; in that case no
                // cover is drawn, but compression and upload still go ahead.
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(mCameraView.getCover().getContext()
                            , file, mCameraView.getCover());
                }
                // The overlay swallows taps and makes onBackPressed return early until either the
                // upload failure path or the audit result hides it again.
                binding.clLoadingView.setVisibility(View.VISIBLE);
                // 转本地文件
                Uri uri;
                if (!PictureMimeType.isContent(file) && !PictureMimeType.isHasHttp(file)) {
                    uri = Uri.fromFile(new File(file));
                } else {
                    uri = Uri.parse(file);
                }

                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(uri);
                ImageFileCompressEngine imageFileCompressEngine = new ImageFileCompressEngine();
                // Compresses the single Uri; only compressPath is used, and it becomes the file
                // argument of the upload, whose outcome arrives later through uploadResultLiveData
                // rather than here.
                imageFileCompressEngine.onStartCompress(GoddessCameraActivity.this, uris, new OnKeyValueResultCallbackListener(){

                    @Override
                    public void onCallback(String srcPath, String compressPath) {
                        viewModel.upLoadPic("audit_woman",null,null,false,compressPath);

                    }
                });
            }

            @Override
            public void onRecordSuccess(String file) {
                // Leaves with RESULT_OK via handleCameraSuccess; the photo flow above never
                // reaches this path.
                handleCameraSuccess();
            }

            @Override
            public void onError(int videoCaptureError, String message, Throwable cause) {
                // Capture errors only show the library's message as a toast.
                ToastUtils.show(getApplicationContext(),true,message);
            }
        });

        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });

        // Runs last so the first frame already shows the shooting layout: shutter, switch and
        // example visible, next and reshoot hidden.
        resetState();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The config answer comes back on dataWarpLiveData with the "api/getAppConfig" tag, where
        // the example image URL is read.
        viewModel.getAppConfig(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever ignores the lifecycle, so this observer stays registered until onDestroy
        // removes it.
        viewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);

        // dataWarpLiveData carries results from several requests, told apart by their tag string.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {

            @Override
            public void onChanged(DataWrap dataWrap) {
                // For the audit answer the overlay is hidden either way; success replaces the
                // shooting controls and example with reshoot and next, and failure returns to the
                // shooting layout through resetState.
                if(dataWrap.equalsTag("api/auditWomanCert")){
                    binding.clLoadingView.setVisibility(View.GONE);
                    if(dataWrap.isSuccess()){
                        binding.clLoadingView.setVisibility(View.GONE);
                        binding.ivBack.setVisibility(View.GONE);
                        binding.ivSwitchCarera.setVisibility(View.GONE);
                        binding.ivTakePhoto.setVisibility(View.GONE);
                        binding.tvTips.setVisibility(View.GONE);
                        binding.ivExample.setVisibility(View.GONE);
                        binding.tvReshoot.setVisibility(View.VISIBLE);
                        binding.btNext.setVisibility(View.VISIBLE);
                    }else{
                        resetState();
                    }
                }else if(dataWrap.equalsTag("api/getAppConfig")){
                    Object appConfigObject = dataWrap.getData();
                    AppConfigContainer appConfigContainer = (AppConfigContainer)appConfigObject;
                    AppConfigItem appConfigItem = appConfigContainer.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                    // The example image is loaded only for a non-null item with a non-empty value;
                    // Glide center-crops it and shows default_avatar if loading fails.
                    if(appConfigItem != null && !TextUtils.isEmpty(appConfigItem.getValue())){
                        String url = appConfigItem.getValue();
                        GlideApi.with(binding.ivExample).load(url).error(R.drawable.default_avatar).transform(new CenterCrop()).into(binding.ivExample);
                    }
                }
            }
        });
    }

    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int state = uploadWrapResult.getUploadState();
            UploadResult result = uploadWrapResult.getUploadResult();
            uploadWrapResult.getApiException();
            // 3：上传成功，4：上传失败
            switch (state) {
                case 3:
                    // The uploaded file's URL is submitted for audit; the answer is handled by the
                    // "api/auditWomanCert" branch of the dataWarpLiveData observer.
                    viewModel.goddessCertPhoto(result.getUrl());
                    break;
                case 4:
                    resetState();
                    break;
            }
        }
    };

    /***
     *  显示拍摄失败的dialog
     */
    private void showShootingErrorDialogFragment(){
        // The dialog can be closed neither by back nor by an outside touch, so it ends through its
        // message callback; that callback and the dismiss listener both call resetState, which
        // therefore may run twice.
        ShootingErrorDialogFragment dialogFragment = new ShootingErrorDialogFragment();
        dialogFragment.setCancelable(false);
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<Object>() {
            @Override
            public void onMsg(DialogInterface dialog, Object o) {
                dialog.dismiss();
                resetState();
            }
        });
        dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //弹框关闭后刷新页面
                resetState();
            }
        });
        dialogFragment.show(getSupportFragmentManager());
    }


    /**
     * Discards the current capture through onCancelMedia, then restores the shooting layout:
     * library controls and overlay hidden, own controls, example and tips shown, reshoot and next
     * hidden.
     */
    private void resetState(){
        binding.customCameraView.onCancelMedia();
        mCameraView.getSwitchCamera().setVisibility(View.GONE);
        mCameraView.getFlashLamp().setVisibility(View.GONE);
        mCameraView.getCaptureLayout().setVisibility(View.GONE);
        binding.clLoadingView.setVisibility(View.GONE);
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivSwitchCarera.setVisibility(View.VISIBLE);
        binding.ivTakePhoto.setVisibility(View.VISIBLE);
        binding.ivExample.setVisibility(View.VISIBLE);
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.tvExampleTips.setVisibility(View.VISIBLE);
        binding.btNext.setVisibility(View.GONE);
        binding.tvReshoot.setVisibility(View.GONE);
    }

    private void handleCameraSuccess(){
        // Sets RESULT_OK and leaves through onBackPressed, which does nothing while the loading
        // overlay is visible.
        Intent intent = getIntent();
        Uri outUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent outIntent = new Intent();
        outIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    private void handleCameraCancel(){
        // Returns RESULT_CANCELED; like the success path it goes through onBackPressed, so it has
        // no effect while the overlay is shown.
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    /**
     * 物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key cancels the current media before default key handling runs.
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
        // Back is ignored while an upload or audit is pending, which keeps the screen open until
        // the result arrives.
        if(binding.clLoadingView.getVisibility() == View.VISIBLE){
            return;
        }
        // Clears CustomCameraConfig's static configuration before leaving; on API 29
        // finishAfterTransition is used instead of the default back handling.
        CustomCameraConfig.destroy();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (CustomCameraConfig.explainListener != null) {
            CustomCameraConfig.explainListener.onDismiss(mCameraView);
        }
        // 1102：从设置页返回检查相机权限，1103：检查录音权限
        if (requestCode == 1102) {
            // With the permission now granted the camera use cases are built; otherwise the denial
            // is stored in SimpleXSpUtils under the permission name and the screen closes as
            // cancelled.
            if (PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                mCameraView.buildUseCameraCases();
            } else {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.CAMERA, true);
                handleCameraCancel();
            }
        } else if (requestCode == 1103) {
            // A missing record-audio permission is stored the same way and reported by a toast,
            // but the screen stays open.
            if (!PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.RECORD_AUDIO, true);
                Toast.makeText(getApplicationContext(), "Missing recording permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 处理动态权限申请回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionResultCallback != null) {
            // Hands the grant results to the library's checker with the stored callback.
            PermissionChecker.getInstance().onRequestPermissionsResult(grantResults, mPermissionResultCallback);
            mPermissionResultCallback = null;
        }
    }

    /**
     * 设置动态权限结果回调
     *
     * @param permissionsResultCallback 权限回调
     */
    public void setPermissionsResultAction(PermissionResultCallback permissionsResultCallback) {
        this.mPermissionResultCallback = permissionsResultCallback;
    }

    @Nullable
    @Override
    public ViewGroup getCustomCameraView() {
        // Returns the cached camera view for IObtainCameraView; it is null until initMvvmView has
        // run.
        return mCameraView;
    }

    @Override
    protected void onDestroy() {
        // Removes the forever observer so the LiveData no longer holds this activity after it is
        // destroyed.
        viewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mCameraView.onDestroy();
        super.onDestroy();
    }
}
