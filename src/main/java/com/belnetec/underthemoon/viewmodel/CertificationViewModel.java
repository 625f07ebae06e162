/*
 * Drives the certification screens: each public method sends one certification request through
 * ApiManager, wraps it with the lifecycle model via HttpRxObservable.transformation, and
 * subscribes an HttpRxObserver that may show a loading dialog in onStart and hide it in onFinish.
 * Results are not returned to the caller; success data and errors are pushed into the inherited
 * dataWarpLiveData as a DataWrap tagged with the endpoint path, so one observer can tell which
 * request finished. Navigation between certification fragments goes through
 * startCertificationLiveData instead. auditUserInfo is the only method that chains two requests,
 * and it picks the second step from the current user's gender.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.response.certification.ScanFaceResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Takes dataWarpLiveData, the dialog helpers, getSelfInfo and getLifecycleModel from
 * GoddessCertViewModel; because every request here writes the same dataWarpLiveData, observers
 * must filter on the tag.
 */
public class CertificationViewModel extends GoddessCertViewModel {

    /**
     * Holds the Fragment class the host should show next; only startCertificationFragment writes
     * it.
     */
    public SingleLiveEvent<Class<? extends Fragment>> startCertificationLiveData = new SingleLiveEvent<>();
    public MutableLiveData<ScanFaceResult> scanFaceResultLiveData = new MutableLiveData<>();

    public CertificationViewModel(Application application) {
        super(application);
    }

    /**
     * Uses postValue rather than setValue, so it can be called off the main thread; the value
     * reaches observers on a later main-thread pass, and if two calls land before that pass only
     * the last class is delivered.
     */
    public void startCertificationFragment(Class<? extends Fragment> clazz) {
        startCertificationLiveData.postValue(clazz);
    }

