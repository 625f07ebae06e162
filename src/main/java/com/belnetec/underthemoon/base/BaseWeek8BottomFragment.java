/*
 * Base bottom sheet for screens backed by a Week8ViewModel. When the view observables are set up,
 * it subscribes to the view model's certification, VIP-prompt and VIP-opened events and turns each
 * one into a dialog. Every observer is bound to getLifecycleOwner(), so it stops with that owner.
 * showDialogView replaces the base loading indicator with a LoadingDialogFragment, and showVip
 * lets a subclass skip the VIP-opened observer.
 */
package com.belnetec.underthemoon.base;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.LoadingDialogFragment;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.vip.VIPSuccessfullyOpenedDialogFragment;
import com.belnetec.underthemoon.utils.ActivityRouter;

public class BaseWeek8BottomFragment<D extends ViewDataBinding, VM extends Week8ViewModel> extends BaseFullBottomSheetFragment<D, VM> {


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // With no view model nothing is observed, so none of the three events reaches this sheet.
        if (viewModel != null){
            viewModel.needCertification.observe(getLifecycleOwner(), new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {
                    ActivityRouter.showCertificationDialog(getContext());
                }
            });

            viewModel.showVipDialogData.observe(getLifecycleOwner(), new Observer<DataWrap<AppAccount>>() {
                @Override
                public void onChanged(DataWrap<AppAccount> listDataWrap) {
                    // The wrapper's extra data picks the prompt type. An Integer such as 3 gives
                    // type 3, while null or any other class keeps the default 100. The lock choice
                    // passed is always 0.
                    Object exaData = listDataWrap.getExaData();
                    int lockChoice = 0;
                    int type = 100;
                    if (exaData instanceof Integer) {
                        type = (int) exaData;
                    }
                    VipPromptActivateDialogFragment.showVipDialog(lockChoice, type, getParentFragmentManager());
                }
            });

            // showVip is read only once, here, so an override must already give its answer when
            // initViewObservable runs.
            if (showVip()){
                viewModel.openVipData.observe(getLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String role) {
                        // Yields 1 only when role equals "VIP renewal"; "OPEN_VIP_SUCCESS", null
                        // or any other text give 0.
                        int member = !TextUtils.equals(role, "OPEN_VIP_SUCCESS") && TextUtils.equals(role, "VIP renewal") ? 1 : 0;
                        VIPSuccessfullyOpenedDialogFragment.newInstance(ProfileManager.getInstance().getUserModel(), member).show(getParentFragmentManager());
                    }
                });
            }
        }
    }

    @Override
    protected void showDialogView(IDialog mDialog) {
        // The previous loading dialog is dismissed first, so overlapping calls leave only the
        // newest one tracked and shown.
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
        loadingDialogFragment = new LoadingDialogFragment();
        // A null request still shows the dialog, only with the LoadingDialogFragment defaults.
        if (mDialog != null) {
            ((LoadingDialogFragment) loadingDialogFragment).setCancelable(mDialog.isCancelable());
            ((LoadingDialogFragment) loadingDialogFragment).setCanceledOnTouchOutside(mDialog.isCancelableOutside());
            ((LoadingDialogFragment) loadingDialogFragment).setTipMessage(mDialog.getShowMessage());
        }
        loadingDialogFragment.show(getChildFragmentManager(), "LoadingDialogFragment");
    }

    public boolean showVip(){
        return true;
    }

}
