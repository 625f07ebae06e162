/*
 * Base activity for screens driven by a Week8ViewModel. View model methods post results to
 * LiveData fields, and the observers registered in initViewObservable turn those results into
 * dialogs, toasts and navigation. Session-loss events arriving on LiveEventBus clear the stored
 * profile and send the user back to LoginTransitionActivity. The notification handlers take a
 * message type code, update or refresh the stored account, and show the matching result dialog.
 * Static helpers find the current instance from a Context or from the AppManager stack, and the
 * list and refresh hooks return null, so these screens have no pull-to-refresh list unless a
 * subclass overrides them.
 */
package com.belnetec.underthemoon.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.CertificationManager;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.appconfig.AppConfig;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.widget.PermissionTopPromptView;
import com.belnetec.common.UserDetailBehavior;
import com.belnetec.common.base.BaseIRefreshActivity;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.underthemoon.logic.certification.CertificationFragment;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.underthemoon.logic.certification.dialog.GetGoddessCertificationDialogFragment;
import com.belnetec.underthemoon.logic.certification.dialog.GoddessAuthResultDialogFragment;
import com.belnetec.underthemoon.logic.certification.dialog.RealPersonAuthResultDialogFragment;
import com.belnetec.underthemoon.logic.certification.goddesscertification.GoddessCameraActivity;
import com.belnetec.underthemoon.logic.certification.goddesscertification.GoddessCertContainerActivity;
import com.belnetec.underthemoon.logic.certification.goddesscertification.GoddessCertificationActivity;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.AuthenticationDialogFragment;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.underthemoon.logic.dynamic.ui.PublishNewsActivity;
import com.belnetec.underthemoon.logic.ecoin.ECoinsGetDialogFragment;
import com.belnetec.underthemoon.logic.login_or_register.LoginTransitionActivity;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.mine.personal_information.PersonalInformationDialogFragment;
import com.belnetec.underthemoon.logic.picture.PictureDynamicPreviewActivity;
import com.belnetec.underthemoon.logic.picture.PicturePreviewActivity;
import com.belnetec.underthemoon.logic.share.ShareVipDialogFragment;
import com.belnetec.underthemoon.logic.vip.ShowVipDialogFragment;
import com.belnetec.underthemoon.logic.vip.VIPSuccessfullyOpenedDialogFragment;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Generic base class: V is the data-binding type and VM the Week8ViewModel subtype, both passed
 * through to BaseIRefreshActivity, which supplies the viewModel field that nearly every method
 * here uses.
 */
