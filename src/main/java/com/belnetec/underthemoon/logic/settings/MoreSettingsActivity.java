/*
 * Shows extra settings: a link to the blacklist, account cancellation and a
 * personalized-recommendation switch. Cancellation goes straight to AccountLogoutActivity when the
 * user has no mobile number. Otherwise it first requests an SMS code and, once sendVCodeLiveData
 * delivers it, opens the SMS input screen. The switch starts from cached user settings, and each
 * change sends an update request. Only a successful update writes the new value back into
 * userSettings and the database.
 */
package com.belnetec.underthemoon.logic.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityMoreSettingBinding;
import com.belnetec.underthemoon.logic.login_or_register.InputSmsVerificationActivity;
import com.belnetec.underthemoon.logic.mine.BlackListActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MoreSettingsActivity extends BaseWeek8Activity<ActivityMoreSettingBinding, Week8ViewModel> {

    /**
     * Cached settings loaded in initMvvmData, changed in place after a successful update and then
     * persisted.
     */
    private UserSettings userSettings;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_more_setting);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        RxView.clicks(binding.blackList)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(BlackListActivity.class);
                    }
                });

        RxView.clicks(binding.accountCancellation)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Without a mobile number no code can be sent, so the logout screen opens
                        // with a null code.
                        String mobile = viewModel.getSelfInfo().getMobile();
                        if (TextUtils.isEmpty(mobile)) {
                            AccountLogoutActivity.startAccountLogout(MoreSettingsActivity.this, null);
                        } else {
                            viewModel.sendVCode(mobile, true);
                        }
                    }
                });

        RxView.clicks(binding.personalizedRecommendations)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // A tap on the row flips the switch, which then triggers the
                        // checked-change listener below.
                        binding.personalizedRecommendations.getSwitchButton().switchCheck();
                    }
                });

        // Runs for each checked change, whether it comes from the row tap or from the switch
        // itself. The request carries the new state, and the switch view is passed to
        // updateUserSetting together with false.
        binding.personalizedRecommendations.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                UserSettingRequest request = new UserSettingRequest();
                request.setRecommendStatus(binding.personalizedRecommendations.getSwitchButton().isChecked());
                viewModel.updateUserSetting(request, binding.personalizedRecommendations.getBinding().switchButton, false);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Settings are looked up by the current user's id.
        userSettings = ProfileManager.getInstance().getUserSettings(viewModel.getSelfInfo().getUserId());
        // setCheckedNoEvent sets the starting state without firing the listener, so opening the
        // screen sends no update request.
        binding.personalizedRecommendations.getSwitchButton().setCheckedNoEvent(userSettings.isPersonalizedRecommendation());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.sendVCodeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String vCode) {
                // The received code is passed to the SMS input screen together with the value 2.
                InputSmsVerificationActivity.startInputSmsVerification(MoreSettingsActivity.this, 2, vCode);
            }
        });

        viewModel.sendVCodeFailLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/updateUserSetting")) {
                    // The sent request comes back as extra data, which lets the handler tell which
                    // setting was updated.
                    UserSettingRequest data = (UserSettingRequest) dataWrap.getExaData();
                    if(dataWrap.isSuccess()) {
                        // Only requests that set the recommendation status touch the cache. The
                        // value is read from the switch, which already shows the new state.
                        if(!TextUtils.isEmpty(data.getRecommendStatus())){
                            //更新本地缓存
                            userSettings.setPersonalizedRecommendation(binding.personalizedRecommendations.getSwitchButton().isChecked());
                            //修改缓存
                            DataBasePresenter.getInstance().insertOrReplace(userSettings);
                        }
                    }
                }
            }
        });
    }
}
