/*
 * Issues the list and delete requests for the "mine" screen and reports each result as a DataWrap
 * through LiveData. Every method follows one pattern: it builds an HttpRxObserver whose onStart
 * may show a loading dialog and whose onFinish dismisses it. It then wraps the UserApiManager call
 * with HttpRxObservable.transformation, tied to getLifecycleModel(), and subscribes. The three
 * list requests share the inherited dataWarpLiveData, so observers tell their results apart by
 * tag, while deletion reports through its own dynamicWrapData.
 */
package com.belnetec.underthemoon.logic.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.UserApiManager;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.underthemoon.viewmodel.ResourceViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class MineViewModel extends ResourceViewModel {


    /**
     * Carries only delete results, so a screen can observe deletions apart from the list
     * responses. The exaData of each value holds the id of the deleted item.
     */
    public MutableLiveData<DataWrap> dynamicWrapData = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * page and pageSize are passed unchanged to UserApiManager.getMyViewRecords, and the result is
     * posted as a PageData<AppAccount> tagged "api/getUserLookList".
     */
    public void getMyViewRecords(int page, int pageSize, boolean showLoading){
        HttpRxObserver<BaseResponse<PageData<AppAccount>>> httpRxObserver = new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {

            @Override
            public void onStart() {
                super.onStart();
                // The dialog shows only when showLoading is true, and onFinish checks the same
                // captured flag, so a dialog that was shown is dismissed after both success and
                // error.
                if(showLoading){
                    showDialogView(BaseViewModel.DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<PageData<AppAccount>> data) {
                // LiveData's setValue must run on the main thread. Success wraps the response
                // payload and error wraps the ApiException under the same tag, so an observer must
                // check isSuccess before reading the data.
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getUserLookList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserLookList").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
                if(showLoading){
                    dismissDialogView();
                }
            }
        };

        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {
        }.transformation(UserApiManager.getMyViewRecords(page, pageSize), getLifecycleModel())
                .subscribe(httpRxObserver);
    }

    /**
     * Unlike the other list calls, the payload here is a plain List<AppAccount> with no paging
     * wrapper. It is tagged "api/getLookMeLit", which is not the tag getMyVisitor uses, so
     * observers must match this exact string.
     */
    public void getMyVisitorSimple(int page, int pageSize, boolean showLoading){
        HttpRxObserver<BaseResponse<List<AppAccount>>> httpRxObserver = new HttpRxObserver<BaseResponse<List<AppAccount>>>() {

            @Override
            public void onStart() {
                super.onStart();
                if(showLoading){
                    showDialogView(BaseViewModel.DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<List<AppAccount>> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getLookMeLit").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getLookMeLit").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
                if(showLoading){
                    dismissDialogView();
                }
            }
        };

        new HttpRxObservable<BaseResponse<List<AppAccount>>>() {
        }.transformation(UserApiManager.getMyVisitorSimple(page, pageSize), getLifecycleModel())
                .subscribe(httpRxObserver);
    }

    /**
     * 获取访客列表(获取访问自己主页的记录列表)
     */
    public void getMyVisitor(int page, int pageSize, boolean showLoading){
        // Follows the same flow as getMyViewRecords, but calls UserApiManager.getMyVisitor and
        // tags its results "api/getLookMeList".
        HttpRxObserver<BaseResponse<PageData<AppAccount>>> httpRxObserver = new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {

            @Override
            public void onStart() {
                super.onStart();
                if(showLoading){
                    showDialogView(BaseViewModel.DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<PageData<AppAccount>> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getLookMeList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getLookMeList").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
                if(showLoading){
                    dismissDialogView();
                }
            }
        };

        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {
        }.transformation(UserApiManager.getMyVisitor(page, pageSize), getLifecycleModel())
                .subscribe(httpRxObserver);
    }

    /**
     * dynamic_id is sent to the server and is also stored as exaData on both success and error, so
     * an observer can tell which item a result refers to.
     */
    public void delMyDynamic(String dynamic_id, boolean showLoading){
        HttpRxObserver<BaseResponse<Object>> httpRxObserver = new HttpRxObserver<BaseResponse<Object>>() {

            @Override
            public void onStart() {
                super.onStart();
                if(showLoading){
                    showDialogView(BaseViewModel.DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> data) {
                // Posted only on success, and before dynamicWrapData updates, so any other
                // subscriber to "delete_dynamic" can drop the item by its id.
                LiveEventBus.get("delete_dynamic", String.class).post(dynamic_id);
                dynamicWrapData.setValue(DataWrap.create(true, data.getData()).setTag("api/delDynamic").setExaData(dynamic_id));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dynamicWrapData.setValue(DataWrap.create(e).setTag("api/delDynamic").setExaData(dynamic_id));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
                if(showLoading){
                    dismissDialogView();
                }
            }
        };

        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(UserApiManager.delMyDynamic(dynamic_id), getLifecycleModel())
                .subscribe(httpRxObserver);
    }

}
