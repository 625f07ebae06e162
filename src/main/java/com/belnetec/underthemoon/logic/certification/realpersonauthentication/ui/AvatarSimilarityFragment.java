/*
 * Shows how closely the user's certification avatar matches their face and lets them go to the
 * next certification step only on an acceptable score. The avatar and score come from three
 * places: CertificationManager when the screen loads, the upload LiveData after a re-upload, and
 * view-model DataWrap events after a face scan or audit. Each of these paths ends in onLoading,
 * onLoadSuccess or onLoadFail, which switch the loading view, tips, score text and Next button.
 * The text of btReupload holds the current avatar path or URL; the load and upload handlers write
 * it and the image loaders read it. pendingScanFaceResult keeps a face scan score through the
 * asynchronous setData refresh so that the refresh does not overwrite it.
 */
package com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.CertificationManager;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.response.certification.ScanFaceResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentAvatarSimilarityBinding;
import com.belnetec.underthemoon.logic.certification.dialog.RealPersonAuthResultDialogFragment;
import com.belnetec.underthemoon.logic.mine.ModifyInformationActivity;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Two view models are used: the base class's viewModel handles uploads, face scans and audits,
 * while certificationViewModel is used only to move on to the next certification fragment.
 */
public class AvatarSimilarityFragment extends BaseWeek8Fragment<FragmentAvatarSimilarityBinding, CertificationViewModel> {

    /**
     * Created in onCreate from the host activity rather than this fragment, and registered as an
     * observer of this fragment's lifecycle.
     */
    private CertificationViewModel certificationViewModel;
    /**
     * Copy of the last avatar drawn during onLoading, used as the placeholder in onLoadSuccess so
     * the old image stays visible while the new one loads; null until an image has been drawn.
     */
    private Drawable loadingDrawable;
    // Face scan result whose score onLoadSuccess must show once the refreshed info arrives.
    private ScanFaceResult pendingScanFaceResult;

