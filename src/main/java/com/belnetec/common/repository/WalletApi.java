/*
 * Retrofit service interface for the wallet endpoints: balances, goods lists, payment and earnings
 * logs, currency exchange, withdrawal and linking a payout account. Each method returns an
 * Observable whose request runs on subscription. Results arrive wrapped in BaseResponse. Paged
 * history calls take a @QueryMap, so the paging keys and filters come from the caller.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.PayOrder;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.WdrawResult;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface WalletApi {

    @POST("api/exchangeEarnToEb")
    Observable<BaseResponse<Object>> exchangeEarnToEb(@Body Map<String, Object> body);

    @POST("api/exchangeEarnToVip")
    Observable<BaseResponse<Object>> exchangeEarnToVip(@Body Map<String, Object> body);

    /**
     * Every map entry becomes a query parameter; Retrofit rejects null values in the map.
     */
    @GET("api/getUserPayOrderLog")
    Observable<BaseResponse<PageData<PayOrder>>> getPayOrderRecord(@QueryMap Map<String, Object> body);

    @GET("api/getEbGoodsList")
    Observable<BaseResponse<List<Goods>>> getEbGoodsList();

    @GET("api/getUserAliAccount")
    Observable<BaseResponse<AliAccount>> getUserAliAccount();

    /**
     * The reply carries the bound account, so a caller can refresh its display without a separate
     * getUserAliAccount call.
     */
    @POST("api/bindUserAlipay")
    Observable<BaseResponse<AliAccount>> bindUserAliAccount(@Body Map<String, Object> body);

    @GET("api/getUserEarnAddLog")
    Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnAddLog(@QueryMap Map<String, Object> body);

    @GET("api/getUserEarnMinusLog")
    Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnMinusLog(@QueryMap Map<String, Object> body);

    /**
     * This call and the next read the same record type from separate add and minus logs; callers
     * pick one by direction.
     */
    @GET("api/getUserEbAddLog")
    Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyAddRecord(@QueryMap Map<String, Object> body);

    @GET("api/getUserEbMinusLog")
    Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyConsRecord(@QueryMap Map<String, Object> body);

    @GET("api/getVipGoodsList")
    Observable<BaseResponse<List<Goods>>> getVIPGoodsList();

    /**
     * The reply carries a WdrawResult rather than an empty Object like the exchange calls.
     */
    @POST("api/submitWdrawAudit")
    Observable<BaseResponse<WdrawResult>> applyWithdrawal(@Body Map<String, Object> body);

    @GET("api/getUserWallet")
    Observable<BaseResponse<Wallet>> getWallet();

}
