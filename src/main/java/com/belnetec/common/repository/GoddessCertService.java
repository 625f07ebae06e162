package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.response.certification.GoddessCertInfo;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 女神认证
 */
public interface GoddessCertService {
    /**
     * 审核通过图片 多张
     */
    @POST("api/auditWomanCertPhoto")
    Observable<BaseResponse<Object>> goddessCertAlbum(@Body List<AuditPhotoRequest> albumPhotos);

    /**
     * 保存用户信息
     */
    @POST("api/auditWomanCertInfo")
    Observable<BaseResponse<Object>> goddessCertInfo(@Body Map<String, Object> params);

    /**
     * 女神认证照片，单张
     */
    @POST("api/auditWomanCert")
    Observable<BaseResponse<GoddessCertInfo>> goddessCertPhoto(@Body Map<String, Object> params);



    /**
     * 取消女神验证
     */
    @POST("api/cancelUserWomanCert")
    Observable<BaseResponse<Object>> cancelGoddessCert();
}
