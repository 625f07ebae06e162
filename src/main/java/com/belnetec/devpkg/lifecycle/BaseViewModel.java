/*
 * View model base that lets background code drive page UI through one-shot events. Each helper
 * posts into a SingleLiveEvent of the lazily created UIChangeLiveData. The hosting page observes
 * those events and shows dialogs and toasts or starts activities. The page also injects a
 * LifecycleModel so the view model's Rx streams can be bound to the page's lifetime. Nested types
 * give a typed map for navigation parameters and a builder for loading-dialog settings.
 */
package com.belnetec.devpkg.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.rx.LifecycleModel;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel 基类：感知页面生命周期，持有 RxLifecycle 控制器，通过 UIChangeLiveData 通知页面做 UI 操作
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    /**
     * 页面注入的生命周期控制器
     */
    private LifecycleModel<?> lifecycleModel;

    /**
     * Created on the first getUC call, so every helper and the observing page share one instance.
     */
    private UIChangeLiveData uc;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 注入 RxLifecycle 生命周期
     */
    public void injectLifecycleProvider(LifecycleModel<?> lifecycleModel) {
        // Stays null until the page injects it; RxHelper.lifecycle treats a null model as no
        // binding.
        this.lifecycleModel = lifecycleModel;
    }

    public LifecycleModel<?> getLifecycleModel() {
        return lifecycleModel;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /**
     * 显示加载对话框
     */
    public void showDialogView(IDialog dialog) {
        // postValue may be called from any thread; delivery happens on the main thread, and
        // several posts before it runs collapse to the last value.
        getUC().showDialogEvent.postValue(dialog);
    }

    /**
     * 关闭加载对话框
     */
    public void dismissDialogView() {
        // Posts null because the event carries no data; the pending flag set in
        // SingleLiveEvent.setValue still triggers delivery.
        getUC().dismissDialogEvent.postValue(null);
    }

    /**
     * 显示吐司
     */
    public void showToast(String message) {
        getUC().showToastEvent.postValue(message);
    }

    /**
     * 显示吐司
     */
    public void showToast(@StringRes int message) {
        // Kept on its own event, apart from the String toast, so each event carries a single value
        // type.
        getUC().showResToastEvent.postValue(message);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }

    /**
     * 通知页面的 UI 事件
     */
    public static final class UIChangeLiveData {
        /**
         * Each event is a SingleLiveEvent, so a page recreated after delivery does not receive it
         * again.
         */
        private final SingleLiveEvent<IDialog> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<String> showToastEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Integer> showResToastEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> cancelToastEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<ParameterMap> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<ParameterMap> startContainerActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Boolean> visibleToUserEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<IDialog> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<String> getShowToastEvent() {
            return showToastEvent;
        }

        public SingleLiveEvent<Integer> getShowResToastEvent() {
            return showResToastEvent;
        }

        public SingleLiveEvent<Void> getCancelToastEvent() {
            return cancelToastEvent;
        }

        public SingleLiveEvent<ParameterMap> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<ParameterMap> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }

        public SingleLiveEvent<Boolean> getVisibleToUserEvent() {
            return visibleToUserEvent;
        }
    }

    /**
     * 跳转参数的 key，带有值的类型
     */
    public static final class ParameterField<T> {
        /**
         * Typed keys: the type parameter fixes what ParameterMap.get returns, e.g. get(CLASS)
         * yields an Activity class without a cast at the call site.
         */
        public static final ParameterField<Class<? extends Activity>> CLASS = new ParameterField<>("CLASS");
        public static final ParameterField<String> CANONICAL_NAME = new ParameterField<>("CANONICAL_NAME");
        public static final ParameterField<Bundle> BUNDLE = new ParameterField<>("BUNDLE");

        private final String name;

        /**
         * The private constructor limits keys to the constants above; equality is by identity, so
         * lookups must use these same instances.
         */
        private ParameterField(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * 跳转参数，按 ParameterField 取出对应类型的值
     */
    public static final class ParameterMap {
        /**
         * Keyed by ParameterField; get on a key never put returns null.
         */
        private final Map<ParameterField<?>, Object> values = new HashMap<>();

        public <T> void put(ParameterField<T> field, T value) {
            values.put(field, value);
        }

        @SuppressWarnings("unchecked")
        public <T> T get(ParameterField<T> field) {
            // The unchecked cast holds as long as values enter only through put, whose signature
            // ties the value type to the key type.
            return (T) values.get(field);
        }
    }

    /**
     * 加载对话框的配置
     */
    public static final class DialogConfig implements IDialog {
        /**
         * Defaults: cancelable by the back key, not by touching outside, no message. Setters
         * return this for chaining, e.g. create().cancelable(false).showMessage(text).
         */
        private boolean cancelable = true;
        private boolean cancelableOutside = false;
        private String showMessage;

        public static DialogConfig create() {
            return new DialogConfig();
        }

        public DialogConfig cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogConfig cancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public DialogConfig showMessage(String showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        @Override
        public boolean isCancelable() {
            return cancelable;
        }

        @Override
        public boolean isCancelableOutside() {
            return cancelableOutside;
        }

        @Override
        public String getShowMessage() {
            return showMessage;
        }
    }
}
