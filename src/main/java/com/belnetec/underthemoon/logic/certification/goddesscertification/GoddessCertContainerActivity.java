/*
 * Hosts the two-step certification flow in a ViewPager2 whose swiping is off, so pages change only
 * through the view model. initMvvmData builds an upload-image page and a complete-information page
 * and requests the user's audit info. The certificationData observer maps the returned step to a
 * page class, and the startCertificationLiveData observer moves the pager to the first page of
 * that exact class. Back on the second page returns to the first; back on the first asks whether
 * to restart, then closes this screen and GoddessCameraActivity. A successful
 * "api/cancelUserWomanCert" result closes this screen and GoddessCertificationActivity.
 */
package com.belnetec.underthemoon.logic.certification.goddesscertification;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityGoddessCertContainerBinding;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.CertifiedUploadImageFragment;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 女神认证页面
 */
public class GoddessCertContainerActivity extends BaseWeek8Activity<ActivityGoddessCertContainerBinding, CertificationViewModel> {

    /**
     * Created in initMvvmData with the upload page at index 0 and the information page at index 1;
     * the page-switch observer and onBackPressed read it, so they rely on initMvvmData having run.
     */
    private BaseViewpager2FragmentAdapter<Fragment> fragmentPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_cert_container);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false,0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CertifiedUploadImageFragment.newInstance(1));
        fragments.add(CertifiedCompleteInformationFragment.newInstance(2));
        fragmentPagerAdapter = new BaseViewpager2FragmentAdapter<>(getSupportFragmentManager(), getLifecycle(), fragments);
        binding.contentLayout.setAdapter(fragmentPagerAdapter);
        // Swiping is off, so only setCurrentItem in the startCertificationLiveData observer
        // changes the page.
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

        // The answer arrives on certificationData, which picks the starting page.
        viewModel.getUserAuditInfo();

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.certificationData.observe(this, new Observer<DataWrap<CertificationInfo>>() {
            @Override
            public void onChanged(DataWrap<CertificationInfo> certificationInfoDataWrap) {
                if (certificationInfoDataWrap.isSuccess()) {
                    // Step 0 or 1 opens the upload page, step 2 opens the information page, and
                    // any other value falls back to the upload page; an unsuccessful response
                    // leaves the pager unchanged.
                    int step = certificationInfoDataWrap.getData().getGoddessCertInfo().getStep();
                    switch (step) {
                        case 0:
                        case 1:
                            viewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                            break;
                        case 2:
                            viewModel.startCertificationFragment(CertifiedCompleteInformationFragment.class);
                            break;
                        default:
                            viewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                    }
                }
            }
        });

        viewModel.startCertificationLiveData.observe(this, new Observer<Class<? extends Fragment>>() {
            @Override
            public void onChanged(Class<? extends Fragment> aClass) {
                // Matches the exact class with ==, so a subclass does not match; the first match
                // wins and the jump is not animated. For example,
                // CertifiedCompleteInformationFragment maps to index 1; a class with no page
                // leaves the pager where it is.
                List<Fragment> fragments = fragmentPagerAdapter.getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (aClass == fragment.getClass()) {
                        binding.contentLayout.setCurrentItem(i, false);
                        break;
                    }
                }
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap o) {
                // Only a successful cancel closes this screen and GoddessCertificationActivity; a
                // failed cancel does nothing here.
                if (o.equalsTag("api/cancelUserWomanCert")) {
                    if (o.isSuccess()) {
                        GoddessCertContainerActivity.this.finish();
                        AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        int currentItem = binding.contentLayout.getCurrentItem();
        // Reads the page currently shown; from the information page, back returns to the upload
        // page instead of leaving.
        Fragment fragment = fragmentPagerAdapter.getItem(currentItem);
        if (fragment instanceof CertifiedCompleteInformationFragment) {
            viewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
        } else {
            new CommonDialogFragment.Builder(this, getSupportFragmentManager())
                    .setTitle("是否退出认证重新开始认证？")
                    .setContent("")
                    .setCancelableOutSide(false)
                    .setPositiveButton("重新认证", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                            GoddessCertContainerActivity.this.finish();
                            // Confirming closes this screen and also finishes
                            // GoddessCameraActivity, so the user lands behind the camera screen;
                            // the negative button only dismisses the dialog.
                            AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                        }
                    })
                    .setNegativeButton("我再想想", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 909 is rebroadcast, as the result Intent on the
        // "camera_data" LiveEventBus channel; every other result reaches only super.
        if (resultCode == RESULT_OK && requestCode == 909) {
            LiveEventBus.get("camera_data", Intent.class).post(data);
        }
    }
}
