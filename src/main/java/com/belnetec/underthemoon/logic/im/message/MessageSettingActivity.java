/*
 * Shows and edits the user's message settings: an offline auto-reply text and switch, a
 * WeChat-card switch, device-local alert switches, server-side push and do-not-disturb switches,
 * and a quiet-time period. initMvvmData loads a UserSettings snapshot into mUserSettings and
 * circumference paints every control from it without firing listeners. User changes either write
 * mUserSettings straight to the local database or go through viewModel update calls. Their results
 * come back on viewModel.dataWarpLiveData, where initViewObservable routes each response by its
 * API tag and repaints only the affected section.
 */
package com.belnetec.underthemoon.logic.im.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityMessageSettingBinding;
import com.belnetec.underthemoon.logic.settings.TimeSlotDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ruffian.library.widget.RTextView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MessageSettingActivity extends BaseWeek8Activity<ActivityMessageSettingBinding, Week8ViewModel> {

    /**
     * Latest settings snapshot, replaced whole by the initial profile load and by several tagged
     * responses. It stays null until the first load arrives, and most switch listeners return
     * early while it is null, so toggles made before then are not saved.
     */
    private UserSettings mUserSettings;

    /**
     * Created lazily on the first tap of the auto-reply title icon and reused on later taps.
     */
    PopupTipWindow popupTipWindow;

    /**
     * Places the title bar below the status bar and lets the status and navigation bar icon
     * colours follow dark mode, with 0.2 as the darkening amount.
     */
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

    /**
     * Inflates the data-binding layout; the binding fields used by the init methods below come
     * from this layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewDataBinding(R.layout.activity_message_setting);

    }

    /**
     * Wires every control to its handler. Server-backed switches pass their own view to the view
     * model so the request can be tied to the control that started it. Local-only switches persist
     * mUserSettings immediately.
     */
    @Override
    public void initMvvmView() {
        super.initMvvmView();

        // throttleFirst passes the first tap and drops any further taps within the next 1000 ms,
        // so a double tap opens the tip only once.
        RxView.clicks(binding.autoReplyWhenOffline.getBinding().ivTitleRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        if (popupTipWindow == null) {
                            initPopupWindow();
                        }
                        // The 3 dp value is converted to pixels for the current screen density
                        // before it is used as the popup offset.
                        popupTipWindow.show(binding.autoReplyWhenOffline.getBinding().ivTitleRight, DensityUtil.dip2px(MessageSettingActivity.this, 3f));
                    }
                });
        // The remark text on the auto-reply row acts as the save action. setEditSave enables it
        // only while the typed reply differs from the stored one.
        RxView.clicks(binding.autoReplyWhenOffline.getBinding().tvRemark)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {

                        // Returns without sending anything if the permission check fails. The
                        // false argument is passed the same way as in every other call in this
                        // class.
                        if (!viewModel.checkPermission(false)) {
                            return;
                        }
                        // Only the reply content is set here, and the trailing true argument
                        // differs from the switch-driven calls, which pass false.
                        UserMessageReplyRequest request = new UserMessageReplyRequest();
                        request.setReplyContent(binding.etReplyContent.getText().toString());
                        viewModel.updateUserMessageReply(request, binding.autoReplyWhenOffline.getBinding().tvRemark, true);
                    }
                });

        // Every text change re-runs setEditSave, which compares the text with the stored reply and
        // switches the save label on or off.
        RxTextView.textChanges(binding.etReplyContent)
                .skip(0)
                .subscribe(new HttpRxObserver<CharSequence>() {
                    @Override
                    public void onSuccess(CharSequence charSequence) {
                        setEditSave(charSequence);
                    }
                });

        // Builds a reply-state update from the switch's current checked state. The typed content
        // is attached only when the switch is turned on, so turning it off sends the state alone.
        binding.replyContent.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                Editable editable = binding.etReplyContent.getText();
                UserMessageReplyRequest request = new UserMessageReplyRequest();
                // ConvertUtil turns the boolean into the string form the request carries. The
                // response handler checks that string to decide whether to re-sync the badge.
                request.setReplyState(ConvertUtil.booleanToString(binding.replyContent.getSwitchButton().isChecked()));
                if (isChecked) {
                    request.setReplyContent(editable.toString());
                }
                viewModel.updateUserMessageReply(request, binding.replyContent.getSwitchButton(), false);
            }
        });

        // Reports true exactly when the permission check fails, so the switch can refuse the touch
        // before its state changes. dispatchTouchEvent never intercepts.
        binding.replyContent.getSwitchButton().setOnInterceptListener(new SwitchButton.OnInterceptListener() {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return !viewModel.checkPermission(false);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return false;
            }
        });

        // Sends only the WeChat-card status string. Unlike the push switches below, this listener
        // does not wait for mUserSettings to load.
        binding.sendWeChatBusinessCard.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserMessageReplyRequest request = new UserMessageReplyRequest();
                request.setSendWechatStatus(ConvertUtil.booleanToString(binding.sendWeChatBusinessCard.getSwitchButton().isChecked()));
                viewModel.updateUserMessageReply(request, binding.sendWeChatBusinessCard.getSwitchButton(), false);
            }
        });
        binding.sendWeChatBusinessCard.getSwitchButton().setOnInterceptListener(new SwitchButton.OnInterceptListener() {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return !viewModel.checkPermission(false);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return false;
            }
        });

        // The popup, beep and vibration switches never reach the server. They change the in-memory
        // snapshot and write the whole object back through insertOrReplace.
        binding.newMessagePopup.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }
                mUserSettings.setNewMessagePopup(isChecked);
                DataBasePresenter.getInstance().insertOrReplace(mUserSettings);
            }
        });
        binding.newMessageBeep.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }
                mUserSettings.setNoticeVoice(isChecked);
                DataBasePresenter.getInstance().insertOrReplace(mUserSettings);
            }
        });
        binding.shock.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }
                mUserSettings.setNoticeVibration(isChecked);
                DataBasePresenter.getInstance().insertOrReplace(mUserSettings);
            }
        });

        // Sends the master push flag. When the response succeeds, the observer turns it into a
        // close-notification time and rebuilds the do-not-disturb rows.
        binding.newMessageNotification.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }

                UserSettingRequest request = new UserSettingRequest();
                request.setMessagePushStatus(isChecked);
                viewModel.updateUserSetting(request, binding.newMessageNotification.getSwitchButton(), false);
            }
        });

        // Sends the mute flag. On success the observer stores it in mUserSettings and re-runs
        // setPushNotifyOpen, which shows or hides the time-period row.
        binding.doNotDisturbMode.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }
                UserSettingRequest request = new UserSettingRequest();
                request.setMuteStatus(isChecked);
                viewModel.updateUserSetting(request, binding.doNotDisturbMode.getSwitchButton(), false);
            }
        });

        // Opens the time-slot picker seeded with the period text currently shown on the row, so
        // the dialog can start from the current selection.
        RxView.clicks(binding.chooseTimePeriod)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        TimeSlotDialogFragment timeSlotDialogFragment = TimeSlotDialogFragment.newInstance(binding.chooseTimePeriod.getBinding().tvRemark.getText().toString());
                        timeSlotDialogFragment.setOnSelectTimeListener(new TimeSlotDialogFragment.OnSelectTimeListener() {
                            @Override
                            public void onSelectTime(int startIndex, int endIndex, String startTime, String endTime) {

                                // Joins the two picked times with " - ", for example "22:00" and
                                // "07:00" become "22:00 - 07:00". That string is sent as the mute
                                // time zone, and on success it is stored as the do-not-disturb
                                // time.
                                String value = String.format("%s - %s", startTime, endTime);
                                UserSettingRequest request = new UserSettingRequest();
                                request.setMuteTimeZone(value);
                                viewModel.updateUserSetting(request, binding.chooseTimePeriod, false);
                                timeSlotDialogFragment.dismiss();
                            }
                        });
                        // The listener is attached before show, so a selection always reaches it.
                        // The dialog is dismissed only after the update request has been sent.
                        timeSlotDialogFragment.show(getSupportFragmentManager());
                    }
                });

        // Sends the show-message-details flag. This row is shown only while the do-not-disturb row
        // is visible.
        binding.notificationsShowMessageDetails.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }

                UserSettingRequest request = new UserSettingRequest();
                request.setShowDetailMessage(isChecked);
                viewModel.updateUserSetting(request, binding.notificationsShowMessageDetails.getSwitchButton(), false);
            }
        });

        // The followed, liked, unlocked and new-visitor switches each send a single push flag as a
        // string. The observer does not handle these fields, so the switch keeps whatever state
        // the user gave it.
        binding.followed.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }

                UserSettingRequest request = new UserSettingRequest();
                request.setAttePushStatus(ConvertUtil.booleanToString(isChecked));
                viewModel.updateUserSetting(request, buttonView, false);
            }
        });

        binding.liked.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }
                UserSettingRequest request = new UserSettingRequest();
                request.setLikePushStatus(ConvertUtil.booleanToString(isChecked));
                viewModel.updateUserSetting(request, buttonView, false);
            }
        });

        binding.unlocked.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }
                UserSettingRequest request = new UserSettingRequest();
                request.setUnlockPushStatus(ConvertUtil.booleanToString(isChecked));
                viewModel.updateUserSetting(request, buttonView, false);
            }
        });

        binding.newVisitor.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUserSettings == null) {
                    return;
                }
                UserSettingRequest request = new UserSettingRequest();
                request.setViewPushStatus(ConvertUtil.booleanToString(isChecked));
                viewModel.updateUserSetting(request, buttonView, false);
            }
        });

    }

    /**
     * Builds the tip window with the explanation text for offline auto-reply, which also says the
     * content has no effect while it is under review. The -1f and true arguments are passed to
     * PopupTipWindow unchanged.
     */
    private void initPopupWindow(){
        String content = "开启离线回复后，当你不在线时收到消息会自动回复设置好的内容。审核中时，回复内容不生效";
        popupTipWindow = new PopupTipWindow(this, content, -1f, true);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
    }

    /**
     * Paints the whole screen from mUserSettings in a fixed order: the auto-reply section first,
     * then the local alert switches, then the notification and do-not-disturb cascade, then the
     * push switches. Every switch is set with setCheckedNoEvent, so painting never triggers an
     * update request.
     */
    private void circumference() {
        if (mUserSettings == null) {
            return;
        }
        setAutoReply();

        binding.newMessagePopup.getSwitchButton().setCheckedNoEvent(mUserSettings.getNewMessagePopup());
        binding.newMessageBeep.getSwitchButton().setCheckedNoEvent(mUserSettings.getNoticeVoice());
        binding.shock.getSwitchButton().setCheckedNoEvent(mUserSettings.getNoticeVibration());
        // A close-notification time of zero or less means notifications are on. For example, 0
        // gives isOpen true, while a positive server time recorded when they were switched off
        // gives false.
        setPushNotifyOpen(mUserSettings.getCloseNotificationTime() <= 0, mUserSettings.getDoNotDisturbTime());
        binding.notificationsShowMessageDetails.getSwitchButton().setCheckedNoEvent(mUserSettings.getShowMessageDetail());
        setPushSetting();
    }

    /**
     * Shows the save label and enables it when the current text differs from the stored reply, and
     * clears it otherwise. Enablement follows whether the label has text, so an equal text leaves
     * it disabled. For example, stored "hi" and typed "hi!" shows and enables the label, and
     * retyping "hi" clears it.
     */
    private void setEditSave(CharSequence charSequence) {
        if (mUserSettings == null) {
            return;
        }
        if (!TextUtils.equals(mUserSettings.getReplyContent(), charSequence)) {
            binding.autoReplyWhenOffline.getBinding().tvRemark.setText("保存");
        } else {
            binding.autoReplyWhenOffline.getBinding().tvRemark.setText(null);
        }
        binding.autoReplyWhenOffline.getBinding().tvRemark.setEnabled(!TextUtils.isEmpty(binding.autoReplyWhenOffline.getBinding().tvRemark.getText()));
    }

    /**
     * For gender code 1 the whole auto-reply block is hidden and none of its controls are
     * repainted. Otherwise the stored reply is loaded into the editor and the reply switch is set
     * silently.
     */
    private void setAutoReply() {
        if (mUserSettings == null) {
            return;
        }
        if (viewModel.getSelfInfo().getGender() == 1) {
            binding.clAutoReplyWhenOffline.setVisibility(View.GONE);
        } else {
            binding.clAutoReplyWhenOffline.setVisibility(View.VISIBLE);
            String replyContent = mUserSettings.getReplyContent();
            binding.etReplyContent.setText(replyContent);
            // Compares the stored value with what the editor now holds after setText. When they
            // match, the save label is left empty.
            boolean isEqual = TextUtils.equals(replyContent, binding.etReplyContent.getText());
            binding.autoReplyWhenOffline.getBinding().tvRemark.setText(isEqual ? "" : "保存");
            binding.replyContent.getSwitchButton().setCheckedNoEvent(mUserSettings.getAutoReplyWhenOffline());
            setReplySwitch();
        }
    }

    /**
     * Re-syncs the WeChat-card switch from the snapshot and builds the approval badge beside the
     * reply switch. It reads mUserSettings without its own null check.
     */
    private void setReplySwitch() {
        boolean isAutoReplyWhenOffline = binding.replyContent.getSwitchButton().isChecked();
        binding.sendWeChatBusinessCard.getSwitchButton().setCheckedNoEvent(mUserSettings.getReplySendWeChatCard());
        RTextView textView = binding.replyContent.getBinding().tvRemark;
        String hint;
        // The badge shows only while auto-reply is on. Approval status "1", "2" and "3" each map
        // to a label, and any other value, including null, gives an empty badge.
        if (isAutoReplyWhenOffline) {
            if (TextUtils.equals(mUserSettings.getAutoReplyApprovalStatus(), "1")) {
                hint = "审核中";
            } else if (TextUtils.equals(mUserSettings.getAutoReplyApprovalStatus(), "2")) {
                hint = "审核成功";
            } else if (TextUtils.equals(mUserSettings.getAutoReplyApprovalStatus(), "3")) {
                hint = "审核不通过";
            } else {
                hint = "";
                binding.replyContent.getBinding().tvRemark.setText(hint);
            }
        } else {
            hint = "";
        }
        // An empty hint shows a plain row with a transparent background and zero corner radius. A
        // non-empty hint shows a pill with 3 dp side padding, white text, 4 dp corners and the
        // shadow colour as background.
        if (TextUtils.isEmpty(hint)) {
            textView.getHelper().setCornerRadius(DensityUtil.dip2px(this, 0f));
            textView.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(this,R.color.ps_color_transparent));

        } else {
            textView.setPadding(DensityUtil.dip2px(this, 3f), DensityUtil.dip2px(this, 0f), DensityUtil.dip2px(this, 3f), DensityUtil.dip2px(this, 0f));
            textView.getHelper().setTextColorNormal(ResourceWrap.getColor(this,R.color.white));
            textView.getHelper().setCornerRadius(DensityUtil.dip2px(this, 4f));
            textView.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(this,R.color.default_shadow_color));
        }
        textView.setText(hint);
    }

    /**
     * Silently sets the four push-notification switches from the snapshot; it is also used alone
     * after a push-settings response.
     */
    private void setPushSetting() {
        if (mUserSettings == null) {
            return;
        }
        binding.followed.getSwitchButton().setCheckedNoEvent(mUserSettings.getAttePushNotify());
        binding.liked.getSwitchButton().setCheckedNoEvent(mUserSettings.getBeLikeNotify());
        binding.unlocked.getSwitchButton().setCheckedNoEvent(mUserSettings.getBeUnlockedNotify());
        binding.newVisitor.getSwitchButton().setCheckedNoEvent(mUserSettings.getViewMeNotify());
    }

    /**
     * Applies a cascade. The notification switch controls whether the do-not-disturb row shows.
     * The do-not-disturb switch controls whether the time-period row shows. The do-not-disturb
     * row's visibility controls whether the details row shows.
     */
    private void setPushNotifyOpen(boolean isOpen, String disturbTime) {
        if (mUserSettings == null) {
            return;
        }
        binding.newMessageNotification.getSwitchButton().setCheckedNoEvent(isOpen);
        // Reads the switch back after setting it, so every later step follows the state actually
        // shown. When notifications are off, the do-not-disturb switch is set through setChecked,
        // not the silent variant.
        if (!binding.newMessageNotification.getSwitchButton().isChecked()) {
            binding.doNotDisturbMode.setVisibility(View.GONE);
            binding.doNotDisturbMode.getSwitchButton().setChecked(false);
        } else {
            boolean isDoNotDisturb = mUserSettings.getDoNotDisturb();
            binding.doNotDisturbMode.setVisibility(View.VISIBLE);
            binding.doNotDisturbMode.getSwitchButton().setCheckedNoEvent(isDoNotDisturb);
        }
        // Decided from the do-not-disturb switch as the previous block left it. A hidden row was
        // just forced unchecked, so this hides the time row too.
        if (!binding.doNotDisturbMode.getSwitchButton().isChecked()) {
            binding.chooseTimePeriod.setVisibility(View.GONE);
        } else {
            binding.chooseTimePeriod.setVisibility(View.VISIBLE);
            // An empty caller value falls back to the stored do-not-disturb time. A non-empty
            // value is split by UserSettings.getDisturbTime and rejoined as "first - second" for
            // display.
            if (TextUtils.isEmpty(disturbTime)) {
                disturbTime = mUserSettings.getDoNotDisturbTime();
            }
            if (!TextUtils.isEmpty(disturbTime)) {
                Pair<String, String> p = UserSettings.getDisturbTime(disturbTime, false);
                disturbTime = p.first + " - " + p.second;
            }

            binding.chooseTimePeriod.getBinding().tvRemark.setText(disturbTime);
        }
        // Uses the visibility set above, not the switch state. The details switch therefore
        // appears whenever notifications are on, even with do-not-disturb off.
        if (binding.doNotDisturbMode.getVisibility() != View.VISIBLE) {
            binding.notificationsShowMessageDetails.setVisibility(View.GONE);
        } else {
            binding.notificationsShowMessageDetails.setVisibility(View.VISIBLE);
            binding.notificationsShowMessageDetails.getSwitchButton().setCheckedNoEvent(mUserSettings.getShowMessageDetail());
        }
    }

    /**
     * Starts three loads. The profile settings fill the whole screen through circumference. The
     * push-setting and message-reply requests return later on dataWarpLiveData and overwrite
     * mUserSettings with their own snapshot, so whichever arrives last is the one kept.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The callback replaces the snapshot and repaints every section. Listeners that guard on
        // mUserSettings start working only after this point.
        ProfileManager.getInstance().getUserSettings(null, getLifecycleModel(), new HttpRxObserver<UserSettings>() {
            @Override
            public void onSuccess(UserSettings userSettings) {
                mUserSettings = userSettings;
                circumference();
            }
        });
        viewModel.getUserPushSetting();
        viewModel.getUserMessageReply();
    }

    /**
     * Routes each tagged response. The reply update refreshes the editor state, the setting update
     * adjusts one do-not-disturb field, and the two fetches each repaint their own section.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // On success, returned UserSettings replace the snapshot and recompute the save
                // label, then the keyboard is hidden and the editor loses focus. On success or
                // failure, a request that carried a reply state re-syncs the badge, so a failed
                // toggle is redrawn from the stored values.
                if (dataWrap.equalsTag("api/updateUserStation")) {
                    if (dataWrap.isSuccess()) {
                        Object data = dataWrap.getData();
                        if (data instanceof UserSettings) {
                            mUserSettings = (UserSettings) data;
                            setEditSave(binding.etReplyContent.getText());
                        }
                        SoftKeyboardHelper.hideSoftInput(MessageSettingActivity.this);
                        binding.etReplyContent.clearFocus();

                        Object exaData = dataWrap.getExaData();
                        //仅仅对switch状态同步
                        if (exaData instanceof UserMessageReplyRequest && !TextUtils.isEmpty(((UserMessageReplyRequest) exaData).getReplyState())) {
                            setReplySwitch();
                        }
                    } else {
                        Object exaData = dataWrap.getExaData();
                        //仅仅对switch状态同步
                        if (exaData instanceof UserMessageReplyRequest && !TextUtils.isEmpty(((UserMessageReplyRequest) exaData).getReplyState())) {
                            setReplySwitch();
                        }
                    }
                } else if (dataWrap.equalsTag("api/updateUserSetting")) {
                    // The request sent is returned as extra data. Only the first non-empty field
                    // among push status, mute status and mute time zone is applied, in that order.
                    UserSettingRequest request = (UserSettingRequest) dataWrap.getExaData();
                    if (dataWrap.isSuccess()) {
                        if (!TextUtils.isEmpty(request.getMessagePushStatus())) {
                            boolean isOpen = ConvertUtil.stringToBoolean(request.getMessagePushStatus());
                            // Mirrors the server rule locally: turning on stores 0, turning off
                            // stores the current server time. The <=0 test then gives back the
                            // same on or off state.
                            mUserSettings.setCloseNotificationTime(isOpen ? 0 : DateTimeManager.getInstance().getServerTime());
                            setPushNotifyOpen(mUserSettings.getCloseNotificationTime() <= 0, request.getMuteTimeZone());
                        } else if (!TextUtils.isEmpty(request.getMuteStatus())) {
                            mUserSettings.setDoNotDisturb(ConvertUtil.stringToBoolean(request.getMuteStatus()));
                            setPushNotifyOpen(mUserSettings.getCloseNotificationTime() <= 0, request.getMuteTimeZone());
                        } else if (!TextUtils.isEmpty(request.getMuteTimeZone())) {
                            mUserSettings.setDoNotDisturbTime(request.getMuteTimeZone());
                            // Passes true because the time-period row is reachable only while
                            // notifications are on. The new time string is shown directly, with no
                            // fallback to the stored value.
                            setPushNotifyOpen(true, request.getMuteTimeZone());
                        }
                    }
                } else if (dataWrap.equalsTag("api/getUserSetting")) {
                    if (dataWrap.isSuccess()) {
                        // A null payload leaves the old snapshot untouched. Otherwise the snapshot
                        // is replaced and only the four push switches are repainted.
                        UserSettings userSettings = (UserSettings) dataWrap.getData();
                        if (userSettings == null) {
                            return;
                        }
                        mUserSettings = userSettings;
                        setPushSetting();
                    }
                } else if (dataWrap.equalsTag("api/getUserStation")) {
                    if (dataWrap.isSuccess()) {
                        // Same as above, but only the auto-reply section is repainted from the new
                        // snapshot.
                        UserSettings userSettings = (UserSettings) dataWrap.getData();
                        if (userSettings == null) {
                            return;
                        }
                        mUserSettings = userSettings;
                        setAutoReply();
                    }

                }
            }
        });
    }
}
