/*
 * Static facade over the app's Retrofit service interfaces, returning RxJava Observables that the
 * UI subscribes to. Most methods check BaseResponse.isSuccess() and otherwise throw a
 * ServerException carrying the server's code and message, so failures always reach onError. On
 * success, results are written into the local greenDAO store through DataBasePresenter and into
 * ProfileManager's in-memory state. Many write operations then chain getSelfInfo, so the logged-in
 * account and its LiveEventBus change events are refreshed as part of the same stream. Login
 * methods share convertLogin; uploads fetch temporary OSS credentials first; unlock and view
 * checks consult cached UserAssociation and AppAccount rows to avoid repeated requests.
 */
package com.belnetec.common.repository;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AUserInfo;
import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.RecommendOneKeyLikeData;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.baselibrary.entity.UnRead;
import com.belnetec.baselibrary.entity.UnlockUserInfo;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.baselibrary.entity.UserExtra;
import com.belnetec.baselibrary.entity.UserMessageReply;
import com.belnetec.baselibrary.entity.UserPushSetting;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.WdrawResult;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.appconfig.WechatPublicAccount;
import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.request.UploadImageRequest;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.response.AliOssParam;
import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.response.UserUnlockStatus;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.response.certification.GoddessCertInfo;
import com.belnetec.baselibrary.entity.response.certification.ScanFaceResult;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.baselibrary.utils.MediaFileTool;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.AUserInfoDao;
import com.belnetec.db.greendao.gen.CertificationInfoDao;
import com.belnetec.db.greendao.gen.GoodsDao;
import com.belnetec.db.greendao.gen.RecommendOneKeyLikeDataDao;
import com.belnetec.db.greendao.gen.UserAssociationDao;
import com.belnetec.db.greendao.gen.UserExtraDao;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.Md5Util;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.httputil.model.Progress;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.riskmanagement.RiskApiManager;
import com.belnetec.riskmanagement.entry.RiskRequestData;
import com.belnetec.riskmanagement.entry.RiskRequestEntry;
import com.belnetec.riskmanagement.entry.RiskResponse;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.yalantis.ucrop.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.greendao.AbstractDao;

import retrofit2.Call;

/**
 * Holds no instance state: every member is static, and the shared state it reads and writes lives
 * in ProfileManager, DataBasePresenter, AppConfigure and SpUtils.
 */
public class ApiManager {
    /**
     * Log tag used when printing the OSS callback body built for each upload.
     */
    private final static String TAG = "ApiManager";

    /**
     * Lets callers read getUserId and similar fields without a null check when nobody is logged
     * in. In that case a fresh, unsaved AppAccount comes back, and the caller sees whatever that
     * new object holds.
     */
    private static AppAccount getUserModelNotNull() {
        AppAccount appAccount = ProfileManager.getInstance().getUserModel();
        if (appAccount == null) {
            appAccount = new AppAccount();
        }
        return appAccount;
    }


    /**
     * Besides returning the update check, a successful response that carries a non-null extra
     * object has that object serialized to JSON and handed to FlavorUtil. A response whose data or
     * extra is null is still returned; only the saving step is skipped.
     */
    public static Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate() {
        return RetrofitClient.create(ApiServer.class)
                .appCheckUpdate()
                .map(new Function<BaseResponse<CheckUpdateBean>, BaseResponse<CheckUpdateBean>>() {
                    @Override
                    public BaseResponse<CheckUpdateBean> apply(BaseResponse<CheckUpdateBean> checkUpdateBeanBaseResponse) throws Exception {
                        if (checkUpdateBeanBaseResponse.isSuccess()) {
                            if (checkUpdateBeanBaseResponse.getData() != null && checkUpdateBeanBaseResponse.getData().getExtra() != null) {
                                FlavorUtil.saveFlavorConfig(GsonUtils.toJson(checkUpdateBeanBaseResponse.getData().getExtra()));
                            }
                            return checkUpdateBeanBaseResponse;
                        }
                        // Non-success responses become errors here, so subscribers never see a
                        // failed BaseResponse through onNext.
                        throw new ServerException(checkUpdateBeanBaseResponse.getCode(), checkUpdateBeanBaseResponse.getMsg());
                    }
                });
    }

    /**
     * Plain pass-through: the server response is returned unchecked, so callers must test
     * isSuccess themselves.
     */
    public static Observable<BaseResponse<Announcement>> getAnnouncement() {
        return RetrofitClient.create(ApiServer.class)
                .getAnnouncement();
    }

    public static Observable<BaseResponse<AppAccount>> getKfUserInfo() {
        return RetrofitClient.create(ApiServer.class)
                .getKfUserInfo();
    }

    public static Observable<BaseResponse<Map<String, String>>> getWebKfInfo() {
        return RetrofitClient.create(ApiServer.class)
                .getWebKfInfo();
    }

    /**
     * Asynchronous counterpart of syncGetAliOssParam; uploadPic uses it to obtain the STS key,
     * bucket, paths and callback URL for each upload batch.
     */
    public static Observable<BaseResponse<AliOssParam>> getAliOssParam() {
        return RetrofitClient.create(AliApiServer.class)
                .getAliOssParam();
    }

    /**
     * Blocking variant that runs the HTTP call on the calling thread, so it must not run on the
     * main thread.
     */
    public static BaseResponse<AliOssParam> syncGetAliOssParam() {
        Call<BaseResponse<AliOssParam>> call = RetrofitClient.create(AliApiServer.class).syncGetAliOssParam();
        try {
            // Retrofit's body() is null for a non-2xx HTTP status, so this method can return null
            // as well as a response.
            return call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException does not propagate; the caller instead receives a response with code
            // 1 and no data.
            BaseResponse<AliOssParam> response = new BaseResponse<>();
            response.setCode(1);
            return response;
        }
    }

