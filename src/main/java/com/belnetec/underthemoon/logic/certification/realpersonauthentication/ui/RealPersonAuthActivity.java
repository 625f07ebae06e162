/*
 * Runs a multi-step real-person verification flow inside a ViewPager2 whose pages change only from
 * code. After setup, the activity asks the view model for the user's audit info. The step in that
 * reply picks which page to show, or opens the CameraX capture screen. Pages can also request
 * navigation through the view model's startCertificationLiveData, which goes through the same
 * class lookup. Camera output from either result path is re-posted on the LiveEventBus
 * "camera_data" channel for whichever page listens. The activity finishes only after a successful
 * "api/closeUserRealAudit" reply.
 */
package com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityFaceRecognitionBinding;
import com.belnetec.underthemoon.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

import java.util.ArrayList;

/**
 * Gets its binding and CertificationViewModel from BaseWeek8Activity as the `binding` and
 * `viewModel` fields used throughout.
 */
public class RealPersonAuthActivity extends BaseWeek8Activity<ActivityFaceRecognitionBinding, CertificationViewModel> {

    private static final String TAG = "FaceRecognitionActivity";
    /**
     * Holds the four step pages in a fixed order. Index 0 is similarity, 1 is upload, 2 is
     * complete-information and 3 is contact. Both the back handling and the class lookup read
     * pages back from it.
     */
    private BaseViewpager2FragmentAdapter<Fragment> fragmentPagerAdapter;

    @Override
    public void initImmersionBar() {
        // Sets light status-bar text with 0.2f as the darkening alpha, and auto dark-mode
        // switching for both bars.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_face_recognition);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // The list order defines the page indexes that startCertificationFragment selects. The
        // newInstance arguments (0, 2, 3) are passed as written and do not equal the indexes (1,
        // 2, 3).
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AvatarSimilarityFragment());
        fragmentList.add(CertifiedUploadImageFragment.newInstance(0));
        fragmentList.add(CertifiedCompleteInformationFragment.newInstance(2));
        fragmentList.add(CertificationAddContactInformationFragment.newInstance(3));

        // The adapter is built here but attached to the pager only when the first page is
        // selected. Until the audit info arrives, the pager shows nothing.
        fragmentPagerAdapter = new BaseViewpager2FragmentAdapter<>(getSupportFragmentManager(), getLifecycle(), fragmentList);
        // With swiping off, the current page changes only through setCurrentItem in
        // startCertificationFragment.
        binding.contentLayout.setUserInputEnabled(false);


