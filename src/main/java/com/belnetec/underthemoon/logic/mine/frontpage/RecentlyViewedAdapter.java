/*
 * Binds accounts to cells that show a nickname and an avatar. Each avatar is loaded through
 * GlideApi at a fixed square size of 54dp, center-cropped, and replaced by
 * GlideTransformConfig.errorDrawable when the load fails. When attached to a RecyclerView, the
 * adapter turns off change animations, so a rebound cell is redrawn in place.
 */
package com.belnetec.underthemoon.logic.mine.frontpage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemRecentlyViewedBinding;

public class RecentlyViewedAdapter extends BaseQuickAdapter<AppAccount, BaseDataBindingHolder<ItemRecentlyViewedBinding>> {

    public RecentlyViewedAdapter() {
        super(R.layout.item_recently_viewed);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRecentlyViewedBinding> holder, AppAccount appAccount) {
        ItemRecentlyViewedBinding dataBinding = holder.getDatabinding();
        dataBinding.tvRecentlyViewedNickname.setText(appAccount.getNickName());
        // The nickname is set before the image request, so it shows at once while the avatar loads
        // in the background.
        GlideApi.with(dataBinding.ivRecentlyViewed)
                .load(appAccount.getAvatar())
                .override(DensityUtil.dip2px(getContext(), 54))
                .transform(new CenterCrop())
                .error(GlideTransformConfig.errorDrawable)
                .into(dataBinding.ivRecentlyViewed);

    }
}
