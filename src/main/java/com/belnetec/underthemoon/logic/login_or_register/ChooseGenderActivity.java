/*
 * Lets a new user pick a gender during registration and then moves on to profile completion.
 * Tapping the female or male image highlights it and opens a tip dialog stating the choice is
 * final. Confirming there sends the choice to the view model. When the view model posts on
 * selectGenderLiveData, CompleteInformationActivity starts with the highlighted gender. Location
 * permission is requested when data is initialized, and the location is reported once permission
 * is granted. Going back clears the stored profile.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.location.LocationManager;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityChooseGenderBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ChooseGenderActivity extends BaseWeek8Activity<ActivityChooseGenderBinding, Week8ViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_choose_gender);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Routes the back arrow through onBackPressed so the profile is cleared here too.
                onBackPressed();
            }
        });

        // throttleFirst drops taps within 1000 ms of the first, so rapid taps do not stack up tip
        // dialogs.
        RxView.clicks(binding.ivFemale).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                setGender(2);
            }
        });
        RxView.clicks(binding.ivMale).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                setGender(1);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        startLocation();
        // Starts with neither option selected, so setGender sees 0 and the first tap always
        // changes the selection.
        binding.ivFemale.setSelected(false);
        binding.ivMale.setSelected(false);
        binding.ivFemale.setImageResource(binding.ivFemale.isSelected() ? R.drawable.female_selected : R.drawable.female_normal);
        binding.ivMale.setImageResource(binding.ivMale.isSelected() ? R.drawable.male_selected : R.drawable.male_normal);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectGenderLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent = new Intent(ChooseGenderActivity.this, CompleteInformationActivity.class);
                intent.putExtra("gender", binding.ivFemale.isSelected() ? 2 : 1);
                startActivity(intent);
            }
        });
    }

    private void startLocation() {
        // If permission is denied or a rationale is due, nothing happens and no location is sent.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                LocationManager.getInstance().startLocation();
                viewModel.location(getLifecycleModel());
            }

            @Override
            public void onDenied(String... permissions) {

            }

            @Override
            public void onShouldShowRationale(String... permissions) {

            }
        }, permissionList);
    }

    private void setGender(int gender) {
        // Encodes the current selection as 2 female, 1 male or 0 none; the images are redrawn only
        // when the tapped gender differs.
        int genderSelect = binding.ivFemale.isSelected() ? 2 : (binding.ivMale.isSelected() ? 1 : 0);
        if (gender != genderSelect) {
            binding.ivFemale.setSelected(gender == 2 ? true : false);
            binding.ivMale.setSelected(gender == 1 ? true : false);
            binding.ivFemale.setImageResource(gender == 2 ? R.drawable.female_selected : R.drawable.female_normal);
            binding.ivMale.setImageResource(gender == 1 ? R.drawable.male_selected : R.drawable.male_normal);
        }
        // A tip dialog opens on every tap, even when the same gender is tapped again.
        ChooseGenderTipDialogFragment chooseGenderTipDialogFragment = new ChooseGenderTipDialogFragment();
        chooseGenderTipDialogFragment.setSelectGender(gender);
        chooseGenderTipDialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                // The second argument to selectGender is always true here.
                viewModel.selectGender(gender, true);
            }
        });
        chooseGenderTipDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Clears the stored profile before finishing, so leaving this screen discards the
        // registration in progress.
        ProfileManager.getInstance().clean();
        finish();
    }
}
