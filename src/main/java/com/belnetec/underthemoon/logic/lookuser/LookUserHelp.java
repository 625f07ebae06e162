/*
 * Static helpers for viewing another user. getUnlockUser returns the cached account or a
 * placeholder that holds only the id. lookUser resolves a view model, asks it whether the look is
 * allowed, then requests the user's look status through ApiManager, bound to the view model's
 * lifecycle. The start and outcome are reported to the optional ILookCallback.
 */
package com.belnetec.underthemoon.logic.lookuser;

import android.content.Context;
import android.text.TextUtils;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

public class LookUserHelp {

    /**
     * Never returns null: when ProfileManager has no cached account for userId, a new account with
     * only that id set is returned.
     */
    public static AppAccount getUnlockUser(String userId) {
        AppAccount appUser = ProfileManager.getUser(userId);
        if (appUser == null) {
            appUser = new AppAccount();
            appUser.setUserId(userId);
        }
        return appUser;
    }

    /**
     * @param context       上下文
     * @param viewModel     视图模型
     * @param appAccount    查看的用户
     * @param lookSceneType 查看的场景
     */
    public static void lookUser(Context context, Week8ViewModel viewModel, boolean fastClick, AppAccount appAccount, String lookSceneType, ILookCallback lookCallback) {
        // A null view model falls back to one found from the context; if none is found the method
        // returns without calling the callback at all.
        if (viewModel == null) viewModel = Week8ViewModel.getWeek8ViewModel(context);
        if (viewModel == null) {
            return;
        }
        // A refused check reports failure with an ApiException of code 100 and skips onLookStart,
        // so callers must not expect onLookStart before every onLookFinish.
        if (!viewModel.checkCanLookUser(lookSceneType, fastClick, appAccount)) {
            if (lookCallback != null) {
                lookCallback.onLookFinish(false, null, new ApiException(100, "无法查看"));
            }
            return;
        }
        // The third request flag is true only for the "Data details" scene; TextUtils.equals
        // returns false rather than throwing when the scene is null.
        new HttpRxObservable<AppAccount>() {
        }.transformation(ApiManager.getUserLookStatus(appAccount.getUserId(),
                        appAccount.getGender(), TextUtils.equals(lookSceneType, "Data details"),
                        appAccount.getUserType(), true, lookSceneType), viewModel.getLifecycleModel())
                .subscribe(new HttpRxObserver<AppAccount>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (lookCallback != null) {
                            lookCallback.onLookStart();
                        }
                    }

                    @Override
                    public void onSuccess(AppAccount data) {
                        // Only the three listed scene names pass the result on; any other scene
                        // name finishes without a callback.
                        switch (lookSceneType) {
                            case "Dynamic preview":
                                if (lookCallback != null) {
                                    lookCallback.onLookFinish(true, data, null);
                                }
                                break;
                            case "Picture Preview":
                                if (lookCallback != null) {
                                    lookCallback.onLookFinish(true, data, null);
                                }
                                break;
                            case "Data details":
                                if (lookCallback != null) {
                                    lookCallback.onLookFinish(true, data, null);
                                }
                                break;
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Every error, code 1 or any other, is passed through unchanged to
                        // onLookFinish as a failed look with no account.
                        if (e.getCode() == 1) {
                            if (lookCallback != null) {
                                lookCallback.onLookFinish(false, null, e);
                            }
                        } else {
                            if (lookCallback != null) {
                                lookCallback.onLookFinish(false, null, e);
                            }

                        }
                    }
                });


    }

}
