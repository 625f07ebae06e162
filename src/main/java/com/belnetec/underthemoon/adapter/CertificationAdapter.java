/*
 * Fills each R.layout.item_certification row from a pair: first is set as the image resource and
 * second as the label text.
 */
package com.belnetec.underthemoon.adapter;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemCertificationBinding;

/**
 * Grid of certification benefits. Each item is a pair of the icon drawable id and the title.
 */
public class CertificationAdapter extends BaseQuickAdapter<Pair<Integer, String>, BaseViewHolder> {

    public CertificationAdapter() {
        super(R.layout.item_certification);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Pair<Integer, String> item) {
        // item.first is unboxed for setImageResource, so a pair whose first is null would throw
        // here.
        ItemCertificationBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.image.setImageResource(item.first);
        binding.tvText.setText(item.second);
    }
}
