/*
 * Static helpers that run IM login and full logout as RxJava chains. loginIm wraps the IM client's
 * callback-based login in an Observable, passes it through HttpRxObservable.transformation with
 * the caller's LifecycleModel, and subscribes either the given observer or a no-op one. logout
 * chains IM logout, then the server's appLogout request on the io scheduler, then clears the
 * stored profile. It reports to an optional ValueCallback with the id of the user who was logged
 * in. An IM failure does not stop either chain, because both error callbacks emit a value instead
 * of an error.
 */
package com.belnetec.common;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imlib.IMManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class UserManager {


    /**
     * The observer gets whatever the IM login callback emits. A failed login reaches onSuccess
     * with an empty string rather than onError, so callers must test for "" to detect failure.
     */
    public static void loginIm(String userId, String sig, LifecycleModel<?> rxModel, HttpRxObserver<String> observer){
        Observable<String> userSigObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                IMManager.getInstance().login(userId, sig, new ValueCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        emitter.onNext(s);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        emitter.onNext("");
                    }
                });
            }
        });
        HttpRxObservable<String> httpRxObservable = new HttpRxObservable<String>() {};
        httpRxObservable.transformation(userSigObservable, rxModel)
        .subscribe(observer == null ? new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String s) {
                //do nothing
            }}
        : observer);
    }

    /**
     * callback may be null. On success it receives the user id read at the start; on failure it
     * receives the code and message of the ApiException.
     */
    public static void logout(ValueCallback<String> callback, LifecycleModel<?> rxModel) {
        // The id is captured before the chain starts, so the callback can still report it after
        // clean() has run inside the chain.
        String userId = ProfileManager.getInstance().getUserId();
        Observable<String> logoutIMObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                IMManager.getInstance().logout(new ValueCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        emitter.onNext(s);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        LogUtil.e("登出IM失败：" + code + ",msg=" + msg);
                        // When IM logout fails, the error is logged and the current IM login user
                        // is emitted, so the server logout still goes ahead. The emitted string is
                        // ignored by the flatMap below.
                        emitter.onNext(IMManager.getInstance().getLoginUser());
                    }
                });
            }
        });
        // observeOn moves the flatMap callback, which builds and returns the appLogout request,
        // onto an io thread.
        Observable appLogoutObservable = logoutIMObservable.observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(String s) throws Exception {
                        return RetrofitClient.create(ApiServer.class)
                                .appLogout()
                                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                                    @Override
                                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                                        // clean() runs before the success check, so the local
                                        // profile is cleared whenever a response arrives, even one
                                        // the server marks as failed.
                                        ProfileManager.getInstance().clean();
                                        if(objectBaseResponse.isSuccess()){
                                            return objectBaseResponse;
                                        } else {
                                            // A non-success response becomes a ServerException
                                            // carrying the server's code and message. It travels
                                            // down the error path and ends in the observer's
                                            // onError.
                                            throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                                        }
                                    }
                                });
                    }
                });

        HttpRxObservable<BaseResponse<Void>> rxCom = new HttpRxObservable<BaseResponse<Void>>() { };
        rxCom.transformation(appLogoutObservable, rxModel)
                .subscribe(new HttpRxObserver<BaseResponse<Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                    @Override
                    public void onSuccess(BaseResponse<Void> voidBaseResponse) {
                        if(callback != null){
                            callback.onSuccess(userId);
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(callback != null){
                            callback.onError(e.getCode(), e.getMessage());
                        }
                    }
                });
    }

}
