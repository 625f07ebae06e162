/*
 * Declares feedback endpoints: a GET for report reason categories, returned as a map from category
 * key to a list of reason strings, and three POSTs that send a caller-built map as the body and
 * return untyped data.
 */
package com.belnetec.common.repository;

import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ReportApi {

    /**
     * 获取举报原因类别
     */
    @GET("api/getFacebackReason")
    Observable<BaseResponse<Map<String, List<String>>>> getReportReasonList();

    /**
     * 举报用户
     */
    @POST("api/submitFeedback")
    Observable<BaseResponse<Object>> reportUser(@Body Map<String, Object> params);

    /**
     * 提交建议
     */
    @POST("api/submitSuggest")
    Observable<BaseResponse<Object>> submitSuggest(@Body Map<String, Object> params);

    /**
     * 上报后台事件
     */
    @POST("api/reportAppEvent")
    Observable<BaseResponse<Object>> reportAppEvent(@Body Map<String, Object> params);
}
