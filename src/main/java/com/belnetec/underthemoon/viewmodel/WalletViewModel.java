/*
 * View model for the wallet screens: it loads and binds the withdrawal account, submits
 * withdrawals, exchanges earnings for VIP time or eb, loads paged VIP and withdrawal records, and
 * drives Alipay, WeChat and H5 payments. Each instance request sends an ApiManager observable
 * through HttpRxObservable.transformation and publishes a DataWrap on the inherited
 * dataWarpLiveData, tagged with an endpoint path, so one observer can tell the results apart by
 * tag. The payment flows are static so any caller can start them with a WalletViewModel. Their
 * results go out on LiveEventBus channels ("payment_loading", "refreshGiftBag") instead of
 * dataWarpLiveData.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alipay.sdk.app.PayTask;
import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.baselibrary.entity.WdrawResult;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.paymentlibrary.WXPayUtils;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.logic.payment.H5PaymentActivity;
import com.belnetec.underthemoon.service.PaymentService;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 钱包
 */
public class WalletViewModel extends Week8ViewModel {




    /**
     * Only hands the Application to Week8ViewModel; no state of this class is set up here.
     */
    public WalletViewModel(Application application) {
        super(application);
    }


    /**
     * Loads the bound withdrawal account with no loading dialog. Success and failure both land in
     * dataWarpLiveData under the tag "api/getUserAliAccount", so an observer must check the tag
     * and the DataWrap success flag rather than expect a separate LiveData per request.
     */
    public void getUserAliAccount() {
        Observable<BaseResponse<AliAccount>> aliAccountObservable = ApiManager.getUserAliAccount();
        // The request goes through HttpRxObservable.transformation together with this view model's
        // lifecycle model before anyone subscribes. The other instance requests here use the same
        // pattern, except submitH5PayOrder, which takes the lifecycle model from its caller.
        new HttpRxObservable<BaseResponse<AliAccount>>() {}.transformation(aliAccountObservable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AliAccount>>() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(BaseResponse<AliAccount> result) {
                //获取注册提现账号
                dataWarpLiveData.setValue( DataWrap.create(true,result.getData()).setTag("api/getUserAliAccount").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                // The base error handling runs before the error wrap is published, and every
                // onError in this class keeps that order.
                super.onError(e);
                //获取注册提现账号
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserAliAccount").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
            }
        });
    }

