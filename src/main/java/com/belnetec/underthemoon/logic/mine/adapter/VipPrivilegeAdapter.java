/*
 * Lists VIP privilege menu items, binding each row's title, short description and an icon loaded
 * with Glide. The upfrontPayment flag decides which icon a row shows; it is true by default, and a
 * value set through setUpfrontPayment reaches only rows bound afterwards. The adapter also sends a
 * user-setting change to the server. On success it copies that change into the locally stored
 * account for the userId given at construction; on failure it resets the switch and rebinds the
 * row.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ItemVipPrivilegeBinding;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class VipPrivilegeAdapter extends BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemVipPrivilegeBinding>> {
    private boolean isVip;
    private String userId;
    private boolean upfrontPayment = true;

    public VipPrivilegeAdapter(boolean vip,String userId) {
        super(R.layout.item_vip_privilege);
        this.isVip = vip;
        this.userId = userId;
    }

    public void setUpfrontPayment(boolean upfrontPayment) {
        this.upfrontPayment = upfrontPayment;
    }

    public void setVip(boolean vip) {
        this.isVip = vip;
        // Stores the flag and rebinds every visible row.
        notifyDataSetChanged();
    }

    /**
     * Scans the current data in order and returns the first item whose item type equals itemType,
     * or null when none matches or the list is empty.
     */
    public MenuItem getMenuItem(int itemType){
        for (int i= 0; i< getData().size(); i++){
            MenuItem menuItem = getItem(i);
            if(itemType == getItem(i).getItemType()){
                return menuItem;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private void updateSetting(UserSettingRequest userSettingRequest, MenuItem menuItem,
                               SwitchButton switchButton,View view) {
        AppCompatActivity activity = ContextUtil.getAppCompatActivity(getContext());
        // The request needs the hosting activity's view model, so when the context does not
        // resolve to a BaseWeek8Activity nothing is sent and no callback runs.
        if(activity instanceof BaseWeek8Activity){
            BaseWeek8Activity baseWeek8Activity = (BaseWeek8Activity) activity;
            new HttpRxObservable<BaseResponse<AppAccount>>() {}
                    .transformation(ApiManager.updateUserSetting((Week8ViewModel) baseWeek8Activity.getViewModel(),userSettingRequest), null)
                    .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                        MenuItem mMenuItem = menuItem;
                        // Held weakly, so the switch may be gone by the time an error arrives;
                        // onError checks for that before touching it.
                        Reference<SwitchButton> switchButtonReference = new WeakReference<>(switchButton);

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(BaseResponse<AppAccount> result) {
                            // Reads the cached account for the constructor's userId; if none is
                            // cached, the server's success is not copied locally.
                            AppAccount appAccount = ProfileManager.getUser(userId);
                            if (appAccount == null) {
                                return;
                            }
                            // Only the first non-empty request field, checked in this order, is
                            // applied. The two switch settings are flipped from the cached value
                            // (1 becomes 0, anything else becomes 1) rather than read from the
                            // response.
                            if(!TextUtils.isEmpty(userSettingRequest.getInsbStatus())){
                                appAccount.setInsbStatus(appAccount.getInsbStatus()==1? 0:1);
                            }else if(!TextUtils.isEmpty(userSettingRequest.getHidWehcat())){
                                appAccount.setHidWehcat(appAccount.getHidWehcat()==1? 0:1);
                            }else if(!TextUtils.isEmpty(userSettingRequest.getOutDistance())){
                                // The distance value is parsed from the request. The extra view
                                // follows the switch's checked state, and only while the activity
                                // is still running.
                                appAccount.setOutDistance(NumberUtil.parseInt(userSettingRequest.getOutDistance()));
                                AppCompatActivity activity = ContextUtil.getAppCompatActivity(VipPrivilegeAdapter.this.getContext());
                                if (activity != null && !activity.isFinishing()) {
                                    view.setVisibility(switchButton.isChecked()? View.VISIBLE:View.GONE);
                                }
                            }
                            // Persists the changed account so later reads of the stored account
                            // see the new setting.
                            DataBasePresenter.getInstance().update(appAccount);
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            if (switchButtonReference != null && switchButtonReference.get() != null) {
                                // Calls switchNoEvent on the switch if it is still reachable. The
                                // row holding mMenuItem is then rebound, unless the activity is
                                // gone or finishing.
                                switchButtonReference.get().switchNoEvent();
                            }
                            AppCompatActivity activity = ContextUtil.getAppCompatActivity(VipPrivilegeAdapter.this.getContext());
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            notifyItemChanged(getItemPosition(mMenuItem));
                        }

                        @Override
                        public void onFinish(boolean success, ApiException e) {
                            super.onFinish(success, e);
                        }
                    });
        }

    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVipPrivilegeBinding> baseViewHolder, MenuItem dataBean) {
        ItemVipPrivilegeBinding binding = baseViewHolder.getDataBinding();
        baseViewHolder.getAbsoluteAdapterPosition();

        binding.tvTitle.setText(dataBean.getTitle());
        binding.tvDescription.setText(dataBean.getQuickDescription());

        // In upfront-payment mode the row takes the item's upfront icon, otherwise its small icon.
        // The id then goes through ResourceWrap, with the default avatar given as the alternative
        // drawable.
        int drawableResourceId = upfrontPayment ? dataBean.getUpfrontPaymentIcon() : dataBean.getSmallIcon();
        drawableResourceId = ResourceWrap.getDrawable(getContext(), drawableResourceId, R.drawable.default_avatar);
        GlideApi.with(binding.image)
                .asDrawable()
                .load(drawableResourceId)
                .into(binding.image);
    }
}