public class BaseWeek8Activity<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseIRefreshActivity<V, VM> {
    /**
     * Created lazily the first time permissionData carries a non-null array, then reused to show
     * or dismiss the permission banner.
     */
    private PermissionTopPromptView permissionTopPromptView;
    /**
     * Default location and Wi-Fi permission set for subclasses to request; it is protected and is
     * not read inside this class.
     */
    protected String[] permissionList = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is bound to this activity's lifecycle, so it is removed on destroy. clean()
        // only acts when this instance is the foreground activity, so the login restart runs once
        // even if several instances receive the event.
        LiveEventBus.get("the_token_failure", ApiException.class).observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                clean(e);
            }
        });
        // Unlike the token-failure path, there is no foreground check here. The profile is cleared
        // first, then every activity in AppManager is finished, then the login transition screen
        // is started.
        LiveEventBus.get("KICKED_OFFLINE_BY_OTHER_CLIENT").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ProfileManager.getInstance().clean();
                AppManager.getInstance().finishAllActivity();
                startActivity(LoginTransitionActivity.class);
            }
        });
    }

    @Override
    public void requestPermission(PermissionResultCallback callback, final String... mPermissions) {
        // Publishing the requested permissions makes the permissionData observer show the top
        // banner while the system request is pending.
        viewModel.permissionData.setValue(mPermissions);
        super.requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {

                // The banner is cleared only when the granted count equals the requested count.
                // For example, requesting 4 and getting 4 clears it, while 3 of 4 keeps it. A
                // denial or a rationale request never clears it.
                if (mPermissions.length == permissions.length) {
                    viewModel.permissionData.setValue(null);
                }

                // The caller's callback may be null. Each branch forwards to it only when it is
                // set, so a null callback still gets the banner handling.
                if (callback != null) {
                    callback.onGranted(permissions);
                }
            }

            @Override
            public void onDenied(String... permissions) {
                if (callback != null) {
                    callback.onDenied(permissions);
                }
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                if (callback != null) {
                    callback.onShouldShowRationale(permissions);
                }
            }

        }, mPermissions);
    }

    @Override
    protected void getIntentInfo(Intent mIntent) {
        // Fills the inherited userId field from the "userId" extra. The field is null when the
        // intent has no such extra.
        userId = mIntent.getStringExtra("userId");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observers are only registered when the view model exists. Without one, none of the
        // LiveData-driven dialogs below can appear.
        if (viewModel != null) {
            viewModel.permissionData.observe(this, new Observer<String[]>() {
                @Override
                public void onChanged(String[] strings) {

                    // A null array is the signal to hide the banner, as posted by
                    // requestPermission once every permission is granted. A non-null array shows
                    // or refreshes the banner for those permissions.
                    if (strings != null) {
                        if (permissionTopPromptView == null) {
                            permissionTopPromptView = new PermissionTopPromptView();
                        }
                        permissionTopPromptView.showPermissionTip(BaseWeek8Activity.this, getSupportFragmentManager(), strings);
                    } else {
                        if (permissionTopPromptView != null) {
                            permissionTopPromptView.dismiss();
                        }
                    }
                }
            });

            viewModel.needCertification.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {
                    // Takes the no-argument path, getCertificationInfo(false), which only prompts
                    // general users whose gender value is 2.
                    getCertificationInfo();

                }

            });

            viewModel.showVipDialogData.observe(this, new Observer<DataWrap<AppAccount>>() {
                @Override
                public void onChanged(DataWrap<AppAccount> accountDataWrap) {
                    Object exaData = accountDataWrap.getExaData();
                    // The dialog position comes from the wrapper's extra data when it is an
                    // Integer. Any other value, including null, falls back to 100.
                    int position = exaData instanceof Integer ? (int) exaData : 100;
                    VipPromptActivateDialogFragment.showVipDialog(0, position, getSupportFragmentManager());
                }
            });

            // showVip() returns true here. A subclass can override it to return false so that this
            // activity never shows the VIP-opened dialog.
            if (showVip()) {
                viewModel.openVipData.observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String type) {
                        boolean renew = false;
                        // "VIP renewal" sets renew and passes 1 to the dialog. "OPEN_VIP_SUCCESS"
                        // and any other string pass 0, so the dialog is shown for every posted
                        // value.
                        if (TextUtils.equals(type, "OPEN_VIP_SUCCESS")) {
                            //开通成功
                        } else if (TextUtils.equals(type, "VIP renewal")) {
                            //续费成功
                            renew = true;
                        }
                        VIPSuccessfullyOpenedDialogFragment.newInstance(ProfileManager.getInstance().getUserModel(), renew ? 1 : 0).show(getSupportFragmentManager());

                    }
                });
            }

            viewModel.eCoinsData.observe(this, new Observer<Pair<Wallet, Integer>>() {
                @Override
                public void onChanged(Pair<Wallet, Integer> walletIntegerPair) {
                    // The pair's first element is the wallet and the second is the integer handed
                    // unchanged to ECoinsGetDialogFragment.
                    ECoinsGetDialogFragment.newInstance(walletIntegerPair.first, walletIntegerPair.second).show(getSupportFragmentManager());
                }
            });

            viewModel.lookData.observe(this, new Observer<DataWrap>() {
                @Override
                public void onChanged(DataWrap dataWrap) {

                    if (dataWrap.isSuccess()) {
                        String tag = dataWrap.getTag();
                        // Dispatches on the wrapper's tag to a media preview or a profile dialog.
                        // Tags not listed here are silently ignored.
                        switch (tag) {
                            case "Dynamic preview":
                                PicturePreview dynamicPreview = (PicturePreview) dataWrap.getData();
                                PictureDynamicPreviewActivity.startWithElement(dynamicPreview.getContext(), dynamicPreview.getMediaList(), dynamicPreview.getFirstIndex(), dynamicPreview);
                                break;

                            case "Picture Preview":
                                PicturePreview dataPreview = (PicturePreview) dataWrap.getData();
                                PicturePreviewActivity.startActivityPreview(dataPreview.getContext(), dataPreview.getFirstIndex(), false, dataPreview.getMediaList(), dataPreview);
                                break;

                            case "Data details":
                                AppAccount account = (AppAccount) dataWrap.getData();
                                PersonalInformationDialogFragment.showUserDetailInfo(account, getSupportFragmentManager());
                                break;
                        }
                    } else {
                        // A failure without an exception means the view was refused rather than
                        // errored, so the VIP prompt opens at the position for the "无限浏览" feature,
                        // chosen by the user's gender. A failure that carries an exception shows
                        // nothing here.
                        if (dataWrap.getException() == null) {
                            VipPromptActivateDialogFragment.showVipDialog(0, Week8ViewModel.getVipPosition("无限浏览", ((Week8ViewModel) viewModel).getSelfInfo().getGender()), getSupportFragmentManager());
                        }
                    }
                }
            });

            viewModel.customerServiceData.observe(this, new Observer<DataWrap>() {
                @Override
                public void onChanged(DataWrap dataWrap) {
                    if (dataWrap.isSuccess()) {
                        AppAccount mine = (AppAccount) dataWrap.getData();

                        // An empty customer-service user id shows a busy toast and leaves
                        // TransparentActivity open. A non-empty id opens a chat with that account
                        // and then closes TransparentActivity.
                        if (TextUtils.isEmpty(mine.getUserId())) {
                            ToastUtils.show(BaseWeek8Activity.this, true, "客服繁忙，请稍后重试");
                        } else {
                            ActivityRouter.startChat(BaseWeek8Activity.this, 1, mine.getUserId(), mine.getNickName(), null);
                            AppManager.getInstance().finishActivity(TransparentActivity.class);
                        }
                    } else {
                        // On failure TransparentActivity is still finished, so the host screen
                        // does not stay stuck behind it.
                        AppManager.getInstance().finishActivity(TransparentActivity.class);
                    }
                }
            });

            viewModel.webCustomerServiceData.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String kfUrl) {
                    // An empty web URL falls back to the in-app chat lookup, whose result arrives
                    // on customerServiceData above. A non-empty URL opens in MyWebViewActivity
                    // with an empty title.
                    if (TextUtils.isEmpty(kfUrl)) {
                        viewModel.getKfUserInfo();
                    } else {
                        MyWebViewActivity.startH5Activity(BaseWeek8Activity.this, MyWebViewActivity.class, kfUrl, "");
                    }
                }
            });

            viewModel.showUserInfoDialogData.observe(this, new Observer<UserDetailBehavior>() {
                @Override
                public void onChanged(UserDetailBehavior behavior) {
                    // The behavior object carries the account to show, plus flags for checking VIP
                    // status and showing a loading indicator.
                    ActivityRouter.showPersonalInformationDialog(BaseWeek8Activity.this, behavior.appAccount, behavior.checkVip, behavior.showLoading);
                }
            });

            viewModel.verificationDynamicTimes.observe(this, new Observer<DataWrap>() {
                @Override
                public void onChanged(DataWrap dataWrap) {
                    // The publish screen opens only when the view model reports success. Other
                    // outcomes are handled elsewhere or not at all.
                    if (dataWrap.isSuccess()) {
                        ActivityWrap.Companion.startActivity(BaseWeek8Activity.this, PublishNewsActivity.class);
                    }
                }
            });

            viewModel.shareReceiveData.observe(this, new Observer<DataWrap<Integer>>() {
                @Override
                public void onChanged(DataWrap<Integer> integerDataWrap) {
                    if (integerDataWrap.isSuccess()) {
                        Integer shareInt = integerDataWrap.getData();
                        // Returns early when the wrapper has no extra data or when the data equals
                        // 1. Only after both checks, and only for a self gender value of 2, is the
                        // share-VIP dialog shown.
                        if (integerDataWrap.getExaData() == null) {
                            return;
                        }

                        if (shareInt == 1) {
                            return;
                        }

                        if (viewModel.getSelfInfo().getGender() == 2) {
                            new ShareVipDialogFragment().show(getSupportFragmentManager());
                        }
                    }
                }
            });
        }
    }

    /**
     * Only acts when this instance is AppManager's current activity. It logs and toasts the "login
     * expired" message, finishes every activity, clears the profile and opens the login transition
     * screen.
     */
    protected void clean(ApiException e) {
        if (AppManager.getInstance().currentActivity() == this) {
            LogUtil.e("登陆失效，请重新登录");
            ToastUtils.show(this, true, "登陆失效，请重新登录");
            AppManager.getInstance().finishAllActivity();
            ProfileManager.getInstance().clean();
            startActivity(LoginTransitionActivity.class);
        }
    }

    public void showCertificationFragment() {
        new CertificationFragment().show(getSupportFragmentManager(), "certificationFragment");
    }

    /**
     * Does nothing unless the self gender value is 2. Every visible branch also requires hasBtn.
     * realCertType 1 and unknown values open AuthenticationDialogFragment with 0, 3 opens it with
     * 2, 4 shows a review-in-progress toast, and 2 shows nothing. A null certification opens it
     * with 3.
     */
    private void showCertificationDialog(@Nullable CertificationInfo certification, boolean hasBtn) {
        if (viewModel.getSelfInfo().getGender() == 2) {
            if (certification != null) {
                int realCertType = certification.getRealCertType();
                if (realCertType == 1) {
                    if (hasBtn) {
                        AuthenticationDialogFragment.newInstance(0).show(getSupportFragmentManager());
                    }
                } else if (realCertType == 2) {
                    // no prompt for this state
                } else if (realCertType == 3) {
                    if (hasBtn) {
                        AuthenticationDialogFragment.newInstance(2).show(getSupportFragmentManager());
                    }
                } else if (realCertType == 4) {
                    if (hasBtn) {
                        ToastUtils.show(this, true, "认证审核中，审核完成后再试试吧");
                    }
                } else {
                    if (hasBtn) {
                        AuthenticationDialogFragment.newInstance(0).show(getSupportFragmentManager());
                    }
                }

            } else {
                if (hasBtn) {
                    AuthenticationDialogFragment.newInstance(3).show(getSupportFragmentManager());
                }
            }

        }
    }


    private void refreshCertification(boolean hasBtn) {
        // Always fetches certification info from the server, bound to the view model's lifecycle
        // model, and passes the response data, which may be null, straight to
        // showCertificationDialog.
        new HttpRxObservable<BaseResponse<CertificationInfo>>() {
        }.transformation(ApiManager.getCertificationInfo(), viewModel.getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<CertificationInfo> response) {
                        showCertificationDialog(response.getData(), hasBtn);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are swallowed for accounts whose user type is AUTHENTICATED_USER.
                        // Every other case, including a null view model, falls through to the
                        // default error handling.
                        if (viewModel != null) {
                            if (viewModel.getSelfInfo().getUserType() == AccountType.AUTHENTICATED_USER) {
                                return;
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * With hasBtn true the server is queried directly. With false, only a GENERAL_USER whose
     * gender value is 2 is checked through CertificationManager, and a null result from it falls
     * back to the server request. Both routes end in showCertificationDialog with hasBtn true.
     */
    public void getCertificationInfo(boolean hasBtn) {
        if (hasBtn) {
            refreshCertification(true);
        } else {
            AppAccount current = viewModel.getSelfInfo();
            if (current.getUserType() == AccountType.GENERAL_USER) {
                if (current.getGender() == 2) {
                    CertificationManager.getCertificationInfo(getLifecycleModel(), new HttpRxObserver<CertificationInfo>() {
                        @Override
                        public void onSuccess(CertificationInfo certification) {
                            if (certification != null) {
                                showCertificationDialog(certification, true);
                            } else {
                                refreshCertification(true);
                            }
                        }
                    });
                }
            } else {
                current.getUserType();
            }
        }
    }

    /**
     * No-argument entry point used by the needCertification observer. It never forces the server
     * request.
     */
    public void getCertificationInfo() {
        getCertificationInfo(false);
    }

    public void checkNotifyGoddessCertState(String type, ImMessage obtainMessage) {
        // The zero-delay timer bound to this activity's lifecycle model moves the work into the
        // observer's onSuccess, so it only runs while that lifecycle subscription is alive.
        RxHelper.timer(0, getLifecycleModel()).
                subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        if (viewModel == null) return;
                        // Certification screens refresh their audit info before the result dialog
                        // appears.
                        if (viewModel instanceof CertificationViewModel) {
                            ((CertificationViewModel) viewModel).getUserAuditInfo();
                        }
                        // Each known code shows a GoddessAuthResultDialogFragment variant or the
                        // get-certification dialog. Codes not listed do nothing beyond the audit
                        // refresh.
                        switch (type) {
                            // Variant 5 closes the three goddess certification screens both on
                            // confirm and on any dismissal.
                            case "TMP_CODE_70": {
                                GoddessAuthResultDialogFragment goddessAuth = GoddessAuthResultDialogFragment.newInstance(5);
                                goddessAuth.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialog) {
                                        AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertContainerActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                                    }
                                });
                                goddessAuth.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertContainerActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                                    }
                                });
                                goddessAuth.show(getSupportFragmentManager());
                                break;
                            }
                            case "TMP_CODE_71": {
                                // Broadcasts a resource change before the dialog, so listeners
                                // refresh the user's resources. The dialog is not cancelable, so
                                // it only closes through its own buttons.
                                LiveEventBus.get("user_resource_change", Boolean.class).post(true);

                                GoddessAuthResultDialogFragment goddessAuth = GoddessAuthResultDialogFragment.newInstance(1);
                                goddessAuth.setCancelable(false);
                                goddessAuth.setCanceledOnTouchOutside(false);
                                // Confirm opens the certification center, and the dismiss listener
                                // then closes the camera, container and certification screens.
                                goddessAuth.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialog) {
                                        ActivityWrap.Companion.startActivity(BaseWeek8Activity.this, CertificationCenterActivity.class);
                                    }
                                });
                                goddessAuth.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertContainerActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                                    }
                                });
                                goddessAuth.show(getSupportFragmentManager());
                                break;
                            }
                            case "TMP_CODE_72": {
                                // Same flow as the previous case, but with dialog variant 3 and
                                // without the resource-change broadcast.
                                GoddessAuthResultDialogFragment goddessAuth = GoddessAuthResultDialogFragment.newInstance(3);
                                goddessAuth.setCancelable(false);
                                goddessAuth.setCanceledOnTouchOutside(false);
                                goddessAuth.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialog) {
                                        ActivityWrap.Companion.startActivity(BaseWeek8Activity.this, CertificationCenterActivity.class);
                                    }
                                });
                                goddessAuth.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertContainerActivity.class);
                                        AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                                    }
                                });
                                goddessAuth.show(getSupportFragmentManager());
                                break;
                            }
                            case "TMP_CODE_74": {
                                // This dialog has no dismiss listener. Confirm opens the
                                // certification center and leaves the certification screens open.
                                GetGoddessCertificationDialogFragment goddessAuth = new GetGoddessCertificationDialogFragment();
                                goddessAuth.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(DialogInterface dialog) {
                                        ActivityWrap.startActivity(BaseWeek8Activity.this, CertificationCenterActivity.class);
                                    }
                                });
                                goddessAuth.show(getSupportFragmentManager());
                                break;
                            }
                        }
                    }
                });
    }

    public void checkNotifyState(String type, ImMessage obtainMessage) {
        // Uses the same zero-delay, lifecycle-bound timer as checkNotifyGoddessCertState, so the
        // dialogs are shown from onSuccess.
        RxHelper.timer(0, getLifecycleModel()).
                subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        if (viewModel == null) return;
                        // Holds the account returned by getSelfInfo. The cases below change its
                        // user type and persist it with insertOrReplace before asking for fresh
                        // details.
                        AppAccount self = viewModel.getSelfInfo();
                        switch (type) {
                            case "TMP_CODE_35":
                                ((Week8ViewModel) viewModel).getSelfDetails();
                                // The dialog uses the account as it is now, since getSelfDetails
                                // above only starts a refresh. The notification message is
                                // attached so the dialog can use it.
                                VIPSuccessfullyOpenedDialogFragment fragment = VIPSuccessfullyOpenedDialogFragment.newInstance(viewModel.getSelfInfo(),0);
                                fragment.setImMessage(obtainMessage);
                                fragment.show(getSupportFragmentManager());
                                break;
                            case "TMP_CODE_36":
                                ((Week8ViewModel) viewModel).getUserWallet(2);
                                break;
                            case "TMP_CODE_12":
                            case "TMP_CODE_55": {
                                // Both codes set user type 2, save the account, refresh details
                                // and broadcast a resource change. The share-status check and the
                                // real-person result dialog follow only for gender value 2 with a
                                // non-null message.
                                self.setUserType(2);
                                DataBasePresenter.getInstance().insertOrReplace(self);

                                ((Week8ViewModel) viewModel).getSelfDetails();
                                LiveEventBus.get("user_resource_change", Boolean.class).post(true);

                                if (self.getGender() == 2 && obtainMessage != null) {
                                    ((Week8ViewModel) viewModel).getUserShareReceiveStatus("success");
                                    RealPersonAuthResultDialogFragment realPersonAuth = RealPersonAuthResultDialogFragment.newInstance(1);
                                    // Dismissing the result dialog closes the real-person and
                                    // avatar authentication screens behind it.
                                    realPersonAuth.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            AppManager.getInstance().finishActivity(RealPersonAuthActivity.class);
                                            AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                                        }
                                    });
                                    realPersonAuth.show(getSupportFragmentManager());
                                }
                                break;
                            }
                            case "TMP_CODE_13": {
                                // Sets user type 1, saves it, refreshes details and opens
                                // AuthenticationDialogFragment with 3. The next case does exactly
                                // the same.
                                self.setUserType(1);
                                DataBasePresenter.getInstance().insertOrReplace(self);
                                ((Week8ViewModel) viewModel).getSelfDetails();
                                AuthenticationDialogFragment.newInstance(3).show(getSupportFragmentManager());
                                break;
                            }
                            case "TMP_CODE_39": {
                                self.setUserType(1);
                                DataBasePresenter.getInstance().insertOrReplace(self);
                                ((Week8ViewModel) viewModel).getSelfDetails();
                                AuthenticationDialogFragment.newInstance(3).show(getSupportFragmentManager());
                                break;
                            }
                        }
                    }
                });

    }


    /**
     * Shows the VIP dialog with the notification message attached.
     */
    public void showVipDialog(ImMessage message) {
        ShowVipDialogFragment fragment = new ShowVipDialogFragment();
        fragment.setImMessage(message);
        fragment.show(getSupportFragmentManager());
    }

    /**
     * Hook that gates registration of the openVipData observer. A subclass returning false skips
     * the VIP-opened dialog.
     */
    public boolean showVip() {
        return true;
    }

    /**
     * Chooses the channel from the app config. Only a KefuApi value other than "app" selects the
     * web page, and a missing container, tool or KefuApi entry selects the in-app chat. For
     * example, "app" calls getKfUserInfo, while any other value, including null, calls
     * getWebKfInfo.
     */
    public void startCustomerService() {
        boolean useWebView;
        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
        if (appConfigContainer != null) {
            AppConfig.Tool tool = appConfigContainer.getAppConfig().getTool();
            if (tool != null) {
                AppConfig.Tool.KefuApiDTO kefuApi = tool.getKefuApi();
                if (kefuApi != null) {
                    useWebView = !TextUtils.equals(kefuApi.getValue(), "app");
                } else {
                    useWebView = false;
                }
            } else {
                useWebView = false;
            }
        } else {
            useWebView = false;
        }

        if (!useWebView) {
            viewModel.getKfUserInfo();
        } else {
            viewModel.getWebKfInfo();
        }
    }
    /**
     * Resolves the activity behind a Context and returns it only when it is a BaseWeek8Activity
     * that is not finishing. Otherwise it returns null, so callers must check the result.
     */
    @SuppressWarnings(value = "unchecked")
    public static BaseWeek8Activity<ViewDataBinding, Week8ViewModel> getWeek8Activity(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        if (activity instanceof BaseWeek8Activity && !activity.isFinishing()) {
            return  (BaseWeek8Activity) activity;
        }
        return null;
    }

    /**
     * Uses AppManager's current activity instead of a Context. Unlike the Context overload, it
     * does not skip activities that are finishing.
     */
    @SuppressWarnings(value = "unchecked")
    public static BaseWeek8Activity<ViewDataBinding, Week8ViewModel> getWeek8Activity() {
        AppCompatActivity appCompatActivity = ContextUtil.getAppCompatActivity(AppManager.getInstance().currentActivity());
        if (appCompatActivity instanceof BaseWeek8Activity) {
            return  (BaseWeek8Activity) appCompatActivity;
        }
        return null;
    }

    /**
     * Returns the activity's lifecycle model for binding requests, or null when the Context does
     * not resolve to a usable BaseWeek8Activity.
     */
    public static LifecycleModel<?> getLifecycleModel(Context context) {
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8activity = getWeek8Activity(context);
        if (week8activity != null) {
            return week8activity.getLifecycleModel();
        }
        return null;
    }

    /**
     * These three hooks return null, so this base screen has no refresh layout, list or adapter.
     * Subclasses that need them override these methods.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        return null;
    }
}
