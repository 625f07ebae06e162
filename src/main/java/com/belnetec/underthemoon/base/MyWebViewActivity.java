/*
 * H5 page activity that exposes MyJavaInterface to page scripts through AgentWeb. Page JavaScript
 * can call the annotated methods to share a poster, open withdrawal or reach customer service.
 * Each of these calls opens a native screen.
 */
package com.belnetec.underthemoon.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.webview.AndroidInterface;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.underthemoon.logic.mine.wallet.withdraw.WithdrawActivity;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;
import com.just.agentweb.AgentWeb;

public class MyWebViewActivity extends H5WebViewActivity {

    @Override
    protected MyJavaInterface getJavaInterface() {
        return new MyJavaInterface(mAgentWeb, this);
    }

    /**
     * It is inner rather than static, so its handlers can use MyWebViewActivity.this to report
     * events and start activities.
     */
    public class MyJavaInterface extends AndroidInterface {

        public MyJavaInterface(AgentWeb agentWeb, Context context) {
            super(agentWeb, context);
        }

        @Override
        @JavascriptInterface
        public void postersShare() {
            // Logs the invite click, with the formatted server time as its value, before opening
            // the poster screen.
            ReportUtil.onEventObject(MyWebViewActivity.this, "click_invite_friends", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
            MyWebViewActivity.this.startActivity(SharePosterActivity.class);
        }

        /**
         * Builds an explicit Intent for WithdrawActivity and passes no extra options.
         */
        @JavascriptInterface
        public void wdrawEarn() {
            Intent intent = new Intent(MyWebViewActivity.this, WithdrawActivity.class);
            ActivityWrap.Companion.startActivity(MyWebViewActivity.this, intent, null);
        }

        @JavascriptInterface
        public void chatKf() {
            Bundle bundle=new Bundle();
            // TransparentActivity reads this type and, for START_CUSTOM, launches customer
            // service.
            bundle.putString(TransparentActivity.TYPE,"START_CUSTOM");
            ActivityWrap.Companion.startActivity(MyWebViewActivity.this, TransparentActivity.class, bundle);
        }
    }

    /**
     * Left empty without calling super, so this screen skips the base immersion bar setup.
     */
    @Override
    public void initImmersionBar() {

    }
}