    @Override
    public void initImmersionBar() {
        // Colours the title bar's status bar view and turns on automatic dark-font switching for
        // the status and navigation bars.
        ImmersionBar.with(this)
                .statusBarView(binding.titleBar.findViewById(R.id.top_status_bar))
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)       //自动状态栏字体变色
                .autoNavigationBarDarkModeEnable(true, 0.2f)   //自动导航栏字体变色
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initMvvmData, because the Next click handler calls
        // startCertificationFragment on this instance.
        certificationViewModel = MVVMUtils.createViewModel(getActivity(), CertificationViewModel.class, AppUtils.getApp());
        getLifecycle().addObserver(certificationViewModel);
        certificationViewModel.injectLifecycleProvider(getLifecycleModel());
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView view) {
                ActivityWrap.Companion.onBackPressed(getActivity());
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // With throttleFirst, only the first tap in each 1000 ms window gets through, so a double
        // tap opens one camera or sends one upload.
        RxView.clicks(binding.tvReScanFace)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        SimpleCameraX cameraX = SimpleCameraX.of();
                        cameraX.setCameraAroundState(true);
                        cameraX.isAutoRotation(true);
                        cameraX.setCameraMode(1);
                        cameraX.setVideoFrameRate(25);
                        // 3 * 1024 * 1024 gives a video bit rate of 3145728.
                        cameraX.setVideoBitRate(3 * 1024 * 1024);
                        cameraX.isDisplayRecordChangeTime(true);
                        cameraX.isManualFocusCameraPreview(true);
                        cameraX.isZoomCameraPreview(true);
                        cameraX.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(getContext()));
                        cameraX.setPermissionDeniedListener(null);
                        cameraX.setPermissionDescriptionListener(null);

                        // Previews inside the camera screen are loaded with Glide and
                        // centre-cropped, falling back to default_avatar if loading fails.
                        cameraX.setImageEngine(new CameraImageEngine() {
                            @Override
                            public void loadImage(Context context, String url, ImageView imageView) {
                                GlideApi.with(imageView)
                                        .load(url)
                                        .error(R.drawable.default_avatar)
                                        .transform(new CenterCrop())
                                        .into(imageView);
                            }
                        });
                        cameraX.start(getActivity(), RealPersonAuthCameraActivity.class, 909);
                    }
                });

        RxView.clicks(binding.btReupload)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The uploadTag "reselectAuditRealAvatar" set here is what case 3 of
                        // uploadWrapResultObserver checks to send the uploaded URL to
                        // reselectAuditRealAvatar instead of showing its score directly.
                        ResourceManager.upLoadResource(AvatarSimilarityFragment.this,
                                true,
                                false,
                                UploadPhotoTag.create("audit_avatar",
                                        false)
                                        .operationScene("")
                                        .uploadTag("reselectAuditRealAvatar"), getChildFragmentManager());
                    }
                });

        RxView.clicks(binding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // A gender value of 2 opens CertifiedUploadImageFragment; any other value
                        // calls menCompleteCert, whose reply is handled under the
                        // api/auditManRealAudit tag below.
                        if(viewModel.getSelfInfo().getGender() == 2) {
                            certificationViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                        } else {
                            viewModel.menCompleteCert(false);
                        }
                    }
                });

        // Initial load of the stored avatar and its match score.
        setData();
    }

    /**
     * Fetches certification info, stores the real-cert avatar in btReupload's text, then shows it
     * through onLoadSuccess with the audit avatar's match score.
     */
    private void setData() {
        CertificationManager.getCertificationInfo(this.getLifecycleModel(), new HttpRxObserver<CertificationInfo>() {
            @Override
            public void onSuccess(CertificationInfo certificationInfo) {
                CertificationInfo.RealCertDataBean realCertData = certificationInfo.getRealCertData();
                // The button text is where onLoadSuccess reads the image path from, so it has to
                // be set before the call below.
                binding.btReupload.setText(realCertData.getAvatar());
                onLoadSuccess(realCertData.getAuditAvatar().getMatchScore());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not tied to a lifecycle, so onDestroy has to remove this observer or
        // it would keep receiving updates and touching the binding.
        viewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);

        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap warp) {
                if(warp.equalsTag("api/auditUserRealCert")) {
                    if(warp.isSuccess()) {
                        ScanFaceResult scanFaceResult = (ScanFaceResult) warp.getData();
                        // Kept because setData ends in onLoadSuccess, which would otherwise
                        // replace the score shown below with the stored match score and enable
                        // Next.
                        pendingScanFaceResult = scanFaceResult;
                        setData();
                        binding.tvAvatarSimilarityValue.setText(scanFaceResult.getFaceScore() +"%");
                        // The check is strictly greater: a score of 80 enables Next, while 75 or
                        // lower disables it.
                        binding.btNext.setEnabled(scanFaceResult.getFaceScore() > 75);
                    } else {
                        ApiException apiException = warp.getException();
                        onLoadFail(apiException.getMessage());
                    }
                } else if(warp.equalsTag("api/auditManRealAudit")) {
                    if(warp.isSuccess()) {
                        RealPersonAuthResultDialogFragment dialogFragment =
                                RealPersonAuthResultDialogFragment.newInstance(2);

                        // Closing the dialog finishes this activity and
                        // AvatarAuthenticationActivity.
                        dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finishActivity();
                                AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                            }
                        });
                        // Confirming opens ModifyInformationActivity before finishing both
                        // activities.
                        dialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                            @Override
                            public void onConfirm(DialogInterface dialogInterface) {
                                startActivity(ModifyInformationActivity.class);
                                AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                                finishActivity();
                            }
                        });
                        dialogFragment.show(getChildFragmentManager());
                    }
                } else if(warp.equalsTag("api/reselectAuditRealAvatar")) {
                    if(warp.isSuccess()) {
                        // After the reselected avatar is accepted, the info is reloaded so the new
                        // match score is shown.
                        setData();
                    } else {
                        String message = warp.getException().getMessage();
                        onLoadFail(message);
                    }
                }
            }
        });
    }

    /**
     * Puts the screen into its uploading state and draws the avatar whose path is currently held
     * in btReupload's text.
     */
    private void onLoading() {
        binding.uploadView.showLoading("上传中");
        binding.groupAvatarReupload.setVisibility(View.GONE);
        binding.tvUploadAvatarTips.setText("");
        //禁用提交
        binding.btNext.setEnabled(false);
        // Drops any earlier face scan score so it cannot override the score of this new upload
        // when onLoadSuccess runs.
        pendingScanFaceResult = null;
        binding.tvAvatarSimilarityToMe.setVisibility(View.VISIBLE);

        String localPath = binding.btReupload.getText().toString();
        GlideApi.with(binding.ivAvatar)
                .load(localPath)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                .error(R.drawable.default_avatar)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual and show the
                        // error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if(resource != null) {
                            // A new drawable from the same constant state, so the placeholder is a
                            // separate instance from the one attached to ivAvatar.
                            loadingDrawable = resource.getConstantState().newDrawable();
                        }
                        // Returning false lets Glide still set the resource into the ImageView.
                        return false;
                    }
                })
                .into(binding.ivAvatar);
    }

    /**
     * Shows the match score, then replaces it with a pending face scan score if there is one, and
     * redraws the avatar.
     */
    private void onLoadSuccess(String matchScore) {
        binding.uploadView.hide();
        binding.groupAvatarReupload.setVisibility(View.VISIBLE);
        // Enabled here unless a pending face scan score says otherwise below.
        binding.btNext.setEnabled(true);
        binding.tvAvatarSimilarityToMe.setVisibility(View.VISIBLE);
        binding.tvAvatarSimilarityValue.setText(matchScore + "%");

        String localPath = binding.btReupload.getText().toString();
        binding.btNext.setEnabled(true);
        // Set only by a successful auditUserRealCert event, so this branch runs at most once per
        // scan.
        if (pendingScanFaceResult != null) {
            binding.tvAvatarSimilarityValue.setText(pendingScanFaceResult.getFaceScore() + "%");
            binding.btNext.setEnabled(pendingScanFaceResult.getFaceScore() > 75);
            // Cleared so later reloads show the stored match score again.
            pendingScanFaceResult = null;
        }
        // Uses the image cached by onLoading as the placeholder, so the avatar does not flash
        // blank while the final URL loads.
        GlideApi.with(binding.ivAvatar)
                .load(localPath)
                .placeholder(loadingDrawable)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                .error(R.drawable.default_avatar)
                .into(binding.ivAvatar);
    }

    /**
     * Shows the error message, disables Next and hides the similarity label; INVISIBLE keeps its
     * space in the layout.
     */
    private void onLoadFail(String message) {
        binding.uploadView.hide();
        binding.groupAvatarReupload.setVisibility(View.VISIBLE);
        binding.btNext.setEnabled(false);
        binding.tvUploadAvatarTips.setText(message);

        binding.tvAvatarSimilarityToMe.setVisibility(View.INVISIBLE);
        binding.tvAvatarSimilarityValue.setText("");
    }

    @Override
    public void onDestroy() {
        // Removes the observer registered with observeForever in initViewObservable.
        viewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_avatar_similarity;
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return ResourceManager.createActivityResultLauncher(this, null);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Moves the screen through the upload states; any other state value is ignored and changes
     * nothing.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult wrapResult) {

            int uploadState = wrapResult.getUploadState();
            UploadResult uploadResult = wrapResult.getUploadResult();
            ApiException apiException = wrapResult.getApiException();

            // 1: uploading, 3: upload succeeded, 4: upload failed
            switch (uploadState) {
                case 1:

                    // The result tag is stored as the current path so onLoading can draw it
                    // straight away.
                    binding.btReupload.setText(wrapResult.getResultTag());

                    onLoading();
                    break;
                case 3:
                    // The uploaded URL replaces the result tag as the path that onLoadSuccess will
                    // draw.
                    binding.btReupload.setText(wrapResult.getUploadResult().getUrl());
                    if(TextUtils.equals("reselectAuditRealAvatar", wrapResult.getUploadTag())) {
                        // No score is shown yet; setData shows it once a DataWrap tagged
                        // api/reselectAuditRealAvatar arrives with success.
                        viewModel.reselectAuditRealAvatar(uploadResult.getUrl());
                    } else {
                        onLoadSuccess(uploadResult.getMatchScore());
                    }
                    break;
                case 4:
                    // Clears the stored path so a failed upload leaves no stale image source.
                    binding.btReupload.setText("");
                    onLoadFail(apiException.getMessage());
                    break;
            }

        }
    };
}
