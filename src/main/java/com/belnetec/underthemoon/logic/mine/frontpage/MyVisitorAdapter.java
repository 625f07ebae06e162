/*
 * Shows the avatars of a list of accounts, each loaded center-cropped through GlideApi. The list
 * is capped at MAX_NUM entries however many accounts the data holds.
 */
package com.belnetec.underthemoon.logic.mine.frontpage;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemMineMyVisitorBinding;

public class MyVisitorAdapter extends BaseQuickAdapter<AppAccount, BaseDataBindingHolder<ItemMineMyVisitorBinding>> {

    public MyVisitorAdapter() {
        super(R.layout.item_mine_my_visitor);
    }

    /**
     * getDefItemCount uses this cap. For example, 5 accounts show 3 avatars and 2 accounts show 2,
     * while getData still returns all of them.
     */
    public static final int MAX_NUM = 3;

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMineMyVisitorBinding> holder, AppAccount appAccount) {
        ItemMineMyVisitorBinding databinding = holder.getDatabinding();
        GlideApi.with(databinding.ivMyVisitorAvatar)
                .load(appAccount.getAvatar())
                .transform(new CenterCrop())
                .into(databinding.ivMyVisitorAvatar);
    }

    @Override
    protected int getDefItemCount() {
        return Math.min(MAX_NUM, super.getDefItemCount());
    }
}
