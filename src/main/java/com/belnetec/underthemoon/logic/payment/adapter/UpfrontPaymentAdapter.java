/*
 * Lists payment options as checkable rows and tracks the chosen one in selectPos, where -1 means
 * none. setList preselects the first option whenever it gets a non-empty list. convert checks the
 * row whose adapter position equals selectPos, and getCurrentPaymentOption turns that index back
 * into the option for the caller.
 */
package com.belnetec.underthemoon.logic.payment.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemUpfrontPaymentOptionsBinding;

import java.util.Collection;

public class UpfrontPaymentAdapter extends BaseQuickAdapter<PaymentConfigInfo, BaseDataBindingHolder<ItemUpfrontPaymentOptionsBinding>> {

    /**
     * Index into the adapter's data of the chosen option. It stays -1 until a non-empty list
     * arrives or setSelectPos is called.
     */
    private int selectPos = -1;

    public UpfrontPaymentAdapter() {
        super(R.layout.item_upfront_payment_options);
    }

    /**
     * 设置当前选中的支付方式
     *
     * @param selectPos 位置
     */
    public void setSelectPos(int selectPos) {
        // This only stores the index. Rows that are already bound keep their checkbox state until
        // they are bound again, so the caller must refresh the list to show the change.
        this.selectPos = selectPos;
    }

    /**
     * 获取当前选中的支付方式的位置
     *
     * @return 位置
     */
    public int getSelectPos() {
        return selectPos;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemUpfrontPaymentOptionsBinding> baseDataBindingHolder, PaymentConfigInfo paymentConfigInfo) {
        ItemUpfrontPaymentOptionsBinding databinding = baseDataBindingHolder.getDatabinding();
        databinding.tvPaymentOptions.setText(paymentConfigInfo.getName());
        // Declared as Object so it can hold either the remote ico value or a drawable resource id.
        // The keys "weixin" and "alipay" swap in bundled icons, and any other key keeps ico.
        Object ico = paymentConfigInfo.getIco();
        if (TextUtils.equals(paymentConfigInfo.getKey(), "weixin")) {
            ico = R.drawable.ic_wechat_pay_normal;
        }

        if (TextUtils.equals(paymentConfigInfo.getKey(), "alipay")) {
            ico = R.drawable.ic_alipay_normal;
        }

        GlideApi.with(databinding.ivPaymentOptions)
                .load(ico)
                .error(R.drawable.bt_wechat_pay)
                .into(databinding.ivPaymentOptions);

        // A row is checked only when its position equals selectPos, so while selectPos is -1 no
        // row is checked.
        boolean b = selectPos == baseDataBindingHolder.getAbsoluteAdapterPosition();
        databinding.paymentCheckbox.setChecked(b, b);
        databinding.line.setVisibility(baseDataBindingHolder.getAbsoluteAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        databinding.tvLabel.setVisibility(TextUtils.isEmpty(paymentConfigInfo.getLabel()) ? View.GONE : View.VISIBLE);
        databinding.tvLabel.setText(paymentConfigInfo.getLabel());
    }

    @Override
    public void setList(@Nullable Collection<? extends PaymentConfigInfo> list) {
        // A null or empty list leaves selectPos unchanged. Any other list resets it to 0 before
        // the rows are bound, so the first item shows as checked.
        if (list != null && list.size() > 0) {
            selectPos = 0;
        }
        super.setList(list);
    }


    /**
     * 获取当前支付方式
     *
     * @return 当前支付方式
     */
    public PaymentConfigInfo getCurrentPaymentOption() {
        // Returns null while nothing is selected. getItemOrNull also gives null when selectPos is
        // past the end of the data.
        if (selectPos >= 0) {
            return getItemOrNull(selectPos);
        }
        return null;
    }
}
