/*
 * Binds a gift into a list cell for a multi-type adapter. It forces the cell to the given width
 * and height, marks it selected when its position matches the adapter's chosen one, loads the icon
 * through Glide and sets the name and price. Subclasses override convert and call bindGift for the
 * shared part, then fill the price view their own way.
 */
package com.belnetec.chatinput.gift.adpter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.Gift;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;

/**
 * Portrait gift cell (view type 0): icon, name and price, highlighted when it is the adapter's
 * selected position.
 */
public class GiftItemProvider extends BaseItemProvider<Gift> {

    /**
     * Set once in the constructor, so every cell this provider binds gets the same size.
     */
    protected final int itemWidth;
    protected final int gvHeight;

    public GiftItemProvider(int itemWidth, int gvHeight) {
        this.itemWidth = itemWidth;
        this.gvHeight = gvHeight;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reply_gift;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Gift item) {
        bindGift(helper, item);
        // getViewOrNull returns null when the layout has no such view, so a layout without a price
        // label binds without error.
        TextView tvPrice = helper.getViewOrNull(R.id.tv_gift_price);
        if (tvPrice != null) {
            tvPrice.setText(priceText(item.getAmount()));
        }
    }

    /**
     * Sizes the cell, marks the selection and loads icon and name; shared by all gift cells.
     */
    protected void bindGift(BaseViewHolder helper, Gift item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Sizes are only applied when positive, so 0 keeps the layout's own size.
        if (layoutParams != null) {
            if (gvHeight > 0) {
                layoutParams.height = gvHeight;
            }
            if (itemWidth > 0) {
                layoutParams.width = itemWidth;
            }
            // Setting the params back makes the view request a new layout with the changed size.
            helper.itemView.setLayoutParams(layoutParams);
        }
        View clBg = helper.getViewOrNull(R.id.cl_bg);
        if (clBg != null) {
            BaseProviderMultiAdapter<Gift> adapter = getAdapter();
            // Only a GiftRecycleAdapter has a selected position; under any other adapter no cell
            // shows as selected.
            boolean selected = adapter instanceof GiftRecycleAdapter
                    && ((GiftRecycleAdapter) adapter).getSelectPosition() == helper.getLayoutPosition();
            // The selected state drives any state-dependent background drawable. Setting it on
            // every bind also clears the highlight on recycled cells that are no longer chosen.
            clBg.setSelected(selected);
        }
        ImageView ivGift = helper.getViewOrNull(R.id.iv_send_gift);
        if (ivGift != null) {
            // Caches both the original and the resized image on disk and keeps the memory cache
            // on; a failed load shows the shared error drawable.
            GlideApi.with(ivGift)
                    .load(item.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .error(GlideTransformConfig.errorDrawable)
                    .into(ivGift);
        }
        TextView tvName = helper.getViewOrNull(R.id.tv_gift_name);
        if (tvName != null) {
            tvName.setText(item.getName());
        }
    }

    /**
     * The amount without its decimals, e.g. "10.00" shows as "10".
     */
    protected static String priceText(String amount) {
        // A null or empty amount shows as empty text.
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        // Cuts at the first dot without rounding: "9.99" gives "9", "10" has no dot and is kept,
        // and ".5" keeps its leading dot because the index must be above 0.
        int indexOf = amount.indexOf(".");
        return indexOf > 0 ? amount.substring(0, indexOf) : amount;
    }
}
