/*
 * Builds a vertical stack of sections from a list of GroupItem entries. setViews inflates one
 * data-binding layout per entry, chosen by the entry's item type, and appends its root view to
 * this LinearLayout in list order. The bindings are not kept, so each inflated view carries only
 * what its layout defines.
 */
package com.belnetec.underthemoon.logic.mine.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemMinePhotoAlbumBinding;
import com.belnetec.underthemoon.databinding.ItemSpaceBinding;
import com.belnetec.underthemoon.databinding.ItemVBinding;
import com.belnetec.underthemoon.databinding.ItemVipBinding;
import com.belnetec.underthemoon.databinding.LayoutMenuRecyclerBinding;
import com.belnetec.underthemoon.databinding.LayoutRecyclerBinding;

import java.util.List;

public class MineContainerView extends LinearLayout {

    /**
     * Item-type codes that setViews compares with GroupItem.getItemType(); setViews also handles
     * -1, which selects a spacer layout.
     */
    public static final int FUNCTION_TYPE = 0;
    public static final int VIP_TYPE = 1;
    public static final int WALLET_TYPE = 2;
    public static final int ALBUM_TYPE = 3;
    public static final int MORE_FUNCTION_TYPE = 4;

    public MineContainerView(Context context) {
        super(context);
    }

    public MineContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call appends to whatever children already exist. A null list adds nothing, while a null
     * element would throw on getItemType().
     */
    public void setViews(List<GroupItem> groups) {
        if (groups == null) {
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            GroupItem groupItem = groups.get(i);
            switch (groupItem.getItemType()){
                case VIP_TYPE:
                    // The layout is inflated with a null parent and attachToParent false, so
                    // addView supplies default LinearLayout layout params.
                    ItemVipBinding itemVipBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_vip, null, false);
                    addView(itemVipBinding.getRoot());
                    break;
                case WALLET_TYPE:
                    ItemVBinding itemVBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_v, null, false);
                    addView(itemVBinding.getRoot());
                    break;
                case ALBUM_TYPE:
                    ItemMinePhotoAlbumBinding itemMinePhotoAlbumBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_mine_photo_album, null, false);
                    addView(itemMinePhotoAlbumBinding.getRoot());
                    break;
                // MORE_FUNCTION_TYPE shares its body with default, so any unlisted type lands
                // here; for example an item type of 7 gets layout_menu_recycler. The cases placed
                // after default still match their own values, because Java switch matching ignores
                // label order.
                case MORE_FUNCTION_TYPE:
                default:
                    LayoutMenuRecyclerBinding layoutMenuRecyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_menu_recycler, null, false);
                    addView(layoutMenuRecyclerBinding.getRoot());
                    break;
                case FUNCTION_TYPE:
                    LayoutRecyclerBinding layoutRecyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_recycler, null, false);
                    addView(layoutRecyclerBinding.getRoot());
                    break;
                case -1:
                    ItemSpaceBinding itemSpaceBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_space, null, false);
                    addView(itemSpaceBinding.getRoot());
                    break;
            }
        }
    }
}
