/*
 * Shows the user's Y-coin balance and a three-column grid of coin goods, then buys the selected
 * goods through WeChat or Alipay, either in-app or as an H5 order. The goods list is requested
 * when the view is created and arrives later through the view model's data LiveData; only then is
 * the preselected goods id applied. The payment button's listener and the options dialog both
 * funnel into payment(), which needs a goods to be selected. A "payment_result" event with
 * payOption 2 refreshes the balance and closes the sheet.
 */
package com.belnetec.underthemoon.logic.mine.wallet.ecurrency;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.Constant;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.databinding.DialogFragmentEcurrRechargeBinding;
import com.belnetec.underthemoon.logic.mine.adapter.EbGoodsAdapter;
import com.belnetec.underthemoon.logic.payment.PaymentOptionsDialogFragment;
import com.belnetec.underthemoon.viewmodel.RecordViewModel;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.belnetec.underthemoon.widget.PaymentButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Collection;

public class ECurrencyRechargeDialogFragment extends BaseWeek8BottomFragment<DialogFragmentEcurrRechargeBinding, RecordViewModel> {
    private EbGoodsAdapter ebGoodsAdapter;
    /**
     * Id to preselect in the grid; it only takes effect if set before the goods list response
     * arrives.
     */
    private String selectGoodsId;

