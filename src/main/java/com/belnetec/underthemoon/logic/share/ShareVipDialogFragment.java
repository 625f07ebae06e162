/*
 * Shows a dialog that invites the user to share the app in return for VIP days. onCreate turns off
 * cancelling by back press and by outside taps. onViewCreated wires the close icon and the share
 * button through RxBinding click streams, then fills two text views from the gift values in the
 * cached app config. Pressing share logs a timestamped event, opens SharePosterActivity and closes
 * the dialog.
 */
package com.belnetec.underthemoon.logic.share;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.appconfig.AppConfig;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentShareVipBinding;
import com.jakewharton.rxbinding3.view.RxView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ShareVipDialogFragment extends BaseWeek8DialogFragment<DialogFragmentShareVipBinding, Week8ViewModel> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together these two calls keep both an outside tap and the back key from closing the
        // dialog, so it closes through the dismiss() calls in the click handlers below.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Close is not throttled, unlike the share button below.
        RxView.clicks(bind.ivClose)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        // throttleFirst keeps only the first click in each 1000 ms window, so a quick double tap
        // starts SharePosterActivity once rather than twice.
        RxView.clicks(bind.cbShareNow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        // The event value is the server time formatted by DateUtils, not the
                        // device clock.
                        ReportUtil.onEventObject(getContext(),"click_share_app",
                                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));

                        ActivityWrap.Companion.startActivity(getContext(), SharePosterActivity.class);
                        dismiss();
                    }
                });

        // When no app config has been loaded, both text views keep the text from the layout.
        AppConfigContainer appConfig = ProfileManager.getInstance().getAppConfigContainer();
        if(appConfig != null){
            AppConfig.Gift gift = appConfig.getAppConfig().getGift();
            String days = gift.getWomanShareAppGiftVipDay().getValue();
            String firstShareDesc = String.format("首次分享领取%s天VIP", days);
            SpannableString spannableString = new SpannableString(firstShareDesc);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6060"));
            // The prefix before %s is six characters long, so the span starts at index 6 and
            // covers the days value plus the one unit character after it. With days "7" the range
            // is 6 to 8, coloring "7天". INCLUSIVE_EXCLUSIVE makes text inserted at the span start
            // join the color, but text inserted at its end does not.
            spannableString.setSpan(colorSpan, 6, 6 + days.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bind.tvShareSendVip.setText(spannableString);

            // The invite bonus comes from a separate gift value and is shown as plain, uncolored
            // text.
            String tips = String.format("每邀请1人注册，额外赠送%s天VIP", gift.getWomanInviteUserGiftVipDay().getValue());
            bind.tvTips.setText(tips);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_share_vip;
    }
}
