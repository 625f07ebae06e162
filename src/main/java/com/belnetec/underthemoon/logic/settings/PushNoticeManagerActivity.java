/*
 * Shows four notification switches, keeps a cached UserSettings in step with them, and sends each
 * toggle to the server. initMvvmData fills the switches from the locally held profile settings and
 * then asks the view model to load settings. The observer in initViewObservable receives
 * view-model results: when settings arrive it replaces the cache and the switch states, and after
 * a successful update it copies the toggled switch's state into the cache. Each listener sends a
 * request with only one field set, which is how the observer tells which switch a reply belongs
 * to.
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
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityPushNoticeManagerBinding;
import com.scwang.smart.refresh.header.FalsifyHeader;

public class PushNoticeManagerActivity extends BaseWeek8Activity<ActivityPushNoticeManagerBinding, Week8ViewModel> {

    /**
     * Set in initMvvmData and replaced by a loaded result; the update branch of the observer calls
     * setters on it without a null check, so it must already be set when an update reply arrives.
     */
    private UserSettings userSettings;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_push_notice_manager);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        // Each listener builds a fresh request carrying only the toggled setting, so the
        // observer's field checks match just that one switch. This one passes the boolean
        // directly, while the other three turn the state into a string with
        // ConvertUtil.booleanToString.
        binding.messageDetail.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest request = new UserSettingRequest();
                request.setShowDetailMessage(isChecked);
                viewModel.updateUserSetting(request, buttonView, false);
            }
        });

        binding.newAttentionNotice.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest request = new UserSettingRequest();
                request.setAttePushStatus(ConvertUtil.booleanToString(isChecked));
                viewModel.updateUserSetting(request, buttonView, false);
            }
        });
        binding.notificationBeLiked.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest request = new UserSettingRequest();
                request.setLikePushStatus(ConvertUtil.booleanToString(isChecked));
                viewModel.updateUserSetting(request, buttonView, false);
            }
        });
        binding.otherRedMeNotice.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest request = new UserSettingRequest();
                request.setViewPushStatus(ConvertUtil.booleanToString(isChecked));
                viewModel.updateUserSetting(request, buttonView, false);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Switches are enabled and filled from the stored profile settings first, so the screen
        // shows values at once. The view model call at the end then loads settings, and a
        // successful "api/getUserSetting" result in the observer overwrites these values.
        binding.messageDetail.getBinding().switchButton.setEnabled(true);
        binding.newAttentionNotice.getBinding().switchButton.setEnabled(true);
        binding.notificationBeLiked.getBinding().switchButton.setEnabled(true);
        binding.otherRedMeNotice.getBinding().switchButton.setEnabled(true);
        userSettings = ProfileManager.getInstance().getUserSettings(null);
        // Values are filled with setCheckedNoEvent rather than through the change listeners set in
        // initMvvmView, which send an update request on every change.
        binding.messageDetail.getSwitchButton().setCheckedNoEvent(userSettings.getShowMessageDetail());
        binding.newAttentionNotice.getSwitchButton().setCheckedNoEvent(userSettings.getAttePushNotify());
        binding.notificationBeLiked.getSwitchButton().setCheckedNoEvent(userSettings.getBeLikeNotify());
        binding.otherRedMeNotice.getSwitchButton().setCheckedNoEvent(userSettings.getViewMeNotify());
        viewModel.getUserPushSetting();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // exaData carries the request that was sent, and the first non-empty field picks
                // the switch whose current checked state is copied into the cache. For example,
                // turning on the like switch sends only likePushStatus, so only setBeLikeNotify
                // runs.
                if("api/updateUserSetting".equals(dataWrap.getTag())){
                    UserSettingRequest userSettingRequest = (UserSettingRequest) dataWrap.getExaData();
                    // The cache changes only on success, and it takes the switch's current checked
                    // state rather than a value from the reply.
                    if(dataWrap.isSuccess()){
                        if(!TextUtils.isEmpty(userSettingRequest.getMessagePushStatus())){
                            userSettings.setShowMessageDetail(binding.messageDetail.getBinding().switchButton.isChecked());
                        } else if(!TextUtils.isEmpty(userSettingRequest.getAttePushStatus())){
                            userSettings.setAttePushNotify(binding.newAttentionNotice.getBinding().switchButton.isChecked());
                        } else if(!TextUtils.isEmpty(userSettingRequest.getLikePushStatus())){
                            userSettings.setBeLikeNotify(binding.notificationBeLiked.getBinding().switchButton.isChecked());
                        } else if(!TextUtils.isEmpty(userSettingRequest.getViewPushStatus())){
                            userSettings.setViewMeNotify(binding.otherRedMeNotice.getBinding().switchButton.isChecked());
                        } else if(!TextUtils.isEmpty(userSettingRequest.getShowDetailMessageState())){
                            userSettings.setShowMessageDetail(binding.messageDetail.getBinding().switchButton.isChecked());
                        }
                    }else{
                        if(!TextUtils.isEmpty(userSettingRequest.getMessagePushStatus())){
                        } else if(!TextUtils.isEmpty(userSettingRequest.getAttePushStatus())){
                        } else if(!TextUtils.isEmpty(userSettingRequest.getLikePushStatus())){
                        } else if(!TextUtils.isEmpty(userSettingRequest.getViewPushStatus())){
                        } else if(!TextUtils.isEmpty(userSettingRequest.getShowDetailMessageState())){
                        }
                    }
                } else if(dataWrap.equalsTag("api/getUserSetting")){
                    // Only a successful load changes anything, and null data returns early, so the
                    // cache and switches keep the values filled in from the profile.
                    if(dataWrap.isSuccess()){
                        UserSettings userSettings = (UserSettings) dataWrap.getData();
                        if(userSettings == null){
                            return;
                        }
                        // The local variable shadows the field, so the qualified name is needed to
                        // replace the cached copy.
                        PushNoticeManagerActivity.this.userSettings = userSettings;
                        // Each switch is re-enabled and set with setCheckedNoEvent, as in
                        // initMvvmData, so loading is kept apart from the update listeners.
                        binding.messageDetail.getBinding().switchButton.setEnabled(true);
                        binding.messageDetail.getBinding().switchButton.setCheckedNoEvent(userSettings.getShowMessageDetail());
                        binding.newAttentionNotice.getBinding().switchButton.setEnabled(true);
                        binding.newAttentionNotice.getBinding().switchButton.setCheckedNoEvent(userSettings.getAttePushNotify());
                        binding.notificationBeLiked.getBinding().switchButton.setEnabled(true);
                        binding.notificationBeLiked.getBinding().switchButton.setCheckedNoEvent(userSettings.getBeLikeNotify());
                        binding.otherRedMeNotice.getBinding().switchButton.setEnabled(true);
                        binding.otherRedMeNotice.getBinding().switchButton.setCheckedNoEvent(userSettings.getViewMeNotify());
                    }
                }
            }
        });
    }
}
