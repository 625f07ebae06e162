/*
 * Shows a dialog listing the payment options from PaymentConfig.getShowPaymentList() and hands the
 * tapped option back to the caller. onViewCreated builds the adapter, wires the click handler and
 * fills the list, while the base class sizes the dialog from getLayoutId, getDialogWidth and
 * getDialogHeight. The caller must set onMsgListener before a tap for the choice to reach it.
 */
package com.belnetec.underthemoon.logic.payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentPaymentOptionsBinding;
import com.belnetec.underthemoon.logic.payment.adapter.PaymentOptionsAdapter;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;

/**
 * @explain 支付通用弹窗
 */
public class PaymentOptionsDialogFragment extends BaseWeek8DialogFragment<DialogFragmentPaymentOptionsBinding, WalletViewModel> {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaymentOptionsAdapter paymentOptionsAdapter = new PaymentOptionsAdapter();
        paymentOptionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each key takes the same route: the listener receives the dialog and the chosen
                // PaymentConfigInfo, then the dialog closes. When no listener is set, the tap does
                // nothing and the dialog stays open.
                PaymentConfigInfo item = paymentOptionsAdapter.getItem(position);
                String key = item.getKey();
                int payType = item.getAndroidPayType();
                switch (key) {
                    case "alipay":
                        if (onMsgListener != null) {
                            onMsgListener.onMsg(getDialog(),item);
                            dismiss();
                        }
                        break;
                    case "weixin":
                        if (onMsgListener != null) {
                            onMsgListener.onMsg(getDialog(),item);
                            dismiss();
                        }
                        break;
                    default:
                        if (onMsgListener != null) {
                            onMsgListener.onMsg(getDialog(),item);
                            dismiss();
                        }
                        break;
                }
            }
        });
        bind.paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.paymentRecycler.setAdapter(paymentOptionsAdapter);
        // The list is set once, when the view is created.
        paymentOptionsAdapter.setList(PaymentConfig.getShowPaymentList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_payment_options;
    }

    @Override
    protected int getDialogWidth() {
        // This leaves a 38dp margin on each side. If 38dp converts to 114px, a 1080px wide screen
        // gives 1080 - 228 = 852px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 38.0F) * 2;
    }

    @Override
    protected int getDialogHeight() {
        // The height is left to the base class.
        return super.getDialogHeight();
    }
}
