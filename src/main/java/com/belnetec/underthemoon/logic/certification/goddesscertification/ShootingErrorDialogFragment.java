/*
 * Dialog shown when shooting fails, offering close and reshoot buttons. The close icon simply
 * dismisses it. Reshoot does not dismiss by itself: it reports code 1 together with the dialog to
 * onMsgListener and leaves the next step to whoever set that listener. Neither button is
 * throttled, so each tap triggers its action again.
 */
package com.belnetec.underthemoon.logic.certification.goddesscertification;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentShootingErrorBinding;
import com.belnetec.underthemoon.viewmodel.WechatViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * 拍摄失败带的提示
 */
@SuppressLint("CheckResult")
public class ShootingErrorDialogFragment extends BaseWeek8DialogFragment<DialogFragmentShootingErrorBinding, WechatViewModel> {

    /**
     * Click subscriptions are made after super.onViewCreated so that the bind field is ready; the
     * returned Disposables are dropped, as the class-level CheckResult suppression allows.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(bind.ivDialogClose)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        RxView.clicks(bind.btReshoot)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Without a listener the reshoot tap does nothing at all, and the dialog
                        // stays open.
                        if (onMsgListener != null) {
                            onMsgListener.onMsg(getDialog(), 1);
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    protected int getLayoutId() {
        // The layout id here must match DialogFragmentShootingErrorBinding, because the base class
        // uses it to create bind.
        return R.layout.dialog_fragment_shooting_error;
    }

}
