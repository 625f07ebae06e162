/*
 * Shows the currently selected payment method as a tappable button and reports clicks to an
 * OnPaymentListener. init inflates the layout with data binding, configures an embedded WebView
 * and wires two throttled click streams: the whole view for paying and the switch control for
 * choosing another method. refresh reads the selected method from PaymentConfig and sets the icon,
 * colour and label; after XML inflation it runs once, posted after onLoadPaymentConfig. h5Pay
 * either opens H5PaymentActivity or, after setSelfHandle(true), loads the page in the embedded
 * WebView and reports loading through the listener.
 */
package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.webview.client.CommonWebChromeClient;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.PaymentButtonBinding;
import com.belnetec.underthemoon.logic.payment.H5PaymentActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.LogUtils;
import com.ruffian.library.widget.RConstraintLayout;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PaymentButton extends RConstraintLayout {

    private static final String TAG = "PaymentButton";


    /**
     * Chooses the h5Pay path: false opens a separate activity, true loads the URL in this view's
     * own WebView.
     */
    private boolean selfHandle = false;

    private PaymentButtonBinding paymentButtonBinding;

    /**
     * Optional; every callback checks it for null, so events before setOnPaymentListener are
     * dropped.
     */
    private OnPaymentListener onPaymentListener;

    public PaymentButton(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PaymentButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PaymentButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // Attaching the layout to this view creates its children before initWebView and the click
        // streams use them.
        paymentButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.payment_button, this, true);
        initWebView();
        // throttleFirst passes the first tap and ignores further taps for 1000 ms, so a double tap
        // yields one payment click; the method is read at tap time, so the latest selection is
        // sent.
        RxView.clicks(this).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        PaymentConfigInfo paymentConfig = PaymentConfig.getSelectPaymentMethod();
                        int payMethod = paymentConfig.getPayMethod();
                        if (onPaymentListener!=null) {
                            onPaymentListener.onPaymentClick(payMethod,paymentConfig);
                        }

                    }
                });
        RxView.clicks(paymentButtonBinding.switchOtherPay).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (onPaymentListener!=null){
                            onPaymentListener.onMorePaymentClick();
                        }
                    }
                });
    }

    /**
     * 支付宝 微信 支付完成后需要重定向 需设置可以直接在webview加载
     */
    public void setSelfHandle(boolean selfHandle) {
        this.selfHandle = selfHandle;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Posting defers the work to a later message, letting the listener load the config before
        // refresh reads it; onFinishInflate runs only after XML inflation, so a button built in
        // code has to call refresh itself.
        paymentButtonBinding.ivWechatPay.post(new Runnable() {
            @Override
            public void run() {
                if (onPaymentListener!=null) {
                    onPaymentListener.onLoadPaymentConfig();
                }
                refresh();
            }
        });
    }


    /**
     * Callbacks raised by this button; onH5PaymentLoading gets true when the embedded page starts
     * loading and false when it finishes.
     */
    public interface OnPaymentListener {

        void onLoadPaymentConfig();

        void onPaymentClick(int payMethod, PaymentConfigInfo paymentConfig);

        void onMorePaymentClick();

        void onH5PaymentLoading(boolean isShow);
    }

    /**
     * Keys weixin and alipay map to bundled icons and their own colours; any other key uses the
     * config's icon with the green colour, and a failed load shows the bt_wechat_pay drawable.
     */
    public void refresh(){

        PaymentConfigInfo paymentConfig = PaymentConfig.getSelectPaymentMethod();
        Object icon = null;
        String backgroundColorNormal;
        if (TextUtils.equals(paymentConfig.getKey(),"weixin")) {
            icon = R.drawable.bt_wechat_pay;
            backgroundColorNormal = "#1CB470";
        } else if (TextUtils.equals(paymentConfig.getKey(),"alipay")) {
            icon = R.drawable.payment_alipay;
            backgroundColorNormal = "#009CDA";
        } else {
            icon = paymentConfig.getIco();
            backgroundColorNormal = "#1CB470";
        }
        GlideApi.with(paymentButtonBinding.ivWechatPay)
                .load(icon)
                .error(R.drawable.bt_wechat_pay)
                .transform(new CenterCrop())
                .into(paymentButtonBinding.ivWechatPay);
        // The colour string is parsed by ResourceWrap and set as the normal-state background of
        // the inner button.
        paymentButtonBinding.btWechatPay.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(backgroundColorNormal));
        paymentButtonBinding.tvWechatPay.setText(paymentConfig.getName());

    }

    /**
     * Without self handling, the URL's query is parsed and its order_id is passed with the URL to
     * H5PaymentActivity.
     */
    public void h5Pay(String payUrl){
        if (!selfHandle) {
            Map<String, String> map = HttpParams.toMap(payUrl);
            H5PaymentActivity.startH5Payment(getContext(), payUrl, map.get("order_id"));
        } else {
            // Headers come from a new BodyHeaderBean serialized to JSON and read back as a map, so
            // the WebView sends that bean's fields as headers.
            Map headerMap = GsonUtils.changeGsonToMap(GsonUtils.toJson(new BodyHeaderBean()));

            // WebView calls must run on the main thread, so calls from other threads are posted to
            // this view.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                paymentButtonBinding.paymentWebview.loadUrl(payUrl, headerMap);
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        paymentButtonBinding.paymentWebview.loadUrl(payUrl, headerMap);
                    }
                });
            }
        }
    }

    public void onPayRedirect(){

    }

    /**
     * Configures the embedded WebView used by h5Pay; the client hooks report page start and finish
     * to the listener.
     */
    private void initWebView() {

        paymentButtonBinding.paymentWebview.setWebViewClient(new MiddlewareWebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (onPaymentListener!=null){
                    onPaymentListener.onH5PaymentLoading(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onPaymentListener!=null){
                    onPaymentListener.onH5PaymentLoading(false);
                }
            }
        });
        paymentButtonBinding.paymentWebview.setWebChromeClient(new CommonWebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        android.webkit.WebSettings webSetting = paymentButtonBinding.paymentWebview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);//隐藏webview缩放按钮
        webSetting.setSavePassword(false);//不保存密码
        // Checked once at setup: with a network, normal caching; offline, cached pages are used
        // even when expired.
        if (AgentWebUtils.checkNetwork(AppUtils.getApp())) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Hardware layers from KitKat up, a software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            paymentButtonBinding.paymentWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            paymentButtonBinding.paymentWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            paymentButtonBinding.paymentWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webSetting.setTextZoom(100);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setBlockNetworkImage(false);// 是否阻止网络图像
        webSetting.setAllowFileAccess(true); // 允许访问文件
        // File URLs may load, but scripts from them cannot read other file URLs or other origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSetting.setAllowFileAccessFromFileURLs(false);
            webSetting.setAllowUniversalAccessFromFileURLs(false);
        }
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            webSetting.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NORMAL);
        }
        webSetting.setLoadWithOverviewMode(false);
        webSetting.setUseWideViewPort(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setNeedInitialFocus(true);// 当webview调用requestFocus时为webview设置节点
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setDefaultFontSize(16);
        webSetting.setMinimumFontSize(12);
        webSetting.setGeolocationEnabled(true);
        // One cache folder serves the geolocation, database and app cache paths.
        String dir = AgentWebConfig.getCachePath(getContext());
        LogUtils.i(TAG, "dir:" + dir + "   appcache:" + AgentWebConfig.getCachePath(getContext()));
        webSetting.setGeolocationDatabasePath(dir);
        webSetting.setDatabasePath(dir);
        webSetting.setAppCachePath(dir);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // Appends extra tokens to the default user agent string so loaded pages see them.
        webSetting.setUserAgentString(webSetting.getUserAgentString().concat(" agentweb/4.0.2 ").concat(" UCBrowser/11.6.4.950 "));
    }

    public void setOnPaymentListener(OnPaymentListener onPaymentListener) {
        this.onPaymentListener = onPaymentListener;
    }
}
