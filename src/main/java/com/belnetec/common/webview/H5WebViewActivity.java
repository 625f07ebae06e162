package com.belnetec.common.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.base.BaseH5Activity;
import com.belnetec.common.webview.client.CommonWebChromeClient;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

/**
 * Shows one web page (extra URL) under a title bar. The title is the extra TITLE, or the page's
 * own title when none is given. Pages reach the app through getJavaInterface().
 * startH5Activity can be called statically or through Companion.
 */
public class H5WebViewActivity extends BaseH5Activity<ViewDataBinding, BaseViewModel> {

    public static final Companion Companion = new Companion();

    protected TitleBar titleBar;
    protected FrameLayout webContainer;

    public static void startH5Activity(Context context, Class<? extends H5WebViewActivity> cls, String url, String title) {
        Companion.startH5Activity(context, cls, url, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(this);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webContainer = new FrameLayout(this);
        root.addView(webContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        initImmersionBar();
        // The page has no data-binding layout; the view model and the view hooks are set up here.
        initViewDataBinding();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        initWebView();
        if (!TextUtils.isEmpty(mTitle)) {
            titleBar.setTitle(mTitle);
        }
    }

    @Override
    protected AndroidInterface getJavaInterface() {
        return new AndroidInterface(mAgentWeb, this);
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return webContainer;
    }

    @Override
    protected WebChromeClient getWebChromeClient() {
        return new CommonWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's title is shown only when the caller gave none.
                if (TextUtils.isEmpty(mTitle) && title != null && !title.startsWith("http")) {
                    titleBar.setTitle(title);
                }
            }
        };
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Opens url in the page class cls (H5WebViewActivity or a subclass).
         */
        public void startH5Activity(Context context, Class<? extends H5WebViewActivity> cls, String url, String title) {
            Intent intent = new Intent(context, cls);
            intent.putExtra(URL, url);
            intent.putExtra(TITLE, title);
            ActivityWrap.Companion.startActivity(context, intent);
        }
    }
}
