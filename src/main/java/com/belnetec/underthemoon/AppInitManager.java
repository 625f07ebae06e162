package com.belnetec.underthemoon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.config.OkHttpConfig;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationListener;
import com.belnetec.location.LocationManager;
import com.belnetec.location.MyLocationListener;
import com.belnetec.underthemoon.utils.ImManagerUtils;
import com.belnetec.underthemoon.utils.LiveHeaderInterceptor;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.schedulers.Schedulers;

/**
 * Start-up steps of the application, called in order from Week8Application.onCreate; the SDKs that
 * need the user's consent start in initOtherPartySDK, at start-up once consent is stored, or from
 * the protocol dialog when the user agrees.
 */
public class AppInitManager {

    private static final String TAG = "AppInitManager";

    /**
     * App id of the IM service the app logs in to.
     */
    private static final int IM_SDK_APP_ID = 0;

    /**
     * 0: Tencent location.
     */
    private static final int LOCATION_TYPE = 0;

    /**
     * Server code of an expired or unknown login token.
     */
    private static final int TOKEN_FAILURE_CODE = 401;

    /**
     * 初始化Retrofit: every service is made on the host from the settings (UrlUtil.getHost()),
     * and every request carries the app headers. A token failure also posts "the_token_failure",
     * on which the foreground BaseWeek8Activity logs the user out; the request's own observer still
     * gets the error (the splash screen, for one, routes a failed session refresh to login itself).
     */
    public static void initRetrofit(Application application) {
        OkHttpConfig.getInstance().addInterceptor(new LiveHeaderInterceptor());
        RetrofitClient.getInstance().init(application)
                .errorInterceptionListener((exception, observer) -> {
                    if (exception.getCode() == TOKEN_FAILURE_CODE) {
                        LiveEventBus.get("the_token_failure", ApiException.class).post(exception);
                    }
                    return false;
                })
                .config().baseUrl(UrlUtil.getHost());
    }

    /**
     * 初始化socket: the socket is opened by ImManagerUtils when the IM login succeeds and closed at
     * logout, so creating it here registers those listeners.
     */
    public static void initWebSocket(Application application) {
        ImManagerUtils.getInstance();
    }

    /**
     * 初始化IM
     */
    public static void initIm(Application application) {
        boolean init = IMManager.getInstance().initSDK(application, IM_SDK_APP_ID, null);
        LogUtil.d(TAG, "IM init " + init);
    }

    /**
     * Restores the stored privacy consent, starts the SDKs that need it, and refreshes the client
     * config (ApiManager.getAppConfig stores it); a failed refresh keeps the stored config. Without
     * a host setting there is no server to ask, so the refresh is skipped.
     */
    @SuppressWarnings("CheckResult")
    public static void initAppConfig(Application application) {
        boolean consent = SpUtils.getPreferences().getBoolean("protocol", false);
        if (consent) {
            AppConfigure.setUserAgreePrivacy(true);
            initOtherPartySDK(application);
        }
        if (TextUtils.isEmpty(UrlUtil.getHost())) {
            return;
        }
        ApiManager.getAppConfig()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> LogUtil.d(TAG, "app config loaded"),
                        throwable -> LogUtil.e(TAG, "app config failed: " + throwable.getMessage()));
    }

    /**
     * Reports each position the location module finds to the server while a user is signed in
     * (the nearby lists and distances are worked out from it).
     */
    private static final LocationListener REPORT_LOCATION = new MyLocationListener() {
        @Override
        public void onLocationChange(LocationInfo info) {
            if (TextUtils.isEmpty(AppConfigure.getLoginToken())) {
                return;
            }
            ApiManager.reportUserLocation(info.getProvince(), info.getCity(), info.getDistrict(),
                            String.valueOf(info.getLon()), String.valueOf(info.getLat()))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> LogUtil.d(TAG, "location reported"),
                            throwable -> LogUtil.e(TAG, "location report failed: " + throwable.getMessage()));
        }
    };

    /**
     * SDKs that may start only after the user accepted the privacy protocol: location.
     */
    public static void initOtherPartySDK(Context context) {
        LocationManager.setUserAgreePrivacy(true);
        LocationManager.getInstance().init(context.getApplicationContext(), LOCATION_TYPE);
        LocationManager.getInstance().addLocationListener(REPORT_LOCATION);
    }

    /**
     * Keeps AppManager's activity stack and foreground state in step with the activities.
     */
    public static void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int startedCount;

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedCount++;
                AppManager.getInstance().setForeground(true);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedCount--;
                if (startedCount <= 0) {
                    startedCount = 0;
                    AppManager.getInstance().setForeground(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }
}
