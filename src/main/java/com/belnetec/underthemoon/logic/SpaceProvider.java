/*
 * Renders a blank spacer row inside a multi-type list adapter. onCreateViewHolder inflates the
 * spacer layout into a data-binding holder, and convert reads the gap from the bound item and sets
 * the spacer view's height to it. The provider answers for item type -1, so a list entry that
 * reports that type is drawn by this class.
 */
package com.belnetec.underthemoon.logic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemSpaceBinding;

public class SpaceProvider<T> extends BaseItemProvider<T> {

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseDataBindingHolder<>(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, T item) {
        // The gap stays 0 unless the item is a GroupItem, so any other item gets a zero-height
        // spacer.
        int space = 0;
        if(item instanceof GroupItem){
            GroupItem groupItem = (GroupItem) item;
            space = groupItem.getSpace();
        }else if(item instanceof BaseAdapterEntity){
            BaseAdapterEntity baseAdapterEntity = (BaseAdapterEntity) item;
        }
        // Only holders built in onCreateViewHolder expose the binding. With any other holder, the
        // spacer keeps whatever height its layout gives it.
        if(baseViewHolder instanceof BaseDataBindingHolder){
            ItemSpaceBinding binding = ((BaseDataBindingHolder<ItemSpaceBinding>)baseViewHolder).getDatabinding();
            binding.space.getLayoutParams().height = DensityUtil.dip2px(getContext(), space);
        }
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_space;
    }
}
