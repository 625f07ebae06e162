/*
 * Runs the two login requests, WeChat and one-key, through ApiManager. Each one shows a loading
 * dialog that opens in onStart and closes in onFinish. Both publish the resulting AppAccount, or
 * the ApiException, on the shared dataWarpLiveData with a per-endpoint tag and a numeric extra
 * data value that marks which login path produced it.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

public class LoginViewModel extends Week8ViewModel {

    public SingleLiveEvent<Void> loginSuccess = new SingleLiveEvent<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    public void loginByWechat(String uniqueId, String nickname) {
        // uniqueId and nickname are forwarded unchanged to ApiManager.wechatLogin; there is no
        // showLoading flag here, so the dialog is shown on every call.
        new HttpRxObservable<BaseResponse<AppAccount>>(){}.transformation(ApiManager.wechatLogin(uniqueId, nickname), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> accountBaseResponse) {
                        // The extra data 3 travels with both the success wrap and the error wrap,
                        // so an observer can identify the WeChat path even when the request fails.
                        dataWarpLiveData.setValue(DataWrap.create(true, accountBaseResponse.getData()).setTag("api/wechatLogin").setExaData(3));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/wechatLogin").setExaData(3));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        // Dismissal is unconditional, which matches the unconditional show in
                        // onStart.
                        dismissDialogView();
                    }
                });
    }

    //一键登录
    public void oneKeyLogin(String token, String accessToken) {
        // Both tokens are passed as given to ApiManager.oneKeyLogin; the flow mirrors
        // loginByWechat except for the tag and the extra data.
        new HttpRxObservable<BaseResponse<AppAccount>>(){}.transformation(ApiManager.oneKeyLogin(token, accessToken), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> accountBaseResponse) {
                        // The tag "api/aliLogin" with extra data 1 distinguishes this result from
                        // the WeChat login, which uses "api/wechatLogin" and 3.
                        dataWarpLiveData.setValue(DataWrap.create(true, accountBaseResponse.getData()).setTag("api/aliLogin").setExaData(1));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/aliLogin").setExaData(1));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        dismissDialogView();
                    }
                });
    }
}
