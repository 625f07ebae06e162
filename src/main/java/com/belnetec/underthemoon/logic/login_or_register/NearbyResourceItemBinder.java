/*
 * Binds one AppAccount to a grid card: an age and distance line, a label, a badge for
 * authenticated users, a center-cropped avatar with rounded corners, and a match-percentage chip.
 * Its background has three levels and it is hidden when the score is not positive.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemNearbyResourceBinding;

public class NearbyResourceItemBinder extends QuickViewBindingItemBinder<AppAccount, ItemNearbyResourceBinding> {

    @Override
    public void convert(BinderVBHolder<ItemNearbyResourceBinding> holder, AppAccount data) {
        ItemNearbyResourceBinding viewBinding = holder.getViewBinding();
        // For example, age 24 and distance 300 produce the text 24岁，300m.
        String format = String.format("%s岁，%sm", data.getAge(), data.getDistance());
        viewBinding.tvInfo.setText(format);
        viewBinding.tvTag.setText(data.getLabelName());
        // The badge is shown only for AccountType.AUTHENTICATED_USER; views are recycled, so GONE
        // must be set explicitly for every other type.
        viewBinding.ivRealPerson.setVisibility(data.getUserType()==AccountType.AUTHENTICATED_USER?View.VISIBLE:View.GONE);
        GlideApi.with(viewBinding.userCover)
                .load(data.getAvatar())
                .error(R.drawable.default_avatar)
                .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(getContext(), 12))
                .into(viewBinding.userCover);
        // For a score of 85 the chip reads 85%, because %% in the format prints a literal percent
        // sign.
        if(data.getMatchScore() > 0){
            viewBinding.similarityView.setText(String.format("%s%%", data.getMatchScore()));
            viewBinding.similarityView.setVisibility(View.VISIBLE);
            int matchLevel = data.getMatchLevel();
            // These branches cover every int: 1 or less uses level 1, 2 uses level 2, and 3 or
            // more uses level 3.
            if(matchLevel <= 1) {
                viewBinding.similarityView.setBackgroundResource(R.drawable.similarity_match_level1);
            }else if(matchLevel == 2){
                viewBinding.similarityView.setBackgroundResource(R.drawable.similarity_match_level2);
            }else if(matchLevel >= 3) {
                viewBinding.similarityView.setBackgroundResource(R.drawable.similarity_match_level3);
            }
        }else{
            // Hiding the chip here stops a recycled card from showing the previous account's
            // score.
            viewBinding.similarityView.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemNearbyResourceBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // Passing false keeps the inflated view detached, because RecyclerView attaches item views
        // itself.
        return ItemNearbyResourceBinding.inflate(layoutInflater, viewGroup, false);
    }
}
