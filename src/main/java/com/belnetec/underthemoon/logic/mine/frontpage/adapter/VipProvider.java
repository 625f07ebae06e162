/*
 * Renders the VIP card from the account returned by getSelf, choosing its icon, title, gradient
 * colors, button text and expiry line by vipStatus. Tapping the button checks permission and then
 * opens the VIP dialog; tapping anywhere else on the card opens the member centre.
 */
package com.belnetec.underthemoon.logic.mine.frontpage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.mine.MemberCentreActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class VipProvider extends BaseItemProvider<GroupItem> {

    public VipProvider() {
        addChildClickViewIds(R.id.rl_resume_vip);
    }

    /**
     * Outside a MineAdapter this falls back to a fresh AppAccount, so convert always has a
     * non-null account to read.
     */
    public AppAccount getSelf() {
        if (getAdapter() instanceof MineAdapter) {
            return ((MineAdapter) getAdapter()).getSelfInfo();
        }
        return new AppAccount();
    }

    @Override
    public void convert(BaseViewHolder helper, GroupItem item) {
        AppAccount account = getSelf();
        int vipStatus = account.getVipStatus();

        // Status 1 and 0 each have their own text, and every other value is treated as expired.
        // Only -1 switches to the expired icon and the dimmed expiry-line color, so a status such
        // as 2 shows the expired text next to the big VIP icon.
        helper.setImageResource(R.id.iv_vip, vipStatus == -1 ? R.drawable.ic_vip_expired : R.drawable.ic_big_vip);
        helper.setText(R.id.tv_vip_expired, vipStatus == 1 ? "你是尊贵的VIP会员" : vipStatus == 0 ? "现在加入会员" : "会员已过期");
        TextView textView = helper.getView(R.id.tv_vip_expired);
        String colorStart = vipStatus == 1 ? "#FEE6C8" : vipStatus == 0 ? "#FFDDBA" : "#EEEEEE";
        String colorEnd = vipStatus == 1 ? "#FAC591" : vipStatus == 0 ? "#FFDDBA" : "#EEEEEE";
        MyTextUtils.setGradientText(textView, colorStart, colorEnd);
        helper.setText(R.id.tv_resume_vip, vipStatus == 1 ? "立即续费" : vipStatus == 0 ? "立即开通" : "恢复特权");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        // The expiry time is multiplied by 1000 to turn seconds into milliseconds. The 1000L
        // forces long arithmetic, because a value such as 1,700,000,000 times 1000 would overflow
        // an int.
        String dateString = sdf.format(account.getVipExpireTime() * 1000L);

        helper.setText(R.id.tv_light_up_members, vipStatus == 1 ? String.format("%s到期", dateString) : "点亮会员标志，享受尊贵特权！");
        helper.setTextColor(R.id.tv_light_up_members, Color.parseColor(vipStatus == -1 ? "#99ffffff" : "#ffffffff"));
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, View view, GroupItem data, int position) {
        super.onChildClick(helper, view, data, position);
        int viewId = view.getId();
        if (viewId == R.id.rl_resume_vip) {
            //开通会员
            Activity week8Activty = ContextUtil.getActivity(context);
            if (week8Activty instanceof BaseWeek8Activity) {
                if (!((Week8ViewModel) ((BaseWeek8Activity) week8Activty).getViewModel()).checkPermission(false)) {
                    return;
                }
            }
            if (getSelf().getVipStatus() == 1) {
                // The context is cast to AppCompatActivity to reach its fragment manager, so this
                // provider must sit inside one.
                VipPromptActivateDialogFragment.showVipDialog(0, 100, ((AppCompatActivity) getContext()).getSupportFragmentManager());
            } else {
                VipPromptActivateDialogFragment.showVipDialog(0, 100, ((AppCompatActivity) getContext()).getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, View view, GroupItem data, int position) {
        super.onClick(helper, view, data, position);
        ActivityCompat.startActivity(getContext(), new Intent(context, MemberCentreActivity.class), null);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip;
    }
}
