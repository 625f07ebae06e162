/*
 * Loads the list of payment channel configurations through PaymentManager and reports it on
 * dataWarpLiveData under the tag api/getAppH5PayPlatform. The showDialog flag controls both
 * whether a loading dialog appears and whether a failure is reported.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.PaymentManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import java.util.List;

public class ConfigViewModel extends Week8ViewModel {

    public ConfigViewModel(Application application) {
        super(application);
    }

    /**
     * 获取支付渠道配置
     */
    public void getPaymentConfig(boolean showDialog) {
        HttpRxObservable<BaseResponse<List<PaymentConfigInfo>>> test = new HttpRxObservable<BaseResponse<List<PaymentConfigInfo>>>() {};
        test.transformation(PaymentManager.getPaymentConfig(), getLifecycleModel())
            .subscribe(new HttpRxObserver<BaseResponse<List<PaymentConfigInfo>>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    if(showDialog){
                        showDialogView(DialogConfig.create());
                    }
                }

                @Override
                public void onSuccess(BaseResponse<List<PaymentConfigInfo>> baseResponse) {
                    dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getAppH5PayPlatform"));
                }

                @Override
                public void onError(ApiException e) {
                    // A failure is posted only when showDialog is true, and super.onError is not
                    // called, so a silent fetch that fails leaves observers with no result at all.
                    if(showDialog){
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getAppH5PayPlatform"));
                    }
                }

                @Override
                public void onFinish(boolean isSuc, ApiException throwable) {
                    super.onFinish(isSuc, throwable);
                    // dismissDialogView runs in onFinish whether or not showDialog was set.
                    dismissDialogView();
                }
            });
    }
}
