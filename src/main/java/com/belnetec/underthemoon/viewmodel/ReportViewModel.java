/*
 * Loads report reasons and submits user reports and suggestions to the server. Each of the three
 * methods wraps one ApiManager call in HttpRxObservable, bound to getLifecycleModel(). Each
 * reports both success and failure on the inherited dataWarpLiveData as a DataWrap with a request
 * tag and an empty extra-data string. Observers of that shared LiveData tell results apart only by
 * tag, so the tags here must match what they check. Only submitSuggest shows a loading dialog.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;
import java.util.Map;

public class ReportViewModel extends Week8ViewModel {

    public ReportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Success wraps whatever getData() returns with the tag "api/getFacebackReason"; failure wraps
     * the ApiException under the same tag.
     */
    public void getReportReasonList() {
        new HttpRxObservable<BaseResponse<Map<String, List<String>>>>() {
                }
                .transformation(ApiManager.getReportReasonList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, List<String>>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, List<String>>> mapBaseResponse) {
                        // setValue delivers synchronously and, per LiveData, must be called on the
                        // main thread, unlike the postValue used in the registration flow.
                        dataWarpLiveData.setValue(DataWrap.<Map<String, List<String>>>create(true, mapBaseResponse.getData()).setTag("api/getFacebackReason").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors still reach observers as a tagged DataWrap, after the base
                        // onError has run.
                        dataWarpLiveData.setValue(DataWrap.<Map<String, List<String>>>create(e).setTag("api/getFacebackReason").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                    }
                });
    }

    /**
     * All five strings are forwarded unchanged to ApiManager.reportUser with no local validation,
     * and both outcomes are tagged "api/submitFeedback".
     */
    public void reportUser(String id, String type, String content, String imgs, String contact) {
        new HttpRxObservable<BaseResponse<Object>>() {
                }
                .transformation(ApiManager.reportUser(id, type, content, imgs, contact), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.<Object>create(true, response.getData()).setTag("api/submitFeedback").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.<Object>create(e).setTag("api/submitFeedback").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                    }
                });
    }

    /**
     * This is the only method here that blocks with a dialog: it opens in onStart and closes in
     * onFinish, after the base class has handled the outcome.
     */
    public void submitSuggest(String content, String contact) {
        new HttpRxObservable<BaseResponse<Object>>() {
                }
                .transformation(ApiManager.submitSuggest(content, contact), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The outcome is tagged "api/submitSuggest", separate from the report tag,
                        // so one screen can observe both.
                        dataWarpLiveData.setValue(DataWrap.<Object>create(true, response.getData()).setTag("api/submitSuggest").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.<Object>create(e).setTag("api/submitSuggest").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                        dismissDialogView();
                    }
                });
    }
}
