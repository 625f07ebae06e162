/*
 * Binds a LocalMedia of view type 1 into the small thumbnail layout and loads its image by path
 * with Glide. For a PreviewMedia, its extra info drives the tvMyself label and a
 * burn-after-reading badge, while a plain LocalMedia hides both. The badge also decides the Glide
 * chain: center crop plus 8dp rounded corners, with a blur added for burn-after-reading items.
 * Clicks go to the owning SmallPreviewAdapter, which reports the position to its listener.
 */
package com.belnetec.picture.lib.adapter;

import android.graphics.Color;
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

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SmallImagePreviewProvider extends BaseItemProvider<LocalMedia> {
    @Override
    public int getItemViewType() {
        // Must match what SmallPreviewAdapter.getItemType returns for images, which is 1 for every
        // item except a PreviewMedia whose item type is 2.
        return 1;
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
        boolean isBurn = false;
        // Each branch sets every overlay explicitly, because a recycled view still shows the
        // previous item's state.
        if (item instanceof PreviewMedia){
            PreviewMedia previewMedia = (PreviewMedia) item;
            if (previewMedia.getExtraInfo().isSelf()){
                binding.tvMyself.setVisibility(View.VISIBLE);
            }else{
                binding.tvMyself.setVisibility(View.GONE);
            }
            // The burned and not-yet-burned states both set isBurn, so either one gets a blurred
            // thumbnail; getExtraInfo().isBurn() only switches the icon, the label text and the
            // text color.
            if (previewMedia.getExtraInfo().isBurnAfterReading()){
                binding.groupBurnAfterReading.setVisibility(View.VISIBLE);
                binding.ivBurnAfterReading.setImageResource(previewMedia.getExtraInfo().isBurn() ? R.drawable.picture_preview_burned: R.drawable.picture_preview_burn_after_reading);
                binding.tvBurnAfterReading.setText(previewMedia.getExtraInfo().isBurn() ? "已焚毁" : "阅后即焚");
                binding.tvBurnAfterReading.setTextColor(Color.parseColor(previewMedia.getExtraInfo().isBurn() ? "#333333" : "#ffffff"));
                isBurn = true;
            }else{
                binding.groupBurnAfterReading.setVisibility(View.GONE);
            }
        }else{
            binding.groupBurnAfterReading.setVisibility(View.GONE);
            binding.tvMyself.setVisibility(View.GONE);
        }
        // Array size is 2 slots for crop and corners plus one for the blur, so a
        // burn-after-reading item gets 3 and any other item gets 2.
        int length = 2;
        if (isBurn){
            // burn-after-reading images are shown blurred
            length++;
        }

        Transformation[] transformations = new Transformation[length];
        // Crop runs before rounding so the corners are cut on the cropped bitmap; the blur, when
        // present, is applied last.
        transformations[0] = new CenterCrop();
        transformations[1] = new RoundedCorners(DensityUtil.dip2px(getContext(), 8));
        if (length > 2){
            transformations[2] = new BlurTransformation(50, 1);
        }
        //加载占位
        RequestBuilder<Drawable> request = GlideApi.with(binding.picture)
                .asDrawable()
                .load(item.getPath())
                .error(
                        GlideApi.with(binding.picture)
                                .asDrawable().load(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                                .transform(transformations)
                ).placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                .transform(transformations);
        // The error request loads the same gray ps_color_f2 drawable as the placeholder through
        // the same transformations, so a failed load still shows as a rounded tile, blurred for
        // burn-after-reading items.
        request.into(binding.picture);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, LocalMedia data, int position) {
        super.onClick(helper, view, data, position);
        SmallPreviewAdapter adapter = (SmallPreviewAdapter) getAdapter();
        // Same forwarding as SmallVideoPreviewProvider, so both item types reach
        // SmallPreviewAdapter.click with the clicked position.
        adapter.click(position);
    }
}
