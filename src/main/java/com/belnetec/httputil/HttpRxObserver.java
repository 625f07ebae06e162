/*
 * Base observer that turns RxJava callbacks into request lifecycle hooks. onSubscribe calls
 * onStart and, when there is no network, replays a cached entry. onNext stores the value and calls
 * onSuccess. onError wraps the failure in ApiException and lets a global interceptor claim it; if
 * not claimed, it is reported and posted on RxBus. isInit records whether any value arrived, which
 * onComplete uses to decide on onCancel; onFinish runs after both onError and onComplete.
 */
package com.belnetec.httputil;

import android.text.TextUtils;

import com.belnetec.devpkg.rx.bus.RxBus;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NetworkUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.cache.CacheEntity;
import com.belnetec.httputil.db.CacheManager;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpRxObserver<T> implements Observer<T>, HttpRequestListener<T> {

    private static final String TAG = "HttpRxObserver";

    /**
     * 是否需要显示加载框的标记
     */
    private boolean mShowLoading;
    private boolean isInit;
    private Object mTag;
    private T t;
    private Disposable disposable;

    public HttpRxObserver(){
        this(false);
    }

    /**
     * The current time in milliseconds becomes the tag, so two observers created in the same
     * millisecond share a tag.
     */
    public HttpRxObserver(boolean showLoading){
        this(System.currentTimeMillis());  //以当前时间为标识tag
        mShowLoading = showLoading;
    }

    public HttpRxObserver(Object tag){
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public T getData() {
        return t;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
        onStart();
        if (!NetworkUtils.checkNetwork(RetrofitClient.getInstance().getContext())) {
            // Every observer reads the same fixed key, and the cast is unchecked, so the data's
            // type is not checked here.
            CacheEntity<T> entity = (CacheEntity<T>) CacheManager.getInstance().get("123456");
            if(entity != null){
                // Delivered through onNext, so it sets isInit and reaches onSuccess like a network
                // result; the request itself keeps running and may still emit or fail.
                onNext(entity.getData());
                LogUtil.e("从缓存读取");
            }
        }
    }

    @Override
    public final void onNext(T t) {
        this.t = t;
        this.isInit = true;
        onSuccess(t);
    }

    @Override
    public void onCacheSuccess(T t) {
        //单独处理缓存回调
    }

    @Override
    public final void onError(Throwable e)  {
        ApiException exception;
        if (e instanceof ApiException) {
            exception = (ApiException) e;
        } else {
            // Any other throwable is wrapped with code 1000.
            exception = new ApiException(e, 1000);  //不知道的异常是我们定义的1000
        }
        LogUtil.e("onError:" + exception.getMessage());
        // The interceptor goes first. Only if it is absent or returns false does
        // onError(ApiException) run and the exception get posted on RxBus.
        if (RetrofitClient.getInstance().getErrorInterceptionListener() == null ||
                !RetrofitClient.getInstance().getErrorInterceptionListener().errorInterception(exception, this)) {//回调给外部判断是否要做统一异常处理
            onError(exception);
            //进行全局广播事件暴露，让外部只关注广播即可
            RxBus.getDefault().post(exception);
        }
        // onFinish(false) runs in both cases, including when the interceptor handled the error.
        onFinish(false, exception);
    }

    /**
     * 取消请求
     */
    @Override
    public void cancel(T t){

    }

    public void onUnauthorizedException(String errorMsg) {
        ToastUtils.show(RetrofitClient.getInstance().getContext(), false, errorMsg);
    }

    @Override
    public void onError(ApiException e) {
        if (null != e && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.show(RetrofitClient.getInstance().getContext(), true, e.getMessage());
        }
    }

    @Override
    public final void onComplete() {
        // A completion with no onNext, cached or live, counts as cancelled; e.g. an empty stream
        // gives onCancel, then onFinish(true, null).
        if (!isInit) {
            onCancel();
        }
        onFinish(true, null);
    }

    /**
     * 请求开始
     */
    public void onStart() {}

    /**
     * 请求取消
     */
    public void onCancel() {}

    /**
     * 请求结束
     * @param isSuccess
     * @param errorMsg
     */
    public void onFinish(boolean isSuccess, ApiException errorMsg){}

}
