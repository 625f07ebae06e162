package com.belnetec.chatinput.gift.adpter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.Gift;
import com.belnetec.underthemoon.R;

/**
 * Knapsack cell (view type 1): a gift the user already owns, showing the owned count, e.g. "x3",
 * instead of a price.
 */
public class KnapsackItemProvider extends GiftItemProvider {

    public KnapsackItemProvider(int itemWidth, int gvHeight) {
        super(itemWidth, gvHeight);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reply_knapsack;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Gift item) {
        bindGift(helper, item);
        TextView tvPrice = helper.getViewOrNull(R.id.tv_gift_price);
        if (tvPrice != null) {
            tvPrice.setText("x" + item.getGiftCount());
        }
    }
}
