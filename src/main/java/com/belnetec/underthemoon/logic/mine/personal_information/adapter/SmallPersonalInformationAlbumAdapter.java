/*
 * Shows photo covers as a thumbnail strip and highlights one selected item with a white background
 * and 1 dp side padding. mSelectPosition holds the selection, and each change rebinds the old and
 * new positions so only one item stays highlighted.
 */
package com.belnetec.underthemoon.logic.mine.personal_information.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemPersonalInfomationSmallAlbumBinding;

public class SmallPersonalInformationAlbumAdapter extends BaseQuickAdapter<UserResource, BaseDataBindingHolder<ItemPersonalInfomationSmallAlbumBinding>> {

    /**
     * -1 means nothing is selected yet; convert then selects whichever holder binds first.
     */
    private int mSelectPosition = -1;

    public SmallPersonalInformationAlbumAdapter() {
        super(R.layout.item_personal_infomation_small_album);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Choosing the current position does nothing; otherwise the old item, if any, is rebound
        // so it loses the highlight before the new one gains it.
        if (mSelectPosition == selectPosition) return;
        if (mSelectPosition != -1) {
            notifyItemChanged(mSelectPosition);
        }
        mSelectPosition = selectPosition;
        notifyItemChanged(selectPosition);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off the change cross-fade so rebinds during selection changes happen without it.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPersonalInfomationSmallAlbumBinding> holder, UserResource item) {
        ItemPersonalInfomationSmallAlbumBinding binding = holder.getDatabinding();
        // Binding fixes the selection to the first holder bound while none is set.
        if (mSelectPosition == -1) {
            mSelectPosition = holder.getAbsoluteAdapterPosition();
        }

        int padding = 0;
        // The selected item gets 1 dp left and right padding and a white background; the others
        // get no side padding and a transparent background. Top and bottom padding are always 1
        // dp.
        if (mSelectPosition == holder.getAbsoluteAdapterPosition()) {
            padding = DensityUtil.dip2px(getContext(), 1);
            binding.rlRoot.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
        }else {
            binding.rlRoot.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
        }
        binding.rlRoot.setPadding(padding, DensityUtil.dip2px(getContext(), 1), padding, DensityUtil.dip2px(getContext(), 1));
        GlideApi.with(binding.smallImage).load(item.getCover()).transform(new CenterCrop()).into(binding.smallImage);
    }
}
