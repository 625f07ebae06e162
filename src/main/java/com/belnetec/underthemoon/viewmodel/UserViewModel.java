/*
 * Groups user-related requests: a user's evaluation labels, rating a user or tagging them with
 * labels, the dynamic topic list, deleting one's own dynamic, and two paged like lists. Most
 * results go to the dataWarpLiveData inherited through ResourceViewModel, tagged by endpoint path.
 * Two calls use their own LiveData. getEvalLabels posts its success as a pair of lists on
 * goodAndBadEvalLabelsData, and only its failure lands on the shared stream. delMyDynamic reports
 * to dynamicWrapData and, on success, also broadcasts the deleted id on the LiveEventBus channel
 * delete_dynamic.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UserApiManager;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户视图模型
 */
public class UserViewModel extends ResourceViewModel {

    /**
     * Holds the success result of getEvalLabels. The first list has the labels whose labelType is
     * 2, and the second has every other label. Errors from that call are posted on
     * dataWarpLiveData, not here.
     */
    public MutableLiveData<Pair<List<EvalLabel>, List<EvalLabel>>> goodAndBadEvalLabelsData = new MutableLiveData<>();

    /**
     * Receives only delMyDynamic outcomes, kept apart from the shared stream. It is declared with
     * a raw DataWrap, so observers must cast the payload themselves.
     */
    public MutableLiveData<DataWrap> dynamicWrapData = new MutableLiveData<>();

    public UserViewModel(Application application) {
        super(application);
    }

    public void getEvalLabels(String userId) {
        HttpRxObservable<BaseResponse<List<EvalLabel>>> httpRxObservable = new HttpRxObservable<BaseResponse<List<EvalLabel>>>() {

        };
        httpRxObservable.transformation(ApiManager.getEvalLabels(userId), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<EvalLabel>>>() {
            @Override
            public void onSuccess(BaseResponse<List<EvalLabel>> listBaseResponse) {
                List<EvalLabel> evalLabels = listBaseResponse.getData();
                List<EvalLabel> goodLabels = new ArrayList<>();
                List<EvalLabel> badLabels = new ArrayList<>();
                // Each label's selected flag is set from evalStatus, and then the label is routed
                // by labelType. For example, labelType 2 with evalStatus 1 goes to the first list
                // already selected, while labelType 1 with evalStatus 0 goes to the second list
                // unselected. Any labelType other than 2 falls into the second list.
                for (EvalLabel evalLabel : evalLabels) {
                    evalLabel.setSelect(evalLabel.getEvalStatus() > 0);
                    if (evalLabel.getLabelType() == 2) {
                        goodLabels.add(evalLabel);
                    } else {
                        badLabels.add(evalLabel);
                    }
                }
                // Each success builds both lists fresh and posts them together, keeping within
                // each list the order the response gave.
                goodAndBadEvalLabelsData.setValue(Pair.create(goodLabels,badLabels));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // Only the error path uses the shared stream with tag api/getEvalLabelList,
                // because success goes to goodAndBadEvalLabelsData instead.
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/getEvalLabelList").setExaData(""));
            }
        });
    }

