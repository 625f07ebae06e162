package com.belnetec.common.webview.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.LogUtils;
import com.just.agentweb.MiddlewareWebClientBase;

import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.util.List;

/**
 * @Describe WebViewClient 前置中间件，该类拦截了 shouldOverrideUrlLoading 处理一些中间事件 ，比如 Alipay ,微信，协议等
 */
public class MiddlewareWebViewClient extends MiddlewareWebClientBase {
    private static final String TAG = "MiddlewareWebViewClient";
    /**
     * Static, so the counter in the log lines is shared by all instances and both overloads.
     */
    private static int count = 1;
    /**
     * Held as Object and created by reflection. It stays null until the first http(s) URL reaches
     * isAlipay with a live activity.
     */
    private Object mPayTask;
    /**
     * Each payment path sets its own flag and clears the other, so at most one is true after the
     * first payment URL. Neither flag is reset when an ordinary page loads.
     */
    private boolean isWechatPay = false;
    private boolean isAlipay = false;

    public boolean isAlipay() {
        return isAlipay;
    }

    public boolean isWechatPay() {
        return isWechatPay;
    }

    /**
     * 拦截 Url
     *
     * @param webView {@link WebView}
     * @param url     Url
     * @return true 不会执行WebView交给下层代码的父类 ，false 则交给父类 。
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.i("MiddlewareWebViewClient", "MiddlewareWebViewClient"+" -- >  shouldOverrideUrlLoading:" + url + "  c:" + (count++));
        // This String overload only logs and delegates; all routing happens in the
        // WebResourceRequest overload.
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        LogUtil.i("MiddlewareWebViewClient", url + "  c:" + (count++));
        // Checked first, so a yuexiaapp http URL gets the headers and never reaches the Alipay
        // check.
        if (url.contains("yuexiaapp")) {
            view.loadUrl(url, GsonUtils.changeGsonToMap(GsonUtils.toJson(new BodyHeaderBean())));
            return true;
        }
        // Returns directly. An http(s) URL the Alipay SDK does not claim yields false, so the
        // WebView loads it itself and the later checks and super are skipped.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return isAlipay(view, url);
        }

        if (handleCommonLink(view, url)) {
            return true;
        }

        if (url.startsWith("intent://")) {
            handleIntentUrl(view, url);
            LogUtils.i("MiddlewareWebViewClient", "intent url ");
            return true;
        }

        // Launched through a plain VIEW intent. A launch failure is only logged, and the URL still
        // counts as handled.
        if (url.startsWith("weixin://wap/pay?")) {
            LogUtils.i("MiddlewareWebViewClient", "lookup wechat to pay ~~");
            isAlipay = false;
            isWechatPay = true;
            startActivity(view, url);
            return true;
        }

        if (url.startsWith("alipays://")) {
            boolean lookup = lookup(view, url);
            if (lookup) {
                LogUtils.i("MiddlewareWebViewClient", "alipays url lookup alipay ~~ ");
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    private boolean handleCommonLink(WebView view, String url) {
        // geo matches only the exact prefix "geo:0,0?q=", so other geo URIs are not handled here.
        if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:") || url.startsWith("geo:0,0?q=")) {
            try {
                Activity mActivity = ContextUtil.getActivity(view.getContext());
                // A destroyed activity returns false, so the caller goes on to the remaining
                // scheme checks and finally super.
                if (ContextUtil.isActivityDestroy(mActivity)) {
                    return false;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                if (AgentWebConfig.DEBUG) {
                    e.printStackTrace();
                }
            }
            // True even when no app handles the link, because the exception is swallowed; these
            // schemes never load inside the WebView.
            return true;
        }

        return false;
    }

    private void handleIntentUrl(WebView view, String url) {

        try {
            if (TextUtils.isEmpty(url) || (!url.startsWith("intent://"))) {
                return;
            }
            lookup(view, url);
        } catch (Throwable e) {
            if (LogUtils.isDebug()) {
                e.printStackTrace();
            }
        }

    }

    private boolean isAlipay(final WebView view, final String url) {
        try {

            Activity mActivity = ContextUtil.getActivity(view.getContext());
            if (mActivity == null) {
                return false;
            }
            // Built once with the first activity seen. Later calls reuse it even if the WebView is
            // shown in another activity.
            if (mPayTask == null) {
                Class clazz = Class.forName("com.alipay.sdk.app.PayTask");
                if (clazz != null) {
                    Constructor constructor = clazz.getConstructor(Activity.class);
                    mPayTask = constructor.newInstance(mActivity);
                }
            }

            // Also covers reflection leaving mPayTask null.
            if (!(mPayTask instanceof PayTask)) {
                return false;
            }

            PayTask task = (PayTask) mPayTask;

            boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    final String url = result.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // Loading the return URL goes through runInUiThread because WebView
                        // methods must be called on the UI thread.
                        AgentWebUtils.runInUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(url);
                            }
                        });
                    }
                }
            });
            if (isIntercepted) {
                isAlipay = true;
                isWechatPay = false;
                LogUtils.i("MiddlewareWebViewClient", "alipay-isIntercepted:" + isIntercepted + "  url:" + url);
            }
            return isIntercepted;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Any reflection or SDK failure is printed and treated as not intercepted, so the URL
        // loads normally.
        return false;
    }


    /**
     * 支付宝是否在加载中
     *
     * @return
     */
    public boolean isAlipayLoading() {
        // Copies the field into a local so the type check and the cast act on the same reference.
        Object mPayTask = this.mPayTask;
        if (!(mPayTask instanceof PayTask)) {
            return false;
        }
        PayTask task = (PayTask) mPayTask;
        if (task.b == null) {
            return false;
        } else {
            return true;
        }
    }

