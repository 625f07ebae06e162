/*
 * Checks a user's profile locally and sends it to the server in two registration steps. It also
 * fetches random avatar and nickname suggestions. saveRegisterUserInfo and completeUserInfo run
 * the same checks before any request: an account must be given, a residence city chosen, and the
 * age must be between 18 and 70 inclusive; completion also needs an avatar. On the first failed
 * check they show a toast and return. Results reach the UI through LiveData: the first step uses
 * the inherited dataWarpLiveData under its request tag, completion uses completeUserData, and the
 * suggestions use avatarData and nickNameData.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

import java.util.Map;

public class RegisterViewModel extends Week8ViewModel {
    /**
     * Receives only non-empty nicknames from randNickName, so observers keep the last suggestion
     * when a response has none.
     */
    public MutableLiveData<String> nickNameData = new MutableLiveData<>();
    /**
     * Receives only non-empty avatar values from randAvatar; empty or missing ones are dropped.
     */
    public MutableLiveData<String> avatarData = new MutableLiveData<>();
    /**
     * Set only when completeUserInfo gets back an account that UserUtil.isCompleteInfo accepts and
     * that carries a non-empty IM token.
     */
    public MutableLiveData<AppAccount> completeUserData = new MutableLiveData<>();

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * First registration step. Checks run in order and the first failure decides the toast: for
     * example, an account with no city and age 15 gets the city message, not the age one. The six
     * fields go to ApiManager.saveRegisterUserInfo as they are.
     */
    public void saveRegisterUserInfo(AppAccount appAccount) {
        if (appAccount == null) {
            showToast("用户信息不能为空");
            return;
        }

        if (TextUtils.isEmpty(appAccount.getRsdCity())) {
            showToast("请选择你的常住城市");
            return;
        }

        // Age is held as text on the account and parsed here only for the bounds check; the
        // request still sends the text from getAge().
        int age = NumberUtil.parseInt(appAccount.getAge());
        if (age < 18) {
            showToast("禁止未成年人注册");
            return;
        }

        // Bounds are inclusive: 18 and 70 pass, while 17 and 71 are rejected, with the limit 70
        // formatted into the message.
        if (age > 70) {
            showToast(String.format("年龄不能大于%s", 70));
            return;
        }

        // The empty anonymous subclass lets HttpRxObservable see the generic response type. The
        // tag names this request so observers of the shared LiveData can recognise it.
        new HttpRxObservable<BaseResponse<AppAccount>>() {
                }
                .tag("api/saveBeforeCompleteInfo")
                .transformation(ApiManager.saveRegisterUserInfo(
                        appAccount.getAvatar(), appAccount.getNickName(),
                        appAccount.getAge(), appAccount.getRsdCity(),
                        appAccount.getInviteCode(), appAccount.getGender()),
                        getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Opens a loading dialog before the request is sent.
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> userEntityBaseResponse) {
                        // The response body is ignored. The wrapper carries getSelfInfo() and the
                        // same tag used on the request, so observers can tell this result from
                        // others on dataWarpLiveData.
                        dataWarpLiveData.postValue(DataWrap.create(true, getSelfInfo()).setTag("api/saveBeforeCompleteInfo"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Base error handling runs first, then the dialog opened in onStart is
                        // closed.
                        super.onError(e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Second step: it runs the same checks as saveRegisterUserInfo plus a required avatar, checked
     * after the city and before the age. The data goes to ApiManager.completeUserInfo.
     */
    public void completeUserInfo(AppAccount appAccount) {
        if (appAccount == null) {
            showToast("用户信息不能为空");
            return;
        }

        if (TextUtils.isEmpty(appAccount.getRsdCity())) {
            showToast("请选择你的常住城市");
            return;
        }

        if (TextUtils.isEmpty(appAccount.getAvatar())) {
            showToast("请选择你的头像");
            return;
        }

        int age = NumberUtil.parseInt(appAccount.getAge());
        if (age < 18) {
            showToast("禁止未成年人注册");
            return;
        }

        if (age > 70) {
            showToast(String.format("年龄不能大于%s", 70));
            return;
        }

        new HttpRxObservable<BaseResponse<AppAccount>>() {
                }
                .tag("api/completeUserInfo")
                .transformation(ApiManager.completeUserInfo(
                        appAccount.getAvatar(), appAccount.getNickName(),
                        appAccount.getAge(), appAccount.getRsdCity(),
                        appAccount.getInviteCode(), appAccount.getGender()),
                        getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> userEntityBaseResponse) {
                        AppAccount data = userEntityBaseResponse.getData();
                        // Success needs a body, an account that UserUtil.isCompleteInfo accepts
                        // and a non-empty IM token. Otherwise a toast is shown and the dialog
                        // closed, so a complete account without a token still fails.
                        if (data != null && UserUtil.isCompleteInfo(data) && !TextUtils.isEmpty(data.getImToken())) {
                            completeUserData.postValue(userEntityBaseResponse.getData());
                        } else {
                            showToast("IM token不能为空");
                            dismissDialogView();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Fetches a random avatar for the given sex, with no tag or dialog. String concatenation sends
     * a null sex as the text "null".
     */
    public void randAvatar(String sex) {
        new HttpRxObservable<BaseResponse<Map<String, String>>>() {
                }
                .transformation(ApiManager.getRandAvatar("" + sex), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> userEntityBaseResponse) {
                        Map<String, String> data = userEntityBaseResponse.getData();
                        // A null body or a missing "avatar" key leaves avatarData untouched.
                        String avatar = data == null ? null : data.get("avatar");
                        if (!TextUtils.isEmpty(avatar)) {
                            avatarData.postValue(avatar);
                        }
                    }
                });
    }

    /**
     * Works like randAvatar but tags the request, reads the "nick_name" key and passes sex
     * unchanged.
     */
    public void randNickName(String sex) {
        new HttpRxObservable<BaseResponse<Map<String, String>>>() {
                }
                .tag("api/getRandNickName")
                .transformation(ApiManager.getRandNickName(sex), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> userEntityBaseResponse) {
                        Map<String, String> data = userEntityBaseResponse.getData();
                        String nickName = data == null ? null : data.get("nick_name");
                        if (!TextUtils.isEmpty(nickName)) {
                            nickNameData.postValue(nickName);
                        }
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }
}
