/*
 * Shows hot cities as text chips with at most one highlighted: the row whose absolute adapter
 * position equals selectPosition is marked selected. A state-list background built on every bind
 * switches between the normal and selected drawables.
 */
package com.belnetec.underthemoon.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemHotCityBinding;

public class HotCityAdapter extends BaseQuickAdapter<CityContainer.HotCityDTO, BaseViewHolder> {

    /**
     * Defaults to 0, so the first city shows as selected; after changing it, notify the old and
     * new rows so they rebind.
     */
    public int selectPosition;

    public HotCityAdapter() {
        super(R.layout.item_hot_city);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityContainer.HotCityDTO item) {
        ItemHotCityBinding binding = DataBindingUtil.bind(holder.itemView);
        if(holder.getAbsoluteAdapterPosition()==selectPosition){
            binding.tvReportReason.setSelected(true);
        } else {
            binding.tvReportReason.setSelected(false);
        }
        StateListDrawable stateListDrawable = getSelector(DrawableUtils.getDrawable(getContext(), Color.parseColor("#fff1f1f3"), 0, 0, DensityUtil.dip2px(getContext(), 15f)),
                DrawableUtils.getDrawable(getContext(), Color.parseColor("#fff4d14c"), 0, 0, DensityUtil.dip2px(getContext(), 15f)));
        binding.tvReportReason.setText(item.getName());
        binding.tvReportReason.setBackground(stateListDrawable);
    }

    /**
     * The first matching state wins, so order matters: enabled plus pressed or selected shows the
     * selected drawable, other enabled states show the normal one, and the empty set catches
     * disabled views.
     */
    public static StateListDrawable getSelector(Drawable normal, Drawable selected) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled,android.R.attr.state_pressed}, selected);
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled,android.R.attr.state_selected}, selected);
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled}, normal);
        stateListDrawable.addState(new int[] {}, normal);
        return stateListDrawable;
    }
}