    private void startActivity(WebView view, String url) {
        try {
            Activity mActivity = ContextUtil.getActivity(view.getContext());
            if (ContextUtil.isActivityDestroy(mActivity)) {
                return;
            }
            Intent mIntent = new Intent();
            mIntent.setAction("android.intent.action.VIEW");
            Uri mUri = Uri.parse(url);
            mIntent.setData(mUri);
            mActivity.startActivity(mIntent);
        } catch (Exception e) {
            if (LogUtils.isDebug()) {
                e.printStackTrace();
            }
        }
    }

    private boolean lookup(WebView view, String url) {
        try {
            Activity mActivity = ContextUtil.getActivity(view.getContext());
            if (ContextUtil.isActivityDestroy(mActivity)) {
                // A destroyed activity reports true, so callers treat the URL as handled and
                // nothing is loaded.
                return true;
            }
            PackageManager mPackageManager = mActivity.getPackageManager();
            Intent mIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Clearing component and selector makes the system resolve the intent, instead of
            // targeting an explicit component named in the URL.
            mIntent.setComponent(null);
            mIntent.setSelector(null);
            // MATCH_DEFAULT_ONLY keeps only activities with the DEFAULT category, matching what
            // startActivity would launch.
            ResolveInfo mResolveInfo = mPackageManager.resolveActivity(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (mResolveInfo != null) {
                mActivity.startActivity(mIntent);
                return true;
            } else {
                return false;
            }

        } catch (Throwable throwable) {
            if (LogUtils.isDebug()) {
                throwable.printStackTrace();
            }

        }
        return false;
    }


    /**
     * Counts activities able to handle the URL parsed as an intent. It returns 0 for a destroyed
     * activity, an unparseable URL or a null result list.
     */
    private int queryActiviesNumber(WebView view, String url) {

        try {
            Activity mActivity = ContextUtil.getActivity(view.getContext());
            if (ContextUtil.isActivityDestroy(mActivity)) {
                return 0;
            }
            Intent mIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            PackageManager mPackageManager = mActivity.getPackageManager();
            List ret = mPackageManager.queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (ret != null) {
                return ret.size();
            } else {
                return 0;
            }
        } catch (URISyntaxException e) {
            if (LogUtils.isDebug()) {
                e.printStackTrace();
            }
            return 0;
        }
    }


}
