/*
 * Static helpers that check whether another user's WeChat contact is already unlocked for the
 * current user and, if it is not, send an unlock request. `unlockWechat` fetches the status, uses
 * `flatMap` to call `getToUserUnlock` only when neither `skipUnlock` nor `unlockWechat` is set,
 * and routes the result through `HttpRxObservable.transformation` with the `Week8ViewModel`
 * lifecycle model. Its observer closes the optional loading dialog and then opens the contact
 * dialog, the bottom unlock dialog, a recharge dialog, or the caller's `UnlockCallback`. Both
 * network helpers do nothing when `Week8ViewModel.getWeek8ViewModel` returns null for the context.
 */
package com.belnetec.underthemoon.logic.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.UnlockUserInfo;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.underthemoon.logic.mine.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.underthemoon.logic.unlockuser.UnlockCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class WechatHelp {

    /**
     * Returns the cached profile for `userId`, or a new `AppAccount` that holds only that id, so
     * callers never receive null from here.
     */
    public static AppAccount getUnlockUser(String userId) {
        AppAccount appAccount = ProfileManager.getUser(userId);
        if (appAccount == null) {
            appAccount = new AppAccount();
            appAccount.setUserId(userId);
        }
        return appAccount;
    }

    /**
     * Runs only the status query used by `unlockWechat`, with no unlock step and no dialogs, and
     * delivers the `UserAssociation` to `observer`.
     */
    public static void getUnlockWechatInfo(String userId, int gender, Context context, HttpRxObserver<UserAssociation> observer) {
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if (week8ViewModel != null) {
            Observable<UserAssociation> observable = new HttpRxObservable<UserAssociation>() {
            }.transformation(ApiManager.getUserUnlockStatus(userId, gender, true, false, new ValueCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) { }

                @Override
                public void onError(int code, String msg) { }
            }), week8ViewModel.getLifecycleModel());

            // A null observer is replaced with one whose callbacks do nothing, so the request
            // still runs and `subscribe` always gets a non-null observer.
            if (observer == null) {
                observer = new HttpRxObserver<UserAssociation>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(UserAssociation userAssociation) {

                    }
                };
            }
            observable.subscribe(observer);
        }
    }

    /**
     * An empty `userId` shows a toast and stops before any request is made; `checkSmsPermission`
     * is only forwarded to `checkPermission`.
     */
    public static void unlockWechat(String userId, int gender, Context context, boolean checkSmsPermission, boolean showDialog, UnlockCallback unlockCallback) {
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(context, true, "用户id不能为空");
            return;
        }
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if (week8ViewModel != null) {
            //获取权限
            if (!week8ViewModel.checkPermission(checkSmsPermission)) {
                // A false result from `checkPermission` ends the call before any request is made.
                return;
            }

            //首先获取用户解锁状态 如果skipUnlock or unlockWechat 为true直接跳出微信微信解略页面
            //否则用户解锁微信

            Observable<UserAssociation> responseObservable =
                    ApiManager.getUserUnlockStatus(userId, gender, true, false, new ValueCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // When the status callback reports true and `showDialog` is set, a
                            // loading dialog opens; `onSuccess` and `onError` below close it again
                            // under the same `showDialog` condition.
                            if (aBoolean && showDialog) {
                                week8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    }).flatMap(new Function<UserAssociation, ObservableSource<UserAssociation>>() {
                        @Override
                        public ObservableSource<UserAssociation> apply(UserAssociation userAssociation) throws Exception {
                            // The unlock request is sent only when both flags are false. For
                            // example, `skipUnlock`=false and `unlockWechat`=true skips it and the
                            // status object is passed on unchanged through `Observable.just`.
                            if (!userAssociation.skipUnlock && !userAssociation.unlockWechat) {
                                return ApiManager.getToUserUnlock(userId, userAssociation).map(new Function<BaseResponse<UnlockUserInfo>, UserAssociation>() {
                                    @Override
                                    public UserAssociation apply(BaseResponse<UnlockUserInfo> unlockUserInfoBaseResponse) throws Exception {
                                        // A non-success response becomes a `ServerException`
                                        // carrying its code and message, so the chain ends in
                                        // `onError` instead of `onSuccess`.
                                        if (unlockUserInfoBaseResponse.isSuccess()) {
                                            return userAssociation;
                                        }
                                        // On success the original `userAssociation` is emitted,
                                        // not the `UnlockUserInfo`, so its flags still hold the
                                        // values from the status query.
                                        throw new ServerException(unlockUserInfoBaseResponse.getCode(), unlockUserInfoBaseResponse.getMsg());
                                    }
                                });
                            } else {
                                return Observable.just(userAssociation);
                            }
                        }
                    });

            Observable<UserAssociation> responseObservable1 = new HttpRxObservable<UserAssociation>() {
            }.transformation(responseObservable, week8ViewModel.getLifecycleModel());

            responseObservable1.subscribe(new HttpRxObserver<UserAssociation>() {

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    if (showDialog) {
                        week8ViewModel.dismissDialogView();
                    }

                    // Only error code 2 opens `ECurrencyRechargeDialogFragment`; a null exception
                    // is checked first, and every other code gets just the base handling from
                    // `super.onError`.
                    if(e != null && e.getCode() == 2){
                        new ECurrencyRechargeDialogFragment().show(context);
                    }
                }

                @Override
                public void onSuccess(UserAssociation userAssociation) {
                    if (showDialog) {
                        week8ViewModel.dismissDialogView();
                    }

                    // After a successful `getToUserUnlock` both flags are still false, because the
                    // status object passes through unchanged, so that case also goes to the bottom
                    // dialog in the else branch.
                    if (userAssociation.skipUnlock || userAssociation.unlockWechat) {
                        if(unlockCallback != null){
                            // `getUnlockUser` ensures the callback receives a non-null account,
                            // even for users not held by `ProfileManager`.
                            unlockCallback.onAlreadyUnlocked(getUnlockUser(userId), userAssociation);
                        }else {
                            ViewWechatDialogFragment.newInstance(userAssociation).show(context);
                        }
                    } else {
                        ViewWeChatBottomDialogFragment unlockDialogFragment = ViewWeChatBottomDialogFragment.newInstance(userAssociation);
                        // The bottom dialog's success result is forwarded to the caller's
                        // callback, or shows `ViewWechatDialogFragment` when there is none. A
                        // failure only reaches `super` and is not forwarded.
                        unlockDialogFragment.setUnlockCallback(new UnlockCallback() {
                            @Override
                            public void onUnlockedSuccessfully(AppAccount user, UserAssociation userAssociation) {
                                super.onUnlockedSuccessfully(user, userAssociation);
                                if(unlockCallback != null) {
                                    unlockCallback.onUnlockedSuccessfully(user, userAssociation);
                                }else {
                                    ViewWechatDialogFragment.newInstance(userAssociation).show(context);
                                }
                            }
                            @Override
                            public void onUnlockedFail() {
                                super.onUnlockedFail();
                            }
                        });
                        unlockDialogFragment.show(context);
                    }
                }
            });
        }
    }
}
