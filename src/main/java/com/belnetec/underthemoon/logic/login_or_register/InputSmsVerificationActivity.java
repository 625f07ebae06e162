/*
 * Lets the user enter the SMS code sent to a phone number, then binds that number, opens account
 * logout with the code, or logs in, depending on the type in the intent. startInputSmsVerification
 * puts the number and type into the intent, and initDataBeforeView reads them back. initMvvmView
 * hooks up the code input and the back and resend buttons. initMvvmData starts a 60-second
 * countdown that keeps resend disabled and requests SMS permissions so a content observer can copy
 * an arriving code to the clipboard. It also fetches an invite code from OpenInstall for the login
 * call, and onPause and onDestroy release the countdown subscription and the observer.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.StringUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityInputSmsVerificationBinding;
import com.belnetec.underthemoon.logic.settings.AccountLogoutActivity;
import com.belnetec.underthemoon.observer.PhoneCodeObserver;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 输入短信验证页
 */

public class InputSmsVerificationActivity extends BaseWeek8Activity<ActivityInputSmsVerificationBinding, Week8ViewModel> {

    /**
     * Set only once the SMS permissions are granted and stays null otherwise, which the teardown
     * methods check before unregistering.
     */
    PhoneCodeObserver mPhoneCodeObserver;
    /**
     * Holds the running countdown's subscription, so cancel() can stop it before a restart or when
     * the screen finishes.
     */
    private Disposable disposable;
    private String mobileNum;
    private int type;

    /**
     * Filled asynchronously by the OpenInstall callback; the login request sends whatever value it
     * holds when the code is completed, which is null if no invite code has arrived yet.
     */
    private String mInviteCode;

