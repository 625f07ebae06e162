/*
 * Entry screen for certification that first asks for location access and then routes to the
 * matching certification flow. The type value, read in getIntentInfo, chooses between real-person
 * and goddess certification. Granting the location permission starts a location request in the
 * view model. Each location delivered to locationLiveData refreshes the self info and fetches the
 * certification info; on success, it opens the next screen and finishes this one.
 */
package com.belnetec.underthemoon.logic.certification;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.CertificationManager;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.location.LocationInfo;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityStartCertificationBinding;
import com.belnetec.underthemoon.logic.certification.goddesscertification.GoddessCertificationActivity;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class StartCertificationActivity extends BaseWeek8Activity<ActivityStartCertificationBinding, Week8ViewModel> {
    private int type;

    @Override
    protected void getIntentInfo(Intent intent) {
        // Defaults to 1 when the intent carries no type, which selects the real-person flow.
        type = intent.getIntExtra("type", 1);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.iv_back)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_start_certification);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap cannot
        // fire twice.
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });

        RxView.clicks(binding.btAllowedLocation).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Requests permissionList, which is inherited from the base activity. A denial
                // does nothing and leaves the user on this screen. The rationale case opens the
                // system location settings instead of asking again.
                requestPermission(new PermissionResultCallback() {
                    @Override
                    public void onGranted(String... permissions) {
                        // The result arrives through locationLiveData, which is observed in
                        // initViewObservable.
                        viewModel.locationDelay(0);
                    }

                    @Override
                    public void onDenied(String... permissions) {

                    }

                    @Override
                    public void onShouldShowRationale(String... permissions) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                }, permissionList);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                viewModel.getSelfInfo();

                // Routing waits for this reply. Only onSuccess is overridden here, so nothing is
                // opened when the request fails.
                CertificationManager.getCertificationInfo(getLifecycleModel(), new HttpRxObserver<CertificationInfo>() {

                    @Override
                    public void onSuccess(@NonNull CertificationInfo o) {
                        //type 为 1 走真人认证，否则走女神认证
                        if(type == 1){
                            // Within the real-person flow, a realCertType of 3 goes to
                            // RealPersonAuthActivity and any other value goes to avatar
                            // authentication. For example, type 2 reaches the goddess screen
                            // whatever realCertType is.
                            if(o.getRealCertType() == 3){
                                startActivity(RealPersonAuthActivity.class);
                            }else {
                                startActivity(AvatarAuthenticationActivity.class);
                            }
                        }else {
                            startActivity(GoddessCertificationActivity.class);
                        }
                        // Finishing after the start removes this screen from the back stack, so
                        // pressing Back from the next flow skips it.
                        finish();
                    }
                });
            }
        });
    }
}
