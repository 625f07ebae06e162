/*
 * Declares the payment endpoints: the list of available payment platforms, order submission per
 * channel (Alipay, WeChat and H5), each returning its own order type, matching check calls with
 * untyped results, order cancellation, and the paged withdrawal history. Every method returns an
 * RxJava Observable, so each request is sent only on subscription. submitH5Payment is the one
 * exception to the BaseResponse wrapper: it yields a plain String body, so no success code is
 * attached to its result.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * getPaymentConfig is also wrapped by PaymentManager, which adds error mapping and saving; calling
 * it here directly skips both.
 */
public interface PaymentServer {

    /**
     * 获取 APP 支付方式
     */
    @GET("api/getAppH5PayPlatform")
    Observable<BaseResponse<List<PaymentConfigInfo>>> getPaymentConfig();


    /**
     * 提交 支付宝 订单
     */
    @POST("api/submitAliPay")
    Observable<BaseResponse<AliPayOrder>> submitAlipay(@Body Map<String, Object> params);

    /**
     * 取消支付订单
     */
    @POST("api/cancelPayOrder")
    Observable<BaseResponse<Object>> cancelPayOrder(@Body Map<String, Object> params);

    /**
     * 提交 支付宝 验证
     */
    @POST("api/checkAliPay")
    Observable<BaseResponse<Object>> checkAliPay(@Body Map<String, Object> params);

    /**
     * 提交 微信 订单
     */
    @POST("api/submitWechatPay")
    Observable<BaseResponse<WechatOrder>> submitWechatPay(@Body Map<String, Object> params);

    /**
     * 提交 微信 验证
     */
    @POST("api/checkWechatPay")
    Observable<BaseResponse<Object>> checkWechatPay(@Body Map<String, Object> params);


    /**
     * 提交 h5 订单
     */
    @POST("api/submitAppH5Order")
    Observable<BaseResponse<H5PayOrder>> submitH5PayOrder(@Body Map<String, Object> params);

    /**
     * 提交 h5 支付
     */
    @GET("api/submitAppH5Pay")
    Observable<String> submitH5Payment(@QueryMap Map<String, Object> params);


    /**
     * 我的提现记录
     */
    @GET("api/getUserWdrawOrderLog")
    Observable<BaseResponse<PageData<WithdrawalsRecord>>> getWithdrawalsRecord(@QueryMap Map<String, Object> params);
}
