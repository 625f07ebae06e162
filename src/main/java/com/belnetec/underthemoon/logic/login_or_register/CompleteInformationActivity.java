/*
 * Collects a new user's registration profile (avatar, nickname, age, city and invite code) into
 * one AppAccount and submits it through RegisterViewModel. RxBinding streams on the form's text
 * views copy each edit into registerUser, and a combineLatest over nickname, age and city enables
 * the submit button only when all three are non-empty. Random nickname/avatar results, avatar
 * uploads, location results and save results arrive as LiveData observed in initViewObservable,
 * which updates the form and routes to the next screen. initMvvmData seeds the form from the
 * cached self account, install data and the last known location, and builds the FilterPicker whose
 * selections are written into the age and city views.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityCompleteInfomationBinding;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.belnetec.underthemoon.viewmodel.RegisterViewModel;
import com.belnetec.underthemoon.widget.FilterPicker;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CompleteInformationActivity extends BaseWeek8Activity<ActivityCompleteInfomationBinding, RegisterViewModel> {

    /**
     * 注册用户信息
     */
    private AppAccount registerUser = new AppAccount();
    /**
     * 性别
     */
    private int gender;

    /**
     * Current province/city pair: both start empty, are filled from the last known location or
     * from a picker selection, and are passed back to showCity so the city picker reopens on the
     * previous choice.
     */
    private String provinceName = "";
    private String cityName = "";
    /**
     * 过滤条件选择器
     */
    private FilterPicker filterPicker;

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Defaults to 1 when the launching intent has no "gender" extra; the value is sent as a
        // string to the random nickname/avatar requests and copied into registerUser in
        // initMvvmData.
        gender = getIntent().getIntExtra("gender", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_complete_infomation);
    }

    @Override
    public void initImmersionBar() {
        // Pushes the back button below the status bar, hides the navigation bar and uses light
        // status-bar text over the screen background.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.iv_back)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        //设置不能输入空格
        binding.tvShowName.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(7)});

        // throttleFirst keeps only the first click in each 1000 ms window, so a quick double tap
        // runs the action once; the same guard is on the other buttons except the random-nickname
        // and city views.
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });
        RxView.clicks(binding.tvAuthorization).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Opens the system settings page for this app so the user can grant location after
                // refusing; this link is visible only while location is not usable (see
                // startLocation and onResume).
                ActivityWrap.startAppSettingActivity(CompleteInformationActivity.this);
            }
        });

        RxView.clicks(binding.ivSelectPic).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // On grant, ResourceManager starts choosing and uploading an avatar with a
                // "complete" tag, and progress comes back through uploadResultLiveData. On
                // refusal, a random avatar for the current gender is requested only if tvAvatar is
                // still empty, so an avatar already set is never replaced.
                requestPermission(new PermissionResultCallback() {
                    @Override
                    public void onGranted(String... permission) {
                        final UploadPhotoTag tag = UploadPhotoTag.create("complete", false);
                        ResourceManager.upLoadResource(CompleteInformationActivity.this, true, false, tag, getSupportFragmentManager());
                    }

                    @Override
                    public void onDenied(String... permission) {
                        if (TextUtils.isEmpty(binding.tvAvatar.getText().toString())) {
                            viewModel.randAvatar(gender + "");
                        }
                    }

                    @Override
                    public void onShouldShowRationale(String... permission) {
                        if (TextUtils.isEmpty(binding.tvAvatar.getText().toString())) {
                            viewModel.randAvatar(gender + "");
                        }
                        // Besides the random-avatar fallback, this case also shows the dialog that
                        // leads to the permission settings.
                        CqPermissionChecker.showSettingDialog(CompleteInformationActivity.this, permission);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        // Same avatar flow as the picture button above, but gated on the camera permission instead
        // of storage.
        RxView.clicks(binding.ivPhoto).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                requestPermission(new PermissionResultCallback() {
                    @Override
                    public void onGranted(String... permission) {
                        final UploadPhotoTag tag = UploadPhotoTag.create("complete", false);
                        ResourceManager.upLoadResource(CompleteInformationActivity.this, true, false, tag, getSupportFragmentManager());
                    }

                    @Override
                    public void onDenied(String... permission) {
                        if (TextUtils.isEmpty(binding.tvAvatar.getText().toString())) {
                            viewModel.randAvatar(gender + "");
                        }
                    }

                    @Override
                    public void onShouldShowRationale(String... permission) {
                        if (TextUtils.isEmpty(binding.tvAvatar.getText().toString())) {
                            viewModel.randAvatar(gender + "");
                        }
                        CqPermissionChecker.showSettingDialog(CompleteInformationActivity.this, permission);
                    }
                }, Manifest.permission.CAMERA);
            }
        });

        // textChanges emits the current text on subscribe and on every edit; eight characters
        // hides the keyboard, and every value, including an empty one, overwrites the invite code
        // in registerUser.
        RxTextView.textChanges(binding.tvEnterInvitationCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (charSequence.length() == 8) {
                    SoftKeyboardHelper.hideSoftInput(CompleteInformationActivity.this);
                }
                if (registerUser != null) {
                    registerUser.setInviteCode(charSequence.toString());
                }
            }
        });


        RxTextView.textChanges(binding.tvAvatar).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                String avatar = "";
                // 判断用户是否改变头像
                if (TextUtils.isEmpty(charSequence)) {
                    binding.ivAvatarTip.setText("*请上传头像");
                } else if (!TextUtils.equals(charSequence, "null")) {
                    if (charSequence.toString().startsWith("http")) {
                        avatar = charSequence.toString();
                        binding.ivAvatarTip.setText("");
                    }else {
                        binding.ivAvatarTip.setText("");
                    }
                }
                registerUser.setAvatar(avatar);
                return avatar;
            }
        }).subscribe();
        // No skip here, so the nickname stream emits the current text at once; the age and city
        // streams below drop their first value.
        Observable<CharSequence> nickNameObservable = RxTextView.textChanges(binding.tvShowName).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                registerUser.setNickName(charSequence.toString());
                return charSequence;
            }
        });

        // skip(1) drops the value present at subscription, so age first emits on a later change
        // such as the setText in initMvvmData or a picker selection; until age and city have both
        // emitted, combineLatest produces nothing and the button keeps its layout state.
        Observable<CharSequence> ageObservable = RxTextView.textChanges(binding.tvSelectAge).skip(1)
                .map(new Function<CharSequence, CharSequence>() {
                    @Override
                    public CharSequence apply(CharSequence charSequence) throws Exception {
                        // A typed two-character age such as "25" hides the keyboard; picker text
                        // such as "25岁" is three characters and does not.
                        if (charSequence.length() == 2) {
                            SoftKeyboardHelper.hideSoftInput(CompleteInformationActivity.this);
                        }
                        registerUser.setAge(charSequence.toString());
                        return charSequence;
                    }
                });
        Observable<CharSequence> cityObservable = RxTextView.textChanges(binding.tvSelectCity).skip(1)
                .map(new Function<CharSequence, CharSequence>() {
                    @Override
                    public CharSequence apply(CharSequence charSequence) throws Exception {
                        // The displayed city name, whether typed, picked, restored or located, is
                        // what gets saved as the residence city.
                        registerUser.setRsdCity(charSequence.toString());
                        return charSequence;
                    }
                });
        // Recomputed whenever any of the three emits, using the latest value of each; for example
        // name "Moon", age "" and city "Paris" gives false, and filling in the age flips it to
        // true.
        Observable<Boolean> isEnableObservable = Observable.combineLatest(nickNameObservable, ageObservable, cityObservable, new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) throws Exception {

                boolean isNickName = !TextUtils.isEmpty(charSequence);
                boolean isAge = !TextUtils.isEmpty(charSequence2);
                boolean isCity = !TextUtils.isEmpty(charSequence3);
                return isNickName && isAge && isCity;
            }
        });
        isEnableObservable.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                binding.btSubmit.setEnabled(aBoolean);
            }
        });
        // No throttle here; each tap asks the view model for a new nickname, which comes back
        // through nickNameData.
        RxView.clicks(binding.ivRandom).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.randNickName(gender + "");
            }
        });
        RxView.clicks(binding.tvSelectAge).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
            }
        });
        RxView.clicks(binding.tvSelectCity).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Reopens the picker on the last province/city pair; the choice comes back through
                // onCityOptionsSelect.
                filterPicker.showCity(provinceName, cityName, false);
            }
        });

        RxView.clicks(binding.btSubmit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Sends the whole registerUser as built up by the text streams; the outcome
                // arrives on completeUserData or dataWarpLiveData.
                viewModel.saveRegisterUserInfo(registerUser);
            }
        });
    }

    /**
     * Opens the camera for a single compressed image, previews the first captured item through
     * onUploading, uploads it under the "complete" tag and reports the result through
     * onUploadSuccess or onUploadError; an empty result list does nothing.
     */
    private void openCamera() {
        PictureUtil.Config config = new PictureUtil.Config()
                .chooseMode(SelectMimeType.ofImage())
                .compressFileEngine(new ImageFileCompressEngine())
                .selectedList(null);

        PictureUtil.openCamera(this, config, getLifecycleModel(), new HttpRxObserver<ArrayList<LocalMedia>>() {
            @Override
            public void onSuccess(ArrayList<LocalMedia> localMedias) {
                if (localMedias.size() > 0) {
                    LocalMedia localMedia = localMedias.get(0);
                    final String uploadTag = localMedia.getAvailablePath();
                    onUploading(uploadTag);
                    new HttpRxObservable<List<BaseResponse<UploadResult>>>() {
                    }.transformation(ApiManager.uploadPic("complete", uploadTag), getLifecycleModel())
                            .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>() {
                                @Override
                                public void onSuccess(List<BaseResponse<UploadResult>> baseResponses) {
                                    // Only the first response of the returned list is read, and
                                    // the URL in its data becomes the avatar.
                                    BaseResponse<UploadResult> response = baseResponses.get(0);
                                    UploadResult data = response.getData();
                                    onUploadSuccess(data.getUrl());
                                }

                                @Override
                                public void onError(ApiException exception) {
                                    super.onError(exception);
                                    onUploadError(exception.getMessage());
                                }
                            });

                }
            }
        });
    }

    /**
     * Gallery counterpart of openCamera: image-only and at most one selection, returning early
     * when nothing was picked, then following the same preview, upload and result steps.
     */
    private void selectPic() {
        PictureUtil.Config config = new PictureUtil.Config()
                .chooseMode(1)
                .selectionMode(SelectMimeType.ofImage())
                .previewVideo(false)
                .previewAudio(false)
                .maxSelectNum(1)
                .selectedList(null);

        PictureUtil.openGallery(this, config, getLifecycleModel(), new HttpRxObserver<ArrayList<LocalMedia>>() {
            @Override
            public void onSuccess(ArrayList<LocalMedia> result) {
                if (result.size() == 0) {
                    return;
                }
                LocalMedia localMedia = result.get(0);
                final String uploadTag = localMedia.getAvailablePath();
                onUploading(uploadTag);
                new HttpRxObservable<List<BaseResponse<UploadResult>>>() {
                }.transformation(ApiManager.uploadPic("complete", uploadTag), getLifecycleModel())
                        .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>() {
                            @Override
                            public void onSuccess(List<BaseResponse<UploadResult>> baseResponses) {
                                BaseResponse<UploadResult> response = baseResponses.get(0);
                                UploadResult data = response.getData();
                                onUploadSuccess(data.getUrl());
                            }

                            @Override
                            public void onError(ApiException exception) {
                                super.onError(exception);
                                onUploadError(exception.getMessage());
                            }
                        });
            }
        });
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Seeds registerUser and the three views from the cached self account; the setText calls
        // also fire the text streams, which write the same values back into registerUser.
        AppAccount account = viewModel.getSelfInfo();
        registerUser.setGender(account.getGender());
        registerUser.setNickName(account.getNickName());
        registerUser.setAge(account.getAge());
        registerUser.setRsdCity(account.getRsdCity());
        binding.tvShowName.setText(registerUser.getNickName());
        binding.tvSelectAge.setText(registerUser.getAge());
        binding.tvSelectCity.setText(registerUser.getRsdCity());

        // Asks for the location permissions; a fix, if obtained, arrives later through
        // locationLiveData.
        startLocation();

        // The install callback reads the custom data as JSON and takes "invite_code" when present.
        // A non-empty code hides the invite-code input and gives the age field a Done keyboard
        // action. The code, even when empty, is always written to the view and to registerUser,
        // and the binding check covers a callback that arrives after the view binding is gone.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //获取渠道数据
                appData.getChannel();
                String invitationCode = "";
                //获取自定义数据
                String bindData = appData.getData();
                // The map may be null, for example when the custom data can't be parsed, in which
                // case the invite code stays empty.
                Map<String, Object> bindDataMap = GsonUtils.changeGsonToMap(bindData);
                if (bindDataMap != null && bindDataMap.containsKey("invite_code")) {
                    invitationCode = (String) bindDataMap.get("invite_code");
                }
                if (binding != null) {
                    if (!TextUtils.isEmpty(invitationCode)) {
                        binding.tvSelectAge.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        binding.tvInvitationCode.setVisibility(View.GONE);
                        binding.tvEnterInvitationCode.setVisibility(View.GONE);
                    }
                    binding.tvEnterInvitationCode.setText(invitationCode);
                    registerUser.setInviteCode(invitationCode);
                }
                LogUtil.d("OpenInstall", "getInstall : installData = " + appData.toString());
            }
        });

        //恢复上次定位信息
        LocationInfo locationInfo = LocationManager.getInstance().getLastKnownLocation();
        // Restores the last fix only when its city is non-empty and not "Unknown", replacing the
        // city seeded from the account above and priming the picker's province/city pair.
        if (locationInfo != null && !TextUtils.isEmpty(locationInfo.getCity()) && !TextUtils.equals(locationInfo.getCity(), "Unknown")) {
            provinceName = locationInfo.getProvince();
            cityName = locationInfo.getCity();
            binding.tvSelectCity.setText(cityName);
        }

        if (gender == 1) {
            binding.ivRandom.setVisibility(View.GONE);
        } else {
            binding.ivRandom.setVisibility(View.GONE);
        }
        // The gender passed in the intent overrides the one copied from the account earlier in
        // this method.
        registerUser.setGender(gender);
        // The picker offers ages up to 70 along with city and profession options; its results
        // arrive through the listener set below.
        filterPicker = new FilterPicker.Builder()
                // 设置年龄范围
                .maxAge(70)
                // 是否显示年龄选项
                .showAge(true)
                // 是否显示城市选项
                .showCity(true, false)
                .showHeightWeight(0)
                .showProfession(true)
                .build(this);
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {

            @Override
            public void onAgeOptionsSelect(int first, int second, List<PickerViewData> resultData) {
                // The shown age is built from second alone, so second 25 displays "25岁", which the
                // age stream then saves as the age string.
                PickerViewData data = resultData.get(first);
                data.getText();
                binding.tvSelectAge.setText(second + "岁");
            }

            @Override
            public void onCityOptionsSelect(int first, String firstName, int second, String secondName) {
                // Keeps the pair so the next showCity call preselects it.
                provinceName = firstName;
                cityName = secondName;
                binding.tvSelectCity.setText(secondName);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A generated nickname is stored directly and shown; the setText also re-emits through the
        // nickname stream with the same value.
        viewModel.nickNameData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                registerUser.setNickName(s);
                binding.tvShowName.setText(s);
            }
        });

        // A random avatar URL is written to tvAvatar, where the "http" check stores it as the
        // avatar. Glide then loads it center-cropped with 8 dp rounded corners into the picture
        // button, and clearing the load leaves the current drawable in place.
        viewModel.avatarData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvAvatar.setText(s);
                GlideApi.with(CompleteInformationActivity.this)
                        .load(s)
                        .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtil.dip2px(CompleteInformationActivity.this, 8)))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                binding.ivSelectPic.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        });

        viewModel.completeUserData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                // Records the completion event with the server time, formatted, as its value.
                ReportUtil.onEventObject(CompleteInformationActivity.this, "complete_material_success", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                // When the account qualifies for matching, city recommendations are fetched first
                // and routing happens when that result arrives under the
                // "api/getUserCityRecommend" tag; otherwise routing happens here and all tracked
                // activities are finished.
                if (UserUtil.isStartMatchActivity(viewModel.getSelfInfo())) {
                    viewModel.getUserCityRecommend(CompleteInformationActivity.class, false);
                } else {
                    dismissDialogView();
                    ActivityRouter.checkUserInfoComplete(CompleteInformationActivity.this, account);
                    AppManager.getInstance().finishAllActivity();
                }
            }
        });

        // Generic results are told apart by API tag. A successful "api/saveBeforeCompleteInfo"
        // opens the avatar upload screen with the invite code text under "InvitationCode".
        // "api/getUserCityRecommend" routes on to the next screen whether or not it succeeded.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrp) {
                if (dataWrp.equalsTag("api/saveBeforeCompleteInfo")) {
                    dismissDialogView();
                    if(dataWrp.isSuccess()){
                        Bundle bundle = new Bundle();
                        bundle.putString("InvitationCode", String.valueOf(binding.tvEnterInvitationCode.getText()));
                        ActivityWrap.startActivity(CompleteInformationActivity.this, RegisterUploadAvatarActivity.class, bundle);
                    }
                } else if (dataWrp.equalsTag("api/getUserCityRecommend")) {
                    dismissDialogView();
                    dataWrp.isSuccess();
                    ActivityRouter.checkUserInfoComplete(CompleteInformationActivity.this, viewModel.getSelfInfo());
                }
            }
        });


        viewModel.uploadResultLiveData.observe(this, new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult uploadWrap) {
                // Upload states: 1 means in progress, 3 success and 4 error; any other value, such
                // as 2, changes nothing.
                int uploadState = uploadWrap.getUploadState();
                UploadResult uploadResult = uploadWrap.getUploadResult();
                ApiException exception = uploadWrap.getApiException();
                switch (uploadState) {
                    // 上传中
                    case 1: {
                        onUploading(uploadWrap.getResultTag());
                        break;
                    }
                    // 上传成功
                    case 3: {
                        onUploadSuccess(uploadResult.getUrl());
                        break;
                    }
                    // 上传出错
                    case 4: {
                        onUploadError(exception.getMessage());
                        break;
                    }
                }
            }
        });

        viewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                // A fix hides the location failure hint and settings link and fills the city view,
                // which the city stream saves; provinceName and cityName are left unchanged.
                binding.tvLocationFail.setVisibility(View.GONE);
                binding.tvAuthorization.setVisibility(View.GONE);
                LogUtil.e(locationInfo.getCity());
                binding.tvSelectCity.setText(locationInfo.getCity());
            }
        });
    }

    /**
     * 上传开始
     *
     * @param path 选择图片路径
     */
    private void onUploading(String path) {
        // The local path goes into tvAvatar, so the avatar stream stores "" until the upload
        // succeeds; the loading overlay is shown and the local image is previewed right away.
        binding.tvAvatar.setText(path);
        binding.ivAvatarTip.setVisibility(View.VISIBLE);
        binding.uploadView.showLoading();
        GlideApi.with(binding.ivSelectPic)
                .load(path)
                .transform(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(this, 8)))
                .into(binding.ivSelectPic);
    }

    /**
     * 上传成功
     *
     * @param url 上传路径
     */
    private void onUploadSuccess(String url) {
        // The URL replaces the local path in tvAvatar; when it starts with "http" the avatar
        // stream stores it, and the tip is cleared and loading hidden.
        binding.tvAvatar.setText(url);
        binding.ivAvatarTip.setVisibility(View.VISIBLE);
        binding.ivAvatarTip.setText("");
        binding.uploadView.hideLoading();
    }

    /**
     * 上传失败
     *
     * @param error 错误信息
     */
    private void onUploadError(String error) {
        // The literal "null" is neither empty nor an "http" value, so the avatar stream stores ""
        // without overwriting the tip, which keeps the error in parentheses, e.g. "(timeout)". The
        // add-photo placeholder is then restored.
        binding.tvAvatar.setText("null");
        binding.ivAvatarTip.setVisibility(View.VISIBLE);
        binding.ivAvatarTip.setText(String.format("(%s)", error));
        binding.uploadView.hideLoading();
        GlideApi.with(binding.ivSelectPic)
                .load(R.drawable.add_photo)
                .transform(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(this, 8)))
                .into(binding.ivSelectPic);
    }


    /**
     * Requests every permission in permissionList; on grant the view model starts locating and the
     * failure hints are hidden, otherwise the hint and the settings link stay visible so the user
     * can enable location by hand.
     */
    private void startLocation() {
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permission) {
                viewModel.location(getLifecycleModel());
                binding.tvLocationFail.setVisibility(View.GONE);
                binding.tvAuthorization.setVisibility(View.GONE);
            }

            @Override
            public void onDenied(String... permission) {
                binding.tvLocationFail.setVisibility(View.VISIBLE);
                binding.tvAuthorization.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShouldShowRationale(String... permission) {
                binding.tvLocationFail.setVisibility(View.VISIBLE);
                binding.tvAuthorization.setVisibility(View.VISIBLE);
            }
        }, permissionList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, e.g. after returning from the settings page: the hints are
        // hidden only when fine location is granted and GPS is on, for example granted with GPS
        // off still shows them. This only updates the hints and starts no new location request.
        int hasPermission = CqPermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean gpsEnabled = LocationManager.isGpsEnabled(CompleteInformationActivity.this);
        //判断是否开启定位权限并开启gps定位
        boolean hasPermissionAndLocation = gpsEnabled && hasPermission == PackageManager.PERMISSION_GRANTED;
        binding.tvLocationFail.setVisibility(hasPermissionAndLocation ? View.GONE : View.VISIBLE);
        binding.tvAuthorization.setVisibility(hasPermissionAndLocation ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean isSwipeBack() {
        // Swipe-back is turned off for this screen, so the back button and system back are the
        // only ways out.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 909 is forwarded as an Intent on the "camera_data" bus
        // channel for the subscriber that handles camera captures; other request codes and
        // cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 909: {
                    LiveEventBus
                            .get("camera_data", Intent.class)
                            .post(data);
                }
            }
        }
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Supplies the base class with the launcher created by ResourceManager, passing null as
        // the second argument.
        return ResourceManager.createActivityResultLauncher(this, null);
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the base behavior; the throttled back-button click calls this same
        // method.
        super.onBackPressed();
    }
}
