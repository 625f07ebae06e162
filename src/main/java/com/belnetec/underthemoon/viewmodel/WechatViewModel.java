/*
 * Wraps five ApiManager WeChat endpoints. Each method builds an HttpRxObservable, passes it
 * getLifecycleModel(), and subscribes an HttpRxObserver that turns a success or an ApiException
 * into a DataWrap with a tag and extra data. Observers of the shared LiveData must therefore match
 * on both values. Only add and edit show a dialog while the request runs; list, default and delete
 * run without one.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

import java.util.List;

/**
 * The user's own WeChat ids: list, add, edit, delete and choose the one shown by default.
 * Every result is posted on dataWarpLiveData, tagged with the endpoint it came from.
 */
public class WechatViewModel extends Week8ViewModel {

    public WechatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取用户微信
     * @param wechatType 0 全部 1 有方式别人看你微信 2 只显示手动添加的微信
     */
    public void getWechatList(int wechatType) {
        new HttpRxObservable<BaseResponse<List<WechatInfo>>>() {
                }
                .transformation(ApiManager.getWechatList(wechatType), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<WechatInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<WechatInfo>> response) {
                        // LiveData.setValue works only on the main thread, so these callbacks rely
                        // on being delivered there. The list echoes no key, and wechatType is not
                        // part of the result, so two list requests with different types can only
                        // be told apart by their order.
                        dataWarpLiveData.setValue(DataWrap.<List<WechatInfo>>create(true, response.getData()).setTag("api/getUserWechat").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first so the base observer's error handling is kept.
                        // The failure is then posted under the same tag as a success, so an
                        // observer has to check the wrap itself to tell the two apart.
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.<List<WechatInfo>>create(e).setTag("api/getUserWechat").setExaData(""));
                    }
                });
    }

    /**
     * 添加用户微信; the extra data is the WeChat id that was added.
     */
    public void addUserWechat(String wechat, String wechatQrUrl) {
        new HttpRxObservable<BaseResponse<Object>>() {
                }
                .transformation(ApiManager.addUserWechat(wechat, wechatQrUrl), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opens here and closes in onFinish, which is called with the
                        // outcome, so it stays up for the whole request.
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The extra data is the WeChat text the caller passed in, while the
                        // server's response goes in the wrap's data.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/addUserWechat").setExaData(wechat));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/addUserWechat").setExaData(wechat));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        // super.onFinish runs before the dialog is dismissed, matching the order
                        // used in onStart.
                        super.onFinish(success, apiException);
                        dismissDialogView();
                    }
                });
    }

    /**
     * 编辑微信; the extra data is the id of the edited entry.
     */
    public void editUserWechat(String wechatId, String wechat, String wechatQrUrl) {
        new HttpRxObservable<BaseResponse<Object>>() {
                }
                .transformation(ApiManager.editUserWechat(wechatId, wechat, wechatQrUrl), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // Edit echoes wechatId rather than the new text, so an observer can find
                        // the edited row by its id.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/editUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/editUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException apiException) {
                        super.onFinish(success, apiException);
                        dismissDialogView();
                    }
                });
    }

    /**
     * 设置默认展示微信; the extra data is the chosen entry's id.
     */
    public void setDefaultWechat(String wechatId) {
        new HttpRxObservable<BaseResponse<Object>>() {
                }
                .transformation(ApiManager.setDefaultWechat(wechatId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The tag is api/useUserWechat, which does not follow the method name; an
                        // observer must match this exact string.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/useUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/useUserWechat").setExaData(wechatId));
                    }
                });
    }

    /**
     * 删除微信; the extra data is the deleted entry's id, so the list can drop that row.
     */
    public void delUserWechat(String wechatId) {
        new HttpRxObservable<BaseResponse<Object>>() {
                }
                .transformation(ApiManager.delUserWechat(wechatId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The id is echoed on success and on failure alike, so an observer can
                        // tell which delete finished even when several are running at once.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/delUserWechat").setExaData(wechatId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/delUserWechat").setExaData(wechatId));
                    }
                });
    }
}
