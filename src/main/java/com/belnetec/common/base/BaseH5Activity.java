/*
 * Hosts an H5 page in a WebView built and managed by AgentWeb, with an AndroidJsBridge attached so
 * page scripts can call into the app. Subclasses call initWebView, which runs the setup in order.
 * It reads the URL, title and HTML extras from the intent and copies cookies from the shared
 * OkHttp cookie jar into the WebView CookieManager. It then builds AgentWeb from overridable hook
 * methods (clients, middleware, settings, error page, headers) and finally registers
 * getJavaInterface() on the bridge. mAgentWeb and jsBridge stay null until initWebView has run;
 * after that, pause, resume, destroy, key and back events are forwarded to AgentWeb or the page
 * history.
 */
package com.belnetec.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.R;
import com.belnetec.common.webview.CustomSettings;
import com.belnetec.common.webview.client.CommonWebChromeClient;
import com.belnetec.common.webview.client.CommonWebViewClient;
import com.belnetec.common.webview.client.MiddlewareChromeClient;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.FileCacheUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.language.LanguageManager;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cookie.CookieJarImpl;
import com.github.lzyzsd.jsbridge.AndroidJsBridge;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;

import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * 基于 AgentWeb 的 H5 页面基类
 * @param <V>
 * @param <VM>
 */
