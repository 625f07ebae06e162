/*
 * Binds earnings records into rows showing time, title, amount and a colored review status with an
 * optional reason. The type given at construction selects one of two modes for every row. Type 0
 * treats each EarnRecord as an income or deduction entry and reads its status from auditStatus.
 * Any other type treats the record as a withdrawal and reads its status and remark from its
 * WdrawOrder. Both modes map status codes 1, 2 and 3 to pending, approved and rejected labels and
 * colors, and show unknown codes as pending.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.WdrawOrder;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemCommissionRecordBinding;
import com.belnetec.underthemoon.utils.MDateUtils;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;

public class CommissionRecordAdapter extends BaseQuickAdapter<EarnRecord, BaseViewHolder> {

    /**
     * 0 selects the income/deduction mode; any other value selects the withdrawal mode.
     */
    private int type;

    public CommissionRecordAdapter(int type) {
        super(R.layout.item_commission_record);
        this.type = type;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
            }
        });
    }

    public int getType() {
        return type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, EarnRecord data) {
        ItemCommissionRecordBinding binding = DataBindingUtil.bind(helper.itemView);
        // The time is converted with MDateUtils.getMillisTime and formatted to the minute in the
        // device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String format = sdf.format(MDateUtils.getMillisTime(data.getTime()));
        binding.tvTime.setText(format);
        if (this.type == 0) {
            // Deductions, recognised by an empty addType, keep code "2" and show as approved;
            // income entries take auditStatus, and a null auditStatus becomes "1", which shows as
            // pending.
            String addApply = "2";
            if (TextUtils.isEmpty(data.getAddType())) {
                binding.amount.setText(String.format("%s元", data.getMinusEarnNum()));
                binding.tvTitle.setText(data.getMinusTypeTxt());
            } else {
                binding.amount.setText(String.format("%s元", data.getAddEarnNum()));
                binding.tvTitle.setText(data.getAddTypeTxt());
                addApply = data.getAuditStatus();
            }
            // The null guard matters because a switch on a null String throws
            // NullPointerException.
            if (addApply == null) {
                addApply = "1";
            }
            String content;
            int backgroundColor;
            switch (addApply) {
                case "1":
                    content = "待审核";
                    binding.reason.setVisibility(View.GONE);
                    backgroundColor = R.color.color_review;
                    break;
                case "2":
                    content = "审核通过";
                    binding.reason.setVisibility(View.GONE);
                    backgroundColor = R.color.color_examination_passed;
                    break;
                case "3":
                    content = "审核不通过";
                    // Only rejected records show the reason line.
                    binding.reason.setVisibility(View.VISIBLE);
                    backgroundColor = R.color.color_audit_not_passed;
                    break;
                default:
                    content = "待审核";
                    binding.reason.setVisibility(View.GONE);
                    backgroundColor = R.color.color_review;
                    break;
            }
            String reason = data.getRemark();
            // The reason text is set on every row even when it is hidden; an empty remark gives
            // "原因：" with nothing after it.
            binding.reason.setText(String.format("原因：%s", TextUtils.isEmpty(reason) ? "" : reason));
            binding.approvalStatus.setText(content);
            binding.approvalStatus.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(getContext(), backgroundColor));
        } else {
            int backgroundColor;
            String content;
            binding.tvTitle.setText(data.getMinusTypeTxt());
            WdrawOrder wdrawOrder = data.getWdrawOrder();
            // Withdrawals always show a minus sign before the amount.
            binding.amount.setText(String.format("-%s元", data.getMinusEarnNum()));
            // This mode expects getWdrawOrder to return a non-null order.
            if (wdrawOrder.getOrderStatus() == 1) {
                content = "待审核";
                backgroundColor = R.color.color_review;
            } else if (wdrawOrder.getOrderStatus() == 2) {
                content = "审核通过";
                backgroundColor = R.color.color_examination_passed;
            } else if (wdrawOrder.getOrderStatus() == 3) {
                content = "审核不通过";
                backgroundColor = R.color.color_audit_not_passed;
            } else {
                content = "待审核";
                backgroundColor = R.color.color_review;
            }
            binding.approvalStatus.setVisibility(View.VISIBLE);
            binding.approvalStatus.setText(content);
            // Both array entries hold the same color, so the background is one uniform color.
            binding.approvalStatus.getHelper().setBackgroundColorNormalArray(new int[]{ResourceWrap.getColor(getContext(), backgroundColor)
                    ,ResourceWrap.getColor(getContext(), backgroundColor)});
            String remark = wdrawOrder.getRemark();
            binding.reason.setText(String.format("原因：%s", TextUtils.isEmpty(remark) ? "" : remark));
            // Here the reason shows whenever a remark exists, whatever the status, unlike type 0,
            // where only status 3 shows it.
            binding.reason.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);

        }

    }


}
