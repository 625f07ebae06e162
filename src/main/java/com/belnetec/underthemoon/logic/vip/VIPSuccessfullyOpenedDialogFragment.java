package com.belnetec.underthemoon.logic.vip;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentVipSuccessOpenedBinding;
import com.belnetec.underthemoon.utils.PAGUtils;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * 显示VIP开通成功
 */
public class VIPSuccessfullyOpenedDialogFragment extends BaseWeek8DialogFragment<DialogFragmentVipSuccessOpenedBinding, Week8ViewModel> {

    private int type;
    private ImMessage imMessage;

    private AppAccount appAccount;
    /**
     * Builds the dialog with the account whose expire time drives the fallback values.
     */
    public static VIPSuccessfullyOpenedDialogFragment newInstance(AppAccount entity, int type){
        VIPSuccessfullyOpenedDialogFragment fragment = new VIPSuccessfullyOpenedDialogFragment();
        fragment.setAppAccount(entity);
        fragment.setType(type);
        return fragment;
    }

    public void setImMessage(ImMessage imMessage) {
        this.imMessage = imMessage;
    }

    public void setAppAccount(AppAccount appAccount) {
        this.appAccount = appAccount;
    }

    public void setType(int type) {
        this.type = type;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animation view is created in code and sized to fill its ConstraintLayout parent.
        PAGView pagView = new PAGView(getContext());
        pagView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

        // Inserting at index 0 puts the animation first among clGif's children, so it is drawn
        // beneath the views the layout already holds there.
        bind.clGif.addView(pagView, 0);
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "buy_membership.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(-1);
        pagView.play();
        RxView.clicks(bind.btIKnow).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        //剩余时间
        long ft = Math.max(0, 1000L * appAccount.getVipExpireTime() - System.currentTimeMillis());

        // ft above is clamped at 0, so an expire time already in the past yields "0" days rather
        // than a negative count.
        String dayStr = null;
        String expireDate = null;
        Map<String, Object> vipDataMap = null;
        // This dialog reads the day count from the key "day_num".
        if (imMessage != null && (vipDataMap = GsonUtils.changeGsonToMap(imMessage.getCloudCustomData())) != null) {
            try {
                //取到后台返回的天数
                int day_num = NumberUtil.parseInteger(String.valueOf(vipDataMap.get("day_num")));
                // Zero or negative counts fall back to the computed value below.
                String dayNumStr = day_num > 0 ? day_num + "" : null;
                dayStr = dayNumStr;
                expireDate = vipDataMap.get("date") != null ? String.valueOf(vipDataMap.get("date")) : null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Example: ft = 216,000,000 ms is 2.5 days, and ceil gives 3, shown as "3".
        if (TextUtils.isEmpty(dayStr)) {
            // 1. 毫秒转换为天数（浮点数）：86400000 毫秒 = 1 天
            float days = (float) ft / (24 * 60 * 60 * 1000);
            // 2. 向上取整得到大于给定天数的最小整数
            int dayNum = (int) Math.ceil(days);
            dayStr = String.valueOf(dayNum);
        }
        // The day view gets the bare number; no unit is appended here.
        bind.tvDayNum.setText(dayStr);
        // Without a message date, the seconds value times 1000 is formatted as year, month and day
        // with Chinese unit characters.
        String vipExpireTime = TextUtils.isEmpty(expireDate) ?
                new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(appAccount.getVipExpireTime() * 1000L) : expireDate;
        bind.tvExpirationTime.setText(String.format("%s到期", vipExpireTime));

        // The text views' strings are also written into the animation's text layers, using the
        // file and view loaded above, so the animation shows matching values.
        PAGUtils.replaceText(pagFile, pagView, 1, String.format("%s到期", vipExpireTime));
        PAGUtils.replaceText(pagFile, pagView, 3, dayStr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_vip_success_opened;
    }

    @Override
    protected int getDialogWidth() {
        // The dialog spans the full screen width.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }
}
