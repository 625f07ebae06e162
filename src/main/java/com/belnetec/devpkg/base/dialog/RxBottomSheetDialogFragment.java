/*
 * Bottom sheet dialog fragment that exposes its lifecycle as RxLifecycle FragmentEvents, pushing
 * each stage into a BehaviorSubject from the matching callback. Setup events follow super and
 * teardown events precede it, so bound streams end before the framework tears down. A subclass may
 * supply an ActivityResultLauncher, created once in onCreate, through which launch starts
 * activities.
 */
package com.belnetec.devpkg.base.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 提供 RxLifecycle 生命周期事件的 BottomSheetDialogFragment
 */
public class RxBottomSheetDialogFragment extends BottomSheetDialogFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Replays the latest event, so late subscribers still learn the current stage.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * 子类在 createActivityResultLauncher 中注册的结果回调，没有时为 null
     */
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * 子类需要页面返回结果时重写，在 onCreate 中注册
     */
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Returning null makes launch a no-op. A launcher from registerForActivityResult must be
        // registered before the fragment starts, which creating it in onCreate satisfies.
        return null;
    }

    /**
     * 申请权限，子类重写实现
     */
    public void requestPermission(PermissionResultCallback callback, String... permissions) {
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() keeps callers from pushing events into the subject.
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
        // Ends the stream at the event mirroring the current one, e.g. subscribing after RESUME
        // ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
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
        // Created before CREATE is emitted, while registering for activity results is still
        // allowed.
        launcherResult = createActivityResultLauncher();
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
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        // Emitted before super so bound streams stop before the framework pauses the fragment.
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

    /**
     * 通过注册的 ActivityResultLauncher 启动页面；没有注册时忽略
     */
    public void launch(Intent intent, @Nullable ActivityOptionsCompat activityOptions) {
        // Without a registered launcher the intent is dropped.
        if (launcherResult != null) {
            launcherResult.launch(intent, activityOptions);
        }
    }
}
