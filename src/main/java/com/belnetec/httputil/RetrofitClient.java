/*
 * Process-wide entry point for HTTP setup and requests. The single instance, created lazily
 * through a holder class, stores the application context from init, a main-thread Handler and an
 * optional global error interceptor that HttpRxObserver consults. Static helpers pass service
 * creation to ApiFactory and cookie clearing to the shared OkHttpClient's cookie store. request
 * wraps a raw observable in the same map, lifecycle, error, retry and thread chain that
 * HttpRxObservable uses. init must run before getContext or config, which throw otherwise.
 */
package com.belnetec.httputil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.config.OkHttpConfig;
import com.belnetec.httputil.cookie.CookieJarImpl;
import com.belnetec.httputil.cookie.store.CookieStore;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerResultFunction;
import com.belnetec.httputil.factory.ApiFactory;
import com.belnetec.httputil.interfaces.ErrorInterceptionListener;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.httputil.request.base.BodyRequest;
import com.belnetec.httputil.rxjava.RetryWithDelay;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

@SuppressLint("StaticFieldLeak")
public class RetrofitClient {

    public static long REFRESH_TIME = 300;
    private static final long DEFAURT_TIMEOUT = 1000 * 60;
    private static final String TAG = "RetrofitClient";

    private Context mContext;
    private Handler mDelivery;
    private ErrorInterceptionListener errorInterceptionListener;

    private long mCacheTime;
    private int mRetryCount;

    private RetrofitClient(){
        // Bound to the main looper, so work posted through getDelivery runs on the UI thread,
        // whichever thread posts it.
        mDelivery = new Handler(Looper.getMainLooper());
    }

    public Context getContext(){
        checkInitialize();
        return mContext;
    }

    public static RetrofitClient getInstance(){
        return SingleHolder.INSTANCE;

    }

    /**
     * 全局初始化
     * @param context
     */
    public RetrofitClient init(Context context){
        // Keeps only the application context, so the static singleton doesn't hold an activity;
        // calling again replaces it.
        mContext = context.getApplicationContext();
        return this;
    }

    /**
     * 支持统一异常处理
     * @param errorInterceptionListener
     * @return
     */
    public RetrofitClient errorInterceptionListener(ErrorInterceptionListener errorInterceptionListener){
        this.errorInterceptionListener = errorInterceptionListener;
        return this;
    }

    public ErrorInterceptionListener getErrorInterceptionListener(){
        return errorInterceptionListener;
    }

    public ApiFactory config() {
        checkInitialize();
        return ApiFactory.getInstance();
    }

    public static <S> S create(Class<S> serviceClass){
        return ApiFactory.getInstance().createApi(serviceClass);
    }

    public static <S> S createApi(String oldBaseUrl, String newBaseUrl, Class<S> tClass, OkHttpClient okHttpClient) {
        return ApiFactory.getInstance().createApi(oldBaseUrl, newBaseUrl, tClass, okHttpClient);
    }


    /**
     * ExceptionInInitializerError is an Error, not an Exception, so catch (Exception) blocks don't
     * catch it.
     */
    private void checkInitialize() {
        if (mContext == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 RxHttpUtils.getInstance().init(this) 初始化！");
        }
    }

    public String getBaseUrl() {
        return RxUrlManager.getInstance().getUrl();
    }

    public okhttp3.OkHttpClient getOkHttpClient() {
        return OkHttpConfig.getInstance().getOkHttpClient();
    }

    public Handler getDelivery(){
        return mDelivery;
    }

    private static CookieJarImpl getCookieJar() {
        // The cast requires the shared client's cookie jar to be a CookieJarImpl; any other jar
        // throws ClassCastException.
        return (CookieJarImpl) OkHttpConfig.getInstance().getOkHttpClient().cookieJar();
    }

    private static CookieStore getCookieStore() {
        return getCookieJar().getCookieStore();
    }

    public static void removeAllCookie() {
        getCookieStore().removeAllCookie();
    }


    /**
     * Returns an anonymous subclass with neither Type nor Class set, so transformation falls back
     * to that subclass's runtime class.
     */
    public static <T> HttpRxObservable<T> get() {
        return new HttpRxObservable<T>() {
        };
    }


    public static <R> Observable<R> request(Observable<?> originalObservable, LifecycleModel<?> lifecycleService){
        BodyRequest<R> bodyRequest = new BodyRequest<>();
        // Same order as HttpRxObservable's first transformation, but without tag handling. The
        // caller chooses R, and the mapping and error functions get no Type or Class, the latter
        // an explicit null.
        ServerResultFunction<R, Object> function = new ServerResultFunction<R, Object>(){};
        return originalObservable.map(function)
                .compose(RxHelper.<R>lifecycle(lifecycleService))
                .onErrorResumeNext(new HttpResultFunction<R>(null){})
                .retryWhen(new RetryWithDelay())
                .compose(RxHelper.<R>flowableIO2Main());
    }


    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * lazily, and class initialisation ensures exactly one instance across threads.
     */
    private static class SingleHolder{
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }
}
