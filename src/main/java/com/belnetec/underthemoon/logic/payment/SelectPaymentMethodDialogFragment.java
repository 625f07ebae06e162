/*
 * Bottom sheet that lets the user pick a payment method and pay for a VIP goods item. The caller
 * passes the item with setGoods before the view is created, and onViewCreated shows its price and
 * name and wires the pay button. initMvvmView or setPayment, whichever runs first, builds the
 * method list. initMvvmData calls viewModel.getPaymentConfig(false) and draws the current list at
 * once, and the observer redraws it when a successful result tagged api/getAppH5PayPlatform
 * arrives. The pay button takes the selected option, and payment() sends it either to a
 * WalletViewModel checkout or to an H5 order whose response opens H5PaymentActivity.
 */
package com.belnetec.underthemoon.logic.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentSelectPaymentMethodBinding;
import com.belnetec.underthemoon.databinding.PaymentMoreViewBinding;
import com.belnetec.underthemoon.logic.payment.adapter.UpfrontPaymentAdapter;
import com.belnetec.underthemoon.viewmodel.VipViewModel;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelectPaymentMethodDialogFragment extends BaseWeek8BottomFragment<DialogFragmentSelectPaymentMethodBinding, VipViewModel> {

    private UpfrontPaymentAdapter upfrontPaymentAdapter;
    /**
     * Set by setGoods. While it is null, no price is shown and payment() does nothing.
     */
    private Goods goods;
    /**
     * Filled from the H5 order response and read back through getOrderId.
     */
    private String mOrderId;

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public String getOrderId() {
        return mOrderId;
    }

    @Override
    public boolean showVip() {
        return false;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Goods are read only here, so setGoods must be called before the view is created for the
        // price and description to appear.
        if (goods != null) {
            String price = String.format("¥ %s", goods.getMoney());
            binding.tvPrice.setText(price);
            String servingDesc = String.format("开通会员%s", goods.getGoodsName());
            binding.tvDescription.setText(servingDesc);
        }

        // throttleFirst passes the first click and drops the rest for 1000 ms, so a quick double
        // tap starts only one payment.
        RxView.clicks(binding.goToPay).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (upfrontPaymentAdapter != null) {
                    // When no current option comes back, a toast asks the user to choose a payment
                    // method again.
                    PaymentConfigInfo paymentItem = upfrontPaymentAdapter.getCurrentPaymentOption();
                    if (paymentItem != null) {
                        payment(paymentItem.getPayMethod(), paymentItem);
                    } else {
                        ToastUtils.show(getContext(), true, "请重新选择支付方式");
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_select_payment_method;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // The guard stops a second adapter being built, since setPayment may already have created
        // one.
        if (upfrontPaymentAdapter == null) {
            initPaymentAdapter();
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        viewModel.getPaymentConfig(false);
        // This draws the list PaymentConfig holds at this point; the observer below redraws it
        // after a successful response.
        setPayment();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap wrap) {
                // Responses with other tags, and failed responses, are ignored.
                if (wrap.equalsTag("api/getAppH5PayPlatform") && wrap.isSuccess()) {
                    setPayment();
                }
            }
        });
    }

    private void initPaymentAdapter() {
        binding.paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        upfrontPaymentAdapter = new UpfrontPaymentAdapter();
        upfrontPaymentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the already selected row changes nothing. Otherwise,
                // notifyDataSetChanged redraws every row so that both the old and the new
                // selection update.
                if (upfrontPaymentAdapter.getSelectPos() != position) {
                    upfrontPaymentAdapter.setSelectPos(position);
                    upfrontPaymentAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.paymentRecycler.setAdapter(upfrontPaymentAdapter);
    }

    private void setPayment() {
        List<PaymentConfigInfo> showPaymentList = PaymentConfig.getShowPaymentList();
        if (upfrontPaymentAdapter == null) {
            initPaymentAdapter();
        }
        // Clearing footers first keeps repeated calls from stacking more than one "more" footer.
        // Because setList replaces the rows, a later call also collapses a list the user had
        // expanded.
        upfrontPaymentAdapter.removeAllFooterView();
        // Example: with options [A, B, C] and A's hidden status 1, only A shows plus a "more"
        // footer; tapping the footer appends B and C and removes it. With a single option, or a
        // status other than 1, the whole list shows.
        if (showPaymentList.size() > 1 && showPaymentList.get(0).getHiddenStatus() == 1) {
            // 只显示第一个支付方式，点击"更多"后追加其余支付方式
            upfrontPaymentAdapter.setList(Arrays.asList(showPaymentList.get(0)));
            PaymentMoreViewBinding paymentMoreViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.payment_more_view, null, false);
            RxView.clicks(paymentMoreViewBinding.expandMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    List<PaymentConfigInfo> data = new ArrayList<>();
                    for (int i = 1; i < showPaymentList.size(); i++) {
                        data.add(showPaymentList.get(i));
                    }
                    upfrontPaymentAdapter.addData(data);
                    upfrontPaymentAdapter.removeAllFooterView();
                }
            });
            upfrontPaymentAdapter.addFooterView(paymentMoreViewBinding.getRoot());
        } else {
            upfrontPaymentAdapter.setList(showPaymentList);
        }
    }

    @Override
    public VipViewModel initViewModel() {
        // The ViewModel is built from the host activity and the application, not from this
        // fragment.
        return MVVMUtils.createViewModel(getActivity(), VipViewModel.class, AppUtils.getApp());
    }

    /**
     * 支付购买
     *
     * @param payType 支付方式
     */
    private void payment(int payType, PaymentConfigInfo paymentInfo) {
        // Without goods nothing is sent. The offer type from the profile's OfferData is passed
        // when present, otherwise an empty string.
        if (goods != null) {
            OfferData offerData = ProfileManager.getInstance().getOfferData();
            String promo_price_type = "";
            // Types 0 and 2 go to WalletViewModel.submitWechatPay and submitAlipay. Types 1 and 3
            // create an H5 order answered by h5payObserver. Any other value does nothing.
            if (payType == 0) {    //微信支付
                WalletViewModel.submitWechatPay(viewModel, getActivity(), getChildFragmentManager(), goods.getGoodsId() + "", true, offerData != null ? offerData.getType() : promo_price_type, true);
            } else if (payType == 2) {  //支付宝支付
                WalletViewModel.submitAlipay(viewModel, getActivity(), getChildFragmentManager(), goods.getGoodsId() + "", true, offerData != null ? offerData.getType() : promo_price_type, true);
            } else if (payType == 1) {  //微信H5 支付
                viewModel.submitH5PayOrder(getActivity(), goods.getGoodsId() + "", paymentInfo, getLifecycleModel(), h5payObserver);
            } else if (payType == 3) {  //支付宝H5 支付
                viewModel.submitH5PayOrder(getActivity(), goods.getGoodsId() + "", paymentInfo, getLifecycleModel(), h5payObserver);
            }
        }
    }

    private final HttpRxObserver<String> h5payObserver = new HttpRxObserver<String>() {
        @Override
        public void onSuccess(String data) {
            // The response string is parsed as URL parameters to pick out order_id, which
            // getOrderId then exposes. The full string is passed unchanged to H5PaymentActivity.
            Map<String, String> urlParams = HttpParams.toMap(data);
            mOrderId = urlParams.get("order_id");
            H5PaymentActivity.startH5Payment(getContext(), data, mOrderId);
        }
    };
}
