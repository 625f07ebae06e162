/*
 * Shows the screen that starts this certification flow, with two example photos and a tips text,
 * and opens a custom camera when the user goes on. initMvvmView wires the back and next buttons:
 * back finishes the activity, and next configures SimpleCameraX and starts GoddessCameraActivity
 * with request code 909. initMvvmData requests the app config and the "woman_cert_tips" rule text.
 * The rule text is rendered as HTML straight into the tips view from its callback. The config
 * arrives later through viewModel.dataWarpLiveData, where the observer set up in
 * initViewObservable picks it out by tag and loads the two example images.
 */
package com.belnetec.underthemoon.logic.certification.goddesscertification;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityGoddessCertificationBinding;
import com.belnetec.underthemoon.viewmodel.WechatViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The type arguments fix the generated binding and the view model; the binding and viewModel
 * fields used below are inherited from BaseWeek8Activity, not declared here.
 */
public class GoddessCertificationActivity extends BaseWeek8Activity<ActivityGoddessCertificationBinding, WechatViewModel> {

    @Override
    public void initImmersionBar() {
        // None of the chained settings take effect until init() is called at the end of the chain.
        ImmersionBar.with(this)
                .titleBar(R.id.top_status_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout passed here must be the one ActivityGoddessCertificationBinding was generated
        // from, since every view reference below goes through that binding.
        setContentViewDataBinding(R.layout.activity_goddess_certification);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // throttleFirst lets only the first click in each 1000 ms window through, so a double tap
        // cannot finish or launch twice; taps at 0, 300 and 1200 ms pass at 0 and 1200 only.
        RxView.clicks(binding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityWrap.Companion.finishActivity(GoddessCertificationActivity.this);
                    }
                });
        RxView.clicks(binding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The builder collects every setting first; nothing opens until start() is
                        // called as the last step.
                        SimpleCameraX camera = SimpleCameraX.of();
                        camera.setCameraAroundState(true);
                        camera.isAutoRotation(true);
                        camera.setCameraMode(1);
                        camera.setVideoFrameRate(25);
                        // 3 * 1024 * 1024 evaluates to 3,145,728.
                        camera.setVideoBitRate(3 * 1024 * 1024);
                        camera.isDisplayRecordChangeTime(true);
                        camera.isManualFocusCameraPreview(true);
                        camera.isZoomCameraPreview(true);
                        // Captured files are written to the app's sandbox camera directory as
                        // resolved by FileUtils for this activity.
                        camera.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(GoddessCertificationActivity.this));
                        camera.setPermissionDeniedListener(null);
                        camera.setPermissionDescriptionListener(null);
                        // The camera library calls loadImage whenever it needs to show an image;
                        // it is routed through Glide with a center crop, and default_avatar is
                        // shown if the load fails.
                        camera.setImageEngine(new CameraImageEngine() {
                            @Override
                            public void loadImage(Context context, String url, ImageView imageView) {
                                GlideApi.with(imageView)
                                        .load(url)
                                        .error(R.drawable.default_avatar)
                                        .transform(new CenterCrop())
                                        .into(imageView);
                            }
                        });
                        // 909 is the request code that identifies this camera launch when its
                        // result comes back to this activity.
                        camera.start(GoddessCertificationActivity.this, GoddessCameraActivity.class, 909);
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The result is not returned here; it is posted to dataWarpLiveData with the tag
        // "api/getAppConfig" and handled by the observer in initViewObservable.
        viewModel.getAppConfig(false);
        viewModel.getRuleTxt("woman_cert_tips", new HttpRxObserver<RuleTxt>() {

            @Override
            public void onSuccess(RuleTxt o) {
                // URLImageParser is passed as the ImageGetter, so img tags in the rule description
                // are fetched and drawn into tvAvatarSimilarityTips; no tag handler is given.
                Spanned spanned = Html.fromHtml(o.getRuleDescribe(),
                        new URLImageParser(GoddessCertificationActivity.this, binding.tvAvatarSimilarityTips), null);
                binding.tvAvatarSimilarityTips.setText(spanned);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // dataWarpLiveData carries results for several requests, so every event whose tag
                // is not the app config is ignored here.
                if (dataWrap.equalsTag("api/getAppConfig")) {
                    AppConfigContainer container = (AppConfigContainer) dataWrap.getData();
                    // Only the final item is null-checked; the container, config and audit objects
                    // along the chain are assumed present.
                    AppConfigItem item = container.getAppConfig().getAudit().getWomenCertShowPhotosUrl();
                    if (item != null && !TextUtils.isEmpty(item.getValue())) {
                        String[] strings = item.getValue().split(",");
                        // The value must split into exactly two URLs, left then right: "a,b" loads
                        // a and b, while "a", "a,b,c" or "a," (split drops the trailing empty
                        // string) load nothing and the views keep their layout defaults.
                        if (strings.length == 2) {
                            GlideApi.with(binding.ivOfficialExampleLeft)
                                    .load(strings[0])
                                    .error(R.drawable.default_avatar)
                                    .transform(new CenterCrop())
                                    .into(binding.ivOfficialExampleLeft);

                            GlideApi.with(binding.ivOfficialExampleRight)
                                    .load(strings[1])
                                    .error(R.drawable.default_avatar)
                                    .transform(new CenterCrop())
                                    .into(binding.ivOfficialExampleRight);
                        }
                    }
                }
            }
        });
    }
}
