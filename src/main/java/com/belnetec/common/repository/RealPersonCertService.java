package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.response.certification.ScanFaceResult;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 真人认证
 */
public interface RealPersonCertService {
    /**
     * 审核通过图片 多张
     */
    @POST("api/auditUserRealPhoto")
    Observable<BaseResponse<Object>> auditUserPhoto(@Body List<AuditPhotoRequest> albumPhotos);

    /**
     * 保存用户信息
     */
    @POST("api/auditUserInfo")
    Observable<BaseResponse<Object>> auditUserInfo(@Body Map<String, Object> params);

    /**
     * 获取真人认证扫脸链接，单张
     */
    @POST("api/auditUserRealCert")
    Observable<BaseResponse<ScanFaceResult>> realPersonScanFaceAuth(@Body Map<String, Object> params);

    /**
     * 男士完成真人认证
     */
    @POST("api/auditManRealAudit")
    Observable<BaseResponse<Object>> menCompleteCert();

    /**
     * 保存用户微信信息
     */
    @POST("api/auditUserRealWechat")
    Observable<BaseResponse<Object>> auditUserWechat(@Body Map<String, Object> params);

    /**
     * 获取认证信息
     */
    @GET("api/getUserCertInfo")
    Observable<BaseResponse<CertificationInfo>> getCertificationInfo();

    /**
     * 取消真人认证
     */
    @POST("api/cancelUserRealCert")
    Observable<BaseResponse<Object>> cancelRealCert();

    /**
     * 关闭真人认证
     */
    @POST("api/closeUserRealAudit")
    Observable<BaseResponse<Object>> closeRealPersonAuth();

    /**
     * 重新选择认证图片
     */
    @POST("api/reselectAuditRealAvatar")
    Observable<BaseResponse<Object>> reselectAuditRealAvatar(@Body Map<String, Object> params);

}
