/*
 * Fetches the account preview list from ApiManager in a single request with no paging arguments.
 * It posts the outcome to the inherited dataWarpLiveData under tag api/getPreviewList, either as a
 * success wrap around the page or as the ApiException.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

/**
 * 用户预览视图模型
 */
public class UserPreviewViewModel extends Week8ViewModel{


    public UserPreviewViewModel(Application application) {
        super(application);
    }

    public void getPreviewList(){
        HttpRxObservable<BaseResponse<PageData<AppAccount>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {};
        httpRxObservable.transformation(ApiManager.getPreviewList(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<AppAccount>> pageDataBaseResponse) {
                // The page is wrapped exactly as returned, with no empty-page substitution, so the
                // observer gets whatever data the response holds, null included.
                dataWarpLiveData.setValue(DataWrap.<PageData<AppAccount>>create(true,pageDataBaseResponse.getData()).setTag("api/getPreviewList").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);

                // super.onError runs before the failure is posted under the same tag as the
                // success case.
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/getPreviewList").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }


}
