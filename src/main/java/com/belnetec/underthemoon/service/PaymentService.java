/*
 * Runs as a lifecycle-bound Android service that follows one payment attempt through LiveEventBus.
 * onCreate subscribes to the "payment_loading" channel. The PayResult it receives carries a pay
 * type and a pay option. The labels below read the pay type as 0 WeChat, 1 WeChat H5, 2 Alipay and
 * 3 Alipay H5, and the pay option picks cancel, failure, success, or a server check of delivery.
 * The cancel, failure and success branches, and both outcomes of the server check in
 * checkPayResult, post the PayResult to "payment_result" and stop the service. A second observer
 * on "payment_result" also stops the service on any result, including the ones this service posts
 * itself.
 */
package com.belnetec.underthemoon.service;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;

/**
 * @describe 处理支付
 */
public class PaymentService extends LifecycleService {
    private static final String TAG = "PaymentService";

    /**
     * Added to the lifecycle in the constructor and removed in onDestroy, so it is attached for
     * this instance's whole lifetime.
     */
    private final PaymentObserver mPaymentObserver;

    /**
     * Registering here, before onCreate runs, lets the observer also receive the service's
     * ON_CREATE event.
     */
    public PaymentService() {
        mPaymentObserver = new PaymentObserver();
        getLifecycle().addObserver(mPaymentObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(mPaymentObserver);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Observing with the service as lifecycle owner detaches this observer automatically when
        // the service is destroyed.
        LiveEventBus.get("payment_loading", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult payResult) {
                // Stays null for a pay type outside 0..3; it is used only in log text and in the
                // null check before the success log.
                String payMethod = null;
                int payType = payResult.getPayType();
                if (payType == 0) {
                    payMethod = "微信";
                } else if (payType == 1) {
                    payMethod = "微信H5";
                } else if (payType == 2) {
                    payMethod = "支付宝";
                } else if (payType == 3) {
                    payMethod = "支付宝H5";
                }
                // Pay option picks the outcome: -1 cancel, 0 failure, 1 verify with the server, 2
                // success. Any other value falls to default, and the service keeps running.
                int payOpition = payResult.getPayOption();
                switch (payOpition){
                    case -1:
                        LogUtil.e(TAG,payMethod + "取消支付");
                        LiveEventBus.get("payment_result", PayResult.class).post(payResult);
                        stopSelf();
                        break;
                    // Only starts the asynchronous server check, using extData as the order id.
                    // The result is posted later from checkPayResult's callbacks, and nothing is
                    // posted if the pay type is outside 0..3.
                    case 1:
                        LogUtil.e(TAG,"校验发货");
                        checkPayResult(payResult.getExtData(), payResult, null);
                        break;
                    case 2: {
                        String successTip = null;
                        if (payMethod != null) {
                            LogUtil.d(TAG,payResult.getPrepayId() + payMethod +"支付成功");
                        }
                        // 仅微信支付在此校验发货
                        if (payType == 0) {
                            // Only pay type 0 is verified here. The success result below is posted
                            // right away without waiting for this check, whose callbacks post
                            // again for the same PayResult if they run.
                            checkPayResult(payResult.getExtData(), payResult, null);
                        }
                        // Types 0/1 and 2/3 share one tip per provider; for any other type the tip
                        // stays null when it is passed to the toast.
                        if (payType == 0 || payType == 1) {
                            successTip = "微信支付成功";
                        } else if (payType == 2 || payType == 3) {
                            successTip = "支付宝支付成功";
                        }
                        ToastUtils.show(getApplicationContext(),true, successTip);
                        LiveEventBus.get("payment_result", PayResult.class).post(payResult);
                        stopSelf();
                        break;
                    }
                    case 0:
                        if (payType == 0) {
                            LogUtil.e(TAG,"微信支付失败"+payResult.getErrMsg());
                        } else if (payType == 1) {
                            LogUtil.e(TAG,"微信h5支付失败"+payResult.getErrMsg());
                        } else if (payType == 2) {
                            LogUtil.e(TAG,"支付宝支付失败"+payResult.getErrMsg());
                        } else if (payType == 3) {
                            LogUtil.e(TAG,"支付宝h5支付失败"+payResult.getErrMsg());
                        }
                        LiveEventBus.get("payment_result", PayResult.class).post(payResult);
                        stopSelf();
                        break;
                    default:
                        break;
                }
            }
        });
        // Stops the service on any posted result, whether it came from this service or from
        // elsewhere.
        LiveEventBus.get("payment_result", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult payResult) {
                stopSelf();
            }
        });
    }

    /**
     * Picks the verification endpoint from the pay type: 2 or 3 checks Alipay, 0 or 1 checks
     * WeChat. Any other type returns without a request or a posted result. On success the
     * PayResult is marked option 2, and on error option 0 with the error details; either way it is
     * posted to "payment_result" and the service is stopped.
     */
    private void checkPayResult(String orderId, PayResult payResult, WalletViewModel viewModel) {
        Observable<BaseResponse<AppAccount>> observable = null;
        int payType = payResult.getPayType();
        if (payType == 2 || payType == 3) {
            observable = ApiManager.checkAliPay(orderId);
        } else if (payType == 0 || payType == 1) {
            observable = ApiManager.checkWechatPay(orderId);
        }
        if (observable == null) {
            return;
        }
        // The view-model lifecycle is handed to transformation only when a view model is given;
        // every call in this class passes null.
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(observable, viewModel == null ? null : viewModel.getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(BaseResponse<AppAccount> response) {
                if (payType == 2 || payType == 3) {
                    LogUtil.e(TAG,"支付宝支付成功");
                }else if(payType == 0 || payType == 1) {
                    LogUtil.e(TAG,"微信支付成功");
                }
                // Posted after every successful check, for either provider, with the same string
                // payload.
                LiveEventBus.get("refreshGiftBag", String.class).post("checkWechatPay");
                // Works on the same PayResult object that arrived through the bus, so
                // payment_result subscribers see the updated option. The create fallback builds a
                // new one only when none was passed.
                PayResult result = payResult;
                if(result == null){
                    result = PayResult.create(payType).extData(orderId);
                }
                // Option 2 is the same value the loading channel uses for a completed payment.
                result.setPayOption(2);
                LiveEventBus.get("payment_result", PayResult.class).post(result);
                stopSelf();
            }


            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (payType == 2 || payType == 3) {
                    LogUtil.e(TAG,"支付宝支付失败");
                }else if(payType == 0 || payType == 1) {
                    LogUtil.e(TAG,"微信支付失败");
                }
                PayResult result = payResult;
                if(result == null){
                    result = PayResult.create(payType).extData(orderId);
                }
                // Option 0 marks failure; the ApiException code and message are stored on the
                // result for payment_result subscribers to read.
                result.setPayOption(0);
                result.error(e.getCode(), e.getMessage());
                LiveEventBus.get("payment_result", PayResult.class).post(result);
                stopSelf();
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
            }
        });
    }
}