    public void setSelectGoodsId(String selectGoodsId) {
        this.selectGoodsId = selectGoodsId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_ecurr_recharge;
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
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing wallet is swapped for a default Wallet, so the balance text still shows that
        // object's default count instead of failing.
        Wallet myWallet = ProfileManager.getInstance().getMyWallet();
        if (myWallet == null) {
            myWallet = new Wallet();
        }
        binding.eBalance.setText("" + myWallet.getEbNum());
        // The response comes back asynchronously through dataWarpLiveData, where it fills
        // ebGoodsAdapter.
        viewModel.getEbGoodsList();
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ebGoodsAdapter = new EbGoodsAdapter(0);
        binding.recycler.setAdapter(ebGoodsAdapter);

        binding.btWechatPay.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean isLoading) {
                // Shows the shared loading dialog while the button prepares an H5 payment, and
                // dismisses it once that finishes.
                if (isLoading) {
                    viewModel.showDialogView(BaseViewModel.DialogConfig.create());
                } else {
                    viewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                viewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int payType, PaymentConfigInfo info) {
                // The button is refreshed before the order is placed, so it is reset whichever
                // payment path runs.
                binding.btWechatPay.refresh();
                payment(payType, info);
            }

            @Override
            public void onMorePaymentClick() {
                Goods selectGoods = ebGoodsAdapter.getSelectGoods();
                // With nothing selected, the options dialog is never shown.
                if (selectGoods != null) {
                    PaymentOptionsDialogFragment paymentOptionsDialogFragment = new PaymentOptionsDialogFragment();
                    paymentOptionsDialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<PaymentConfigInfo>() {
                        @Override
                        public void onMsg(DialogInterface dialog, PaymentConfigInfo info) {
                            String key = info.getKey();
                            int androidPayType = info.getAndroidPayType();
                            // androidPayType 2 picks the H5 variant. For example, key "alipay"
                            // with androidPayType 2 gives payType 3 (H5 Alipay), and any other
                            // androidPayType gives 2. Any key other than "alipay" falls through to
                            // the WeChat types 1 or 0.
                            switch (key) {
                                case "alipay":
                                    payment(androidPayType == 2 ? 3 : 2, info);
                                    break;
                                case "weixin":
                                default:
                                    payment(androidPayType == 2 ? 1 : 0, info);
                                    break;
                            }
                        }
                    });
                    paymentOptionsDialogFragment.show(getChildFragmentManager());
                }
            }
        });
        String start = "购买Y币将从你的第三方支付账户收取费用，购买成功Y币余额即可增加，点击“下一步”代表你同意";
        String end = "《Y币购买协议》";
        // Only the trailing bracketed agreement title becomes a link. Its span runs from
        // start.length() to start.length() + end.length(), so the lead-in sentence is not
        // clickable.
        SpannableString spannableString = new SpannableString(start + end);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan.
        // The transparent highlight hides the press colour on the link.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTip.setHighlightColor(getContext().getResources().getColor(R.color.ps_color_transparent));
        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.Companion.startH5Activity(getContext(), MyWebViewActivity.class, Constant.getEbBuyPolicyUrl(), "");
            }
        }, start.length(), start.length() + end.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTip.setText(spannableString);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("payment_result", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult result) {
                int payType = result.getPayType();
                int payOption = result.getPayOption();
                // Only payOption 2 is handled here, and only for payTypes 0 to 3. Every other
                // payOption or payType is ignored and the sheet stays open.
                switch (payOption) {
                    case 2:
                        switch (payType) {
                            case 1:
                            case 0:
                                paySuccess();
                                break;
                            case 3:
                            case 2:
                                paySuccess();
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap wrap) {
                // The LiveData carries results for several requests, so the tag filters for the
                // goods list. A failed request leaves the grid as it was.
                if ("api/getEbGoodsList".equals(wrap.getTag())) {
                    if (wrap.isSuccess()) {
                        Collection<Goods> goodsList = (Collection<Goods>) wrap.getData();
                        ebGoodsAdapter.setList(goodsList);
                        // The preselection is applied after setList, so that the id can be matched
                        // against the newly loaded goods.
                        ebGoodsAdapter.setSelectGoodsId(selectGoodsId);
                    }
                }
            }
        });
    }


    /**
     * Re-reads the wallet from ProfileManager to show the new balance. If no wallet is stored, the
     * old text is kept.
     */
    private void paySuccess() {
        Wallet wallet = ProfileManager.getInstance().getMyWallet();
        if (wallet != null) {
            binding.eBalance.setText("" + wallet.getEbNum());
        }
        // Dismissal waits 200 ms on a timer bound to the fragment's lifecycle model.
        RxHelper.timer(200L, getLifecycleModel()).
                subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        dismiss();
                    }
                });
    }

    // payType: 0 app WeChat, 1 H5 WeChat, 2 app Alipay, 3 H5 Alipay
    private void payment(int payType, PaymentConfigInfo info) {
        // Payment needs a selected goods; with none selected the call does nothing. A payType
        // outside 0 to 3 also does nothing.
        Goods selectGoods = ebGoodsAdapter.getSelectGoods();
        if (selectGoods != null) {
            OfferData offerData = ProfileManager.getInstance().getOfferData();
            if (payType == 0) {
                // The offer type is sent when ProfileManager holds offer data, and an empty string
                // is sent otherwise.
                WalletViewModel.submitWechatPay(viewModel, getActivity(), getChildFragmentManager(), selectGoods.getGoodsId() + "", true, offerData != null ? offerData.getType() : "", true);
            } else if (payType == 2) {
                WalletViewModel.submitAlipay(viewModel, getActivity(), getChildFragmentManager(), selectGoods.getGoodsId() + "", true, offerData != null ? offerData.getType() : "", true);
            } else if (payType == 1) {
                // H5 orders (types 1 and 3) share one request path and differ only in the config
                // passed in. The returned string reaches h5payObserver.
                viewModel.submitH5PayOrder(getActivity(), selectGoods.getGoodsId() + "", info, getLifecycleModel(), h5payObserver);
            } else if (payType == 3) {
                viewModel.submitH5PayOrder(getActivity(), selectGoods.getGoodsId() + "", info, getLifecycleModel(), h5payObserver);
            }
        }
    }

    /**
     * Hands the H5 order response string to the payment button, which carries on the H5 payment
     * flow.
     */
    private final HttpRxObserver<String> h5payObserver = new HttpRxObserver<String>() {
        @Override
        public void onSuccess(String data) {
            binding.btWechatPay.h5Pay(data);
        }
    };
}
