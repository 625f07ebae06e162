/*
 * Runs an H5 payment page inside an AgentWeb WebView and keeps PaymentService running for as long
 * as the activity lives. startH5Payment passes the page URL and order id. getIntentInfo reads
 * them, and initMvvmView loads the URL with headers taken from a serialized BodyHeaderBean. On
 * each return to the screen after the first, onResume checks whether the web client saw a WeChat
 * or Alipay jump. If so, it asks the user through PaymentConfirmDialogFragment whether payment
 * finished; confirming posts a "payment_loading" event with the order id. Matching
 * "payment_result" events close the activity.
 */
package com.belnetec.underthemoon.logic.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.webview.client.MiddlewareChromeClient;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityH5PaymentBinding;
import com.belnetec.underthemoon.service.PaymentService;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import java.util.Map;

public class H5PaymentActivity extends BaseWeek8Activity<ActivityH5PaymentBinding, WalletViewModel> {
    private static final String TAG = "H5PaymentActivity";
    public static final String PAYMENT_URL = "payment_url";
    public static final String PAYMENT_ORDER_ID = "payment_orderId";
    private String h5payUrl;
    private String mOrderId;
    protected AgentWeb mAgentWeb;
    /**
     * The same Intent starts the service in onCreate, starts it again on confirmation, and stops
     * it in onDestroy.
     */
    private Intent paymentService;
    /**
     * Set once a WeChat or Alipay jump is seen, and never cleared. After that, the loading dialog
     * can no longer be cancelled.
     */
    private boolean hasPay = false;
    private boolean loadFinish = false;
    /**
     * Counts every onResume, including the first one on launch, so a value above 1 means the user
     * has come back from another screen or app.
     */
    private int resumeCount = 0;
    private PaymentConfirmDialogFragment mConfirmDialog;
    private MiddlewareWebViewClient mWebViewClient = new MiddlewareWebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {


            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.d(TAG, "open url:" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadFinish = true;
        }

    };

    private MiddlewareChromeClient mWebChromeClient = new MiddlewareChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        h5payUrl = intent.getStringExtra(PAYMENT_URL);
        mOrderId = intent.getStringExtra(PAYMENT_ORDER_ID);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentBar().init();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Assigning the flags replaces any existing window flags with only keep-screen-on. An
        // alpha of 0.6 makes the whole window partly see-through.
        attributes.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        attributes.alpha = 0.6f;
        window.setAttributes(attributes);
        paymentService = new Intent(this, PaymentService.class);
        startService(paymentService);
        setContentViewDataBinding(R.layout.activity_h5_payment);
    }

    public static void startH5Payment(Context context, String url, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(PAYMENT_URL, url);
        bundle.putString(PAYMENT_ORDER_ID, orderId);
        ActivityWrap.startActivity(context, H5PaymentActivity.class, bundle);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // The web view is attached with 0×0 LinearLayout params. Unknown URL schemes are
        // intercepted, and opening other pages asks the user first.
        AgentWeb.CommonBuilder commonBuilder = AgentWeb.with(this)
                .setAgentWebParent(binding.paymentContainer, new LinearLayout.LayoutParams(0, 0))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl();
        // Headers must go on the builder before createAgentWeb, because they become part of the
        // AgentWeb it builds.
        addHeader(commonBuilder);
        mAgentWeb = commonBuilder.createAgentWeb()
                .ready()
                .go(h5payUrl);
    }

    public void addHeader(AgentWeb.CommonBuilder commonBuilder) {
        BodyHeaderBean headerBean = new BodyHeaderBean();
        String s = GsonUtils.toJson(headerBean);
        // The bean is turned into JSON and then into a string map. Each entry becomes one extra
        // HTTP header, and an empty map adds none.
        Map<String, String> stringStringMap = GsonUtils.changeGsonToMap(s);
        for (Map.Entry<String, String> entry : stringStringMap.entrySet()) {
            commonBuilder.additionalHttpHeader(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The loading dialog starts out non-cancelable. onResume later makes it cancelable again
        // only while hasPay is false.
        viewModel.showDialogView(BaseViewModel.DialogConfig.create().cancelable(false).cancelableOutside(false));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("payment_result", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult result) {
                int payType = result.getPayType();
                int payOption = result.getPayOption();
                // payOption -1 always closes the page. payOption 0 or 2 closes it only for
                // payTypes 0 to 3, and anything else keeps it open.
                switch (payOption) {
                    case -1:
                        ActivityWrap.finishActivity(H5PaymentActivity.this);
                        break;
                    case 0:
                    case 2:
                        switch (payType) {
                            case 1:
                            case 0:
                                ActivityWrap.finishActivity(H5PaymentActivity.this);
                                break;
                            case 3:
                            case 2:
                                ActivityWrap.finishActivity(H5PaymentActivity.this);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example to step back in web history. Only keys it does
        // not consume reach the default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
        resumeCount++;
        // WeChat is checked first. Alipay counts only once its loading state is over. Example:
        // launch gives resumeCount 1 with no dialog; after returning from WeChat it is 2, so the
        // dialog opens in WeChat mode.
        if (mWebViewClient.isWechatPay()) {
            hasPay = true;
            if (resumeCount > 1) {
                showConfirmDialog(false);
            }
        } else if (mWebViewClient.isAlipay() && !mWebViewClient.isAlipayLoading()) {
            hasPay = true;
            if (resumeCount > 1) {
                showConfirmDialog(true);
            }
        }
        if (loadingDialogFragment != null) {
            loadingDialogFragment.setCancelable(!hasPay);
            loadingDialogFragment.setCanceledOnTouchOutside(!hasPay);
        }
    }

    private void showConfirmDialog(boolean isAlipay) {
        // Guards against stacking a second confirmation when the activity resumes again while one
        // is still showing.
        if (mConfirmDialog != null && mConfirmDialog.isAdded()) {
            return;
        }
        PaymentConfirmDialogFragment confirmDialogFragment = new PaymentConfirmDialogFragment();
        mConfirmDialog = confirmDialogFragment;
        confirmDialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                startService(paymentService);
                // Posts payType 3 (H5 Alipay) or 1 (H5 WeChat) with payOption 1, and attaches the
                // order id. The dialog itself stays open.
                PayResult result = PayResult.create(isAlipay ? 3 : 1).payOption(1).extData(mOrderId);
                LiveEventBus.get("payment_loading", PayResult.class).post(result);
            }
        });
        confirmDialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Choosing "not paid" closes the dialog and leaves the payment page altogether.
                dialog.dismiss();
                ActivityWrap.finishActivity(H5PaymentActivity.this);
            }
        });
        confirmDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web lifecycle is ended after the base onDestroy. The service is stopped only if
        // onCreate created its Intent.
        mAgentWeb.getWebLifeCycle().onDestroy();
        if (paymentService != null) {
            stopService(paymentService);
        }
    }
}
