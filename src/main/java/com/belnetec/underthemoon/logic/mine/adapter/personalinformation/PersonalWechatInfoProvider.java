/*
 * Renders the wechat row by handing the account to a WechatInfoView, passing false as its first
 * argument. The view's two clicks, adding and unlocking, are forwarded to the owning
 * PersonalInformationAdapter's click listener. Each callback receives the row's current adapter
 * position and the wechat view.
 */
package com.belnetec.underthemoon.logic.mine.adapter.personalinformation;

import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemPersonalInfoWechatBinding;
import com.belnetec.underthemoon.logic.wechat.widget.WechatInfoView;

public class PersonalWechatInfoProvider extends BaseItemProvider<Object> {
    @Override
    public int getLayoutId() {
        return R.layout.item_personal_info_wechat;
    }


    @Override
    public int getItemViewType() {
        return PersonalInformationAdapter.DelegateMultiEntity.WECHAT;
    }

    @Override
    public void convert( BaseViewHolder holder,  Object data) {
        // Same guard as the other providers: a data-binding holder with this binding is required,
        // and non-account data becomes an empty AppAccount.
        if(holder instanceof BaseDataBindingHolder){
            if(((BaseDataBindingHolder) holder).getDatabinding() instanceof ItemPersonalInfoWechatBinding){
                AppAccount appAccount;
                if(data instanceof AppAccount){
                    appAccount = (AppAccount) data;
                }else {
                    appAccount = new AppAccount();
                }
                setWechatInfo((BaseDataBindingHolder<ItemPersonalInfoWechatBinding>) holder, appAccount);
            }
        }

    }

    private void setWechatInfo(BaseDataBindingHolder<ItemPersonalInfoWechatBinding>  holder, AppAccount appAccount) {
        ItemPersonalInfoWechatBinding binding =  holder.getDatabinding();
        binding.wechatView.setWechatInfo(false,appAccount);
        // A new listener is set on every bind, replacing the previous one, so it always captures
        // the current holder and binding.
        binding.wechatView.setOnWechatClickListener(new WechatInfoView.OnWechatClickListener() {
            @Override
            public void onPrivateChat(AppAccount appAccount) {
                // Clicks are forwarded only when this provider sits in a
                // PersonalInformationAdapter whose listener has been set; otherwise they are
                // dropped.
                if(getAdapter() instanceof PersonalInformationAdapter){
                    PersonalInformationAdapter adapter = (PersonalInformationAdapter) getAdapter() ;
                    if(adapter != null && adapter.getOnAdapterClickListener() != null){
                        // The position is read when the click happens, so it reflects moves since
                        // binding. RecyclerView returns NO_POSITION (-1) if the holder is no
                        // longer bound.
                        adapter.getOnAdapterClickListener().onWechatAddClick(holder.getAbsoluteAdapterPosition(),binding.wechatView);
                    }

                }
            }

            @Override
            public void onUnLockWechat(AppAccount appAccount) {
                // Unlock clicks follow the same forwarding rules as onPrivateChat, but call
                // onUnlockWechat.
                if(getAdapter() instanceof PersonalInformationAdapter){
                    PersonalInformationAdapter adapter = (PersonalInformationAdapter) getAdapter() ;
                    if(adapter != null && adapter.getOnAdapterClickListener() != null){
                        adapter.getOnAdapterClickListener().onUnlockWechat(holder.getAbsoluteAdapterPosition(),binding.wechatView);
                    }

                }
            }
        });
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates a data-binding holder so convert's binding check passes for this layout.
        return new BaseDataBindingHolder(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }
}
