/*
 * Shared view model that starts backend requests built by ApiManager and turns each result into
 * LiveData events for the screens that observe it. Every request goes through
 * HttpRxObservable.transformation with the view model's lifecycle model, and an HttpRxObserver's
 * onStart, onSuccess, onError and onFinish callbacks show or dismiss loading dialogs and publish
 * results. Most results go to the shared dataWarpLiveData, where each DataWrap carries an endpoint
 * tag string and an extra-data payload, so one observer can route many responses by tag; some
 * flows use their own LiveData fields or LiveEventBus keys instead. Several actions first pass
 * checkPermission, which requires female certification and optionally VIP status, raising
 * needCertification or showVipDialogData when a check fails. Location results arrive through a
 * listener registered in onCreate and removed in onDestroy, and two static helpers look up the
 * instance attached to an activity or fragment.
 */
package com.belnetec.common.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.ListData;
import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.baselibrary.entity.UnRead;
import com.belnetec.baselibrary.entity.UnlockUserInfo;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.appconfig.WechatPublicAccount;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.UserDetailBehavior;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UpdateHttpUtil;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.CertificationInfoDao;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.base.BaseMvvmFragment;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.BaseValue;
import com.belnetec.devpkg.event.PublicMutableLiveData;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.IOUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.MessageWrap;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.location.MyLocationListener;
import com.belnetec.onekeylogin.AuthenticationCallback;
import com.belnetec.onekeylogin.MyOneKeyLoginManager;
import com.belnetec.picture.lib.MeOnResultCallbackListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.widget.ImageHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance is shared by many screens, and they tell responses on the shared dataWarpLiveData
 * apart only by tag. When adding a request, pick a tag no other method here posts to that field,
 * or observers will act on the wrong payload.
 */
public class Week8ViewModel extends BaseViewModel {

    /**
     * 定位回调
     */
    public MutableLiveData<LocationInfo> locationLiveData = new MutableLiveData<>();
    /**
     * 当前用户信息
     */
    public MutableLiveData<AppAccount> selfLiveData = new MutableLiveData<>();
    /**
     * updateUserAvatar posts the same UploadWrapResult object up to three times: upload state 1
     * from onStart, then 3 on success or 4 on failure. Observers should read the state field on
     * each change rather than rely on getting a new object.
     */
    public MutableLiveData<UploadWrapResult> updateAvatarData = new MutableLiveData<>();
    /**
     * 备注用户名
     */
    public MutableLiveData<Pair<Boolean, Map<String, Object>>> editNotesData = new MutableLiveData<>();
    /**
     * 动态集合的数据
     */
    public PublicMutableLiveData<PageData<DynamicBean>> dynaMicPageData = new PublicMutableLiveData<>();
    /**
     * 通用请求结果
     */
    public MutableLiveData<DataWrap> dataWarpLiveData = new MutableLiveData<>();
    /**
     * Filled only by checkEnableDynamic under the tag "api/checkAddDynamicStatus". A success wrap
     * holds the server data and a failure wrap holds the ApiException, and in both cases the extra
     * data is an empty string.
     */
    public MutableLiveData<DataWrap> verificationDynamicTimes = new MutableLiveData<>();
    /**
     * 客服
     */
    public MutableLiveData<DataWrap> customerServiceData = new MutableLiveData<>();
    /**
     * 网页客服
     */
    public MutableLiveData<String> webCustomerServiceData = new MutableLiveData<>();

    /**
     * 看他
     */
    public MutableLiveData<DataWrap> lookData = new MutableLiveData<>();

    public MutableLiveData<Pair<String, String>> cityChangeData = new MutableLiveData<>();
    /**
     * 关注和粉丝数据获取
     */
    public MutableLiveData<PageData<AppAccount>> followsAndFansData = new MutableLiveData<>();
    /**
     * 单个用户的请求
     */
    public MutableLiveData<AppAccount> userLiveData = new MutableLiveData<>();
    /**
     * 关注
     */
    public MutableLiveData<String> focusLiveData = new MutableLiveData<>();
    /**
     * Set to the id of the user just unfollowed, and only after the request succeeds.
     * unFocusToUser overrides no onError, so a failed unfollow never reaches this field.
     */
    public MutableLiveData<String> unFocusLiveData = new MutableLiveData<>();
    /**
     * Written by unlockUser. The tag depends on the unlock type, and the extra data is a Pair of
     * the target user id and the scene type, so observers can match the result to the row or
     * screen that asked for it.
     */
    public MutableLiveData<DataWrap> unlockUserData = new MutableLiveData<>();
    /**
     * 压缩图片
     */
    public SingleLiveEvent<List<LocalMedia>> compressImageData = new SingleLiveEvent<>();
    /**
     * A payload-free event raised by checkPermission when the current user fails the female
     * certification check. checkPermission picks setValue or postValue by thread, so the event can
     * be raised from background threads too.
     */
    public SingleLiveEvent<Void> needCertification = new SingleLiveEvent<>();
    public SingleLiveEvent<String[]> permissionData = new SingleLiveEvent<>();
    /**
     * 认证信息
     */
    public MutableLiveData<DataWrap<CertificationInfo>> certificationData = new MutableLiveData<>();

    //显示底部弹窗
    public SingleLiveEvent<DataWrap<AppAccount>> operateData = new SingleLiveEvent<>();
    /**
     * Posted by showVipDialog. The data is the account shown in the dialog and the extra data is
     * the integer from getVipPosition for the scene key.
     */
    public SingleLiveEvent<DataWrap<AppAccount>> showVipDialogData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> openVipData = new SingleLiveEvent<>();
    public SingleLiveEvent<Pair<Wallet,Integer>> eCoinsData = new SingleLiveEvent<>();

    public SingleLiveEvent<CustomConversation> conversationItemClickData = new SingleLiveEvent<>();
    public SingleLiveEvent<UserDetailBehavior> showUserInfoDialogData = new SingleLiveEvent<>();
    /**
     * Receives the phone number once sendVCode or startAuthentication succeeds, so the observing
     * screen can start its code-entry step for that number.
     */
    public SingleLiveEvent<String> sendVCodeLiveData = new SingleLiveEvent<>();
    /**
     * Counterpart of sendVCodeLiveData. It receives the same phone number when the send request or
     * the fallback chain in startAuthentication fails.
     */
    public SingleLiveEvent<String> sendVCodeFailLiveData = new SingleLiveEvent<>();
    /**
     * Holds the phone number after nativeAuthentication succeeds, or null after it fails, so
     * observers must null-check to tell the two outcomes apart.
     */
    public SingleLiveEvent<String> nativeAuthenticationLiveData = new SingleLiveEvent<>();
    /**
     * selectGender posts the gender as a decimal string, for example 2 becomes "2", from both
     * onSuccess and onError. The value alone therefore does not tell an observer whether the
     * server accepted it.
     */
    public SingleLiveEvent<String> selectGenderLiveData = new SingleLiveEvent<>();
    /**
     * upLoadPic reuses one UploadWrapResult per call with resource type 1 and moves it through
     * states 1, 3 and 4, just as updateAvatarData does for avatars with resource type 0.
     */
    public MutableLiveData<UploadWrapResult> uploadResultLiveData = new MutableLiveData<>();
    /**
     * The data is the server's receive_status parsed as an integer, or -1 when the key is missing.
     * The extra data echoes the caller's scene type so several share prompts can share this field.
     */
    public MutableLiveData<DataWrap<Integer>> shareReceiveData = new MutableLiveData<>();


    public Week8ViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Finds this view model for views or helpers that only hold a Context. It returns null unless
     * the context resolves to a BaseMvvmActivity that is not destroyed and whose view model is a
     * Week8ViewModel, so every caller has to handle null.
     */
    public static Week8ViewModel getWeek8ViewModel(Context context) {
        Week8ViewModel viewModel = null;
        Activity activity = ContextUtil.getActivity(context);
        // The isDestroyed check keeps callers from getting a view model whose owner activity has
        // already gone through its destroy step.
        if (activity instanceof BaseMvvmActivity && !activity.isDestroyed()) {
            BaseMvvmActivity baseMvvmActivity = (BaseMvvmActivity) activity;
            if (baseMvvmActivity.getViewModel() instanceof Week8ViewModel) {
                viewModel = (Week8ViewModel) baseMvvmActivity.getViewModel();
            }
        }
        return viewModel;
    }

    /**
     * Fragment counterpart of the context lookup. It tries BaseMvvmFragment,
     * BaseFullBottomSheetFragment and BaseDialogFragment in that order and returns null for any
     * other fragment type or view model type. Unlike the activity version, it does not check
     * whether the owner is destroyed.
     */
    public static Week8ViewModel getWeek8ViewModel(Fragment fragment) {
        Week8ViewModel viewModel = null;
        if (fragment instanceof BaseMvvmFragment) {
            BaseMvvmFragment baseMvvmFragment = (BaseMvvmFragment) fragment;
            if (baseMvvmFragment.getViewModel() instanceof Week8ViewModel) {
                viewModel = (Week8ViewModel) baseMvvmFragment.getViewModel();
            }
        } else if (fragment instanceof BaseFullBottomSheetFragment) {
            BaseFullBottomSheetFragment baseFullBottomSheetFragment = (BaseFullBottomSheetFragment) fragment;
            if (baseFullBottomSheetFragment.getViewModel() instanceof Week8ViewModel) {
                viewModel = (Week8ViewModel) baseFullBottomSheetFragment.getViewModel();
            }
        } else if (fragment instanceof BaseDialogFragment) {
            BaseDialogFragment baseDialogFragment = (BaseDialogFragment) fragment;
            if (baseDialogFragment.getViewModel() instanceof Week8ViewModel) {
                viewModel = (Week8ViewModel) baseDialogFragment.getViewModel();
            }
        }
        return viewModel;
    }


    /**
     * Returns the cached profile from ProfileManager, or a freshly built empty AppAccount when
     * none is cached. Callers therefore never get null, but with no logged-in profile they read
     * default field values.
     */
    public AppAccount getSelfInfo() {
        AppAccount appAccount = ProfileManager.getInstance().getUserModel();
        if (appAccount == null) {
            appAccount = new AppAccount();
        }
        return appAccount;
    }


