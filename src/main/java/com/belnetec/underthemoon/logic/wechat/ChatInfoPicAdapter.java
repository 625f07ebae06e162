/*
 * Turns a user's media list into at most five thumbnail cells for a chat info screen, with an
 * optional head resource placed first. setOriginalData builds the displayed list and pads it with
 * filler entries. getAllData rebuilds the full head-plus-original list on demand, so convert can
 * put a "+N" overflow badge on the last cell. Each cell loads its image through GlideApi, using a
 * transformation chain chosen from the other user's encryption state, a burn-after-reading check
 * and the vague flag. getRealCount and the shared-element getters hand the real media views to a
 * transition.
 */
package com.belnetec.underthemoon.logic.wechat;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemChatPicBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ChatInfoPicAdapter extends BaseQuickAdapter<UserResource, BaseViewHolder> {
    private AppAccount otherUser;
    private UserResource headResource;
    /**
     * When true, a cell that got no blur from the lock or burn-after-reading checks is still
     * blurred with radius 50.
     */
    private boolean vague;
    /**
     * Caps the number of displayed cells, and the head resource counts toward it.
     */
    public static final int MAX_SIZE = 5;
    /**
     * mData is the displayed list rebuilt by setOriginalData, allData is scratch space reused by
     * getAllData, and originalData keeps the caller's full list for the overflow count.
     */
    private List<UserResource> mData;
    private List<UserResource> allData;
    private List<UserResource> originalData;

    public ChatInfoPicAdapter(AppAccount otherUser, UserResource headResource, boolean vague) {
        super(R.layout.item_chat_pic);
        this.otherUser = otherUser;
        this.headResource = headResource;
        this.vague = vague;
        mData = new ArrayList<>();
        allData = new ArrayList<>();
    }

    public void setOtherUser(AppAccount otherUser) {
        this.otherUser = otherUser;
    }

    public UserResource getHeadResource() {
        return headResource;
    }

    /**
     * Puts the head first, then fills the remaining MAX_SIZE - getHeadCount() slots from data and
     * pads with UserResource(-2) fillers. With a head and 2 items there are 4 slots, giving head,
     * item0, item1, filler, filler. With 10 items the display holds the head plus 4 items. A null
     * data list leaves only the head, or nothing, with no padding.
     */
    public void setOriginalData(List<UserResource> data) {
        this.originalData = data;
        mData.clear();
        if (headResource != null) {
            mData.add(headResource);
        }
        if (data != null) {
            for (int i = 0; i < (MAX_SIZE - getHeadCount()); i++) {
                if (data.size() > i) {
                    mData.add(data.get(i));
                } else {
                    mData.add(new UserResource(-2));
                }
            }
        }
        setList(mData);
    }

    public List<UserResource> getOriginalData() {
        return originalData;
    }

    public int getHeadCount(){
        return headResource == null ? 0 : 1;
    }

    /**
     * The list is rebuilt on every call by clearing and refilling the same instance, so a caller
     * holding an earlier result sees it change.
     */
    public List<UserResource> getAllData() {
        allData.clear();
        if (headResource != null) {
            allData.add(headResource);
        }
        if (originalData != null) {
            allData.addAll(originalData);
        }
        return allData;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            //消除闪烁效果
            itemAnimator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserResource item) {
        ItemChatPicBinding binding = DataBindingUtil.bind(holder.itemView);
        String selectPath = null;
        int resourceType = item.getResourceType();
        TransitionHelper.setTransitionName(holder.getView(R.id.fake_iv), item.getResourceUrl());
        // In the overflow case with a head plus 10 originals, getAllData has 11 entries and 5 are
        // shown. The cell at position 4 then gets "+6" and the mantle, and the play icon is
        // hidden.
        int realCount = getData().size();
        if (holder.getLayoutPosition() == realCount - 1 && getAllData().size() > realCount){
            String str = String.format("+%s",getAllData().size() - realCount);
            binding.tvMoreNum.setText(str);
            binding.tvMoreNum.setVisibility(View.VISIBLE);
            binding.mantle.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.GONE);
            // The type choice follows the normal branch, but a type outside 0–2 leaves selectPath
            // null here instead of the empty string set below.
            if (resourceType == 0 || resourceType == 1) {
                selectPath = item.getSmallImgUrl();
                binding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
            } else if (resourceType == 2) {
                selectPath = item.getVideoUrl();
                binding.tvMyself.setVisibility(View.GONE);
            }
        } else {
            binding.tvMoreNum.setVisibility(View.GONE);
            if (resourceType == 0 || resourceType == 1) {
                selectPath = item.getSmallImgUrl();
                binding.ivPlay.setVisibility(View.GONE);
                binding.mantle.setVisibility(View.GONE);
                binding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
            } else if (resourceType == 2) {
                selectPath = item.getVideoUrl();
                binding.mantle.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.tvMyself.setVisibility(View.GONE);
            } else {
                binding.mantle.setVisibility(View.GONE);
                binding.ivPlay.setVisibility(View.GONE);
                binding.tvMyself.setVisibility(View.GONE);
                selectPath = "";
            }
        }
        // CenterCrop goes first so that blur and rounding work on the cropped image, and
        // RoundedCorners at 4dp is appended last.
        List<Transformation> list = new ArrayList<>();
        list.add(new CenterCrop());
        //判断是否是阅后即焚，如果是则处理相应逻辑 /是否是解锁用户
        if (otherUser != null) {
            if (UserUtil.isPhotoEncrypt(otherUser)) {
                binding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                binding.ivAlbumUnlock.setImageResource(R.drawable.album_lock_icon);
                list.add(new BlurTransformation(50, 1));
            } else if (MyResourceUtil.isBurnAfterReading("xiaomi", item)) {
                binding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                binding.ivAlbumUnlock.setImageResource(R.drawable.picture_preview_burn_after_reading);
                list.add(new BlurTransformation(25, 1));
            } else {
                binding.ivAlbumUnlock.setVisibility(View.GONE);
            }
        } else {
            binding.ivAlbumUnlock.setVisibility(View.GONE);
        }
        // A size of 1 means neither the lock branch nor the burn branch added a blur, so vague
        // adds one only in that case and two blurs never stack.
        if (list.size() == 1 && vague){
            list.add(new BlurTransformation(50, 1));
        }
        list.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 4)));
        Transformation[] transformations = list.toArray(new Transformation[list.size()]);
        // If the load fails, the error request draws a solid colour with the same transformations,
        // so a failed cell keeps the crop, blur and rounded shape.
        GlideApi.with(binding.ivImage)
                .load(selectPath)
                .skipMemoryCache(false)
                .error(
                        GlideApi.with(binding.ivImage)
                                .load(new ColorDrawable(ResourceWrap.getColor("#413979")))
                                .transform(transformations)
                )
                .placeholder(GlideTransformConfig.errorDrawable)
                .transform(transformations).into(binding.ivImage);
    }

    /**
     * Counts the leading cells of type 0, 1 or 2 and stops at the first cell of any other type.
     * For example, a head, two items and two fillers give 3 if the fillers' type lies outside 0–2.
     * An empty adapter returns 0.
     */
    public int getRealCount(){
        int count = getItemCount();
        for (int i = 0; i < getItemCount(); i++) {
            int resourceType = getItem(i).getResourceType();
            if(resourceType == 0 || resourceType == 1 || resourceType == 2){

            } else {
                count = i;
                break;
            }
        }
        return count;
    }

    /**
     * The array length equals getRealCount, and an entry stays null when its position has no bound
     * view holder, such as a cell scrolled off screen.
     */
    public View[] getSharedElements() {
        View[] views = new View[getRealCount()];
        for (int i = 0; i < getRealCount(); i++) {
            views[i] = getSharedElement(i);
        }
        return views;
    }

    /**
     * Returns the fake_iv view of a bound holder. If that view has no transition name, it is given
     * the resource URL, or the literal "null" for an empty URL, so the transition can match it by
     * name.
     */
    public View getSharedElement(int position) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if(viewHolder != null){
            view = viewHolder.itemView.findViewById(R.id.fake_iv);
            if(TextUtils.isEmpty(view.getTransitionName())){
                String selectPath = getItem(position).getResourceUrl();
                TransitionHelper.setTransitionName(view, TextUtils.isEmpty(selectPath) ? "null" : selectPath);
            }
        }
        return view;
    }
}
