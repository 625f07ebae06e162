/*
 * Shows the certification center with a NotCertifiedFragment in its container and asks the view
 * model for the user's audit info on every resume. The static startAuthen is the entry point into
 * the real-person or goddess flows. It checks conditions in a fixed order: GPS must be on, coarse
 * location must be granted, and then the certification info fetched from the server decides which
 * activity opens. If a check fails, the user is sent to system location settings or to
 * StartCertificationActivity instead, and nothing is fetched.
 */
package com.belnetec.underthemoon.logic.certification.certificationcenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.belnetec.baselibrary.CertificationManager;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.location.LocationManager;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityCertificationCenterBinding;
import com.belnetec.underthemoon.logic.certification.StartCertificationActivity;
import com.belnetec.underthemoon.logic.certification.goddesscertification.GoddessCertificationActivity;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;

public class CertificationCenterActivity extends BaseWeek8Activity<ActivityCertificationCenterBinding, CertificationViewModel> {

    private Fragment fragment;

    @Override
    public void initImmersionBar() {
        // Pushes the title bar below the status bar and lets the status and navigation bar icons
        // follow dark mode. The navigation bar takes the primary color.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_certification_center);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // The title text sits inside the title bar's own nested binding, not in the activity
        // layout.
        binding.titleBar.getBinding().tvTitle.setText("认证中心");
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The existing instance is reused when there is one, so calling this again puts the same
        // fragment back into the container instead of a new one.
        if (fragment == null) {
            fragment = new NotCertifiedFragment();
        }
        // replace removes whatever fragment_container held. commit only schedules the transaction,
        // so the fragment is not attached when this line returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any activity startAuthen opened, so the
        // audit request repeats each time the screen comes back.
        viewModel.getUserAuditInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    /**
     * Swaps the container to the given fragment and falls back to a NotCertifiedFragment when null
     * is passed.
     */
    private void replace(Fragment fragment, CertificationInfo data) {
        if (fragment==null)
            fragment= new NotCertifiedFragment();

        if (fragment!=null){
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }


    public static void startAuthen(Context context, boolean isRealPerson) {
        // A null context ends the call without any navigation.
        if (context == null) {
            return;
        }
        // GPS is checked before permission. When it is off, only the system location settings
        // open, and the caller has to invoke startAuthen again afterwards.
        if (!LocationManager.isGpsEnabled(context)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            ActivityWrap.Companion.startActivity(context, intent);
            return;
        }

        if (CqPermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Bundle bundle = new Bundle();
            // Passes the flow to StartCertificationActivity as a number: 1 for real-person, 2 for
            // goddess.
            bundle.putInt("type", isRealPerson ? 1 : 2);
            ActivityWrap.Companion.startActivity(context, StartCertificationActivity.class, bundle);
        } else {
            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
            // When no Week8ViewModel is found for the context, null is passed as the lifecycle
            // model.
            CertificationManager.getCertificationInfo(week8ViewModel == null ? null : week8ViewModel.getLifecycleModel(), new HttpRxObserver<CertificationInfo>() {
                @Override
                public void onSuccess(CertificationInfo certificationInfo) {
                    // The activity is chosen from realCertType. A value of 3 opens
                    // RealPersonAuthActivity. A value of 5 depends on errorStep, so errorStep 2
                    // opens RealPersonAuthActivity and errorStep 0 opens
                    // AvatarAuthenticationActivity. Any other value opens
                    // AvatarAuthenticationActivity.
                    if (isRealPerson) {//真人认证
                        int realCertType = certificationInfo.getRealCertType();
                        if (realCertType == 3) {
                            ActivityWrap.Companion.startActivity(context, RealPersonAuthActivity.class);
                        } else if (realCertType == 5) {
                            if (certificationInfo.getRealCertData().getErrorStep()>0){
                                ActivityWrap.Companion.startActivity(context, RealPersonAuthActivity.class);
                            }else {
                                ActivityWrap.Companion.startActivity(context, AvatarAuthenticationActivity.class);
                            }
                        } else {
                            ActivityWrap.Companion.startActivity(context, AvatarAuthenticationActivity.class);
                        }
                    } else {//女神认证
                        int womanCertType = certificationInfo.getWomanCertType();
                        // The goddess branch opens GoddessCertificationActivity whatever
                        // womanCertType holds.
                        ActivityWrap.Companion.startActivity(context, GoddessCertificationActivity.class);
                    }
                }
            });
        }
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Builds the result launcher through ResourceManager with no result callback.
        return ResourceManager.createActivityResultLauncher(this, null);
    }
}
