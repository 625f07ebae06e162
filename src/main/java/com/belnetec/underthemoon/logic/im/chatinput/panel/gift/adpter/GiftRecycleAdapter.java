/*
 * Shows gifts in a multi-type RecyclerView grid and tracks at most one selected gift. The
 * constructor registers three item providers with the same cell width and height. getItemType
 * picks one view type for the whole list from the type and source fields. Clicks update
 * selectPosition and redraw only the rows whose highlight changed. bindGift sizes a cell and
 * highlights it when its layout position equals selectPosition. It then loads the image with Glide
 * and fills in the name, plus the count for items whose source is 1.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.gift.adpter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.Gift;
import com.belnetec.chatinput.gift.adpter.GiftItemLandProvider;
import com.belnetec.chatinput.gift.adpter.GiftItemProvider;
import com.belnetec.chatinput.gift.adpter.KnapsackItemProvider;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;

import java.util.List;

public class GiftRecycleAdapter extends BaseProviderMultiAdapter<Gift> implements OnItemClickListener {

    /**
     * Layout position of the selected gift, or -1 when nothing is selected; the click handler,
     * bindGift and getSelectGift all read it.
     */
    private int selectPosition = -1;

    private int source;

    private int itemWidth;

    private int gvHeight;

    private int type;

    public GiftRecycleAdapter(int source, int itemWidth, int gvHeight, int type) {
        // The adapter listens to its own item clicks, so the selection state stays inside it.
        setOnItemClickListener(this);
        this.source = source;
        this.itemWidth = itemWidth;
        this.gvHeight = gvHeight;
        this.type = type;
        addItemProvider(new GiftItemProvider(itemWidth, gvHeight));
        addItemProvider(new KnapsackItemProvider(itemWidth, gvHeight));
        addItemProvider(new GiftItemLandProvider(itemWidth, gvHeight));
    }

    /**
     * Only bindGift reads this field; the providers keep the height that was passed to the
     * constructor.
     */
    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
    }

    protected void bindGift(BaseViewHolder helper, Gift item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // A height of zero or less leaves the cell's own layout height in place.
        if (gvHeight > 0) {
            layoutParams.height = gvHeight;
        }
        helper.itemView.setLayoutParams(layoutParams);
        ImageView ivGift = helper.getView(R.id.iv_send_gift);
        TextView tvName = helper.getView(R.id.tv_gift_name);
        TextView tvPrice = helper.getView(R.id.tv_gift_price);
        ViewGroup clBg = helper.getView(R.id.cl_bg);
        if (selectPosition == helper.getLayoutPosition()) {
            clBg.setSelected(true);
        } else {
            clBg.setSelected(false);
        }
        GlideApi.with(ivGift)
                .load(item.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(GlideTransformConfig.errorDrawable)
                .into(ivGift);
        tvName.setText(item.getName());
        // Items with source 1 show a quantity, such as x3, built from the gift count.
        if (item.source == 1) {
            tvPrice.setText("x" + item.getGiftCount());
        }else {
            if (!TextUtils.isEmpty(item.getAmount())) {
                int indexOf = item.getAmount().indexOf(".");
                if (indexOf > 0) {
                    item.getAmount().substring(0, indexOf);
                }
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (selectPosition == -1) {
            selectPosition = position;
            notifyItemChanged(position);
        } else {
            if (selectPosition == position) {
                //取消
                selectPosition = -1;
                notifyItemChanged(position);
            } else {
                int selectPositionTemp = selectPosition;
                selectPosition = position;
                notifyItemChanged(selectPositionTemp);
                notifyItemChanged(position);
            }
        }
    }


    public Gift getSelectGift() {
        if (selectPosition >= 0) {
            return getItem(selectPosition);
        } else {
            return null;
        }
    }

    /**
     * This does not redraw any row, so callers must refresh the adapter for the highlight to
     * follow.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected int getItemType(@NonNull List<? extends Gift> list, int i) {
        int viewType = 0;
        if (type == 1 && source == 2) {
            viewType = 0;
        }else if (type == 1 && source == 1) {
            viewType = 1;
        }else if (type == 2 && source == 2) {
            viewType = 2;
        }else if (type == 2 && source == 1) {
            viewType = 2;
        }
        return viewType;
    }
}
