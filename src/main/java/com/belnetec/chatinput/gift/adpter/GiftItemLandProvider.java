/*
 * Gift cell for the landscape row. It reuses the parent's sizing, selection, icon and name
 * binding, then puts either the owned count or the price into tv_gift_price.
 */
package com.belnetec.chatinput.gift.adpter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.Gift;
import com.belnetec.underthemoon.R;

/**
 * Landscape gift cell (view type 2) for the horizontal row; owned gifts (source 1) show their
 * count, the others their price.
 */
public class GiftItemLandProvider extends GiftItemProvider {

    public GiftItemLandProvider(int itemWidth, int gvHeight) {
        super(itemWidth, gvHeight);
    }

    @Override
    public int getItemViewType() {
        // Type 2 has to differ from the portrait type 0 so the multi-type adapter picks this
        // provider and its layout.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reply_land_gift;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Gift item) {
        bindGift(helper, item);
        TextView tvPrice = helper.getViewOrNull(R.id.tv_gift_price);
        if (tvPrice != null) {
            // Source 1 shows the count; for example, 3 gives x3. Otherwise the price loses its
            // decimals, as in the parent.
            tvPrice.setText(item.source == 1 ? "x" + item.getGiftCount() : priceText(item.getAmount()));
        }
    }
}
