/*
 * Sends goddess-certification requests through ApiManager (face photos, album photos, a status
 * fetch, and cancelling an application) and reports each outcome on the shared dataWarpLiveData as
 * a DataWrap. Each public method builds an HttpRxObservable around one ApiManager call, passes
 * getLifecycleModel() with it, and subscribes an HttpRxObserver. That observer's onSuccess wraps
 * the response data and its onError wraps the ApiException. Because all four methods publish to
 * the same live data, the tag string is what lets an observer tell the results apart; the extra
 * data is an empty string in every case here.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.response.certification.GoddessCertInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;

public class GoddessCertViewModel extends Week8ViewModel {

    /**
     * Passes the Application straight to Week8ViewModel; this class declares no fields of its own.
     */
    public GoddessCertViewModel(Application application) {
        super(application);
    }

    /**
     * 女神认证左右脸照片上传
     * @param leftAndRightUrls 图片路径
     */
    public void goddessCertPhoto(String leftAndRightUrls) {
        // The empty braces create an anonymous subclass, so the BaseResponse<GoddessCertInfo> type
        // argument is recorded in its generic superclass rather than erased. Unlike the other
        // three methods, this upload never shows a loading dialog.
        new HttpRxObservable<BaseResponse<GoddessCertInfo>>(){}.transformation(ApiManager.goddessCertPhoto(leftAndRightUrls), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<GoddessCertInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<GoddessCertInfo> goddessCertInfoBaseResponse) {
                        // Success and failure share the tag "api/auditWomanCert", so an observer
                        // must check whether the DataWrap was built from true plus data or from an
                        // exception, not only its tag.
                        dataWarpLiveData.setValue(DataWrap.create(true, goddessCertInfoBaseResponse.getData()).setTag("api/auditWomanCert").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // super.onError runs before the live data is set, so the base observer's
                        // error handling happens first.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditWomanCert").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    /**
     * 女神认证相册上传
     * @param albumPhotos 图片路径
     */
    public void goddessCertAlbum(List<AuditPhotoRequest> albumPhotos, boolean showLoading) {
        // The album list goes to ApiManager.goddessCertAlbum as given; the response body is typed
        // as Object, so the wrapped data carries no certification type.
        new HttpRxObservable<BaseResponse<Object>>(){}
                .transformation(ApiManager.goddessCertAlbum(albumPhotos), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // showLoading is captured by the observer, and onFinish dismisses under
                        // the same flag, so the show and dismiss stay paired for each call.
                        if (showLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        // The tag "api/auditWomanCertPhoto" separates album results from the
                        // face-photo upload, which uses "api/auditWomanCert".
                        dataWarpLiveData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/auditWomanCertPhoto").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditWomanCertPhoto").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        // Dismissal depends only on the flag, not on success, so the dialog closes
                        // after either outcome once onFinish is reached.
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * 获取女神认证信息
     */
    public void goddessCertInfo(boolean showLoading) {
        // Requests the certification info with no parameters; as with the album upload, the data
        // is read as a raw Object, so observers of "api/auditWomanCertInfo" must cast or parse it
        // themselves.
        new HttpRxObservable<BaseResponse<Object>>(){}
                .transformation(ApiManager.goddessCertInfo(), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/auditWomanCertInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditWomanCertInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * 撤销女神申请
     */
    public void cancelGoddessCert(boolean showLoading) {
        // Cancelling returns a CertificationInfo, which is published under
        // "api/cancelUserWomanCert" on success; on failure the ApiException is published under the
        // same tag.
        new HttpRxObservable<BaseResponse<CertificationInfo>>(){}.transformation(ApiManager.cancelGoddessCert(), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<CertificationInfo> certificationInfoBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, certificationInfoBaseResponse.getData()).setTag("api/cancelUserWomanCert").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/cancelUserWomanCert").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }
}
