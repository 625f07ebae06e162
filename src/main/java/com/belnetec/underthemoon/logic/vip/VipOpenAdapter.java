/*
 * Fills each row of the VIP opening record list from a VipOpenRecord. A row shows the source text,
 * the number of days added with the "天" suffix, and the time of the record. The time arrives in
 * seconds and is formatted as "yyyy-MM-dd HH:mm" in the default locale and time zone.
 */
package com.belnetec.underthemoon.logic.vip;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemObtainRecordBinding;

import java.text.SimpleDateFormat;

public class VipOpenAdapter extends BaseQuickAdapter<VipOpenRecord, BaseViewHolder>{


    public VipOpenAdapter() {
        super(R.layout.item_obtain_record);
    }


    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipOpenRecord purchaseRecord) {
        // Binds the row's existing view, which requires item_obtain_record to be a data-binding
        // layout.
        ItemObtainRecordBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvUse.setText(purchaseRecord.getAddTypeTxt());
        binding.amount.setText(String.format("%s天",purchaseRecord.getAddVipDay()));
        // The record time is in seconds, so it is multiplied by 1000 before formatting as
        // milliseconds.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(purchaseRecord.getTime() * 1000L);
        binding.tvTime.setText(time);
    }
}
