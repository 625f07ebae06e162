/*
 * Binds DialogItem entries into bottom-menu rows and picks one of two row layouts from a style
 * number fixed at construction. Style 0 shows the name in the item's text colour. Any other style
 * also shows an icon and reads a different colour field, so the style passed in must match the
 * list the adapter is placed in.
 */
package com.belnetec.underthemoon.logic.dialog;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemBottomTip2Binding;
import com.belnetec.underthemoon.databinding.ItemBottomTipBinding;

public class BottomDialogAdapter extends BaseQuickAdapter<DialogItem, BaseViewHolder> {

    /**
     * 0 selects the text-only row; every other value selects the icon row, both in the constructor
     * and in convert.
     */
    private int mStyle;

    public BottomDialogAdapter(int style) {
        super(style == 0 ? R.layout.item_bottom_tip : R.layout.item_bottom_tip2);
        mStyle = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogItem item) {
        if(mStyle == 0){
            ItemBottomTipBinding itemBottomTipBinding = DataBindingUtil.bind(helper.itemView);
            itemBottomTipBinding.tvName.setText(item.getName());
            // Color.parseColor throws IllegalArgumentException if the configured colour string
            // cannot be parsed.
            itemBottomTipBinding.tvName.setTextColor(Color.parseColor(item.getTextColor()));
        }else {
            ItemBottomTip2Binding itemBottomTipBinding = DataBindingUtil.bind(helper.itemView);
            // Resolves the drawable named by item.getIcon(), passing default_avatar as the
            // fallback resource.
            itemBottomTipBinding.icon.setImageResource(ResourceWrap.getDrawable(getContext(), item.getIcon(), R.drawable.default_avatar));
            itemBottomTipBinding.tvName.setText(item.getName());
            itemBottomTipBinding.tvName.setTextColor(Color.parseColor(item.getTextColorNew()));
        }
    }

}