    /**
     * 提交证件照，审核图片
     */
    public void auditUserPhoto(List<AuditPhotoRequest> auditPhotoRequests, boolean showLoading) {
        // A new wrapper and observer are built on every call and nothing is cached, so calling
        // twice sends the photos twice.
        HttpRxObservable<BaseResponse<Object>> test = new HttpRxObservable<BaseResponse<Object>>(){};
        test.transformation(ApiManager.auditUserPhoto(auditPhotoRequests), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // showLoading is captured by the observer and checked again in onFinish,
                        // which keeps every shown dialog paired with exactly one dismiss.
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        // The tag is how a dataWarpLiveData observer tells this upload result from
                        // the other requests in this class, so it must stay unique to this call
                        // and match whatever the observer compares against.
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/auditUserRealPhoto").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error is posted after super.onError, so the base observer's own
                        // handling runs first and the screen still gets a failure DataWrap with
                        // the same tag as success.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserRealPhoto").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuc, ApiException throwable) {
                        super.onFinish(isSuc, throwable);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });

    }

    /**
     * 审核用户实名信息
     */
    public void auditUserInfo() {
        // Holds whichever two-step chain the gender check chooses; both branches end in
        // BaseResponse<CertificationInfo>, so a single subscriber handles either.
        Observable<BaseResponse<CertificationInfo>> observable;
        // 性别为 1 时提交后重新拉取认证信息，否则直接返回空的认证信息
        if (getSelfInfo().getGender() == 1) {
            observable = ApiManager.auditUserInfo()
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        // A non-success audit response is turned into a ServerException carrying
                        // the server's code and message, so the chain fails, the second step never
                        // runs and onError posts the failure.
                        if(objectBaseResponse.isSuccess()){
                            // Only once the audit succeeds is the certification info requested,
                            // and that response becomes the result of the whole chain.
                            return ApiManager.getCertificationInfo();
                        }else {
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                        }
                    }
                });
        } else {
            observable = ApiManager.auditUserInfo()
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if(objectBaseResponse.isSuccess()){
                            // No second request is made in this branch: a CertificationInfo from
                            // its no-argument constructor is wrapped in a locally built response
                            // with code 200 and emitted at once, so the subscriber sees the same
                            // type as the refetch branch.
                            CertificationInfo certificationInfo = new CertificationInfo();

                            BaseResponse<CertificationInfo> baseResponse = new BaseResponse<>();
                            baseResponse.setData(certificationInfo);
                            baseResponse.setCode(200);
                            return Observable.just(baseResponse);
                        }else {
                            // Same failure rule as the refetch branch, so a rejected audit reaches
                            // onError the same way for any gender.
                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                        }
                    }
                });
        }

        HttpRxObservable<BaseResponse<CertificationInfo>> test = new HttpRxObservable<BaseResponse<CertificationInfo>>(){};
        test.transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unlike the photo upload there is no flag here; the dialog is always
                        // shown and always dismissed in onFinish.
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<CertificationInfo> baseResponse) {
                        // Both gender branches report under this one tag, so the tag alone does
                        // not show whether the info was refetched or built locally.
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/auditUserInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuc, ApiException throwable) {
                        super.onFinish(isSuc, throwable);
                        dismissDialogView();
                    }
                });
    }


    /**
     * Sends the WeChat name and account as given, with no check here for empty or null values; the
     * result posts under the tag api/auditUserRealWechat.
     */
    public void auditUserWechat(String wechatName, String wechat) {
        HttpRxObservable<BaseResponse<CertificationInfo>> test = new HttpRxObservable<BaseResponse<CertificationInfo>>(){};
        test.transformation(ApiManager.auditUserWechat(wechatName,wechat), getLifecycleModel())
            .subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showDialogView(DialogConfig.create());
                }

                @Override
                public void onSuccess(BaseResponse<CertificationInfo> baseResponse) {
                    dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/auditUserRealWechat").setExaData(""));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserRealWechat").setExaData(""));
                }

                @Override
                public void onFinish(boolean isSuc, ApiException throwable) {
                    super.onFinish(isSuc, throwable);
                    dismissDialogView();
                }
            });
    }

    /**
     * 撤回实名认证
     */
    public void cancelRealCert(boolean showDialog) {
        HttpRxObservable<BaseResponse<CertificationInfo>> test = new HttpRxObservable<BaseResponse<CertificationInfo>>(){};
        test.transformation(ApiManager.cancelRealCert(), getLifecycleModel())
            .subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // With showDialog false the request runs without any dialog, yet the result is
                    // still posted to dataWarpLiveData.
                    if (showDialog) {
                        showDialogView(DialogConfig.create());
                    }
                }

                @Override
                public void onSuccess(BaseResponse<CertificationInfo> baseResponse) {
                    // This tag is what lets an observer tell a cancelled certification apart from
                    // a closed one, since both methods return the same type.
                    dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/cancelUserRealCert").setExaData(""));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/cancelUserRealCert").setExaData(""));
                }

                @Override
                public void onFinish(boolean isSuc, ApiException throwable) {
                    super.onFinish(isSuc, throwable);
                    if (showDialog) {
                        dismissDialogView();
                    }
                }
            });
    }

    /**
     * 关闭实名认证
     */
    public void closeRealPersonAuth(boolean showDialog) {
        HttpRxObservable<BaseResponse<CertificationInfo>> test = new HttpRxObservable<BaseResponse<CertificationInfo>>(){};
        // Same flow as cancelRealCert; only the API call and the tag api/closeUserRealAudit
        // differ.
        test.transformation(ApiManager.closeRealPersonAuth(), getLifecycleModel())
            .subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    if (showDialog) {
                        showDialogView(DialogConfig.create());
                    }
                }

                @Override
                public void onSuccess(BaseResponse<CertificationInfo> baseResponse) {
                    dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/closeUserRealAudit").setExaData(""));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/closeUserRealAudit").setExaData(""));
                }

                @Override
                public void onFinish(boolean isSuc, ApiException throwable) {
                    super.onFinish(isSuc, throwable);
                    if (showDialog) {
                        dismissDialogView();
                    }
                }
            });
    }

    /**
     * 提交男用户实名认证审核
     */
    public void menCompleteCert(boolean showDialog) {
        HttpRxObservable<BaseResponse<CertificationInfo>> test = new HttpRxObservable<BaseResponse<CertificationInfo>>(){};
        // Same dialog and result handling as the two methods above, reported under the tag
        // api/auditManRealAudit.
        test.transformation(ApiManager.menCompleteCert(), getLifecycleModel())
            .subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    if (showDialog) {
                        showDialogView(DialogConfig.create());
                    }
                }

                @Override
                public void onSuccess(BaseResponse<CertificationInfo> baseResponse) {
                    dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/auditManRealAudit").setExaData(""));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditManRealAudit").setExaData(""));
                }

                @Override
                public void onFinish(boolean isSuc, ApiException throwable) {
                    super.onFinish(isSuc, throwable);
                    if (showDialog) {
                        dismissDialogView();
                    }
                }
            });
    }


    /**
     * 通过或者不通过头像的审核
     * @param isPass 是否通过
     */
    public void reselectAuditRealAvatar(String isPass) {
        HttpRxObservable<BaseResponse<Object>> test = new HttpRxObservable<BaseResponse<Object>>(){};
        // isPass is a String passed straight to the API without checking; no dialog is shown or
        // dismissed, so the caller gets only the tagged result.
        test.transformation(ApiManager.reselectAuditRealAvatar(isPass), getLifecycleModel())
            .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                @Override
                public void onStart() {
                    super.onStart();

                }

                @Override
                public void onSuccess(BaseResponse<Object> baseResponse) {
                    dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/reselectAuditRealAvatar").setExaData(""));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reselectAuditRealAvatar").setExaData(""));
                }

                @Override
                public void onFinish(boolean isSuc, ApiException throwable) {
                    super.onFinish(isSuc, throwable);

                }
            });
    }


    /**
     * 发起人脸识别
     *
     * @param verifyResultToken The verify result token <br>验证结果令牌</br>
     */
    public void realPersonScanFaceAuth(String verifyResultToken) {
        HttpRxObservable<BaseResponse<ScanFaceResult>> test = new HttpRxObservable<BaseResponse<ScanFaceResult>>(){};
        // Sends the token from the face scan; the ScanFaceResult comes back through
        // dataWarpLiveData under the tag api/auditUserRealCert, and no dialog is shown.
        test.transformation(ApiManager.realPersonScanFaceAuth(verifyResultToken), getLifecycleModel())
            .subscribe(new HttpRxObserver<BaseResponse<ScanFaceResult>>() {
                @Override
                public void onStart() {
                    super.onStart();

                }

                @Override
                public void onSuccess(BaseResponse<ScanFaceResult> baseResponse) {
                    dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/auditUserRealCert").setExaData(""));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserRealCert").setExaData(""));
                }

                @Override
                public void onFinish(boolean isSuc, ApiException throwable) {
                    super.onFinish(isSuc, throwable);

                }
            });
    }


}
