/*
 * Lets the user enter a mobile number and request an SMS verification code for login, phone
 * binding or account cancellation, with the mode read from the "option_type" intent extra. As the
 * user types, the send button is enabled only for an 11-digit number starting with 1. A click on
 * the button, throttled, asks the view model to send a code. The view model's live data then drive
 * the next step: a send result opens the code-input screen with the same mode and number, a
 * failure only closes the dialog, and a native authentication token either skips code entry or,
 * when empty, falls back to sending a code. Backing out clears the stored profile unless the mode
 * is LOGOUT.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivitySmsVerificationLoginOrRegisterBinding;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.viewmodel.SMSVerificationLoginOrRegisterViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SendSMSVerificationActivity extends BaseWeek8Activity<ActivitySmsVerificationLoginOrRegisterBinding, SMSVerificationLoginOrRegisterViewModel> {

    /**
     * Mode values carried in "option_type"; they choose the title in initMvvmData and the back
     * behaviour, and are forwarded to the code-input screen.
     */
    public static final int LOGIN = 0;
    public static final int BIND_PHONE = 1;
    public static final int LOGOUT = 2;

    /**
     * The initial BIND_PHONE is overwritten in initDataBeforeView, where a missing extra yields
     * LOGIN instead.
     */
    private int type = BIND_PHONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_sms_verification_login_or_register);
    }

    /**
     * The themeType given here is stored under "option_type" and read back in initDataBeforeView.
     */
    public static void startSendSMSVerification(Context context, int themeType) {
        Intent intent = new Intent(context, SendSMSVerificationActivity.class);
        intent.putExtra("option_type", themeType);
        ActivityWrap.Companion.startActivity(context, intent);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        type = getIntent().getIntExtra("option_type", LOGIN);
    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        // titleBarMarginTop pushes the back button below the status bar so it is not covered by
        // it.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.iv_back)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)//导航栏颜色
                .init();

    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        RxView.clicks(binding.ivBack)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        onBackPressed();
                    }
                });

        // RxBinding's textChanges also emits the current text on subscription, so the button state
        // is set before the first keystroke.
        RxTextView.textChanges(binding.mobilePhoneNumber)
                .skip(0)
                .subscribe(new HttpRxObserver<CharSequence>() {
                    @Override
                    public void onSuccess(CharSequence charSequence) {
                        // An empty field shows a smaller text size (15) and any entered digits a
                        // larger one (21).
                        if (charSequence.length() == 0) {
                            binding.mobilePhoneNumber.setTextSize(15);
                        } else {
                            binding.mobilePhoneNumber.setTextSize(21);
                        }

                        // For example "13800000000" (11 chars, leading 1) enables and selects the
                        // button, "23800000000" disables it and shows a warning toast, and a
                        // 10-digit entry just disables it.
                        if (charSequence.length() == 11) {
                            if (!charSequence.toString().startsWith("1")) {
                                binding.btSendVerification.setEnabled(false);
                                ToastUtils.showIvToast(SendSMSVerificationActivity.this, "手机号不合法", R.drawable.toast_warning, 0);
                            } else {
                                binding.btSendVerification.setEnabled(true);
                                binding.btSendVerification.setSelected(true);
                            }
                        } else {
                            binding.btSendVerification.setEnabled(false);
                        }
                    }
                });
        // throttleFirst drops further taps for 500 ms after one is accepted, so a double tap sends
        // one request.
        RxView.clicks(binding.btSendVerification)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // The selected flag is set only once a valid 11-digit number has been
                        // typed, so taps before that send nothing.
                        if (binding.btSendVerification.isSelected()) {
                            String phoneNumber = binding.mobilePhoneNumber.getText().toString();
                            if (type == LOGIN) {
                                viewModel.sendVCode(phoneNumber, true);
                            } else {
                                viewModel.sendVCode(phoneNumber, true);
                            }
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.sendVCodeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.dismissDialogView();
                InputSmsVerificationActivity.startInputSmsVerification(SendSMSVerificationActivity.this,
                        type, binding.mobilePhoneNumber.getText().toString());
            }
        });

        viewModel.sendVCodeFailLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                viewModel.dismissDialogView();
            }
        });

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to a normal SMS
        // send with false as the second argument; a non-empty token skips code entry and lets
        // ActivityRouter check the user's profile.
        viewModel.nativeAuthenticationLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String simFreeToken) {
                if (TextUtils.isEmpty(simFreeToken)) {
                    String phoneNumber = binding.mobilePhoneNumber.getText().toString();
                    viewModel.sendVCode(phoneNumber, false);
                } else {
                    dismissDialogView();
                    showToast("识别为本机号码，已为您跳过验证码授权");
                    ActivityRouter.checkUserInfoComplete(SendSMSVerificationActivity.this,
                            viewModel.getSelfInfo());
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // LOGIN and any other unmatched type keep this resource title; only BIND_PHONE and LOGOUT
        // replace it.
        String title = getString(R.string.sms_verification_code_login_or_register);
        switch (type) {
            case BIND_PHONE:
                title = "绑定手机号";
                break;
            case LOGOUT:
                title = "注销账号";
                break;
        }
        binding.tvTitle.setText(title);


        // Asks for SMS receive and read permissions; the callbacks do nothing, so granting or
        // denying does not change this screen's flow.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {

            }

            @Override
            public void onDenied(String... permissions) {

            }

            @Override
            public void onShouldShowRationale(String... permissions) {

            }
        }, "android.permission.RECEIVE_SMS", "android.permission.READ_SMS");
    }


    @Override
    public void onBackPressed() {
        // The default back handling is replaced; every mode finishes the activity, but only
        // non-LOGOUT modes first clear the ProfileManager data.
        if (type == LOGOUT) {
            finish();
        } else {
            ProfileManager.getInstance().clean();
            finish();
        }
    }
}
