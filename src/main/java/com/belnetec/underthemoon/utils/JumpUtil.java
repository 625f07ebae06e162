/*
 * Opens an in-app destination described by a jump type and URL. Every call that passes the
 * argument checks is first reported twice, as an analytics event and as a server request whose
 * result is ignored, before any navigation. Type "1" loads the URL in the web view; type "2"
 * parses the URL into parameters and uses its urlPrefix to choose an activity, a dialog or a
 * view-model action; any other type is only reported.
 */
package com.belnetec.underthemoon.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.underthemoon.logic.im.message.MessageSettingActivity;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.belnetec.underthemoon.logic.mine.MemberCentreActivity;
import com.belnetec.underthemoon.logic.mine.ModifyInformationActivity;
import com.belnetec.underthemoon.logic.mine.wallet.MyWalletActivity;
import com.belnetec.underthemoon.logic.mine.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.underthemoon.logic.mine.wallet.withdraw.WithdrawActivity;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.settings.FeedbackAndSuggestionsActivity;
import com.belnetec.underthemoon.logic.settings.SettingActivity;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

public class JumpUtil {
    /**
     * 跳转
     */
    public static void jump(Context context, String id, String jumpType, String jumpUrl, Object extra) {
        // A null type or empty URL returns before anything happens, the reports included.
        if (jumpType == null || TextUtils.isEmpty(jumpUrl)) {
            return;
        }
        // Without a context it falls back to the current activity, and gives up when there is
        // none.
        if (context == null) {
            context = AppManager.getInstance().currentActivity();
        }
        if (context == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("jumpId", id);
        data.put("jumpType", jumpType);
        data.put("jumpUrl", jumpUrl);
        // The event records the jump id, type and URL together with the server time formatted as
        // date and time.
        ReportUtil.onEventObject(context, "click_activity", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), data);
        // Both callbacks are empty, and navigation below does not wait for this request.
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.reportUseViewActivity(id), null).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
        // Can be null; the eb_goods_layer, add_dynamic and vip_goods_layer cases do nothing in
        // that case.
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        switch (jumpType) {
            case "1":
                // The URL goes through UrlUtil.getWholeUrl before the web page opens.
                MyWebViewActivity.startH5Activity(context,MyWebViewActivity.class, UrlUtil.getWholeUrl(jumpUrl), null);
                break;
            case "2":
                if (TextUtils.isEmpty(jumpUrl)) {
                    return;
                }
                // The URL is parsed into parameters; when there is no urlPrefix entry, or an
                // unknown one, nothing opens, though the reports above were already sent.
                Map<String, String> paramsMap = HttpParams.toMap(jumpUrl);
                String urlPrefix = paramsMap.get("urlPrefix");
                if (urlPrefix == null) {
                    return;
                }
                switch (urlPrefix) {
                    case "chat_list":
                        // chat_list, home and index_tab all open MainActivity and then post an
                        // empty event on the bus channel of the same name.
                        ActivityWrap.Companion.startActivity(context, MainActivity.class);
                        LiveEventBus.get("chat_list").post("");
                        break;
                    case "audit":
                        //认证中心
                        ActivityWrap.startActivity(context, CertificationCenterActivity.class);
                        break;
                    case "suggest":
                        ActivityWrap.startActivity(context, FeedbackAndSuggestionsActivity.class);
                        break;
                    case "home":
                        ActivityWrap.startActivity(context, MainActivity.class);
                        LiveEventBus.get("home").post("");
                        break;
                    case "vip_center":
                        ActivityWrap.startActivity(context, MemberCentreActivity.class);
                        break;
                    case "eb_goods_layer":
                        if (week8ViewModel != null) {
                            new ECurrencyRechargeDialogFragment().show(context);
                        }
                        break;
                    case "push_setting":
                        ActivityWrap.startActivity(context, MessageSettingActivity.class);
                        break;
                    case "wdraw":
                        ActivityWrap.startActivity(context, WithdrawActivity.class);
                        break;
                    case "wallet":
                        ActivityWrap.startActivity(context, MyWalletActivity.class);
                        break;
                    case "index_tab":
                        ActivityWrap.Companion.startActivity(context, MainActivity.class);
                        LiveEventBus.get("index_tab").post("");
                        break;
                    case "edit_user_info":
                        //跳到编辑用户页面
                        ActivityWrap.startActivity(context, ModifyInformationActivity.class);

                        break;
                    case "chat_detail"://跳转到聊天页面
                        // The key parameter from the URL becomes the chat target, opened with chat
                        // type 1, an empty string and null as the other arguments.
                        ActivityRouter.startChat(context,1,paramsMap.get("key"),"", null);
                        break;
                    case "add_dynamic"://跳转到发布动态页面
                        if (week8ViewModel != null) {
                            week8ViewModel.checkEnableDynamic();
                        }
                        break;
                    case "feedback"://举报
                        Bundle bundle = new Bundle();
                        // extra supplies the reported user id only when it is a String; otherwise
                        // userId is null, and dynamicId is null in every case.
                        if (extra instanceof String) {
                            bundle.putString("userId", (String) extra);
                        }else {
                            bundle.putString("userId",null);
                        }
                        bundle.putString("dynamicId", null);
                        ActivityWrap.startActivity(context, ReportActivity.class, bundle);
                        break;
                    case "setting"://跳转到设置页面
                        ActivityWrap.startActivity(context, SettingActivity.class);
                        break;
                    case "share"://跳转到分享页面
                        ActivityWrap.startActivity(context, SharePosterActivity.class);
                        break;
                    case "vip_goods_layer"://vip充值页面
                        if (week8ViewModel != null) {
                            week8ViewModel.showVipDialog("", null);
                        }
                        break;

                }
                break;
        }
    }

}
