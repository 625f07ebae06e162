/*
 * Base Fragment that publishes each lifecycle callback, from attach to detach, as a FragmentEvent
 * on a BehaviorSubject for RxLifecycle. Its view comes from createView. onResume drives loading:
 * lazyLoad runs on the first resume, and loadDataServer runs on every resume until a subclass sets
 * isLoadData. It also implements FragmentKeyEvent with methods that return false.
 */
package com.belnetec.devpkg.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.common.FragmentKeyEvent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 提供 RxLifecycle 生命周期事件的 Fragment 基类，视图由 createView 创建；首次可见时懒加载，
 * 数据未加载成功前每次可见都从服务器加载
 */
public class BaseLifecycleFragment extends Fragment implements LifecycleProvider<FragmentEvent>, FragmentKeyEvent {

    /**
     * As in the Activity base, the BehaviorSubject replays the latest event to each new
     * subscriber.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * 数据已从服务器加载成功（子类在加载成功时置为 true）
     */
    protected boolean isLoadData;

    /**
     * Kept per instance, so a Fragment created again after recreation starts true and runs
     * lazyLoad once more.
     */
    private boolean firstVisible = true;

    /**
     * 首次可见时调用一次
     */
    public void lazyLoad() {
    }

    /**
     * 数据未加载成功时，每次可见都调用
     */
    public void loadDataServer() {
    }

    @Override
    public boolean isBackPressed() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event is chosen from the latest event. For example, a stream bound after
        // CREATE_VIEW ends at DESTROY_VIEW, and one bound after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * 创建页面视图，子类重写
     */
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The default null gives the Fragment no view. In that case onViewCreated is not called,
        // so CREATE_VIEW is never emitted.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        // RESUME is emitted before the load hooks, so streams bound inside them with
        // bindToLifecycle end at PAUSE.
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // The first resume with isLoadData false calls lazyLoad and then loadDataServer. Later
        // resumes call only loadDataServer, and stop calling it once isLoadData is true.
        if (firstVisible) {
            firstVisible = false;
            lazyLoad();
        }
        if (!isLoadData) {
            loadDataServer();
        }
    }

    @Override
    @CallSuper
    public void onPause() {
        // Events for leaving a state go out before super, so bound streams end first.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // Streams bound to the view end here, before the view is torn down, while the Fragment
        // itself may live on.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
