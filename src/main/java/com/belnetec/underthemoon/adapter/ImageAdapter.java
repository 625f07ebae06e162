/*
 * Binds a list of user resources into at most three image cells, loading each cover through Glide
 * with a transformation chain of center crop, optional blur and rounded corners. When more
 * resources exist than cells, the last visible cell shows a "+N" count of the hidden ones. The
 * other user's account decides whether a lock badge or a burn-after-reading badge with blur is
 * drawn. Every bound cell gets its resource URL as transition name, and the shared-element lookups
 * find cells by that same URL, so convert must have run for a position before its view can be
 * matched.
 */
package com.belnetec.underthemoon.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageAdapter extends BaseQuickAdapter<UserResource, BaseViewHolder> {

    /**
     * Caps the count reported by getDefItemCount; getData() still holds every resource, and
     * convert uses the difference to build the "+N" label.
     */
    public static final int MAX_SIZE = 3;
    /**
     * 对方用户
     */
    private AppAccount otherUser;

    /**
     * 是否模糊
     */
    private boolean vague;

    public ImageAdapter(AppAccount otherUser, boolean vague) {
        super(R.layout.item_image);
        this.otherUser = otherUser;
        this.vague = vague;
    }

    /**
     * Does not notify the adapter, so bound cells keep their old blur until they are rebound.
     */
    public void setVague(boolean vague) {
        this.vague = vague;
    }

    public void setOtherUser(AppAccount otherUser) {
        this.otherUser = otherUser;
    }

    public boolean isVague() {
        return vague;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations makes a notifyItemChanged rebind the cell in place instead
        // of cross-fading between the old and new image.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected int getDefItemCount() {
        // For example, five resources give three rows and two resources give two.
        return Math.min(MAX_SIZE, super.getDefItemCount());
    }

    /**
     * Scans all data, including resources past the cap, for the first URL equal to transitionName.
     * A match with no laid-out holder returns null rather than falling back. Only when no URL
     * matches is targetPosition used.
     */
    public View getTransitionView(String transitionName, int targetPosition) {
        for (int i = 0; i < getData().size(); i++) {
            if(TextUtils.equals(transitionName, getItem(i).getResourceUrl())){
                RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(i);
                if(holder != null){
                    return holder.itemView.findViewById(R.id.fake_iv);
                }
                return null;
            }
        }

        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(targetPosition);
        if(holder != null){
            return holder.itemView.findViewById(R.id.fake_iv);
        }
        return null;
    }


    /**
     * The array length is the capped item count; an entry is null where that position has no
     * laid-out holder.
     */
    public View[] getSharedElements() {
        int childCount = getItemCount();
        View[] sharedElements = new View[childCount];
        for (int i = 0; i < childCount; i++) {
            sharedElements[i] = getSharedElement(i);
        }
        return sharedElements;
    }

    /**
     * Names the view only when it has no transition name yet, so the URL set in convert is kept.
     */
    public View getSharedElement(int i) {
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(i);
        View view = null;
        if(holder != null){
            view = holder.itemView.findViewById(R.id.fake_iv);
            if(TextUtils.isEmpty(view.getTransitionName())){
                TransitionHelper.setTransitionName(view, getItem(i).getResourceUrl());
            }
        }
        return view;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserResource item) {
        ItemImageBinding binding = DataBindingUtil.bind(holder.itemView);
        int mimeType = item.getResourceType();
        holder.getAbsoluteAdapterPosition();

        int imgCount = getData().size();
        int maxCount = getItemCount();
        // Example: five resources and maxCount 3 give the cell at layout position 2 the text "+2",
        // with the mantle shown and the play icon hidden.
        if (holder.getLayoutPosition() == maxCount - 1 && imgCount > maxCount) {
            //展示余数，eg+1  +2...
            String text = String.format("+%s", imgCount - maxCount);
            binding.tvMoreNum.setText(text);
            binding.tvMoreNum.setVisibility(View.VISIBLE);
            binding.mantle.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.GONE);
        } else {
            binding.tvMoreNum.setVisibility(View.GONE);
            // Type 1 shows neither overlay, type 2 shows the mantle and play icon, and any other
            // type shows neither.
            if (mimeType == 1) {
                binding.ivPlay.setVisibility(View.GONE);
                binding.mantle.setVisibility(View.GONE);
            } else if (mimeType == 2) {
                binding.mantle.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                binding.mantle.setVisibility(View.GONE);
                binding.ivPlay.setVisibility(View.GONE);
            }
        }
        List<Transformation<Bitmap>> transformationList = new ArrayList<>();
        transformationList.add(new CenterCrop());

        // The encryption check wins over burn-after-reading. Either one hides the "+N" text, even
        // on the last cell, and adds its own blur to the chain.
        if(otherUser == null){
            binding.ivAlbumUnlock.setVisibility(View.GONE);
        }else{
            if(UserUtil.isPhotoEncrypt(otherUser)){
                binding.mantle.setVisibility(View.VISIBLE);
                binding.tvMoreNum.setVisibility(View.GONE);
                binding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                binding.ivAlbumUnlock.setImageResource(R.drawable.album_lock_icon);
                transformationList.add(new BlurTransformation(50,1));
            }else if(MyResourceUtil.isBurnAfterReading("xiaomi",item)){
                binding.mantle.setVisibility(View.VISIBLE);
                binding.tvMoreNum.setVisibility(View.GONE);
                binding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                binding.ivAlbumUnlock.setImageResource(R.drawable.picture_preview_burn_after_reading);
                transformationList.add(new BlurTransformation(25,1));
            }else{
                binding.ivAlbumUnlock.setVisibility(View.GONE);
            }
        }
        // A size of one means only CenterCrop is in the list, so the vague blur is added only when
        // no lock or burn blur is already there.
        if(transformationList.size() == 1 && vague){
            transformationList.add(new BlurTransformation(50,1));
        }
        // Added last so the 4dp corners are cut after cropping and blurring.
        transformationList.add(new RoundedCorners(DensityUtil.dip2px(getContext(),4)));
        TransitionHelper.setTransitionName(binding.fakeIv, item.getResourceUrl());
        // 网络图片
        GlideApi.with(binding.image)
                .asDrawable()
                .load(item.getCover())
                .placeholder(GlideTransformConfig.errorDrawable)
                .error(GlideTransformConfig.errorDrawable)
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(GlideOptionUtils.transformationListToArray(transformationList))
                .into(binding.image);
    }
}
