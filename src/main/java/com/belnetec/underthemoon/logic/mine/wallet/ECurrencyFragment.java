/*
 * Shows the user's Y币 balance, a grid of coin packages and a purchase tip with an agreement link,
 * and starts a purchase for the package selected in ebGoodsAdapter. The balance text in myEBalance
 * is written from several sources: the ProfileManager wallet callback, the view model's
 * "api/getUserWallet" result and the "MY_WALLET_CHANGE" event bus channel. Payment starts from
 * btWechatPay's listener, either directly or through PaymentOptionsDialogFragment, and both routes
 * end in payment(), which maps a payType code to an app payment call or an H5 order.
 * ebGoodsAdapter is created in initMvvmData, and the payment paths and the goods-list observer
 * read it, so they depend on that method having run.
 */
package com.belnetec.underthemoon.logic.mine.wallet;

import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.Constant;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.databinding.FragmentECurrencyBinding;
import com.belnetec.underthemoon.logic.mine.adapter.EbGoodsAdapter;
import com.belnetec.underthemoon.logic.mine.wallet.ecurrency.ECurrencyDetailsActivity;
import com.belnetec.underthemoon.logic.payment.PaymentOptionsDialogFragment;
import com.belnetec.underthemoon.viewmodel.RecordViewModel;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.belnetec.underthemoon.widget.PaymentButton;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ECurrencyFragment extends BaseWeek8Fragment<FragmentECurrencyBinding, RecordViewModel> {

    /**
     * Holds the goods list and the current selection; it is null until initMvvmData creates it,
     * which is why the list observer checks it before use.
     */
    private EbGoodsAdapter ebGoodsAdapter;

    /**
     * Shared by both H5 routes, payType 1 and 3: the order call returns payment HTML, and that
     * HTML is handed to the btWechatPay button to render whichever provider the order was for.
     */
    private final HttpRxObserver<String> h5payObserver = new HttpRxObserver<String>() {
        @Override
        public void onSuccess(String payHtml) {
            binding.btWechatPay.h5Pay(payHtml);
        }
    };

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // throttleFirst keeps only the first tap in each 1000 ms window, so a quick double tap
        // opens ECurrencyDetailsActivity once.
        RxView.clicks(binding.eDetail).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                ActivityWrap.Companion.startActivity(getContext(), ECurrencyDetailsActivity.class);
            }
        });

        binding.btWechatPay.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean loading) {
                // Shows the view model's loading dialog while the button prepares an H5 payment
                // and dismisses it when loading ends.
                if (loading) {
                    viewModel.showDialogView(BaseViewModel.DialogConfig.create());
                } else {
                    viewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                //重新获取配置
                viewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int payType, PaymentConfigInfo paymentConfigInfo) {
                payment(payType, paymentConfigInfo);
            }

            @Override
            public void onMorePaymentClick() {
                // With no package selected there is nothing to pay for, so the options dialog is
                // not opened at all.
                Goods rechargeGoods = ebGoodsAdapter.getSelectGoods();
                if (rechargeGoods == null) {
                    return;
                }
                PaymentOptionsDialogFragment paymentOptionsDialogFragment = new PaymentOptionsDialogFragment();
                paymentOptionsDialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<PaymentConfigInfo>() {

                    @Override
                    public void onMsg(DialogInterface dialog, PaymentConfigInfo msg) {
                        // Worked mapping: key "alipay" with androidPayType 2 gives payType 3 (an
                        // H5 order), "alipay" with any other type gives 2, and any other key gives
                        // 1 for type 2 and 0 otherwise; key.equals requires the config key to be
                        // non-null.
                        String key = msg.getKey();
                        int androidPayType = msg.getAndroidPayType();
                        // androidPayType 2 means the H5 variant; any key other than alipay goes the WeChat way
                        if (key.equals("alipay")) {
                            payment(androidPayType == 2 ? 3 : 2, msg);
                        } else {
                            payment(androidPayType == 2 ? 1 : 0, msg);
                        }
                    }
                });
                // Shown on the child fragment manager, so the dialog belongs to this fragment
                // rather than to the hosting activity.
                paymentOptionsDialogFragment.show(getChildFragmentManager());
            }

        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The link span below is placed by character index: 《 sits at index 45 and the text is 53
        // characters long, so the range [45, 53) covers exactly 《Y币购买协议》. Editing this text means
        // recomputing both indices.
        SpannableString spanStr = new SpannableString("购买Y币将从你的第三方支付账户收取费用，购买成功Y币余额即可增加，点击“下一步”代表你同意《Y币购买协议》");
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // color hides the tint the TextView draws on a pressed link.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTip.setHighlightColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
        spanStr.setSpan(new MyClickableSpan() {

            @Override
            public void onClick(View view) {
                H5WebViewActivity.Companion.startH5Activity(getContext(), MyWebViewActivity.class, Constant.getEbBuyPolicyUrl(), "");
            }
        }, 45, 53, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTip.setText(spanStr);
        // Fills the balance from ProfileManager's wallet request; the view model call below asks
        // for the wallet again, and whichever result arrives last sets the text.
        ProfileManager.getInstance().getMyWallet(new HttpRxObserver<Wallet>() {
            @Override
            public void onSuccess(Wallet wallet) {
                setWallet(wallet);
            }
        }, getLifecycleModel());
        viewModel.getEbGoodsList();
        viewModel.getUserWallet(2);
        // Three packages per row.
        binding.eRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ebGoodsAdapter = new EbGoodsAdapter(1);
        ebGoodsAdapter.setOnSelectChangeListener(new EbGoodsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelect(int selectPosition, Goods rechargeGoods) {

            }
        });
        binding.eRecycler.setAdapter(ebGoodsAdapter);
    }

    /**
     * A null wallet is replaced with a new Wallet, so the text shows whatever ebNum a fresh Wallet
     * holds instead of failing.
     */
    private void setWallet(Wallet wallet){
        if(wallet == null){
            wallet = new Wallet();
        }
        binding.myEBalance.setText(wallet.getEbNum()+"");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One LiveData carries the results of several requests, told apart by their tag; only
        // successful results are used, and failures leave the UI as it is.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/getUserWallet")){
                    if(dataWrap.isSuccess()){
                        // The cast depends on the view model putting a Wallet in the data for this
                        // tag.
                        Wallet wallet = (Wallet) dataWrap.getData();
                        binding.myEBalance.setText(wallet.getEbNum()+"");
                    }
                }else if(dataWrap.equalsTag("api/getEbGoodsList")){
                    if(dataWrap.isSuccess()){
                        // Skips the update if the adapter has not been created yet.
                        if(ebGoodsAdapter!=null){
                            ebGoodsAdapter.setList((Collection<? extends Goods>) dataWrap.getData());
                        }
                    }
                }
            }
        });
        LiveEventBus.get("payment_result", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult payResult) {
            }
        });
        // Balance changes posted on this channel anywhere in the app update the text while this
        // fragment is observing.
        LiveEventBus.get("MY_WALLET_CHANGE", Wallet.class).observe(this, new Observer<Wallet>() {
            @Override
            public void onChanged(Wallet wallet) {
                binding.myEBalance.setText(wallet.getEbNum()+"");
            }
        });
    }

    /**
     * Re-reads the wallet cached in ProfileManager and shows its ebNum; a null cache leaves the
     * text unchanged.
     */
    private void paySuccess(){
        Wallet wallet = ProfileManager.getInstance().getMyWallet();
        if (wallet != null) {
            binding.myEBalance.setText(wallet.getEbNum()+"");
        }
    }

    // payType: 0 WeChat app, 1 WeChat H5, 2 Alipay app, 3 Alipay H5
    private void payment(int payType, PaymentConfigInfo paymentConfigInfo) {
        // Every route needs a selected package; without one a retry toast is shown and no order is
        // made.
        Goods selectGoods = ebGoodsAdapter.getSelectGoods();
        if(selectGoods == null){
            ToastUtils.show(getContext(), true, "请稍后重试");
            return;
        }
        if (payType == 0) {
            // App payments go through WalletViewModel helpers with the package id passed as a
            // string; payType 0 and 2 differ only in which helper is called.
            WalletViewModel.submitWechatPay(viewModel, getActivity(), getChildFragmentManager(), String.valueOf(selectGoods.getGoodsId()), true, "", true);
        } else if (payType == 2) {
            WalletViewModel.submitAlipay(viewModel, getActivity(), getChildFragmentManager(), String.valueOf(selectGoods.getGoodsId()), true, "", true);
        }else if(payType == 1){
            // H5 orders for both providers use the same call, with the provider carried by
            // paymentConfigInfo and the result delivered to h5payObserver. Codes outside 0 to 3
            // match no branch and do nothing.
            viewModel.submitH5PayOrder(getActivity(), String.valueOf(selectGoods.getGoodsId()), paymentConfigInfo, getLifecycleModel(), h5payObserver);
        }else if(payType == 3){
            viewModel.submitH5PayOrder(getActivity(), String.valueOf(selectGoods.getGoodsId()), paymentConfigInfo, getLifecycleModel(), h5payObserver);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_e_currency;
    }
}
