/*
 * Registration screen where the user sets an avatar before finishing their profile. Tapping the
 * add area opens a bottom dialog. Confirming it asks for storage read permission; if granted, an
 * upload starts through ResourceManager, and if refused, the view model supplies a random avatar
 * when none is set yet. The text of tvAvatar holds the current avatar URL and is shared state: the
 * enter button is enabled only while it is non-empty, and it is read on submit. Upload, avatar,
 * profile-completion and city-recommend results arrive through view model LiveData observers, and
 * the last two decide where navigation goes next.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityRegisterUploadAvatarBinding;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.belnetec.underthemoon.viewmodel.RegisterViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.permissions.PermissionChecker;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 注册头像页
 */
public class RegisterUploadAvatarActivity extends BaseWeek8Activity<ActivityRegisterUploadAvatarBinding, RegisterViewModel> {


    /**
     * 邀请码
     */
    public static final String INVITATION_CODE = "InvitationCode";

    /**
     * Filled from the launching intent's INVITATION_CODE extra in getIntentInfo and copied into
     * the submitted account; it is null when the extra is absent.
     */
    private String invitationCode;

    /**
     * Set in onLoading's Glide listener to a new drawable built from the loaded preview's constant
     * state, so it does not share state with the drawable shown in the view.
     */
    private Drawable loadingDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_register_upload_avatar);
    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.iv_back)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }


    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        invitationCode = intent.getStringExtra(INVITATION_CODE);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // All four views start hidden. Upload results show or hide the reupload and tip views, and
        // onResume shows or hides the permission views.
        binding.rlReupload.setVisibility(View.GONE);
        binding.tvUploadAvatarTips.setVisibility(View.GONE);
        binding.tvPermissionFail.setVisibility(View.GONE);
        binding.tvAuthorization.setVisibility(View.GONE);
        // throttleFirst keeps the first click and drops the rest for 1000 ms, so a quick double
        // tap finishes the screen only once. The other click handlers use the same throttle.
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>()
        {
            @Override
            public void accept(Unit unit) throws Exception
            {
                finish();
            }
        });
        RxView.clicks(binding.clAddAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>()
        {
            @Override
            public void accept(Unit unit) throws Exception
            {
                String localAvatar = binding.tvAvatar.getText().toString();
                UploadBottomDialogFragment uploadBottomDialogFragment = new UploadBottomDialogFragment();
                // The dialog gets the user's gender from the view model's self info.
                uploadBottomDialogFragment.setGender(viewModel.getSelfInfo().getGender());
                uploadBottomDialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<Object>() {
                    @Override
                    public void onMsg(DialogInterface target, Object msg) {
                        // The dialog is dismissed before the permission request, so the system
                        // prompt does not appear on top of it.
                        if(target!=null){
                            target.dismiss();
                        }
                        requestPermission(new PermissionResultCallback() {
                            @Override
                            public void onGranted(String... permissions) {
                                // Every permission outcome increments time. onResume only updates
                                // the permission hint views once time is above zero, meaning a
                                // request has actually been made.
                                time++;
                                // On grant, starts the resource picking and upload flow with the
                                // "complete" and "normal" tags, using this activity's fragment
                                // manager.
                                ResourceManager.upLoadResource(RegisterUploadAvatarActivity.this, true, false, UploadPhotoTag.create("complete", false).operationScene("").uploadTag("normal"), getSupportFragmentManager());
                            }


                            @Override
                            public void onDenied(String... permissions) {
                                time++;
                                // A random avatar is requested only when tvAvatar is empty, so
                                // refusing permission never replaces an avatar the user already
                                // has. The result arrives in the avatarData observer.
                                if(TextUtils.isEmpty(binding.tvAvatar.getText().toString())){
                                    viewModel.randAvatar(viewModel.getSelfInfo().getGender()+"");
                                }
                            }

                            @Override
                            public void onShouldShowRationale(String... permissions) {
                                time++;
                                if(TextUtils.isEmpty(binding.tvAvatar.getText().toString())){
                                    viewModel.randAvatar(viewModel.getSelfInfo().getGender()+"");
                                }
                                // Besides the random avatar fallback, opens the settings dialog
                                // for the refused permissions.
                                CqPermissionChecker.showSettingDialog(RegisterUploadAvatarActivity.this, permissions);
                            }
                        }, android.Manifest.permission.READ_EXTERNAL_STORAGE);

                    }
                });
                uploadBottomDialogFragment.show(getSupportFragmentManager());

            }
        });

        // textChanges emits the current text as soon as it subscribes, so the enter button starts
        // disabled while no avatar is set. It later tracks every setText, including the "" written
        // when an upload fails.
        RxTextView.textChanges(binding.tvAvatar).map(new Function<CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence) throws Exception {
                return !TextUtils.isEmpty(charSequence);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                binding.enterHomepage.setEnabled(aBoolean);
            }
        });

        RxView.clicks(binding.tvAuthorization).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>()
        {
            @Override
            public void accept(Unit unit) throws Exception
            {
                // Sends the user to the app's system settings. On return, onResume re-checks the
                // permission and updates the hint views.
                ActivityWrap.startAppSettingActivity(RegisterUploadAvatarActivity.this);
            }
        });


        RxView.clicks(binding.enterHomepage).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Builds an AppAccount from the view model's self info, then sets the chosen
                // avatar URL and the invitation code on it before submitting.
                AppAccount selfInfo = GsonUtils.gsonToBean(viewModel.getSelfInfo(), AppAccount.class);
                selfInfo.setAvatar(binding.tvAvatar.getText().toString());
                selfInfo.setInviteCode(invitationCode);
                // The outcome arrives in the completeUserData observer registered in
                // initViewObservable.
                viewModel.completeUserInfo(selfInfo);

            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not tied to the lifecycle, so upload updates still reach the views
        // while the screen is stopped. The observer must be removed in onDestroy, or the view
        // model would keep holding this activity.
        viewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        //保存个人信息的结果
        viewModel.completeUserData.observe(this, new androidx.lifecycle.Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount userInfo) {
                // Logs the success event with the server time, formatted by DateUtils.
                ReportUtil.onEventObject(RegisterUploadAvatarActivity.this, "complete_material_success", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                // When UserUtil says the match flow applies, the city recommendation is fetched
                // first, and navigation then happens in the dataWarpLiveData observer for the
                // "api/getUserCityRecommend" tag. Otherwise the loading dialog is dismissed,
                // routing goes by the returned account, and AppManager finishes all activities.
                if (UserUtil.isStartMatchActivity(viewModel.getSelfInfo())) {
                    viewModel.getUserCityRecommend(CompleteInformationActivity.class, false);
                }else{
                    dismissDialogView();
                    ActivityRouter.checkUserInfoComplete(RegisterUploadAvatarActivity.this, userInfo);
                    AppManager.getInstance().finishAllActivity();
                }

            }
        });

        viewModel.avatarData.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String avatar) {
                // Writing the URL into tvAvatar also enables the enter button through the text
                // watcher. onLoadSuccess is passed an empty score because a random avatar has
                // none.
                binding.tvAvatar.setText(avatar);
                GlideApi.with(RegisterUploadAvatarActivity.this)
                        .load(avatar)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(new CenterCrop())
                        .into(binding.ivUploadAvatar);
                onLoadSuccess("");
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only results with this tag are handled here. Routing uses the view model's self
                // info whether or not the request succeeded.
                if(dataWrap.equalsTag("api/getUserCityRecommend")){
                    dismissDialogView();
                    if(dataWrap.isSuccess()){
                    }
                    ActivityRouter.checkUserInfoComplete(RegisterUploadAvatarActivity.this, viewModel.getSelfInfo());
                }
            }
        });

    }

    /**
     * Dispatches on the upload state. State 1 shows the loading preview, using the result tag as
     * the image to load. State 4 clears the avatar text and shows the error message. State 3
     * stores the uploaded URL and shows success. Any other state is ignored. The exception is read
     * only in the failure branch, and the upload result only in the success branch.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int uploadState = uploadWrapResult.getUploadState();
            UploadResult uploadResult = uploadWrapResult.getUploadResult();
            ApiException apiException = uploadWrapResult.getApiException();
            switch (uploadState)
            {
                case 1:
                    onLoading(uploadWrapResult.getResultTag());
                    break;
                case 4:
                    // Clearing the text disables the enter button through the textChanges
                    // subscription, so a failed upload can't be submitted.
                    binding.tvAvatar.setText("");
                    onLoadFail(apiException.getMessage());
                    break;
                case 3:
                    binding.tvAvatar.setText(uploadWrapResult.getUploadResult().getUrl());
                    onLoadSuccess(uploadResult.getMatchScore());
                    break;
            }

        }
    };

    /**
     * Shows the failure hint and the authorization link only when permission is refused. On a
     * grant or a rationale prompt both stay hidden.
     */
    private void getAlbumPermission(){
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                binding.tvPermissionFail.setVisibility(View.GONE);
                binding.tvAuthorization.setVisibility(View.GONE);
            }

            @Override
            public void onDenied(String... permissions) {
                binding.tvPermissionFail.setVisibility(View.VISIBLE);
                binding.tvAuthorization.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                binding.tvPermissionFail.setVisibility(View.GONE);
                binding.tvAuthorization.setVisibility(View.GONE);
            }
        }, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from system settings. For example, with time
        // at 1 and permission still refused, both the failure hint and the authorization link
        // become visible.
        boolean checkSelfPermission = PermissionChecker.isCheckSelfPermission(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE});
        if(time>0){
            binding.tvPermissionFail.setVisibility(checkSelfPermission ? View.GONE : View.VISIBLE);
            binding.tvAuthorization.setVisibility(checkSelfPermission ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
    }
    /**
     * Number of permission outcomes received on this screen. It stays 0 until the first request
     * completes.
     */
    int time = 0;

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return ResourceManager.createActivityResultLauncher(this, null);
    }

    /**
     * While uploading, hides the tip and the add icon, shows the "上传中" overlay and disables the
     * enter button. The preview falls back to default_avatar on error.
     */
    private void onLoading(String url) {
        binding.tvUploadAvatarTips.setVisibility(View.GONE);
        binding.uploadView.showLoading("上传中");
        binding.ivAdd.setVisibility(View.GONE);
        binding.enterHomepage.setEnabled(false);
        String oldAvatar = binding.tvAvatar.getText().toString();
        GlideApi.with(binding.ivUploadAvatar)
                .load(url)
                .transform(new CenterCrop())
                .error(R.drawable.default_avatar)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from either callback lets Glide still apply the loaded
                        // image or the error drawable to the view itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            loadingDrawable = resource.getConstantState().newDrawable();
                        }
                        return false;
                    }
                })
                .into(binding.ivUploadAvatar);
    }

    /**
     * Shows the reupload option, hides the overlay and the add icon, and enables the enter button.
     */
    private void onLoadSuccess(String matchScore) {
        binding.rlReupload.setVisibility(View.VISIBLE);
        binding.uploadView.hide();
        binding.ivAdd.setVisibility(View.GONE);
        binding.enterHomepage.setEnabled(true);
        String avatar = binding.tvAvatar.getText().toString();
        binding.enterHomepage.setEnabled(true);
    }


    /**
     * Shows the reupload option and the error text, hides the overlay and disables the enter
     * button. The add icon's visibility is not changed here.
     */
    private void onLoadFail(String message) {
        binding.rlReupload.setVisibility(View.VISIBLE);
        binding.tvUploadAvatarTips.setVisibility(View.VISIBLE);
        binding.tvUploadAvatarTips.setText(message);
        binding.uploadView.hide();
        binding.enterHomepage.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded. Request code 909 passes its intent data on the
        // "camera_data" LiveEventBus channel.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 909:
                    LiveEventBus.get("camera_data", Intent.class).post(data);
                    break;
            }
        }

    }
}
