/*
 * Binds each PaymentConfigInfo to one row of item_payment_options, showing its name, an icon that
 * GlideApi loads from the ico value, an optional label badge and a divider. It keeps no selection
 * state, so its rows only display the options.
 */
package com.belnetec.underthemoon.logic.payment.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemPaymentOptionsBinding;

public class PaymentOptionsAdapter extends BaseQuickAdapter<PaymentConfigInfo, BaseDataBindingHolder<ItemPaymentOptionsBinding>> {

    public PaymentOptionsAdapter() {
        super(R.layout.item_payment_options);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPaymentOptionsBinding> baseDataBindingHolder, PaymentConfigInfo paymentConfigInfo) {
        ItemPaymentOptionsBinding databinding = baseDataBindingHolder.getDatabinding();
        databinding.tvPaymentOptions.setText(paymentConfigInfo.getName());
        String ico = paymentConfigInfo.getIco();
        // The ico value goes to Glide as an Object. If loading fails, the bt_wechat_pay drawable
        // is shown instead.
        GlideApi.with(databinding.ivPaymentOptions)
                .load((Object) ico)
                .error(R.drawable.bt_wechat_pay)
                .into(databinding.ivPaymentOptions);
        // Only the last row hides its divider. With 3 items, position 2 equals getItemCount() - 1,
        // so that row gets GONE.
        databinding.line.setVisibility(baseDataBindingHolder.getAbsoluteAdapterPosition() == getItemCount() -1 ? View.GONE : View.VISIBLE);
        // An empty or null label hides the badge, but the text is still set in both cases.
        databinding.tvLabel.setVisibility(TextUtils.isEmpty(paymentConfigInfo.getLabel()) ? View.GONE : View.VISIBLE);
        databinding.tvLabel.setText(paymentConfigInfo.getLabel());
    }
}