    public static void startInputSmsVerification(Context context, int type, String mobileNum) {
        Intent intent = new Intent(context, InputSmsVerificationActivity.class);
        intent.putExtra("mobile_num", mobileNum);
        intent.putExtra("option_type", type);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        mobileNum = getIntent().getStringExtra("mobile_num");
        // A missing extra gives 0, which the code-complete listener handles as a login.
        type = getIntent().getIntExtra("option_type", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_input_sms_verification);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.iv_back)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        RxView.clicks(binding.ivBack)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });

        binding.verificationCodeView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Type 1 binds the number, type 2 passes the code to the account logout screen
                // without any request here, and any other value logs in with the invite code.
                if (type == 1) {
                    new HttpRxObservable<BaseResponse<AppAccount>>() {
                    }.transformation(ApiManager.bindMobile(mobileNum, code), getLifecycleModel()
                    ).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }

                        @Override
                        public void onSuccess(BaseResponse<AppAccount> result) {
                            ActivityRouter.checkUserInfoComplete(InputSmsVerificationActivity.this, result.getData());
                            finish();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // For error code 2, the send-SMS screen is opened in BIND_PHONE mode
                            // first, and then every activity tracked by AppManager is asked to
                            // finish.
                            if (e.getCode() == 2) {
                                SendSMSVerificationActivity.startSendSMSVerification(InputSmsVerificationActivity.this, SendSMSVerificationActivity.BIND_PHONE);
                                AppManager.getInstance().finishAllActivity();
                            }
                        }

                        // onFinish receives both outcomes through its success flag, so the loading
                        // dialog shown in onStart is dismissed whether or not the request
                        // succeeds.
                        @Override
                        public void onFinish(boolean isSuccess, ApiException e) {
                            super.onFinish(isSuccess, e);
                            dismissDialogView();
                        }
                    });
                } else if (type == 2) {
                    AccountLogoutActivity.startAccountLogout(InputSmsVerificationActivity.this, code);
                } else {
                    new HttpRxObservable<BaseResponse<AppAccount>>() {
                    }.transformation(ApiManager.mobileLogin(mobileNum, code, mInviteCode), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }

                        @Override
                        public void onSuccess(BaseResponse<AppAccount> result) {
                            // Unlike the bind branch, this screen does not finish itself here;
                            // checkUserInfoComplete decides where the user goes next.
                            ActivityRouter.checkUserInfoComplete(InputSmsVerificationActivity.this, result.getData());
                        }

                        @Override
                        public void onFinish(boolean isSuccess, ApiException e) {
                            super.onFinish(isSuccess, e);
                            dismissDialogView();
                        }
                    });
                }
            }

            @Override
            public void onInput() {
            }
        });

        // throttleFirst keeps the first click and drops any others within one second, so a double
        // tap sends one request. A successful send restarts the countdown through
        // sendVCodeLiveData.
        RxView.clicks(binding.retrySendTip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        viewModel.sendVCode(mobileNum, true);
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        getInstall();

        // Both READ_SMS and RECEIVE_SMS are requested, and only the granted callback registers the
        // observer; on denial the user types the code by hand.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                fixedPhone(mobileNum);
            }

            @Override
            public void onDenied(String... permissions) {
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
            }
        }, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);

        binding.tvSmsSentTo.setText(String.format("短信验证码已发送到 %s", mobileNum));
        // Started here because the previous screen has just sent a code; the resend tip stays
        // disabled until the countdown ends.
        countDown();
        SoftKeyboardHelper.showSoftInput(binding.verificationCodeView.getEditText());
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each successful resend restarts the countdown, and countDown first cancels any timer
        // still running.
        viewModel.sendVCodeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                countDown();
            }
        });
        viewModel.sendVCodeFailLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {

            }
        });
    }

    private void getInstall() {
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //获取渠道数据
                if (appData != null) {
                    String channelCode = appData.getChannel();
                    //获取自定义数据
                    String bindData = appData.getData();
                    // The OpenInstall custom data is parsed into a map, and the invite code is
                    // kept only when the parse succeeds and the key is present.
                    Map<String, Object> map = GsonUtils.changeGsonToMap(bindData);
                    if (map != null && map.containsKey("invite_code")) {
                        mInviteCode = (String) map.get("invite_code");
                    }
                }
            }
        });
    }

    private void fixedPhone(String mobileNum) {
        mPhoneCodeObserver = new PhoneCodeObserver(this, new Handler(), mobileNum, new PhoneCodeObserver.SmsListener() {
            @Override
            public void onResult(String s) {
                // The code is put on the clipboard rather than into the input view, and the
                // keyboard is raised so the user can paste it. binding is checked because the
                // callback may arrive after the view is gone.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", s);
                cm.setPrimaryClip(mClipData);
                if (binding != null) {
                    SoftKeyboardHelper.showSoftInput(binding.verificationCodeView.getEditText());
                }
                ToastUtils.show(InputSmsVerificationActivity.this,true,"验证码复制成功");
            }
        });
        // With notifyForDescendants set to true, changes anywhere under the SMS provider are
        // reported. The observer is unregistered in onPause when the activity is finishing, else in onDestroy.
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, mPhoneCodeObserver);
    }


    private void fixedPhone() {
        PhoneCodeObserver phoneCodeObserver = new PhoneCodeObserver(this, new Handler(), new PhoneCodeObserver.SmsListener() {
            @Override
            public void onResult(String code) {
                ToastUtils.show(InputSmsVerificationActivity.this, true, code);
            }
        });
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, phoneCodeObserver);
    }

    /**
     * Countdown length in seconds. With take(countTime + 1) and the mapping countTime - tick,
     * interval ticks 0..60 become labels 60 down to 0.
     */
    private final int countTime = 60;
    private int dTime = countTime;

    public void countDown() {
        // Disposes a timer left from an earlier call, so two countdowns never write the tip at the
        // same time.
        cancel();
        // The initial delay is 0, so 60 appears immediately and 0 appears about 60 seconds later,
        // after which onComplete calls reset.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                //倒计时结束后停止计时器
                .take(countTime + 1)
                //变换（显示倒计时）
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong;
                    }
                })
                //在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription, before the first tick: any partial code is cleared
                        // and the resend tip is disabled for the whole countdown.
                        binding.verificationCodeView.clearCode();
                        binding.retrySendTip.setEnabled(false);
                    }
                })
                //防止内存泄漏
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (binding != null) {
                            binding.retrySendTip.setText("00:" + (aLong < 10 ? "0" + aLong : aLong));
                            // The tip ends up showing the retry_send_tip string formatted with the
                            // remaining seconds, for example 7 on the tick that maps to 7.
                            String str = StringUtils.format(binding.retrySendTip, R.string.retry_send_tip, aLong);
                            binding.retrySendTip.setText(str);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error and a normal completion both end in reset, so resend is enabled
                        // again either way.
                        reset();
                    }

                    @Override
                    public void onComplete() {
                        reset();
                    }
                });
    }


    /**
     * Restores dTime to the full length, disposes the subscription, and switches the tip back to
     * the enabled resend text.
     */
    public void reset() {
        dTime = countTime;
        cancel();
        if (binding != null) {
            binding.retrySendTip.setText("重新发送");
            binding.retrySendTip.setEnabled(true);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The countdown is stopped and the observer unregistered only when the activity is
        // finishing, so a paused screen that is still alive keeps both.
        if (isFinishing()) {
            cancel();
            if (mPhoneCodeObserver != null && getContentResolver() != null) {
                getContentResolver().unregisterContentObserver(mPhoneCodeObserver);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPhoneCodeObserver != null) {
            getContentResolver().unregisterContentObserver(mPhoneCodeObserver);
            mPhoneCodeObserver = null;
        }
    }

    /**
     * Does nothing when no countdown has started or it has already been disposed, so reset,
     * countDown and onPause can all call it.
     */
    private void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
