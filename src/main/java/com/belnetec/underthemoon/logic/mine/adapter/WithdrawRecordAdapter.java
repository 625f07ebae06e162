/*
 * Shows withdrawal records as rows with time, an amount suffixed with 元, a fixed title and a
 * colored status badge. Each bind formats the record's time, then switches on the order status to
 * pick the badge color and whether the reason line is visible.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemCommissionRecordBinding;
import com.belnetec.underthemoon.utils.MDateUtils;

import java.text.SimpleDateFormat;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawalsRecord, BaseViewHolder> {

    public WithdrawRecordAdapter() {
        super(R.layout.item_commission_record);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WithdrawalsRecord record) {
        ItemCommissionRecordBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        // MDateUtils turns the record's time into milliseconds, which are formatted as
        // year-month-day hour:minute in the default time zone, with a new formatter on each bind.
        String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(MDateUtils.getMillisTime(record.getTime()));
        binding.tvTime.setText(timeStr);
        binding.amount.setText(String.format("%s元",record.getWdrawMoney()));
        binding.tvTitle.setText("申请提现");
        String backgroundColor = "#9DE7F8";
        String text =  record.getOrderStatusTxt();
        // The status is compared as text: 1, 2 and 3 each pick a badge color, and only 3 shows the
        // reason line. Any other value hides the line and keeps the initial background color.
        String status = record.getOrderStatus()+"";
        switch (status){
            case "1":
                binding.reason.setVisibility(View.GONE);
                backgroundColor = "#FADE81";
                break;
            case "2":
                binding.reason.setVisibility(View.GONE);
                backgroundColor = "#9CE6F7";
                break;
            case "3":
                binding.reason.setVisibility(View.VISIBLE);
                backgroundColor = "#FF7777";
                break;
            default:
                binding.reason.setVisibility(View.GONE);
                break;
        }
        // The remark and the status text are set on every bind whatever the status, so a recycled
        // row never keeps another record's text.
        binding.reason.setText(record.getRemark());
        binding.approvalStatus.setText(text);
        binding.approvalStatus.getHelper().setBackgroundColorNormal(Color.parseColor(backgroundColor));
    }
}
