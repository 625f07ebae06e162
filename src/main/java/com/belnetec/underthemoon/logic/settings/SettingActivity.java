/*
 * Runs the settings screen: each row of the layout is bound to an action, and account and privacy
 * state is kept in step with the server and the local database. initMvvmView registers the click,
 * switch and seek-bar listeners. Privacy changes are sent as a UserSettingRequest through the view
 * model, and the unlock switch writes only to local settings. initMvvmData fills the rows from the
 * account snapshot and per-user settings using setCheckedNoEvent, so restoring state sends no
 * requests. initViewObservable applies server results, dispatched by tag, back onto appAccount and
 * persists it. The listeners and observers dereference appAccount and userSettings, which are
 * assigned only in initMvvmData.
 */
package com.belnetec.underthemoon.logic.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.UserManager;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.FileCacheUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.TelNumMatch;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivitySettingBinding;
import com.belnetec.underthemoon.logic.BindMobileDialogFragment;
import com.belnetec.underthemoon.logic.LaunchEntryActivity;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.underthemoon.logic.mine.AboutUsActivity;
import com.belnetec.underthemoon.push.PushManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.velrenia.undermoon.wxapi.WXEntryActivity;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SettingActivity extends BaseWeek8Activity<ActivitySettingBinding, Week8ViewModel> {

    /**
     * Intent extra key; its value is copied into type in initDataBeforeView.
     */
    public static String TYPE = "type";
    private String type;

    public static final String PUSH_OPEN = "PUSH_OPEN";
    /**
     * Account snapshot taken in initMvvmData; the result observer mutates this same object and
     * then writes it to the database.
     */
    private AppAccount appAccount;
    /**
     * Per-user local settings loaded in initMvvmData; the unlock switch edits it directly, and
     * onPause reads its notification close time.
     */
    private UserSettings userSettings;
    /**
     * Distance labels from R.array.invisible_range, indexed by seek-bar progress minus one, so
     * progress 1 reads index 0.
     */
    private String[] distanceArray;
    /**
     * Whether notifications were open (close time 0) when the screen loaded; onPause compares it
     * with the current value.
     */
    private boolean isOpenNotify = true;
    /**
     * Created on the first WeChat bind tap and reused for later taps.
     */
    private IWXAPI wxapi;
    /**
     * Last authorization code delivered on the "wx_login" event.
     */
    String wechatCode;

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        // Pads the top_status_bar view to the status bar height and lets the library choose dark
        // icons on light backgrounds; the 0.2f alpha darkens the bar on devices that cannot show
        // dark icons.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Read before views are built so later init steps can use it; it stays null when the extra
        // is absent.
        type = getIntent().getStringExtra(TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_setting);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

        binding.titleBar.getBinding().tvTitle.setText("设置");
        // The falsify header and footer give the list an overscroll bounce without ever starting a
        // refresh or a load.
        binding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        binding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));

        RxView.clicks(binding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });

        // throttleFirst passes only the first click in each one-second window, so fast repeat taps
        // cannot clear twice or stack duplicate screens; the other rows use the same guard.
        RxView.clicks(binding.clearCache).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                FileCacheUtil.cleanInternalCache(SettingActivity.this);
                FileCacheUtil.cleanExternalCache(SettingActivity.this);
                ToastUtils.show(SettingActivity.this, true, "清除缓存成功");
                // Size is recomputed from both the internal and external cache folders after
                // clearing, so the row shows what is actually left rather than a fixed zero.
                String cacheSize = FileCacheUtil.getFormatSize(FileCacheUtil.getFolderSize(SettingActivity.this.getCacheDir()) +
                        FileCacheUtil.getFolderSize(SettingActivity.this.getExternalCacheDir()));
                binding.clearCache.getBinding().tvRemark.setText(cacheSize);
            }
        });

        // Sends a request with only the stealth field set. In the observer, that non-empty field
        // selects the branch that flips insbStatus on success.
        binding.stealth.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest userSettingRequest = new UserSettingRequest();
                userSettingRequest.setInsbStatus(isChecked);
                viewModel.updateUserSetting(userSettingRequest, binding.stealth.getBinding().switchButton, false);
            }
        });

        // Same pattern for hiding the WeChat ID; on success the observer flips hidWehcat.
        binding.concealWeChatID.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest userSettingRequest = new UserSettingRequest();
                userSettingRequest.setHidWehcat(isChecked);
                viewModel.updateUserSetting(userSettingRequest, binding.concealWeChatID.getBinding().switchButton, false);
            }
        });

        // Loaded before the seek listener and setInVisibleDistance index into it. The
        // "${PROGRESS}" format shows the raw tick number in the indicator.
        distanceArray = getResources().getStringArray(R.array.invisible_range);
        binding.invisibleRangeSeekBar.setIndicatorTextFormat("${PROGRESS}");
        binding.invisibleRangeSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Progress is used as a 1-based index: progress 2 reads distanceArray[1], and the
                // label is shown at once, before the server answers.
                String distance = SettingActivity.this.distanceArray[seekBar.getProgress() - 1];
                binding.distance.setText(distance);
                UserSettingRequest userSettingRequest = new UserSettingRequest();
                // e.g. "3KM" is sent as "3000" metres
                userSettingRequest.setOutDistance(distance.replace("KM", "000"));
                // No switch is passed because the bar has none. On success the observer parses the
                // metres, e.g. "3000" to 3000, and calls setInVisibleDistance, which sets progress
                // 2 again.
                viewModel.updateUserSetting(userSettingRequest, null, false);
            }
        });

        // Turning on sends "1000", the smallest range, which matches tick 1; turning off sends
        // "0". On success the observer stores the value and shows or hides the range panel and its
        // divider to match the switch.
        binding.notVisibleNearby.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest userSettingRequest = new UserSettingRequest();
                userSettingRequest.setOutDistance(isChecked ? "1000" : "0");
                viewModel.updateUserSetting(userSettingRequest, binding.notVisibleNearby.getBinding().switchButton, false);
            }
        });

        // Local only: no server request is made; the flag goes into userSettings and the database,
        // and an analytics event is stamped with server time. If checkPermission(false) fails, the
        // switch is flipped back without firing this listener again.
        binding.unlockNow.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (viewModel.checkPermission(false)) {
                    userSettings.setUnlockDirectly(isChecked);
                    DataBasePresenter.getInstance().update(userSettings);
                    ReportUtil.onEventObject(SettingActivity.this, isChecked ? "turn_on_Unlock_Now" : "Close_Unlock_Now", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                } else {
                    binding.unlockNow.getSwitchButton().setCheckedNoEvent(!isChecked);
                }
            }
        });

        RxView.clicks(binding.realPersonAuthentication).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(CertificationCenterActivity.class);
            }
        });

        RxView.clicks(binding.bindMobile).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Only an unbound account opens the bind dialog; once a number exists the tap does
                // nothing. The row is refreshed through the "mobile_change" event.
                if (TextUtils.isEmpty(viewModel.getSelfInfo().getMobile())) {
                    new BindMobileDialogFragment().show(getSupportFragmentManager());
                }
            }
        });

        RxView.clicks(binding.bindWechat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // An empty remark means WeChat is not bound, so the tap starts authorization; a
                // non-empty remark offers unbinding instead.
                if (TextUtils.isEmpty(binding.bindWechat.getBinding().tvRemark.getText())) {
                    if (wxapi == null) {
                        wxapi = WXAPIFactory.createWXAPI(SettingActivity.this, "YOUR_WECHAT_APP_ID", true);
                        wxapi.registerApp("YOUR_WECHAT_APP_ID");
                    }
                    if (!SettingActivity.this.wxapi.isWXAppInstalled()) {
                        ToastUtils.show(SettingActivity.this, true, "您的设备未安装微信");
                    } else {
                        final SendAuth.Req req = new SendAuth.Req();
                        // snsapi_userinfo requests authorization for user info, and state is
                        // echoed back by the WeChat SDK in its response. The code comes back
                        // through the "wx_login" event handled in initViewObservable.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        wxapi.sendReq(req);
                    }
                } else {
                    // Unbinding needs confirmation, and taps outside do not dismiss the dialog.
                    // The result arrives tagged api/unbindWechatLogin.
                    new CommonDialogFragment.Builder(SettingActivity.this, getSupportFragmentManager())
                            .setTitle("是否解除微信绑定")
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog fragment) {
                                    fragment.dismiss();
                                    viewModel.unbindWechatLogin(true);
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog fragment) {
                                    fragment.dismiss();
                                }
                            }).show();
                }
            }
        });

        RxView.clicks(binding.moreSetting).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(MoreSettingsActivity.class);
            }
        });

        RxView.clicks(binding.commentsAndFeedback).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(FeedbackAndSuggestionsActivity.class);
            }
        });


        RxView.clicks(binding.aboutUs).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(AboutUsActivity.class);
            }
        });


        RxView.clicks(binding.btLogout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Logout shows a loading dialog and calls UserManager.logout. Both success and
                // error go to LaunchEntryActivity, so the user leaves this screen even when logout
                // fails.
                new CommonDialogFragment.Builder(SettingActivity.this, getSupportFragmentManager())
                        .setTitle(getResources().getString(R.string.tips))
                        .setContent(getResources().getString(R.string.confirm_logout))
                        .setCancelableOutSide(false)
                        .setPositiveButton(getString(R.string.ok), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog fragment) {
                                viewModel.showDialogView(BaseViewModel.DialogConfig.create());
                                UserManager.logout(new ValueCallback<String>() {

                                    @Override
                                    public void onSuccess(String myUID) {
                                        if (viewModel != null) {
                                            viewModel.dismissDialogView();
                                        }
                                        // The push alias is unbound only on success, using the UID
                                        // that logout returns.
                                        PushManager.unBindUserID(BaseWeek8Activity.getWeek8Activity(), myUID);
                                        startActivity(LaunchEntryActivity.class);
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {
                                        if (viewModel != null) {
                                            viewModel.dismissDialogView();
                                        }
                                        startActivity(LaunchEntryActivity.class);
                                    }
                                }, null);
                                // The confirm dialog is dismissed right after logout starts,
                                // without waiting for its callback.
                                fragment.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog fragment) {
                                fragment.dismiss();
                            }
                        }).show();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Fetched once; every later account edit on this screen goes through this object.
        appAccount = viewModel.getSelfInfo();
        // The number is masked for display. The arrow shows only when no number is bound, marking
        // the row as tappable.
        binding.bindMobile.getBinding().tvRemark.setText(TelNumMatch.desensitization(appAccount.getMobile()));
        binding.bindMobile.getBinding().ivRight.setVisibility(TextUtils.isEmpty(appAccount.getMobile()) ? View.VISIBLE : View.GONE);

        // A first value from the account; lines below overwrite it from userSettings, so the bind
        // status stored there wins.
        binding.bindWechat.getBinding().tvRemark.setText(appAccount.getWechat());
        binding.bindWechat.getBinding().ivRight.setVisibility(TextUtils.isEmpty(appAccount.getWechat())? View.VISIBLE : View.GONE);

        // Gender 1 hides the WeChat-ID and nearby rows. setInVisibleDistance also returns early
        // for gender 1, so the hidden range controls are never set.
        if (appAccount.getGender() == 1) {
            binding.stealth.getBinding().settingDivider.setVisibility(View.GONE);
            binding.concealWeChatID.setVisibility(View.GONE);
            binding.notVisibleNearby.setVisibility(View.GONE);
            binding.clNotVisibleNearby.setVisibility(View.GONE);
        }
        // Must be non-null: it is dereferenced at once here, and later by the unlock switch and
        // onPause.
        userSettings = ProfileManager.getInstance().getUserSettings(viewModel.getSelfInfo().getUserId());
        if (userSettings.getBindWechatStatus() == 1) {
            binding.bindWechat.getBinding().tvRemark.setText(userSettings.getBindWechatName());
        } else {
            binding.bindWechat.getBinding().tvRemark.setText("");
        }

        isOpenNotify = userSettings.getCloseNotificationTime() == 0;
        // setCheckedNoEvent restores state without triggering the listeners above, which would
        // otherwise send update requests.
        binding.stealth.getBinding().switchButton.setCheckedNoEvent(appAccount.getInsbStatus() == 1);
        binding.concealWeChatID.getBinding().switchButton.setCheckedNoEvent(appAccount.getHidWehcat() == 1);

        appAccount.getVipStatus();
        // For non-gender-1 accounts this is overwritten by setInVisibleDistance below, e.g.
        // outDistance 3000 leaves the switch off here, then turns it on with progress 2.
        binding.notVisibleNearby.getBinding().switchButton.setCheckedNoEvent(appAccount.getOutDistance() == 1);

        // Initial cache size, computed the same way as after a clear.
        String cacheSize = FileCacheUtil.getFormatSize(FileCacheUtil.getFolderSize(this.getCacheDir()) +
                FileCacheUtil.getFolderSize(this.getExternalCacheDir()));
        binding.clearCache.getBinding().tvRemark.setText(cacheSize);

        userSettings.getCloseNotificationTime();
        setInVisibleDistance(appAccount, appAccount.getOutDistance());
        binding.unlockNow.getBinding().switchButton.setCheckedNoEvent(userSettings.getUnlockDirectly());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One observer serves every view-model result and dispatches on the request tag.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The original request comes back as exaData. Its first non-empty field, checked
                // in the order stealth, WeChat ID, distance, picks the branch.
                if ("api/updateUserSetting".equals(dataWrap.getTag())) {
                    UserSettingRequest userSettingRequest = (UserSettingRequest) dataWrap.getExaData();
                    if (dataWrap.isSuccess()) {
                        if (!TextUtils.isEmpty(userSettingRequest.getInsbStatus())) {
                            // Flips the stored 0/1 instead of reading the request, so it expects
                            // appAccount to match the switch before the change; e.g. insbStatus 0
                            // becomes 1.
                            appAccount.setInsbStatus(appAccount.getInsbStatus() == 1 ? 0 : 1);
                        } else if (!TextUtils.isEmpty(userSettingRequest.getHidWehcat())) {
                            appAccount.setHidWehcat(appAccount.getHidWehcat() == 1 ? 0 : 1);
                        } else if (!TextUtils.isEmpty(userSettingRequest.getOutDistance())) {
                            String outDistance = userSettingRequest.getOutDistance();
                            // e.g. "3000" becomes 3000; setInVisibleDistance then moves the bar to
                            // tick 2 and shows the range panel.
                            appAccount.setOutDistance(NumberUtil.parseInt(outDistance));
                            setInVisibleDistance(appAccount, appAccount.getOutDistance());
                            binding.clNotVisibleNearby.setVisibility(binding.notVisibleNearby.getBinding().switchButton.isChecked() ? View.VISIBLE : View.GONE);
                            binding.notVisibleNearby.getBinding().settingDivider.setVisibility(binding.notVisibleNearby.getBinding().switchButton.isChecked() ? View.VISIBLE : View.GONE);
                        }
                        // Persists the updated account after every successful update, whichever
                        // field changed.
                        DataBasePresenter.getInstance().update(appAccount);
                    } else {
                        if (!TextUtils.isEmpty(userSettingRequest.getInsbStatus())
                                || !TextUtils.isEmpty(userSettingRequest.getHidWehcat())) {
                        } else if (!TextUtils.isEmpty(userSettingRequest.getOutDistance())) {
                            // A failed turn-off ("0") re-checks the switch. A failed distance
                            // change sets the switch from the stored distance, e.g. stored 1000
                            // keeps it on.
                            if (NumberUtil.parseInt(userSettingRequest.getOutDistance()) == 0) {
                                binding.notVisibleNearby.getBinding().switchButton.setCheckedNoEvent(true);
                            } else {
                                binding.notVisibleNearby.getBinding().switchButton.setCheckedNoEvent(appAccount.getOutDistance() > 0);
                            }
                        } else if (TextUtils.isEmpty(userSettingRequest.getMessagePushStatus())
                                && TextUtils.isEmpty(userSettingRequest.getMuteTimeZone())) {
                        }
                    }
                } else if (dataWrap.equalsTag("api/bindWechatLogin")) {
                    if (dataWrap.isSuccess()) {
                        BindWechatInfo bindWechatInfo = (BindWechatInfo) dataWrap.getData();
                        // Status 1 shows the bound name, otherwise blank. The arrow follows
                        // whether the name is empty.
                        if (bindWechatInfo.getBindWechatStatus() == 1) {
                            binding.bindWechat.getBinding().tvRemark.setText(bindWechatInfo.getBindWechatName());
                        } else {
                            binding.bindWechat.getBinding().tvRemark.setText("");
                        }
                        binding.bindWechat.getBinding().ivRight.setVisibility(TextUtils.isEmpty(bindWechatInfo.getBindWechatName())? View.VISIBLE : View.GONE);
                    }
                } else if (dataWrap.equalsTag("api/unbindWechatLogin")) {
                    if (dataWrap.isSuccess()) {
                        // Clearing the remark makes the next tap on the row start binding again.
                        binding.bindWechat.getBinding().tvRemark.setText("");
                        binding.bindWechat.getBinding().ivRight.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        LiveEventBus.get("mobile_change", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                // Refreshes the mobile row from the posted account, with the same masking and
                // arrow rule as initMvvmData.
                binding.bindMobile.getBinding().tvRemark.setText(TelNumMatch.desensitization(appAccount.getMobile()));
                binding.bindMobile.getBinding().ivRight.setVisibility(TextUtils.isEmpty(appAccount.getMobile()) ? View.VISIBLE : View.GONE);
            }
        });

        LiveEventBus.get("wx_login", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String wechatCode) {
                // Keeps the code, closes the WXEntryActivity still on the stack, and sends the
                // bind request. The result arrives tagged api/bindWechatLogin.
                SettingActivity.this.wechatCode = wechatCode;
                AppManager.getInstance().finishActivity(WXEntryActivity.class);
                viewModel.bindWechatLogin(wechatCode, true);
            }
        });

    }

    /**
     * Maps a distance in metres to a seek-bar tick. Both 0 and 1000 map to tick 1, and 20000 maps
     * to tick 5. Any other value leaves the progress unchanged.
     */
    private void setInVisibleDistance(AppAccount appAccount, int inVisible) {
        if (appAccount.getGender() == 1) {
            return;
        }
        // The switch and the panel visibility depend only on whether the distance is positive.
        binding.notVisibleNearby.getBinding().switchButton.setCheckedNoEvent(inVisible > 0);
        binding.clNotVisibleNearby.setVisibility(binding.notVisibleNearby.getBinding().switchButton.isChecked() ? View.VISIBLE : View.GONE);
        binding.notVisibleNearby.getBinding().settingDivider.setVisibility(binding.notVisibleNearby.getBinding().switchButton.isChecked() ? View.VISIBLE : View.GONE);
        switch (inVisible) {
            case 0:
            case 1000:
                binding.invisibleRangeSeekBar.setProgress(1f);
                break;
            case 3000:
                binding.invisibleRangeSeekBar.setProgress(2f);
                break;
            case 5000:
                binding.invisibleRangeSeekBar.setProgress(3f);
                break;
            case 10000:
                binding.invisibleRangeSeekBar.setProgress(4f);
                break;
            case 20000:
                binding.invisibleRangeSeekBar.setProgress(5f);
                break;
            default:
                break;
        }
        // The label is read from the bar after the switch, so an unmapped distance shows the
        // previous tick's label.
        binding.distance.setText(distanceArray[binding.invisibleRangeSeekBar.getProgress() - 1]);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Checked only when the screen is finishing. If the notification state differs from the
        // load-time snapshot, the change is broadcast once as "open notify change".
        if (isFinishing()) {
            if (isOpenNotify != (userSettings.getCloseNotificationTime() == 0)) {
                LiveEventBus.get("open notify change").post("1");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private final Observer<String> wxLoginObserver = new Observer<String>() {
        @Override
        public void onChanged(String wechatCode) {

        }
    };

    @Override
    protected boolean isSwipeBack() {
        return true;
    }
}