    /**
     * Asks the server whether the user may post a new dynamic. The analytics event is recorded
     * first, then the local certification check runs, and only after that the network request. The
     * answer lands in verificationDynamicTimes.
     */
    public void checkEnableDynamic() {
        // The analytics event goes to the current foreground activity and carries the server clock
        // formatted as date and time, not the device clock.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_post_news", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));

        // Passing false means only certification is checked here, with no VIP requirement. If it
        // fails, needCertification has already been raised and no request is sent.
        if (!checkPermission(false)) {
            return;
        }

        Observable<BaseResponse<Object>> observable = ApiManager.checkEnableDynamic();
        // This is the request pattern used throughout the class: an empty anonymous
        // HttpRxObservable wraps the ApiManager observable together with getLifecycleModel(), and
        // the HttpRxObserver callbacks handle dialogs and publishing.
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        verificationDynamicTimes.setValue(DataWrap.create(true, data.getData()).setTag("api/checkAddDynamicStatus").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Error code 1 from this endpoint leads to a VIP check for the scene key
                        // "更多动态". The gender filter of -1 lets the VIP dialog appear for any
                        // gender whenever the user is not VIP. The error is still posted to
                        // verificationDynamicTimes after that.
                        if (e.getCode() == 1) {
                            checkVip(getSelfInfo(), "更多动态", -1, true);
                        }
                        verificationDynamicTimes.setValue(DataWrap.create(e).setTag("api/checkAddDynamicStatus").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }


    /**
     * Checks for an app update with UpdateAppManager, using UpdateHttpUtil bound to this lifecycle
     * model to POST to the host from UrlUtil with no extra parameters. When callback is null, a
     * default callback parses the server JSON and shows the library's update dialog whenever an
     * update is reported.
     */
    public void allenVersionChecker(Activity activity, boolean promptEveryTime, UpdateCallback callback) {
        UpdateAppManager updateAppManager = new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(activity)
                .setHttpManager(new UpdateHttpUtil(getLifecycleModel()))
                //更新地址
                .setUpdateUrl(UrlUtil.getHost())
                //使用post请求
                .setPost(true)
                .setParams(null)
                //下载时不隐藏更新弹窗
                .hideDialogOnDownloading(false)
                //更新弹窗的主题色
                .setThemeColor(0xFFFFAC5D).build();

        // A caller-supplied callback replaces all the parsing and dialog logic below, so such a
        // callback must build its own UpdateAppBean.
        if (callback == null) {
            callback = new UpdateCallback() {

                /**
                 * 把后端返回的json转换成UpdateAppBean
                 *
                 * @param json 后端返回的json
                 * @return UpdateAppBean
                 */
                @Override
                protected UpdateAppBean parseJson(String json) {
                    // If the JSON does not parse into a CheckUpdateBean, this bean goes back with
                    // none of the fields below set.
                    UpdateAppBean updateAppBean = new UpdateAppBean();
                    CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                    if (checkUpdateBean != null) {

                        // uploadState is the server's "has update" flag converted from its string
                        // form by ConvertUtil.
                        boolean uploadState = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());

                        //在首个页面时只提示强制更新
                        if (PackageUtils.isFirstActivity(activity)) {
                            // On the first activity, only forced updates are offered. For example,
                            // mustStatus 0 sets uploadState to false, so the bean reports "No" and
                            // no dialog appears. mustStatus 1 keeps the server's flag.
                            if (checkUpdateBean.getMustStatus() != 1) {
                                uploadState = false;
                            }
                        }

                        // The update library takes the yes/no flag as the strings "Yes" and "No".
                        // Forced mode is set only when mustStatus equals 1.
                        updateAppBean
                                //是否每次都提示
                                .setPromptEveryTime(promptEveryTime)
                                //是否有新版本
                                .setUpdate(uploadState ? "Yes" : "No")
                                //新版本的版本号
                                .setNewVersion(checkUpdateBean.getAppCode())
                                //新版本的下载地址
                                .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                //设置dialog的按钮文字
                                .setUpdateButtonText("立即体验")
                                //更新内容
                                .setUpdateLog(checkUpdateBean.getVersionDescribe())
                                //设置是否强制更新
                                .setConstraint(checkUpdateBean.getMustStatus() == 1);
                    }
                    return updateAppBean;
                }

                @Override
                protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                    // The default handling for a reported update is to show the library's dialog
                    // fragment straight away. The no-update, before and after hooks do nothing.
                    updateAppManager.showDialogFragment();
                }

                @Override
                protected void onError(String e) {
                    super.onError(e);
                }

                @Override
                public void noNewApp() {
                }

                @Override
                public void onBefore() {
                }

                @Override
                public void onAfter() {
                }
            };
        }
        // This starts the request. The chosen callback's parseJson runs on the response and
        // decides whether hasNewApp or noNewApp follows.
        updateAppManager.checkNewApp(callback);
    }


    /**
     * Compresses the picked media through ImageHelper and then posts to compressImageData. A null
     * list shows a toast and returns without touching the picture-selector configuration.
     */
    public void compressToLuban(Context context, ArrayList<LocalMedia> result, PictureSelectionConfig config) {
        if (result == null) {
            ToastUtils.show(context, true, "没有选择文件");
            return;
        }
        // These settings live on the picture selector's shared PictureSelectionConfig singleton
        // and ImageHelper's engines. Each call resets the sandbox flag and recreates the sandbox
        // and compression engines for every later compression as well.
        PictureSelectionConfig.getInstance().isSandboxFileEngine = true;
        ImageHelper.createSandboxFileEngine();
        ImageHelper.createCompressEngine();
        // onResultCallListener is a static field, so each call replaces the listener from any
        // earlier call. The new listener has to be installed before compress starts so that it
        // receives the result.
        PictureSelectionConfig.onResultCallListener = new MeOnResultCallbackListener(context, getLifecycleModel(), new HttpRxObserver<ArrayList<LocalMedia>>() {
            @Override
            public void onSuccess(ArrayList<LocalMedia> list) {
                if (compressImageData != null) {
                    // postValue lets this callback fire from any thread and still reach
                    // compressImageData observers on the main thread.
                    compressImageData.postValue(result);
                }
            }
        });
        new ImageHelper(context).compress(result);
    }

