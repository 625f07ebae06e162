/*
 * Abstract base dialog for screens backed by a Week8ViewModel. When the view observables are set
 * up, it subscribes to the view model's certification, VIP-prompt and VIP-opened events and
 * answers each with a dialog. The observers are bound to getLifecycleOwner(), so they stop with
 * that owner. Unlike the bottom sheet variant, it always observes the VIP-opened event.
 * showDialogView swaps the base loading indicator for a LoadingDialogFragment.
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
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.vip.VIPSuccessfullyOpenedDialogFragment;
import com.belnetec.underthemoon.utils.ActivityRouter;

public abstract class BaseWeek8DialogFragment<T extends ViewDataBinding, VM extends Week8ViewModel> extends BaseDialogFragment<T, VM> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Without a view model no observer is registered, so none of these events shows anything.
        if (viewModel != null) {
            viewModel.needCertification.observe(getLifecycleOwner(), new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {
                    ActivityRouter.showCertificationDialog(getContext());
                }
            });

            viewModel.showVipDialogData.observe(getLifecycleOwner(), new Observer<DataWrap<AppAccount>>() {
                @Override
                public void onChanged(DataWrap<AppAccount> listDataWrap) {
                    // The extra data picks the prompt type: an Integer such as 5 gives type 5,
                    // while null or a non-Integer keeps 100. The lock choice is fixed at 0.
                    Object exaData = listDataWrap.getExaData();
                    int lockChoice = 0;
                    int type = 100;
                    if (exaData instanceof Integer) {
                        type = (int) exaData;
                    }
                    VipPromptActivateDialogFragment.showVipDialog(lockChoice, type, getParentFragmentManager());
                }
            });

            viewModel.openVipData.observe(getLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String role) {
                    // Only "VIP renewal" gives 1; "OPEN_VIP_SUCCESS", null and every other value
                    // give 0, and the user model is read at the moment the event arrives.
                    int member = !TextUtils.equals(role, "OPEN_VIP_SUCCESS") && TextUtils.equals(role, "VIP renewal") ? 1 : 0;
                    VIPSuccessfullyOpenedDialogFragment.newInstance(ProfileManager.getInstance().getUserModel(), member).show(getParentFragmentManager());
                }
            });

        }
    }

    @Override
    protected void showDialogView(IDialog mDialog) {
        // Dismissing the earlier loading dialog before replacing the field keeps a single tracked
        // dialog when requests overlap.
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
        loadingDialogFragment = new LoadingDialogFragment();
        // If no request is given, the dialog is still shown with the defaults of
        // LoadingDialogFragment.
        if (mDialog != null) {
            ((LoadingDialogFragment) loadingDialogFragment).setCancelable(mDialog.isCancelable());
            ((LoadingDialogFragment) loadingDialogFragment).setCanceledOnTouchOutside(mDialog.isCancelableOutside());
            ((LoadingDialogFragment) loadingDialogFragment).setTipMessage(mDialog.getShowMessage());
        }
        loadingDialogFragment.show(getChildFragmentManager(), "LoadingDialogFragment");
    }

}
