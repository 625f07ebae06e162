/*
 * Shows a dialog telling the user how many days are left before VIP expires and the exact expiry
 * time, with a renew button and a close button. When an ImMessage has been attached, its cloud
 * custom data can supply the day count (key "day") and a ready-made date text (key "date"). When
 * they are missing or unusable, both values are computed from the self info's expire time, which
 * is held in seconds. setImMessage has to be called before the view is created, because the
 * message is read only once, in onViewCreated.
 */
package com.belnetec.underthemoon.logic.vip;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentShowVipBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 提示VIP到期
 */
public class ShowVipDialogFragment extends BaseWeek8DialogFragment<DialogFragmentShowVipBinding, Week8ViewModel> {


    /**
     * Optional message whose custom data may override the computed day count and date text; null
     * means both are computed from the expire time.
     */
    private ImMessage imMessage;

    public void setImMessage(ImMessage imMessage) {
        this.imMessage = imMessage;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap opens the
        // renew dialog once; this dialog then closes itself.
        RxView.clicks(bind.btRenewNow).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.showVipDialog("更多动态", viewModel.getSelfInfo());
                dismiss();
            }
        });
        RxView.clicks(bind.ivClose).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        //VIP到期时间（毫秒）
        long currentTimeMillis = 1000L * viewModel.getSelfInfo().getVipExpireTime();
        //本地时间
        long currentTimeMillis1 = System.currentTimeMillis();
        //剩余时间
        long ft = currentTimeMillis - currentTimeMillis1;

        String dayStr = null;
        String expireDate = null;
        Map<String, Object> vipDataMap = null;
        // The map is parsed only when a message is present; a null map skips the block and leaves
        // both values null.
        if (imMessage != null && (vipDataMap = GsonUtils.changeGsonToMap(imMessage.getCloudCustomData())) != null) {
            // Any exception while reading the map is logged and swallowed, so the expire-time
            // fallbacks below take over for whatever was not set.
            try {
                //取到后台返回的天数
                int day_num = NumberUtil.parseInteger(String.valueOf(vipDataMap.get("day")));
                // A day count of zero or less is treated as absent, so the count is recomputed
                // from the expire time.
                String dayNumStr = day_num > 0 ? day_num + "" : null;
                dayStr = dayNumStr;
                expireDate = vipDataMap.get("date") != null ? String.valueOf(vipDataMap.get("date")) : null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Fallback when the message gave no positive day count. Example: 216,000,000 ms remaining
        // is 2.5 days, which rounds up to 3, so the text reads "3天".
        if (TextUtils.isEmpty(dayStr)) {
            // 1. 毫秒转换为天数（浮点数）：86400000 毫秒 = 1 天
            float days = (float) ft / (24 * 60 * 60 * 1000);
            // 2. 向上取整得到大于给定天数的最小整数
            int dayNum = (int) Math.ceil(days);
            dayStr = String.valueOf(dayNum);
        }

        // The unit is appended after either source is chosen, so the highlighted span below covers
        // the number and "天" together.
        dayStr += "天";

        String remainingTime = String.format("VIP还有%s到期", dayStr);
        SpannableString spannable = new SpannableString(remainingTime);

        // "VIP还有" holds no digits, so the first match is the day text. For "VIP还有3天到期", dayStart = 5 and
        // the span runs from 5 to 7.
        int dayStart = remainingTime.indexOf(dayStr);
        // SPAN_INCLUSIVE_EXCLUSIVE colours the characters from dayStart up to, but not including,
        // the end index.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3B3B")), dayStart, dayStart + dayStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bind.tvTimeLeft.setText(spannable);

        // A date text from the message is shown as-is; otherwise the seconds value is multiplied
        // by 1000 and formatted in the device's default time zone.
        String vipExpireTime = TextUtils.isEmpty(expireDate) ?
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(viewModel.getSelfInfo().getVipExpireTime() * 1000L) : expireDate;
        bind.tvVipExpireDate.setText(String.format("VIP到期时间 %s", vipExpireTime));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_show_vip;
    }


    @Override
    protected int getDialogWidth() {
        // Screen width minus a 81 dp margin; for example, a 1080 px screen at density 3 gives 1080
        // − 243 = 837 px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 81);
    }

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

}
