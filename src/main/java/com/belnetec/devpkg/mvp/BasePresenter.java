/*
 * Holds a model and a weakly referenced view for a presenter, and collects RxJava subscriptions so
 * they can be disposed together. The constructor attaches the view. getView and isAttachView read
 * the view through the weak reference and return null or false once it is detached or collected.
 * detachView clears that reference and disposes every collected Disposable, and addDisposable
 * afterwards starts a fresh composite.
 */
package com.belnetec.devpkg.mvp;

import com.belnetec.devpkg.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * 描述 Presenter基类, 建议Presenter中只做流程的控制，业务在model中完成
 *
 */
public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> {
    private CompositeDisposable compositeDisposable;

    /**
     * Weak so the presenter does not keep the view alive; it is null after detachView.
     */
    private WeakReference<V> mViewRef;
    private M m;

    public BasePresenter(M m, V view){
        this.m = m;
        attachView(view);
    }

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public M getModel(){
        // A presenter built with a null model fails here on first use rather than at construction.
        if(m == null){
            throw new RuntimeException("model不能为空");
        }
        return m;
    }

    public void onDestroy(){

    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        // Disposing also clears the weak view reference first. The composite is dropped
        // afterwards, so a Disposable added later goes into a new composite.
        dispose();
    }

    /**
     * 得到当前View的引用
     *
     * @return View
     */
    public V getView() {
        if(isAttachView()){
            return mViewRef.get();
        }
        return null;
    }

    public boolean isAttachView() {
        // Both checks matter: the reference is null after detachView, and the referent is null
        // after garbage collection. The error is logged on every false result, including calls
        // made through getView.
        boolean attached =  mViewRef != null && mViewRef.get() != null;
        if (!attached) LogUtil.e("view被销毁了");
        return attached;
    }

    /**
     * 检查View是否已绑定
     */
    protected void checkViewAttach() {
        if (!isAttachView()) {
            throw new MvpViewNotAttachedException();
        }
    }


    /**
     * 添加Disposable，便于生命周期结束的时候调用
     *
     * @param disposable Disposable
     */
    public void addDisposable(Disposable disposable){
        // Lazy creation lets subscriptions be added again after dispose has nulled the field.
        if(compositeDisposable == null){
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 释放Disposable
     */
    private void dispose(){
        if(compositeDisposable != null){
            compositeDisposable.dispose();
            // A disposed composite would dispose later additions at once, so it is dropped rather
            // than reused.
            compositeDisposable = null;
        }
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("请求数据前请先调用 attachView(MvpView) 方法与View建立连接");
        }
    }
}
