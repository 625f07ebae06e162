/*
 * Splash screen that decides where the app goes at startup. onCreate drops duplicate launches,
 * logs launch events, hands the intent to OpenInstall and closes other activities. initMvvmData
 * then optionally runs the update check, and its no-update or error callback calls startEntry.
 * startEntry either refreshes the stored user's details or goes straight to startEnter(null); the
 * two LiveData observers finish the IM login or city-recommendation step and also call startEnter.
 * startEnter shows the protocol consent dialog when consent has not been given, and otherwise
 * calls countDown, which routes to LoginTransitionActivity or
 * ActivityRouter.checkUserInfoComplete.
 */
package com.belnetec.underthemoon.logic;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imlib.IMManager;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.login_or_register.AppProtocolDialogFragment;
import com.belnetec.underthemoon.logic.login_or_register.LoginTransitionActivity;
import com.belnetec.underthemoon.service.DbService;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.viewmodel.SplashViewModel;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.UpdateDialogFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LaunchEntryActivity extends BaseLiveActivity<ViewDataBinding, SplashViewModel> {
    private static final String TAG = "LaunchEntryActivity";

    /**
     * Wall-clock millis recorded in initMvvmData when the startup requests begin.
     */
    private long sTime;

    private final long maxShowTime = 2000;

    /**
     * Holds the pending countDown timer, which countDown replaces so only the latest routing timer
     * stays active.
     */
    private Disposable disposable;
    /**
     * Defaults to true. A launching intent can pass false under "refresh user information" to skip
     * the update check and go straight to startEntry.
     */
    private boolean refreshUserInfo = true;
    /**
     * OpenInstall wake-up callback used by both onCreate and onNewIntent; it only logs the
     * received AppData.
     */
    private AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();//获取渠道参数
            String bindData = appData.getData();//获取绑定数据
            LogUtil.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }
    };

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if(intent != null){
            refreshUserInfo = intent.getBooleanExtra("refresh user information", true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system only brought an existing task to the front, this new splash instance
        // finishes at once. The running screens stay as they were, and none of the setup below
        // runs.
        if ((getIntent() != null) && ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)) {
            finish();
            return;
        }

        setContentViewDataBinding(R.layout.activity_lunch);
        // The launch event is stamped with server time from DateTimeManager rather than the device
        // clock.
        String timeStr = DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime());
        ReportUtil.onEventObject(this, "app_launch", timeStr, null);
        viewModel.reportAppEvent("open_app", null, false);
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        // Other activities are closed so the routing that follows starts a fresh stack.
        AppManager.getInstance().finishOtherActivity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent is also passed to OpenInstall so wake-up data from it is read.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    public void initImmersionBar() {
        // The system bars are hidden for a full-screen splash.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // DbService work is queued with the application context, so it is not tied to this
        // short-lived activity.
        DbService.enqueueWork(getApplicationContext());
        //记录网络请求开始时间
        sTime = System.currentTimeMillis();
        if(refreshUserInfo){
            // Routing continues from noNewApp or onError. While the update dialog is shown,
            // startEnter returns early because UpdateDialogFragment.isShow is set.
            viewModel.allenVersionChecker(this, false, new UpdateCallback() {
                @Override
                protected void noNewApp() {
                    super.noNewApp();
                    startEntry();
                }

                @Override
                protected UpdateAppBean parseJson(String json) {
                    UpdateAppBean updateAppBean = new UpdateAppBean();
                    CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                    if(checkUpdateBean != null){
                        boolean uploadState = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());
                        //非强更不在首页显示更新弹窗
                        if(PackageUtils.isFirstActivity(LaunchEntryActivity.this)){
                            if(checkUpdateBean.getMustStatus() != 1){
                                uploadState = false;
                            }
                        }
                        updateAppBean
                                .setPromptEveryTime(false)
                                .setUpdate(uploadState ? "Yes" : "No")
                                .setNewVersion(checkUpdateBean.getAppCode())
                                .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                .setUpdateButtonText("立即体验")
                                .setUpdateLog(checkUpdateBean.getVersionDescribe())
                                .setConstraint(checkUpdateBean.getMustStatus() == 1);
                    }
                    return updateAppBean;
                }

                @Override
                protected void onError(String message) {
                    super.onError(message);
                    startEntry();
                }
            });
        }else{
            startEntry();
        }
    }

    private void startEntry() {
        // A stored user id leads to a details refresh, and selfLiveData continues the flow.
        // Without one, startEnter(null) leads to the login screen.
        if(!TextUtils.isEmpty(viewModel.getSelfInfo().getUserId())){
            /*启动获取自己的资料*/
            viewModel.getSelfDetails();
        }else {
            startEnter(null);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selfLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount week8User) {
                // A null result blanks the token in the stored self record, saves it, and enters
                // as a logged-out user.
                if (week8User == null) {
                    AppAccount selfInfo = viewModel.getSelfInfo();
                    selfInfo.setToken("");
                    DataBasePresenter.getInstance().insertOrReplace(selfInfo);
                    startEnter(null);
                } else {
                    // Without an IM token, the stored self record is saved unchanged and entry
                    // proceeds with the fetched user, skipping IM login.
                    if(TextUtils.isEmpty(week8User.getImToken())){
                        AppAccount selfInfo = viewModel.getSelfInfo();
                        DataBasePresenter.getInstance().insertOrReplace(selfInfo);
                        startEnter(week8User);
                    }else{
                        // Match-flow users skip IM login here. The getUserCityRecommend response
                        // reaches startEnter through the dataWarpLiveData observer below.
                        if(UserUtil.isStartMatchActivity(week8User)){
                            viewModel.getUserCityRecommend(LaunchEntryActivity.class, false);
                        }else{
                            IMManager.getInstance().login(week8User.getImUserId(), week8User.getImToken(), new ValueCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    LogUtil.e(TAG, "s");
                                    startEnter(week8User);
                                }

                                @Override
                                public void onError(int errorCode, String errorMsg) {
                                    // An IM login failure blanks the stored token but still enters
                                    // with the fetched user.
                                    LogUtil.e(TAG, errorMsg);
                                    AppAccount selfInfo = viewModel.getSelfInfo();
                                    selfInfo.setToken("");
                                    DataBasePresenter.getInstance().insertOrReplace(selfInfo);
                                    startEnter(week8User);
                                }
                            });
                        }
                    }
                }
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only the tag is checked, not isSuccess, so any result of this request proceeds
                // with the stored self info.
                if(dataWrap.equalsTag("api/getUserCityRecommend")){
                    startEnter(viewModel.getSelfInfo());
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void startEnter(AppAccount week8User) {
        // Routing is suppressed while the update dialog is up or the activity is already
        // finishing.
        if(UpdateDialogFragment.isShow){
            return;
        }
        if(isFinishing()){
            return;
        }
        // The consent flag "protocol" reads as false when it is absent from preferences.
        boolean consent = SpUtils.getPreferences().getBoolean("protocol", false);
        if(!consent){
            // The consent dialog is shown after a 200 ms timer, and is skipped if the update
            // dialog appeared in the meantime.
            RxHelper.timer(200, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    if(UpdateDialogFragment.isShow){
                        return;
                    }
                    AppProtocolDialogFragment appProtocolDialogFragment = new AppProtocolDialogFragment();
                    appProtocolDialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Declining consent closes the splash, so the user never enters the
                            // app.
                            dialog.dismiss();
                            finish();
                        }
                    });
                    appProtocolDialogFragment.setOnKeyBackListener(new OnKeyBackListener() {
                        @Override
                        public boolean onKeyBack() {
                            // Returning true consumes Back, so the consent dialog cannot be
                            // dismissed with the back key.
                            return true;
                        }
                    });
                    appProtocolDialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            dialog.dismiss();
                            // With no user, LoginTransitionActivity opens while the splash stays.
                            // A known user goes through checkUserInfoComplete, and the splash
                            // finishes.
                            if(week8User == null){
                                startActivity(LoginTransitionActivity.class);
                            }else{
                                ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, week8User);
                                finish();
                            }
                        }
                    });
                    appProtocolDialogFragment.show(getSupportFragmentManager());
                }
            });
        }else{
            if(UpdateDialogFragment.isShow){
                return;
            }
            countDown(week8User);
        }
    }

    /**
     * Cancels any pending routing timer, then routes from a zero-delay Rx timer. Navigation
     * therefore runs asynchronously, after the current call has returned.
     */
    private void countDown(AppAccount week8User) {
        if (disposable != null){
            if(!disposable.isDisposed()){
                disposable.dispose();
                disposable = null;
            }
        }
        RxSubscriptions.remove(this);
        Observable.timer(0, TimeUnit.MILLISECONDS)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        viewModel.location(null);
                        // The update dialog is checked again because it may have appeared between
                        // scheduling and firing.
                        if(UpdateDialogFragment.isShow){
                            return;
                        }
                        if (week8User == null) {
                            // As in the consent path, the login route does not finish the splash,
                            // while the known-user route does.
                            startActivity(LoginTransitionActivity.class);
                        } else {
                            ActivityRouter.checkUserInfoComplete(LaunchEntryActivity.this, week8User);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timer error closes the splash instead of routing.
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The wake-up adapter reference is dropped once the activity is destroyed.
        wakeUpAdapter = null;
    }
}
