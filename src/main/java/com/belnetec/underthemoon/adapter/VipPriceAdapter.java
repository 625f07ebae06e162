/*
 * Shows Goods as price cards in one of two layouts and tracks a single selected card. Item clicks,
 * setList, setSelectGood and direct calls all go through setSelectPosition, which moves the Goods
 * select flag from the old index to the new one, rebinds both rows and reports the change to the
 * OnSelectChangeListener. convert then reads mSelectPosition and the Goods flag to style each row,
 * with the newcomer flag deciding which discount and gift badges show. Type 0 is bound in convert
 * itself, while every other type uses the shared second layout through setVipDialogStyle.
 */
package com.belnetec.underthemoon.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemVipPriceBinding;
import com.belnetec.underthemoon.databinding.ItemVipPriceQudaoBinding;
import com.belnetec.underthemoon.utils.AnimationUtils;

import java.util.Collection;
import java.util.List;

public class VipPriceAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements OnItemClickListener {

    /**
     * Card styles passed to the constructor: TYPE_0 picks item_vip_price, and the others share
     * item_vip_price_qudao, differing only in aspect ratio and top margins.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;


    private int mType;
    /**
     * Adapter index of the selected card, or -1 when none; it is compared with each holder's
     * absolute position while binding.
     */
    private int mSelectPosition = -1;
    private OnSelectChangeListener onSelectChangeListener;
    /**
     * When true, cards show the newcomer discount and gift badges instead of the regular discount
     * badge and, for type 0, the checkbox group.
     */
    private boolean newcomer = false;
    private boolean showCheckbox = true;
    private boolean mShowAnima = true;


    public VipPriceAdapter(int type) {
        super(type == TYPE_0 ? R.layout.item_vip_price : R.layout.item_vip_price_qudao);
        mType = type;
        setOnItemClickListener(this);
    }