    /**
     * 评价标签
     *
     * @param userId
     * @param labelIds
     */
    public void setEvalLabel(String userId, String... labelIds) {
        HttpRxObservable<BaseResponse<Object>> httpRxObservable = new HttpRxObservable<BaseResponse<Object>>() {
        };
        // labelIds is a varargs array passed straight to ApiManager.evalLabel. A call with no ids
        // passes an empty array, and the request is still sent.
        httpRxObservable.transformation(ApiManager.evalLabel(userId, labelIds), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                // Neither the user nor the labels are echoed as extra data, so a result under
                // api/evalLabel does not say which user it belongs to.
                dataWarpLiveData.setValue(DataWrap.create(true,objectBaseResponse.getData()).setTag("api/evalLabel").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/evalLabel").setExaData(""));
            }
        });
    }

    /**
     * 对用户的评价
     * @param userId
     * @param status
     */
    public void setUserEval(String userId, int status) {
        HttpRxObservable<BaseResponse<Object>> httpRxObservable = new HttpRxObservable<BaseResponse<Object>>() {
        };
        // status is forwarded unchanged, and both outcomes are tagged api/evalUser with empty
        // extra data.
        httpRxObservable.transformation(ApiManager.setUserEval(userId,status), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true,objectBaseResponse.getData()).setTag("api/evalUser").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/evalUser").setExaData(""));
            }
        });
    }



    public void getDynamicTopicList() {
        HttpRxObservable<BaseResponse<List<Topic>>> httpRxObservable = new HttpRxObservable<BaseResponse<List<Topic>>>() {
        };
        // Requests the topic list with no arguments and posts the list as returned under
        // api/getDynamicTopicList.
        httpRxObservable.transformation(ApiManager.getDynamicTopicList(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<Topic>>>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<List<Topic>> listBaseResponse) {
                dataWarpLiveData.setValue(DataWrap.<List<Topic>>create(true, listBaseResponse.getData()).setTag("api/getDynamicTopicList").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/getDynamicTopicList").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }

    /**
     * 删除我的动态
     * @param dynamic_id
     * @param isLoading
     */
    public void delMyDynamic(String dynamic_id, boolean isLoading) {
        HttpRxObservable<BaseResponse<Object>> httpRxObservable = new HttpRxObservable<BaseResponse<Object>>() {
        };
        // Unlike the other calls, this one goes through UserApiManager rather than ApiManager and
        // reports on dynamicWrapData instead of the shared stream.
        httpRxObservable.transformation(UserApiManager.delMyDynamic(dynamic_id), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {

            @Override
            public void onStart() {
                super.onStart();
                // The dialog opens only when isLoading is set, and onFinish checks the same flag
                // before dismissing it.
                if (isLoading) {
                    BaseViewModel.DialogConfig dialogConfig = BaseViewModel.DialogConfig.create();
                    showDialogView(dialogConfig);
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                // The broadcast on delete_dynamic happens only on success and before
                // dynamicWrapData is updated. A failed delete posts nothing to the bus.
                LiveEventBus.get("delete_dynamic", String.class).post(dynamic_id);
                dynamicWrapData.setValue(DataWrap.create(true, objectBaseResponse.getData()).setTag("api/delDynamic").setExaData(dynamic_id));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // The id is echoed as extra data on failure too, so the observer can tell which
                // deletion failed.
                dynamicWrapData.setValue(DataWrap.create(apiException).setTag("api/delDynamic").setExaData(dynamic_id));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
                if (isLoading) {
                    dismissDialogView();
                }
            }
        });
    }

    public void getLikeDynamicList( int page) {
        HttpRxObservable<BaseResponse<PageData<DynamicNotification>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<DynamicNotification>>>() {};
        // The page number is the only argument. The data is posted under api/getDynamicLikeList
        // exactly as returned, null included.
        httpRxObservable.transformation(ApiManager.getLikeDynamicList(page),getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<DynamicNotification>> pageDataBaseResponse) {
                dataWarpLiveData.setValue(DataWrap.<PageData<DynamicNotification>>create(true,pageDataBaseResponse.getData()).setTag("api/getDynamicLikeList").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/getDynamicLikeList").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }

    public void getDynamicBeLikeList(int page) {
        HttpRxObservable<BaseResponse<PageData<DynamicNotification>>> httpRxObservable = new HttpRxObservable<BaseResponse<PageData<DynamicNotification>>>() {};
        // Same flow as getLikeDynamicList; only the endpoint and the tag api/getDynamicBeLikeList
        // differ, and the data is again passed through unchanged.
        httpRxObservable.transformation(ApiManager.getDynamicBeLikeList(page),getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<PageData<DynamicNotification>> pageDataBaseResponse) {
                dataWarpLiveData.setValue(DataWrap.<PageData<DynamicNotification>>create(true,pageDataBaseResponse.getData()).setTag("api/getDynamicBeLikeList").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/getDynamicBeLikeList").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }
}
