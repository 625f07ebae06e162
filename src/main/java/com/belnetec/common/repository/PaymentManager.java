/*
 * Fetches the payment-method list from PaymentServer. On the way through, it turns a failed
 * BaseResponse into a ServerException and hands a non-null list to
 * PaymentConfig.savePaymentConfig. Nothing happens until the returned Observable is subscribed,
 * and each subscription issues a new request and saves again.
 */
package com.belnetec.common.repository;

import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PaymentManager {
    public static Observable<BaseResponse<List<PaymentConfigInfo>>> getPaymentConfig(){
        return RetrofitClient.create(PaymentServer.class)
                .getPaymentConfig()
                .map(new Function<BaseResponse<List<PaymentConfigInfo>>, BaseResponse<List<PaymentConfigInfo>>>() {
                    @Override
                    public BaseResponse<List<PaymentConfigInfo>> apply(BaseResponse<List<PaymentConfigInfo>> listBaseResponse) throws Exception {
                        // A server-reported failure becomes an error signal carrying its code and
                        // message, so subscribers get onError instead of an unsuccessful response.
                        if(!listBaseResponse.isSuccess()){
                            throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMsg());
                        }else{
                            List<PaymentConfigInfo> data = listBaseResponse.getData();
                            // A successful response with null data skips the save, leaving any
                            // previously stored config in place.
                            if (data != null) {
                                PaymentConfig.savePaymentConfig(data);
                            }
                        }
                        return listBaseResponse;
                    }
                });
    }
}