public abstract class BaseH5Activity<
        V extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseLiveActivity<V, VM>{

    /**
     * Intent extra keys read by getH5Intent: URL becomes homeUrl and is loaded by go(), DATA is an
     * HTML string loaded after it, and TITLE is kept in mTitle.
     */
    public static final String URL = "URL";
    public static final String TITLE = "url_title";
    public static final String DATA = "data";

    /**
     * Name under which the object from getJavaInterface() is registered on the JS bridge in
     * initAndroidJsBridge; page scripts reach the Java object through this name.
     */
    public static final String JSOBJECTNAME = "appClient";
    public static final String NAMESPACE_webClient = "webClient";

    public static final String H5_BASE_URL = "http://203.0.113.1:81";

    /**
     * Incremented in onLoadResource each time a loaded resource URL equals homeUrl exactly.
     */
    protected int loadTime;
    protected String homeUrl;
    protected String mTitle;
    protected String mData;

    /**
     * Null until buildAgentWeb finishes, which is why the lifecycle and key callbacks check it
     * before use.
     */
    protected AgentWeb mAgentWeb;

    /**
     * First created lazily by getWebView and handed to the builder, then reassigned in
     * buildAgentWeb to the WebView AgentWeb actually created; the bridge and back navigation use
     * that instance.
     */
    protected WebView mBridgeWebView;

    private ErrorLayoutEntity mErrorLayoutEntity;

    private AndroidJsBridge jsBridge;

    /**
     * Order matters: the extras must be read before go(homeUrl), cookies are copied before the
     * first request so it carries them, and the bridge is created last because it needs the built
     * WebView.
     */
    public void initWebView() {
        getH5Intent();
        synCookies(this,null);
        // Remote WebView debugging is switched on only from API 19, where the method exists, and
        // only when the app is flagged debuggable.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        buildAgentWeb();
        initAndroidJsBridge(mBridgeWebView);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Re-applies the stored app language to this activity's context after the base view setup
        // has run.
        LanguageManager.attachBaseContext(this, LanguageManager.getAppLanguage(this));
    }

    /**
     * 当前界面的 WebChromeClient 中间件
     */
    private MiddlewareWebChromeBase mMiddleWareWebChrome;

    /**
     * 当前界面的 WebViewClient 中间件
     */
    private MiddlewareWebClientBase mMiddleWareWebClient;

    /**
     * Throws instead of returning quietly, so calling this before buildAgentWeb has set
     * mBridgeWebView fails at once.
     */
    protected void initAndroidJsBridge(WebView webView) {
        if (webView == null)
            throw new RuntimeException("WebView is null");
        jsBridge = new AndroidJsBridge(webView);
        addJavascriptInterface(JSOBJECTNAME,getJavaInterface());
    }

    /**
     * Js调用android
     * @param name 前端和后端约定好的参数名
     * @param interfaceObj 当前类的对象
     */
    private void addJavascriptInterface(String name, Object interfaceObj) {
        // A null object or an empty name only logs an error and skips registration; nothing is
        // thrown.
        if (interfaceObj == null || TextUtils.isEmpty(name)) {
            LogUtil.e("addJavascriptInterface is fail");
            return;
        }
        getJsBridge().addJavaInterface(name, interfaceObj);
    }

    public AndroidJsBridge getJsBridge() {
        return jsBridge;
    }

    private void buildAgentWeb() {
        // Read before building so its layout and reload id can be passed to setMainFrameErrorView
        // at the end of the chain.
        ErrorLayoutEntity errorLayoutEntity = getErrorLayoutEntity();
        // Each component comes from an overridable hook; getWebLayout and getAgentWebUIController
        // return null here, and that null is passed to the builder unchanged. The -1, -1 layout
        // params mean MATCH_PARENT in both directions.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(getIndicatorColor(),getIndicatorHeight())
                .setWebChromeClient(getWebChromeClient())//WebChromeClient
                .setWebViewClient(getWebViewClient())//WebViewClient
                .setWebView(getWebView())
                .setPermissionInterceptor(getPermissionInterceptor())
                .setWebLayout(getWebLayout())
                .setAgentWebUIController(getAgentWebUIController())
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .setOpenOtherPageWays(getOpenOtherAppWay())//打开其他应用的方式
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .useMiddlewareWebChrome(getMiddleWareWebChrome())//设置WebChromeClient中间件
                .useMiddlewareWebClient(getMiddleWareWebClient())//设置WebViewClient中间件
                .setAgentWebWebSettings(getAgentWebSettings())//设置 AbsAgentWebSettings。
                .setMainFrameErrorView(errorLayoutEntity.layoutRes, errorLayoutEntity.reloadId);//参数1是错误显示的布局，参数2点击刷新控件ID
        // Headers must be added while the builder is still open, before createAgentWeb, so they
        // become part of its configuration.
        addHeader(builder);
        // createAgentWeb, ready and go must run in this order; go starts loading homeUrl, which
        // may be null if the URL extra was missing.
        mAgentWeb = builder
                .createAgentWeb()
                .ready()
                .go(homeUrl);
        // Takes the WebView from AgentWeb's creator so later calls act on the view that is
        // actually shown.
        mBridgeWebView = mAgentWeb.getWebCreator().getWebView();
        // When a DATA extra is present, this HTML load is issued after go(homeUrl), with no base
        // URL and UTF-8 encoding.
        if(!TextUtils.isEmpty(mData)){
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null,mData,"text/html","utf-8",null);
        }
        LogUtil.e(mBridgeWebView.getClass().getName());
    }

    /**
     * 通用Header配置
     */
    public void addHeader(AgentWeb.CommonBuilder builder){
        // The header set comes from serialising a new BodyHeaderBean to JSON and reading it back
        // as a map; each key-value pair becomes one extra HTTP header on AgentWeb's requests.
        String json = GsonUtils.toJson(new BodyHeaderBean());
        Map map = GsonUtils.changeGsonToMap(json);
        for(Object key : map.keySet()){
            builder.additionalHttpHeader((String) key,(String) map.get(key));
        }

    }

    /**
     * 打开其他Activity的方式
     * ASK
     * ALWAYS
     * @return
     */
    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        // With ASK, the user is asked before a link opens another app; override to return another
        // OpenOtherPageWays value.
        return DefaultWebClient.OpenOtherPageWays.ASK;
    }

    /**
     * Height passed to useDefaultIndicator together with getIndicatorColor; override both to
     * restyle the progress bar.
     */
    protected int getIndicatorHeight() {
        return 1;
    }

    protected int getIndicatorColor() {
        return Color.WHITE;
    }

    /**
     * Created once and cached, so a subclass can change layoutRes or reloadId on the returned
     * instance before initWebView and the builder will use those values.
     */
    protected ErrorLayoutEntity getErrorLayoutEntity() {
        if (mErrorLayoutEntity == null)
            mErrorLayoutEntity = new ErrorLayoutEntity();
        return mErrorLayoutEntity;
    }

    protected abstract Object getJavaInterface();

    protected abstract ViewGroup getAgentWebParent();

    public AgentWebUIControllerImplBase getAgentWebUIController() {
        return null;
    }

    /**
     * Returns a new CustomSettings for each call; buildAgentWeb calls it once.
     */
    public IAgentWebSettings getAgentWebSettings() {
        return new CustomSettings();
    }

    protected IWebLayout getWebLayout() {
        return null;
    }

    /**
     * 未创建时新建一个 AgentWebView
     *
     * @return
     */
    protected WebView getWebView() {
        // Reuses a WebView that was already assigned and creates an AgentWebView only when none
        // exists.
        if (mBridgeWebView == null)
            mBridgeWebView = new AgentWebView(this);
        return mBridgeWebView;
    }

    protected PermissionInterceptor getPermissionInterceptor() {
        // Logs each permission request and returns false, so no request is intercepted; returning
        // true would block it.
        return new PermissionInterceptor() {

            /**
             *
             * @param url
             * @param permissions
             * @param action                  资源权限类型。
             * @return  return true 表示拦截
             */
            @Override
            public boolean intercept(String url, String[] permissions, String action) {
                LogUtil.i("url:" + url + "  permission:" + permissions + " action:" + action);
                return false;
            }
        };
    }

    /**
     * onPageFinished reaches the bridge through getJsBridge(), so the bridge created in
     * initAndroidJsBridge is in place for every page that finishes loading.
     */
    protected WebViewClient getWebViewClient() {
        return new CommonWebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.e("url:"+url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bridge script is injected again on each finished page, because a new page
                // does not keep scripts injected into the previous one.
                getJsBridge().injectJavaScript();
                getJsBridge().onPageFinished();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // homeUrl is checked for null first because it is null when the URL extra was
                // missing.
                if(homeUrl != null && homeUrl.equals(url)){
                    loadTime++;
                }
                super.onLoadResource(view, url);
            }
        };
    }

    protected WebChromeClient getWebChromeClient() {
        return new CommonWebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if(title != null){
                    if(title.startsWith("https")){

                    }else if(title.startsWith("http")){

                    }
                }
            }
        };
    }

    //处理js对话框，网站图标，网站标题以及网页加载进度等
    protected MiddlewareWebChromeBase getMiddleWareWebChrome() {
        // Stores the instance in the field while returning it, so the field holds the same
        // middleware that the builder received.
        return this.mMiddleWareWebChrome = new MiddlewareChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
    }

    //浏览器的各种处理事件，比如加载开始，结束，错误等
    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        // Stores the instance in the field while returning it, so the field holds the same
        // middleware that the builder received.
        return this.mMiddleWareWebClient = new MiddlewareWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.e("url:"+url);
            }

        };
    }

    /**
     * AgentWeb 内部Webview Keydown 处理
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key event first, for example to step back through page history; only
        // when it does not consume the event does the activity's default handling run.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first and leaves the activity only when the page has
        // nothing to go back to.
        if(mBridgeWebView.canGoBack()){
            mBridgeWebView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own onPause runs.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // AgentWeb releases its WebView before the activity is torn down by super.onDestroy.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    public void getH5Intent(){
        // Any of the three extras can be null if the starting intent did not set it.
        this.homeUrl = getIntent().getStringExtra(URL);
        this.mTitle = getIntent().getStringExtra(TITLE);
        this.mData = getIntent().getStringExtra(DATA);
        LogUtil.d("open url:"+this.homeUrl);
    }

    /**
     * 同步一下cookie
     */
    public void synCookies(Context context, String domain) {
        // Below API 21, a CookieSyncManager instance has to exist before CookieManager is used and
        // synced.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT < 21) {
            // Session cookies are removed before copying, so the WebView keeps its persistent
            // cookies plus whatever the OkHttp jar supplies now.
            cookieManager.removeSessionCookie();
        } else {
            cookieManager.removeSessionCookies(null);
        }

        // Cookies are taken from the shared Retrofit client's jar; only a CookieJarImpl is read,
        // and any other jar type copies nothing and skips the flush.
        OkHttpClient okHttpClient = RetrofitClient.getInstance().getOkHttpClient();

        CookieJar cookieJar = okHttpClient.cookieJar();
        if(cookieJar instanceof CookieJarImpl){

            for (Cookie cookie : ((CookieJarImpl)cookieJar).getCookieStore().getAllCookie()) {
                // Each cookie becomes a "name=value;domain=d" string; for example, a cookie a with
                // value 1 for domain host gives "a=1;domain=host".
                StringBuilder sbCookie = new StringBuilder();
                sbCookie.append(cookie.name()).append("=")
                        .append(cookie.value()).append(";").append("domain=")
                        .append(cookie.domain());
                String value = sbCookie.toString();
                // The URL key is the domain argument when it is non-empty, otherwise the cookie's
                // own domain; initWebView passes null, so each cookie is set under its own domain.
                cookieManager.setCookie(TextUtils.isEmpty(domain)?cookie.domain():domain, value);
            }

            // Persists the copied cookies: sync() below API 21, flush() from API 21 on.
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.getInstance().sync();
            } else {
                cookieManager.flush();
            }
        }

    }

    //清除缓存
    public static void clearCache(Context mContext) {
        // Clears AgentWeb's disk cache, the two WebView database files and all WebStorage data,
        // then removes session cookies and persists that change with the same version split used
        // in synCookies.
        AgentWebConfig.clearDiskCache(mContext);
        FileCacheUtil.cleanDatabaseByName(mContext,"webview.db");
        FileCacheUtil.cleanDatabaseByName(mContext,"webviewCache.db");
        WebStorage.getInstance().deleteAllData();
        AgentWebConfig.clearDiskCache(mContext);
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(mContext);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT < 21) {
            // Only session cookies are removed here; persistent cookies stay in the CookieManager.
            cookieManager.removeSessionCookie();
        } else {
            cookieManager.removeSessionCookies(null);
        }
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }

    }

    /**
     *自定义异常界面
     */
    protected static class ErrorLayoutEntity {

        /**
         * 异常显示的布局
         */
        private int layoutRes = R.layout.agentweb_error_page;
        /**
         * 重新刷新的ID
         */
        private int reloadId;

        /**
         * reloadId stays 0 until this is called; buildAgentWeb passes it to setMainFrameErrorView
         * as the id of the view that reloads the page.
         */
        public void setReloadId(int reloadId) {
            this.reloadId = reloadId;
        }

        /**
         * Replaces the default agentweb_error_page layout shown when the main frame fails to load.
         */
        public void setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
        }
    }
}
