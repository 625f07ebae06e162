/*
 * Declares two GET endpoints: one returns a flat string map, and the other returns a PageData of
 * AppAccount filtered by caller-supplied query parameters.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MessageApi {
    /**
     * The path differs from the method name.
     */
    @GET("api/getDistanceData")
    Observable<BaseResponse<Map<String, String>>> getLookMeConversation();

    @GET("api/getLookMeUser")
    Observable<BaseResponse<PageData<AppAccount>>> getLookMeUsers(@QueryMap Map<String, Object> params);
}
