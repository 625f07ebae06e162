/*
 * Fills the face-scan intro dialog with a fixed title and tips, then wires the start button and
 * the close icon, each throttled to one click per 1000ms. The start button hands off to the
 * inherited message listener when one is set. The dialog is as wide as the screen minus 81dp.
 */
package com.belnetec.underthemoon.logic.certification.dialog;

import android.os.Bundle;
import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentStartRealPersonAuthBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Explains the face scan before real-person certification. The start button reports through the
 * message listener (with no data); the caller starts the scan and closes the dialog.
 */
public class StartRealPersonAuthDialogFragment extends BaseWeek8DialogFragment<DialogFragmentStartRealPersonAuthBinding, Week8ViewModel> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind.tvStartFaceAuth.setText("开始真人认证");
        bind.tvAuthTips.setText("请本人正对手机，保持光线充足，按提示完成动作");
        RxView.clicks(bind.btOk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // While a listener is set the dialog stays open and is passed to the listener,
                // which closes it. Without a listener nothing would start the scan, so the button
                // just closes the dialog.
                if (onMsgListener != null) {
                    onMsgListener.onMsg(getDialog(), null);
                } else {
                    dismiss();
                }
            }
        });
        // The close icon never calls the listener.
        RxView.clicks(bind.ivDialogClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        // At 3x density 81dp is 243px, so a screen 1080px wide gives a dialog 837px wide.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 81);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_start_real_person_auth;
    }
}