    /**
     * 读取本地Json文件
     *
     * @param context Context对象
     * @param rawId   资源id
     */
    public <T> void readJson(Context context, int rawId, @Nullable Observer<String> observer) {
        // Reads a raw resource as text off the main thread and delivers it to the observer on the
        // main thread. A null context is reported as ApiException code 100, and a null observer is
        // replaced with a no-op one. The type parameter T is not used.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Context appContext = context;
                if (appContext != null) {
                    InputStream is = appContext.getResources().openRawResource(rawId);
                    BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(is));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    // readLine removes line endings and nothing is put back, so lines are joined
                    // with no separator. For example, a file with the lines "{" and "}" gives
                    // "{}".
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    // The reader is closed before its underlying stream, and both closes are
                    // quiet. If readLine throws, these closes are skipped and the exception goes
                    // to the observer as an error.
                    IOUtils.closeQuietly(bufferedReader);
                    IOUtils.closeQuietly(is);
                    emitter.onNext(stringBuilder.toString());
                    emitter.onComplete();
                } else {
                    // Without a context the raw resource cannot be opened, so the stream ends with
                    // an error instead of an empty string.
                    emitter.onError(new ApiException(100, "上下文为空"));
                }
            }
        }).compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(observer == null ? new HttpRxObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }
                }: observer);
    }


    /**
     * Sends the chosen gender to the server, optionally behind a loading dialog, and reports the
     * gender through selectGenderLiveData on success and on failure alike.
     */
    public void selectGender(int gender , boolean showLoading) {
        Observable<BaseResponse<Object>> observable = ApiManager.selectGender(gender);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        selectGenderLiveData.setValue(gender + "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // onError does not call super.onError here, unlike most observers in this
                        // class, so the base class's error handling is skipped for this request.
                        selectGenderLiveData.setValue(gender + "");
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * Loads the current user's certification info. On failure it falls back to the copy stored in
     * the local database, so observers may get a failure wrap that still carries data.
     */
    public void getUserAuditInfo() {
        Observable<BaseResponse<CertificationInfo>> observable = ApiManager.getCertificationInfo();
        new HttpRxObservable<BaseResponse<CertificationInfo>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<CertificationInfo> data) {
                        certificationData.setValue(DataWrap.create(true, data.getData()).setTag("api/getUserCertInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppAccount appAccount = getSelfInfo();
                        // The local lookup is keyed on the profile's user id. If no profile is
                        // cached, getSelfInfo returns an empty account and the query uses its
                        // default id.
                        CertificationInfo certificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(appAccount.getUserId()));
                        // The wrap holds both the exception and the database copy, which may be
                        // null, under the same tag as the success case.
                        certificationData.setValue(DataWrap.create(e).setData(certificationInfo).setTag("api/getUserCertInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * 获取客服信息
     */
    public void getKfUserInfo() {
        // Fetches the customer-service account and publishes it to customerServiceData under the
        // tag "api/getKfUserInfo".
        Observable<BaseResponse<AppAccount>> observable = ApiManager.getKfUserInfo();
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        AppAccount appAccount = data.getData();
                        // A missing account is replaced with an empty AppAccount, so a success
                        // wrap on customerServiceData never carries null data.
                        if (appAccount == null) {
                            appAccount = new AppAccount();
                        }
                        customerServiceData.setValue(DataWrap.create(true, appAccount).setTag("api/getKfUserInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        customerServiceData.setValue(DataWrap.create(e).setTag("api/getKfUserInfo").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Fetches the web customer-service address from a string map and publishes it to
     * webCustomerServiceData. The value is null when the key is absent or the request fails.
     */
    public void getWebKfInfo() {
        Observable<BaseResponse<Map<String,String>>> observable = ApiManager.getWebKfInfo();
        new HttpRxObservable<BaseResponse<Map<String,String>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Map<String,String>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> data) {
                        String webKfUrl = null;
                        // The map from getData() is used without a null check. Only the key
                        // "web_kf_url" is read, and any other entries are ignored.
                        if (data.getData().containsKey("web_kf_url")) {
                            webKfUrl = data.getData().get("web_kf_url");
                        }
                        webCustomerServiceData.setValue(webKfUrl);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        webCustomerServiceData.setValue(null);

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Loads the recommended-message user list into dataWarpLiveData under the tag
     * "api/getRecommendMsgUserList". The list can be null if the server sent no data.
     */
    public void getRecommendMsgUserList() {
        Observable<BaseResponse<List<AppAccount>>> observable = ApiManager.getRecommendMsgUserList();
        new HttpRxObservable<BaseResponse<List<AppAccount>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<AppAccount>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getRecommendMsgUserList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRecommendMsgUserList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * 根据推荐列表请求
     */
    public void getRecommendLikeUserList(boolean forceRefresh) {
        // forceRefresh is passed straight to ApiManager. The result shares dataWarpLiveData with
        // the other list calls and is told apart by the tag "api/getRecommendLikeUserList".
        Observable<BaseResponse<List<AppAccount>>> observable = ApiManager.getRecommendLikeUserList(forceRefresh);
        new HttpRxObservable<BaseResponse<List<AppAccount>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<AppAccount>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getRecommendLikeUserList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRecommendLikeUserList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }


    /**
     * 一键招呼
     *
     * @param greetContent 打招呼的内容
     * @param showLoading  是否展示loading 弹窗
     */
    public void onekeyGreetUser(String greetContent, boolean isVipsUser, boolean showLoading) {
        // The analytics event is recorded before the request starts, so it counts attempts,
        // including ones that later fail.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "onekey_say_hello", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));

        // isVipsUser is sent to the API as is. No local checkPermission runs first, unlike the
        // like, unlock and focus actions.
        Observable<BaseResponse<Object>> observable = ApiManager.onekeyGreetUser(greetContent,isVipsUser);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData())
                                .setTag("api/greetToUsers").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/greetToUsers").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });

    }

    /**
     * 批量喜欢用户和动态
     *
     * @param ids         要喜欢的id
     * @param showLoading 是否展示loading 弹窗
     */
    public void likeUsersAndLikeDynamics(String[] ids, boolean showLoading) {
        // Sends all the ids in one request. Success and failure are published under the tag
        // "api/likeUsersAndLikeDynamics" with an empty extra value.
        Observable<BaseResponse<Object>> observable = ApiManager.likeUsersAndLikeDynamics(ids);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/likeUsersAndLikeDynamics").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/likeUsersAndLikeDynamics").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });

    }


    /**
     * 用户说明
     */
    public void getRuleTxt(final String key, @Nullable HttpRxObserver<RuleTxt> rxObserver) {
        // Resolves a rule text for a key, using the cached app config when it has one and
        // otherwise fetching the app config again. The chain emits either a RuleTxt or a marker
        // string, flatMap turns the marker into a network call, and the last map reduces every
        // path to one RuleTxt or a ServerException.
        Observable<RuleTxt> observable = Observable.just(key == null ? "" : key)
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String s) throws Exception {
                        // A null key was already turned into an empty string, so null and "" both
                        // fail here with ServerException code 1, before any cache or network
                        // access.
                        if (TextUtils.isEmpty(s)) {
                            throw new ServerException(1, "key不能为空");
                        }
                        RuleTxt ruleTxt = null;
                        // The cache can be missing, or can lack the key. For example, with key "x"
                        // and no cached container, ruleTxt stays null and the key string moves on
                        // to trigger a network fetch.
                        AppConfigContainer appConfigContainer = ProfileManager.getInstance()
                                .getAppConfigContainer();
                        if (appConfigContainer != null) {
                            ruleTxt = appConfigContainer.getRuleTxt(key);
                        }
                        if (ruleTxt != null) {
                            return ruleTxt;
                        }
                        // Returning the key string instead of a RuleTxt tells the flatMap below to
                        // fetch the config. The key is also captured by the final map, which uses
                        // it for the lookup.
                        return s;
                    }
                }).flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object value) throws Exception {
                        if (value instanceof RuleTxt) {
                            return Observable.just(value);
                        } else if (value instanceof String) {
                            // A fresh config request runs only on a cache miss. The response is
                            // not stored anywhere here; it is only searched for the key.
                            return ApiManager.getAppConfig();
                        }
                        throw new ServerException(1, "类型错误");
                    }
                }).map(new Function<Object, RuleTxt>() {
                    @Override
                    public RuleTxt apply(Object value) throws Exception {
                        if (value instanceof RuleTxt) {
                            return (RuleTxt) value;
                        }
                        if (value instanceof BaseResponse) {
                            BaseResponse<AppConfigContainer> baseResponse = (BaseResponse<AppConfigContainer>) value;
                            // Only a successful response is searched. If it holds no entry for the
                            // key, a ServerException is raised, so an empty config counts as a
                            // failure.
                            if (baseResponse.isSuccess()) {
                                RuleTxt result = null;
                                AppConfigContainer appConfigContainer = baseResponse.getData();
                                if (appConfigContainer != null) {
                                    result = appConfigContainer.getRuleTxt(key);
                                }
                                if (result == null) {
                                    throw new ServerException(1, "获取失败");
                                }

                                return result;
                            }
                            // A failed config response is turned into a ServerException carrying
                            // the server's own code and message, so the observer sees the real
                            // failure reason.
                            throw new ServerException(baseResponse.getCode(), baseResponse.getMsg());
                        }
                        throw new ServerException(1,"11");
                    }
                });

        new HttpRxObservable<RuleTxt>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(rxObserver == null ? new HttpRxObserver<RuleTxt>() {
                    @Override
                    public void onSuccess(RuleTxt data) {

                    }
                } : rxObserver);
    }


    /**
     * Fetches the wallet and notifies the whole app through the LiveEventBus key
     * "MY_WALLET_CHANGE" as well as this view model's dataWarpLiveData. The position argument and
     * the constant true are passed to ApiManager unchanged.
     */
    public void getUserWallet(int position) {
        Observable<BaseResponse<Wallet>> observable = ApiManager.getUserWallet(position, true);
        new HttpRxObservable<BaseResponse<Wallet>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Wallet>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Wallet> data) {
                        // The bus post comes first, so other screens holding wallet views update
                        // even when no observer is attached to this view model.
                        LiveEventBus.get("MY_WALLET_CHANGE", Wallet.class).post(data.getData());
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getUserWallet").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserWallet").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Pages through the users who viewed this user. pageNum and pageSize go to the API unchanged,
     * and the PageData is published under the tag "api/getLookMeUser" without any merging here.
     */
    public void getLookMeUsers(final int pageNum, final int pageSize) {
        Observable<BaseResponse<PageData<AppAccount>>> observable = ApiManager.getLookMeUsers(pageNum, pageSize);
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getLookMeUser").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getLookMeUser").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * 获取自己的详细信息
     */
    public void getSelfDetails() {
        // Refreshes the current user's account into selfLiveData using postValue. A failure posts
        // null, and observers must treat null as a failed refresh.
        Observable<BaseResponse<AppAccount>> observable = ApiManager.getSelfInfo();
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        AppAccount appAccount = data.getData();
                        selfLiveData.postValue(appAccount);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // onError does not call super.onError here, so failures come out only as
                        // the null value.
                        selfLiveData.postValue(null);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }


    /**
     * 更新用户头像
     *
     * @param uploadTag  tag 用于标记当前上传实例
     * @param uploadPath 头像地址
     * @param showLoading 是否显示加载框
     * */
    public void updateUserAvatar(String uploadTag, String uploadPath, boolean showLoading) {
        // Replaces the user's avatar with the given path and reports progress through
        // updateAvatarData as upload states 1, 3 and 4. uploadTag lets observers match updates to
        // the call that started them.
        Observable<BaseResponse<List<UserResource>>> observable = ApiManager.updateUserAvatar(uploadPath);
        new HttpRxObservable<BaseResponse<List<UserResource>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<UserResource>>>() {
                    // One result object per request is shared by all of its callbacks, so state,
                    // result and exception build up on the same instance across the posts.
                    final UploadWrapResult uploadWrapResult = new UploadWrapResult();
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }

                        // The original tag is set only when uploadPath names an existing regular
                        // file. A remote URL or a missing file leaves it null, so observers can
                        // tell local uploads from others.
                        String originalTag = null;
                        if (!TextUtils.isEmpty(uploadPath)) {
                            File file = new File(uploadPath);
                            if (file.exists() && file.isFile()) {
                                originalTag = uploadPath;
                            }
                        }

                        uploadWrapResult.setUploadTag(uploadTag);
                        // Resource type 0 marks avatar uploads, while upLoadPic uses 1, so a
                        // shared observer can separate the two.
                        uploadWrapResult.setResourceType(0);
                        uploadWrapResult.setUploadState(1);
                        uploadWrapResult.setUploadSceneType("avatar");
                        uploadWrapResult.setOriginalTag(originalTag);
                        updateAvatarData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<UserResource>> data) {
                        List<UserResource> userResources = data.getData();
                        // State 3 is set even when the server returns no resources. In that case
                        // the upload result and resource id stay unset.
                        uploadWrapResult.setUploadState(3);

                        if (userResources != null && userResources.size() > 0) {
                            // Only the first returned resource is used. Its URL and match score
                            // are copied into a new UploadResult marked with self status 1, and
                            // its id is stored as a string.
                            UserResource userResource = userResources.get(0);
                            UploadResult uploadResult = new UploadResult();
                            uploadResult.setSelfStatus(1);
                            uploadResult.setUrl(userResource.getResourceUrl());
                            uploadResult.setMatchScore(userResource.getMatchScore());

                            uploadWrapResult.setUploadResult(uploadResult);
                            uploadWrapResult.setResourceId(userResource.getId() + "");
                        }
                        updateAvatarData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // State 4 goes with the exception, so observers can show the failure for
                        // the matching uploadTag.
                        uploadWrapResult.setUploadState(4);
                        uploadWrapResult.setApiException(e);
                        updateAvatarData.setValue(uploadWrapResult);

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * Loads the banner list for the dynamics page into dataWarpLiveData under the tag
     * "api/getBannerList".
     */
    public void getDynamicBanner() {
        Observable<BaseResponse<List<CommonBannerBean>>> observable = ApiManager.getBannerList();
        new HttpRxObservable<BaseResponse<List<CommonBannerBean>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<CommonBannerBean>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CommonBannerBean>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getBannerList").setExaData(""));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getBannerList").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }


    /**
     * Loads the public-account info into dataWarpLiveData under the tag "api/getPublicWechat".
     */
    public void getWechatPublicAccount() {
        Observable<BaseResponse<WechatPublicAccount>> observable = ApiManager.getWechatPublicAccount();
        new HttpRxObservable<BaseResponse<WechatPublicAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<WechatPublicAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<WechatPublicAccount> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getPublicWechat").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getPublicWechat").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }


    /**
     * Loads the invite campaign info into dataWarpLiveData under the tag
     * "api/getInviteActivityInfo".
     */
    public void getInviteActivityInfo() {
        Observable<BaseResponse<InviteActivityInfo>> observable = ApiManager.getInviteActivityInfo();
        new HttpRxObservable<BaseResponse<InviteActivityInfo>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<InviteActivityInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<InviteActivityInfo> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/getInviteActivityInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getInviteActivityInfo").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Fetches a home-tab campaign for tab types 1 to 6 and limits repeat requests with a timestamp
     * kept in preferences for each tab. Results go only to the callback. None of the early returns
     * call it, so callers cannot tell a skipped request from one still in flight.
     */
    public void getHomeActivityInfo(int homeTabType, SimpleCallback<HomeActivityInfo, ApiException> simpleCallback) {
        // When this build-flavor check returns true, the method returns at once for every tab
        // type.
        if (FlavorUtil.isMeizuOpen(FlavorUtil.getBuildFlavor())) {
            return;
        }
        //每1小时最多请求一次
        if (homeTabType < 1 || homeTabType > 6) {
            // Tab types outside 1 to 6, for example 0 or 7, return here before any preference is
            // read.
            return;
        }
        // Each tab keeps its own time key, for example "GET_MAIN_ACTIVITY_TIME_3" for tab 3, so
        // limiting one tab does not affect another.
        String timeKey =  "GET_MAIN_ACTIVITY_TIME_" + homeTabType;
        long lastTime = SpUtils.getPreferences().getLong(timeKey, 0);
        // The window is 1000 * 60 * 60 = 3,600,000 ms measured on the server clock. For example,
        // last 10:00 and now 10:30 give a gap of 1,800,000, which is at most the window, so the
        // request is skipped. A missing key reads as 0, so the first call goes through.
        if (DateTimeManager.getInstance().getServerTime() - lastTime <= (1000 * 60 * 60)) {
            return;
        }
        Observable<BaseResponse<HomeActivityInfo>> observable = ApiManager.getHomeActivityInfo(homeTabType);
        new HttpRxObservable<BaseResponse<HomeActivityInfo>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<HomeActivityInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HomeActivityInfo> data) {
                        // Tabs 1 and 2 never store a timestamp, so their stored time stays 0 and
                        // they are requested on every call.
                        if (homeTabType != 1 && homeTabType != 2) {
                            SpUtils.getPreferences().putLong(timeKey, DateTimeManager.getInstance().getServerTime());
                        }
                        if (simpleCallback != null) {
                            simpleCallback.onSuccess(data.getData());
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        // Only error code 1 starts the one-hour window. Other errors store
                        // nothing, so the next call tries again at once.
                        if (e.getCode() == 1) {
                            if (homeTabType != 1 && homeTabType != 2) {
                                SpUtils.getPreferences().putLong(timeKey, DateTimeManager.getInstance().getServerTime());
                            }
                        }
                        if (simpleCallback != null) {
                            simpleCallback.onError(e.getMessage(), e);
                        }
                    }
                });
    }

    /**
     * Reports that a campaign was viewed, without any feedback. Both callbacks are empty, and
     * onError does not call super.onError, so failures do not reach the user.
     */
    public void reportUseViewActivity(String activityContent) {
        Observable<BaseResponse<Object>> observable = ApiManager.reportUseViewActivity(activityContent);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    /**
     * Uploads one or more local images for a scene and publishes the list of per-image responses
     * under the tag "api/uploadImages". A null or empty path array shows a toast and sends
     * nothing.
     */
    public void uploadMultiplePic(String sceneName, String... path) {
        if (path == null || path.length == 0) {
            ToastUtils.show(getApplication(), true, "图片不能为空");
            return;
        }
        Observable<List<BaseResponse<UploadResult>>> observable = ApiManager.uploadMultiplePic(sceneName, path);
        new HttpRxObservable<List<BaseResponse<UploadResult>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog is shown on every call of this method, and onFinish
                        // dismisses it for both outcomes.
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(List<BaseResponse<UploadResult>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data).setTag("api/uploadImages").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/uploadImages").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Publishes a new dynamic. When it has pictures, they are uploaded first and their URLs are
     * written into the bean before the create request. The result goes to dataWarpLiveData under
     * the tag "api/addDynamic".
     */
    public void addDynamic(AddDynamicBean addDynamicBean) {
        String city = addDynamicBean.getCity();
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        String title = addDynamicBean.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        int length = 0;
        if (addDynamicBean.getPics() != null) {
            length = addDynamicBean.getPics().length;
        }

        Observable<BaseResponse<Object>> observable;

        String[] pics = addDynamicBean.getPics();
        // With no pictures the create request is sent directly, and the photos field keeps
        // whatever the caller put there.
        if (pics == null || pics.length == 0) {
            observable = ApiManager.addDynamic(addDynamicBean);
        } else {
            // Both requests form one chain, so a failed upload ends the chain before the create
            // request and reaches onError as one failure.
            observable = ApiManager.uploadMultiplePic("dynamic", pics).flatMap(new Function<List<BaseResponse<UploadResult>>, ObservableSource<? extends BaseResponse<Object>>>() {
                @Override
                public ObservableSource<? extends BaseResponse<Object>> apply(List<BaseResponse<UploadResult>> baseResponses) throws Exception {
                    String[] uploadList = new String[baseResponses.size()];

                    for (int i = 0; i < baseResponses.size(); i++) {
                        // URLs are kept in response order. For example, two uploads returning u1
                        // and u2 give the JSON array ["u1","u2"]. Each response is expected to
                        // carry data, because getData() is not null-checked.
                        uploadList[i] = baseResponses.get(i).getData().getUrl();
                    }

                    // The caller's bean is modified in place, so after this call it holds the
                    // uploaded URLs rather than the local paths.
                    addDynamicBean.setPhotos(GsonUtils.toJson(uploadList));
                    return ApiManager.addDynamic(addDynamicBean);
                }
            });


        }

        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // Other screens learn of the new post through the LiveEventBus key
                        // "PublishNews" with the value true, before this view model's own
                        // observers are told.
                        LiveEventBus.get("PublishNews", Boolean.class).post(true);
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/addDynamic").setExaData(""));
                        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "post_news_success", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/addDynamic").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });
    }


    /**
     * Sets a private note name for another user. editNotesData gets a Pair of success flag and a
     * map with userId and remark on both outcomes, so the observer can update or roll back that
     * user's label.
     */
    public void remarkUserNickName(String userId, String remark) {
        Observable<BaseResponse<Object>> observable = ApiManager.remarkUserNickName(userId, remark);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {

                        // The map echoes the arguments rather than server data, so observers see
                        // exactly what was sent.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("userId", userId);
                        map.put("remark", remark);
                        editNotesData.setValue(Pair.create(true, map));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("userId", userId);
                        map.put("remark", remark);
                        editNotesData.setValue(Pair.create(false, map));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Saves profile fields. The triggering view is disabled while the request runs, and the
     * result, with the request object as extra data, goes to dataWarpLiveData under the tag
     * "api/updateUserInfo".
     */
    public void updateUserInfo(UpdateUserInfo updateUserInfo, View view, boolean showLoading) {
        // showLoading is handed to ApiManager only. The dialog below is shown on every call,
        // whatever this flag is.
        Observable<BaseResponse<AppAccount>> observable = ApiManager.updateUserInfo(updateUserInfo, showLoading);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    // The view is held weakly so a pending request does not keep a closed screen's
                    // view alive. Each use calls get() again because the view can be cleared
                    // between callbacks.
                    WeakReference<View> viewWeakReference = new WeakReference<>(view);

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(false);
                        }
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/updateUserInfo").setExaData(updateUserInfo));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                            // When the trigger is a SwitchButton, switchNoEvent is called on it
                            // after a failed save, in addition to re-enabling it.
                            if (viewWeakReference.get() instanceof SwitchButton) {
                                ((SwitchButton) viewWeakReference.get()).switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserInfo").setExaData(updateUserInfo));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });
    }






    /**
     * Decides locally whether another user's details may be opened. A null user shows a toast and
     * returns false, the user's own profile is always allowed, and only the scenes "Data details"
     * and "Picture Preview" go through checkPermission.
     */
    public boolean checkCanLookUser(String sceneType, boolean isVipsUser, AppAccount beSeeInfo) {
        if (beSeeInfo == null) {
            ToastUtils.show(getApplication(), true, "用户不能为空");
            return false;
        }
        if (!UserUtil.isSelf(beSeeInfo)) {
            //检查预览权限
            if ((TextUtils.equals(sceneType, "Data details") || TextUtils.equals(sceneType, "Picture Preview"))) {
                // VIP is required only when the viewed user's type is 2 or below and the caller
                // asks for it. For example, userType 3 calls checkPermission(false), so only
                // certification is checked.
                if (!checkPermission(beSeeInfo.getUserType() > 2 ? false : isVipsUser)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens another user's details or preview after the local checks pass, then asks the server
     * for the view status. The outcome is posted to lookData, tagged with the scene type and
     * carrying the viewed user as extra data.
     */
    public void lookUser(String sceneType, boolean isVipsUser, AppAccount beSeeInfo, PicturePreview picturePreview, boolean showLoading) {
        if (!checkCanLookUser(sceneType, isVipsUser, beSeeInfo)) {
            return;
        }

        // The detail flag sent to the server is true only for the "Data details" scene. The user
        // id, gender and type are read from the viewed account.
        Observable<AppAccount> observable = ApiManager.getUserLookStatus(beSeeInfo.getUserId(), beSeeInfo.getGender(), TextUtils.equals(sceneType, "Data details"), beSeeInfo.getUserType(),
                true, sceneType);
        new HttpRxObservable<AppAccount>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<AppAccount>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(AppAccount data) {

                        // Only three scene strings post anything on success. "Data details"
                        // carries the viewed account, and the two preview scenes carry the
                        // PicturePreview. Any other scene type is a silent success.
                        switch (sceneType) {
                            case "Data details":
                                lookData.postValue(DataWrap.create(true, beSeeInfo).setTag(sceneType).setExaData(beSeeInfo));
                                break;
                            case "Picture Preview":
                            case "Dynamic preview":
                                lookData.postValue(DataWrap.create(true, picturePreview).setTag(sceneType).setExaData(beSeeInfo));
                                break;
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Error code 1 is posted as a wrap with success false that still carries
                        // the viewed account. Other errors are posted as wraps holding the
                        // exception. Observers can use this to tell the code 1 outcome apart from
                        // other failures.
                        if (e.getCode() == 1) {
                            lookData.postValue(DataWrap.create(false, beSeeInfo).setTag(sceneType).setExaData(beSeeInfo));
                        } else {
                            lookData.postValue(DataWrap.create(e).setTag(sceneType).setExaData(beSeeInfo));
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });


    }


    /**
     * 注销
     */
    public void writeOff(String vCode) {
        // Deletes the account using the verification code. Both outcomes are posted under the tag
        // "api/cancelAccount" with the code as extra data, so the screen can show it again.
        Observable<BaseResponse<AppAccount>> observable = ApiManager.writeOff(vCode);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {


                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/cancelAccount").setExaData(vCode));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/cancelAccount").setExaData(vCode));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });
    }

    /**
     * 活动渠道用户,查询女性人数
     * city_cert_woman_count: City certified women
     * all_cert_woman_count: national certified women
     */
    public void getUserFromChannel(boolean showLoading) {
        // Runs two requests in sequence: the channel-user call must succeed before the city counts
        // are requested, and a failed first response is turned into a ServerException with the
        // server's code and message.
        Observable<BaseResponse<Integer>> observable1 = ApiManager.getUserFromChannel();
        // The chained observable is raw, so the observer below receives the map response typed as
        // BaseResponse<Object> and casts it back to a map.
        Observable observable2 = observable1.flatMap(new Function<BaseResponse<Integer>, ObservableSource<BaseResponse<Map<String, String>>>>() {
            @Override
            public ObservableSource<BaseResponse<Map<String, String>>> apply(BaseResponse<Integer> integerBaseResponse) throws Exception {
                if (integerBaseResponse.isSuccess()) {
                    return ApiManager.getUserCityRecommend();
                } else {
                    throw new ServerException(integerBaseResponse.getCode(), integerBaseResponse.getMsg());
                }
            }
        });

        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable2, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        if (data.getData() != null) {
                            try {
                                // Each count is turned into a string and parsed by NumberUtil. For
                                // example, the value 12 becomes "12" and then 12. The result is a
                                // Pair of city count and national count.
                                Map<String, Object> map = (Map<String, Object>) data.getData();
                                Integer cityCertWomanCount = NumberUtil.parseInteger(map.get("city_cert_woman_count") + "");
                                Integer allCertWomanCount = NumberUtil.parseInteger(map.get("all_cert_woman_count") + "");
                                dataWarpLiveData.setValue(DataWrap.create(true, Pair.create(cityCertWomanCount, allCertWomanCount)).setTag("api/getUserFromChannel").setExaData(""));
                            } catch (Exception exception) {
                                // Calling this.onError sends a bad or missing payload through the
                                // same error posting as a network failure, using ApiException code
                                // 0.
                                this.onError(new ApiException(0, "error"));
                            }
                        } else {
                            this.onError(new ApiException(0, "error"));
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserFromChannel").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });

    }

    /**
     * 获取分享状态
     * @param sceneType
     */
    public void getUserShareReceiveStatus(String sceneType) {
        // Reads whether the share reward can be claimed. The receive_status value is posted to
        // shareReceiveData with the caller's scene type as extra data.
        Observable<BaseResponse<Map<String, Object>>> observable = ApiManager.getUserShareReceiveStatus();
        new HttpRxObservable<BaseResponse<Map<String, Object>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, Object>>>() {

                    @Override
                    public void onSuccess(BaseResponse<Map<String, Object>> data) {
                        Map<String, Object> map = data.getData();
                        int receiveStatus = -1;
                        // A null map or a missing key leaves the status at -1. Any present value
                        // is turned into a string and parsed.
                        if (map != null && map.containsKey("receive_status")) {
                            receiveStatus = NumberUtil.parseInteger(map.get("receive_status") + "");
                        }
                        shareReceiveData.setValue(DataWrap.create(true,receiveStatus).setTag("api/getUserShareReceiveStatus").setExaData(sceneType));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        shareReceiveData.setValue(DataWrap.create(e).setTag("api/getUserShareReceiveStatus").setExaData(sceneType));
                    }
                });
    }

    /**
     * 获取首页筛选条件
     */
    public void getUserIndexFilter() {
        // Loads the home-page filter settings into dataWarpLiveData under the tag
        // "api/getUserIndexFilter".
        Observable<BaseResponse<CustomFilter>> observable = ApiManager.getUserIndexFilter();
        new HttpRxObservable<BaseResponse<CustomFilter>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<CustomFilter>>() {

                    @Override
                    public void onSuccess(BaseResponse<CustomFilter> data) {

                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getUserIndexFilter").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserIndexFilter").setExaData(""));
                    }
                });
    }


    /**
     * Reports an app event using the caller's lifecycle model instead of this view model's. With a
     * null model the request is still sent, but no dialog is shown and no result is posted.
     */
    public void reportAppEvent(String siteName, LifecycleModel<?> lifecycleModel, boolean showLoading) {
        Observable<BaseResponse<Object>> observable = ApiManager.reportAppEvent(siteName);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, lifecycleModel)
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading && lifecycleModel != null) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The null check on lifecycleModel also controls whether dataWarpLiveData
                        // is touched, so callers passing null get no feedback at all.
                        if (lifecycleModel != null) {
                            dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/reportAppEvent").setExaData(""));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (lifecycleModel != null) {
                            dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportAppEvent").setExaData(""));
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading && lifecycleModel != null) {
                            dismissDialogView();
                        }
                    }
                });

    }

    /**
     * Reports that the user shared the app. The outcome goes to dataWarpLiveData under the tag
     * "api/reportUserShareApp".
     */
    public void reportUserShareApp() {
        Observable<BaseResponse<Object>> observable = ApiManager.reportUserShareApp();
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/reportUserShareApp").setExaData(""));
                    }



                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportUserShareApp").setExaData(""));

                    }

                });
    }



    /**
     * Loads city recommendations in two steps: the first response fills the static certified
     * counts in GlobalConfig, then the background user list is fetched and cached in
     * GlobalConfig.recommendList. The caller's exaData is echoed in the posted wrap.
     */
    public void getUserCityRecommend(Object exaData, boolean showLoading) {
        Observable<BaseResponse<Map<String, String>>> observable1 = ApiManager.getUserCityRecommend();
        Observable<BaseResponse<PageData<AppAccount>>> observable2 = observable1.flatMap(new Function<BaseResponse<Map<String, String>>, ObservableSource<BaseResponse<PageData<AppAccount>>>>() {
            @Override
            public ObservableSource<BaseResponse<PageData<AppAccount>>> apply(BaseResponse<Map<String, String>> listBaseResponse) throws Exception {
                if (listBaseResponse.isSuccess()) {
                    // Parse problems here are printed and ignored, so the second request still
                    // runs even when the counts could not be stored.
                    try {
                        Map<String, String> listMap = listBaseResponse.getData();
                        String cityCertWomanCount = listMap.get("city_cert_woman_count");
                        String allCertWomanCount = listMap.get("all_cert_woman_count");
                        // These are static fields, so every screen reading GlobalConfig sees the
                        // counts from the latest successful call.
                        GlobalConfig.cityCertWomanCount = NumberUtil.parseInteger(cityCertWomanCount);
                        GlobalConfig.allCertWomanCount = NumberUtil.parseInteger(allCertWomanCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return ApiManager.getBackgroundUserList();
                } else {
                    // A failed count response ends the chain with the server's code and message,
                    // and the background list is not requested.
                    throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMsg());
                }
            }
        });

        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {}
                .transformation(observable2, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> pageDataBaseResponse) {
                        PageData<AppAccount> pageData = pageDataBaseResponse.getData();
                        if (pageData != null) {
                            // The cached recommendation list is replaced only when a page came
                            // back, so a null page keeps the earlier list.
                            GlobalConfig.recommendList = pageData.getList();
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true,pageDataBaseResponse.getData()).setTag("api/getUserCityRecommend").setExaData(exaData));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserCityRecommend").setExaData(exaData));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });

    }

    /**
     * Loads the channel VIP goods into dataWarpLiveData under the tag
     * "api/getChannelVipGoodsList", optionally behind a loading dialog.
     */
    public void getChannelVipGoodsList(boolean showLoading) {
        Observable<BaseResponse<List<Goods>>> observable = ApiManager.getChannelVipGoodsList();
        new HttpRxObservable<BaseResponse<List<Goods>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<Goods>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Goods>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getChannelVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getChannelVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });

    }


    /**
     * Fetches a random signature and publishes it under the tag "api/getRoundSign".
     */
    public void getRandSign() {
        Observable<BaseResponse<UserSign>> observable = ApiManager.getRandSign();
        new HttpRxObservable<BaseResponse<UserSign>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UserSign>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserSign> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getRoundSign").setExaData(""));
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRoundSign").setExaData(""));
                    }

                });
    }


    /**
     * Fetches a random message text and publishes it under the tag "api/getRoundMessage".
     */
    public void getRandMessage() {
        Observable<BaseResponse<UserSign>> observable = ApiManager.getRandMessage();
        new HttpRxObservable<BaseResponse<UserSign>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UserSign>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserSign> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getRoundMessage").setExaData(""));
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRoundMessage").setExaData(""));
                    }

                });
    }


    /**
     * Reads the signature audit state as a Pair of strings. onError does not call super.onError
     * here, so failures reach observers only through the tag "api/getUserSignAudit".
     */
    public void getUserSignAudit() {
        Observable<Pair<String, String>> observable = ApiManager.getUserSignAudit();
        new HttpRxObservable<Pair<String, String>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<Pair<String, String>>() {


                    @Override
                    public void onSuccess(Pair<String, String> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data).setTag("api/getUserSignAudit").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserSignAudit").setExaData(""));

                    }

                });
    }


    /**
     * Saves a new signature. The result Pair is published under the tag "api/updateUserSign".
     */
    public void updateUserSign(String sign, boolean showLoading) {
        Observable<BaseResponse<Pair<String, String>>> observable = ApiManager.updateUserSign(sign);
        new HttpRxObservable<Pair<String, String>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<Pair<String, String>>() {


                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            // The dialog cannot be cancelled by the back key or by touching
                            // outside, so the user waits until onFinish dismisses it.
                            showDialogView(DialogConfig.create().cancelable(false).cancelableOutside(false));
                        }
                    }

                    @Override
                    public void onSuccess(Pair<String, String> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data).setTag("api/updateUserSign").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserSign").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }

                });
    }


    /**
     * Saves the selected label ids as one request, behind a dialog that is shown on every call,
     * and publishes the outcome under the tag "api/saveUserLabel".
     */
    public void updateUserLabel(int... ids) {
        Observable<BaseResponse<Object>> observable = ApiManager.updateUserLabel(ids);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/saveUserLabel").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/saveUserLabel").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);

                        dismissDialogView();
                    }

                });


    }

    public void locationDelay(long delay) {
        // Waits delay milliseconds on a timer bound to the lifecycle model, then starts a location
        // request. The result arrives later through myLocationListener, not through this observer.
        RxHelper.timer(delay, getLifecycleModel())
                .subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        location(getLifecycleModel());
                    }
                });
    }

    /**
     * Bridges the LocationManager singleton to locationLiveData. setValue is LiveData's
     * main-thread setter, so location changes have to be delivered on the main thread.
     */
    private final MyLocationListener myLocationListener = new MyLocationListener() {
        @Override
        public void onLocationChange(LocationInfo locationInfo) {
            if (locationLiveData != null) {
                LogUtil.e("GDLocationUtil", "location");
                locationLiveData.setValue(locationInfo);
            }
        }
    };

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The listener is registered when the owner is created. It has to be paired with the
        // removal in onDestroy, or the singleton keeps a reference to this view model.
        super.onCreate(owner);
        LocationManager.getInstance().addLocationListener(myLocationListener);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Removing the listener on destroy stops location updates from reaching a view model whose
        // screens are gone.
        LocationManager.getInstance().removeLocationListener(myLocationListener);
    }

    public void location(LifecycleModel<?> lifecycleModel) {
        // This only starts the shared location service. Results come back through whatever
        // listeners are registered, this view model's among them.
        LocationManager.getInstance().startLocation();

    }


    /**
     * Likes or unlikes a dynamic. param true means like, false means unlike. Only a like must pass
     * checkPermission, and the result is posted with the dynamic id as extra data under a tag that
     * names the action.
     */
    public void likeOrUnlikeDynamic(String dynamicId, boolean isVipsUser, View view, boolean param) {
        Observable<BaseResponse<Object>> observable;
        if (param) {
            if (!checkPermission(isVipsUser)) {
                // A failed permission check posts a failure wrap with a default ApiException right
                // away, so the observer can undo an optimistic like without any request being
                // sent.
                dataWarpLiveData.setValue(DataWrap.create(ApiException.create()).setTag(param ? "api/likeDynamic" : "api/unlikeDynamic").setExaData(dynamicId));
                return;
            }
            observable = ApiManager.likeDynamic(dynamicId);
        } else {
            observable = ApiManager.unLikeDynamic(dynamicId);
        }
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    // The trigger view is disabled from onStart until onFinish, which blocks
                    // double taps. It is held weakly, as in the other request-with-view methods.
                    final WeakReference<View> viewWeakReference = new WeakReference<>(view);

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The LiveEventBus key "Like or unlike" carries a Pair of dynamic id and
                        // like flag, so other lists showing the same dynamic can update.
                        LiveEventBus.get("Like or unlike", Pair.class).post(Pair.create(dynamicId, param));
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag(param ? "api/likeDynamic" : "api/unlikeDynamic").setExaData(dynamicId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        dataWarpLiveData.setValue(DataWrap.create(e).setTag(param ? "api/likeDynamic" : "api/unlikeDynamic").setExaData(dynamicId));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                        }

                    }
                });
    }


    /**
     * Loads one page of dynamics with the given type, paging, sort, city and anchor id, and
     * publishes the PageData to dynaMicPageData. A failure posts null.
     */
    public void getDynamicList(int pageType, int pageNum, int pageSize, int sort, String cityName, String dynamicId) {
        Observable<BaseResponse<PageData<DynamicBean>>> observable = ApiManager.
                getDynamicList(pageType, pageNum, pageSize, sort, cityName, dynamicId);
        new HttpRxObservable<BaseResponse<PageData<DynamicBean>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicBean>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicBean>> data) {
                        PageData<DynamicBean> dynamicBeanPageData = data.getData();
                        dynaMicPageData.setValue(dynamicBeanPageData);

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dynaMicPageData.setValue(null);

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }




    /**
     * Loads the profession list into dataWarpLiveData under the tag "api/getProfessionalList".
     */
    public void getProfessionalList() {
        Observable<BaseResponse<List<Profession>>> observable = ApiManager.getProfessionalList();
        new HttpRxObservable<BaseResponse<List<Profession>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<Profession>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Profession>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getProfessionalList").setExaData(""));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getProfessionalList").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Loads the display labels into dataWarpLiveData under the tag "api/getShowLabelList".
     */
    public void getShowLabelList() {
        Observable<BaseResponse<List<ShowLabel>>> observable = ApiManager.getShowLabelList();
        new HttpRxObservable<BaseResponse<List<ShowLabel>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<ShowLabel>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShowLabel>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getShowLabelList").setExaData(""));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getShowLabelList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Uploads pictures for a scene and reports progress through uploadResultLiveData as states 1,
     * 3 and 4. Only the first upload's response is kept. An empty url array shows a toast and
     * sends nothing.
     */
    public void upLoadPic(String sceneType, String uploadTag, String originalPath , boolean burnAfterReading, String... url) {
        if (url == null || url.length == 0) {
            showToast("上传路径不能为空");
            return;
        }
        Observable<BaseResponse<UploadResult>> observable = ApiManager.uploadPic(sceneType, url).map(new Function<List<BaseResponse<UploadResult>>, BaseResponse<UploadResult>>() {
            @Override
            public BaseResponse<UploadResult> apply(List<BaseResponse<UploadResult>> baseResponses) throws Exception {
                // Every response after the first is dropped, so this method suits single-image
                // uploads even though it accepts several paths.
                return baseResponses.get(0);
            }
        });

        new HttpRxObservable<BaseResponse<UploadResult>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UploadResult>>() {

                    final UploadWrapResult uploadWrapResult = new UploadWrapResult();

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The tag, scene, burn-after-reading flag, original path and first url are
                        // all set before the first post, so observers can match even the state-1
                        // update to their own item.
                        uploadWrapResult.setUploadTag(uploadTag);
                        uploadWrapResult.setResourceType(1);
                        uploadWrapResult.setUploadState(1);
                        uploadWrapResult.setUploadSceneType(sceneType);
                        uploadWrapResult.setBurnAfterReading(burnAfterReading);
                        uploadWrapResult.setOriginalTag(originalPath);
                        uploadWrapResult.setResultTag(url[0]);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UploadResult> data) {
                        UploadResult uploadResult = data.getData();
                        // State 3 goes with the server's UploadResult, which may be null if the
                        // response had no data.
                        uploadWrapResult.setUploadState(3);
                        uploadWrapResult.setUploadResult(uploadResult);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        // State 4 goes with the exception on the same object, so observers have
                        // both the failure and their matching tags.
                        uploadWrapResult.setUploadState(4);
                        uploadWrapResult.setApiException(e);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);

                    }
                });
    }

    /**
     * Unlocks another user's album. The returned account is posted on the LiveEventBus key
     * "UNLOCK_ALBUM" and to dataWarpLiveData under the tag "api/ebUnlockPhotos" with the user id.
     */
    public void unlockAlbum(String beUserId, boolean showLoading) {
        Observable<BaseResponse<AppAccount>> observable = ApiManager.unlockAlbum(beUserId);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        LiveEventBus.get("UNLOCK_ALBUM", AppAccount.class).post(data.getData());
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/ebUnlockPhotos").setExaData(beUserId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/ebUnlockPhotos").setExaData(beUserId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    public void reportPushToken(String pushToken, boolean showLoading) {
        // An empty or null token returns at once, so nothing is posted and no dialog is shown.
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }
        Observable<BaseResponse<Object>> observable = ApiManager.reportPushToken(pushToken);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/reportUserTpnsToken").setExaData("pushToken"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportUserTpnsToken").setExaData("pushToken"));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }




    /**
     * Fetches unread counts and publishes them only on the LiveEventBus key "get_unread_num".
     * Nothing is posted to this view model's LiveData.
     */
    public void getUnReadNum() {
        Observable<BaseResponse<UnRead>> observable = ApiManager.getUnReadNum();
        new HttpRxObservable<BaseResponse<UnRead>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UnRead>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<UnRead> data) {
                        LiveEventBus.get("get_unread_num", UnRead.class).post(data.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }


    /**
     * Marks a burn-after-reading photo as viewed. exaData is what the API receives, and the bus
     * event "lookUserBurnPhoto" carries the owner id together with that value.
     */
    public void lookUserBurnPhoto(String beUserId, String exaData) {
        Observable<BaseResponse<Object>> observable = ApiManager.lookUserBurnPhoto(exaData);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        LiveEventBus.get("lookUserBurnPhoto", Pair.class).post(Pair.create(beUserId, exaData));
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/lookUserBurnPhoto").setExaData(exaData));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/lookUserBurnPhoto").setExaData(exaData));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });
    }


    /**
     * Hides a user's content. On success the id is posted on the LiveEventBus key
     * "DONOT_LOOK_HIM". Failures go only to super.onError.
     */
    public void donotLookHim(String donotLookWho, boolean showLoading) {
        Observable<BaseResponse<Object>> observable = ApiManager.donotLookHim(donotLookWho);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        LiveEventBus.get("DONOT_LOOK_HIM", String.class).post(donotLookWho);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * Undoes donotLookHim, posting on the same key "DONOT_LOOK_HIM". Receivers get only the user
     * id, so they cannot tell a hide from an unhide by the event alone.
     */
    public void cancelDonotLookHim(String confirmLookWho, boolean showLoading) {
        Observable<BaseResponse<Object>> observable = ApiManager.cancelDonotLookHim(confirmLookWho);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        LiveEventBus.get("DONOT_LOOK_HIM", String.class).post(confirmLookWho);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Fetches account summaries for the given ids, for example the partners in a message list, and
     * publishes them under the tag "api/getMessageListUserInfo".
     */
    public void getMessageListUserInfo(String... userIds) {
        Observable<BaseResponse<ListData<AppAccount>>> observable = ApiManager.getMessageListUserInfo(userIds);
        new HttpRxObservable<BaseResponse<ListData<AppAccount>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<ListData<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListData<AppAccount>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getMessageListUserInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getMessageListUserInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });

    }


    public void getUserDetails(final String userId, boolean isGetPayState) {
        int userIdInt = NumberUtil.parseInt(userId);
        // When NumberUtil.parseInt returns -1 for the id, the method returns without a request and
        // without updating userLiveData.
        if (userIdInt == -1) {
            return;
        }

        Observable<BaseResponse<AppAccount>> observable = ApiManager.getUserDetails(userId, isGetPayState);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        // postValue is used for both outcomes, and a failure posts null, so
                        // observers must treat null as a failed lookup.
                        userLiveData.postValue(data.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        userLiveData.postValue(null);

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Fetches a user's details, with the pay-state flag set to true, to fill a bottom action
     * sheet. The wrap goes to operateData with the caller's extra object and no tag.
     */
    public void getShowBottom(String beUserId, Object extra) {
        Observable<BaseResponse<AppAccount>> observable = ApiManager.getUserDetails(beUserId, true);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        AppAccount appAccount = data.getData();
                        operateData.postValue(DataWrap.create(true, appAccount).setExaData(extra));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        operateData.postValue(DataWrap.create(e).setExaData(extra));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });
    }

    /**
     * Unlocks a user's profile or contact after the local permission check. The tag is chosen from
     * unlockType, and the result goes to unlockUserData with a Pair of target id and scene type.
     */
    public void unlockUser(int unlockType, boolean isVipsUser ,String toUserId, boolean isShowLoading, int sceneType, MessageWrap messageWrap) {
        if (!checkPermission(isVipsUser)) {
            return;
        }

        Observable<BaseResponse<AppAccount>> observable = ApiManager.unlockUserBeforeCheck(unlockType, toUserId);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    // The tag is set in onStart, before any result callback runs. Unlock types
                    // other than 3, 4, 7 and 8 leave it null, so their results are posted
                    // untagged.
                    String tag;

                    @Override
                    public void onStart() {
                        super.onStart();
                        switch (unlockType) {
                            case 3:
                                tag = "api/unlockUser";
                                break;
                            case 4:
                                tag = "api/ebUnlockUser";
                                break;
                            case 7:
                                tag = "api/unlockUserWechat";
                                break;
                            case 8:
                                tag = "api/ebUnlockUserWechat";
                                break;
                        }
                        if (isShowLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        // For scene type 5 the wrap carries the caller's MessageWrap instead of
                        // the returned account, so a chat screen gets back the message that
                        // started the unlock.
                        if (sceneType == 5) {
                            unlockUserData.setValue(DataWrap.create(true, messageWrap).setTag(tag).setExaData(Pair.create(toUserId, sceneType)));
                        } else {
                            unlockUserData.setValue(DataWrap.create(true, data.getData()).setTag(tag).setExaData(Pair.create(toUserId, sceneType)));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        unlockUserData.setValue(DataWrap.create(e).setTag(tag).setExaData(Pair.create(toUserId, sceneType)));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (isShowLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * Shortcut with no scene and the gender filter -1, so if a VIP dialog is needed it is shown
     * for any gender.
     */
    public boolean checkPermission(boolean isVipsUser) {
        return checkPermission(isVipsUser, null, -1);
    }

    /**
     * Gate used before restricted actions. No cached profile shows a toast and returns false. A
     * user who fails the certification check raises needCertification and returns false. A
     * certified user passes unless isVipsUser is set, in which case checkVip decides and may show
     * the VIP dialog.
     */
    public boolean checkPermission(boolean isVipsUser, String sceneType, int showVipGender) {
        AppAccount appAccount = ProfileManager.getInstance().getUserModel();
        if (appAccount == null) {
            ToastUtils.show(getApplication(), true, "用户不能为空");
            return false;
        }
        boolean isValidate = UserUtil.femaleCertification(appAccount);
        if (!isValidate) {
            // setValue only works on the main thread, so a check made from a worker thread uses
            // postValue to raise the same event.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                needCertification.setValue(null);
            } else {
                needCertification.postValue(null);
            }
            return isValidate;
        } else {
            if (isVipsUser) {
                return checkVip(appAccount, sceneType, showVipGender, true);
            }
        }
        return true;
    }


    public boolean checkVip(AppAccount appAccount, String sceneType, int showVipGender, boolean isShowVipDialog) {
        // VIP means vipStatus exactly 1, and any other value counts as non-VIP.
        boolean isVip = appAccount.getVipStatus() == 1;

        if (!isVip) {
            if (isShowVipDialog) {
                // The dialog is shown only when no gender filter is set (-1) or the user's gender
                // matches it. For example, a gender-1 user checked with showVipGender 2 gets false
                // and no dialog.
                if (showVipGender == -1 || appAccount.getGender() == showVipGender  ) {
                    //判断它是否需要去展示弹窗提示
                    showVipDialog(sceneType, appAccount);
                }
            }
        }

        return isVip;
    }

    /**
     * Builds and posts the VIP dialog request. A null account is replaced with getSelfInfo(), so
     * the dialog can still be posted when no profile is cached.
     */
    public void showVipDialog(String sceneType, AppAccount appAccount) {
        if (appAccount == null) {
            appAccount = getSelfInfo();
        }
        DataWrap dataWrap = DataWrap.create(true, appAccount);
        dataWrap.setExaData(getVipPosition(sceneType, appAccount.getGender()));
        showVipDialogData.postValue(dataWrap);
    }


    /**
     * Maps a scene key and gender to the position code sent with the VIP dialog. Gender 2 takes
     * the first value of each pair and any other gender the second. Unknown keys give 100.
     */
    public static int getVipPosition(String abGroup, int gender) {

        int from_page = 100;
        // Worked values: "无限浏览" gives 2 or -2, "特别推荐" gives 0 or -4, "畅聊" gives 2 or -3, "谁喜欢我"
        // gives -8 or 7, and "更多动态" gives 6 or -7.
        if (TextUtils.equals(abGroup, "无限浏览")) {
            if (gender == 2) {
                from_page = 2;
            } else {
                from_page = -2;
            }
        }else if(TextUtils.equals(abGroup, "特别推荐")){
            if (gender == 2) {
                from_page = 0;
            } else {
                from_page = -4;
            }
        }else if(TextUtils.equals(abGroup, "畅聊")){
            if (gender == 2) {
                from_page = 2;
            } else {
                from_page = -3;
            }
        } else if(TextUtils.equals(abGroup, "谁喜欢我")){
            if (gender == 2) {
                from_page = -8;
            } else {
                from_page = 7;
            }
        } else if (TextUtils.equals(abGroup, "更多动态")) {
            if (gender == 2) {
                from_page = 6;
            } else {
                from_page = -7;
            }
        }
        return from_page;
    }


    /**
     * Blocks a user after checkPermission. On success it posts the LiveEventBus key
     * "ATTENTION_OR_NO" with false and the user id, so follow lists treat the user as unfollowed,
     * then posts under the tag "api/blockUser".
     */
    public void blockUser(String to_user_id, boolean isVipUser) {
        if (!checkPermission(isVipUser)) {
            return;
        }
        Observable<BaseResponse<Object>> observable = ApiManager.blockUser(to_user_id);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(false, to_user_id));
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/blockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/blockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });
    }


    /**
     * Removes a block. This path runs no permission check and sends no bus event, and the outcome
     * carries the user id under the tag "api/unBlockUser".
     */
    public void unBlockUser(String to_user_id) {
        Observable<BaseResponse<Object>> observable = ApiManager.unBlockUser(to_user_id);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/unBlockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/unBlockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });
    }

    public void getUserBlock(int pageNum) {
        // The page size is fixed at 20, so callers choose only the page number.
        Observable<BaseResponse<PageData<AppAccount>>> observable = ApiManager.getUserBlock(pageNum, 20);
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getUserBlock").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserBlock").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();

                    }
                });

    }



    public void getToUserUnlock(String toUserId, boolean isShowLoading) {
        // The second argument to ApiManager is always null from this method. The result goes out
        // under the tag "api/getUnlockMinusNum".
        Observable<BaseResponse<UnlockUserInfo>> observable = ApiManager.getToUserUnlock(toUserId, null);
        new HttpRxObservable<BaseResponse<UnlockUserInfo>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UnlockUserInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UnlockUserInfo> listBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, listBaseResponse.getData()).setTag("api/getUnlockMinusNum").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUnlockMinusNum").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (isShowLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }



    /**
     * Loads the poster share data into dataWarpLiveData under the tag "api/getPosterShareData".
     */
    public void getShareData(boolean isShowLoading) {
        Observable<BaseResponse<ShareData>> observable = ApiManager.getShareData();
        new HttpRxObservable<BaseResponse<ShareData>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<ShareData>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShareData> dataBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, dataBaseResponse.getData()).setTag("api/getPosterShareData").setExaData(""));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getPosterShareData").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (isShowLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }



    public void updateUserSetting(UserSettingRequest userMessageReplyRequest, View view, boolean showLoading) {
        // This view model itself is passed to ApiManager together with the request. Success and
        // failure are posted with the request object as extra data.
        Observable<BaseResponse<AppAccount>> observable = ApiManager.updateUserSetting(this, userMessageReplyRequest);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    WeakReference<View> viewWeakReference = new WeakReference<>(view);

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/updateUserSetting").setExaData(userMessageReplyRequest));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                            if (viewWeakReference.get() instanceof SwitchButton) {
                                ((SwitchButton) viewWeakReference.get()).switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserSetting").setExaData(userMessageReplyRequest));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }

                });
    }


    public void updateUserMessageReply(UserMessageReplyRequest userMessageReplyRequest, View view, boolean showLoading) {
        // Saves the message auto-reply settings. It disables the trigger view, restores it in both
        // outcomes, and calls switchNoEvent when the trigger is a SwitchButton and the save fails.
        Observable<UserSettings> observable = ApiManager.updateUserMessageReply(userMessageReplyRequest);
        new HttpRxObservable<UserSettings>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<UserSettings>() {

                    WeakReference<View> viewWeakReference = new WeakReference<>(view);

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(UserSettings data) {
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true,data).setTag("api/updateUserStation").setExaData(userMessageReplyRequest));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (viewWeakReference.get() != null) {
                            viewWeakReference.get().setEnabled(true);
                            if (viewWeakReference.get() instanceof SwitchButton) {
                                ((SwitchButton) viewWeakReference.get()).switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserStation").setExaData(userMessageReplyRequest));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }

                });
    }


    public void getUserMessageReply() {
        Observable<UserSettings> observable = ApiManager.getUserMessageReply();
        new HttpRxObservable<UserSettings>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<UserSettings>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(UserSettings data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data).setTag("api/getUserStation").setExaData(""));

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error code 1 skips the base error handling but is still posted, so
                        // observers receive every failure, including those the base handling was
                        // not run for.
                        if (e.getCode() != 1) {
                            super.onError(e);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserStation").setExaData(""));

                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }

                });
    }

    /**
     * Loads the push settings into dataWarpLiveData under the tag "api/getUserSetting".
     */
    public void getUserPushSetting() {
        Observable<UserSettings> observable = ApiManager.getUserPushSetting();
        new HttpRxObservable<UserSettings>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<UserSettings>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(UserSettings data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data).setTag("api/getUserSetting").setExaData(""));

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserSetting").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }

                });
    }

    /**
     * Loads the newcomer gift bag into dataWarpLiveData under the tag "api/getUserVipPayGiftData".
     */
    public void getNewcommerGiftBag() {
        Observable<BaseResponse<NewcommerGiftBag>> observable = ApiManager.getNewcommerGiftBag();
        new HttpRxObservable<BaseResponse<NewcommerGiftBag>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<NewcommerGiftBag>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<NewcommerGiftBag> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getUserVipPayGiftData").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserVipPayGiftData").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }

                });
    }


    public void focusToUser(String focusUserId, boolean needVip, boolean isShowLoading) {
        // The analytics event is sent before the permission check, so blocked attempts are counted
        // too.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_focus_on", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));

        if (!checkPermission(needVip)) {
            return;
        }
        Observable<BaseResponse<Object>> observable = ApiManager.focusToUser(focusUserId);

        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    /**
                     * 请求之前
                     */
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // Success sets focusLiveData and posts on "ATTENTION_OR_NO" with true and
                        // the user id. No onError override exists, so failures are handled only by
                        // the base observer.
                        focusLiveData.setValue(focusUserId);
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(true, focusUserId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (isShowLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * 取消关注用户
     *
     */
    public void unFocusToUser(String notfocusUserId, boolean isShowLoading) {
        // Unfollows without any permission check. On success it posts the user id and sends
        // "ATTENTION_OR_NO" with false, mirroring focusToUser.
        Observable<BaseResponse<Object>> observable = ApiManager.unFocusToUser(notfocusUserId);
        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    /**
                     * 请求之前
                     */
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        unFocusLiveData.setValue(notfocusUserId);
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(false, notfocusUserId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (isShowLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * Loads the app config and publishes it under the tag "api/getAppConfig".
     */
    public void getAppConfig(boolean showLoading) {
        Observable<BaseResponse<AppConfigContainer>> observable = ApiManager.getAppConfig();
        new HttpRxObservable<BaseResponse<AppConfigContainer>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppConfigContainer>>() {

                    /**
                     * 请求之前
                     */
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    /**
                     * @param data 成功回调
                     */
                    @Override
                    public void onSuccess(BaseResponse<AppConfigContainer> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getAppConfig").setExaData(""));
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure, the config cached in ProfileManager is posted as a success,
                        // so observers cannot tell a stale config from a fresh one. An error wrap
                        // is posted only when no cached config exists.
                        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
                        if (appConfigContainer != null) {
                            dataWarpLiveData.setValue(DataWrap.create(true,appConfigContainer).setTag("api/getAppConfig").setExaData(""));
                        } else {
                            dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getAppConfig").setExaData(""));

                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });

    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param showLoading
     */
    public void startAuthentication(String phone, boolean showLoading) {
        // Requests a login code for the phone. One-key authentication runs first; a success code
        // of 2000 with a token leads to nativeAuthentication, and any other result falls back to
        // sending an SMS code. Either success posts the phone to sendVCodeLiveData.
        Observable<BaseValue> authObservable =
                Observable.create(new ObservableOnSubscribe<BaseValue>() {
                    @Override
                    public void subscribe(ObservableEmitter<BaseValue> emitter) throws Exception {
                        // The emitter gets onNext but never onComplete, so the chain relies on a
                        // single callback from the login manager for each subscription.
                        MyOneKeyLoginManager.getInstance().startAuthentication(new AuthenticationCallback() {
                            @Override
                            public void authenticationSuccess(String token) {
                                emitter.onNext(new BaseValue(2000, token));
                            }

                            @Override
                            public void authenticationFail(int code, String message) {
                                emitter.onNext(new BaseValue(code, message));
                            }
                        });


                    }
                });

        // observeOn moves the flatMap onto the io scheduler, so the follow-up request is set up
        // off the login callback's thread.
        Observable observable = authObservable.observeOn(Schedulers.io()).flatMap(new Function<BaseValue, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(BaseValue baseValue) throws Exception {
                // 2000 is the code the success callback builds locally. The failure callback puts
                // the SDK's own code and message into the same BaseValue shape.
                if (baseValue.getCode() == 2000) {
                    return ApiManager.nativeAuthentication(baseValue.getDesc(), phone);
                }
                return ApiManager.sendVCode(phone);
            }
        });

        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {


                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        sendVCodeLiveData.setValue(phone);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        sendVCodeFailLiveData.setValue(phone);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    public void sendVCode(String phoneNum, boolean showLoading) {
        // An empty number shows a toast and returns, so neither code LiveData is touched.
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("手机号不能为空");
            return;
        }
        Observable<BaseResponse<Object>> observable = ApiManager.sendVCode(phoneNum);

        new HttpRxObservable<BaseResponse<Object>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        sendVCodeLiveData.setValue(phoneNum);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        sendVCodeFailLiveData.setValue(phoneNum);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * Binds a phone number with its code. Only success is posted, under the tag "api/bindMobile";
     * failures go only to super.onError.
     */
    public void bindMobile(String phoneNum, String vCode, boolean showLoading) {
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("手机号不能为空");
            return;
        }
        Observable<BaseResponse<AppAccount>> observable = ApiManager.bindMobile(phoneNum, vCode);

        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/bindMobile").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * Binds a login using an authorization code. The success wrap is tagged "api/bindWechatLogin",
     * and failures reach only the base observer.
     */
    public void bindWechatLogin(String code, boolean showLoading) {
        Observable<BaseResponse<BindWechatInfo>> observable = ApiManager.bindWechatLogin(code);
        new HttpRxObservable<BaseResponse<BindWechatInfo>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<BindWechatInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWechatInfo> data) {

                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/bindWechatLogin").setExaData("code"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Unbinds the login and publishes the returned account under the tag "api/unbindWechatLogin".
     * Failures reach only the base observer.
     */
    public void unbindWechatLogin(boolean showLoading) {
        Observable<BaseResponse<AppAccount>> observable = ApiManager.unbindWechatLogin();
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/unbindWechatLogin").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Reads the current binding state into dataWarpLiveData under the tag
     * "api/getBindWechatLogin".
     */
    public void getBindWechat(boolean showLoading) {
        Observable<BaseResponse<BindWechatInfo>> observable = ApiManager.getBindWechat();
        new HttpRxObservable<BaseResponse<BindWechatInfo>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<BindWechatInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWechatInfo> data) {
                        dataWarpLiveData.setValue(DataWrap.create(true,data.getData()).setTag("api/getBindWechatLogin").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }


    public void getWechatUserInfo(String code, boolean showLoading) {
        // Exchanges the authorization code for an access token, then requests the user profile
        // with the access_token and openid from that response. The raw chain type means the
        // observer gets the profile typed as BaseResponse<BindWechatInfo>.
        Observable responseObservable = ApiManager.getWechatAccessToken(new StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append("YOUR_WECHAT_APP_ID")
                .append("&secret=").append("YOUR_WECHAT_APP_SECRET")
                .append("&code=").append(code)
                .append("&grant_type=authorization_code")
                .toString())
                .flatMap(new Function<HashMap<String, Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(HashMap<String, Object> map) throws Exception {
                        // A null token response fails with ServerException code 1 before the
                        // second request. A failed cast of the token fields is turned into
                        // ServerException code 1 as well.
                        if (map == null) {
                            throw new ServerException(1, "获取失败");
                        }
                        try {
                            return ApiManager.getWechatUserInfo("https://api.weixin.qq.com/sns/userinfo"
                                    + "?access_token=" + ((String) map.get("access_token")) + "&openid=" + ((String) map.get("openid")));
                        } catch (Exception exception) {
                            throw new ServerException(1, "获取微信信息失败");
                        }
                    }
                });

        new HttpRxObservable<BaseResponse<BindWechatInfo>>() {}
                .transformation(responseObservable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<BindWechatInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWechatInfo> dataBaseResponse) {

                    }
                });
    }

    /**
     * Logs in with a one-key token and phone number. Success posts the phone to
     * nativeAuthenticationLiveData. Failure posts null without calling super.onError, so the base
     * error handling does not run.
     */
    public void nativeAuthentication(String token, String phone, boolean showLoading) {
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        Observable<BaseResponse<AppAccount>> observable = ApiManager.nativeAuthentication(token, phone);
        new HttpRxObservable<BaseResponse<AppAccount>>() {}
                .transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> data) {
                        nativeAuthenticationLiveData.setValue(phone);
                    }

                    @Override
                    public void onError(ApiException e) {
                        nativeAuthenticationLiveData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if (showLoading) {
                            dismissDialogView();
                        }
                    }
                });
    }
}
