/*
 * Binds a LocalMedia of view type 2 into the same small thumbnail layout the image provider uses.
 * It shows the play icon, and shows the tvMyself label for a PreviewMedia flagged as self. The
 * frame is loaded by Glide from getAvailablePath with center crop and 8dp rounded corners, and a
 * gray tile is used if loading fails. Clicks are forwarded to SmallPreviewAdapter.click.
 */
package com.belnetec.picture.lib.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBinding;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.luck.picture.lib.entity.LocalMedia;

import org.jetbrains.annotations.NotNull;

public class SmallVideoPreviewProvider extends BaseItemProvider<LocalMedia> {

    public SmallVideoPreviewProvider() {
    }

    @Override
    public int getItemViewType() {
        // Matches the type SmallPreviewAdapter.getItemType returns only for a PreviewMedia whose
        // item type is 2.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_small_picture_preview;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        ItemSmallPicturePreviewBinding binding = DataBindingUtil.bind(helper.itemView);
        SmallPreviewAdapter adapter = (SmallPreviewAdapter) getAdapter();
        binding.picture.getLayoutParams();
        // Set on every bind so each recycled holder of this type shows the play overlay.
        binding.ivPlay.setVisibility(View.VISIBLE);
        // A non-PreviewMedia item has no extra info, so the label is hidden instead of read.
        if (item instanceof PreviewMedia){
            PreviewMedia previewMedia = (PreviewMedia) item;
            if (previewMedia.getExtraInfo().isSelf()){
                binding.tvMyself.setVisibility(View.VISIBLE);
            }else{
                binding.tvMyself.setVisibility(View.GONE);
            }
        }else{
            binding.tvMyself.setVisibility(View.GONE);
        }

        //加载占位
        Transformation[] transformations = {new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8))};
        // There is no blur step here, so the chain is always crop then rounded corners, and the
        // error request reuses it on the gray placeholder color.
        RequestBuilder<Drawable> request = GlideApi.with(binding.picture)
                .asDrawable()
                .load(item.getAvailablePath())
                .error(
                        GlideApi.with(binding.picture)
                                .asDrawable().load(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                                .transform(transformations)
                ).placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                .transform(transformations);
        request.into(binding.picture);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, LocalMedia data, int position) {
        super.onClick(helper, view, data, position);
        SmallPreviewAdapter adapter = (SmallPreviewAdapter) getAdapter();
        // Passes the position to the adapter, which calls select and then its OnSelectListener.
        adapter.click(position);
    }
}
