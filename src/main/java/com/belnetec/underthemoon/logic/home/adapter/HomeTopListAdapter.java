/*
 * Binds a horizontal strip of account avatars. Each row is forced to the width given to the
 * constructor, loads the avatar image, and shows an online marker based on the account's status.
 */
package com.belnetec.underthemoon.logic.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemHomeTopListBinding;

public class HomeTopListAdapter extends BaseQuickAdapter<AppAccount, BaseDataBindingHolder<ItemHomeTopListBinding>> {

    /**
     * Fixed pixel width applied to each row's root view.
     */
    private int itemWidth;

    public HomeTopListAdapter(int itemWidth) {
        super(R.layout.item_home_top_list);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHomeTopListBinding> holder, AppAccount items) {
        ItemHomeTopListBinding bind = holder.getDatabinding();
        ViewGroup.LayoutParams layoutParams = bind.clRoot.getLayoutParams();
        // Writes the width into the params object the root view already holds, so no new params
        // need to be set.
        layoutParams.width = itemWidth;

        GlideApi.with(bind.avatar).load(items.getAvatar()).into(bind.avatar);

        // Only status 1 shows the online marker; any other value hides it without keeping its
        // space.
        bind.ivUserOnline.setVisibility(items.getOnlineStatus() == 1 ? View.VISIBLE : View.GONE);
    }
}
