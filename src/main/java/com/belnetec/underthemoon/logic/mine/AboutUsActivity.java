/*
 * Shows the About screen: the version label, four links that open policy and SDK pages in
 * MyWebViewActivity, and an update check. The update check goes through
 * Week8ViewModel.allenVersionChecker, whose callback turns the server JSON into an UpdateAppBean.
 * Taps on the version label feed mBackClick, which has a subscriber only after initBack has run.
 * initBack builds a tap counter that, after six quick taps, switches the stored "host" preference
 * between two base addresses, reconfigures RetrofitClient and exits the app.
 */
package com.belnetec.underthemoon.logic.mine;

import android.os.Bundle;
import android.text.TextUtils;

import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.underthemoon.Constant;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.databinding.ActivityAboutUsBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AboutUsActivity extends BaseWeek8Activity<ActivityAboutUsBinding, Week8ViewModel> {

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_about_us);
        // initBack is called only when these two strings compare equal; otherwise version-label
        // taps reach mBackClick with no subscriber.
        if (TextUtils.equals("xiaomi", "demo")) {
            initBack();
        }
    }

    /**
     * Stream for the tap counter; each version-label tap pushes 1. As a PublishSubject it holds no
     * items for subscribers that join later.
     */
    private Subject<Integer> mBackClick = PublishSubject.create();

    private void initBack() {
        // Each tap is merged with a debounced copy that emits 0 once two seconds pass without a
        // tap; that 0 resets the running count below.
        mBackClick.mergeWith(mBackClick.debounce(2000, TimeUnit.MILLISECONDS).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                return 0;
            }
        })).scan(new BiFunction<Integer, Integer, Integer>() {
            @Override
            public Integer apply(Integer integer, Integer integer2) throws Exception {
                // Without a seed, scan passes the first 1 through unchanged; after that a 0 resets
                // the count and each tap adds one. Quick taps therefore give 1, 2, 3, 4, 5, 6,
                // while a two-second pause emits 0 and the next tap starts again at 1.
                if (integer2 == 0)
                    return 0;
                return ++integer;
            }
        }).filter(new Predicate<Integer>() {
            @Override
            public boolean test(Integer integer) throws Exception {
                // Drops the reset zeros so the subscriber sees only tap counts.
                return integer > 0;
            }
        }).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Count 1 shows the prompt to keep tapping and count 6 performs the switch. Other
                // counts do nothing, including counts past 6, until a pause resets the sequence.
                if (integer == 1) {
                    ToastUtils.show(AboutUsActivity.this, true, "继续点击5下");
                } else if (integer == 2) {

                } else if (integer == 6) {
                    String hostStr = "https://dev.api.backend.example";
                    String prodHostStr = "https://prod.api.backend.example";
                    // The dev address is the default, so with no stored host the first switch goes
                    // to the prod address; each later switch flips between the two.
                    String host = SpUtils.getPreferences().getString("host", hostStr);
                    if (TextUtils.equals(host, hostStr)) {
                        SpUtils.getPreferences().putString("host", prodHostStr);
                        ToastUtils.show(AboutUsActivity.this, true, "已切换为生产环境地址，请重新打开app");
                    } else {
                        SpUtils.getPreferences().putString("host", hostStr);
                        ToastUtils.show(AboutUsActivity.this, true, "已切换为测试环境地址，请重新打开app");
                    }
                    // Reconfigures the shared RetrofitClient from UrlUtil.getHost() right away,
                    // even though the toast asks the user to reopen the app.
                    RetrofitClient.getInstance().init(AboutUsActivity.this).config().baseUrl(UrlUtil.getHost());

                    // When RxHelper's timer, tied to this screen's lifecycle model, emits,
                    // MobclickAgent is notified that the process is ending and AppManager exits
                    // the app.
                    RxHelper.timer(500, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
                        @Override
                        public void onSuccess(Long aLong) {
                            MobclickAgent.onKillProcess(getApplicationContext());
                            AppManager.getInstance().exitApp();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        RxView.clicks(binding.tvAppVersion)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Taps are not throttled here because the counter depends on counting
                        // rapid taps.
                        mBackClick.onNext(1);
                    }
                });
        // Each agreement link allows one launch per second and opens its URL from Constant in
        // MyWebViewActivity.
        RxView.clicks(binding.userServicesAgreement)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        H5WebViewActivity.Companion.startH5Activity(
                                AboutUsActivity.this,
                                MyWebViewActivity.class,
                                Constant.getUserPolicyUrl(),
                                "");
                    }
                });

        RxView.clicks(binding.privacyAgreement)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        H5WebViewActivity.Companion.startH5Activity(
                                AboutUsActivity.this,
                                MyWebViewActivity.class,
                                Constant.getPrivacyAgreementUrl(),
                                "");
                    }
                });

        RxView.clicks(binding.thirdPartSdk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        H5WebViewActivity.Companion.startH5Activity(
                                AboutUsActivity.this,
                                MyWebViewActivity.class,
                                Constant.getOpenSdkUrl(),
                                "");
                    }
                });

        RxView.clicks(binding.personalInfoList)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        H5WebViewActivity.Companion.startH5Activity(
                                AboutUsActivity.this,
                                MyWebViewActivity.class,
                                Constant.getUserCollectListUrl(),
                                "");
                    }
                });

        RxView.clicks(binding.checkAppUpdate)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // This callback decides how the response JSON becomes an UpdateAppBean,
                        // and it shows a toast when no newer version exists.
                        viewModel.allenVersionChecker(AboutUsActivity.this, true, new UpdateCallback() {
                            @Override
                            protected UpdateAppBean parseJson(String json) {
                                // The bean is created before parsing, so JSON that GsonUtils
                                // cannot turn into a CheckUpdateBean still returns a non-null bean
                                // with no fields set.
                                UpdateAppBean updateAppBean = new UpdateAppBean();
                                CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                                if (null != checkUpdateBean) {
                                    // uploadState goes through ConvertUtil.stringToBoolean and
                                    // becomes the "Yes"/"No" update flag. A mustStatus of 1 marks
                                    // the update as forced, and any other value leaves it
                                    // optional. setPromptEveryTime(true) asks for the prompt on
                                    // every check.
                                    boolean isUploadState = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());
                                    updateAppBean.setPromptEveryTime(true)
                                            //（必须）是否更新Yes,No
                                            .setUpdate(isUploadState ? "Yes" : "No")
                                            //（必须）新版本号，
                                            .setNewVersion(checkUpdateBean.getAppCode())
                                            //（必须）下载地址
                                            .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                            .setUpdateButtonText("立即体验")
                                            //（必须）更新内容
                                            .setUpdateLog(checkUpdateBean.getVersionDescribe())
                                            //是否强制更新，可以不设置
                                            .setConstraint(checkUpdateBean.getMustStatus() == 1);
                                }
                                return updateAppBean;
                            }

                            @Override
                            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                                super.hasNewApp(updateApp, updateAppManager);
                            }

                            @Override
                            protected void noNewApp() {
                                super.noNewApp();
                                // The toast confirms that the installed version is current, since
                                // this check runs only when the user taps it.
                                ToastUtils.show(AboutUsActivity.this,true,"当前已经是最新版本");
                            }

                            @Override
                            protected void ignoreVersion(String version) {
                                super.ignoreVersion(version);
                            }

                            @Override
                            protected void onError(String msg) {
                                super.onError(msg);
                            }

                        });
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The label shows the installed version name with a v prefix; for example, 2.3.1 becomes
        // v2.3.1.
        binding.tvAppVersion.setText(String.format("v%s",PackageUtils.getAppVersionName(this)));
    }
}
