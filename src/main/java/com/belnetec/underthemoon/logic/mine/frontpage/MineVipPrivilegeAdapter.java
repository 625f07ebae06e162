/*
 * Binds VIP privilege entries, each a title and an icon, and greys them out once the membership
 * has expired. The vipExpired flag is shared by every row and read only inside convert.
 * setVipExpired therefore affects rows as they are next bound, and rows already drawn keep their
 * colours until the adapter is refreshed. Change animations are turned off on attach.
 */
package com.belnetec.underthemoon.logic.mine.frontpage;

import android.content.res.ColorStateList;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemMineVipPrivilegeBinding;
import com.belnetec.underthemoon.entity.MineVIpPrivilege;

public class MineVipPrivilegeAdapter extends BaseQuickAdapter<MineVIpPrivilege, BaseDataBindingHolder<ItemMineVipPrivilegeBinding>> {

    public MineVipPrivilegeAdapter() {
        super(R.layout.item_mine_vip_privilege);
    }

    /**
     * Starts false, so rows show the active colours until setVipExpired(true) is called.
     */
    private boolean vipExpired = false;

    public void setVipExpired(boolean vipExpired) {
        this.vipExpired = vipExpired;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMineVipPrivilegeBinding> holder, MineVIpPrivilege mineVIpPrivilege) {
        ItemMineVipPrivilegeBinding dataBinding = holder.getDatabinding();
        dataBinding.tvMineVipPrivilege.setText(mineVIpPrivilege.getNormalTitle());
        // Expired rows use the same grey for the text colour and for the icon tint. Active rows
        // use a brown text colour and no tint.
        dataBinding.tvMineVipPrivilege.setTextColor(ResourceWrap.getColor(vipExpired ? "#787878" : "#88603F"));
        if(vipExpired){
            dataBinding.ivMineVipPrivilege.setImageTintList(ColorStateList.valueOf(ResourceWrap.getColor("#787878")));
        } else{
            // Clearing the tint matters for recycled views. Without it, a row rebound after an
            // expired row would keep the grey tint.
            dataBinding.ivMineVipPrivilege.setImageTintList(null);
        }


        // The icon is resolved through ResourceWrap with default_avatar as the default. The tint
        // set above still applies after the image is replaced.
        int icon = ResourceWrap.getDrawable(getContext(), mineVIpPrivilege.getNormalIcon(), R.drawable.default_avatar);
        dataBinding.ivMineVipPrivilege.setImageResource(icon);
    }
}
