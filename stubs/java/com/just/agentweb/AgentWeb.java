/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.just.agentweb.download.DefaultDownloadImpl;

import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A page in an activity: a WebView (given or made) put into the given parent inside a frame with a
 * progress line on top, its clients chained as [AgentWeb's own] -> middleware -> the page's
 * client, its settings applied, and links of other apps opened as the builder says.
 */
public class AgentWeb {

    /** How strictly JavaScript interfaces are checked; kept only. */
    public enum SecurityType {
        DEFAULT_CHECK,
        STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private final Map<String, String> headers;
    private final PermissionInterceptor permissionInterceptor;
    private final IAgentWebSettings settings;
    private final boolean interceptUnknownUrl;
    private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final int errorLayout;
    private final int reloadId;
    private final Indicator indicator;
    private View errorView;
    private final IUrlLoader urlLoader = new IUrlLoader() {
        @Override
        public void loadUrl(String url) {
            webView.loadUrl(url, headers);
        }

        @Override
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    };
    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            // Only the WebView itself is resumed here. AgentWeb's default lifecycle also calls
            // resumeTimers, and its onPause also calls pauseTimers, so timers stay as they were in
            // this stub.
            webView.onResume();
        }

        @Override
        public void onPause() {
            webView.onPause();
        }

        @Override
        public void onDestroy() {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    };

    private AgentWeb(CommonBuilder builder) {
        activity = builder.activity;
        headers = new LinkedHashMap<>(builder.headers);
        permissionInterceptor = builder.permissionInterceptor;
        interceptUnknownUrl = builder.interceptUnknownUrl;
        openOtherPageWays = builder.openOtherPageWays;
        errorLayout = builder.errorLayout;
        reloadId = builder.reloadId;
        settings = builder.settings != null ? builder.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };

        ViewGroup layout = null;
        WebView view = builder.webView;
        if (builder.webLayout != null) {
            layout = builder.webLayout.getLayout();
            view = builder.webLayout.getWebView();
        }
        if (view == null) {
            view = new WebView(activity);
        }
        webView = view;
        frame = new FrameLayout(activity);
        View content = layout != null ? layout : webView;
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        if (builder.indicatorHeightDp > 0) {
            indicator = new Indicator(activity, builder.indicatorColor);
            int height = (int) (builder.indicatorHeightDp * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, Math.max(1, height)));
        } else {
            indicator = null;
        }
        if (builder.parent != null) {
            if (builder.layoutParams != null) {
                builder.parent.addView(frame, builder.layoutParams);
            } else {
                builder.parent.addView(frame);
            }
        }

        HeadClient headClient = new HeadClient();
        WebViewClient pageClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        if (builder.middlewareWebClient != null) {
            builder.middlewareWebClient.setNext(pageClient);
            headClient.setNext(builder.middlewareWebClient);
        } else {
            headClient.setNext(pageClient);
        }
        webView.setWebViewClient(headClient);

        HeadChrome headChrome = new HeadChrome();
        WebChromeClient pageChrome = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        if (builder.middlewareWebChrome != null) {
            builder.middlewareWebChrome.setNext(pageChrome);
            headChrome.setNext(builder.middlewareWebChrome);
        } else {
            headChrome.setNext(pageChrome);
        }
        webView.setWebChromeClient(headChrome);
    }

    public static AgentWebBuilder with(Activity activity) {
        return new AgentWebBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return permissionInterceptor;
    }

    /** Back key: goes back in the page history when it can; true when it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private void applySettings() {
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWeb(this);
        }
        settings.toSetting(webView);
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setDownloader(webView,
                    DefaultDownloadImpl.create(activity, webView, null, null, permissionInterceptor));
        }
    }

    private void showErrorView() {
        if (errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View reload = reloadId > 0 ? errorView.findViewById(reloadId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /** Opens a link of another app (tel:, weixin:, intent:...); true when the link is dealt with. */
    private boolean openOtherApp(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript")) {
            return false;
        }
        Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        boolean resolvable = intent.resolveActivity(activity.getPackageManager()) != null;
        if (!resolvable || openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW) {
            return interceptUnknownUrl;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage(url)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> start(intent))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            start(intent);
        }
        return true;
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // the app went away
        }
    }

    /** First client of the chain: error view and links of other apps. */
    private final class HeadClient extends MiddlewareWebClientBase {
        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url) || openOtherApp(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request) || openOtherApp(request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                showErrorView();
            }
            super.onReceivedError(view, request, error);
        }
    }

    /** First chrome client of the chain: the progress line. */
    private final class HeadChrome extends MiddlewareWebChromeBase {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /** Thin line on top of the page that grows with the loading progress. */
    private static final class Indicator extends View {
        private final Paint paint = new Paint();
        private int progress;

        Indicator(Context context, int color) {
            super(context);
            paint.setColor(color);
            setVisibility(GONE);
        }

        void setProgress(int progress) {
            this.progress = Math.max(0, Math.min(100, progress));
            setVisibility(this.progress > 0 && this.progress < 100 ? VISIBLE : GONE);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        }
    }

    /** First step: where the page goes. */
    public static final class AgentWebBuilder {
        private final Activity activity;

        AgentWebBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.layoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    /** Second step: the progress line. */
    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** The default line: 3dp high. */
        public CommonBuilder useDefaultIndicator() {
            return useDefaultIndicator(Color.parseColor("#1aad19"), 3);
        }

        /** A line of that colour, heightDp high. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return builder;
        }
    }

    /** The options of the page. */
    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private WebView webView;
        private PermissionInterceptor permissionInterceptor;
        private IWebLayout webLayout;
        private AgentWebUIControllerImplBase uiController;
        private boolean interceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private MiddlewareWebChromeBase middlewareWebChrome;
        private MiddlewareWebClientBase middlewareWebClient;
        private IAgentWebSettings settings;
        private int errorLayout;
        private int reloadId;
        private final Map<String, String> headers = new LinkedHashMap<>();

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase uiController) {
            // The controller is only stored and never read here, so the WebView's own dialogs and
            // prompts are used. In AgentWeb, the controller drives them.
            this.uiController = uiController;
            return this;
        }

        /** Links of other apps that nothing can open are swallowed instead of loaded. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middlewareWebChrome) {
            this.middlewareWebChrome = middlewareWebChrome;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middlewareWebClient) {
            this.middlewareWebClient = middlewareWebClient;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /** Layout shown over the page when it fails to load; a click on reloadId (or on it) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int reloadId) {
            this.errorLayout = layoutRes;
            this.reloadId = reloadId;
            return this;
        }

        /** An HTTP header sent with every page loaded through AgentWeb. */
        public CommonBuilder additionalHttpHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** The built page before loading. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Applies the settings and the download handling. */
        public PreAgentWeb ready() {
            if (!ready) {
                ready = true;
                agentWeb.applySettings();
            }
            return this;
        }

        /** Loads the url (nothing when empty). */
        public AgentWeb go(String url) {
            ready();
            if (!TextUtils.isEmpty(url)) {
                agentWeb.urlLoader.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
