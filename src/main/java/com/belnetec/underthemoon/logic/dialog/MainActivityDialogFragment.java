/*
 * Shows a popup dialog for one HomeActivityInfo, which the caller must supply through
 * setHomeActivityInfo before the view is created. onViewCreated builds a HomeActivityView, places
 * it into the binding's clRoot and hands it the info. The fragment's own close button and both
 * callbacks of that view dismiss the dialog. The dialog wraps its width and does not close on
 * touches outside it.
 */
package com.belnetec.underthemoon.logic.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.DialogFragmentMainActivityBinding;
import com.belnetec.underthemoon.widget.HomeActivityView;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MainActivityDialogFragment extends BaseDialogFragment<DialogFragmentMainActivityBinding, Week8ViewModel> {

    /**
     * Read once in onViewCreated; if it is still null there, the dialog dismisses itself at once.
     */
    private HomeActivityInfo homeActivityInfo;

    public void setHomeActivityInfo(HomeActivityInfo homeActivityInfo) {
        this.homeActivityInfo = homeActivityInfo;
    }

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_main_activity;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Outside taps do not close this dialog, so it closes through the close button or the
        // HomeActivityView callbacks.
        setCanceledOnTouchOutside(false);
        super.onViewCreated(view, bundle);
        // Without a context the HomeActivityView cannot be built, and without info it has nothing
        // to show, so either case closes the dialog before any listener is attached.
        if(getContext() == null || homeActivityInfo == null){
            dismiss();
            return;
        }
        // throttleFirst drops close taps for 1000 ms after the first one.
        RxView.clicks(bind.ivDialogClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        HomeActivityView homeActivityView = new HomeActivityView(getContext());
        homeActivityView.setOnClickListener(new HomeActivityView.OnClickListener() {
            @Override
            public void onImageClick(View view, HomeActivityInfo homeActivityInfo) {
               dismiss();
            }

            @Override
            public void onCloseClick(View view) {
                dismiss();
            }
        });
        // Hides the view's own close icon, since ivDialogClose already closes the dialog.
        homeActivityView.setForceHideCloseIv(true);
        homeActivityView.addView(0, bind.clRoot);
        // The info is handed over after the view is attached and its listener set.
        homeActivityView.setHomeActivityInfo(homeActivityInfo);
    }


}