        binding.contentLayout.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // The reply lands in certificationData, whose observer picks the first page or starts the
        // camera.
        viewModel.getUserAuditInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Other tags and failed replies are ignored, so a failed close request leaves the
                // activity open.
                if (dataWrap.equalsTag("api/closeUserRealAudit") && dataWrap.isSuccess()) {
                    finish();
                }
            }
        });
        viewModel.startCertificationLiveData.observe(this, new Observer<Class<? extends Fragment>>() {
            @Override
            public void onChanged(Class<? extends Fragment> fragmentClass) {
                // Gives pages a way to switch steps through the view model. The back handler also
                // uses it.
                startCertificationFragment(fragmentClass);
            }
        });
        viewModel.certificationData.observe(this, new Observer<DataWrap<CertificationInfo>>() {
            @Override
            public void onChanged(DataWrap<CertificationInfo> auditInfoDataWrap) {
                // A failed reply changes nothing, so the pager keeps its current state.
                if (auditInfoDataWrap.isSuccess()) {
                    CertificationInfo auditInfo = auditInfoDataWrap.getData();
                    int step;
                    // When realCertType is 5, the step to resume comes from getErrorStep instead
                    // of getStep.
                    if(auditInfo.getRealCertType()== 5){
                        step = auditInfo.getRealCertData().getErrorStep();
                    } else {
                        step = auditInfo.getRealCertData().getStep();
                    }
                    int cameraMode = 1;
                    // Step 1 shows index 0, 2 shows index 1 and 4 shows index 3. Any other value,
                    // such as 3 or 0, falls to default and starts the camera instead of selecting
                    // a page.
                    switch (step) {
                        case 1:
                            startCertificationFragment(AvatarSimilarityFragment.class);
                            break;
                        case 2:
                            startCertificationFragment(CertifiedUploadImageFragment.class);
                            break;
                        case 4:
                            startCertificationFragment(CertificationAddContactInformationFragment.class);
                            break;
                        default:
                            SimpleCameraX camera = SimpleCameraX.of();
                            camera.setCameraAroundState(true);
                            camera.isAutoRotation(true);
                            camera.setCameraMode(cameraMode);
                            camera.setVideoFrameRate(25);
                            // 3 * 1024 * 1024 gives a bit rate of 3,145,728, used alongside 25
                            // frames per second.
                            camera.setVideoBitRate(3 * 1024 * 1024);
                            camera.isDisplayRecordChangeTime(true);
                            camera.isManualFocusCameraPreview(true);
                            camera.isZoomCameraPreview(true);
                            // Captured files go to the app's sandbox camera directory from
                            // FileUtils.
                            camera.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(RealPersonAuthActivity.this));
                            camera.setPermissionDeniedListener(null);
                            camera.setPermissionDescriptionListener(null);
                            // Previews inside the camera screen load through Glide,
                            // centre-cropped, and show default_avatar on error.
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
                            // Request code 909 must match the check in onActivityResult. Otherwise
                            // the captured result is never forwarded.
                            camera.start(RealPersonAuthActivity.this, RealPersonAuthCameraActivity.class,909);
                            break;
                    }
                }
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the activity directly. Closing happens only
        // after the view model's close request succeeds.
        int currentPostion = binding.contentLayout.getCurrentItem();
        boolean isCloseActivity = true;
        // Only pages after index 0 can step back. The upload page returns to the similarity page,
        // the contact page returns to the upload page, and every other page asks whether to restart.
        if (currentPostion > 0) {
            // getItem is read from the adapter, not the pager, so it relies on the adapter index
            // matching the pager's current item.
            Fragment fragment = fragmentPagerAdapter.getItem(currentPostion);
            if (fragment instanceof CertifiedUploadImageFragment) {
                viewModel.startCertificationFragment(AvatarSimilarityFragment.class);
                isCloseActivity = false;
            } else if (fragment instanceof CertificationAddContactInformationFragment) {
                viewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                isCloseActivity = false;
            }
        }
        // At index 0, and at index 2 (the complete-information page), back shows the restart
        // dialog with outside taps disabled.
        if (isCloseActivity) {
            new CommonDialogFragment.Builder(this, getSupportFragmentManager()).setTitle("是否退出认证重新开始认证？").setContent("")
                    .setCancelableOutSide(false)
                    .setPositiveButton("重新认证", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            // Dismisses the dialog without finishing. The finish comes from the
                            // dataWarpLiveData observer when the close call reports success.
                            viewModel.closeRealPersonAuth(false);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("我再想想", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Re-fetches the audit info so the certificationData observer routes to whatever step the
     * server now reports.
     */
    public void checkStepNext() {
        viewModel.getUserAuditInfo();
    }


    private void startCertificationFragment(Class<? extends Fragment>clazz){
        ArrayList<Fragment> fragments = fragmentPagerAdapter.getFragments();
        for (int index = 0; index < fragments.size(); index++) {
            Fragment fragment = fragments.get(index);
            // Compares exact runtime classes, so a subclass never matches. If no page matches,
            // nothing changes and the adapter stays unattached.
            if (clazz == fragment.getClass()) {
                if (binding.contentLayout.getAdapter() == null) {
                    binding.contentLayout.setAdapter(fragmentPagerAdapter);
                }
                // Passes false to jump without a scroll animation, so the pages in between are not
                // shown.
                binding.contentLayout.setCurrentItem(index, false);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK
                 && requestCode == 909) {
            // Requires both RESULT_OK and code 909. A cancelled capture posts nothing.
            LiveEventBus.get("camera_data", Intent.class).post(data);
        }

    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return ResourceManager.createActivityResultLauncher(this, new ResourceManager.OnActivityResultListener() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                // Only intents whose action is ACTION_IMAGE_CAPTURE are forwarded. A null data
                // intent or any other action is dropped.
                if (data != null && TextUtils.equals(MediaStore.ACTION_IMAGE_CAPTURE, data.getAction())) {
                    LiveEventBus.get("camera_data", Intent.class).post(data);
                }
            }
        }, null);
    }
}
