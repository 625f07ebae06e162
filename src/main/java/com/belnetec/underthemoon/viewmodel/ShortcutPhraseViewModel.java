/*
 * Handles the quick-phrase requests: fetching, adding, editing, reordering and deleting phrases.
 * Each call goes to ApiManager and runs through HttpRxObservable.transformation, tied to
 * getLifecycleModel(). Every outcome, success or failure, is posted as a DataWrap to the inherited
 * dataWarpLiveData. Observers share that one stream, so they tell the calls apart by the tag
 * string and, where it is set, by the extra data holding the phrase text, phrase id or id string.
 * Only the sort and delete calls can open a loading dialog on start and close it on finish.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.ShortcutPhrase;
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

public class ShortcutPhraseViewModel extends Week8ViewModel {

    public ShortcutPhraseViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches the whole phrase list and posts it under tag api/getQuickPhrase with empty extra
     * data. A failure is posted under the same tag, so one observer branch handles both outcomes.
     */
    public void getShortcutPhrase(){
        HttpRxObservable<BaseResponse<List<ShortcutPhrase>>> httpRxObservable = new HttpRxObservable<BaseResponse<List<ShortcutPhrase>>>() {};
        httpRxObservable.transformation(ApiManager.getShortcutPhrase(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<ShortcutPhrase>>>() {
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            public void onSuccess(BaseResponse<List<ShortcutPhrase>> o) {
                dataWarpLiveData.setValue(DataWrap.<List<ShortcutPhrase>>create(true,o.getData()).setTag("api/getQuickPhrase").setExaData(""));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // super.onError runs first, and then the exception is wrapped and posted with the
                // success tag.
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/getQuickPhrase").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }

    /**
     * 添加快捷短语
     * @param quickPhrase
     */
    public void addShortcutPhrase(String quickPhrase){
        // The phrase text is attached as extra data on both outcomes, so the observer can tell
        // which added entry a result refers to.
        HttpRxObservable<BaseResponse<Object>> httpRxObservable = new HttpRxObservable<BaseResponse<Object>>() {};
        httpRxObservable.transformation(ApiManager.addShortcutPhrase(quickPhrase), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true,objectBaseResponse.getData()).setTag("api/addQuickPhrase").setExaData(quickPhrase));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/addQuickPhrase").setExaData(quickPhrase));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }

    /**
     * 编辑快捷短语
     * @param quickPhraseId
     * @param quickPhrase
     */
    public void editShortcutPhrase(String quickPhraseId,String quickPhrase){
        // Only the id, not the new text, is echoed as extra data on both outcomes. An observer
        // that needs the edited text has to keep it from the call.
        HttpRxObservable<BaseResponse<Object>> httpRxObservable = new HttpRxObservable<BaseResponse<Object>>() {};
        httpRxObservable.transformation(ApiManager.editShortcutPhrase(quickPhraseId,quickPhrase), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true,objectBaseResponse.getData()).setTag("api/editQuickPhrase").setExaData(quickPhraseId));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/editQuickPhrase").setExaData(quickPhraseId));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
            }
        });
    }

    /**
     * 对快捷短语进行排序
     * @param params
     * @param loading
     */
    public void sortShortcutPhrase(Map params, boolean loading){
        // A null or empty map returns before any request is made. No dialog opens and nothing is
        // posted, so an observer waiting on api/changeQuickPhraseSort gets no result in that case.
        if(params==null||params.size()==0) return;
        HttpRxObservable<BaseResponse<Object>> httpRxObservable = new HttpRxObservable<BaseResponse<Object>>() {};
        httpRxObservable.transformation(ApiManager.sortShortcutPhrase(params), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                // The anonymous observer captures the loading flag. onFinish checks the same flag,
                // so the dialog is only dismissed when it was shown here.
                if(loading){
                    showDialogView(BaseViewModel.DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                // Unlike the other calls, neither outcome sets extra data, so observers must match
                // on the tag alone.
                dataWarpLiveData.setValue(DataWrap.create(true,objectBaseResponse.getData()).setTag("api/changeQuickPhraseSort"));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/changeQuickPhraseSort"));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
                if(loading){
                    dismissDialogView();
                }
            }
        });
    }

    /**
     * 删除快捷短语
     * @param ids
     * @param loading
     */
    public void deleteShortcutPhrase(String ids,boolean loading){
        // The ids string goes to ApiManager as a single value and is echoed back as extra data on
        // both outcomes, so the observer can tell which entries the result covers.
        HttpRxObservable<BaseResponse<Object>> httpRxObservable = new HttpRxObservable<BaseResponse<Object>>() {};
        httpRxObservable.transformation(ApiManager.deleteShortcutPhrase(ids), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                if(loading){
                    showDialogView(BaseViewModel.DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true,objectBaseResponse.getData()).setTag("api/delQuickPhrase").setExaData(ids));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                dataWarpLiveData.setValue(DataWrap.create(apiException).setTag("api/delQuickPhrase").setExaData(ids));
            }

            @Override
            public void onFinish(boolean success, ApiException apiException) {
                super.onFinish(success, apiException);
                // This mirrors the check in onStart, so a dialog is dismissed only when this call
                // opened one.
                if(loading){
                    dismissDialogView();
                }
            }
        });
    }
}
