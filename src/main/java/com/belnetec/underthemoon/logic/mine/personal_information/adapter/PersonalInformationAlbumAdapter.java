/*
 * Binds a user's photo resources as large images, each with a match-score badge that is hidden
 * unless the score is positive. Every image view's transition name is its resource URL, so the
 * methods below can map between adapter positions and transition names when a shared-element
 * transition starts or returns.
 */
package com.belnetec.underthemoon.logic.mine.personal_information.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemPersonalInfomationAlbumBinding;

public class PersonalInformationAlbumAdapter extends BaseQuickAdapter<UserResource, BaseDataBindingHolder<ItemPersonalInfomationAlbumBinding>> {

    public PersonalInformationAlbumAdapter() {
        super(R.layout.item_personal_infomation_album);
        // Taps on the similarity badge are delivered as child clicks.
        addChildClickViewIds(R.id.similarity_view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Without change animations, notifyItemChanged rebinds a page in place instead of
        // cross-fading it.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPersonalInfomationAlbumBinding> holder, UserResource item) {
        ItemPersonalInfomationAlbumBinding binding = holder.getDatabinding();
        String matchScore = item.getMatchScore();
        // A score that parses to zero or less hides the badge; any other score shows it with the
        // high-match and self flags.
        if (NumberUtil.parseInt(matchScore) <= 0) {
            binding.similarityView.setVisibility(View.GONE);
        }else {
            binding.similarityView.setVisibility(View.VISIBLE);
            binding.similarityView.setHighSimilarity(ConvertUtil.stringToBoolean(item.getHighMatchStatus()));
            binding.similarityView.setSimilarityValue(matchScore);
            binding.similarityView.setSelf(item.getSelfStatus() == 1);
        }
        // The transition name goes on fakeIv, while the image loads into bigImage with its size
        // capped at 360 dp converted to pixels.
        TransitionHelper.setTransitionName(binding.fakeIv, item.getResourceUrl());
        GlideApi.with(binding.bigImage)
                .load(item.getResourceUrl())
                .transform(new CenterCrop())
                .override(DensityUtil.dip2px(getContext(), 360))
                .into(binding.bigImage);
    }

    public View[] getSharedElements() {
        // The array has one slot per item; positions with no bound view hold null.
        View[] views = new View[getData().size()];
        for (int i = 0; i < getData().size(); i++) {
            views[i] = getSharedElement(i);
        }
        return views;
    }

    /**
     * Returns null when the position is out of range or has no bound holder, and gives the view a
     * name from its URL if the name is empty.
     */
    public View getSharedElement(int position) {
        if (position < 0 || position >= getData().size()) {
            return null;
        }

        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            View view = viewHolder.itemView.findViewById(R.id.fake_iv);
            if (TextUtils.isEmpty(view.getTransitionName())) {
                TransitionHelper.setTransitionName(view, getItem(position).getResourceUrl());
            }
            return view;
        }
        return null;
    }

    public int getTransitionPosition(String transitionName) {
        // Returns -1 for an empty name or when no URL matches; with duplicate URLs, the first
        // match wins.
        int position = -1;
        if (!TextUtils.isEmpty(transitionName)) {
            for (int i = 0; i < getData().size(); i++) {
                UserResource resource = getItem(i);
                if (TextUtils.equals(resource.getResourceUrl(), transitionName)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }
}
