/*
 * Card provider registered under item view type 1 that uses the female card layout. It passes true
 * to BaseHomeCardProvider as skipDisLikeVisibility, and its binding and click handling all
 * delegate unchanged to that base class.
 */
package com.belnetec.underthemoon.logic.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.underthemoon.R;

import org.jetbrains.annotations.NotNull;

public class HomeCardFeMaleProvider extends BaseHomeCardProvider<BaseAdapterEntity<?>> {

    public HomeCardFeMaleProvider(boolean skipDisLikeVisibility) {
        super(skipDisLikeVisibility);
    }

    @Override
    public int getItemViewType() {
        // Type 1 matches HomeRecommendAdapter.TYPE_1 (user rows) and the type HomeCardAdapter
        // expects on its entities.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_car_female;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseAdapterEntity<?> data) {
        // Binding and both click handlers pass straight through to BaseHomeCardProvider.
        super.convert(helper, data);
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, View view, BaseAdapterEntity<?> data, int position) {
        super.onChildClick(helper, view, data, position);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, View view, BaseAdapterEntity<?> data, int position) {
        super.onClick(helper, view, data, position);
    }
}
