/*
 * Binds and handles clicks for activity rows (type 2) in the recommend list. Every time it is
 * needed, the HomeRecommend payload is converted to a HomepageActivities object through GsonUtils.
 * An empty HomepageActivities stands in when the entity is not a HomeRecommend or the conversion
 * returns null. Binding sets corner rounding, display size and a network image on a custom view. A
 * click opens the activity's target through JumpUtil. onCreateViewHolder returns a
 * BaseDataBindingHolder so that convert can reach the generated binding.
 */
package com.belnetec.underthemoon.logic.home.adapter.recommend;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemHomeRecommendActivityNewBinding;
import com.belnetec.underthemoon.utils.JumpUtil;
import com.google.gson.reflect.TypeToken;
import com.zhpan.bannerview.BaseBannerAdapter;

import org.jetbrains.annotations.NotNull;

public class HomeActivityProvider extends BaseItemProvider<BaseAdapterEntity<?>> {

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseAdapterEntity<?> data) {
        Object obj = data.getRealEntity();
        if (obj instanceof HomeRecommend) {
            HomeRecommend homeRecommend = (HomeRecommend) obj;
            Object objData = homeRecommend.getData();
            // Never null: it falls back to an empty object, so the calls below do not have to
            // check.
            HomepageActivities homepageActivities = getHomePageActivities(data);
            // Holders come from onCreateViewHolder here, so this check holds for rows this
            // provider creates.
            if (helper instanceof BaseDataBindingHolder) {
                BaseDataBindingHolder<?> dataBindingHolder = (BaseDataBindingHolder<?>) helper;
                ItemHomeRecommendActivityNewBinding activityBinding = (ItemHomeRecommendActivityNewBinding) dataBindingHolder.getDatabinding();
                // A 10 dp corner radius converted to pixels for the current screen density.
                activityBinding.pagCustomView.setRound(DensityUtil.dip2px(getContext(), 10));
                // The width and height strings are parsed and scaled by 1000, for example "3" and
                // "2" give 3000 and 2000, which keeps their ratio.
                activityBinding.pagCustomView.setShowWidthAndHeight(NumberUtil.parseInt(homepageActivities.getShowWidth()) * 1000, NumberUtil.parseInt(homepageActivities.getShowHeight()) * 1000);
                activityBinding.pagCustomView.playNet(homepageActivities.getImgUrl(), null);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, View view, BaseAdapterEntity<?> data, int position) {
        super.onClick(helper, view, data, position);

        HomepageActivities homepageActivities = getHomePageActivities(data);
        // The id is joined with an empty string to pass it as text; with the empty fallback
        // object, the jump receives default field values.
        JumpUtil.jump(getContext(), homepageActivities.getId() + "", homepageActivities.getJumpType(), homepageActivities.getJumpUrl(), null);
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseAdapterEntity<?> data, int position) {
        super.onChildClick(helper, view, data, position);

        view.getId();
    }

    /**
     * Converts the row's payload, whatever object getData holds, into a HomepageActivities; it
     * returns a new empty object when the entity is not a HomeRecommend or the conversion gives
     * null.
     */
    private HomepageActivities getHomePageActivities(BaseAdapterEntity<?> data) {
        HomepageActivities homepageActivities = null;
        Object obj = data.getRealEntity();
        if (obj instanceof HomeRecommend) {
            HomeRecommend homeRecommend = (HomeRecommend) obj;
            homepageActivities = GsonUtils.gsonToBean(homeRecommend.getData(), new TypeToken<HomepageActivities>() {
            }.getType());
        }
        if (homepageActivities == null) {
            homepageActivities = new HomepageActivities();
        }
        return homepageActivities;
    }

    @Override
    public int getItemViewType() {
        return HomeRecommendAdapter.TYPE_2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recommend_activity_new;
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row layout and wraps it so that getDatabinding returns an
        // ItemHomeRecommendActivityNewBinding.
        return new BaseDataBindingHolder<ItemHomeRecommendActivityNewBinding>(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }

    /**
     * Banner page adapter over HomepageActivities that uses the activity row layout for every view
     * type.
     */
    private static final class HomeActivityBannerAdapter extends BaseBannerAdapter<HomepageActivities> {

        @Override
        protected void bindData(com.zhpan.bannerview.BaseViewHolder<HomepageActivities> holder, HomepageActivities data, int position, int pageSize) {
            ItemHomeRecommendActivityNewBinding activityBinding = DataBindingUtil.bind(holder.itemView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_home_recommend_activity_new;
        }
    }


}
