/*
 * Login screen offering SMS login and WeChat login, where both are blocked until the agreement
 * checkbox is ticked; otherwise a prompt popup is shown beside it. The checkbox state is kept in
 * shared preferences, and the protocol text gets coloured, clickable links to the user agreement
 * and privacy policy pages. An invite code read from OpenInstall install data is sent with the
 * WeChat token to LoginViewModel. Event-bus observers for view clicks and WeChat tokens are
 * registered forever in initViewObservable and must be removed in onDestroy. Login results arrive
 * through dataWarpLiveData, tagged by endpoint, and a successful login is routed on through
 * ActivityRouter.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.onekeylogin.MyOneKeyLoginManager;
import com.belnetec.underthemoon.Constant;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.databinding.ActivityOnekeyLoginBinding;
import com.belnetec.underthemoon.logic.LaunchEntryActivity;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.viewmodel.LoginViewModel;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrenia.undermoon.wxapi.WXEntryActivity;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OneKeyLoginFailActivity extends BaseLiveActivity<ActivityOnekeyLoginBinding, LoginViewModel>{

    private static final String TAG = OneKeyLoginFailActivity.class.getSimpleName();

    /**
     * Filled asynchronously by getInstall. It stays null if the install data has no invite_code
     * key or the callback has not arrived before a WeChat token does.
     */
    private String mInviteCode;


    IWXAPI wxapi;
    /**
     * Agreement prompt shown next to the checkbox when a login action is tried unchecked. The last
     * initPopupWindow call decides which view it holds.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click handlers and clickLoginObserver call isWXAppInstalled and sendReq on this
        // instance.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        setContentViewDataBinding(R.layout.activity_onekey_login);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.tv_login_tip)
                .statusBarDarkFont(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.tvChooseLoginLogo.setVisibility(View.VISIBLE);
        binding.lottieLoadingView.setVisibility(View.GONE);
        binding.clBottom.setVisibility(View.VISIBLE);
        binding.btLoginByMobile.setVisibility(View.VISIBLE);
        binding.tvOtherPhoneLogin.setVisibility(View.GONE);
        // throttleFirst keeps only the first tap in each one-second window; taps at 0 ms, 400 ms
        // and 1200 ms start handling at 0 ms and 1200 ms only.
        RxView.clicks(binding.btLoginByMobile)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    if (!binding.checkboxLogin.isChecked()) {
                        // The negative offsets pull the popup 12 dp left and 56 dp up from its
                        // drop-down position under the checkbox, so it sits over it.
                        popupWindow
                                .showAsDropDown(binding.checkboxLogin, -DensityUtil.dip2px(OneKeyLoginFailActivity.this,12), -DensityUtil.dip2px(OneKeyLoginFailActivity.this,56), Gravity.START);
                    } else {
                        SendSMSVerificationActivity.startSendSMSVerification(OneKeyLoginFailActivity.this,SendSMSVerificationActivity.LOGIN);
                    }
                });

        RxView.clicks(binding.clWechat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    if (!binding.checkboxLogin.isChecked()) {
                        popupWindow
                                .showAsDropDown(binding.checkboxLogin, -DensityUtil.dip2px(OneKeyLoginFailActivity.this,12), -DensityUtil.dip2px(OneKeyLoginFailActivity.this,56), Gravity.START);
                    } else {
                        // Without WeChat installed only a toast is shown and no auth request is
                        // sent.
                        if (!wxapi.isWXAppInstalled()) {
                            ToastUtils.show(OneKeyLoginFailActivity.this, true, "您的设备未安装微信");
                        } else {
                            SendAuth.Req req = new SendAuth.Req();
                            // This scope asks for user-info authorisation. The state string is
                            // carried with the request to the WeChat SDK.
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            wxapi.sendReq(req);
                        }
                    }

                });

        // Restores the last saved agreement choice, so it is unchecked on first launch because the
        // default is false.
        boolean isCheck = SpUtils.getPreferences().getBoolean("onekey_login_check",false);
        binding.checkboxLogin.setChecked(isCheck);
        // Tapping the bottom area flips the checkbox and saves the new value at once. This handler
        // is not throttled, so every tap flips it.
        RxView.clicks(binding.clBottom)
                .subscribe(unit -> {
                    binding.checkboxLogin.setChecked(!binding.checkboxLogin.isChecked());
                    SpUtils.getPreferences().putBoolean("onekey_login_check",binding.checkboxLogin.isChecked());
                });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        getInstall();
        // This popup is replaced two lines below when initPopupWindow runs again with the image,
        // so the check_prompt image is the prompt actually shown.
        initPopupWindow(binding.checkboxLogin);
        sdkInit("YOUR_ONE_KEY_LOGIN_SDK_SECRET");

        ImageView contentView = new ImageView(this);
        contentView.setImageResource(R.drawable.check_prompt);
        initPopupWindow(contentView);

        String userAgreementStr = getResources().getString(R.string.user_agreement);

        String privacyPolicyStr = getResources().getString(R.string.privacy_policy);


        // Spans are laid over whatever text tvProtocol holds at this point, which must already
        // contain both resource strings.
        SpannableString spannableString = new SpannableString(binding.tvProtocol.getText().toString());
        // 设置颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceWrap.getColor(this,R.color.button_normal_color_start));

        // If the agreement text is not found, indexOf gives -1 and setSpan rejects the negative
        // start, so the layout text and the string resources must match.
        int start = binding.tvProtocol.getText().toString().indexOf(userAgreementStr);
        spannableString.setSpan(foregroundColorSpan, start, userAgreementStr.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ResourceWrap.getColor(this,R.color.button_normal_color_start));
        int start1 = binding.tvProtocol.getText().toString().indexOf(privacyPolicyStr);
        spannableString.setSpan(foregroundColorSpan1, start1, privacyPolicyStr.length() + start1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 1.设置MovementMethod
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // 2.设置highLightColor，否则选中的文字背景颜色为选中的蓝色，可以自己设置
        binding.tvProtocol.setHighlightColor(getResources().getColor(R.color.ps_color_transparent));
        // Clickable spans reuse the same ranges as the colour spans. They only receive taps
        // because LinkMovementMethod was set above.
        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.Companion.startH5Activity(OneKeyLoginFailActivity.this,
                        MyWebViewActivity.class, Constant.getUserPolicyUrl(), "");
            }
        }, start, userAgreementStr.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.Companion.startH5Activity(OneKeyLoginFailActivity.this,
                        MyWebViewActivity.class, Constant.getPrivacyAgreementUrl(), "");
            }
        }, start1, privacyPolicyStr.length() + start1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvProtocol.setText(spannableString);
    }


    private void getInstall() {
        // The install callback's custom data is parsed into a map, and only an invite_code entry
        // is kept.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                if (appData != null){
                    String channelCode = appData.getChannel();   //获取渠道编号
                    String bindData = appData.getData();         //获取自定义参数信息
                    Map<String,String> data = GsonUtils.changeGsonToMap(bindData);
                    if (data != null && data.containsKey("invite_code")) {
                        mInviteCode = data.get("invite_code");
                    }
                }
            }
        });
    }

    private void initPopupWindow(View contentView) {
        // With focusable true the popup takes touches first, and setOutsideTouchable lets a tap
        // outside it dismiss it.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //监听消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the window alpha to fully opaque on dismiss. The cast requires
                // contentView to belong to an Activity, which holds for both views passed here.
                Window window = ((Activity) contentView.getContext()).getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1.0f;
                window.setAttributes(lp);
            }
        });
    }

    /**
     * 获取一键登录token
     */
    public void getLoginToken(int timeOut) {
        showDialogView(BaseViewModel.DialogConfig.create());
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not tied to the lifecycle, so these two observers stay active until
        // onDestroy removes them.
        LiveEventBus.get("CLICK_ONE_KEN_LOGIN_VIEW_ID", Integer.class).observeForever(clickLoginObserver);
        LiveEventBus.get("wx_login",String.class).observeForever(wxLoginObserver);
        // Results from the shared view-model stream are told apart by their request tag.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/wechatLogin")) {
                    // WXEntryActivity is closed as soon as a WeChat login result arrives, before
                    // success is checked.
                    AppManager.getInstance().finishActivity(WXEntryActivity.class);
                    if (dataWrap.isSuccess()) {
                        AppAccount loginUser = (AppAccount)dataWrap.getData();
                        // checkUserInfoComplete receives the logged-in account and decides where
                        // to go next.
                        ActivityRouter.checkUserInfoComplete(OneKeyLoginFailActivity.this,loginUser);
                    } else {
                        AppManager.getInstance().finishActivity(WXEntryActivity.class);
                    }
                } else if (dataWrap.equalsTag("api/aliLogin")) {
                    if (dataWrap.isSuccess()) {
                        AppAccount loginUser = (AppAccount)dataWrap.getData();
                        ActivityRouter.checkUserInfoComplete(OneKeyLoginFailActivity.this,loginUser);
                        // After a successful aliLogin the one-key auth screen is closed as well.
                        MyOneKeyLoginManager.getInstance().finishAuthActivity();
                    }
                }
            }
        });
    }


    private  final  Observer<String> wxLoginObserver = new Observer<String>() {
        @Override
        public void onChanged(String token) {
            // Sends the token with the invite code, which may still be null.
            viewModel.loginByWechat(token,mInviteCode);
        }
    };

    private  final  Observer<Integer> clickLoginObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer viewId) {
            // viewId is unboxed for the comparison. A cl_wechat click event follows the same
            // agreement, install and request checks as the clWechat button.
            if (viewId == R.id.iv_back) {
                finish();
            } else if (viewId == R.id.cl_wechat) {
                if (!binding.checkboxLogin.isChecked()) {
                    popupWindow
                            .showAsDropDown(binding.checkboxLogin, -DensityUtil.dip2px(OneKeyLoginFailActivity.this,12), -DensityUtil.dip2px(OneKeyLoginFailActivity.this,56), Gravity.START);
                } else if (!wxapi.isWXAppInstalled()) {
                    ToastUtils.show(OneKeyLoginFailActivity.this, true, "您的设备未安装微信");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxapi.sendReq(req);
                }
            }
        }
    };

    /**
     * sdk初始化
     */
    public void sdkInit(String appKey) {

    }

    private void oneKeyLogin() {
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the launch entry screen and the one-key auth screen along with this one, and
        // detaches the forever observers so they stop calling into this destroyed activity.
        AppManager.getInstance().finishActivity(LaunchEntryActivity.class);
        LiveEventBus.get("CLICK_ONE_KEN_LOGIN_VIEW_ID", Integer.class).removeObserver(clickLoginObserver);
        LiveEventBus.get("wx_login",String.class).removeObserver(wxLoginObserver);
        MyOneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