    /**
     * Binds a new Alipay account and account name, passed through as given. A default loading
     * dialog opens in onStart. The result tag is "api/bindUserAlipay", which differs from the
     * method name, so observers must match on that exact string.
     */
    public void bindUserAliAccount(String zhiFuBaoUserAccount, String zhiFuBaoUserName) {
        Observable<BaseResponse<AliAccount>> aliAccountObservable = ApiManager.bindUserAliAccount(zhiFuBaoUserAccount,zhiFuBaoUserName);
        new HttpRxObservable<BaseResponse<AliAccount>>() {}.transformation(aliAccountObservable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AliAccount>>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialogView(BaseViewModel.DialogConfig.create());
            }


            @Override
            public void onSuccess(BaseResponse<AliAccount> result) {
                //绑定新的提现账号
                dataWarpLiveData.setValue( DataWrap.create(true,result.getData()).setTag("api/bindUserAlipay").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/bindUserAlipay").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
                // Closing the dialog in onFinish rather than in onSuccess or onError means it
                // closes after either outcome.
                dismissDialogView();
            }
        });
    }

    /**
     * Submits a withdrawal for the given amount, which is sent as a string with no parsing or
     * range check here. A loading dialog shows for the duration, and the result is published under
     * "api/submitWdrawAudit".
     */
    public void applyWithdrawal(String money) {
        MyTextUtils.getInstance().getColorString("确认注销账号吗？", "删除聊天记录", Color.parseColor("#FF4545"));
        Observable<BaseResponse<WdrawResult>> applyWithdrawal = ApiManager.applyWithdrawal(money);
        new HttpRxObservable<BaseResponse<WdrawResult>>() {}.transformation(applyWithdrawal, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<WdrawResult>>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialogView(BaseViewModel.DialogConfig.create());
            }


            @Override
            public void onSuccess(BaseResponse<WdrawResult> result) {
                dataWarpLiveData.setValue( DataWrap.create(true,result.getData()).setTag("api/submitWdrawAudit").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/submitWdrawAudit").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
                dismissDialogView();
            }
        });
    }


    /**
     * 支付宝充值流程处理
     * @param walletViewModel
     * @param activity
     * @param fragmentManager
     * @param aliProductId 支付宝充值id
     */
    public static void submitAlipay(WalletViewModel walletViewModel, Activity activity, FragmentManager fragmentManager, String aliProductId, boolean checkPayPermission, String nativeInfo, boolean loading) {
        // Without a FragmentManager or a live activity the confirmation dialog can't be shown, so
        // the call returns silently. A null walletViewModel is only caught later, in the private
        // overload.
        if (fragmentManager == null || ContextUtil.isActivityDestroy(activity)) {
            return;
        }
        // When FlavorUtil.isXiaomiOpen("") is true, the user has to confirm before the first
        // Alipay payment. FIRST_ALI_PAY defaults to true and only the positive button writes
        // false. Tapping cancel leaves the flag as it was, so the dialog comes back next time.
        // Example: first call shows the dialog, the user taps 前往支付, the flag becomes false and
        // payment starts; every later call skips straight to payment.
        if (FlavorUtil.isXiaomiOpen("")) {
            SpUtils sp = SpUtils.getPreferences();
            boolean aliPay = sp.getBoolean("FIRST_ALI_PAY", true);
            if (aliPay) {
                new CommonDialogFragment.Builder(activity, fragmentManager)
                        .setTitle("前往支付宝进行支付")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("前往支付", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                SpUtils sp = SpUtils.getPreferences();
                                sp.putBoolean("FIRST_ALI_PAY", false);
                                // This call matches the six-argument private overload, which has
                                // no FragmentManager, so it can't loop back into this dialog. The
                                // flag is saved before payment starts, so it stays cleared even if
                                // the payment later fails.
                                submitAlipay(walletViewModel,activity, aliProductId, checkPayPermission, nativeInfo, loading);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                // Returning here keeps payment from starting while the dialog is open; it can then
                // only start from the positive button.
                return;
            }
        }
        // Other flavors, and repeat payers whose flag is already cleared, go straight to payment.
        submitAlipay(walletViewModel,activity, aliProductId, checkPayPermission, nativeInfo, loading);
    }

    /**
     * 下单
     * @param activity
     * @param goodsId 商品id
     * @param paymentConfigInfo
     */
    public void submitH5PayOrder(Activity activity, String goodsId, PaymentConfigInfo paymentConfigInfo, LifecycleModel<?> lifecycleModel,HttpRxObserver<String> rxObserver) {
        // Places an H5 order for goodsId, sending the payment config key or null when no config is
        // given. The order id from the response becomes a string and is then built into the
        // payment page URL.
        Observable<String> stringObservable = ApiManager.submitH5PayOrder(goodsId,
                        paymentConfigInfo != null ?
                                paymentConfigInfo.getKey():null)
                .flatMap(new Function<BaseResponse<H5PayOrder>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(BaseResponse<H5PayOrder> h5PayOrderBaseResponse) throws Exception {
                        return Observable.just(String.valueOf(h5PayOrderBaseResponse.getData().getOrderId()));
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String orderId) throws Exception {
                        // 拼接支付链接
                        StringBuilder stringBuilder = new StringBuilder();
                        // Example: with base URL B, order id 42 and redirect R, the result is
                        // B/api/submitAppH5Pay?order_id=42&redirect_url=R. Without a config the
                        // redirect_url part is left out. The redirect value is appended exactly as
                        // getRedirectUrl() returns it.
                        stringBuilder.append(RetrofitClient.getInstance().getBaseUrl())
                                .append("/")
                                .append("api/submitAppH5Pay")
                                .append("?")
                                .append("order_id=").append(orderId);
                        if (paymentConfigInfo != null) {
                            stringBuilder.append("&redirect_url=").append(paymentConfigInfo.getRedirectUrl());
                        }
                        return stringBuilder.toString();
                    }
                });
        // When the caller passes no observer, the default one reads order_id back out of the built
        // URL with HttpParams.toMap and opens H5PaymentActivity with the full URL and that id. A
        // caller-supplied observer replaces this completely, so it has to open the page itself.
        new HttpRxObservable<String>() {}.transformation(stringObservable, lifecycleModel).subscribe(rxObserver == null ?
                new HttpRxObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Map<String,String> params = HttpParams.toMap(data);
                        H5PaymentActivity.startH5Payment(activity, data,params.get("order_id"));
                        LogUtil.e(""+data);
                    }
                }:rxObserver);
    }

    /**
     * 支付宝充值流程处理
     * @param walletViewModel
     * @param activity 宿主activity
     * @param goodsId 商品id
     */
    private static void submitAlipay(WalletViewModel walletViewModel,Activity activity, String goodsId, boolean checkPayPermission, String nativeInfo, boolean loading) {
        // Each guard returns before any network call or bus event. That covers a null view model,
        // an empty product id (which also shows a toast) and, when checkPayPermission is set, a
        // failed checkPermission(false).
        if (walletViewModel == null) {
            return;
        }
        if (TextUtils.isEmpty(goodsId)){
            walletViewModel.showToast("商品id不能为空");
            return;
        }
        if (checkPayPermission) {
            if (!walletViewModel.checkPermission(false)) {
                return;
            }
        }
        // Captures the order id inside the chain so the callbacks, which only receive the
        // AppAccount response, can report it. If the chain fails before the second map runs, it
        // stays empty and prepayId is posted as "".
        StringBuilder stringBuilder = new StringBuilder();
        Observable<BaseResponse<AppAccount>> observable = ApiManager.submitAlipay(goodsId, nativeInfo)
                .map(new Function<BaseResponse<AliPayOrder>, BaseResponse<AliPayOrder>>() {
                    @Override
                    public BaseResponse<AliPayOrder> apply(BaseResponse<AliPayOrder> aliPayOrderBaseResponse) throws Exception {
                        // An unsuccessful order response becomes a ServerException carrying the
                        // server's code and message. This ends the chain before payV2, so the
                        // Alipay UI never opens for a rejected order.
                        if (!aliPayOrderBaseResponse.isSuccess()) {
                            throw new ServerException(aliPayOrderBaseResponse.getCode(), aliPayOrderBaseResponse.getMsg());
                        }
                        return aliPayOrderBaseResponse;
                    }
                })
                .map(new Function<BaseResponse<AliPayOrder>, AliPayOrder>() {
                    @Override
                    public AliPayOrder apply(BaseResponse<AliPayOrder> aliPayOrderBaseResponse) throws Exception {
                        // PaymentService starts before the Alipay SDK takes over. PayTask.payV2
                        // blocks until the Alipay flow returns, so this map waits for the user to
                        // finish or leave the payment.
                        if (activity != null) {
                            activity.startService( new Intent(activity, PaymentService.class));
                        }
                        PayTask alipay = new PayTask(activity);
                        AliPayOrder aliPayOrder = aliPayOrderBaseResponse.getData();
                        stringBuilder.append(aliPayOrderBaseResponse.getData().getOrderInfo().getOrderId());
                        // The second argument asks the Alipay SDK to show its own loading UI. The
                        // resultStatus, result and memo entries from the returned map are copied
                        // onto the order so the next step can judge them.
                        Map<String, String> result = alipay.payV2(aliPayOrderBaseResponse.getData().getAliPay(), true);
                        aliPayOrder.setResultStatus(result.get("resultStatus"));
                        aliPayOrder.setResult(result.get("result"));
                        aliPayOrder.setMemo(result.get("memo"));

                        return aliPayOrder;
                    }
                })
                .map(new Function<AliPayOrder, String>() {
                    @Override
                    public String apply(AliPayOrder aliPayOrder) throws Exception {
                        // If resultStatus is null or not numeric, Integer.parseInt throws
                        // NumberFormatException instead of the ServerException. That still ends
                        // the stream with an error.
                        String orderId = aliPayOrder.getOrderInfo().getOrderId();
                        String resultStatus = aliPayOrder.getResultStatus();
                        String memo = aliPayOrder.getMemo();
                        // 9000 与 8000 以外的状态视为支付失败
                        if (!TextUtils.equals(resultStatus, "9000") && !TextUtils.equals(resultStatus, "8000")) {
                            throw new ServerException(Integer.parseInt(resultStatus), memo);
                        }
                        return orderId;
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse<AppAccount>>>() {
                    // Only an accepted status gets this far. The order id is then checked with the
                    // server, and that response is what onSuccess receives.
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(String orderId) throws Exception {
                        return ApiManager.checkAliPay(orderId);
                    }
                });
        // The lifecycle model is null here, while the WeChat order request passes the view model's
        // lifecycle model.
        new HttpRxObservable<BaseResponse<AppAccount>>() {}.transformation(observable,null).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog can't be dismissed with back, but cancelableOutside is true. It is
                // only shown when loading is requested.
                if (loading && walletViewModel != null) {
                    walletViewModel.showDialogView(BaseViewModel.DialogConfig.create().cancelable(false).cancelableOutside(true));
                }
            }

            @Override
            public void onSuccess(BaseResponse<AppAccount> result) {
                LogUtil.e("payOrder=" + stringBuilder.toString());
                // On success, a PayResult with create(2), payOption(2) and the captured order id
                // as prepayId goes to "payment_loading", and "checkAliPay" goes to
                // "refreshGiftBag". The failure path posts payOption(0) with the error code and
                // message instead, and does not refresh the gift bag.
                PayResult term = PayResult.create(2).payOption(2).prepayId(stringBuilder.toString());
                LiveEventBus.get("payment_loading", PayResult.class).post(term);
                LiveEventBus.get("refreshGiftBag", String.class).post("checkAliPay");
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LogUtil.e("payOrder=" + stringBuilder.toString());
                PayResult term = PayResult.create(2).payOption(0).prepayId(stringBuilder.toString()).error(e.getCode(), e.getMessage());
                LiveEventBus.get("payment_loading", PayResult.class).post(term);
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
                if (loading && walletViewModel != null) {
                    walletViewModel.dismissDialogView();
                }
            }
        });
    }

    /**
     * 微信充值流程处理
     * @param walletViewModel
     * @param activity
     * @param fragmentManager
     * @param wbProductId 商品id
     */
    public static void submitWechatPay(WalletViewModel walletViewModel,Activity activity, FragmentManager fragmentManager, String wbProductId, boolean checkPayPermission, String nativeInfo, boolean loading) {
        // Same guard and one-time confirmation as the Alipay entry, but keyed on FIRST_WECHAT_PAY.
        // Confirming one payment method does not skip the dialog for the other, even though the
        // local variable is named aliPay.
        if (fragmentManager == null || ContextUtil.isActivityDestroy(activity)) {
            return;
        }
        if (FlavorUtil.isXiaomiOpen("")) {
            SpUtils sp = SpUtils.getPreferences();
            boolean aliPay = sp.getBoolean("FIRST_WECHAT_PAY", true);
            if (aliPay) {
                new CommonDialogFragment.Builder(activity,fragmentManager)
                        .setTitle("前往微信进行支付")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("前往支付", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                SpUtils sp = SpUtils.getPreferences();
                                sp.putBoolean("FIRST_WECHAT_PAY", false);
                                submitWechatPay(walletViewModel,activity, wbProductId, checkPayPermission,nativeInfo, loading);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                return;
            }
        }
        submitWechatPay(walletViewModel,activity, wbProductId, checkPayPermission,nativeInfo, loading);
    }

    /**
     * 微信支付流程处理
     * @param walletViewModel
     * @param activity
     * @param wbProductId 商品id
     */
    private static void submitWechatPay(WalletViewModel walletViewModel,Activity activity, String wbProductId, boolean checkPayPermission, String nativeInfo, boolean loading) {

        // Same guards as the Alipay overload: a null view model, an empty product id with a toast,
        // and the optional permission check each end the call early.
        if (walletViewModel == null) {
            return;
        }

        if (TextUtils.isEmpty(wbProductId)){
            walletViewModel.showToast("商品id不能为空");
            return;
        }
        if (checkPayPermission) {
            if (!walletViewModel.checkPermission(false)) {
                return;
            }
        }
        Observable<BaseResponse<WechatOrder>> response = ApiManager.submitWechatPay(wbProductId, nativeInfo);
        //先下单
        new HttpRxObservable<BaseResponse<WechatOrder>>() {}.transformation(response, walletViewModel.getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<WechatOrder>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (loading && walletViewModel != null) {
                    walletViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                }
            }


            @Override
            public void onSuccess(BaseResponse<WechatOrder> wechatOrderPayResult) {
                // The service starts before the order data is checked, so it starts even when
                // getData() is null and the method then returns without opening WeChat.
                if (activity != null) {
                    activity.startService( new Intent(activity, PaymentService.class));
                }
                WechatOrder wechatOrder = wechatOrderPayResult.getData();
                if (wechatOrder == null) {
                    return;
                }
                String appid = wechatOrder.getWechatPay().getAppid();
                // 服务端未返回 appid 时使用默认值
                if (TextUtils.isEmpty(appid)) {
                    appid = "YOUR_WECHAT_APP_ID";
                }
                WXPayUtils.WxBuilder wxBuilder = new WXPayUtils.WxBuilder();
                // Every signing field comes from the server's wechatPay block unchanged. extData
                // carries the order id, converted to a string by the + "".
                wxBuilder.setAppId(appid)
                        .partnerId(wechatOrder.getWechatPay().getPartnerid())
                        .prepayId(wechatOrder.getWechatPay().getPrepayid())
                        .packageValue(wechatOrder.getWechatPay().getPackageValue())
                        .nonceStr(wechatOrder.getWechatPay().getNoncestr())
                        .timeStamp(wechatOrder.getWechatPay().getTimestamp())
                        .sign(wechatOrder.getWechatPay().getSign())
                        .extData(wechatOrder.getOrderInfo().getOrderId()+"");
                WXPayUtils wxPayUtils = wxBuilder.build();
                wxPayUtils.toWxPay(activity);
            }

            // Failure runs only the base handling. Unlike the Alipay path, nothing is posted to
            // "payment_loading" or published to dataWarpLiveData.
            @Override
            public void onError(ApiException e) {
                super.onError(e);

            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
                if (loading && walletViewModel != null) {
                    walletViewModel.dismissDialogView();
                }
            }
        });
    }

    /**
     * Confirms a WeChat order with the server. A null view model is allowed: the lifecycle model
     * is then null and no dialog is shown. When loading is set, the dialog can't be cancelled by
     * back or by touching outside. Success posts "checkWechatPay" to "refreshGiftBag"; failure
     * posts nothing.
     */
    public static void checkWechatPay(WalletViewModel walletViewModel, String orderSn, boolean loading) {
        Observable<BaseResponse<AppAccount>> appAccountWechatPay = ApiManager.checkWechatPay(orderSn);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}.transformation(appAccountWechatPay, walletViewModel == null ? null: walletViewModel.getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (loading && walletViewModel != null) {
                    walletViewModel.showDialogView(BaseViewModel.DialogConfig.create().cancelable(false).cancelableOutside(false));
                }
            }

            @Override
            public void onSuccess(BaseResponse<AppAccount> result) {
                LiveEventBus.get("refreshGiftBag", String.class).post("checkWechatPay");
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
                if (loading && walletViewModel != null) {
                    walletViewModel.dismissDialogView();
                }
            }
        });
    }

    /**
     * Asks the server to cancel an order and publishes nothing. There is no dialog and no
     * LiveData, so the outcome shows only through the base observer's own handling.
     */
    public void cancelPayOrder(String orderId) {
        Observable<BaseResponse<Object>> cancelPayOrder = ApiManager.cancelPayOrder(orderId);
        new HttpRxObservable<BaseResponse<Object>>() {}.transformation(cancelPayOrder, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<Object> result) {

            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
            }
        });
    }

    /**
     * 兑换会员
     * @param vip_days 会员时长
     */
    public void exchangeEarnToVip(String vip_days) {
        // Returns before any request when checkPermission(false) fails. The VIP duration is sent
        // as a string, and the result is published under "api/exchangeEarnToVip" with a loading
        // dialog shown meanwhile.
        if (!checkPermission(false)) {
            return;
        }
        Observable<BaseResponse<AppAccount>> baseResponseObservable = ApiManager.exchangeEarnToVip(vip_days);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}.transformation(baseResponseObservable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> result) {
                        dataWarpLiveData.setValue(DataWrap.create(true,result.getData()).setTag("api/exchangeEarnToVip").setExaData(""));
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/exchangeEarnToVip").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * 兑换元宝
     * @param eb 元宝数量
     */
    public void exchangeEarnToEb(String eb) {
        // Same permission gate and dialog handling as the VIP exchange. The eb amount goes
        // unchanged as a string and the result is tagged "api/exchangeEarnToEb", so observers of
        // both exchanges share dataWarpLiveData and tell them apart only by tag.
        if (!checkPermission(false)) {
            return;
        }
        Observable<BaseResponse<AppAccount>> baseResponseObservable = ApiManager.exchangeEarnToEb(eb);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}.transformation(baseResponseObservable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> result) {
                        dataWarpLiveData.setValue(DataWrap.create(true,result.getData()).setTag("api/exchangeEarnToEb").setExaData(""));
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/exchangeEarnToEb").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        dismissDialogView();
                    }
                });

    }


    /**
     * 会员开通记录
     */
    public void getVipRecord(int page, int pageSize) {
        // Loads one page of VIP purchase records. page and pageSize go to the server as given.
        // There is no loading dialog, and the PageData result is published under
        // "api/getUserVipLog".
        Observable<BaseResponse<PageData<VipOpenRecord>>> pageDataObservable = ApiManager.getVipRecord(page, pageSize);

        new HttpRxObservable<BaseResponse<PageData<VipOpenRecord>>>() {}.transformation(pageDataObservable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<VipOpenRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<VipOpenRecord>> result) {
                        dataWarpLiveData.setValue(DataWrap.create(true,result.getData()).setTag("api/getUserVipLog").setExaData(""));
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserVipLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * 提现记录
     * @param page 页码
     * @param pageSize 页数据量
     * @param tab_num 选择类型
     * @param start_time 开始时间
     * @param end_time 结束时间
     */
    public void getWithdrawalsRecord(int page, int pageSize, int tab_num, long start_time, long end_time) {
        // Loads one page of withdrawal records filtered by tab_num and the start and end times,
        // all passed through unchanged. There is no loading dialog, and the result is published
        // under "api/getUserWdrawOrderLog".
        Observable<BaseResponse<PageData<WithdrawalsRecord>>> pageDataObservable = ApiManager.getWithdrawalsRecord(page, pageSize
                ,tab_num,start_time,end_time);

        new HttpRxObservable<BaseResponse<PageData<WithdrawalsRecord>>>() {}.transformation(pageDataObservable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<WithdrawalsRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<WithdrawalsRecord>> result) {
                        dataWarpLiveData.setValue(DataWrap.create(true,result.getData()).setTag("api/getUserWdrawOrderLog").setExaData(""));
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserWdrawOrderLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }


}