    /**
     * Sends a fire-and-forget report to RiskApiManager after registration or login. It does
     * nothing unless the account exists and its completeStatus is 1. Both subscriber callbacks are
     * empty, so the report's outcome never affects the caller.
     */
    private static void risk(AppAccount appAccount, Observable<BaseResponse<AppAccount>> observable, int loginMethod) {
        if (appAccount == null || appAccount.getCompleteStatus() != 1) {
            return;
        }
        RiskRequestEntry<Object> entry = new RiskRequestEntry<>();
        // Starts from the fields of a new RiskRequestData, converted through JSON into a mutable
        // map so extra keys can be added.
        Map<String, Object> param = GsonUtils.changeGsonToMap(GsonUtils.toJson(new RiskRequestData()));
        // changeGsonToMap can yield null; an empty map keeps the later put calls working.
        if (param == null) {
            param = new HashMap<>();
        }
        String type = null;
        // loginMethod 0 reports "register" with phone and nickname, and 2 reports "login" with
        // them. 1 and 3 report "login" without them. Any other value leaves type null.
        switch (loginMethod) {
            case 0:
                param.put("phone", appAccount.getMobile());
                param.put("nickName", appAccount.getNickName());
                type = "register";
                break;
            case 1:
                type = "login";
                break;
            case 2:
                type = "login";
                param.put("phone", appAccount.getMobile());
                param.put("nickName", appAccount.getNickName());
                break;
            case 3:
                type = "login";
                break;
        }
        // An unknown loginMethod sends nothing.
        if (TextUtils.isEmpty(type)) return;
        // tokenId carries the user id, and the timestamp comes from DateTimeManager's server clock
        // rather than the device clock.
        param.put("isTokenSeperate", 0);
        param.put("tokenId", appAccount.getUserId());
        param.put("timestamp", DateTimeManager.getInstance().getServerTime());
        entry.setData(param);
        new HttpRxObservable<RiskResponse>() {}
                .transformation(RiskApiManager.login(type, entry), null, false)
                .subscribe(new HttpRxObserver<RiskResponse>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(RiskResponse riskResponse) {
                    }
                });
    }

    /**
     * Shared tail of the login and complete-profile flows. The first flatMap saves the session
     * locally and then switches to getSelfInfo. The second flatMap logs into IM only when the
     * profile counts as complete. The requestData map is read only to copy the "code" value when
     * loginMethod is 3. The observable emits the getSelfInfo response, not the original login
     * response.
     */
    private static Observable<BaseResponse<AppAccount>> convertLogin(Map<String, Object> requestData, Observable<BaseResponse<AppAccount>> observable, int loginMethod) {
        return observable.flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccess()) {

                            // The login response is expected to carry the account; its token and
                            // user id are read without a null check.
                            AppAccount appAccount = appAccountBaseResponse.getData();
                            // The token is captured before appAccount may be swapped for the
                            // locally stored record, so the fresh token is not lost.
                            String token = appAccount.getToken();
                            // A missing local record means this user has not been stored on this
                            // device yet.
                            AppAccount account = ProfileManager.getUser(appAccount.getUserId());
                            // First-time users get a default UserSettings row and an empty Wallet
                            // row, so later getUserSettings and wallet reads find data.
                            if (account == null) {
                                UserSettings userSettings = ProfileManager.getInstance().getNewUserSettings(appAccount.getUserId());
                                DataBasePresenter.getInstance().insertOrReplace(userSettings);
                                Wallet wallet = new Wallet();
                                wallet.setUserId(appAccount.getUserId());
                                DataBasePresenter.getInstance().insertOrReplace(wallet);
                            } else {
                                // An existing local record is kept, so client-side fields survive.
                                // Only completeStatus is taken from the server.
                                account.setCompleteStatus(appAccount.getCompleteStatus());
                                appAccount = account;
                            }
                            // With an empty token nothing is saved and no login method is
                            // recorded, but getSelfInfo still runs.
                            if(!TextUtils.isEmpty(token)) {
                                AppConfigure.setLoginToken(token);
                                appAccount.setToken(token);
                                // Example: mobileLogin passes 2, so loginMethod 2 is stored on the
                                // account. completeUserInfo passes 0, which leaves the stored
                                // method unchanged.
                                switch (loginMethod){
                                    case 0:
                                        break;
                                    case 1:
                                        appAccount.setLoginMethod(loginMethod);
                                        break;
                                    case 2:
                                        appAccount.setLoginMethod(loginMethod);
                                        break;
                                    case 3:
                                        appAccount.setLoginMethod(loginMethod);
                                        // Only the wechat flow puts a "code" entry that is meant
                                        // as the wechat token. mobileLogin also uses the key
                                        // "code", but it passes loginMethod 2 and never reaches
                                        // this branch.
                                        if (requestData != null && requestData.containsKey("code") && requestData.get("code") instanceof String) {
                                            appAccount.setWechatToken((String) requestData.get("code"));
                                        }
                                        break;
                                }
                                ProfileManager.updateUserInfo(appAccount);
                            }
                            // The login payload is discarded here; the fuller profile from
                            // getSelfInfo, which also merges local fields and fires change events,
                            // flows downstream.
                            return getSelfInfo();
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                    }
                })
                .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<? extends BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<AppAccount>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccess()) {
                            AppAccount week8User = appAccountBaseResponse.getData();
                            // Profiles that UserUtil does not consider complete skip IM login and
                            // finish immediately after recording the login time.
                            if (UserUtil.isCompleteInfo(week8User)) {
                                // Wraps the callback-based IM login so that the stream waits for
                                // its result.
                                return Observable.create(new ObservableOnSubscribe<BaseResponse<AppAccount>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<BaseResponse<AppAccount>> emitter) throws Exception {
                                        // An IM failure fails the whole login with the IM error
                                        // code, even though the server token has already been
                                        // saved locally.
                                        IMManager.getInstance().login(week8User.getUserId(), week8User.getImToken(), new ValueCallback<String>() {
                                            @Override
                                            public void onError(int i, String s) {
                                                ApiException e = new ApiException(i, s);
                                                emitter.onError(e);
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                // The last login time is written only after IM login
                                                // succeeds, using server time.
                                                week8User.setLastLoginTime(DateTimeManager.getInstance().getServerTime());
                                                ProfileManager.updateUserInfo(week8User);
                                                emitter.onNext(appAccountBaseResponse);
                                                emitter.onComplete();
                                            }
                                        });
                                    }
                                });
                            }
                            // Path for incomplete profiles: same bookkeeping as a successful IM
                            // login, but without IM.
                            week8User.setLastLoginTime(DateTimeManager.getInstance().getServerTime());
                            ProfileManager.updateUserInfo(week8User);
                            return Observable.just(appAccountBaseResponse);
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 一键登录
     *
     * @param token
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> oneKeyLogin(String token, String inviteCode) {
        // The invite code is optional and is sent only when non-empty. Passing loginMethod 1 makes
        // convertLogin record method 1 on the stored account.
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        if (!TextUtils.isEmpty(inviteCode)) {
            param.put("invite_code", inviteCode);
        }
        Observable<BaseResponse<AppAccount>> observable = RetrofitClient.create(ApiServer.class)
                .oneKeyLogin(param);
        return convertLogin(param, observable, 1);
    }

    /**
     * 本机验证
     *
     * @param token
     * @param mobile
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> nativeAuthentication(String token, String mobile) {
        // Uses the same login tail as oneKeyLogin, including loginMethod 1, so both flows are
        // stored identically on the account.
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        param.put("mobile", mobile);
        Observable<BaseResponse<AppAccount>> observable = RetrofitClient.create(ApiServer.class)
                .nativeAuthentication(param);
        return convertLogin(param, observable, 1);
    }

    /**
     * 微信登录
     *
     * @param code
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> wechatLogin(String code, String inviteCode) {
        // The "code" entry doubles as the wechat token: loginMethod 3 makes convertLogin copy it
        // into the account's wechatToken.
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        if (!TextUtils.isEmpty(inviteCode)) {
            param.put("invite_code", inviteCode);
        }

        Observable<BaseResponse<AppAccount>> observable = RetrofitClient.create(ApiServer.class)
                .wechatLogin(param);
        return convertLogin(param, observable, 3);
    }

    /**
     * 手机验证码登录
     *
     * @param mobile
     * @param vCode
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> mobileLogin(String mobile, String vCode, String inviteCode) {
        // The SMS code travels under "code" as well. Because loginMethod is 2, convertLogin does
        // not store it as a wechat token.
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", mobile);
        param.put("code", vCode);
        if (!TextUtils.isEmpty(inviteCode)) {
            param.put("invite_code", inviteCode);
        }
        Observable<BaseResponse<AppAccount>> observable = RetrofitClient.create(ApiServer.class)
                .mobileLogin(param);
        return convertLogin(param, observable, 2);
    }


    /**
     * 登出
     *
     * @return
     */
    public static Observable<BaseResponse<Object>> appLogout() {
        // The local profile is cleared once a response arrives, even when that response reports
        // failure, in which case the caller still receives an error. A network error never reaches
        // the map, so the local session survives it.
        return RetrofitClient.create(ApiServer.class)
                .appLogout()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> appAccountBaseResponse) throws Exception {
                        ProfileManager.getInstance().clean();
                        if (appAccountBaseResponse.isSuccess()) {
                            return appAccountBaseResponse;
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param mobile
     * @return
     */
    public static Observable<BaseResponse<Object>> sendVCode(String mobile) {
        // Plain pass-through; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", mobile);
        return RetrofitClient.create(ApiServer.class)
                .sendVCode(param);
    }

    /**
     * 获取用户信息
     */
    public static Observable<BaseResponse<AppAccount>> getSelfInfo() {
        // Uses tag 1, which lets VIP open or renewal events be published; the int overload accepts
        // other tags that suppress them.
        return getSelfInfo(1);
    }

    /**
     * Refreshes the logged-in account and merges it with local data. Settings flags from the
     * server are written into UserSettings. The local copy is compared with the server copy to
     * detect changes, and client-only fields are carried over. The result is saved and installed
     * as ProfileManager's user model, then LiveEventBus events are posted for each detected
     * change. Because many methods chain this call, those events fire after profile edits,
     * payments and unlocks.
     */
    public static Observable<BaseResponse<AppAccount>> getSelfInfo(int userInfoTag) {
        return RetrofitClient.create(ApiServer.class)
                .getUserInfo()
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                    @Override
                    public BaseResponse<AppAccount> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccess()) {
                            AppAccount user = appAccountBaseResponse.getData();
                            // A success with no data is passed through without touching local
                            // state.
                            if (user == null) {
                                return appAccountBaseResponse;
                            }

                            boolean vipOpenSuccess = false;
                            boolean vipRenewalSuccess = false;
                            boolean avatarChange = false;
                            boolean signChange = false;
                            boolean mobileChange = false;
                            boolean onekeyGreetChange = false;

                            //后台修改用户设置
                            UserSettings userSettings = ProfileManager.getInstance().getUserSettings(user.getUserId());
                            // These five server flags overwrite local settings on every refresh.
                            // This is why updateUserSetting leaves insbStatus, hidWehcat and
                            // outDistance to this method instead of writing them itself.
                            userSettings.setInsbStatus(ConvertUtil.intToBoolean(user.getInsbStatus()));
                            userSettings.setHidWehcat(ConvertUtil.intToBoolean(user.getHidWehcat()));
                            userSettings.setOutDistance(ConvertUtil.intToBoolean(user.getOutDistance()));
                            userSettings.setDoNotDisturb(ConvertUtil.intToBoolean(user.getMuteStatus()));
                            userSettings.setDoNotDisturbTime(user.getMuteTimeZone());
                            DataBasePresenter.getInstance().insertOrReplace(userSettings);


                            AppAccount appAccount = ProfileManager.getInstance().getUserModel();
                            //获取本地登录用户信息，如果与请求数据的用户信息不一致，默认替换，一致的话进行对比
                            if (appAccount == null) {
                                appAccount = ProfileManager.getUser(user.getUserId());
                            } else if (!TextUtils.equals(user.getUserId(), appAccount.getUserId())) {
                                appAccount = ProfileManager.getUser(user.getUserId());
                            }
                            // A null here means no local record exists for this user, so there is
                            // nothing to compare and no events can fire.
                            if (appAccount == null) {
                                //从登录页到进入主页会触发获取用户信息接口，在这个过程中本地没有登录用户数据,此处处理登录信息（包括ec等）
                                if (TextUtils.isEmpty(user.getToken())) {
                                    // Fills a missing token from AppConfigure's saved login token,
                                    // so the stored record keeps the session.
                                    user.setToken(AppConfigure.getLoginToken());
                                }
                            } else {
                                //对比用户信息
                                avatarChange = !TextUtils.equals(appAccount.getAvatar(), user.getAvatar());
                                boolean infoChange = !TextUtils.equals(appAccount.getNickName(), user.getNickName());
                                signChange = !TextUtils.equals(appAccount.getSign(), user.getSign());
                                infoChange = appAccount.getUserType() != user.getUserType();
                                mobileChange = !TextUtils.equals(appAccount.getMobile(), user.getMobile());
                                infoChange = appAccount.getUserType() != user.getUserType();
                                // The greet count is compared as a number, so any increase or
                                // decrease fires the greet-count event.
                                onekeyGreetChange = appAccount.getOnekeyGreetNum() != user.getOnekeyGreetNum();

                                //VIP信息变化
                                if (appAccount.getVipStatus() == 0 && user.getVipStatus() == 1) {
                                    vipOpenSuccess = true;
                                } else if ((appAccount.getVipStatus() == 1 && user.getVipStatus() == 1) && appAccount.getVipExpireTime() < user.getVipExpireTime() || (appAccount.getVipStatus() == -1 && user.getVipStatus() == 1)) {
                                    vipRenewalSuccess = true;
                                }

                                //客户端独有的信息不处理
                                user.setToken(appAccount.getToken());
                                user.setLoginMethod(appAccount.getLoginMethod());
                                user.setWechatToken(appAccount.getWechatToken());
                                user.setLastLoginTime(appAccount.getLastLoginTime());
                            }

                            // Update time uses the server clock, so every device measures
                            // staleness from the same clock.
                            user.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                            // Saved to the database first, then installed as the in-memory model,
                            // so both reflect the same merged object.
                            ProfileManager.updateUserInfo(user);
                            ProfileManager.getInstance().setUserModel(user);

                            // Only tag 1 notifies the UI of VIP changes. The view model attached
                            // to the current activity may be absent, in which case only the bus
                            // event fires.
                            if ((vipOpenSuccess || vipRenewalSuccess) && userInfoTag == 1) {
                                Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(AppManager.getInstance().currentActivity());
                                if (week8ViewModel != null) {
                                    // The same two strings serve as the view model value and as
                                    // the LiveEventBus keys below, so observers can share one key
                                    // set.
                                    week8ViewModel.openVipData.postValue(vipOpenSuccess ? "OPEN_VIP_SUCCESS" : "VIP renewal");
                                }
                                if (vipOpenSuccess) {
                                    LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).post(user);
                                } else if (vipRenewalSuccess) {
                                    LiveEventBus.get("VIP renewal", AppAccount.class).post(user);
                                }
                            }

                            // Each change event carries the merged user just saved, not the
                            // previous local copy.
                            if (avatarChange) {
                                LiveEventBus.get("AVATAR_CHANGE", AppAccount.class).post(user);
                            }
                            if (signChange) {
                                LiveEventBus.get("sign_change", AppAccount.class).post(user);
                            }
                            if (mobileChange) {
                                LiveEventBus.get("mobile_change", AppAccount.class).post(user);
                            }
                            if (onekeyGreetChange) {
                                LiveEventBus.get("onKeySayHelloTimesChange", AppAccount.class).post(user);
                            }
                            return appAccountBaseResponse;
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 保存注册用户信息
     *
     * @param headPath
     * @param nickname
     * @param age
     * @param location
     * @param code
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> saveRegisterUserInfo(String headPath, String nickname, String age, String location, String code, int gender) {
        // Sends nickname, age, city and invite code. On success the response body is ignored and
        // the profile is reloaded through getSelfInfo, so local state comes from the server's
        // current view.
        Map<String, Object> param = new HashMap<>();
        param.put("nick_name", nickname);
        param.put("age", age);
        param.put("rsd_city", location);
        param.put("invite_code", code);
        return RetrofitClient.create(ApiServer.class)
                .saveRegisterUserInfo(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 完善用户信息
     *
     * @param headPath
     * @param nickname
     * @param age
     * @param location
     * @param code
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> completeUserInfo(String headPath, String nickname, String age, String location, String code, int gender) {
        // Unlike saveRegisterUserInfo, this sends avatar and gender as well, and it routes the
        // result through convertLogin with loginMethod 0. That stores any returned token and
        // creates local rows for new users without changing the recorded login method.
        Map<String, Object> param = new HashMap<>();
        param.put("avatar", headPath);
        param.put("nick_name", nickname);
        param.put("age", age);
        param.put("rsd_city", location);
        param.put("invite_code", code);
        param.put("gender", gender);

        Observable<BaseResponse<AppAccount>> observable = RetrofitClient.create(ApiServer.class)
                .completeUserInfo(param)
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                    @Override
                    public BaseResponse<AppAccount> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                        return appAccountBaseResponse;
                    }
                });
        return convertLogin(param, observable, 0);
    }

    /**
     * 上报用户位置信息
     * 城市和定位都不能为空
     *
     * @param province 省份
     * @param city     城市
     * @param d        地区
     * @param lon      经度
     * @param lat      纬度
     * @return
     */
    public static Observable<BaseResponse<Object>> reportUserLocation(String province, String city, String d, String lon, String lat) {
        // Each location field is added only when present. Example: province "" and city "A" sends
        // only city.
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(province)) {
            param.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            param.put("city", city);
        }
        if (!TextUtils.isEmpty(d)) {
            param.put("district", d);
        }
        // Coordinates are sent as a pair and only when both parse to values above zero. Zero,
        // negative or unparsable input drops both.
        if (NumberUtil.parseDouble(lon) > 0 && NumberUtil.parseDouble(lat) > 0) {
            param.put("lon", lon);
            param.put("lat", lat);
        }

        // Validation waits until subscription, so an incomplete location fails the stream instead
        // of throwing from this call.
        return Observable.just(param)
                .flatMap(new Function<Map<String, Object>, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Map<String, Object> objectObjectMap) throws Exception {
                        // The key check stands in for "has city and coordinates"; lat is always
                        // present whenever lon is. A missing one yields ApiException 22 and no
                        // request.
                        if (objectObjectMap.containsKey("city") && objectObjectMap.containsKey("lon")) {
                            return RetrofitClient.create(ApiServer.class)
                                    .reportUserLocation(param);
                        } else {
                            throw new ApiException(22, "城市或者定位不能为空");
                        }
                    }
                });
    }

    /**
     * 获取随机昵称
     *
     * @param sex 性别 1-男 2-女
     * @return
     */
    public static Observable<BaseResponse<Map<String, String>>> getRandNickName(String sex) {
        // The gender string is forwarded unchanged; the response is not checked here.
        Map<String, Object> param = new HashMap<>();
        param.put("gender", sex);
        return RetrofitClient.create(ApiServer.class)
                .getRandNickName(param);
    }

    /**
     * 随机获取一个签名
     *
     * @return
     */
    public static Observable<BaseResponse<UserSign>> getRandSign() {
        // Plain pass-through with no success check.
        return RetrofitClient.create(ApiServer.class)
                .getRandSign();
    }


    /**
     * 随机获取一条消息
     *
     * @return
     */
    public static Observable<BaseResponse<UserSign>> getRandMessage() {
        // Plain pass-through with no success check.
        return RetrofitClient.create(ApiServer.class)
                .getRandMessage();
    }

    /**
     * 随机获取一个头像
     *
     * @param sex 性别 1-男 2-女
     * @return
     */
    public static Observable<BaseResponse<Map<String, String>>> getRandAvatar(String sex) {
        // Same request shape as getRandNickName: one gender entry, forwarded unchecked.
        Map<String, Object> param = new HashMap<>();
        param.put("gender", sex);
        return RetrofitClient.create(ApiServer.class)
                .getRandAvatar(param);
    }

    /**
     * 绑定或者更换手机号码
     *
     * @param mobile
     * @param vCode
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> bindMobile(String mobile, String vCode) {
        // The returned account is ignored. getSelfInfo reloads it, and its comparison is what
        // posts the mobile-change event when the number differs.
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", mobile);
        param.put("code", vCode);
        return RetrofitClient.create(ApiServer.class)
                .bindMobile(param)
                .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccess()) {
                            return getSelfInfo();
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 微信账号绑定
     *
     * @param code
     * @return
     */
    public static Observable<BaseResponse<BindWechatInfo>> bindWechatLogin(String code) {
        // After binding, getBindWechat reads the binding back so the stored UserSettings reflect
        // the server's status and name.
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        return RetrofitClient.create(ApiServer.class)
                .bindWechatLogin(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<BindWechatInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BindWechatInfo>> apply(BaseResponse<Object> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccess()) {
                            return getBindWechat();
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 取消微信绑定
     *
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> unbindWechatLogin() {
        // The local binding is cleared before the profile refresh, so UserSettings show it unbound
        // even if getSelfInfo then fails.
        return RetrofitClient.create(ApiServer.class)
                .unbindWechatLogin()
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccess()) {
                            String userId = ProfileManager.getInstance().getUserId();
                            UserSettings userSettings = ProfileManager.getInstance().getUserSettings(userId);
                            userSettings.setBindWechatStatus(0);
                            userSettings.setBindWechatName("");
                            DataBasePresenter.getInstance().insertOrReplace(userSettings);
                            return getSelfInfo();
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 查询微信绑定状态
     *
     * @return
     */
    public static Observable<BaseResponse<BindWechatInfo>> getBindWechat() {
        // Requires an in-memory logged-in user; without one the stream fails with ApiException
        // 3000 and no request is sent.
        return Observable.create(new ObservableOnSubscribe<AppAccount>() {
                    @Override
                    public void subscribe(ObservableEmitter<AppAccount> emitter) throws Exception {
                        AppAccount appAccount = ProfileManager.getInstance().getUserModel();
                        if (appAccount != null) {
                            emitter.onNext(appAccount);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new ApiException(3000, "用户未登录"));
                        }
                    }
                })
                .flatMap(new Function<AppAccount, ObservableSource<BaseResponse<BindWechatInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BindWechatInfo>> apply(AppAccount account) throws Exception {
                        // The account from the previous step only gates the call; it is not sent
                        // with the request.
                        return RetrofitClient.create(ApiServer.class)
                                .getBindWechat();
                    }
                })
                .map(new Function<BaseResponse<BindWechatInfo>, BaseResponse<BindWechatInfo>>() {
                    @Override
                    public BaseResponse<BindWechatInfo> apply(BaseResponse<BindWechatInfo> week8UserBaseResponse) throws Exception {
                        // The server's binding status and display name overwrite the current
                        // user's stored settings, keyed by ProfileManager's user id.
                        if (week8UserBaseResponse.isSuccess()) {
                            BindWechatInfo bindWechatInfo = week8UserBaseResponse.getData();
                            String userId = ProfileManager.getInstance().getUserId();
                            UserSettings userSettings = ProfileManager.getInstance().getUserSettings(userId);
                            userSettings.setBindWechatStatus(bindWechatInfo.getBindWechatStatus());
                            userSettings.setBindWechatName(bindWechatInfo.getBindWechatName());
                            DataBasePresenter.getInstance().insertOrReplace(userSettings);
                            return week8UserBaseResponse;
                        }
                        throw new ServerException(week8UserBaseResponse.getCode(), week8UserBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 推荐列表
     *
     * @param page
     * @return
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getRecommendList(int page) {
        // Page goes as a string while limit is a fixed integer 20, so every page has a size of 20.
        Map<String, Object> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("limit", 20);
        return RetrofitClient.create(ApiServer.class)
                .getRecommendList(param);
    }


    /**
     * 首页置顶列表
     *
     * @return
     */
    public static Observable<BaseResponse<List<AppAccount>>> getHomeTopList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getHomeTopList();
    }


    /**
     * 首页推荐列表
     *
     * @param customFilter
     * @param page
     * @param limit
     * @return
     */
    public static Observable<BaseResponse<PageData<HomeRecommend>>> getHomeRecommendList(CustomFilter customFilter, int page, int limit) {
        // A filter is sent only when it serializes to non-empty JSON. Page and limit are raised to
        // at least 1, so page 0 requests page 1.
        Map<String, Object> param = new HashMap<>();
        String jsonStr = GsonUtils.toJson(customFilter);
        if (!TextUtils.isEmpty(jsonStr)) {
            param.put("filter", jsonStr);
        }
        param.put("page", Math.max(1, page));
        param.put("limit", Math.max(1, limit));
        return RetrofitClient.create(ApiServer.class)
                .getHomeRecommendList(param);
    }

    /**
     * 刷新推荐同城推荐
     *
     * @param city
     * @return
     */
    public static Observable<BaseResponse<List<AppAccount>>> refreshRedsSameCityUsers(String city) {
        // With no city the map is empty and the endpoint receives no parameters.
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(city)) {
            param.put("city", city);
        }

        return RetrofitClient.create(ApiServer.class)
                .refreshRedsSameCityUsers(param);
    }


    /**
     * 城市列表
     *
     * @return
     */
    public static Observable<BaseResponse<CityContainer>> getCityList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getCityList();
    }


    /**
     * 首页tab列表
     *
     * @return
     */
    public static Observable<BaseResponse<List<HomeTab>>> getHomeTab() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getHomeTab();
    }


    /**
     * 首页推荐列表
     *
     * @param url
     * @param page
     * @param limit
     * @return
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getHomeItem(String url, CustomFilter customFilter, int page, int limit) {
        // The endpoint comes from the tab's url, completed by UrlUtil.getWholeUrl. Page and limit
        // are not clamped here, unlike in getHomeRecommendList.
        Map<String, Object> param = new HashMap<>();
        String jsonStr = GsonUtils.toJson(customFilter);
        if (!TextUtils.isEmpty(jsonStr)) {
            param.put("filter", jsonStr);
        }
        param.put("page", page);
        param.put("limit", limit);

        return RetrofitClient.create(ApiServer.class)
                .getHomeTabItem(UrlUtil.getWholeUrl(url), param);
    }


    /**
     * 检查是否有权发布动态
     *
     * @return
     */
    public static Observable<BaseResponse<Object>> checkEnableDynamic() {
        // Returns the server's answer unchecked; callers decide on isSuccess.
        return RetrofitClient.create(ApiServer.class)
                .checkEnableDynamic();
    }

    /**
     * 我的解锁记录
     *
     * @param page
     * @param limit
     * @return
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getMyUnlockRecord(int page, int limit) {
        // Page and limit are passed straight to the service method rather than through a map.
        return RetrofitClient.create(ApiServer.class)
                .getMyUnlockRecord(page, limit);
    }

    /**
     * 解锁我的记录
     *
     * @param page
     * @param limit
     * @return
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getIWasUnlockRecord(int page, int limit) {
        // Same paging contract as getMyUnlockRecord, aimed at the reverse relation.
        return RetrofitClient.create(ApiServer.class)
                .getIWasUnlockRecord(page, limit);
    }


    /**
     * 发布动态获取话题列表
     *
     * @return
     */
    public static Observable<BaseResponse<List<Topic>>> getDynamicTopicList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getDynamicTopicList();
    }


    /**
     * 获取动态列表
     *
     * @param listType
     * @param page
     * @param limit
     * @param gender
     * @param toUserId
     * @param city
     * @return
     */
    public static Observable<BaseResponse<PageData<DynamicBean>>> getDynamicList(int listType, int page, int limit, int gender, String toUserId, String city) {
        // Gender is sent only for 1 or 2, so any other value requests both. User id and city are
        // optional.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        if (gender == 1 || gender == 2) {
            param.put("gender", gender);
        }
        if (!TextUtils.isEmpty(toUserId)) {
            param.put("to_user_id", toUserId);
        }
        if (!TextUtils.isEmpty(city)) {
            param.put("city", city);
        }

        Observable<BaseResponse<PageData<DynamicBean>>> observable = null;
        // listType 0 selects the plain list endpoint; every other value selects the distance-based
        // one, with the same parameters.
        if (listType == 0) {
            observable = RetrofitClient.create(ApiServer.class)
                    .getDynamicList(param);
        } else {
            observable = RetrofitClient.create(ApiServer.class)
                    .getDistanceDynamicList(param);
        }

        return observable.map(new Function<BaseResponse<PageData<DynamicBean>>, BaseResponse<PageData<DynamicBean>>>() {
            @Override
            public BaseResponse<PageData<DynamicBean>> apply(BaseResponse<PageData<DynamicBean>> dynamicBeanPageDataBaseResponse) throws Exception {
                // On success, a missing page or list is replaced with empty objects, so callers
                // can iterate without null checks.
                if (dynamicBeanPageDataBaseResponse.isSuccess()) {
                    PageData<DynamicBean> pageData = dynamicBeanPageDataBaseResponse.getData();
                    if (pageData == null) {
                        pageData = new PageData<>();
                        dynamicBeanPageDataBaseResponse.setData(pageData);
                    }
                    if (pageData.getList() == null) {
                        pageData.setList(new ArrayList<>());
                    }
                    dynamicBeanPageDataBaseResponse.setData(pageData);
                    return dynamicBeanPageDataBaseResponse;
                }
                throw new ServerException(dynamicBeanPageDataBaseResponse.getCode(), dynamicBeanPageDataBaseResponse.getMsg());
            }
        });
    }

    /**
     * 添加用户动态
     *
     * @param addDynamicBean
     * @return
     */
    public static Observable<BaseResponse<Object>> addDynamic(AddDynamicBean addDynamicBean) {
        // The bean is handed to the service unchanged, with no success check.
        return RetrofitClient.create(ApiServer.class)
                .addDynamic(addDynamicBean);
    }


    /**
     * 我喜欢动态列表
     *
     * @param page
     * @return
     */
    public static Observable<BaseResponse<PageData<DynamicNotification>>> getLikeDynamicList(int page) {
        // Only the page number is sent, so the server picks the page size.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        return RetrofitClient.create(ApiServer.class)
                .getLikeDynamicList(param);
    }


    /**
     * 喜欢我的动态
     *
     * @param page
     * @return
     */
    public static Observable<BaseResponse<PageData<DynamicNotification>>> getDynamicBeLikeList(int page) {
        // Same page-only request as getLikeDynamicList, for the opposite direction.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        return RetrofitClient.create(ApiServer.class)
                .getDynamicBeLikeList(param);
    }


    /**
     * 喜欢动态
     *
     * @param dynamicId
     * @return
     */
    public static Observable<BaseResponse<Object>> likeDynamic(String dynamicId) {
        // The dynamic's id is the only parameter; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("dynamic_id", dynamicId);
        return RetrofitClient.create(ApiServer.class)
                .likeDynamic(param);
    }


    /**
     * 不喜欢动态
     *
     * @param dynamicId
     * @return
     */
    public static Observable<BaseResponse<Object>> unLikeDynamic(String dynamicId) {
        // Mirror of likeDynamic on the unlike endpoint.
        Map<String, Object> param = new HashMap<>();
        param.put("dynamic_id", dynamicId);
        return RetrofitClient.create(ApiServer.class)
                .unLikeDynamic(param);
    }


    /**
     * 查看我的会话
     *
     * @return
     */
    public static Observable<BaseResponse<Map<String, String>>> getLookMeConversation() {
        // Served by MessageApi rather than ApiServer.
        return RetrofitClient.create(MessageApi.class)
                .getLookMeConversation();
    }

    /**
     * 获取查看我的用户
     *
     * @param page
     * @param limit
     * @return
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getLookMeUsers(int page, int limit) {
        // Page and limit go in a map to MessageApi; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        return RetrofitClient.create(MessageApi.class)
                .getLookMeUsers(param);
    }


    /**
     * 广告位
     *
     * @return
     */
    public static Observable<BaseResponse<List<CommonBannerBean>>> getBannerList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getBannerList();
    }


    /**
     * Uploads files straight to OSS with temporary STS credentials. A null or empty path list
     * fails immediately, without any request. A fresh OSS parameter set and a fresh OSSClient are
     * created per call, and all files share them. The stream emits one list with one response per
     * file, or fails on the first upload error.
     */
    public static Observable<List<BaseResponse<UploadResult>>> uploadPic(String sceneType, String... filesPath) {
        if (filesPath == null || filesPath.length == 0) {
            return Observable.error(ExceptionEngine.handleException(new ServerException(1, "文件路径不能为空")));
        }
        Observable<List<BaseResponse<UploadResult>>> observable = ApiManager.getAliOssParam()
                .flatMap(new Function<BaseResponse<AliOssParam>, ObservableSource<List<BaseResponse<UploadResult>>>>() {
                    @Override
                    public ObservableSource<List<BaseResponse<UploadResult>>> apply(BaseResponse<AliOssParam> aliOssParamBaseResponse) throws Exception {
                        if (aliOssParamBaseResponse.isSuccess()) {
                            AliOssParam aliOssParam = aliOssParamBaseResponse.getData();
                            // The provider rebuilds a federation token from the fetched STS fields
                            // each time the SDK asks for credentials.
                            OSSFederationCredentialProvider stsFetcher = new OSSFederationCredentialProvider() {
                                @Override
                                public OSSFederationToken getFederationToken() throws ClientException {
                                    return new OSSFederationToken(aliOssParam.getStsKey().getAccessKeyId(),
                                            aliOssParam.getStsKey().getAccessKeySecret(),
                                            aliOssParam.getStsKey().getSecurityToken(),
                                            aliOssParam.getStsKey().getExpiration());
                                }

                            };
                            // 15 second connect and socket timeouts, up to 5 concurrent requests
                            // and 2 retries apply to every upload in this batch.
                            ClientConfiguration conf = new ClientConfiguration();
                            conf.setConnectionTimeout(15 * 1000);
                            conf.setSocketTimeout(15 * 1000);
                            conf.setMaxConcurrentRequest(5);
                            conf.setMaxErrorRetry(2);
                            OSS mOss = new OSSClient(AppUtils.getApp(), aliOssParam.getStsKey().getEndpoint(), stsFetcher, conf);
                            // Turns on SDK logging each time a batch starts.
                            OSSLog.enableLog();

                            // blockingGet waits inside this flatMap until every file has finished,
                            // so the thread running it stays occupied. flatMap forwards results as
                            // uploads complete, so the list can be ordered by completion rather
                            // than by filesPath. Any single failure is rethrown here and fails the
                            // whole batch.
                            return Observable.just(Observable.fromIterable(Arrays.asList(filesPath))
                                    .flatMap(new Function<String, ObservableSource<BaseResponse<UploadResult>>>() {
                                        @Override
                                        public ObservableSource<BaseResponse<UploadResult>> apply(String filePath) throws Exception {
                                            return getUploadObservable(filePath, aliOssParam, mOss, sceneType);
                                        }
                                    })
                                    .toList()
                                    .blockingGet());
                        }
                        // A failed parameter request ends the batch before any file is touched.
                        throw new ServerException(aliOssParamBaseResponse.getCode(), aliOssParamBaseResponse.getMsg());
                    }
                });
        return observable;
    }

    /**
     * Validation runs when this method is called, inside uploadPic's flatMap, so a bad file throws
     * from there. The upload itself starts only on subscription. Videos are accepted at any size.
     * Images must be at least 192 pixels on both sides, and any other type throws ServerException
     * 100.
     */
    private static Observable<BaseResponse<UploadResult>> getUploadObservable(String filePath, AliOssParam aliOssParam, OSS mOss, String sceneType) {

        // Uses the same resolution chain as the multipart helpers, so an unknown type falls back
        // to image/jpeg and passes the image branch.
        String mimeType = getMimeType(AppUtils.getApp(), filePath);

        // Content URIs are parsed as given; plain paths become file URIs.
        Uri uri = PictureMimeType.isContent(filePath) ? Uri.parse(filePath) : Uri.fromFile(new File(filePath));

        String fileSize = "";
        File file = new File(filePath);
        // The size is known only for real files, so for a content URI the reported size stays an
        // empty string.
        if (file != null && file.exists() && file.isFile()) {
            fileSize = file.length() + "";
        }

        MediaExtraInfo mediaExtraInfo;
        if (PictureMimeType.isHasVideo(mimeType)) {
            mediaExtraInfo = MediaUtils.getVideoSize(AppUtils.getApp(), filePath);
        } else if (PictureMimeType.isHasImage(mimeType)) {
            //判断图片大小
            mediaExtraInfo = MediaUtils.getImageSize(AppUtils.getApp(), filePath);
            // Example: a 191x400 image is rejected, while 192x192 passes.
            if (mediaExtraInfo.getWidth() < 192 || mediaExtraInfo.getHeight() < 192) {
                throw new ServerException(100, "图片尺寸太小，请重新上传");
            }
        } else {
            throw new ServerException(100, "文件有误，请重新上传");
        }
        final String uploadFileSize = fileSize;
        return Observable.create(new ObservableOnSubscribe<BaseResponse<UploadResult>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<UploadResult>> emitter) throws Exception {
                // The object name is content-addressed. Example: digest "ab12" on a 640x480 image
                // gives "ab12__640x480" plus the suffix MediaFileTool returns for the MIME type.
                // Identical files therefore map to the same key.
                String digestMD5 = Md5Util.getFileMD5(filePath);
                String fileName = digestMD5 + "__" + mediaExtraInfo.getWidth() + "x" + mediaExtraInfo.getHeight() + MediaFileTool.getLastImgSuffix(mimeType);
                // The full key is the server-provided ossPath followed by that name; the bucket
                // comes from the STS key.
                PutObjectRequest putObjectRequest = new PutObjectRequest(aliOssParam.getStsKey().getBucket(), aliOssParam.getOssPath() + fileName, uri);
                // Asks the SDK to verify the upload with a CRC64 checksum.
                putObjectRequest.setCRC64(OSSRequest.CRC64Config.YES);

                // 上传后回调
                Map<String, String> params = new HashMap<String, String>() {
                    {
                        put("callbackUrl", aliOssParam.getCallbackUrl());
                        put("callbackBodyType", "application/json");

                        UploadImageRequest imageRequest = new UploadImageRequest();
                        imageRequest.setBucket(aliOssParam.getStsKey().getBucket());
                        imageRequest.setObject(aliOssParam.getOssPath() + fileName);
                        // sceneType travels in the ETag field, so the callback server can tell
                        // avatars from album items and other uploads.
                        imageRequest.setETag(new UploadImageRequest.ETag(sceneType));
                        imageRequest.setSize(uploadFileSize);
                        imageRequest.setMimeType(mimeType);
                        // Image dimensions and format are included only for images; videos carry
                        // size and MIME type alone.
                        if (PictureMimeType.isHasImage(mimeType)) {
                            UploadImageRequest.ImageInfo imageInfo = new UploadImageRequest.ImageInfo();
                            imageInfo.setImageHeight(mediaExtraInfo.getHeight() + "");
                            imageInfo.setImageWidth(mediaExtraInfo.getWidth() + "");
                            imageInfo.setImageFormat(MediaFileTool.getImgFormat(mimeType));
                            imageRequest.setImageInfo(imageInfo);
                        }
                        // Passed through changeGsonToMap and back to JSON before being set as
                        // callbackBody.
                        String gsonStr = GsonUtils.toJson(GsonUtils.changeGsonToMap(imageRequest));
                        LogUtil.e(TAG, gsonStr);
                        put("callbackBody", gsonStr);
                    }
                };
                putObjectRequest.setCallbackParam(params);

                // Tracks upload state in a local Progress keyed by the file path: status goes from
                // 0 to 2 while bytes flow, 5 when finished and 4 on failure.
                Progress mProgress = new Progress();
                mProgress.tag = filePath;
                mProgress.status = 0;
                putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                        // A zero totalSize together with a zero currentSize gives NaN as the
                        // fraction.
                        float fraction = currentSize * 1.0f / totalSize;
                        mProgress.currentSize = currentSize;
                        mProgress.totalSize = totalSize;
                        if (mProgress.status == 0) {
                            mProgress.status = 2;
                        }
                        mProgress.fraction = fraction;
                        // The status is recomputed on every callback, so the preceding 0-to-2 step
                        // only matters when a first report already has currentSize equal to
                        // totalSize.
                        mProgress.status = currentSize == totalSize ? 5 : 2;
                    }
                });
                mOss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        String serverCallbackReturnBody = result.getServerCallbackReturnBody();
                        LogUtil.e(GsonUtils.toJson(result));
                        mProgress.status = 5;
                        // The callback reply is parsed as a BaseResponse. An unparsable or empty
                        // reply becomes a fresh response with code 200, so the upload still counts
                        // as done.
                        BaseResponse<UploadResult> response = GsonUtils.gsonToBean(serverCallbackReturnBody,
                                new TypeToken<BaseResponse<UploadResult>>() {
                                }.getType());
                        if (response == null) {
                            response = new BaseResponse<>();
                            response.setCode(200);
                        }
                        UploadResult uploadResult = response.getData();
                        if (uploadResult == null) {
                            uploadResult = new UploadResult();
                        }
                        uploadResult.setUrl(aliOssParam.getOssUrl() + aliOssParam.getOssPath() + fileName);
                        response.setData(uploadResult);
                        emitter.onNext(response);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Code 100 and a generic message apply when the SDK supplies neither
                        // exception.
                        int errorCode = 100;
                        String message = "上传失败";
                        mProgress.status = 4;
                        // 请求异常。
                        if (clientExcepion != null) {
                            // 本地异常，例如网络异常等。
                            message = "网络异常，请稍后重试";
                        } else if (serviceException != null) {
                            // 服务异常。
                            errorCode = NumberUtil.parseInteger(serviceException.getErrorCode());
                            // Service errors carry the OSS error code parsed as an integer and the
                            // SDK's message.
                            message = serviceException.getMessage();
                        }
                        emitter.onError(new ServerException(errorCode, message));
                    }
                });
            }
        });
    }


    /**
     * 多文件上传
     *
     * @param sceneType
     * @param filesPath
     */
    public static Observable<List<BaseResponse<UploadResult>>> uploadMultiplePic(String sceneType, String... filesPath) {
        // Identity map over uploadPic; it has exactly the same results and failures.
        return uploadPic(sceneType, filesPath)
                .map(new Function<List<BaseResponse<UploadResult>>, List<BaseResponse<UploadResult>>>() {
                    @Override
                    public List<BaseResponse<UploadResult>> apply(List<BaseResponse<UploadResult>> responseBodyResponse) throws Exception {
                        return responseBodyResponse;
                    }
                });
    }


    /**
     * Plain pass-through; the response is not checked.
     */
    public static Observable<BaseResponse<WechatPublicAccount>> getWechatPublicAccount() {
        return RetrofitClient.create(ApiServer.class)
                .getWechatPublicAccount();
    }


    /**
     * Plain pass-through; the response is not checked.
     */
    public static Observable<BaseResponse<InviteActivityInfo>> getInviteActivityInfo() {
        return RetrofitClient.create(ApiServer.class)
                .getInviteActivityInfo();
    }


    /**
     * use_type is forwarded unchanged; the response is not checked.
     */
    public static Observable<BaseResponse<HomeActivityInfo>> getHomeActivityInfo(int use_type) {
        Map<String, Object> param = new HashMap<>();
        param.put("use_type", use_type);
        return RetrofitClient.create(ApiServer.class)
                .getHomeActivityInfo(param);
    }

    /**
     * 上传查看广告点击id
     *
     * @param jumpId
     * @return
     */
    public static Observable<BaseResponse<Object>> reportUseViewActivity(String jumpId) {
        // An empty id fails with ServerException 11111 at subscription, and nothing is sent.
        return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        if (TextUtils.isEmpty(jumpId)) {
                            emitter.onError(new ServerException(11111, "id 不能为空"));
                        } else {
                            emitter.onNext(jumpId);
                            emitter.onComplete();
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(String jumpId) throws Exception {
                        Map<String, Object> param = new HashMap<>();
                        param.put("jump_id", jumpId);
                        return RetrofitClient.create(ApiServer.class)
                                .reportUseViewActivity(param);
                    }
                });
    }


    /**
     * 获取和缓存客户端配置
     *
     * @return
     */
    public static Observable<BaseResponse<AppConfigContainer>> getAppConfig() {
        // On success a non-null config is stored under the fixed DEFAULT_ID, so insertOrReplace
        // keeps only one cached row. ProfileManager receives the container even when it is null,
        // which clears the in-memory config.
        return RetrofitClient.create(ApiServer.class)
                .getAppConfig()
                .map(new Function<BaseResponse<AppConfigContainer>, BaseResponse<AppConfigContainer>>() {
                    @Override
                    public BaseResponse<AppConfigContainer> apply(BaseResponse<AppConfigContainer> containerBaseResponse) throws Exception {
                        if (containerBaseResponse.isSuccess()) {
                            AppConfigContainer appConfigContainer = containerBaseResponse.getData();
                            if (appConfigContainer != null) {
                                appConfigContainer.setId(AppConfigContainer.DEFAULT_ID);
                                DataBasePresenter.getInstance().insertOrReplace(appConfigContainer);
                            }
                            ProfileManager.getInstance().setAppConfigContainer(appConfigContainer);
                            return containerBaseResponse;
                        }
                        throw new ServerException(containerBaseResponse.getCode(), containerBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 获取推荐消息用户列表
     *
     * @return
     */
    public static Observable<BaseResponse<List<AppAccount>>> getRecommendMsgUserList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getRecommendMsgUserList();
    }


    /**
     * 打招呼一键喜欢用户
     *
     * @return
     */
    public static Observable<BaseResponse<List<AppAccount>>> getRecommendLikeUserList(boolean isSaylike) {
        // Fails before any request when isSaylike is true or when no user model exists, each time
        // with ServerException 11111.
        return Observable.just(isSaylike)
                .flatMap(new Function<Boolean, ObservableSource<BaseResponse<List<AppAccount>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<AppAccount>>> apply(Boolean isSaylike) throws Exception {
                        if (isSaylike) {
                            throw new ServerException(11111, "已连接WebSocket");
                        }
                        if (ProfileManager.getInstance().getUserModel() == null) {
                            throw new ServerException(11111, "未获取到用户登录信息");
                        }
                        return RetrofitClient.create(ApiServer.class)
                                .getRecommendLikeUserList();
                    }
                })
                .map(new Function<BaseResponse<List<AppAccount>>, BaseResponse<List<AppAccount>>>() {
                    @Override
                    public BaseResponse<List<AppAccount>> apply(BaseResponse<List<AppAccount>> listBaseResponse) throws Exception {
                        // The empty placeholder is written only when a user id is known; the
                        // request error is raised afterwards in every case.
                        if (!listBaseResponse.isSuccess()) {
                            //请求失败，本地创建空的用户列表，避免下次重复请求
                            if (!TextUtils.isEmpty(getUserModelNotNull().getUserId())) {
                                RecommendOneKeyLikeData oneKeyLikeData = new RecommendOneKeyLikeData();
                                oneKeyLikeData.setUserId(getUserModelNotNull().getUserId());
                                oneKeyLikeData.setRecommendOneKeyList(new ArrayList<>());
                                DataBasePresenter.getInstance().insertOrReplace(oneKeyLikeData);
                            }
                            throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMsg());
                        } else {
                            // A successful list, even an empty or null one, replaces the cached
                            // RecommendOneKeyLikeData for the current user id.
                            List<AppAccount> appAccountList = listBaseResponse.getData();
                            RecommendOneKeyLikeData oneKeyLikeData = new RecommendOneKeyLikeData();
                            oneKeyLikeData.setUserId(getUserModelNotNull().getUserId());
                            oneKeyLikeData.setRecommendOneKeyList(appAccountList);
                            DataBasePresenter.getInstance().insertOrReplace(oneKeyLikeData);
                        }
                        return listBaseResponse;
                    }
                });
    }

    /**
     * 一键打招呼
     *
     * @param messageTxt    内容
     * @param sendWechatNum 微信牌子
     * @return
     */
    public static Observable<BaseResponse<Object>> onekeyGreetUser(String messageTxt, boolean sendWechatNum) {
        // The wechat flag is sent as 1 or 0. On success getSelfInfo runs so the greet-count event
        // can fire, but the greet response is what is emitted. A failed profile refresh fails the
        // whole call.
        Map<String, Object> param = new HashMap<>();
        param.put("message_txt", messageTxt);
        param.put("send_wechat_status", sendWechatNum ? 1 : 0);
        return RetrofitClient.create(ApiServer.class)
                .onekeyGreetUser(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getSelfInfo()
                                    .map(new Function<BaseResponse<AppAccount>, BaseResponse<Object>>() {

                                        @Override
                                        public BaseResponse<Object> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                                            return objectBaseResponse;
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 点击一键喜欢用户及动态
     *
     * @return
     */
    public static Observable<BaseResponse<Object>> likeUsersAndLikeDynamics(String[] userIdArr) {
        // On success, the current user's cached one-click list is deleted, so no stale
        // recommendation remains for them.
        return RetrofitClient.create(ApiServer.class)
                .likeUsersAndLikeDynamics(userIdArr)
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            RecommendOneKeyLikeData oneKeyLikeData = DataBasePresenter.getInstance().query(RecommendOneKeyLikeData.class, RecommendOneKeyLikeDataDao.Properties.UserId.eq(getUserModelNotNull().getUserId()));
                            if (oneKeyLikeData != null) {
                                DataBasePresenter.getInstance().delete(oneKeyLikeData);
                            }
                            return objectBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 职业列表
     * @return
     */
    public static Observable<BaseResponse<List<Profession>>> getProfessionalList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getProfessionalList();
    }


    /**
     * Builds a multipart form for server-side uploads. scene_type is added only when non-empty.
     * Each non-empty path becomes a part named "files[]" when isMultipart is set, or "file"
     * otherwise. Null or empty entries are skipped. OkHttp reads each file when the body is
     * written, not here.
     */
    public static RequestBody getUploadRequestBody(String sceneType, boolean isMultipart, String... filesPath) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (!TextUtils.isEmpty(sceneType)) {
            MultipartBody.Part sceneTypePart = MultipartBody.Part.createFormData("scene_type", sceneType);
            builder.addPart(sceneTypePart);
        }
        for (String path : filesPath) {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                // The MIME type comes from getMimeType, so unknown types are labelled image/jpeg.
                String fileType = ApiManager.getMimeType(RetrofitClient.getInstance().getContext(), path);
                RequestBody body = RequestBody.create(MediaType.parse(fileType), file);
                builder.addFormDataPart(isMultipart ? "files[]" : "file"
                        , file.getName(), body);
            }
        }
        return builder.build();
    }

    /**
     * Tries three sources in order: the content resolver for content URIs, then the path via
     * MediaUtils, then the JDK's file-name map. Example: "/d/a.xyz" with no match in any source
     * ends as "image/jpeg".
     */
    private static String getMimeType(Context context, String path) {
        String fileType = null;
        if (FileUtils.isContent(path)) {
            fileType = FileUtils.getMimeTypeFromMediaContentUri(context, Uri.parse(path));
        } else {
            fileType = MediaUtils.getMimeTypeFromMediaUrl(path);
        }
        if (TextUtils.isEmpty(fileType)) {
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            fileType = fileNameMap.getContentTypeFor(new File(path).getName());
        }
        if (TextUtils.isEmpty(fileType)) {
            fileType = "image/jpeg";
        }
        return fileType;
    }

    /**
     * List form of the same builder; the list must not be null, because it is converted to an
     * array first.
     */
    public static RequestBody getUploadRequestBody(String sceneType, boolean isMultipart, List<String> filesPaths) {
        String[] paths = filesPaths.toArray(new String[filesPaths.size()]);
        return getUploadRequestBody(sceneType, isMultipart, paths);
    }


    /**
     * 获取用户详情
     * @param toUserId
     * @param saveDb 是否保存到数据库
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> getUserDetails(String toUserId, boolean saveDb) {
        // A null id becomes "", so the request is still sent, with an empty to_user_id.
        return Observable.just(null == toUserId ? "" : toUserId)
                .flatMap(new Function<String, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(@NonNull String toUserId) throws Exception {
                        //本地登录用户也调用后台接口
                        UserUtil.isSelf(toUserId);

                        Map<String, Object> param = new HashMap<>();
                        param.put("to_user_id", toUserId);
                        // Every target, the logged-in user included, is fetched from the server.
                        return RetrofitClient.create(ApiServer.class)
                                .getUserDetails(param);
                    }
                }).flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(@NonNull BaseResponse<AppAccount> baseResponse) throws Exception {
                        // Failures stop here, so the later steps only see successful responses.
                        if (!baseResponse.isSuccess()) {
                            throw new ServerException(baseResponse.getCode(), baseResponse.getMsg());
                        }
                        // For the user's own profile, the album is loaded and attached. A failed
                        // album load is replaced by an empty list with code 200, so it never fails
                        // the details call.
                        if (UserUtil.isSelf(toUserId)) {
                            return ApiManager.getUserResource()
                                    .onErrorReturn(new Function<Throwable, BaseResponse<List<UserResource>>>() {
                                        @Override
                                        public BaseResponse<List<UserResource>> apply(@NonNull Throwable throwable) throws Exception {
                                            BaseResponse<List<UserResource>> baseResponse_resource = new BaseResponse<>();
                                            baseResponse_resource.setCode(200);
                                            baseResponse_resource.setData(new ArrayList<>());
                                            return baseResponse_resource;
                                        }
                                    })
                                    .map(new Function<BaseResponse<List<UserResource>>, BaseResponse<AppAccount>>() {
                                        @Override
                                        public BaseResponse<AppAccount> apply(@NonNull BaseResponse<List<UserResource>> response) throws Exception {
                                            if (!response.isSuccess()) {
                                                throw new ServerException(response.getCode(), response.getMsg());
                                            }
                                            // The album is attached to the server's account
                                            // object, which is assumed non-null on success.
                                            baseResponse.getData().setUserResource(response.getData());
                                            return baseResponse;
                                        }
                                    });
                        }
                        return Observable.just(baseResponse);
                    }
                })
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                    @Override
                    public BaseResponse<AppAccount> apply(@NonNull BaseResponse<AppAccount> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            //是否保存本地
                            if (saveDb) {
                                // saveDb writes the fetched record through updateUserInfo, which
                                // keeps local login fields and view and unlock times.
                                updateUserInfo(getUserModelNotNull(), baseResponse.getData());
                            }
                            return baseResponse;
                        }
                        throw new ServerException(baseResponse.getCode(), baseResponse.getMsg());
                    }
                });
    }

    /**
     * 推荐用户列表
     * @return
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getPreviewList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getPreviewList();
    }


    /**
     * 不看他
     *
     * @param toUserId
     * @return
     */
    public static Observable<BaseResponse<Object>> donotLookHim(String toUserId) {
        // Only the target id is sent; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .donotLookHim(param);
    }

    /**
     * 取消不看他
     *
     * @param toUserId
     * @return
     */
    public static Observable<BaseResponse<Object>> cancelDonotLookHim(String toUserId) {
        // Reverse of donotLookHim with the same single parameter.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .cancelDonotLookHim(param);
    }


    /**
     * 更新用户信息，走后台数据
     *
     * @param currentAppAccount
     * @param appAccount
     */
    private static void updateUserInfo(AppAccount currentAppAccount, AppAccount appAccount) {
        // Caches a server copy of a user while keeping fields that only this device knows. Null
        // input is ignored.
        if (appAccount == null) {
            return;
        }

        //没有传入当前登录用户时，取本地当前登录用户
        if (currentAppAccount == null) {
            // Falls back to the in-memory model or an empty account, so the comparison below
            // always has an object to read.
            currentAppAccount = getUserModelNotNull();
        }
        //判断后台返回数据是否是当前登录用户，特殊处理登录信息
        if (currentAppAccount != null && TextUtils.equals(currentAppAccount.getUserId(), appAccount.getUserId())) {
            currentAppAccount.setUpdateTime(DateTimeManager.getInstance().getServerTime());
            DataBasePresenter.getInstance().insertOrReplace(currentAppAccount);
            return;
        }

        AppAccount week8User = ProfileManager.getUser(appAccount.getUserId());
        //判断本地是否有数据，有数据需要处理
        long currentTime = DateTimeManager.getInstance().getServerTime();
        if (week8User != null) {

            // Login method, tokens and last login time belong to the device, so they are copied
            // from the stored row.
            appAccount.setLoginMethod(week8User.getLoginMethod());
            appAccount.setToken(week8User.getToken());
            appAccount.setImToken(week8User.getImToken());
            appAccount.setLastLoginTime(week8User.getLastLoginTime());
            // Non-positive view or unlock times from the server keep the stored ones. Example:
            // server checkTime 0 with a stored 5000 keeps 5000.
            if (appAccount.getCheckTime() <= 0) {
                appAccount.setCheckTime(week8User.getCheckTime());
            }
            if (appAccount.getUnlockTime() <= 0) {
                appAccount.setUnlockTime(week8User.getUnlockTime());
            }
        }
        appAccount.setUpdateTime(currentTime);
        DataBasePresenter.getInstance().insertOrReplace(appAccount);
    }

    /**
     * 获取消息列表用户信息，批量查询用户信息
     * @param userIds
     * @return
     */
    public static Observable<BaseResponse<ListData<AppAccount>>> getMessageListUserInfo(String... userIds) {

        // Ids are sent as an array in one request. On success each returned account is cached
        // through updateUserInfo.
        return RetrofitClient.create(ApiServer.class)
                .getMessageListUserInfo(userIds)
                .map(new Function<BaseResponse<ListData<AppAccount>>, BaseResponse<ListData<AppAccount>>>() {
                    @Override
                    public BaseResponse<ListData<AppAccount>> apply(@NonNull BaseResponse<ListData<AppAccount>> listDataBaseResponse) throws Exception {
                        if (listDataBaseResponse.isSuccess()) {
                            ListData<AppAccount> listData = listDataBaseResponse.getData();
                            AppAccount currentAppAccount = ProfileManager.getInstance().getUserModel();
                            // The list inside the data is iterated directly, so a successful
                            // response is expected to carry both.
                            for (AppAccount appAccount : listData.getList()) {
                                updateUserInfo(currentAppAccount, appAccount);
                            }
                            return listDataBaseResponse;
                        }
                        throw new ServerException(listDataBaseResponse.getCode(), listDataBaseResponse.getMsg());
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResponse<ListData<AppAccount>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<ListData<AppAccount>>> apply(@NonNull Throwable throwable) throws Exception {
                        // All errors, including the ServerException from the map step, are
                        // normalized through ExceptionEngine before being classified.
                        ApiException apiException = ExceptionEngine.handleException(throwable);
                        //请求失败的时候拿本地缓存的用户数据
                        if (apiException.getCode() == 1) {
                            ListData<AppAccount> listData = new ListData<>();
                            List<AppAccount> appAccountList = new ArrayList<>();
                            for (String id : userIds) {
                                AppAccount week8User = ProfileManager.getUser(id);
                                if (week8User != null) {
                                    appAccountList.add(week8User);
                                }
                            }
                            listData.setList(appAccountList);
                            BaseResponse<ListData<AppAccount>> responseData = new BaseResponse<>();
                            responseData.setCode(200);
                            responseData.setData(listData);
                            return Observable.just(responseData);
                        } else {
                            return Observable.error(apiException);
                        }
                    }
                });
    }


    /**
     * 获取本地解锁用户状态
     * @param beUserId
     * @param fromCache 是否先从本地获取
     * @param unlockUserStatus
     * @param checkTimeConsumer 查看用户资料回调
     * @return
     */
    public static Observable<UserAssociation> getUserUnlockStatus(String beUserId, int accountType, boolean fromCache, boolean unlockUserStatus, ValueCallback<Boolean> checkTimeConsumer) {

        // A null id becomes "" so the next step can reject it with ApiException 3002.
        String splUserId = null == beUserId ? "" : beUserId;

        return Observable.just(splUserId)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@NonNull String checkUserId) throws Exception {
                        if (TextUtils.isEmpty(checkUserId)) {
                            throw new ApiException(3002, "用户id不能为空");
                        }
                        return checkUserId;
                    }
                })
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(@NonNull String checkUserId) throws Exception {
                        // The logged-in user's own id skips unlock checks, as does any accountType
                        // above 2. Both cases pass an AppAccount forward instead of the id string.
                        AppAccount week8User = ProfileManager.getInstance().getUserModel();
                        if (week8User != null && TextUtils.equals(checkUserId, week8User.getUserId())) {
                            return week8User;
                        }

                        if (accountType > 2){
                            AppAccount appAccount = new AppAccount();
                            appAccount.setUserId( checkUserId );
                            return appAccount;
                        }
                        return checkUserId;
                    }
                })

                .map(new Function<Object, UserAssociation>() {
                    @Override
                    public UserAssociation apply(@NonNull Object checkObject) throws Exception {

                        UserAssociation userAssociation = null;
                        // An AppAccount marks the association skipUnlock, so the next step returns
                        // it without any request.
                        if (checkObject instanceof AppAccount) {
                            userAssociation = new UserAssociation();
                            userAssociation.setUserId(beUserId);
                            userAssociation.skipUnlock = true;
                        } else if (checkObject instanceof String) {
                            String finalCheckUserId = (String) checkObject;
                            // With fromCache, the stored association for this pair is read. A
                            // missing row yields a default with both unlock flags false.
                            if (fromCache) {
                                //本地获取，限制频繁接口调用
                                userAssociation = DataBasePresenter.getInstance().getDao(UserAssociation.class)
                                        .queryBuilder()
                                        .where(UserAssociationDao.Properties.AssociationId.eq(UserAssociation.getAssociationId(ProfileManager.getInstance().getUserId(), finalCheckUserId)))
                                        .unique();
                                if (userAssociation == null) {
                                    userAssociation = new UserAssociation();
                                    userAssociation.setUserId(finalCheckUserId);
                                    userAssociation.unlockUser = false;
                                    userAssociation.unlockWechat = false;
                                } else {
                                    // Expiration times are multiplied by 1000 before being
                                    // compared with the millisecond server clock. Example: 2000
                                    // becomes 2,000,000 ms. unlockUserStatus selects which flag is
                                    // evaluated: user unlock when true, wechat unlock when false.
                                    // Only one flag is set per call.
                                    if (unlockUserStatus && userAssociation.getUnlockStatus() == 1 && userAssociation.getUnlockUserExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime()) {
                                        userAssociation.unlockUser = true;
                                    } else if (!unlockUserStatus && userAssociation.getUnlockWechatStatus() == 1 && userAssociation.getUnlockWechatExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime()) {
                                        userAssociation.unlockWechat = true;
                                    }
                                }
                            }
                        }
                        return userAssociation;
                    }
                })
                .flatMap(new Function<UserAssociation, ObservableSource<UserAssociation>>() {
                    @Override
                    public ObservableSource<UserAssociation> apply(@NonNull UserAssociation userAssociation) throws Exception {

                        //跳过解锁检测
                        if (userAssociation.skipUnlock) {
                            return Observable.just(userAssociation);
                        }

                        // The callback fires before the network query, whenever unlock checking is
                        // not skipped.
                        if (checkTimeConsumer != null) {
                            checkTimeConsumer.onSuccess(true);
                        }

                        // Non-skipped lookups always query the server. The cached association only
                        // decides whether to skip; the emitted value comes from the fresh status,
                        // with the same flag rule applied.
                        return ApiManager.getUserUnlockStatus(beUserId, false)
                                .map(new Function<UserAssociation, UserAssociation>() {
                                    @Override
                                    public UserAssociation apply(@NonNull UserAssociation userAssociation) throws Exception {
                                        if (unlockUserStatus && userAssociation.getUnlockStatus() == 1 && userAssociation.getUnlockUserExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime()) {
                                            userAssociation.unlockUser = true;
                                        } else if (!unlockUserStatus && userAssociation.getUnlockWechatStatus() == 1 && userAssociation.getUnlockWechatExpirationTime() * 1000L > DateTimeManager.getInstance().getServerTime()) {
                                            userAssociation.unlockWechat = true;
                                        }
                                        return userAssociation;
                                    }
                                });
                    }
                });
    }


    /**
     * 获取本地解锁用户状态
     * @param beUserId
     * @param fromCache 是否先从本地获取
     * @return
     */
    public static Observable<UserAssociation> getUserUnlockStatus(String beUserId, boolean fromCache) {
        // With fromCache, a stored association for the current user and beUserId is returned
        // without a request; otherwise the server is asked.
        return Observable.just(fromCache)
                .map(new Function<Boolean, Object>() {
                    @Override
                    public Object apply(Boolean currentFromCache) throws Exception {
                        UserAssociation userAssociation = null;
                        if (fromCache) {
                            //本地获取，限制频繁接口调用
                            userAssociation = DataBasePresenter.getInstance().getDao(UserAssociation.class)
                                    .queryBuilder()
                                    .where(UserAssociationDao.Properties.AssociationId.eq(UserAssociation.getAssociationId(getUserModelNotNull().getUserId(), beUserId)))
                                    .unique();
                        }
                        if (userAssociation != null) {
                            return userAssociation;
                        }
                        // The Boolean stands for "not cached" and sends the next step to the
                        // network.
                        return currentFromCache;
                    }
                })
                .flatMap(new Function<Object, ObservableSource<UserAssociation>>() {
                    @Override
                    public ObservableSource<UserAssociation> apply(@NonNull Object o) throws Exception {
                        if (o instanceof UserAssociation) {
                            return Observable.just((UserAssociation) o);
                        }
                        return RetrofitClient.create(ApiServer.class)
                                .getUserUnlockStatus(beUserId)
                                .map(new Function<BaseResponse<UserUnlockStatus>, UserAssociation>() {
                                    @Override
                                    public UserAssociation apply(BaseResponse<UserUnlockStatus> statusBaseResponse) throws Exception {
                                        if (statusBaseResponse.isSuccess()) {
                                            UserUnlockStatus userUnlockStatus = statusBaseResponse.getData();
                                            int unlockStatus = 0;
                                            UserAssociation userAssociation = null;
                                            // The stored row is looked up only when the server
                                            // returned data; otherwise a new row is built with
                                            // unlock status 0.
                                            if (userUnlockStatus != null) {
                                                unlockStatus = userUnlockStatus.getUnlockStatus();
                                                userAssociation = DataBasePresenter.getInstance().getDao(UserAssociation.class)
                                                        .queryBuilder()
                                                        .where(UserAssociationDao.Properties.AssociationId.eq(UserAssociation.getAssociationId(getUserModelNotNull().getUserId(), beUserId)))
                                                        .unique();
                                            }
                                            if (userAssociation == null) {
                                                userAssociation = new UserAssociation();
                                                // New rows get an association id derived from both
                                                // user ids, which is the key every lookup in this
                                                // file queries.
                                                userAssociation.setAssociationId(getUserModelNotNull().getUserId(), beUserId);
                                                userAssociation.setUserId(beUserId);
                                            }
                                            userAssociation.setUnlockStatus(unlockStatus);
                                            if (userUnlockStatus != null) {
                                                userAssociation.setUnlockUserExpirationTime(userUnlockStatus.getUnlockUserExpirationTime());
                                                userAssociation.setUnlockWechatStatus(userUnlockStatus.getUnlockWechatStatus());
                                                userAssociation.setRemainingUnlockTimes(userUnlockStatus.getRemainingUnlockTimes());
                                                userAssociation.setRemainingWeChatUnlockTimes(userUnlockStatus.getRemainingWeChatUnlockTimes());
                                                userAssociation.setUnlockWechatExpirationTime(userUnlockStatus.getUnlockWechatExpirationTime());
                                                userAssociation.setWechat(userUnlockStatus.getWechat());
                                            }
                                            // The refreshed row is saved with a server-time stamp,
                                            // so the next cached read sees it.
                                            userAssociation.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                                            DataBasePresenter.getInstance().insertOrReplace(userAssociation);
                                            return userAssociation;
                                        }
                                        throw new ServerException(statusBaseResponse.getCode(), statusBaseResponse.getMsg());
                                    }
                                });
                    }
                });
    }


    /**
     * 获取解锁信息
     * @param toUserId
     * @return
     */
    public static Observable<BaseResponse<UnlockUserInfo>> getToUserUnlock(String toUserId, UserAssociation userAssociation) {
        // On success, the unlock cost details are copied onto the given association. When none is
        // given, the stored row for the current user is used instead. No row is created if neither
        // exists.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        return RetrofitClient.create(UserApi.class)
                .getToUserUnlock(param)
                .map(new Function<BaseResponse<UnlockUserInfo>, BaseResponse<UnlockUserInfo>>() {
                    @Override
                    public BaseResponse<UnlockUserInfo> apply(BaseResponse<UnlockUserInfo> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccess()) {
                            UserAssociation userAssociationCache = userAssociation;
                            if (userAssociationCache == null) {
                                userAssociationCache = DataBasePresenter.getInstance().getDao(UserAssociation.class)
                                        .queryBuilder()
                                        .where(UserAssociationDao.Properties.AssociationId.eq(UserAssociation.getAssociationId(getUserModelNotNull().getUserId(), toUserId)))
                                        .unique();
                            }
                            if (userAssociationCache != null) {
                                userAssociationCache.setUpdateTime(DateTimeManager.getInstance().getServerTime());
                                // The unlock info is read without a null check, so a successful
                                // response is expected to carry data.
                                UnlockUserInfo unlockUserInfo = appAccountBaseResponse.getData();
                                userAssociationCache.setSameCityStatus(unlockUserInfo.getSameCityStatus());


                                userAssociationCache.setUnlockUerConsumptionTimes(unlockUserInfo.getUnlockUserConsumptionTimes());
                                userAssociationCache.setUnlockUerConsumptionYC(unlockUserInfo.getUnlockUserConsumptionEC());
                                userAssociationCache.setUnlockWxYCNum(unlockUserInfo.getUnlockWxConsumptionEC());

                                DataBasePresenter.getInstance().insertOrReplace(userAssociationCache);
                            }
                            return appAccountBaseResponse;
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 解锁用户或用户微信
     *
     * @param beUserId 被解锁用户id
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> unlockUser(int unLockNumType, String beUserId) {
        // Types 3 and 4 unlock the profile, and 7 and 8 the wechat, using different endpoints. Any
        // other type falls back to the plain profile unlock endpoint.
        return Observable.just(unLockNumType)
                .flatMap(new Function<Integer, ObservableSource<BaseResponse<Map<String, String>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Map<String, String>>> apply(Integer unLockNumType) throws Exception {
                        Map<String, Object> param = new HashMap<>();
                        param.put("to_user_id", beUserId);
                        Observable<BaseResponse<Map<String, String>>> observable;
                        if (unLockNumType == 3) {
                            observable = RetrofitClient.create(ApiServer.class)
                                    .unlockUser(param);
                        } else if (unLockNumType == 4) {
                            observable = RetrofitClient.create(ApiServer.class)
                                    .ebUnlockUser(param);
                        } else if (unLockNumType == 7) {
                            observable = RetrofitClient.create(ApiServer.class)
                                    .unlockUserWechat(param);
                        } else if (unLockNumType == 8) {
                            observable = RetrofitClient.create(ApiServer.class)
                                    .ebUnlockUserWechat(param);
                        } else {
                            observable = RetrofitClient.create(ApiServer.class)
                                    .unlockUser(param);
                        }
                        return observable;
                    }
                })
                .flatMap(new Function<BaseResponse<Map<String, String>>, Observable<BaseResponse<AppAccount>>>() {
                    @Override
                    public Observable<BaseResponse<AppAccount>> apply(BaseResponse<Map<String, String>> response) throws Exception {
                        if (response.isSuccess()) {
                            Map<String, String> data = response.getData();
                            //获取解锁的微信号
                            if (data.containsKey("wechat")) {
                                UserAssociation association = DataBasePresenter.getInstance().getDao(UserAssociation.class).queryBuilder()
                                        .where(UserAssociationDao.Properties.AssociationId.eq(UserAssociation.getAssociationId(
                                                getUserModelNotNull().getUserId(), beUserId)))
                                        .unique();
                                if (association != null) {
                                    long time = DateTimeManager.getInstance().getServerTime();
                                    association.setUpdateTime(time);
                                    association.setUnlockWechatExpirationTime(time + 24 * 60 * 60 * 1000);
                                    association.setWechat(data.get("wechat"));
                                    association.setUnlockStatus(1);
                                    if (data.containsKey("have_lock_wechat_num")) {
                                        int remainingWeChatUnlockTimes = NumberUtil.parseInt(data.get("have_lock_wechat_num"));
                                    }
                                    DataBasePresenter.getInstance().insertOrReplace(association);
                                }
                            }

                            //优先后台消息提醒，次数有后台控制
                            String auditTxt = null;
                            // The notice text is chosen in this order: audit_txt, then unlock_txt,
                            // then a generated text with the remaining free unlocks.
                            if (data.containsKey("audit_txt")) {
                                auditTxt = data.get("audit_txt");
                            }
                            String unlockTxt = null;
                            if (data.containsKey("unlock_txt")) {
                                unlockTxt = data.get("unlock_txt");
                            }

                            int have_unlock_num = 0;
                            if (data.containsKey("have_unlock_num")) {
                                have_unlock_num = NumberUtil.parseInt(data.get("have_unlock_num"));
                            }

                            if (unlockTxt == null) {
                                // The count is floored at zero for display. Example:
                                // have_unlock_num "-2" or a missing key both show 0.
                                unlockTxt = String.format("今日剩余免费解锁次数： %s", Math.max(0, have_unlock_num));
                            }

                            if (TextUtils.isEmpty(auditTxt)) {
                                auditTxt = unlockTxt;
                            }

                            // The notice is inserted only into local storage for the chat with
                            // beUserId, kept out of unread counts and the last-message preview.
                            // Its callbacks are empty, so an insert failure is ignored.
                            if (!TextUtils.isEmpty(auditTxt)) {
                                CustomMsg customMsg = CustomMsg.create(1);
                                customMsg.setAdapterType(111);
                                customMsg.setMessageKey("TYPE_SYSTEM_TIPS");
                                customMsg.setMessage(auditTxt);
                                customMsg.setExcludedFromUnreadCount(true);
                                customMsg.setExcludedFromLastMessage(true);
                                // The logged-in user model is dereferenced here without a null
                                // check.
                                IMManager.getMessageManager().insertC2CMessageToLocalStorage(customMsg, beUserId, ProfileManager.getInstance().getUserModel().getUserId(), new ValueCallback<ImMessage>() {
                                    @Override
                                    public void onSuccess(ImMessage data) {
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                    }
                                });
                            }

                            AppAccount week8User = ProfileManager.getInstance().getUserModel();
                            if (week8User != null) {
                                AUserInfo aUserInfo = DataBasePresenter.getInstance().query(AUserInfo.class, AUserInfoDao.Properties.UserId.eq(week8User.getUserId()));
                                if (aUserInfo == null) {
                                    aUserInfo = new AUserInfo();
                                    aUserInfo.setUserId(week8User.getUserId());
                                }
                                // The raw count, without the zero floor, is stored on the current
                                // user's AUserInfo row, which is created if missing.
                                aUserInfo.setUnLockNum(have_unlock_num);
                                DataBasePresenter.getInstance().insertOrReplace(aUserInfo);
                            }


                            // Tag 2 makes the wallet refresh post a change event when the balance
                            // rose. A wallet failure fails the unlock stream even though the
                            // unlock itself succeeded.
                            return ApiManager.getUserWallet(2, false)
                                    .flatMap(new Function<BaseResponse<Wallet>, ObservableSource<? extends BaseResponse<AppAccount>>>() {
                                        @Override
                                        public ObservableSource<? extends BaseResponse<AppAccount>> apply(BaseResponse<Wallet> walletBaseResponse) throws Exception {
                                            if (walletBaseResponse.isSuccess()) {
                                                // Reloads and stores the unlocked user's details,
                                                // then posts UN_LOCK_USER and UNLOCK_ALBUM with that
                                                // user's id.
                                                return ApiManager.getUserDetails(beUserId, true)
                                                        .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                                                            @Override
                                                            public BaseResponse<AppAccount> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                                                                if (appAccountBaseResponse.isSuccess()) {
                                                                    LiveEventBus.get("UN_LOCK_USER", String.class).post(beUserId);
                                                                    LiveEventBus.get("UNLOCK_ALBUM", String.class).post(beUserId);
                                                                }
                                                                return appAccountBaseResponse;
                                                            }
                                                        })
                                                        .onErrorReturn(new Function<Throwable, BaseResponse<AppAccount>>() {
                                                            @Override
                                                            public BaseResponse<AppAccount> apply(@NonNull Throwable throwable) throws Exception {
                                                                // Detail errors are swallowed into an empty response
                                                                // so the chain still reaches getSelfInfo, whose
                                                                // result is what the caller receives.
                                                                BaseResponse<AppAccount> defautl = new BaseResponse<>();
                                                                defautl.setData(new AppAccount());
                                                                return defautl;
                                                            }
                                                        })
                                                        .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<? extends BaseResponse<AppAccount>>>() {
                                                            @Override
                                                            public ObservableSource<? extends BaseResponse<AppAccount>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                                                                return ApiManager.getSelfInfo();
                                                            }
                                                        });
                                            }
                                            throw new ServerException(walletBaseResponse.getCode(), walletBaseResponse.getMsg());
                                        }
                                    });
                        }
                        throw new ServerException(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * 解锁用户检测,预处理用户用户解锁或者解锁微信信息
     * 1、本地解锁未过期时，不提交解锁接口
     *
     * @param beUserId
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> unlockUserBeforeCheck(int unLockNumType, String beUserId) {

        // A null id is checked as "" in the first step, while unlockUser below still receives the
        // original beUserId.
        String splUserId = null == beUserId ? "" : beUserId;


        return Observable.just(splUserId)
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull String userId) throws Exception {

                        AppAccount week8User = ProfileManager.getUser(userId);

                        // For profile unlocks (3 and 4), a local unlock that has not yet expired
                        // skips the paid request.
                        if (unLockNumType == 3 ||
                                unLockNumType == 4) {
                            //检查用户解锁是否过期
                            if (UserUtil.isLocalUnlockNotExpired(userId)) {
                                return Observable.just(week8User);
                            }
                        }

                        // For wechat unlocks (7 and 8), the wechat-specific expiry is checked
                        // instead. Other types always go to the server.
                        if (unLockNumType == 7 ||
                                unLockNumType == 8) {
                            //检查用户解锁微信是否过期
                            if (UserUtil.isLocalUnlockWechatNotExpired(userId)) {
                                return Observable.just(week8User);
                            }
                        }

                        return Observable.just(userId);

                    }
                })
                .flatMap(new Function<Object, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(@NonNull Object iOject) throws Exception {
                        // A skipped unlock refreshes the profile only, so callers receive the same
                        // response type on both paths.
                        if (iOject instanceof AppAccount) {
                            return ApiManager.getSelfInfo();
                        }
                        return unlockUser(unLockNumType, beUserId);
                    }
                });
    }

    /**
     * 获取用户查看状态，当天已查看过的用户不再调用查看接口
     *
     * @param beUserId
     * @param fromCache
     * @param lookSceneType
     * @return
     */
    public static Observable<AppAccount> getUserLookStatus(String beUserId, int currentGender, boolean filterSameSex, int accountType, boolean fromCache, String lookSceneType) {

        // Records that the logged-in user viewed beUserId, at most once per day when fromCache is
        // set. Each step passes either the target id string, meaning work remains, or an
        // AppAccount, meaning it is done, and the final step sends a request only for a string.
        String splUserId = null == beUserId ? "" : beUserId;

        return Observable.just(splUserId)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@NonNull String userId) throws Exception {
                        if (TextUtils.isEmpty(userId)) {
                            throw new ApiException(3002, "用户id不能为空");
                        }
                        return userId;
                    }
                })
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(@NonNull String checkUserId) throws Exception {
                        AppAccount week8User = ProfileManager.getInstance().getUserModel();
                        // Viewing yourself short-circuits as the logged-in account.
                        if (week8User != null && TextUtils.equals(checkUserId, week8User.getUserId())) {
                            return week8User;
                        }
                        return checkUserId;
                    }
                })
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object iObject) throws Exception {
                        if (iObject instanceof String) {
                            String currentUserId = (String) iObject;
                            AppAccount week8User = ProfileManager.getInstance().getUserModel();
                            if (week8User != null) {
                                // With filterSameSex and accountType of 2 or less, a currentGender
                                // equal to the logged-in user's gender fails with ApiException
                                // 3002. Without a logged-in user the stream fails with 3000.
                                if (filterSameSex) {
                                    if (accountType <= 2) {
                                        if (currentGender == week8User.getGender()) {
                                            throw new ApiException(3002, "不能查看同性信息");
                                        }
                                    }
                                }
                            } else {
                                throw new ApiException(3000, "用户未登录");
                            }
                            return currentUserId;
                        }
                        return iObject;
                    }
                })
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object iObject) throws Exception {
                        if (iObject instanceof String) {
                            String currentUserId = (String) iObject;
                            AppAccount appAccount = ProfileManager.getInstance().getUserModel();
                            if (appAccount == null) {
                                throw new ApiException(3000, "用户未登录");
                            }
                            return currentUserId;
                        }
                        return iObject;
                    }
                })
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object iObject) throws Exception {
                        if (iObject instanceof String) {
                            String currentUserId = (String) iObject;
                            Object checkObject = iObject;
                            // "Dynamic preview" never calls the view endpoint. It returns the
                            // cached account, or a bare account holding only the id.
                            if (TextUtils.equals(lookSceneType, "Dynamic preview")) {
                                AppAccount week8User = ProfileManager.getUser(currentUserId);
                                if (week8User == null) {
                                    week8User = new AppAccount();
                                    week8User.setUserId(currentUserId);
                                }
                                checkObject = week8User;
                            } else if (fromCache) {
                                //本地获取，限制频繁接口调用
                                AppAccount week8User = ProfileManager.getUser(currentUserId);
                                //判断查看时间是否已过期，没有查看时间或者已上一天，那么进行查看请求调用
                                if (UserUtil.isViewedToday(week8User)) {
                                    checkObject = week8User;
                                }
                            }
                            return checkObject;
                        }
                        return iObject;
                    }
                })
                .flatMap(new Function<Object, ObservableSource<AppAccount>>() {
                    @Override
                    public ObservableSource<AppAccount> apply(@NonNull Object iObject) throws Exception {
                        if (iObject instanceof String) {
                            //先调用查看接口，成功后更新本地用户查看时间
                            String currentUserId = (String) iObject;
                            // A successful view stamps checkTime with server time and saves it.
                            // This is the value that isViewedToday and updateUserInfo later rely
                            // on.
                            return RetrofitClient.create(UserApi.class)
                                    .getUserLookStatus(currentUserId)
                                    .flatMap(new Function<BaseResponse<Map<String, Integer>>, ObservableSource<AppAccount>>() {
                                        @Override
                                        public ObservableSource<AppAccount> apply(BaseResponse<Map<String, Integer>> mapBaseResponse) throws Exception {
                                            if (mapBaseResponse.isSuccess()) {
                                                AppAccount appAccount = ProfileManager.getUser(currentUserId);
                                                if (appAccount == null) {
                                                    appAccount = new AppAccount();
                                                    appAccount.setUserId(currentUserId);
                                                }
                                                appAccount.setCheckTime(DateTimeManager.getInstance().getServerTime());
                                                DataBasePresenter.getInstance().insertOrReplace(appAccount);
                                                AppAccount finalBeLookUser = appAccount;
                                                // The profile refresh only keeps counters current.
                                                // Its response is discarded, but its failure still
                                                // fails the view.
                                                return ApiManager.getSelfInfo()
                                                        .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<AppAccount>>() {
                                                            @Override
                                                            public ObservableSource<AppAccount> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                                                                return Observable.just(finalBeLookUser);
                                                            }
                                                        });
                                            }
                                            throw new ServerException(mapBaseResponse.getCode(), mapBaseResponse.getMsg());
                                        }
                                    });
                        } else if (iObject instanceof AppAccount) {
                            return Observable.just((AppAccount) iObject);
                        }
                        // Any other value fails with ServerException 11111.
                        throw new ServerException(11111, "无法查看");
                    }
                });
    }


    /**
     * 关注某人
     *
     * @param toUserId
     * @return
     */
    public static Observable<BaseResponse<Object>> focusToUser(String toUserId) {
        // Only the target id is sent; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .focusToUser(param);
    }

    /**
     * 取消关注某人
     *
     * @param toUserId
     * @return
     */
    public static Observable<BaseResponse<Object>> unFocusToUser(String toUserId) {
        // Same single parameter as focusToUser, sent to the reverse endpoint.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .unFocusToUser(param);
    }


    /**
     * 备注关注人昵称
     *
     * @param toUserId
     * @param nickNameNote
     * @return
     */
    public static Observable<BaseResponse<Object>> remarkUserNickName(String toUserId, String nickNameNote) {
        // The note text is sent as given, so an empty or null value is forwarded unchanged.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        param.put("nick_note", nickNameNote);
        return RetrofitClient.create(ApiServer.class)
                .remarkUserNickName(param);
    }


    /**
     * 拉黑用户
     * @param toUserId
     * @return
     */
    public static Observable<BaseResponse<Object>> blockUser(String toUserId) {
        // Only the target id is sent; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .blockUser(param);
    }


    /**
     * 取消拉黑用户
     *
     * @param toUserId
     * @return
     */
    public static Observable<BaseResponse<Object>> unBlockUser(String toUserId) {
        // Reverse of blockUser with the same parameter.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .unBlockUser(param);
    }


    /**
     * 评价用户
     *
     * @param toUserId
     * @param labelIds
     * @return
     */
    public static Observable<BaseResponse<Object>> evalLabel(String toUserId, String... labelIds) {
        // The varargs array is placed in the map as-is under label_ids.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        param.put("label_ids", labelIds);
        return RetrofitClient.create(ApiServer.class)
                .evalLabel(param);
    }

    /**
     * 获取标签列表
     *
     * @param toUserId
     * @return
     */
    public static Observable<BaseResponse<List<EvalLabel>>> getEvalLabels(String toUserId) {
        // Lists labels for the target user; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        return RetrofitClient.create(ApiServer.class)
                .getEvalLabels(param);
    }

    /**
     * 设为共同好友
     *
     * @param toUserId
     * @return
     */
    public static Observable<BaseResponse<Object>> setUserEval(String toUserId, int level) {
        // level is forwarded without range checks.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", toUserId);
        param.put("level", level);
        return RetrofitClient.create(ApiServer.class)
                .setUserEval(param);
    }


    /**
     * 展示标签列表数据
     *
     * @return
     */
    public static Observable<BaseResponse<List<ShowLabel>>> getShowLabelList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getShowLabelList();
    }


    /**
     * 获取快捷用语
     *
     * @return
     */
    public static Observable<BaseResponse<List<ShortcutPhrase>>> getShortcutPhrase() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(ApiServer.class)
                .getShortcutPhrase();
    }

    /**
     * 删除快捷用语
     *
     * @param quick_phrase_id 快捷用语id
     * @return
     */
    public static Observable<BaseResponse<Object>> deleteShortcutPhrase(String quick_phrase_id) {
        // Only the phrase id is sent; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("quick_phrase_id", quick_phrase_id);
        return RetrofitClient.create(ApiServer.class)
                .deleteShortcutPhrase(param);
    }


    /**
     * 新增快捷用语
     *
     * @param phrase_content 快捷用语内容
     * @return
     */
    public static Observable<BaseResponse<Object>> addShortcutPhrase(String phrase_content) {
        // Content is sent as given; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("phrase_content", phrase_content);
        return RetrofitClient.create(ApiServer.class)
                .addShortcutPhrase(param);
    }


    /**
     * 修改快捷用语
     *
     * @param quick_phrase_id 快捷用语id
     * @param phrase_content  快捷用语内容
     * @return
     */
    public static Observable<BaseResponse<Object>> editShortcutPhrase(String quick_phrase_id, String phrase_content) {
        // Both id and new content are required by the request shape; neither is validated here.
        Map<String, Object> param = new HashMap<>();
        param.put("quick_phrase_id", quick_phrase_id);
        param.put("phrase_content", phrase_content);
        return RetrofitClient.create(ApiServer.class)
                .editShortcutPhrase(param);
    }


    /**
     * 快捷用语排序
     *
     * @param data {"quick_phrase_id1":1,"quick_phrase_id2":2}
     * @return
     */
    public static Observable<BaseResponse<Object>> sortShortcutPhrase(Map<String, Object> data) {
        // The caller's map is sent unchanged as the body.
        return RetrofitClient.create(ApiServer.class)
                .sortShortcutPhrase(data);
    }


    /**
     * 获取用户微信
     * @param wechatType 微信类型筛选 0 全部 1是有方式别人看你微信 2 只显示手动添加的微信
     * @return
     */
    public static Observable<BaseResponse<List<WechatInfo>>> getWechatList(int wechatType) {
        // The type filter is passed straight to the service method.
        return RetrofitClient.create(ApiServer.class)
                .getWechatList(wechatType);
    }


    /**
     * 添加用户微信
     *
     * @param wechat      微信号
     * @param wechat_qr_url 微信二维码
     * @return
     */
    public static Observable<BaseResponse<Object>> addUserWechat(String wechat, String wechat_qr_url) {
        // Both fields are always sent, even when one is null.
        Map<String, Object> param = new HashMap<>();
        param.put("wechat", wechat);
        param.put("wechat_qr_url", wechat_qr_url);
        return RetrofitClient.create(ApiServer.class)
                .addUserWechat(param);
    }

    /**
     * 设置默认展示微信
     *
     * @param wechat_id 微信id
     * @return
     */
    public static Observable<BaseResponse<Object>> setDefaultWechat(String wechat_id) {
        // Only the wechat id is sent; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("wechat_id", wechat_id);
        return RetrofitClient.create(ApiServer.class)
                .setDefaultWechat(param);
    }


    /**
     * 编辑微信
     *
     * @param wechat_id
     * @param wechat
     * @param wechat_qr_url 微信二维码
     * @return
     */
    public static Observable<BaseResponse<Object>> editUserWechat(String wechat_id, String wechat, String wechat_qr_url) {
        // Sends only the non-empty fields. When both are empty, a toast is shown and the call
        // fails with ServerException 100 without a request.
        Map<String, Object> param = new HashMap<>();
        param.put("wechat_id", wechat_id);
        if (TextUtils.isEmpty(wechat) && TextUtils.isEmpty(wechat_qr_url)) {
            ToastUtils.show(RetrofitClient.getInstance().getContext(), true, "微信号和二维码不能同时为空");
            return Observable.error(new ServerException(100, "微信号和二维码不能同时为空"));
        } else if (!TextUtils.isEmpty(wechat) && TextUtils.isEmpty(wechat_qr_url)) {
            param.put("wechat", wechat);
        } else if (TextUtils.isEmpty(wechat) && !TextUtils.isEmpty(wechat_qr_url)) {
            param.put("wechat_qr_url", wechat_qr_url);
        } else {
            param.put("wechat", wechat);
            param.put("wechat_qr_url", wechat_qr_url);
        }
        return RetrofitClient.create(ApiServer.class)
                .editUserWechat(param);
    }


    /**
     * 删除微信
     *
     * @param wechatId
     * @return
     */
    public static Observable<BaseResponse<Object>> delUserWechat(String wechatId) {
        // Only the wechat id is sent; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("wechat_id", wechatId);
        return RetrofitClient.create(ApiServer.class)
                .delUserWechat(param);
    }


    /**
     * Refreshes the wallet, caches it and optionally refreshes the profile afterwards. When the
     * server sends no wallet, an empty one for the current user is saved, and ProfileManager's
     * wallet is left untouched.
     */
    public static Observable<BaseResponse<Wallet>> getUserWallet(int userInfoTag, boolean isInfoFromServer) {
        return RetrofitClient
                .create(WalletApi.class)
                .getWallet()
                .map(new Function<BaseResponse<Wallet>, BaseResponse<Wallet>>() {
                    @Override
                    public BaseResponse<Wallet> apply(BaseResponse<Wallet> walletBaseResponse) throws Exception {
                        if (walletBaseResponse.isSuccess()) {
                            int ecDiff = 0;
                            Wallet wallet = walletBaseResponse.getData();
                            if (wallet == null) {
                                wallet = new Wallet();
                                wallet.setUserId(ProfileManager.getInstance().getUserModel().getUserId());
                                walletBaseResponse.setData(wallet);
                            } else {
                                Wallet localWallet = ProfileManager.getInstance().getMyWallet();
                                if (localWallet != null) {
                                    // The coin difference is server minus local balance. Example:
                                    // local "10" and server "25" give 15; server "5" gives -5.
                                    ecDiff = NumberUtil.parseInt(wallet.getEbNum())
                                            - NumberUtil.parseInt(localWallet.getEbNum());
                                }
                                //更新本地钱包数据
                                ProfileManager.getInstance().setWallet(wallet);
                            }

                            // Only tag 2 with a positive difference posts MY_WALLET_CHANGE and
                            // pushes the wallet and difference to the current activity's view
                            // model, when one exists.
                            if (userInfoTag == 2 && ecDiff > 0) {
                                LiveEventBus.get("MY_WALLET_CHANGE", Wallet.class).post(wallet);
                                Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(AppManager.getInstance().currentActivity());
                                if (week8ViewModel != null) {
                                    week8ViewModel.eCoinsData.postValue(Pair.create(wallet, ecDiff));
                                }

                            }

                            // The wallet row is saved on every success, including the empty
                            // placeholder.
                            DataBasePresenter.getInstance().insertOrReplace(wallet);
                            return walletBaseResponse;
                        }
                        throw new ServerException(walletBaseResponse.getCode(), walletBaseResponse.getMsg());
                    }
                })
                .flatMap(new Function<BaseResponse<Wallet>, ObservableSource<? extends BaseResponse<Wallet>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Wallet>> apply(BaseResponse<Wallet> walletBaseResponse) throws Exception {
                        if (walletBaseResponse.isSuccess()) {
                            // With isInfoFromServer set, the profile is refreshed and its failure
                            // fails the call, but the wallet response is what gets emitted.
                            if (isInfoFromServer) {
                                return ApiManager.getSelfInfo()
                                        .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<? extends BaseResponse<Wallet>>>() {
                                            @Override
                                            public ObservableSource<? extends BaseResponse<Wallet>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                                                return Observable.just(walletBaseResponse);
                                            }
                                        });
                            } else {
                                return Observable.just(walletBaseResponse);
                            }
                        }
                        throw new ServerException(walletBaseResponse.getCode(), walletBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 获取用户支付宝账号信息
     *
     * @return
     */
    public static Observable<BaseResponse<AliAccount>> getUserAliAccount() {
        // Plain pass-through to WalletApi; the response is not checked.
        return RetrofitClient.create(WalletApi.class)
                .getUserAliAccount();
    }


    /**
     * 绑定用户支付宝账号
     *
     * @param account
     * @param name
     * @return
     */
    public static Observable<BaseResponse<AliAccount>> bindUserAliAccount(String account, String name) {
        // Account and name are sent unvalidated; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("account", account);
        param.put("name", name);
        return RetrofitClient.create(WalletApi.class)
                .bindUserAliAccount(param);
    }


    /**
     * 提现
     *
     * @param wdrawMoney 提现金额
     * @return
     */
    public static Observable<BaseResponse<WdrawResult>> applyWithdrawal(String wdrawMoney) {
        // The amount is forwarded as the caller's string, with no parsing.
        Map<String, Object> param = new HashMap<>();
        param.put("wdraw_money", wdrawMoney);
        return RetrofitClient.create(WalletApi.class)
                .applyWithdrawal(param);
    }

    /**
     * 获取E币增加记录
     *
     * @param page  页码
     * @param limit 返回条数
     * @return
     */
    public static Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyAddRecord(int page, int limit) {
        // Paging only; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        return RetrofitClient.create(WalletApi.class)
                .getECurrencyAddRecord(param);
    }


    /**
     * 获取E币消耗记录
     *
     * @param page  页码
     * @param limit 返回条数
     * @return
     */
    public static Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyConsRecord(int page, int limit) {
        // Same paging shape as getECurrencyAddRecord, for the consumption side.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        return RetrofitClient.create(WalletApi.class)
                .getECurrencyConsRecord(param);
    }


    /**
     * 获取赚钱增加记录
     *
     * @param page           页码
     * @param limit          返回条数
     * @param auditStatus    是否生效，0 待生效 1已生效 2已失效
     * @param startTimeStamp 筛选开始时间戳 精确到毫秒
     * @param endTimeStamp   筛选结束时间戳 精确到毫秒
     * @return
     */
    public static Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnAddLog(int page, int limit, int auditStatus, long startTimeStamp, long endTimeStamp) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("audit_status", auditStatus);
        // The range is sent as "start,end". Example: 100 and 200 give "100,200".
        param.put("time_zone", String.format("%s,%s", startTimeStamp, endTimeStamp));
        return RetrofitClient.create(WalletApi.class)
                .getUserEarnAddLog(param);
    }


    /**
     * 获取赚钱消耗记录
     *
     * @param page           页码
     * @param limit          返回条数
     * @param startTimeStamp 筛选开始时间戳 精确到毫秒
     * @param endTimeStamp   筛选结束时间戳 精确到毫秒
     * @return
     */
    public static Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnMinusLog(int page, int limit, long startTimeStamp, long endTimeStamp) {
        // Same range encoding as getUserEarnAddLog, without the status filter.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("time_zone", String.format("%s,%s", startTimeStamp, endTimeStamp));
        return RetrofitClient.create(WalletApi.class)
                .getUserEarnMinusLog(param);
    }


    /**
     * 获取E币商品列表
     *
     * @return
     */
    public static Observable<BaseResponse<List<Goods>>> getEbGoodsList() {
        // A non-empty list replaces every cached goods row of type "2" in two transactions:
        // delete, then insert. A null or empty list leaves the cache unchanged.
        return RetrofitClient.create(WalletApi.class)
                .getEbGoodsList()
                .map(new Function<BaseResponse<List<Goods>>, BaseResponse<List<Goods>>>() {
                    @Override
                    public BaseResponse<List<Goods>> apply(BaseResponse<List<Goods>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isSuccess()) {
                            List<Goods> goodsList = listBaseResponse.getData();
                            if (goodsList != null && goodsList.size() > 0) {
                                AbstractDao goodsDao = DataBasePresenter.getInstance().getDao(Goods.class);
                                List<Goods> goods = goodsDao.queryBuilder()
                                        .where(GoodsDao.Properties.GoodsType.eq("2"))
                                        .build()
                                        .list();
                                if (goods.size() > 0) {
                                    goodsDao.deleteInTx(goods);
                                }
                                goodsDao.insertOrReplaceInTx(goodsList);
                            }
                            return listBaseResponse;
                        }
                        throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 获取VIP商品列表
     *
     * @return
     */
    public static Observable<BaseResponse<List<Goods>>> getVIPGoodsList() {
        // The gift bag is fetched first, which also updates ProfileManager's offer, and its
        // failure stops the goods request.
        return getNewcommerGiftBag()
                .flatMap(new Function<BaseResponse<NewcommerGiftBag>, ObservableSource<BaseResponse<List<Goods>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<Goods>>> apply(BaseResponse<NewcommerGiftBag> newcommerGiftBagBaseResponse) throws Exception {
                        if (newcommerGiftBagBaseResponse.isSuccess()) {
                            return RetrofitClient.create(WalletApi.class)
                                    .getVIPGoodsList();
                        }
                        throw new ServerException(newcommerGiftBagBaseResponse.getCode(), newcommerGiftBagBaseResponse.getMsg());
                    }
                })
                .map(new Function<BaseResponse<List<Goods>>, BaseResponse<List<Goods>>>() {
                    @Override
                    public BaseResponse<List<Goods>> apply(BaseResponse<List<Goods>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isSuccess()) {
                            List<Goods> goodsList = listBaseResponse.getData();
                            AbstractDao goodsDao = DataBasePresenter.getInstance().getDao(Goods.class);
                            if (goodsList != null && goodsList.size() > 0) {
                                // Replaces only cached goods of type "1" that have a non-null id;
                                // an empty response leaves the cache unchanged.
                                List<Goods> goods = goodsDao.queryBuilder()
                                        .where(GoodsDao.Properties.GoodsType.eq("1"),
                                                GoodsDao.Properties.GoodsId.isNotNull())
                                        .list();
                                if (goods.size() > 0) {
                                    goodsDao.deleteInTx(goods);
                                }
                                goodsDao.insertOrReplaceInTx(goodsList);
                            }
                            return listBaseResponse;
                        }
                        throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 支付宝购买商品
     *
     * @param goodsId
     * @param giftKey
     * @return
     */
    public static Observable<BaseResponse<AliPayOrder>> submitAlipay(@NonNull String goodsId, String giftKey) {
        // giftKey is sent even when null; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("goods_id", goodsId);
        param.put("gift_key", giftKey);
        return RetrofitClient.create(PaymentServer.class)
                .submitAlipay(param);
    }


    /**
     * 赚钱兑换VIP
     *
     * @param goodsId
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> exchangeEarnToVip(String goodsId) {
        // A successful exchange reloads the profile, so getSelfInfo's VIP comparison can post the
        // open or renewal event.
        Map<String, Object> param = new HashMap<>();
        param.put("goods_id", goodsId);

        return RetrofitClient.create(WalletApi.class)
                .exchangeEarnToVip(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 赚钱兑换E币
     *
     * @param exchangeEbNum 兑换的E币数量
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> exchangeEarnToEb(String exchangeEbNum) {
        // The amount is forwarded as a string, and the profile is reloaded on success.
        Map<String, Object> param = new HashMap<>();
        param.put("exchange_eb_num", exchangeEbNum);

        return RetrofitClient.create(WalletApi.class)
                .exchangeEarnToEb(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 同步订单状态
     *
     * @param orderId
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> checkAliPay(String orderId) {
        // A confirmed order refreshes the wallet with tag 2, so coin gains post an event, and then
        // refreshes the profile. The profile response is what the caller receives.
        Map<String, Object> param = new HashMap<>();
        param.put("order_id", orderId);
        return RetrofitClient.create(PaymentServer.class)
                .checkAliPay(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getUserWallet(2, false)
                                    .flatMap(new Function<BaseResponse<Wallet>, ObservableSource<? extends BaseResponse<AppAccount>>>() {
                                        @Override
                                        public ObservableSource<? extends BaseResponse<AppAccount>> apply(BaseResponse<Wallet> walletBaseResponse) throws Exception {
                                            if (walletBaseResponse.isSuccess()) {
                                                return getSelfInfo();
                                            }
                                            throw new ServerException(walletBaseResponse.getCode(), walletBaseResponse.getMsg());
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 微信支付
     *
     * @param goodsId
     * @param giftKey
     * @return
     */
    public static Observable<BaseResponse<WechatOrder>> submitWechatPay(String goodsId, String giftKey) {
        // Same parameter shape as submitAlipay, sent to the wechat payment endpoint.
        Map<String, Object> param = new HashMap<>();
        param.put("goods_id", goodsId);
        param.put("gift_key", giftKey);
        return RetrofitClient.create(PaymentServer.class)
                .submitWechatPay(param);
    }

    /**
     * H5支付下单
     *
     * @param goodsId    商品id
     * @param PayChannel 支付方式
     * @return
     */
    public static Observable<BaseResponse<H5PayOrder>> submitH5PayOrder(String goodsId, String PayChannel) {
        // Only the exact string "weixin" selects platform 1; anything else, null included, selects
        // 2.
        Map<String, Object> param = new HashMap<>();
        param.put("goods_id", goodsId);
        if (TextUtils.equals(PayChannel, "weixin")) {
            param.put("pay_platform", 1);
        } else {
            param.put("pay_platform", 2);
        }
        return RetrofitClient.create(PaymentServer.class)
                .submitH5PayOrder(param);
    }


    /**
     * 支付宝，微信订单轮询请求支付链接
     *
     * @param orderId 订单号
     * @return
     */
    public static Observable<String> submitH5Payment(String orderId) {
        // Returns the service's raw string with no BaseResponse wrapper.
        Map<String, Object> param = new HashMap<>();
        param.put("order_id", orderId);
        return RetrofitClient.create(PaymentServer.class)
                .submitH5Payment(param);
    }

    /**
     * @param orderId
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> checkWechatPay(String orderId) {
        // Same follow-up chain as checkAliPay: wallet with tag 2, then profile.
        Map<String, Object> param = new HashMap<>();
        param.put("order_id", orderId);
        return RetrofitClient.create(PaymentServer.class)
                .checkWechatPay(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getUserWallet(2, false)
                                    .flatMap(new Function<BaseResponse<Wallet>, ObservableSource<? extends BaseResponse<AppAccount>>>() {
                                        @Override
                                        public ObservableSource<? extends BaseResponse<AppAccount>> apply(BaseResponse<Wallet> walletBaseResponse) throws Exception {
                                            if (walletBaseResponse.isSuccess()) {
                                                return getSelfInfo();
                                            }
                                            throw new ServerException(walletBaseResponse.getCode(), walletBaseResponse.getMsg());
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 取消支付订单，支付宝，微信可用
     *
     * @param orderId
     * @return
     */
    public static Observable<BaseResponse<Object>> cancelPayOrder(String orderId) {
        // Only the order id is sent; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("order_id", orderId);
        return RetrofitClient.create(PaymentServer.class)
                .cancelPayOrder(param);
    }


    /**
     * 提现日志
     *
     * @param page
     * @param limit
     * @param auditStatus
     * @param startTimeStamp
     * @param endTimeStamp
     * @return
     */
    public static Observable<BaseResponse<PageData<WithdrawalsRecord>>> getWithdrawalsRecord(int page, int limit, int auditStatus, long startTimeStamp, long endTimeStamp) {
        // Uses the same "start,end" range encoding as the earnings logs.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("audit_status", auditStatus);
        param.put("time_zone", String.format("%s,%s", startTimeStamp, endTimeStamp));

        return RetrofitClient.create(PaymentServer.class)
                .getWithdrawalsRecord(param);
    }

    /**
     * 选择性别
     *
     * @param gender
     * @return
     */
    public static Observable<BaseResponse<Object>> selectGender(int gender) {
        // The gender int is forwarded unchanged; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("gender", gender);
        return RetrofitClient.create(UserApi.class)
                .selectGender(param);
    }


    /**
     * 更新用户信息
     *
     * @param updateUserInfo
     * @param fileUpload   是否先上传头像
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> updateUserInfo(UpdateUserInfo updateUserInfo, boolean fileUpload) {
        // A null request fails with ServerException 11111. With fileUpload, the avatar field is
        // treated as a local path, uploaded under scene "avatar" and replaced with the resulting
        // URL before the update is sent.
        return Observable.just(fileUpload)
                .flatMap(new Function<Boolean, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Boolean isUpload) throws Exception {
                        if (updateUserInfo == null) {
                            throw new ServerException(11111, "参数不能为空");
                        }
                        if (isUpload) {
                            return ApiManager.uploadPic("avatar", updateUserInfo.getAvatar());
                        }
                        return Observable.just(updateUserInfo);
                    }
                })
                .flatMap(new Function<Object, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(@NonNull Object iObject) throws Exception {
                        if (iObject instanceof List) {
                            // Only one path was uploaded, so only the first result is read.
                            BaseResponse<UploadResult> uploadResult = ((List<BaseResponse<UploadResult>>) iObject).get(0);
                            if (uploadResult.isSuccess()) {
                                updateUserInfo.setAvatar(uploadResult.getData().getUrl());
                            } else {
                                throw new ServerException(uploadResult.getCode(), uploadResult.getMsg());
                            }
                            // The request object is serialized to JSON and back into a map, so
                            // only fields Gson writes are sent.
                            Map<String, Object> param = GsonUtils.changeGsonToMap(GsonUtils.toJson(updateUserInfo));
                            return RetrofitClient.create(UserApi.class)
                                    .updateUserInfo(param);
                        } else if (iObject instanceof UpdateUserInfo) {
                            Map<String, Object> param = GsonUtils.changeGsonToMap(GsonUtils.toJson(updateUserInfo));
                            return RetrofitClient.create(UserApi.class)
                                    .updateUserInfo(param);
                        }
                        throw new ServerException(11111, "文件地址错误");
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            // The refreshed profile is emitted instead of the update response.
                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                })
                .map(new Function<BaseResponse<AppAccount>, BaseResponse<AppAccount>>() {
                    @Override
                    public BaseResponse<AppAccount> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                        if (appAccountBaseResponse.isSuccess()) {
                            return appAccountBaseResponse;
                        }
                        throw new ServerException(appAccountBaseResponse.getCode(), appAccountBaseResponse.getMsg());
                    }
                })
                .onErrorResumeNext(new HttpResultFunction<BaseResponse<AppAccount>>(null) {});
    }


    /**
     * An existing local file is uploaded first under scene "avatar". Any other non-empty string is
     * treated as a ready URL and sent as-is. An empty or null path fails with ServerException
     * 11111.
     */
    public static Observable<BaseResponse<List<UserResource>>> updateUserAvatar(String path) {
        return Observable.just(null == path ? "" : path)
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(@NonNull String filePath) throws Exception {
                        if (TextUtils.isEmpty(filePath)) {
                            throw new ServerException(11111, "文件不能为空");
                        }
                        File file = new File(filePath);
                        if (file.exists() && file.isFile()) {
                            return file;
                        }
                        return filePath;
                    }
                })
                .flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Object iObject) throws Exception {
                        if (iObject instanceof File) {
                            return ApiManager.uploadPic("avatar", ((File) iObject).getAbsolutePath());
                        }
                        return Observable.just(iObject);
                    }
                })
                .flatMap(new Function<Object, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Object iObject) throws Exception {
                        String path = null;
                        if (iObject instanceof List) {
                            BaseResponse<UploadResult> uploadResult = ((List<BaseResponse<UploadResult>>) iObject).get(0);
                            if (uploadResult.isSuccess()) {
                                path = uploadResult.getData().getUrl();
                            } else {
                                throw new ServerException(uploadResult.getCode(), uploadResult.getMsg());
                            }
                        } else if (iObject instanceof String) {
                            path = (String) iObject;
                        }
                        if (path == null) {
                            throw new ServerException(11111, "文件地址错误");
                        }
                        Map<String, Object> param = new HashMap<>();
                        param.put("avatar", path);
                        return RetrofitClient.create(UserApi.class)
                                .updateUserAvatar(param);
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            // Profile refresh errors are swallowed, so they cannot undo a
                            // successful avatar change.
                            return getSelfInfo()
                                    .onErrorReturn(new Function<Throwable, BaseResponse<AppAccount>>() {
                                        @Override
                                        public BaseResponse<AppAccount> apply(@NonNull Throwable throwable) throws Exception {
                                            return new BaseResponse<>();
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                })
                .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<? extends BaseResponse<List<UserResource>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<List<UserResource>>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                        // The album list is what the caller receives, fetched regardless of the
                        // profile refresh result.
                        return ApiManager.getUserResource();
                    }
                });
    }


    /**
     * 注销
     *
     * @param verifyCode
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> writeOff(String verifyCode) {
        // The code is sent only when non-empty. A success reloads the profile, which is what the
        // caller receives.
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(verifyCode)) {
            param.put("code", verifyCode);
        }
        return RetrofitClient.create(UserApi.class)
                .writeOff(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 获取用户来源途径
     *
     * @return
     */
    public static Observable<BaseResponse<Integer>> getUserFromChannel() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(UserApi.class)
                .getUserFromChannel();
    }


    /**
     * 获取用户是否参与拉新计划领取app分享奖励
     *
     * @return
     */
    public static Observable<BaseResponse<Map<String, Object>>> getUserShareReceiveStatus() {
        // Stores the share status in preferences under the user id followed by "_share_app".
        // Example: "u1" gives "u1_share_app". A missing key or missing data stores -1.
        return RetrofitClient.create(UserApi.class)
                .getUserShareReceiveStatus()
                .map(new Function<BaseResponse<Map<String, Object>>, BaseResponse<Map<String, Object>>>() {
                    @Override
                    public BaseResponse<Map<String, Object>> apply(BaseResponse<Map<String, Object>> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            Map<String, Object> resultMap = objectBaseResponse.getData();
                            int receive_status = -1;
                            if (resultMap != null && resultMap.containsKey("receive_status")) {
                                // The value is converted to text before parsing, so numbers and
                                // strings from the JSON map go through the same parser.
                                String value = resultMap.get("receive_status") + "";
                                receive_status = NumberUtil.parseInteger(value);
                            }
                            String userId = ProfileManager.getInstance().getUserId();
                            SpUtils.getPreferences().putInt(userId + "_share_app", receive_status);
                            return objectBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 获取用户首页设置的筛选条件
     *
     * @return
     */
    public static Observable<BaseResponse<CustomFilter>> getUserIndexFilter() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(UserApi.class)
                .getUserIndexFilter();
    }


    /**
     * 上报用户分享app,是否参与拉新计划领取app分享奖励
     *
     * @return
     */
    public static Observable<BaseResponse<Object>> reportUserShareApp() {
        // The share status is fetched whether or not the report succeeded. The report response is
        // returned, but a failed status fetch fails the call.
        return RetrofitClient.create(UserApi.class)
                .reportUserShareApp()
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        return getUserShareReceiveStatus()
                                .map(new Function<BaseResponse<Map<String, Object>>, BaseResponse<Object>>() {
                                    @Override
                                    public BaseResponse<Object> apply(BaseResponse<Map<String, Object>> mapBaseResponse) throws Exception {
                                        return objectBaseResponse;
                                    }
                                });
                    }
                });
    }


    /**
     * Returns the raw map from UserApi with no BaseResponse wrapper.
     */
    public static Observable<HashMap<String, Object>> getWechatAccessToken(String code) {
        return RetrofitClient.create(UserApi.class)
                .getWechatAccessToken(code);
    }


    /**
     * Same raw-map contract as getWechatAccessToken.
     */
    public static Observable<HashMap<String, Object>> getWechatUserInfo(String accessToken) {
        return RetrofitClient.create(UserApi.class)
                .getWechatUserInfo(accessToken);
    }

    /**
     * Plain pass-through; the response is not checked.
     */
    public static Observable<BaseResponse<Map<String, String>>> getUserCityRecommend() {
        return RetrofitClient.create(UserApi.class)
                .getUserCityRecommend();
    }

    /**
     * 获取后台用户列表
     * @return
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getBackgroundUserList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(UserApi.class)
                .getBackgroundUserList();
    }


    /**
     * 获取渠道特价商品列表
     *
     * @return
     */
    public static Observable<BaseResponse<List<Goods>>> getChannelVipGoodsList() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(UserApi.class)
                .getChannelVipGoodsList();
    }

    /**
     * 开通VIP记录
     *
     * @return
     */
    public static Observable<BaseResponse<PageData<VipOpenRecord>>> getVipRecord(int page, int limit) {
        // Paging values go straight to the service method.
        return RetrofitClient.create(UserApi.class)
                .getVipRecord(page, limit);
    }


    /**
     * 更新用户标签
     * @param checkLabelIds 标签ID
     * @return
     */
    public static Observable<BaseResponse<Object>> updateUserLabel(int... checkLabelIds) {
        // On success the profile is reloaded and its failure fails the call, but the label
        // response is what gets emitted.
        return RetrofitClient.create(UserApi.class)
                .updateUserLabel(checkLabelIds)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getSelfInfo()
                                    .map(new Function<BaseResponse<AppAccount>, BaseResponse<Object>>() {
                                        @Override
                                        public BaseResponse<Object> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                                            return objectBaseResponse;
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }



    /**
     * 获取用户签名审核信息
     * @return
     */
    public static Observable<Pair<String, String>> getUserSignAudit() {
        // Reduces the response to a pair of sign and audit_status; a successful response must
        // carry the data map.
        return RetrofitClient.create(UserApi.class)
                .getUserSignAudit()
                .map(new Function<BaseResponse<Map<String, String>>, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(BaseResponse<Map<String, String>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            Map<String, String> data = baseResponse.getData();
                            String sign = data.get("sign");
                            String auditStatus = data.get("audit_status");
                            return Pair.create(sign, auditStatus);
                        }
                        throw new ServerException(baseResponse.getCode(), baseResponse.getMsg());
                    }
                });
    }

    /**
     * 更新用户个性签名
     * @param sign 签名
     * @return
     */
    public static Observable<BaseResponse<Pair<String, String>>> updateUserSign(String sign) {
        // Wraps the returned sign and audit status in a new response with code 200. Audit status
        // "2" first refreshes the profile, with errors swallowed; any other status returns at
        // once.
        Map<String, String> map = new HashMap<>();
        map.put("sign", sign);
        return RetrofitClient.create(UserApi.class)
                .updateUserSign(map)
                .flatMap(new Function<BaseResponse<Map<String, String>>, ObservableSource<? extends BaseResponse<Pair<String, String>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Pair<String, String>>> apply(BaseResponse<Map<String, String>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            BaseResponse<Pair<String, String>> pairBaseResponse = new BaseResponse<>();
                            pairBaseResponse.setCode(200);
                            Map<String, String> data = baseResponse.getData();
                            String sign_local = data.get("sign");
                            String auditStatus = data.get("audit_status");
                            Pair pair = Pair.create(sign_local, auditStatus);
                            pairBaseResponse.setData(pair);
                            //1、审核通过 2、审核中 3、审核不通过
                            if (TextUtils.equals(auditStatus, "2")) {
                                return ApiManager.getSelfInfo()
                                        .onErrorReturn(new Function<Throwable, BaseResponse<AppAccount>>() {
                                            @Override
                                            public BaseResponse<AppAccount> apply(@NonNull Throwable throwable) throws Exception {
                                                return new BaseResponse<>();
                                            }
                                        })
                                        .map(new Function<BaseResponse<AppAccount>, BaseResponse<Pair<String, String>>>() {
                                            @Override
                                            public BaseResponse<Pair<String, String>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                                                return pairBaseResponse;
                                            }
                                        });
                            }
                            return Observable.just(pairBaseResponse);
                        }
                        throw new ServerException(baseResponse.getCode(), baseResponse.getMsg());
                    }
                });
    }

    /**
     * 获取用户认证信息
     *
     * @return
     */
    public static Observable<BaseResponse<CertificationInfo>> getCertificationInfo() {
        // The certification is stamped with the current user id and saved; a successful response
        // is expected to carry data.
        return RetrofitClient.create(RealPersonCertService.class)
                .getCertificationInfo()
                .map(new Function<BaseResponse<CertificationInfo>, BaseResponse<CertificationInfo>>() {
                    @Override
                    public BaseResponse<CertificationInfo> apply(BaseResponse<CertificationInfo> certificationInfoBaseResponse) throws Exception {
                        if (certificationInfoBaseResponse.isSuccess()) {
                            CertificationInfo certificationInfo = certificationInfoBaseResponse.getData();
                            certificationInfo.setUserId(getUserModelNotNull().getUserId());
                            //保存认证信息到数据库
                            DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                            return certificationInfoBaseResponse;
                        }
                        throw new ServerException(certificationInfoBaseResponse.getCode(), certificationInfoBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 取消真人认证
     *
     * @return
     */
    public static Observable<BaseResponse<CertificationInfo>> cancelRealCert() {
        // Locally resets the certification to type 1 with no data and sets the user model's type
        // to 1. It then reloads the certification from the server, which is what the caller
        // receives.
        return RetrofitClient.create(RealPersonCertService.class)
                .cancelRealCert()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            CertificationInfo certificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(ProfileManager.getInstance().getUserId()));
                            if (certificationInfo != null) {
                                certificationInfo.setRealCertType(1);
                                certificationInfo.setRealCertData(null);
                                DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                            }
                            AppAccount week8User = ProfileManager.getInstance().getUserModel();
                            if (week8User != null) {
                                week8User.setUserType(1);
                                DataBasePresenter.getInstance().insertOrReplace(week8User);
                            }
                            return objectBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getCertificationInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 取消身份认证
     *
     * @return
     */
    public static Observable<BaseResponse<CertificationInfo>> closeRealPersonAuth() {
        // Applies the same local reset as cancelRealCert through a different endpoint, then
        // reloads the certification.
        return RetrofitClient.create(RealPersonCertService.class)
                .closeRealPersonAuth()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            CertificationInfo certificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(ProfileManager.getInstance().getUserId()));
                            if (certificationInfo != null) {
                                certificationInfo.setRealCertType(1);
                                certificationInfo.setRealCertData(null);
                                DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                            }
                            AppAccount week8User = ProfileManager.getInstance().getUserModel();
                            if (week8User != null) {
                                week8User.setUserType(1);
                                DataBasePresenter.getInstance().insertOrReplace(week8User);
                            }
                            return objectBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getCertificationInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 重新选择头像，无需后台审核
     *
     * @param avatar
     * @return
     */
    public static Observable<BaseResponse<Object>> reselectAuditRealAvatar(String avatar) {
        // Reloads the certification with errors swallowed, and returns the original response.
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        return RetrofitClient.create(RealPersonCertService.class)
                .reselectAuditRealAvatar(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return ApiManager.getCertificationInfo()
                                    .onErrorReturn(new Function<Throwable, BaseResponse<CertificationInfo>>() {
                                        @Override
                                        public BaseResponse<CertificationInfo> apply(@NonNull Throwable throwable) throws Exception {
                                            return new BaseResponse<>();
                                        }
                                    })
                                    .map(new Function<BaseResponse<CertificationInfo>, BaseResponse<Object>>() {
                                        @Override
                                        public BaseResponse<Object> apply(BaseResponse<CertificationInfo> certificationInfoBaseResponse) throws Exception {
                                            return objectBaseResponse;
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 提交微信，提交微信后无需后台审核，审核状态为通过
     *
     * @param wechat
     * @param wechat_qr_url
     * @return
     */
    public static Observable<BaseResponse<CertificationInfo>> auditUserWechat(String wechat, String wechat_qr_url) {
        // Both fields are sent even when empty. A success reloads the certification, which is what
        // the caller receives.
        Map<String, Object> params = new HashMap<>();

        params.put("wechat", wechat);
        params.put("wechat_qr_url", wechat_qr_url);
        return RetrofitClient.create(RealPersonCertService.class)
                .auditUserWechat(params)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getCertificationInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 男神认证
     *
     * @return
     */
    public static Observable<BaseResponse<CertificationInfo>> menCompleteCert() {
        // Locally sets the certification type to 4 and clears its data, then reloads it from the
        // server. The user type is not changed here.
        return RetrofitClient.create(RealPersonCertService.class)
                .menCompleteCert()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            CertificationInfo certificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(ProfileManager.getInstance().getUserId()));
                            if (certificationInfo != null) {
                                certificationInfo.setRealCertType(4);
                                certificationInfo.setRealCertData(null);
                                DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                            }
                            return objectBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getCertificationInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 女神上传照片认证
     *
     * @param photo 生活照
     * @return
     */
    public static Observable<BaseResponse<GoddessCertInfo>> goddessCertPhoto(String photo) {
        // The returned goddess info is attached to the current user's stored certification, which
        // is created when missing.
        Map<String, Object> params = new HashMap<>();
        params.put("woman_img_url", photo);
        return RetrofitClient.create(GoddessCertService.class)
                .goddessCertPhoto(params)
                .map(new Function<BaseResponse<GoddessCertInfo>, BaseResponse<GoddessCertInfo>>() {
                    @Override
                    public BaseResponse<GoddessCertInfo> apply(BaseResponse<GoddessCertInfo> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            GoddessCertInfo goddessCertInfo = baseResponse.getData();
                            String userId = getUserModelNotNull().getUserId();
                            CertificationInfo certificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(userId));
                            if (certificationInfo == null) {
                                certificationInfo = new CertificationInfo();
                                certificationInfo.setUserId(getUserModelNotNull().getUserId());
                            }
                            certificationInfo.setGoddessCertInfo(goddessCertInfo);
                            DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                            return baseResponse;
                        }
                        throw new ServerException(baseResponse.getCode(), baseResponse.getMsg());
                    }
                });
    }

    /**
     * 提交女神相册（女神上传照片）
     *
     * @param photoList
     * @return
     */
    public static Observable<BaseResponse<Object>> goddessCertAlbum(List<AuditPhotoRequest> photoList) {
        // The photo list is sent as the body unchanged.
        return RetrofitClient.create(GoddessCertService.class)
                .goddessCertAlbum(photoList);
    }


    /**
     * 提交女神期望和意向城市
     *
     * @return
     */
    public static Observable<BaseResponse<Object>> goddessCertInfo() {
        // Sends an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.create(GoddessCertService.class)
                .goddessCertInfo(params);
    }

    /**
     * 取消女神认证
     *
     * @return
     */
    public static Observable<BaseResponse<CertificationInfo>> cancelGoddessCert() {
        // Clears only the goddess part of the stored certification, then reloads it.
        return RetrofitClient.create(GoddessCertService.class)
                .cancelGoddessCert()
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            CertificationInfo certificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(ProfileManager.getInstance().getUserId()));
                            if (certificationInfo != null) {
                                certificationInfo.setGoddessCertInfo(null);
                                DataBasePresenter.getInstance().insertOrReplace(certificationInfo);
                            }
                            AppAccount week8User = ProfileManager.getInstance().getUserModel();
                            return objectBaseResponse;
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getCertificationInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 获取用户相册
     *
     * @return
     */
    public static Observable<BaseResponse<List<UserResource>>> getUserResource() {
        // The album list is saved on the current user's UserExtra row, which is created if
        // missing. A null list is stored as null.
        return RetrofitClient.create(UserApi.class)
                .getUserResource()
                .map(new Function<BaseResponse<List<UserResource>>, BaseResponse<List<UserResource>>>() {
                    @Override
                    public BaseResponse<List<UserResource>> apply(BaseResponse<List<UserResource>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isSuccess()) {
                            UserExtra userExtra = DataBasePresenter.getInstance().query(UserExtra.class, UserExtraDao.Properties.UserId.eq(getUserModelNotNull().getUserId()));
                            if (userExtra == null) {
                                userExtra = new UserExtra();
                                userExtra.setUserId(getUserModelNotNull().getUserId());
                            }
                            userExtra.setUserResources(listBaseResponse.getData());
                            DataBasePresenter.getInstance().insertOrReplace(userExtra);
                            return listBaseResponse;
                        }
                        throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 上报推送token
     *
     * @param pushToken
     * @return
     */
    public static Observable<BaseResponse<Object>> reportPushToken(String pushToken) {
        // The push token is forwarded unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("token", pushToken);
        return RetrofitClient.create(UserApi.class)
                .reportPushToken(params);
    }


    /**
     * 添加相册
     *
     * @param isUpload
     * @param resource_id   替换相册Id
     * @param resource_type
     * @param path
     * @return
     */
    public static Observable<BaseResponse<UserResource>> addUserResource(boolean isUpload, String resource_id, int resource_type, String path, String uploadType, String scenesType) {

        // Chooses the resource type. An explicit 1 or 2 is kept. Otherwise an empty path means 1,
        // and a path whose MIME type is video means 2. Example: type 0 with a video file gives 2;
        // type 0 with an image gives 1.
        String splPath = null == path ? "" : path;
        int splResourceType = resource_type;
        if(TextUtils.isEmpty( splPath )){
            if(splResourceType == 1 || splResourceType == 2 ){
                splResourceType = resource_type;
            }else {
                splResourceType = 1;
            }
        }else {
            if(splResourceType == 1 || splResourceType == 2 ){
                splResourceType = resource_type;
            }else {
                String mimeType = MediaUtils.getMimeTypeFromMediaUrl(splPath);
                if (PictureMimeType.isHasVideo(mimeType)) {
                    splResourceType = 2;
                }else {
                    splResourceType= 1;
                }
            }
        }

        int finalResourceType = splResourceType;
        return Observable.just(isUpload)
                .flatMap(new Function<Boolean, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Boolean isUpload) throws Exception {
                        // With isUpload, the path is uploaded using uploadType as the scene;
                        // otherwise it is taken as an existing URL.
                        if (isUpload) {
                            return ApiManager.uploadPic(uploadType, splPath);
                        }
                        return Observable.just(splPath);
                    }
                })
                .flatMap(new Function<Object, ObservableSource<BaseResponse<UserResource>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserResource>> apply(@NonNull Object iObject) throws Exception {
                        String path = null;
                        if (iObject instanceof List) {
                            BaseResponse<UploadResult> uploadResult = ((List<BaseResponse<UploadResult>>) iObject).get(0);
                            if (uploadResult.isSuccess()) {
                                path = uploadResult.getData().getUrl();
                            } else {
                                throw new ServerException(uploadResult.getCode(), uploadResult.getMsg());
                            }
                        } else if (iObject instanceof String) {
                            path = (String) iObject;
                        }
                        if (path == null) {
                            throw new ServerException(11111, "文件地址错误");
                        }
                        Map<String, Object> param = new HashMap<>();
                        // A resource id is sent only when replacing an item; without one the item
                        // is added.
                        if (!TextUtils.isEmpty(resource_id)) {
                            param.put("resource_id", resource_id);
                        }
                        param.put("scenes_type", scenesType);

                        // Type 2 sends the URL as video_url; anything else sends it as img_url.
                        if (finalResourceType == 2) {
                            param.put("video_url", path);
                        } else {
                            param.put("img_url", path);
                        }
                        return RetrofitClient.create(UserApi.class)
                                .addUserResource(param);
                    }
                })
                .flatMap(new Function<BaseResponse<UserResource>, ObservableSource<? extends BaseResponse<UserResource>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<UserResource>> apply(BaseResponse<UserResource> userResourceBaseResponse) throws Exception {
                        if (userResourceBaseResponse.isSuccess()) {
                            // A profile refresh failure becomes an empty code-200 response, so it
                            // never fails the album change.
                            return getSelfInfo()
                                    .onErrorReturn(new Function<Throwable, BaseResponse<AppAccount>>() {
                                        @Override
                                        public BaseResponse<AppAccount> apply(@NonNull Throwable throwable) throws Exception {
                                            BaseResponse<AppAccount> appAccountBaseResponse = new BaseResponse<>();
                                            appAccountBaseResponse.setCode(200);
                                            appAccountBaseResponse.setData(new AppAccount());
                                            return appAccountBaseResponse;
                                        }
                                    })
                                    .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<? extends BaseResponse<UserResource>>>() {
                                        @Override
                                        public ObservableSource<? extends BaseResponse<UserResource>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                                            return Observable.just(userResourceBaseResponse);
                                        }
                                    });
                        }
                        throw new ServerException(userResourceBaseResponse.getCode(), userResourceBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 上报设置照片阅后即焚状态
     *
     * @param resourceId 照片资源id
     * @param burnStatus 照片资源状态 0 无操作 1 照片已阅后即焚
     * @return
     */
    public static Observable<BaseResponse<Object>> modifyUserResourceBurnStatus(String resourceId, boolean burnStatus) {
        // The burn flag is sent as 1 or 0.
        Map<String, Object> param = new HashMap<>();
        param.put("resource_id", resourceId);
        param.put("burn_status", burnStatus ? 1 : 0);

        return RetrofitClient.create(UserApi.class)
                .modifyUserResourceBurnStatus(param);
    }



    /**
     * 解锁用户相册
     *
     * @param beUserId
     * @return
     */
    public static Observable<BaseResponse<AppAccount>> unlockAlbum(String beUserId) {
        // UNLOCK_ALBUM is posted before the details reload, so listeners hear it even if that
        // reload fails.
        Map<String, Object> param = new HashMap<>();
        param.put("to_user_id", beUserId);
        return RetrofitClient.create(UserApi.class)
                .unlockAlbum(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            LiveEventBus.get("UNLOCK_ALBUM", String.class).post(beUserId);
                            return getUserDetails(beUserId, true);
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 删除相册图片
     *
     * @param resourceId
     * @return
     */
    public static Observable<BaseResponse<Object>> delUserResource(String resourceId) {
        // Deleting refreshes the profile with errors swallowed, then emits the delete response.
        Map<String, Object> param = new HashMap<>();
        param.put("resource_id", resourceId);
        return RetrofitClient.create(UserApi.class)
                .delUserResource(param)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getSelfInfo()
                                    .onErrorReturn(new Function<Throwable, BaseResponse<AppAccount>>() {
                                        @Override
                                        public BaseResponse<AppAccount> apply(@NonNull Throwable throwable) throws Exception {
                                            BaseResponse<AppAccount> appAccountBaseResponse = new BaseResponse<>();
                                            appAccountBaseResponse.setCode(200);
                                            appAccountBaseResponse.setData(new AppAccount());
                                            return appAccountBaseResponse;
                                        }
                                    })
                                    .flatMap(new Function<BaseResponse<AppAccount>, ObservableSource<? extends BaseResponse<Object>>>() {
                                        @Override
                                        public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<AppAccount> appAccountBaseResponse) throws Exception {
                                            return Observable.just(objectBaseResponse);
                                        }
                                    });
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 用户相册拖动排序
     *
     * @param params 相册id与排序值
     */
    public static Observable<BaseResponse<Object>> sortUserResource(Map<String, Integer> params) {
        // The id-to-order map is sent as the body unchanged.
        return RetrofitClient.create(UserApi.class)
                .sortUserResource(params);
    }


    /**
     * 查看用户阅后即焚照片
     *
     * @param resourceId 照片资源id
     * @return
     */
    public static Observable<BaseResponse<Object>> lookUserBurnPhoto(String resourceId) {
        // Only the resource id is sent; the response is not checked.
        Map<String, Object> param = new HashMap<>();
        param.put("resource_id", resourceId);
        return RetrofitClient.create(UserApi.class)
                .lookUserBurnPhoto(param);
    }


    /**
     * 获取通知未读数量
     *
     * @return
     */
    public static Observable<BaseResponse<UnRead>> getUnReadNum() {
        // On success the unread counts are stored in ProfileManager, even when they are null.
        return RetrofitClient.create(UserApi.class)
                .getUnReadNum()
                .map(new Function<BaseResponse<UnRead>, BaseResponse<UnRead>>() {
                    @Override
                    public BaseResponse<UnRead> apply(BaseResponse<UnRead> unReadBaseResponse) throws Exception {
                        if (unReadBaseResponse.isSuccess()) {
                            ProfileManager.getInstance().saveUnread(unReadBaseResponse.getData());
                            return unReadBaseResponse;
                        }
                        throw new ServerException(unReadBaseResponse.getCode(), unReadBaseResponse.getMsg());
                    }
                });
    }

    /**
     * app自动审核用户资料
     *
     * @return
     */
    public static Observable<BaseResponse<Object>> auditUserInfo() {
        // Sends an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        return RetrofitClient.create(RealPersonCertService.class)
                .auditUserInfo(params);
    }


    /**
     * 实名认证扫脸回调
     *
     * @param facePhoto 用户采集过程中最清晰的一帧照片
     * @return
     */
    public static Observable<BaseResponse<ScanFaceResult>> realPersonScanFaceAuth(String facePhoto) {
        // A returned scan result is stored for the current user. The certification reload that
        // follows has its errors swallowed, and the scan response is what the caller receives.
        Map<String, Object> params = new HashMap<>();
        params.put("face_photo", facePhoto);
        return RetrofitClient.create(RealPersonCertService.class)
                .realPersonScanFaceAuth(params)
                .flatMap(new Function<BaseResponse<ScanFaceResult>, ObservableSource<? extends BaseResponse<ScanFaceResult>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<ScanFaceResult>> apply(BaseResponse<ScanFaceResult> scanFaceResultBaseResponse) throws Exception {
                        if (scanFaceResultBaseResponse.isSuccess()) {
                            ScanFaceResult scanFaceResult = scanFaceResultBaseResponse.getData();
                            if (scanFaceResult != null) {
                                scanFaceResult.setUserId(getUserModelNotNull().getUserId());
                                DataBasePresenter.getInstance().insertOrReplace(scanFaceResult);
                            }
                            return ApiManager.getCertificationInfo()
                                    .onErrorReturn(new Function<Throwable, BaseResponse<CertificationInfo>>() {
                                        @Override
                                        public BaseResponse<CertificationInfo> apply(@NonNull Throwable throwable) throws Exception {
                                            return new BaseResponse<>();
                                        }
                                    })
                                    .map(new Function<BaseResponse<CertificationInfo>, BaseResponse<ScanFaceResult>>() {
                                        @Override
                                        public BaseResponse<ScanFaceResult> apply(BaseResponse<CertificationInfo> certificationInfoBaseResponse) throws Exception {
                                            return scanFaceResultBaseResponse;
                                        }
                                    });
                        }
                        throw new ServerException(scanFaceResultBaseResponse.getCode(), scanFaceResultBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 审核用户相册和头像
     *
     * @param photoList 待审核照片
     * @return
     */
    public static Observable<BaseResponse<Object>> auditUserPhoto(List<AuditPhotoRequest> photoList) {
        // The photo list is sent as the body unchanged.
        return RetrofitClient.create(RealPersonCertService.class)
                .auditUserPhoto(photoList);
    }

    /**
     * 获取用户黑名单列表
     *
     * @param page
     * @param limit
     * @return
     */
    public static Observable<BaseResponse<PageData<AppAccount>>> getUserBlock(int page, int limit) {
        // Paging values go straight to the service method.
        return RetrofitClient.create(UserApi.class)
                .getUserBlock(page, limit);
    }


    /**
     * 获取app分享内容
     *
     * @return
     */
    public static Observable<BaseResponse<ShareData>> getShareData() {
        // Plain pass-through; the response is not checked.
        return RetrofitClient.create(UserApi.class)
                .getShareData();
    }


    /**
     * Sends one settings change. For location-related toggles it may first require permission.
     * After success it mirrors the change into the local UserSettings and reloads the profile. A
     * null request fails with ServerException 100.
     */
    public static Observable<BaseResponse<AppAccount>> updateUserSetting(Week8ViewModel week8ViewModel, UserSettingRequest userSettingRequest) {
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                        if (userSettingRequest == null) {
                            emitter.onError(new ServerException(100, "参数错误"));
                        } else {
                            Map<String, Object> params = GsonUtils.changeGsonToMap(GsonUtils.toJson(userSettingRequest));
                            // Only the first non-empty field among outDistance, insbStatus and
                            // hidWehcat is checked. A null view model skips the permission checks
                            // entirely.
                            if (!TextUtils.isEmpty(userSettingRequest.getOutDistance())) {
                                // Example: outDistance "0" needs no permission, while any other
                                // value needs checkPermission(true) to pass.
                                if (!TextUtils.equals(userSettingRequest.getOutDistance(), "0") && week8ViewModel != null && !week8ViewModel.checkPermission(true)) {
                                    params = null;
                                }
                            } else if (!TextUtils.isEmpty(userSettingRequest.getInsbStatus())) {
                                if (TextUtils.equals(userSettingRequest.getInsbStatus(), "1") && week8ViewModel != null && !week8ViewModel.checkPermission(true)) {
                                    params = null;
                                }
                            } else if (!TextUtils.isEmpty(userSettingRequest.getHidWehcat())) {
                                if (week8ViewModel != null && !week8ViewModel.checkPermission(false)) {
                                    params = null;
                                }
                            }
                            // A denied permission fails the stream with an empty message and no
                            // request is sent.
                            if (params == null) {
                                emitter.onError(new ServerException(100, ""));
                            } else {
                                emitter.onNext(params);
                                emitter.onComplete();
                            }
                        }
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Map<String, Object> params) throws Exception {
                        return RetrofitClient.create(UserApi.class)
                                .updateUserSetting(params);
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<AppAccount>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {

                            UserSettings userSettings = ProfileManager.getInstance().getUserSettings(null);

                            // The first three fields are left to getSelfInfo, which copies them
                            // from the server. Only the first non-empty field in this chain is
                            // mirrored locally.
                            if (!TextUtils.isEmpty(userSettingRequest.getInsbStatus())) {
                            } else if (!TextUtils.isEmpty(userSettingRequest.getHidWehcat())) {
                            } else if (!TextUtils.isEmpty(userSettingRequest.getOutDistance())) {

                            } else if (!TextUtils.isEmpty(userSettingRequest.getMuteStatus())) {
                                userSettings.setDoNotDisturb(ConvertUtil.stringToBoolean(userSettingRequest.getMuteStatus()));
                            } else if (!TextUtils.isEmpty(userSettingRequest.getMuteTimeZone())) {
                                userSettings.setDoNotDisturbTime(userSettingRequest.getMuteTimeZone());
                            } else if (!TextUtils.isEmpty(userSettingRequest.getMessagePushStatus())) {
                                boolean isBoolean = ConvertUtil.stringToBoolean(userSettingRequest.getMessagePushStatus());
                                // A value that converts to true clears closeNotificationTime to 0.
                                // A false value records the current server time.
                                userSettings.setCloseNotificationTime(isBoolean ? 0 : DateTimeManager.getInstance().getServerTime());
                            } else if (!TextUtils.isEmpty(userSettingRequest.getUnlockPushStatus())) {
                                userSettings.setBeUnlockedNotify(ConvertUtil.stringToBoolean(userSettingRequest.getUnlockPushStatus()));
                            } else if (!TextUtils.isEmpty(userSettingRequest.getAttePushStatus())) {
                                userSettings.setAttePushNotify(ConvertUtil.stringToBoolean(userSettingRequest.getAttePushStatus()));
                            } else if (!TextUtils.isEmpty(userSettingRequest.getLikePushStatus())) {
                                userSettings.setBeLikeNotify(ConvertUtil.stringToBoolean(userSettingRequest.getLikePushStatus()));
                            } else if (!TextUtils.isEmpty(userSettingRequest.getViewPushStatus())) {
                                userSettings.setViewMeNotify(ConvertUtil.stringToBoolean(userSettingRequest.getViewPushStatus()));
                            } else if (!TextUtils.isEmpty(userSettingRequest.getShowDetailMessageState())) {
                                userSettings.setShowMessageDetail(ConvertUtil.stringToBoolean(userSettingRequest.getShowDetailMessageState()));
                            }
                            DataBasePresenter.getInstance().insertOrReplace(userSettings);

                            // The profile refresh runs after the settings row is saved, and is
                            // what the caller receives.
                            return getSelfInfo();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 上报用户回复设置信息
     * @param userMessageReplyRequest
     * @return
     */
    public static Observable<UserSettings> updateUserMessageReply(UserMessageReplyRequest userMessageReplyRequest) {
        // Validates before sending. An enabled reply state with empty content fails with
        // ServerException 100, and so does a request that cannot be serialized. A success re-reads
        // the settings through getUserMessageReply.
        return Observable.create(new ObservableOnSubscribe<Map<String, Object>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                        if (userMessageReplyRequest == null) {
                            emitter.onError(new ServerException(100, "参数错误"));
                        } else if (!TextUtils.isEmpty(userMessageReplyRequest.getReplyState())
                                && ConvertUtil.stringToBoolean(userMessageReplyRequest.getReplyState())
                                && TextUtils.isEmpty(userMessageReplyRequest.getReplyContent())) {
                            emitter.onError(new ServerException(100, "回复内容不能为空"));
                        } else {
                            Map<String, Object> params = GsonUtils.changeGsonToMap(GsonUtils.toJson(userMessageReplyRequest));
                            if (params == null) {
                                emitter.onError(new ServerException(100, "参数错误"));
                            } else {
                                emitter.onNext(params);
                                emitter.onComplete();
                            }
                        }
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Map<String, Object> params) throws Exception {
                        return RetrofitClient.create(UserApi.class)
                                .updateUserMessageReply(params);
                    }
                })
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends UserSettings>>() {
                    @Override
                    public ObservableSource<UserSettings> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isSuccess()) {
                            return getUserMessageReply();
                        }
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                });
    }

    /**
     * 获取用户回复设置信息
     * @return
     */
    public static Observable<UserSettings> getUserMessageReply() {
        // Maps the server's reply settings onto the UserSettings row of the user id carried in the
        // data, and saves it. Without data, the settings from getUserSettings(null) are returned
        // unsaved.
        return RetrofitClient.create(UserApi.class)
                .getUserMessageReply()
                .map(new Function<BaseResponse<UserMessageReply>, UserSettings>() {
                    @Override
                    public UserSettings apply(BaseResponse<UserMessageReply> userMessageReplyBaseResponse) throws Exception {
                        if (userMessageReplyBaseResponse.isSuccess()) {
                            UserMessageReply userMessageReply = userMessageReplyBaseResponse.getData();
                            UserSettings userSettings = null;
                            if (userMessageReply != null) {
                                String userId = userMessageReply.getUserId();
                                userSettings = ProfileManager.getInstance().getUserSettings(userId);
                                //上线后自动回复
                                userSettings.setAutoReplyWhenOffline(ConvertUtil.stringToBoolean(userMessageReply.getStatus()));
                                //自动回复内容
                                userSettings.setReplyContent(userMessageReply.getStationBackMsg());
                                //是否送微信名片，0否，1是
                                userSettings.setReplySendWeChatCard(ConvertUtil.stringToBoolean(userMessageReply.getSendWechatStatus()));
                                //自动回复审核状态 1：通过 2：审核中，3：不通过
                                userSettings.setAutoReplyApprovalStatus(userMessageReply.getAuditStatus());
                                DataBasePresenter.getInstance().insertOrReplace(userSettings);
                            } else {
                                //没有获取到
                                userSettings = ProfileManager.getInstance().getUserSettings(null);
                            }
                            return userSettings;
                        }
                        throw new ServerException(userMessageReplyBaseResponse.getCode(), userMessageReplyBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 获取用户推送通知设置信息
     * @return
     */
    public static Observable<UserSettings> getUserPushSetting() {
        // Same pattern as getUserMessageReply for push switches: the server's int flags become
        // booleans and the row is saved. Missing data returns unsaved settings.
        return RetrofitClient.create(UserApi.class)
                .getUserPushSetting()
                .map(new Function<BaseResponse<UserPushSetting>, UserSettings>() {
                    @Override
                    public UserSettings apply(BaseResponse<UserPushSetting> userMessageReplyBaseResponse) throws Exception {
                        if (userMessageReplyBaseResponse.isSuccess()) {
                            UserPushSetting userPushSetting = userMessageReplyBaseResponse.getData();
                            UserSettings userSettings;
                            if (userPushSetting != null) {
                                String userId = userPushSetting.getUserId();
                                userSettings = ProfileManager.getInstance().getUserSettings(userId);
                                //关注提醒,0：关闭，1：开启（开关状态）
                                userSettings.setAttePushNotify(ConvertUtil.intToBoolean(userPushSetting.getAttePushStatus()));
                                //喜欢提醒,0：关闭，1：开启（开关状态）
                                userSettings.setBeLikeNotify(ConvertUtil.intToBoolean(userPushSetting.getLikePushStatus()));
                                //查看我提醒,0：关闭，1：开启（开关状态）
                                userSettings.setViewMeNotify(ConvertUtil.intToBoolean(userPushSetting.getViewPushStatus()));
                                //显示消息详情,1：开启（开关状态）
                                userSettings.setShowMessageDetail(ConvertUtil.intToBoolean(userPushSetting.getDetailPushStatus()));
                                //个性化推荐,0：关闭，1：开启（开关状态）
                                userSettings.setPersonalizedRecommendation(ConvertUtil.intToBoolean(userPushSetting.getPersonalizedRecommendation()));
                                DataBasePresenter.getInstance().insertOrReplace(userSettings);
                            } else {
                                //没有获取到
                                userSettings = ProfileManager.getInstance().getUserSettings(null);
                            }
                            return userSettings;
                        }
                        throw new ServerException(userMessageReplyBaseResponse.getCode(), userMessageReplyBaseResponse.getMsg());
                    }
                });
    }



    /**
     * Picks the first active offer, trying the new-user gift, then the first-pay gift, then the
     * renewal gift. An offer counts as active when its expiry is later than the bag's reported
     * time and its pay count is 0. Example: new-user gift expired, first-pay expiry 500 with time
     * 400 and pay count 0 gives "first_pay_gift". When none qualifies, null is stored, which
     * clears the previous offer.
     */
    public static Observable<BaseResponse<NewcommerGiftBag>> getNewcommerGiftBag() {
        return RetrofitClient.create(UserApi.class)
                .getNewcommerGiftBag()
                .map(new Function<BaseResponse<NewcommerGiftBag>, BaseResponse<NewcommerGiftBag>>() {
                    @Override
                    public BaseResponse<NewcommerGiftBag> apply(BaseResponse<NewcommerGiftBag> newcommerGiftBagBaseResponse) throws Exception {
                        if (newcommerGiftBagBaseResponse.isSuccess()) {
                            NewcommerGiftBag newcommerGiftBag = newcommerGiftBagBaseResponse.getData();
                            long nowTime = newcommerGiftBag.getTime();
                            OfferData newUserGift = newcommerGiftBag.getNewUserGift();
                            OfferData firstPayGift = newcommerGiftBag.getFirstPayGift();
                            OfferData renewalPayGift = newcommerGiftBag.getRenewalPayGift();
                            OfferData offerData = null;
                            if (newUserGift != null && newUserGift.getExpireTime() > nowTime && newUserGift.getPayCount() == 0) {
                                offerData = newcommerGiftBag.getNewUserGift();
                                offerData.setType("new_user_gift");
                            } else if (firstPayGift != null && firstPayGift.getExpireTime() > nowTime && firstPayGift.getPayCount() == 0) {
                                offerData = newcommerGiftBag.getFirstPayGift();
                                offerData.setType("first_pay_gift");
                            } else if (renewalPayGift != null && renewalPayGift.getExpireTime() > nowTime && renewalPayGift.getPayCount() == 0) {
                                offerData = newcommerGiftBag.getRenewalPayGift();
                                offerData.setType("renewal_pay_gift");
                            }
                            ProfileManager.getInstance().setOfferData(offerData);
                            return newcommerGiftBagBaseResponse;
                        }
                        throw new ServerException(newcommerGiftBagBaseResponse.getCode(), newcommerGiftBagBaseResponse.getMsg());
                    }
                });
    }


    /**
     * 获取举报理由
     *
     * @return
     */
    public static Observable<BaseResponse<Map<String, List<String>>>> getReportReasonList() {
        // Plain pass-through to ReportApi; the response is not checked.
        return RetrofitClient.create(ReportApi.class)
                .getReportReasonList();
    }


    /**
     * 举报用户
     *
     * @param toUserId   被举报用户id
     * @param dynamicId  被举报动态id
     * @param reasonType 举报理由
     * @param imgList    图片资源
     * @param remark     备注
     * @return
     */
    public static Observable<BaseResponse<Object>> reportUser(String toUserId, String dynamicId, String reasonType, String imgList, String remark) {
        // Every field is sent even when null, so the server receives explicit nulls for an absent
        // dynamic id or images.
        Map<String, Object> params = new HashMap<>();
        params.put("to_user_id", toUserId);
        params.put("dynamic_id", dynamicId);
        params.put("reason_type", reasonType);
        params.put("img_list", imgList);
        params.put("remark", remark);

        return RetrofitClient.create(ReportApi.class)
                .reportUser(params);
    }


    /**
     * 提交意见反馈
     *
     * @param remark  意见内容
     * @param imgList 图片
     * @return
     */
    public static Observable<BaseResponse<Object>> submitSuggest(String remark, String imgList) {
        // Both fields are sent as given; the response is not checked.
        Map<String, Object> params = new HashMap<>();
        params.put("remark", remark);
        params.put("img_list", imgList);

        return RetrofitClient.create(ReportApi.class)
                .submitSuggest(params);
    }

    /**
     * 上报app事件
     * @param event
     * @return
     */
    public static Observable<BaseResponse<Object>> reportAppEvent(String event) {
        // The event name is forwarded unchanged; the response is not checked.
        Map<String, Object> params = new HashMap<>();
        params.put("event", event);
        return RetrofitClient.create(ReportApi.class)
                .reportAppEvent(params);
    }

}
