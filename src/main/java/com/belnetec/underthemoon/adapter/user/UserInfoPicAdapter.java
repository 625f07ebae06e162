/*
 * Turns a list of PreviewMedia into a grid of at most MAX_SIZE photo tiles. When isSelf is true
 * and there is room, one extra add tile (type -1) follows the photos. getDefItemCount caps the
 * count, getDefItemViewType maps a missing item to -1 and otherwise uses the media's own type, and
 * convert binds every picture tile: badges, the "+N" overflow tile, the burn-after-reading
 * overlay, upload progress, and a Glide load whose transformation chain depends on burn and vague.
 * The isSelf and vague fields are read during counting and binding, so a setSelf call only shows
 * once the list is counted or bound again. findPos, findPosById and the shared-element helpers
 * find tiles by path or id, and their views, for transitions.
 */
package com.belnetec.underthemoon.adapter.user;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemUserInfoPicBinding;
import com.belnetec.underthemoon.logic.BaseUpPhotoAdapter;
import com.belnetec.underthemoon.widget.UploadView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class UserInfoPicAdapter extends BaseUpPhotoAdapter {
    /**
     * When true, the burn overlay is never shown and the add tile may be appended.
     */
    private boolean isSelf;
    /**
     * When true, tiles that got no burn blur are blurred anyway.
     */
    private boolean vague;
    /**
     * Caps the number of photo tiles. The tile at index MAX_SIZE-1 becomes the overflow tile when
     * more media exist.
     */
    public static final int MAX_SIZE = 9;

    public UserInfoPicAdapter(boolean vague,boolean isSelf) {

        // The add tile uses its own layout, while types -2, 0, 1 and 2 share the picture layout
        // that convert binds.
        addItemType(-1, R.layout.item_add_user_gallery);
        addItemType(-2, R.layout.item_user_info_pic);
        addItemType(0, R.layout.item_user_info_pic);
        addItemType(1, R.layout.item_user_info_pic);
        addItemType(2, R.layout.item_user_info_pic);
        this.isSelf = isSelf;
        this.vague = vague;
    }

    public void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations stops a tile that is rebound in place, such as on an
        // upload state change, from cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(DragViewHolder<ViewDataBinding> dragViewHolder, PreviewMedia media) {
        int itemViewType = getItemViewType(dragViewHolder.getAbsoluteAdapterPosition());
        // The add tile and any unlisted type return here because only the picture layout has the
        // views bound below.
        if(itemViewType != -2 && itemViewType != 0 && itemViewType != 1 && itemViewType != 2){
            return;
        }
        ItemUserInfoPicBinding binding = DataBindingUtil.bind(dragViewHolder.itemView);
        int itemType = getItemViewType(dragViewHolder.getAbsoluteAdapterPosition());

        // The small burn icon shows for every picture type except 0. The overlay branches below
        // hide it again for other viewers' burn photos.
        if(itemType != 0 && media.getExtraInfo().isBurnAfterReading()){
            dragViewHolder.getView(R.id.iv_burn_after_reading).setVisibility(View.VISIBLE);
        }else {
            dragViewHolder.getView(R.id.iv_burn_after_reading).setVisibility(View.GONE);
        }
        CombinationButton similarityView = dragViewHolder.getViewOrNull(R.id.cb_similarity);
        String similarity = media.getExtraInfo().getSimilarity();
        // Only a positive parsed value shows the badge, so "85" is shown as "85%".
        if(NumberUtil.parseInt(similarity)>0){
            ViewUtils.INSTANCE.setVisibility(similarityView,View.VISIBLE);
            if(similarityView!=null){
                similarityView.setText(similarity+"%");
            }
        }else {
            ViewUtils.INSTANCE.setVisibility(similarityView,View.GONE);
        }
        // CenterCrop is always the first entry, so a list size of 1 later means no burn blur was
        // added.
        List<Transformation<Bitmap>> transformationList = new ArrayList<>();
        transformationList.add(new CenterCrop());
        media.getPath();
        int size = getData().size();
        // This applies when this holder is at the last shown index and the list exceeds MAX_SIZE.
        // With 12 entries the overlay text reads "+3".
        if(dragViewHolder.getAbsoluteAdapterPosition()==MAX_SIZE-1&& size > MAX_SIZE){
            String params = String.format("+%s", getData().size() - MAX_SIZE);
            binding.tvMoreNum.setText(params);
            binding.tvMoreNum.setVisibility(View.VISIBLE);
            binding.mantle.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.GONE);
            // On the overflow tile, type 0 takes its label from the media's self flag, unlike the
            // fixed label in the normal path.
            if(itemType == 0|| itemType == 1){
                binding.tvMyself.setVisibility(media.getExtraInfo().isSelf()?View.VISIBLE:View.GONE);
            } else if (itemType == 2) {
                binding.tvMyself.setVisibility(View.GONE);
            }
            // The owner never sees the overlay, so their own burn photos load unblurred.
            if(isSelf){
                binding.clBurnAfterReading.setVisibility(View.GONE);
            }else {
                if(media.getExtraInfo().isBurnAfterReading()){
                    binding.clBurnAfterReading.setVisibility(View.VISIBLE);
                    binding.cbBurnAfterReading.setText("阅后即焚");
                    binding.cbBurnAfterReading.setTextColor(ResourceWrap.getColor(getContext(), R.color.white));
                    binding.cbBurnAfterReading.setImageResource(R.drawable.iv_burn_after_reading);
                    // Blur goes after CenterCrop so it works on the cropped image. The small icon
                    // and similarity badge are hidden because the overlay replaces them.
                    transformationList.add(new BlurTransformation(50,1));
                    dragViewHolder.getView(R.id.iv_burn_after_reading).setVisibility(View.GONE);
                    ViewUtils.INSTANCE.setVisibility(similarityView,View.GONE);
                }else {
                    binding.clBurnAfterReading.setVisibility(View.GONE);
                }
            }
        }else {
            binding.tvMoreNum.setVisibility(View.GONE);
            // Type 0 gets a fixed label, type 1 a label only when the media is flagged as self,
            // and type 2 a mantle with a play icon. Type -2 shows none of these.
            if(itemType == 0){
                binding.ivPlay.setVisibility(View.GONE);
                binding.mantle.setVisibility(View.GONE);
                binding.tvMyself.setVisibility(View.VISIBLE);
                binding.tvMyself.setText("头像");
            }else if(itemType == 1){
                binding.ivPlay.setVisibility(View.GONE);
                binding.mantle.setVisibility(View.GONE);
                binding.tvMyself.setVisibility(media.getExtraInfo().isSelf()?View.VISIBLE:View.GONE);
            }else if(itemType == 2){
                binding.mantle.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.tvMyself.setVisibility(View.GONE);
            }else {
                binding.mantle.setVisibility(View.GONE);
                binding.ivPlay.setVisibility(View.GONE);
                binding.tvMyself.setVisibility(View.GONE);
            }
            // Same overlay rules as the overflow branch, so burn handling doesn't depend on tile
            // position.
            if(isSelf){
                binding.clBurnAfterReading.setVisibility(View.GONE);
            }else {
                if(media.getExtraInfo().isBurnAfterReading()){
                    binding.clBurnAfterReading.setVisibility(View.VISIBLE);
                    binding.cbBurnAfterReading.setText("阅后即焚");
                    binding.cbBurnAfterReading.setTextColor(ResourceWrap.getColor(getContext(), R.color.white));
                    binding.cbBurnAfterReading.setImageResource(R.drawable.iv_burn_after_reading);
                    transformationList.add(new BlurTransformation(50,1));
                    dragViewHolder.getView(R.id.iv_burn_after_reading).setVisibility(View.GONE);
                    ViewUtils.INSTANCE.setVisibility(similarityView,View.GONE);
                }else {
                    binding.clBurnAfterReading.setVisibility(View.GONE);
                }
            }
        }
        UploadView uploadingView = dragViewHolder.getViewOrNull(R.id.upload_view);
        int upLoadState = media.getExtraInfo().getUpLoadState();
        // States 0 to 5 each drive the upload view. Any other value leaves the view as it was last
        // bound.
        switch (upLoadState){
            case 0:
                if(uploadingView != null){
                    uploadingView.hide();
                }
                break;
            case 1:
                if(uploadingView != null){
                    uploadingView.showLoading("上传中");
                }
                break;
            case 2:
                if(uploadingView != null){
                    uploadingView.showLoading();
                }
                break;
            case 3:
                if(uploadingView != null){
                    uploadingView.showSuccess();
                }
                // If the item view carries tag 3 under item_view_state, the upload view hides at
                // once. Otherwise the success view fades to transparent over 500 ms and then
                // hides.
                Object tag = dragViewHolder.itemView.getTag(R.id.item_view_state);
                if(tag != null && tag.equals(3)){
                    if(uploadingView != null){
                        uploadingView.hide();
                    }
                }else {
                    if(uploadingView != null){
                        ViewCompat.animate(uploadingView.getSuccessView())
                                .setDuration(500)
                                .setInterpolator(new DecelerateInterpolator())
                                .alpha(0)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs only after the fade finishes, so the success view
                                        // is visible while it fades.
                                        uploadingView.hide();
                                    }
                                }).start();
                    }

                }
                break;
            case 4:
                if(uploadingView != null){
                    uploadingView.showError();
                }
                break;
            case 5:
                if(uploadingView != null){
                    uploadingView.showLoading(null);
                }
                break;
            default:
                break;
        }

        // vague adds blur only when the burn branch didn't, so an image is never blurred twice.
        if(transformationList.size()==1 && vague){
            transformationList.add(new BlurTransformation(50,1));
        }
        // Rounded corners of 8 dp come last so they round the cropped and blurred result.
        transformationList.add(new RoundedCorners(DensityUtil.dip2px(getContext(),8)));
        // Setting the transition name from the path lets getSharedElement find the same view
        // later.
        TransitionHelper.setTransitionName(binding.fakeIv,media.getPath());
        Object model;
        String imageUrl = media.getThumbnailUrl();
        // The thumbnail is preferred, with the path as fallback. If both are empty, a plain color
        // drawable is loaded instead.
        if(TextUtils.isEmpty(imageUrl)){
            imageUrl = media.getPath();
        }
        model = imageUrl;
        // The error request uses the same transformations, so a failed tile keeps its crop, blur
        // and corners.
        GlideApi.with(binding.ivImage)
                .load(TextUtils.isEmpty(imageUrl) ? new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)) : model)
                .error(GlideApi.with(binding.ivImage)
                        .asDrawable()
                        .load(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                        .transform(GlideOptionUtils.transformationListToArray(transformationList)))
                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(GlideOptionUtils.transformationListToArray(transformationList))
                .into(binding.ivImage);
    }


    @Override
    public PreviewMedia getItem(int position) {
        // Uses the null-returning lookup, so a position past the data, such as the add tile, gives
        // null instead of throwing.
        return super.getItemOrNull(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected int getDefItemCount() {
        // With 12 items and isSelf, min(9, 12) = 9 is full, so no add tile. With 4 items it
        // returns 5, and position 4 becomes the add tile because getItemOrNull gives null there.
        int dataSize = Math.min(MAX_SIZE, super.getDefItemCount());
        if(isSelf && dataSize < MAX_SIZE){
            return dataSize+1;
        }
        return dataSize;
    }

    @Override
    public int getItemViewType(int position) {
        //没有数据时，按位置返回空布局相关的类型
        if (hasEmptyView()) {
            boolean header = false;
            // A header only counts in empty mode when both the header-with-empty setting and a
            // header layout are present.
            if(getHeaderWithEmptyEnable() && hasHeaderLayout()){
                header = true;
            }
            switch (position) {
                case 0:
                    if (header) {
                        return 268435729;
                    } else {
                        return 268436821;
                    }
                case 1:
                    if (header) {
                        return 268436821;
                    } else {
                        return 268436275;
                    }
                case 2:
                    return 268436275;
                default:
                    return 268436821;
            }
        }
        // With a header, the position is shifted down by one so it matches the data index.
        boolean header = hasHeaderLayout();
        if (header && position == 0) {
            return 268435729;
        } else {
            if (header) {
                position--;
            }
            return getDefItemViewType(position);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Positions past the data, such as the appended add slot, give no media and map to the add
        // type -1.
        PreviewMedia media = getItemOrNull(position);
        if (media == null) {
            return -1;
        }
        return media.getItemType();
    }

    @Override
    public int findPos(String path) {
        if (!TextUtils.isEmpty(path)) {
            for (int i = 0; i < getItemCount(); i++) {
                PreviewMedia media = getItemOrNull(i);
                if (media != null) {
                    int itemViewType = getItemViewType(i);
                    if (TextUtils.equals(media.getAvailablePath(), path) && (itemViewType == 0 || itemViewType == 1)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public int findPosById(String id) {
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < getItemCount(); i++) {
                PreviewMedia media = getItemOrNull(i);
                if (media != null) {
                    int itemViewType = getItemViewType(i);
                    // The id is joined with an empty string so it can be compared with the String
                    // argument.
                    if (TextUtils.equals(media.getId()+"", id) && (itemViewType == 0 || itemViewType == 1)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    public View[] getSharedElements() {
        // The array is sized to all data, not the capped count. Positions without a laid-out
        // holder stay null.
        View[] sharedElements = new View[getData().size()];
        for (int i = 0; i < getData().size(); i++) {
            sharedElements[i] = getSharedElement(i);
        }
        return sharedElements;
    }

    public View getSharedElement(int position) {
        // Gives null for positions that are not currently laid out, so the method returns null for
        // them.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        View fakeIv = null;
        if (viewHolder != null) {
            fakeIv = viewHolder.itemView.findViewById(R.id.fake_iv);
            // Sets a name only if none is set, keeping the one given at bind time.
            if (TextUtils.isEmpty(fakeIv.getTransitionName())) {
                PreviewMedia image = getItem(position);
                TransitionHelper.setTransitionName(fakeIv, image.getPath());
            }
        }
        return fakeIv;
    }
}
