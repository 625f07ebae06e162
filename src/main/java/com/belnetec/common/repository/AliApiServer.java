/*
 * Declares a single GET endpoint in two forms: an RxJava Observable for asynchronous subscribers,
 * and a Retrofit Call that the caller runs itself.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.response.AliOssParam;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AliApiServer {

    /**
     * Both methods share this constant, so they always hit the same relative path.
     */
    String ALI_OSS_PARAM = "api/getAliOssParam";

    /**
     * api/getAliOssParam
     */
    @GET(ALI_OSS_PARAM)
    Observable<BaseResponse<AliOssParam>> getAliOssParam();

    @GET(ALI_OSS_PARAM)
    Call<BaseResponse<AliOssParam>> syncGetAliOssParam();
}
