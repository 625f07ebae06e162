/*
 * Runs the login step that opens the carrier one-key auth page and offers SMS and WeChat sign-in
 * as alternatives. onCreate registers the WeChat API, and then oneKeyLogin builds a custom layout
 * for the auth page, binds its buttons and opens the page. The page's callbacks pass the SDK
 * result to LoginViewModel or route to OneKeyLoginFailActivity. The agreement state lives in the
 * "onekey_login_check" preference: the SDK action listener writes it, and the SMS and WeChat
 * handlers read it before acting. An invite code from OpenInstall install data goes along with
 * one-key and WeChat logins, and successful replies lead to ActivityRouter.checkUserInfoComplete.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.onekeylogin.MyOneKeyLoginManager;
import com.belnetec.onekeylogin.OneKeyLoginCallback;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.config.OneKeyLoginConfig;
import com.belnetec.underthemoon.databinding.ActivityOnekeyLoginBinding;
import com.belnetec.underthemoon.logic.LaunchEntryActivity;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.viewmodel.LoginViewModel;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrenia.undermoon.wxapi.WXEntryActivity;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class LoginTransitionActivity extends BaseLiveActivity<ViewDataBinding, LoginViewModel> {
    private static final String TAG = LoginTransitionActivity.class.getSimpleName();

    /**
     * Assigned only by initPopupWindow, whose dismiss listener sets the host window's alpha back
     * to fully opaque.
     */
    private PopupWindow popupWindow;
    private IWXAPI wxapi;
    /**
     * Stays null until the OpenInstall callback finds an invite_code key, and is passed as it
     * stands to oneKeyLogin and loginByWechat. A login that finishes before that callback
     * therefore carries a null invite code.
     */
    private String mInviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding();
        initImmersionBar();
        // wxapi must be assigned before any click reaches the WeChat handlers set up in
        // oneKeyLogin, because they dereference it.
        wxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        wxapi.registerApp("WECHAT_APP_ID");
        oneKeyLogin(this);
    }

    @Override
    public void initImmersionBar() {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar for this screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    public void sdkInit(String value){

    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        sdkInit("CBI3wLRF3QKcA0nLXWLqkGJio//VTO+AnxqUJWZof4hOSrdcx/h8Omsk/LLy9GfV7r/CBcgeY4wTqBXcshzR2fA4bMYL3f+ShMePLhq1kYUAP3wfrzTHfWaCEUy2vFC2xqk7kLaVGCD+J7IU/ZZlvJ9Ww92BnHWrpM60u0Lf3uq/jeQcl59tzdfKibx2jlt0lhfsaHJkm2I2E35r3aWjYLVZTUmdi1IXkrV7OXt3K76qeh1H+NamuVhSpbmTtKAm2cd2zgsKnvHMFJn6WnhnVYtYp0TdLQIOCtQ6dsuNSjr1s1dvHNlzsG==");
        // The install lookup is asynchronous, so mInviteCode is filled in later, if it is filled
        // in at all.
        getInstall();
    }

    private void getInstall(){
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                // When OpenInstall has no install data, appData is null and mInviteCode keeps its
                // value.
                if (appData != null){
                    appData.getChannel();
                    String data = appData.getData();
                    // The data string is parsed as JSON. For example, {"invite_code":"AB12"} sets
                    // mInviteCode to "AB12", while a null map or a missing key leaves it
                    // unchanged.
                    Map map = GsonUtils.changeGsonToMap(data);
                    if (map != null && map.containsKey("invite_code")){
                       mInviteCode =  (String) map.get("invite_code");
                    }
                }
            }
        });
    }

    /**
     * Builds a focusable popup that closes on an outside touch. The dismiss listener casts the
     * content view's context to Activity, so that view must belong to an Activity.
     */
    private void initPopupWindow(final View contentView) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = ((Activity) contentView.getContext()).getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = 1.0f;
                window.setAttributes(attributes);

            }
        });
    }

    /**
     * Inflates the layout shown inside the SDK's auth page rather than as this activity's content.
     * It binds throttled click handlers to the SMS link and the WeChat button, then opens the auth
     * page. The four callbacks from openLoginAuth decide whether this activity stays open, fails
     * over or finishes.
     */
    private void oneKeyLogin(Context context) {
        ActivityOnekeyLoginBinding loginBinding = ActivityOnekeyLoginBinding.inflate(LayoutInflater.from(context));
        // INVISIBLE hides the mobile-login button but keeps its space in the layout, and the
        // other-phone link is shown in its place.
        loginBinding.btLoginByMobile.setVisibility(View.INVISIBLE);
        loginBinding.tvOtherPhoneLogin.setVisibility(View.VISIBLE);

        TextView tvOtherPhoneLogin = loginBinding.tvOtherPhoneLogin;
        CombinationButton clWeChat = loginBinding.clWechat;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        loginBinding.getRoot().setLayoutParams(params);
        loginBinding.lottieLoadingView.playAnimation();

        // throttleFirst lets one click through and drops any others for the next 1000 ms. For
        // example, taps at 0, 400 and 1100 ms fire only at 0 and 1100.
        RxView.clicks(tvOtherPhoneLogin)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // The preference defaults to false, so until the SDK reports code 1 for
                        // tag 2, this tap only shows the agreement toast.
                        if (!SpUtils.getPreferences().getBoolean("onekey_login_check",false)) {
                            showCheckAgreement();
                        }else {
                            SendSMSVerificationActivity.startSendSMSVerification(LoginTransitionActivity.this, SendSMSVerificationActivity.LOGIN);
                        }
                    }
                });


        RxView.clicks(clWeChat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // The same agreement gate applies here; the tap then checks that WeChat is
                        // installed before sending the authorization request.
                        if (!SpUtils.getPreferences().getBoolean("onekey_login_check",false)) {
                            showCheckAgreement();
                        }else  {
                            if (!wxapi.isWXAppInstalled()) {
                                ToastUtils.show(LoginTransitionActivity.this,true,"您的设备未安装微信");
                            } else {
                                SendAuth.Req req = new SendAuth.Req();
                                // snsapi_userinfo asks for profile access. WeChat returns the
                                // state string unchanged with its response.
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                wxapi.sendReq(req);
                            }
                        }
                    }
                });

        // Sets up a single-play Lottie animation from the login_anim.json asset; every listener
        // override either does nothing or defers to the adapter.
        LottieAnimationView lastAnimationView = new LottieAnimationView(context);
        lastAnimationView.setRepeatCount(0);
        lastAnimationView.setAnimation("login_anim.json");
        lastAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        lastAnimationView.playAnimation();


        // The height is 252/360 of the screen width. For example, a 1080 px wide screen gives 1080
        // / 360 * 252 = 756 px, and the float math avoids integer truncation before the final
        // cast.
        float contentWidth = ScreenUtils.getScreenWidth(context) * 1.0f / 360 * 252;
        RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) contentWidth);
        paramsContent.setMargins(0, DensityUtil.px2dip(context, 80), 0, 0);
        paramsContent.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lastAnimationView.setLayoutParams(paramsContent);


        // The auth config is built around the inflated root, so the custom layout must be fully
        // set up before openLoginAuth uses this config.
        ShanYanUIConfig authConfig = OneKeyLoginConfig.getAConfig(context, loginBinding.getRoot());
        // Only tag 2 events are recorded. Code 1 stores true and any other code stores false,
        // which sets the flag that the SMS and WeChat handlers require.
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int tag, int code, String result) {
                if (tag == 2) {
                    SpUtils.getPreferences().putBoolean("onekey_login_check", code == 1);
                }
            }
        });
        MyOneKeyLoginManager.getInstance().openLoginAuth(authConfig, false, new OneKeyLoginCallback() {
            @Override
            public void openLoginAuthSuccess(int code, String result) {

            }

            @Override
            public void openLoginAuthFail(int code, String result) {
                // If the auth page cannot be opened, the user goes to the failure screen and this
                // activity closes.
                startActivity(OneKeyLoginFailActivity.class);
                finish();

            }

            @Override
            public void oneKeyLoginSuccess(int code, String result) {
                // The SDK result string goes to the view model together with whatever invite code
                // is known at this moment.
                if (viewModel != null) {
                    viewModel.oneKeyLogin(result, mInviteCode);
                }
            }

            @Override
            public void oneKeyLoginCancel(int code, String result) {
                // Hides the SDK loading indicator before closing, so it is not left showing.
                MyOneKeyLoginManager.getInstance().setLoadingVisibility(false);
                finish();
            }

            @Override
            public void oneKeyLoginFail(int code, String result) {
                // The SDK's result text is shown as a toast, and then the same failure route as a
                // failed page open is taken.
                ToastUtils.show(LoginTransitionActivity.this,false,result);
                startActivity(OneKeyLoginFailActivity.class);
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever has no lifecycle owner, so these three observers also receive events
        // while the activity is stopped, and they stay registered until onDestroy removes them.
        LiveEventBus.get("CLICK_ONE_KEN_LOGIN_VIEW_ID", Integer.class).observeForever(clickLoginObserver);
        LiveEventBus.get("wx_login", String.class).observeForever(wxLoginObserver);
        viewModel.dataWarpLiveData.observeForever(loginObserver);
    }

    private void showCheckAgreement() {
        ToastUtils.show(this,true,"请勾选协议");
    }

    private final Observer<String> wxLoginObserver = new Observer<String>() {
        @Override
        public void onChanged(String wxCode) {
            // The WeChat code from the bus is sent together with the current invite code.
            viewModel.loginByWechat(wxCode, mInviteCode);
        }
    };

    private final Observer<Integer> clickLoginObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer id) {
            // iv_back closes the screen. cl_wechat sends the WeChat authorization request only
            // once the agreement preference is true.
            if (id == R.id.iv_back){
                finish();
            }else if (id == R.id.cl_wechat){
                if (!SpUtils.getPreferences().getBoolean("onekey_login_check",false)) {
                    showCheckAgreement();
                } else if (!wxapi.isWXAppInstalled()) {
                    ToastUtils.show(LoginTransitionActivity.this,true,"您的设备未安装微信");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxapi.sendReq(req);
                }
            }
        }
    };



    private final Observer<DataWrap> loginObserver = new Observer<DataWrap>() {
        @Override
        public void onChanged(DataWrap dataWrap) {
            // For a WeChat reply, the loading indicator is hidden and WXEntryActivity is finished,
            // whether or not the call succeeded. On success, the data is cast to AppAccount and
            // handed to the router.
            if(dataWrap.equalsTag("api/wechatLogin")){
                MyOneKeyLoginManager.getInstance().setLoadingVisibility(false);
                AppManager.getInstance().finishActivity(WXEntryActivity.class);
                if (dataWrap.isSuccess()){
                    AppAccount account =  (AppAccount) dataWrap.getData();
                    ActivityRouter.checkUserInfoComplete(LoginTransitionActivity.this,account);
                }else  {
                    AppManager.getInstance().finishActivity(WXEntryActivity.class);
                }
            }else if(dataWrap.equalsTag("api/aliLogin")){
                MyOneKeyLoginManager.getInstance().setLoadingVisibility(false);
                if (dataWrap.isSuccess()){
                    AppAccount account =  (AppAccount) dataWrap.getData();
                    ActivityRouter.checkUserInfoComplete(LoginTransitionActivity.this,account);
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Besides finishing LaunchEntryActivity, this removes the three forever observers. Without
        // that, the bus and the view model would keep calling into this destroyed activity. The
        // SDK auth page is then closed as well.
        AppManager.getInstance().finishActivity(LaunchEntryActivity.class);
        LiveEventBus.get("CLICK_ONE_KEN_LOGIN_VIEW_ID", Integer.class).removeObserver(clickLoginObserver);
        LiveEventBus.get("wx_login", String.class).removeObserver(wxLoginObserver);
       viewModel.dataWarpLiveData.removeObserver(loginObserver);
        MyOneKeyLoginManager.getInstance().finishAuthActivity();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returns false, but onCreate still calls initImmersionBar directly, so the bars are
        // hidden anyway.
        return false;
    }
}
