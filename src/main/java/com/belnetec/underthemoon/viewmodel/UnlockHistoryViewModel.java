/*
 * Loads two paged lists of unlock records from ApiManager: the ones the user unlocked and the ones
 * in which the user was unlocked. It also makes a separate fixed-argument request to the second
 * endpoint. The paged calls post to the inherited dataWarpLiveData, tagged api/getUserUnlock or
 * api/getUserBeUnlock. The fixed-argument call posts to its own unreadData event instead, so it
 * does not reach dataWarpLiveData observers even though it reuses the api/getUserBeUnlock tag. A
 * null page from the server is replaced with an empty PageData before posting.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

public class UnlockHistoryViewModel extends Week8ViewModel{

    /**
     * One-shot stream that carries only the result of the no-argument getIWasUnlockRecord, for
     * both success and failure. Nothing else in this class writes to it.
     */
    public SingleLiveEvent<DataWrap<PageData<AppAccount>>> unreadData = new SingleLiveEvent<>();

    public UnlockHistoryViewModel(Application application) {
        super(application);
    }

    /**
     * 我解锁的
     * @param page
     */
    public void getMyUnlockRecord(int page){
        // The page number is sent with a fixed second argument of 20. The posted result has empty
        // extra data, so it does not echo back which page was requested.
        HttpRxObservable<BaseResponse<PageData<AppAccount>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {};
        httpRxObservable.transformation(ApiManager.getMyUnlockRecord(page,20), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<AppAccount>> pageDataBaseResponse) {
                /*
                * 没有数据时使用空数据对象
                */
                PageData<AppAccount> data = pageDataBaseResponse.getData();
                // Swapping in an empty PageData gives observers a non-null payload on success. For
                // example, a response with null data is still posted with success true and an
                // empty page.
                if(data==null){
                    data = new PageData<>();
                }
                dataWarpLiveData.setValue(DataWrap.<PageData<AppAccount>>create(true,data).setTag("api/getUserUnlock").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/getUserUnlock").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }

    /**
     * 我被解锁的
     * @param page
     */
    public void getIWasUnlockRecord(int page){
        HttpRxObservable<BaseResponse<PageData<AppAccount>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {};
        // Same flow as getMyUnlockRecord; only the endpoint and the tag api/getUserBeUnlock
        // differ.
        httpRxObservable.transformation(ApiManager.getIWasUnlockRecord(page,20), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<AppAccount>> pageDataBaseResponse) {
                /*
                 * 没有数据时使用空数据对象
                 */
                PageData<AppAccount> data = pageDataBaseResponse.getData();
                if(data==null){
                    data = new PageData<>();
                }
                dataWarpLiveData.setValue(DataWrap.<PageData<AppAccount>>create(true,data).setTag("api/getUserBeUnlock").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/getUserBeUnlock").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }

    /**
     * 我被解锁的
     */
    public void getIWasUnlockRecord(){
        HttpRxObservable<BaseResponse<PageData<AppAccount>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {};
        // Calls the same endpoint with the fixed arguments 1 and 1 and sends the outcome to
        // unreadData rather than dataWarpLiveData.
        httpRxObservable.transformation(ApiManager.getIWasUnlockRecord(1,1), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<AppAccount>> pageDataBaseResponse) {
                /*
                 * 没有数据时使用空数据对象
                 */
                PageData<AppAccount> data = pageDataBaseResponse.getData();
                if(data==null){
                    data = new PageData<>();
                }
                unreadData.setValue(DataWrap.<PageData<AppAccount>>create(true,data).setTag("api/getUserBeUnlock").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // Failures also go to unreadData, so observers of the shared stream never receive
                // errors from this call.
                unreadData.setValue(DataWrap.create(apiException).setTag("api/getUserBeUnlock").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }

}
