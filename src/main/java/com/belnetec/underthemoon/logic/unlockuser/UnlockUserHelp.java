/*
 * Routes chat starts and outgoing custom messages through an unlock check against a target user.
 * unlockUser does the core work: it asks the server for the unlock status and requests the unlock
 * cost when one is needed. It then passes the status through, unlocks directly, or ends in an
 * UnlockResult that opens UnlockPrivateChatAndWeChatDialogFragment, and reports the outcome to the
 * given UnlockCallback. The startToChat overloads and sendMessage build on it, opening a chat or
 * sending the message once the callback reports the user as unlocked. All the work hangs off the
 * Week8ViewModel found for the context, which owns the loading dialog and the request lifecycle.
 */
package com.belnetec.underthemoon.logic.unlockuser;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseUser;
import com.belnetec.baselibrary.entity.UnlockUserInfo;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.MessageUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imlib.IMSendCallback;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.underthemoon.logic.mine.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.underthemoon.utils.ActivityRouter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class UnlockUserHelp {


    /**
     * Returns the cached profile for userId. When none is cached it returns a new AppAccount whose
     * only set field is the user id, so this method never returns null.
     */
    public static AppAccount getUnlockUser(String userId) {
        AppAccount unlockUser = ProfileManager.getUser(userId);
        if (unlockUser == null) {
            unlockUser = new AppAccount();
            unlockUser.setUserId(userId);
        }
        return unlockUser;
    }

    /**
     * Reports the private-chat click, then runs unlockUser with the given scene and
     * hasMicroChatUnlock set to false. Both the already-unlocked and the just-unlocked outcomes
     * open a chat of type 1 with the user; the other outcomes do nothing here.
     */
    public static void startToChat(Context context, String userId, int scene,boolean showDialogView) {

        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(),"click_private_chat",
                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));

        unlockUser(context, userId, scene, false, showDialogView, new UnlockCallback() {
            @Override
            public void onAlreadyUnlocked(AppAccount unlockUser, UserAssociation userAssociation) {
                super.onAlreadyUnlocked(unlockUser, userAssociation);
                // The chat opens only when the context resolves to an AppCompatActivity, because
                // startChat is given that activity's support fragment manager.
                AppCompatActivity appCompatActivity = ContextUtil.getAppCompatActivity(context);
                if (appCompatActivity != null) {
                    ActivityRouter.startChat(context, 1, userId, "",
                            appCompatActivity.getSupportFragmentManager());
                }
            }

            @Override
            public void onUnlockedSuccessfully(AppAccount unlockUser, UserAssociation userAssociation) {
                super.onUnlockedSuccessfully(unlockUser, userAssociation);
                AppCompatActivity appCompatActivity = ContextUtil.getAppCompatActivity(context);
                if (appCompatActivity != null) {
                    ActivityRouter.startChat(context, 1, userId, "",
                            appCompatActivity.getSupportFragmentManager());
                }
            }
        });

    }

    public static void startToChat(DialogFragment dialogFragment, String userId, int scene, boolean showDialogView) {
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(),"click_private_chat",
                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));

        // The click is reported before this null check, so it is logged even when there is no
        // fragment to work from.
        if (dialogFragment == null) {
            return;
        }
        Context context = dialogFragment.getContext();

        // The context is read from the fragment once, before the request, and reused inside both
        // callbacks.
        unlockUser(context, userId, scene, false, showDialogView, new UnlockCallback() {
            @Override
            public void onUnlockedSuccessfully(AppAccount unlockUser, UserAssociation userAssociation) {
                super.onUnlockedSuccessfully(unlockUser, userAssociation);
                AppCompatActivity appCompatActivity = ContextUtil.getAppCompatActivity(context);
                if (appCompatActivity != null) {
                    ActivityRouter.startChat(context, 1, userId, "",
                            appCompatActivity.getSupportFragmentManager());
                }
            }

            @Override
            public void onAlreadyUnlocked(AppAccount unlockUser, UserAssociation userAssociation) {
                super.onAlreadyUnlocked(unlockUser, userAssociation);
                AppCompatActivity appCompatActivity = ContextUtil.getAppCompatActivity(context);
                if (appCompatActivity != null) {
                    ActivityRouter.startChat(context, 1, userId, "",
                            appCompatActivity.getSupportFragmentManager());
                    // Only this path dismisses the calling dialog; after onUnlockedSuccessfully
                    // the fragment stays open.
                    dialogFragment.dismiss();
                }
            }
        });

    }

    /**
     * The caller's callback receives onAlreadyUnlocked, with a null association, when the user
     * needed no unlock or was unlocked directly. It receives onUnlockedSuccessfully only when that
     * outcome is relayed from the unlock dialog. Nothing is reported when no Week8ViewModel is
     * found, when checkPermission refuses, or when the request fails.
     */
    public static void unlockUser(Context context, String userId, int scene, boolean hasMicroChatUnlock,
                                  boolean showDialogView, UnlockCallback unlockCallback) {
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        if (week8ViewModel != null) {

            // checkPermission uses hasMicroChatUnlock to decide whether to go on; a false result
            // ends the call without any callback.
            if (!week8ViewModel.checkPermission(hasMicroChatUnlock)) {
                return;
            }

            // The status request gets the user id, the scene and two true flags. The chain after
            // it emits one of three kinds of value: a UserAssociation, an UnlockResult or an
            // AppAccount.
            Observable unlockResultObservable = ApiManager
                    .getUserUnlockStatus(userId, scene, true, true, new ValueCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // The loading dialog is shown only when the status callback reports
                            // true and the caller asked for it. onSuccess and onError dismiss it
                            // whenever showDialogView is set.
                            if (aBoolean && showDialogView) {
                                week8ViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    })
                    .flatMap((Function<UserAssociation, ObservableSource<Object>>) userAssociation -> {
                        // No unlock is needed when the server says to skip or the user is already
                        // unlocked. The association itself is passed on and later counts as
                        // already unlocked.
                        if (userAssociation.skipUnlock || userAssociation.unlockUser) {
                            return Observable.just(userAssociation);
                        }
                        Observable<BaseResponse<UnlockUserInfo>> response = ApiManager.getToUserUnlock(userId, userAssociation);
                        return response.map((Function<BaseResponse<UnlockUserInfo>, Object>) unlockUserInfoBaseResponse -> {

                            if (!unlockUserInfoBaseResponse.isSuccess()) {
                                throw new ServerException(unlockUserInfoBaseResponse.getCode(), unlockUserInfoBaseResponse.getMsg());
                            }

                            // When direct unlocking is turned off in the user settings, the result
                            // is always the popup, whatever the remaining count.
                            if (!ProfileManager.getInstance().getUserSettings(null).getUnlockDirectly()) {
                                return new UnlockResult(UnlockResult.UNLOCK_POPUP);
                            }

                            AppAccount selfInfo = week8ViewModel.getSelfInfo();
                            UnlockUserInfo unlockUserInfo = unlockUserInfoBaseResponse.getData();
                            // Compares the remaining unlocks with the cost from the response. With
                            // 3 remaining and a cost of 2 the result is UNLOCK_DIRECTLY; with 1
                            // remaining and a cost of 2 it is UNLOCK_NOT_ENOUGH.
                            if (selfInfo.getRemainingUnlocks() >= unlockUserInfo.getUnlockUserConsumptionTimes()) {
                                return new UnlockResult(UnlockResult.UNLOCK_DIRECTLY);
                            } else {
                                return new UnlockResult(UnlockResult.UNLOCK_NOT_ENOUGH);
                            }

                        });
                    })
                    .flatMap((Function<Object, ObservableSource<?>>) o -> {
                        if (o instanceof UnlockResult) {
                            UnlockResult unlockResult = (UnlockResult) o;
                            String type = unlockResult.getType();
                            // Only UNLOCK_DIRECTLY makes a further request. It calls
                            // unlockUserBeforeCheck with 3 and the user id, then replaces the
                            // result with the user's AppAccount, so the subscriber does not see an
                            // UnlockResult for this case.
                            if (TextUtils.equals(type, UnlockResult.UNLOCK_DIRECTLY)) {
                                return ApiManager
                                        .unlockUserBeforeCheck(3, userId)
                                        .map((Function<BaseResponse<AppAccount>, AppAccount>) appAccountBaseResponse -> {

                                            if (!appAccountBaseResponse.isSuccess()) {
                                                throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                                            }
                                            return getUnlockUser(userId);
                                        });
                            } else if (TextUtils.equals(type, UnlockResult.UNLOCK_POPUP)) {

                            } else if (TextUtils.equals(type, UnlockResult.UNLOCK_NOT_ENOUGH)) {

                            }
                        }
                        // Every other value reaches the subscriber unchanged: UNLOCK_POPUP and
                        // UNLOCK_NOT_ENOUGH results as well as a passed-through association.
                        return Observable.just(o);
                    });

            // The anonymous subclass is used for its transformation method, which ties the chain
            // to the view model's lifecycle model.
            HttpRxObservable<Object> objectHttpRxObservable = new HttpRxObservable<Object>() {
            };

            objectHttpRxObservable.transformation(unlockResultObservable, week8ViewModel.getLifecycleModel())
                    .subscribe(new HttpRxObserver<Object>() {
                        @Override
                        public void onStart() {
                            super.onStart();

                        }

                        @Override
                        public void onSuccess(Object o) {
                            if (showDialogView) {
                                week8ViewModel.dismissDialogView();
                            }
                            // An UnlockResult here means popup or not-enough. Both open the unlock
                            // dialog with the user's profile, 5 and null. Only the dialog's
                            // success is relayed to the caller, so a failure inside the dialog
                            // reports nothing.
                            if (o instanceof UnlockResult) {
                                UnlockPrivateChatAndWeChatDialogFragment unlockDialogFragment = UnlockPrivateChatAndWeChatDialogFragment
                                        .newInstance(getUnlockUser(userId), 5, null);
                                unlockDialogFragment.setUnlockCallback(new UnlockCallback() {
                                            @Override
                                            public void onUnlockedSuccessfully(AppAccount unlockUser, UserAssociation userAssociation) {
                                                super.onUnlockedSuccessfully(unlockUser, userAssociation);
                                                if (unlockCallback != null) {
                                                    unlockCallback.onUnlockedSuccessfully(unlockUser, userAssociation);
                                                }
                                            }

                                            @Override
                                            public void onUnlockedFail() {
                                                super.onUnlockedFail();
                                            }
                                        });
                                unlockDialogFragment.show(context);
                            } else {
                                // Any other value, either the association or the AppAccount from a
                                // direct unlock, is reported as already unlocked with a null
                                // association.
                                if (unlockCallback != null) {
                                    unlockCallback.onAlreadyUnlocked(getUnlockUser(userId), null);
                                }
                            }

                        }

                        @Override
                        public void onError(ApiException ex) {
                            super.onError(ex);
                            if (showDialogView) {
                                week8ViewModel.dismissDialogView();
                            }
                            if (ex != null && ex.getCode() == 2) {
                                // 错误码为2时弹出E币充值弹框
                                new ECurrencyRechargeDialogFragment().show(context);
                            }
                        }
                    });
        }
    }

    /**
     * Sends customMsg, first running unlockUser with scene 2 when the message asks for a check. A
     * null message returns without calling either callback.
     */
    public static void sendMessage(Context context, CustomMsg<?> customMsg, boolean showDialogView,
                                   UnlockCallback unlockCallback, IMSendCallback<ImMessage> callback) {

        if (customMsg == null) {
            return;
        }

        AppAccount selfInfo = customMsg.getSelfInfo();
        // When the message carries no sender, one is built from the logged-in profile and set on
        // the message. If no profile exists, the BaseUser keeps no fields set and the unlock path
        // below is taken.
        if (selfInfo == null) {
            selfInfo = ProfileManager.getInstance().getUserModel();
            BaseUser userInfo = new BaseUser();
            if (selfInfo != null) {
                userInfo.setUserId(selfInfo.getUserId());
                userInfo.setAvatar(selfInfo.getAvatar());
                userInfo.setUserType(selfInfo.getUserType());
                userInfo.setNickName(selfInfo.getNickName());
            }
            customMsg.setUserInfo(userInfo);
        }

        // Users of type 4 send at once, without any unlock check.
        if (selfInfo != null && selfInfo.getUserType() == 4) {
            MessageUtil.sendMessage(customMsg, callback);
        } else {
            if (customMsg.isCheck()) {
                // The message is sent only after an already-unlocked or a successfully-unlocked
                // outcome, and the caller's unlockCallback is told after the send. With any other
                // outcome the message is not sent and callback is never called.
                UnlockUserHelp.unlockUser(context, customMsg.getTargetId(), 2, false, showDialogView, new UnlockCallback() {
                    @Override
                    public void onUnlockedSuccessfully(AppAccount unlockUser, UserAssociation userAssociation) {
                        super.onUnlockedSuccessfully(unlockUser, userAssociation);
                        MessageUtil.sendMessage(customMsg, callback);

                        if (unlockCallback != null) {
                            unlockCallback.onUnlockedSuccessfully(unlockUser, userAssociation);
                        }
                    }

                    @Override
                    public void onAlreadyUnlocked(AppAccount unlockUser, UserAssociation userAssociation) {
                        super.onAlreadyUnlocked(unlockUser, userAssociation);
                        MessageUtil.sendMessage(customMsg, callback);

                        if (unlockCallback != null) {
                            unlockCallback.onAlreadyUnlocked(unlockUser, userAssociation);
                        }
                    }
                });
            } else {
                MessageUtil.sendMessage(customMsg, callback);
            }
        }
    }

}