    /**
     * This and setShowCheckbox are read only at bind time, so a change affects rows bound
     * afterwards; unlike setNewcomer, neither refreshes the list.
     */
    public void setShowAnima(boolean showAnima) {
        mShowAnima = showAnima;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public void setNewcomer(boolean newcomer) {
        this.newcomer = newcomer;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off change animations so the notifyItemChanged calls from setSelectPosition rebind
        // rows in place instead of cross-fading, leaving the scale animation in convert as the
        // visible effect.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Goods goods) {
        if (mType == TYPE_0) {
            ItemVipPriceBinding binding = DataBindingUtil.bind(holder.itemView);
            // Text highlight follows the position here, while the border and top background follow
            // the Goods flag; setSelectPosition keeps the two in step.
            boolean select = holder.getAbsoluteAdapterPosition() == mSelectPosition;
            // Runs on every rebind of the selected row, including the one that notifyItemChanged
            // triggers when the selection moves.
            if (mShowAnima && select) {
                AnimationUtils.onScaleAnimationInToOut(binding.rvDiscount);
                AnimationUtils.onScaleAnimationInToOut(binding.rvGiveAway);
                AnimationUtils.onScaleAnimationInToOut(binding.rvDiscountNewcomer);
            }
            binding.rlTop.setSelected(goods.isSelect());
            binding.rlBorder.setSelected(goods.isSelect());
            binding.rvGiveAway.setText(String.format("送%s天", goods.getGiftNum()));
            binding.rvDiscount.setVisibility(goods.showDiscount() ? View.VISIBLE : View.GONE);
            binding.rvDiscount.setText(String.format("%s折", goods.getDiscount()));
            binding.rvDiscountNewcomer.setText(String.format("%s折", goods.getDiscount()));
            binding.tvDays.setText(goods.getGoodsName());
            binding.tvDays.setSelected(select);
            // If parseInteger yields 99, the text reads ¥99 and the span sizes only index 0, the
            // currency sign, at 13dp while the digits keep the view's own size.
            String sign = String.format("¥%s", NumberUtil.parseInteger(goods.getMoney()));
            Spannable spannableString = new SpannableString(sign);
            spannableString.setSpan(
                    new AbsoluteSizeSpan(13, true),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            binding.tvPreferentialPrice.setText(spannableString);
            binding.tvPreferentialPrice.setSelected(select);
            binding.tvOriginalPrice.setText(String.format("¥%s", NumberUtil.parseInteger(goods.getOriginalPrice())));
            // ORing in the strike-through bit keeps the paint's other flags intact.
            binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.setSelected(select);
            // INVISIBLE rather than GONE keeps the original price's space reserved whether or not
            // a discount exists.
            binding.tvOriginalPrice.setVisibility(goods.showDiscount() ? View.VISIBLE : View.INVISIBLE);
            // Both branches set every badge's visibility, so a recycled view carries no state over
            // from its previous item.
            if(newcomer){
                binding.rvDiscountNewcomer.setVisibility(goods.showDiscount() ? View.VISIBLE : View.GONE);
                binding.rvGiveAway.setVisibility(goods.getGiftNum() > 0 ? View.VISIBLE : View.GONE);
                binding.groupSelect.setVisibility(View.GONE);
                binding.rvDiscount.setVisibility(View.GONE);
            } else {
                binding.rvDiscountNewcomer.setVisibility(View.GONE);
                binding.rvGiveAway.setVisibility(View.GONE);
                binding.groupSelect.setVisibility(select && showCheckbox ? View.VISIBLE : View.GONE);
                // The checkbox is forced checked whenever it could be shown, so a recycled row
                // never displays an unchecked box.
                if (!binding.select.isChecked()) {
                    binding.select.setChecked(true, true);
                }
                binding.rvDiscount.setVisibility(goods.showDiscount() ? View.VISIBLE : View.GONE);
            }
        } else {
            setVipDialogStyle(holder, goods);
        }
    }

    private void setVipDialogStyle(BaseViewHolder holder, Goods goods) {
        ItemVipPriceQudaoBinding binding = DataBindingUtil.bind(holder.itemView);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rlTop.getLayoutParams();
        // Set on every bind because recycled views keep their params; any type other than TYPE_1
        // gets the second ratio.
        params.dimensionRatio = mType == TYPE_1 ? "93:115" : "101:134";

        boolean select = holder.getAbsoluteAdapterPosition() == mSelectPosition;
        if (mShowAnima && select) {
            AnimationUtils.onScaleAnimationInToOut(binding.rvDiscount);
            AnimationUtils.onScaleAnimationInToOut(binding.rvGiveAway);
            AnimationUtils.onScaleAnimationInToOut(binding.rvDiscountNewcomer);
        }
        // Only TYPE_2 adds these top margins; mType is fixed per adapter, so every row of a TYPE_2
        // adapter gets the same values.
        if (mType == TYPE_2) {
            ((ConstraintLayout.LayoutParams) binding.tvDays.getLayoutParams()).topMargin =
                    DensityUtil.dip2px(getContext(), 32);
            ((ConstraintLayout.LayoutParams) binding.tvPreferentialPrice.getLayoutParams()).topMargin =
                    DensityUtil.dip2px(getContext(), 7);
            ((ConstraintLayout.LayoutParams) binding.tvOriginalPrice.getLayoutParams()).topMargin =
                    DensityUtil.dip2px(getContext(), 7);

        }
        binding.rlTop.setSelected(goods.isSelect());
        binding.rlBorder.setSelected(goods.isSelect());
        binding.rvGiveAway.setText(String.format("送%s天", goods.getGiftNum()));
        binding.rvDiscount.setVisibility(goods.showDiscount() ? View.VISIBLE : View.GONE);
        binding.rvDiscount.setText(String.format("%s折", goods.getDiscount()));
        // Alpha is reset to zero on each bind, before the newcomer rules below decide whether the
        // badge takes space.
        binding.rvDiscountNewcomer.setAlpha(0f);
        binding.rvDiscountNewcomer.setText(String.format("%s折", goods.getDiscount()));
        binding.tvDays.setText(goods.getGoodsName());
        binding.tvDays.setSelected(select);
        String sign = String.format("¥%s", NumberUtil.parseInteger(goods.getMoney()));
        Spannable spannableString = new SpannableString(sign);
        spannableString.setSpan(
                new AbsoluteSizeSpan(13, true),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        binding.tvPreferentialPrice.setText(spannableString);
        binding.tvPreferentialPrice.setSelected(select);
        binding.tvOriginalPrice.setText(String.format("¥%s", NumberUtil.parseInteger(goods.getOriginalPrice())));
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOriginalPrice.setSelected(select);
        binding.tvOriginalPrice.setVisibility(goods.showDiscount() ? View.VISIBLE : View.INVISIBLE);
        if(newcomer){
            binding.rvDiscountNewcomer.setVisibility(goods.showDiscount() ? View.VISIBLE : View.GONE);
            binding.rvGiveAway.setVisibility(goods.getGiftNum() > 0 ? View.VISIBLE : View.GONE);
            binding.rvDiscount.setVisibility(View.GONE);
        } else {
            binding.rvDiscountNewcomer.setVisibility(View.GONE);
            binding.rvGiveAway.setVisibility(View.GONE);
            binding.rvDiscount.setVisibility(goods.showDiscount() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Any row click becomes a selection; clicking the already selected row does nothing
        // because setSelectPosition skips an equal index.
        setSelectPosition(position);
    }

    @Override
    public void setList(@Nullable Collection<? extends Goods> data) {
        //清空之前的选中状态
        if(data instanceof List){
            // Only List inputs are cleared and preselected; other collections keep whatever select
            // flags they arrive with.
            List<? extends Goods> datas = (List<? extends Goods>) data;
            for (int i = 0; i < datas.size(); i++) {
                Goods goods = datas.get(i);
                if(goods.isSelect()){
                    goods.setSelect(false);
                }
            }
        }
        // Item 0 is flagged here and flagged again by setSelectPosition(0) below.
        if(data instanceof List && data.size()>0){
            ((List<Goods>)data).get(0).setSelect(true);
        }
        //将选中位置恢复成未设置
        mSelectPosition = -1;
        super.setList(data);
        // With mSelectPosition just reset to -1, a non-empty list always reaches
        // setSelectPosition(0), which flags item 0, rebinds it and calls the listener; an empty
        // list leaves nothing selected and makes no callback.
        if (getData().size() > 0) {
            if (mSelectPosition == -1) {
                setSelectPosition(0);
            } else {
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
                }
            }
        }
    }

    public void setSelectPosition(int selectPosition) {
        // Out-of-range indices, including every index on an empty list, show a toast and change
        // nothing.
        if (selectPosition < 0 || selectPosition > getData().size() - 1) {
            ToastUtils.show(getContext(), true, "索引越界");
            return;
        }
        if (mSelectPosition != selectPosition) {
            int temp = mSelectPosition;
            mSelectPosition = selectPosition;

            // temp is -1 after setList or on a first selection, so the old-row step is skipped;
            // with 5 items, moving from 2 to 4 clears item 2, flags item 4 and rebinds both rows.
            if (temp >= 0 && temp <= getData().size() - 1) {
                getItem(temp).setSelect(false);
                notifyItemChanged(temp);
            }
            getItem(mSelectPosition).setSelect(true);
            notifyItemChanged(mSelectPosition);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelect(mSelectPosition, getData().get(mSelectPosition));
            }
        }
    }

    /**
     * Selects the first row whose goods id equals goodId; a null or empty id, or no match, keeps
     * the current selection.
     */
    public void setSelectGood(String goodId) {
        if (TextUtils.isEmpty(goodId)) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (TextUtils.equals(goodId, getItem(i).getGoodsId())) {
                setSelectPosition(i);
                return;
            }
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Returns null when the list is empty or no valid index is selected.
     */
    public Goods getSelectGoods() {
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return null;
        }
        if (mSelectPosition >= 0 && mSelectPosition < itemCount) {
            return getItem(mSelectPosition);
        }
        return null;
    }

    /**
     * Called from setSelectPosition after the Goods flags are updated, with the new index and its
     * Goods.
     */
    public interface OnSelectChangeListener {
        void onSelect(int selectPosition, Goods goods);
    }
}
