/*
 * Binds CardItem entries to rows that show a title, a subtitle and an icon. The icon is resolved
 * at bind time through ResourceWrap.getDrawable, with default_avatar passed as the default
 * drawable. When attached to a RecyclerView, the adapter turns off change animations, so a rebound
 * row is redrawn in place instead of cross-fading.
 */
package com.belnetec.underthemoon.logic.mine.frontpage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemMineOtherBinding;
import com.belnetec.underthemoon.entity.CardItem;

public class MineOtherAdapter extends BaseQuickAdapter<CardItem, BaseDataBindingHolder<ItemMineOtherBinding>> {

    public MineOtherAdapter() {
        super(R.layout.item_mine_other);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMineOtherBinding> holder, CardItem cardItem) {
        ItemMineOtherBinding dataBinding = holder.getDatabinding();
        dataBinding.tvMineOtherTitle.setText(cardItem.getMainTitle());
        dataBinding.tvMineOtherSubtitle.setText(cardItem.getSubtitle());
        // The item's icon value is turned into a drawable id on every bind. Rows whose value has
        // no direct resource therefore still receive an id, either the resolved one or the
        // default.
        int icon = ResourceWrap.getDrawable(getContext(), cardItem.getIcon(), R.drawable.default_avatar);
        dataBinding.ivMineOther.setImageResource(icon);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
