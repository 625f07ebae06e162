/*
 * Shows recharge goods as a single-choice list. mSelectPosition holds the chosen row and is
 * mirrored into each Goods item's select flag. setList starts from the first item already flagged,
 * otherwise from item 0. Row clicks and setSelectGoodsId both go through setSelectPosition, which
 * moves the flag, redraws the rows and reports the new choice to OnSelectChangeListener. Style 0
 * overrides the row's border and background colors in convert.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemEbGoodsBinding;
import com.ruffian.library.widget.helper.RBaseHelper;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.List;

/**
 * 充值商品item
 */
public class EbGoodsAdapter extends BaseQuickAdapter<Goods, BaseDataBindingHolder<ItemEbGoodsBinding>> implements OnItemClickListener {

    /**
     * -1 means nothing is selected. After setList it holds a valid index for a non-empty list; for
     * an empty list, the fallback to 0 fails the range check, shows the toast and leaves -1.
     */
    private int mSelectPosition = -1;

    /**
     * 0 applies the custom colors in convert; other values keep the layout's own styling.
     */
    private int style;

    public EbGoodsAdapter(int style) {
        super(R.layout.item_eb_goods);
        this.style = style;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemEbGoodsBinding> helper, Goods data) {
        ItemEbGoodsBinding databinding = helper.getDatabinding();

        RBaseHelper background = databinding.rlBorder.getHelper();
        RBaseHelper containerHelper = databinding.contentContainer.getHelper();
        if (style == 0) {
            // The same color and a 0.5 dp width go to three of the five border slots; the other
            // two get 0.
            background.setBorderColor(0,
                    ResourceWrap.getColor("#FFDCB5"),
                    0,
                    ResourceWrap.getColor("#FFDCB5"),
                    ResourceWrap.getColor("#FFDCB5"));
            background.setBorderWidth(0,
                    DensityUtil.dip2px(getContext(), 0.5f),
                    0,
                    DensityUtil.dip2px(getContext(), 0.5f),
                    DensityUtil.dip2px(getContext(), 0.5f));
            background.setBackgroundColorNormal(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
            background.setBackgroundColorSelected(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
            background.setBackgroundColorPressed(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
            containerHelper.setBackgroundColorNormal(ResourceWrap.getColor(getContext(), R.color.app_divider_color));
            containerHelper.setBackgroundColorSelected(ResourceWrap.getColor(getContext(), R.color.app_divider_color));
        }

        // Appending an empty string passes text, so a numeric count is not taken as a string
        // resource id by setText.
        databinding.tvEbNum.setText(data.getGoodsNum() + "");
        databinding.tvPrice.setText(String.format("¥%s", data.getMoney()));

        databinding.ivSelling.setVisibility(TextUtils.isEmpty(data.getGoodsLabel()) ? View.GONE : View.GONE);
        databinding.giveAway.setText(String.format("送%s", data.getGiftNum()));
        databinding.giveAway.setVisibility(data.getGiftNum() > 0 ? View.VISIBLE : View.GONE);
        // The selected state on the border, container and price drives their selector colors,
        // including the style 0 selected colors.
        databinding.rlBorder.setSelected(mSelectPosition == helper.getLayoutPosition());
        databinding.contentContainer.setSelected(mSelectPosition == helper.getLayoutPosition());
        databinding.tvPrice.setSelected(mSelectPosition == helper.getLayoutPosition());

    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations stops the cross-fade RecyclerView plays when a row is
        // rebound after a change, so moving the selection redraws without flicker.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void setList(Collection<? extends Goods> list) {
        int selectPosition = -1;
        // Only a List is scanned, and only its first flagged item counts: flags false, true, true
        // give position 1. Other collections fall back to item 0.
        if (list instanceof List) {
            List<? extends Goods> originList = (List<? extends Goods>) list;
            for (int i = 0; i < originList.size(); i++) {
                if (originList.get(i).isSelect()) {
                    selectPosition = i;
                    break;
                }
            }
        }
        // Set before super.setList so that rows bound from the new list already see the selection.
        mSelectPosition = selectPosition;
        super.setList(list);
        // The listener fires here only for a preselected item. The fallback to item 0 goes through
        // setSelectPosition, which calls the listener itself.
        if (mSelectPosition==-1) {
            // mSelectPosition is -1 here, so setSelectPosition(0) passes its change check and
            // flags item 0.
            setSelectPosition(0);
        }else{
            if (onSelectChangeListener != null) {
                // The item flags are left as they came, so later flagged items stay flagged too.
                onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
            }
        }
    }

    public void setSelectGoodsId(String goodsId) {
        // An empty id or no matching item leaves the selection unchanged; the first match wins.
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (TextUtils.equals(goodsId, getItem(i).getGoodsId())) {
                setSelectPosition(i);
                break;
            }
        }
    }

    public void setSelectPosition(int selectPosition) {
        // Out-of-range positions show the "索引越界" toast and change nothing: with three items, 3 and
        // -1 are both rejected.
        if (selectPosition < 0 || selectPosition > getData().size() - 1) {
            ToastUtils.show(getContext(), true, "索引越界");
            return;
        }
        // Choosing the current position again does nothing and does not call the listener.
        if (mSelectPosition != selectPosition) {
            int oldSelect = mSelectPosition;
            mSelectPosition = selectPosition;

            // On the first selection oldSelect is -1 and getItemOrNull gives null, so no flag is
            // cleared.
            Goods beforeGoods = getItemOrNull(oldSelect);
            if (beforeGoods!=null){
                beforeGoods.setSelect(false);
            }
            Goods afterGoods = getItemOrNull(selectPosition);
            if (afterGoods!=null){
                afterGoods.setSelect(true);
            }
            notifyDataSetChanged();
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
            }
        }
    }

    private int getSelectPosition() {
        return mSelectPosition;
    }

    public Goods getSelectGoods() {
        if (getItemCount()==0) {
            return null;
        }
        return getItemOrNull(mSelectPosition);
    }



    private OnSelectChangeListener onSelectChangeListener;

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Clicking the row that is already selected is a no-op because of the change check in
        // setSelectPosition.
        setSelectPosition(i);
    }

    /**
     * Called with the new position and its Goods after a selection change, and from setList for a
     * preselected item.
     */
    public interface OnSelectChangeListener{
        void onSelect(int position, Goods goods);
    }
}
