/*
 * Requests feed data for the dynamics screens: the topic list, the two paged like lists, and
 * deletion of one of the user's own posts. Each call wraps an ApiManager or UserApiManager request
 * with the lifecycle model and reports success data or the error as a tagged DataWrap. List
 * results go to the inherited dataWarpLiveData, while deletion results go to the separate
 * dynamicWrapData and are also broadcast on the app-wide event bus.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UserApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class DynamicViewModel extends Week8ViewModel {

    /**
     * Receives only deletion results, which keeps them apart from the list loads posted to
     * dataWarpLiveData.
     */
    public MutableLiveData<DataWrap> dynamicWrapData = new MutableLiveData<>();

    public DynamicViewModel(Application application) {
        super(application);
    }

    /**
     * 获取动态话题列表
     */
    public void getDynamicTopicList(){
        HttpRxObservable<BaseResponse<List<Topic>>> test = new HttpRxObservable<BaseResponse<List<Topic>>>() {
        };
        // Loads without any dialog; the topic list or the error arrives under the tag
        // api/getDynamicTopicList.
        test.transformation(ApiManager.getDynamicTopicList(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<Topic>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<List<Topic>> listBaseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true,listBaseResponse.getData()).setTag("api/getDynamicTopicList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicTopicList").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuc, ApiException throwable) {
                super.onFinish(isSuc, throwable);

            }
        });

    }

    /**
     * 删除动态
     * @param dynamic_id 动态id
     */
    public void delMyDynamic(final String dynamic_id, boolean isShowLoading) {
        HttpRxObservable<BaseResponse<Object>> test = new HttpRxObservable<BaseResponse<Object>>() {
        };
        test.transformation(UserApiManager.delMyDynamic(dynamic_id), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                // The flag is checked again in onFinish, so a dialog shown here is always
                // dismissed there.
                if (isShowLoading) {
                    showDialogView(DialogConfig.create());
                }

            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                // The deleted id is broadcast on the delete_dynamic key before the result is set,
                // so other screens listening on that key can drop the item; a failed delete is not
                // broadcast.
                LiveEventBus.get("delete_dynamic",String.class).post(dynamic_id);
                // exaData carries the deleted id, so the observer of dynamicWrapData knows which
                // item the success or failure refers to.
                dynamicWrapData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/delDynamic").setExaData(dynamic_id));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dynamicWrapData.setValue(DataWrap.create(e).setTag("api/delDynamic").setExaData(dynamic_id));
            }

            @Override
            public void onFinish(boolean isSuc, ApiException throwable) {
                super.onFinish(isSuc, throwable);
                if (isShowLoading) {
                    dismissDialogView();
                }
            }
        });

    }

    public void getLikeDynamicList(int page) {
        HttpRxObservable<BaseResponse<PageData<DynamicNotification>>> test = new HttpRxObservable<BaseResponse<PageData<DynamicNotification>>>() {
        };
        // page is passed through unchecked; each page arrives as a separate DataWrap under the tag
        // api/getDynamicLikeList, and the observer must append or replace items itself.
        test.transformation(ApiManager.getLikeDynamicList(page), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<DynamicNotification>> baseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getDynamicLikeList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicLikeList").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuc, ApiException throwable) {
                super.onFinish(isSuc, throwable);

            }
        });
    }



    public void getDynamicBeLikeList(int page) {
        HttpRxObservable<BaseResponse<PageData<DynamicNotification>>> test = new HttpRxObservable<BaseResponse<PageData<DynamicNotification>>>() {
        };
        // Same paging flow as getLikeDynamicList, but for the like list reported under the tag
        // api/getDynamicBeLikeList, so one observer can handle both lists by tag.
        test.transformation(ApiManager.getDynamicBeLikeList(page), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<DynamicNotification>> baseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getDynamicBeLikeList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getDynamicBeLikeList").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuc, ApiException throwable) {
                super.onFinish(isSuc, throwable);

            }
        });
    }




}
