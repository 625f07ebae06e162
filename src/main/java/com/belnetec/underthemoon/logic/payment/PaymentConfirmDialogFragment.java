/*
 * Shows a fixed-width dialog that cannot be cancelled, asking whether payment was completed. Each
 * of its two buttons forwards to the base class's cancel or confirm listener. Clicks on each
 * button are throttled so that only the first within one second counts. The dialog does not
 * dismiss itself; the listeners decide what happens next.
 */
package com.belnetec.underthemoon.logic.payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.DialogFragmentPaymentConfirmBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PaymentConfirmDialogFragment extends BaseDialogFragment<DialogFragmentPaymentConfirmBinding, Week8ViewModel> {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not cancel the dialog, so the "undone" button is the
        // only way to reach onCancelListener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_payment_confirm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst keeps double taps from firing the listener twice. The listener gets
        // null-checked, so a dialog shown without a listener ignores the tap.
        RxView.clicks(bind.btPaymentUndone).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (onCancelListener != null) {
                    onCancelListener.onCancel(getDialog());
                }
            }
        });

        RxView.clicks(bind.btPaymentCompleted)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm(getDialog());
                        }
                    }
                });
    }

    @Override
    protected int getDialogWidth() {
        // Leaves a 14 dp margin on each side. Example: a 1080 px wide screen at density 3 gives
        // 1080 − 42 × 2 = 996 px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 14) * 2;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
}
