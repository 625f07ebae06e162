/*
 * Base for dialog fragments that inflate a data-binding layout, obtain a view model, and size,
 * place, animate and dim their window. Each lifecycle callback pushes the matching FragmentEvent
 * into a BehaviorSubject. That subject backs the RxLifecycle provider methods and the
 * lifecycleModel handed to the view model. onCreate resolves the view model before the subclass
 * parses arguments. onViewCreated wires the view model's UI-change events to toasts, the loading
 * dialog and activity navigation before the subclass init hooks run. Window settings are applied
 * in onStart, once the dialog and its window exist.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.R;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM 对话框基类：绑定 DataBinding 与 ViewModel，设置窗口的宽高、位置、动画与遮罩
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatDialogFragment implements IViewControl, LifecycleProvider<FragmentEvent> {

    /**
     * BehaviorSubject replays the latest event to new subscribers, so a stream bound mid-life
     * still knows the current stage and can end at the matching event.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * 布局的 DataBinding
     */
    protected T bind;

    /**
     * Set in onCreate through getViewModel; if it is null, registorUIChangeLiveDataCallBack
     * registers no UI-change observers.
     */
    protected VM viewModel;

    /**
     * Built from this provider with DESTROY and injected into the view model in
     * registorUIChangeLiveDataCallBack, so the view model's Rx work can be bound to this fragment.
     */
    protected LifecycleModel<FragmentEvent> lifecycleModel = new LifecycleModel<>(this, FragmentEvent.DESTROY);

    /**
     * 加载对话框
     */
    protected DialogFragment loadingDialogFragment;

    /**
     * 点击外部是否可以关闭
     */
    private boolean canceledOnTouchOutside = true;

    /**
     * 确认回调
     */
    protected OnConfirmListener onConfirmListener;

    /**
     * 消息回调
     */
    protected OnMsgListener onMsgListener;

    /**
     * Invoked in onCancel after the framework's own cancel handling.
     */
    protected DialogInterface.OnCancelListener onCancelListener;

    /**
     * Invoked in onDismiss after the framework's own dismiss handling.
     */
    protected DialogInterface.OnDismissListener onDismissListener;

    /**
     * 返回键回调：返回 true 时拦截返回键
     */
    protected OnKeyBackListener onKeyBackListener;

    /**
     * 布局 id
     */
    protected abstract int getLayoutId();

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events read-only, so callers cannot push lifecycle events into the
        // subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <E> LifecycleTransformer<E> bindUntilEvent(@NonNull FragmentEvent event) {
        // Completes the bound stream when the given event is emitted, e.g. PAUSE ends it as
        // onPause runs.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <E> LifecycleTransformer<E> bindToLifecycle() {
        // Ends the stream at the event that mirrors the one current at subscription, e.g.
        // subscribing after START ends at STOP, after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Setup events are emitted after super, so subscribers see the stage only once the
        // framework has completed it.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // 主题需要在创建 Dialog 之前设置
        setStyle(STYLE_NO_TITLE, getDefaultTheme());
        // Resolved before initDataBeforeView so subclasses can already use the view model while
        // parsing arguments.
        viewModel = getViewModel();
        initDataBeforeView(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A layout id of 0 skips data binding and leaves view creation to the superclass.
        if (layoutId != 0) {
            bind = DataBindingUtil.inflate(inflater, layoutId, container, false);
        }
        if (bind != null) {
            return bind.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        if (bind != null) {
            // Binding observers follow the view lifecycle, so LiveData bindings stop when the view
            // is destroyed rather than when the fragment is.
            bind.setLifecycleOwner(getLifecycleOwner());
        }
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Registered before the subclass hooks so UI events posted during initMvvmView or
        // initMvvmData are already observed.
        registorUIChangeLiveDataCallBack();
        initMvvmView();
        initMvvmData();
        initViewObservable();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
        // getDialog is null when the fragment does not show as a dialog, and then no window
        // settings apply.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Read again on every start, so a value given to setCanceledOnTouchOutside before the
        // dialog existed takes effect here.
        dialog.setCanceledOnTouchOutside(isCancelableOutside());
        // Consumes the key only when it is BACK, a listener is set and the listener returns true;
        // all other cases fall through to default handling such as cancel.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && onKeyBackListener != null && onKeyBackListener.onKeyBack());
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Defaults are WRAP_CONTENT for both sizes; subclasses may return MATCH_PARENT or pixel
        // sizes.
        window.setLayout(getDialogWidth(), getDialogHeight());
        window.setGravity(getGravity());
        // Only positive style ids are applied, so the default 0 keeps the theme's own animations.
        if (getAnimRes() > 0) {
            window.setWindowAnimations(getAnimRes());
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // The default 0.6 dims the content behind; FLAG_DIM_BEHIND is added so the dim is actually
        // drawn.
        params.dimAmount = getDimAmount();
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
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
        // Teardown events are emitted before super, so bound streams end before the framework
        // tears the fragment down.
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
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        if (bind != null) {
            // Detaches the binding from its views once the view hierarchy is being destroyed.
            bind.unbind();
        }
    }

    @Override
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
     * 对话框主题
     */
    protected int getDefaultTheme() {
        // Applied with STYLE_NO_TITLE in onCreate, before the dialog is created.
        return R.style.CustomDialog;
    }

    /**
     * 进出场动画的 style，0 为不设置
     */
    protected int getAnimRes() {
        return 0;
    }

    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 窗口位置
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 背景遮罩的透明度
     */
    public float getDimAmount() {
        return 0.6f;
    }

    /**
     * 点击外部是否关闭，默认取 setCanceledOnTouchOutside 的设置
     */
    protected boolean isCancelableOutside() {
        return canceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // Stored so onStart can apply it again, and pushed to the dialog at once when it already
        // exists.
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    protected boolean isImmersionBarEnabled() {
        // When true, onViewCreated calls initImmersionBar before the view model observers are
        // registered.
        return false;
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // 同一 tag 只保留一个
        Fragment fragment = manager.findFragmentByTag(tag);
        // Another BaseDialogFragment under the same tag is dismissed first, e.g. showing two
        // instances of one subclass through show(manager) leaves only the newer one.
        if (fragment instanceof BaseDialogFragment && fragment != this) {
            ((BaseDialogFragment<?, ?>) fragment).dismiss();
        }
        // Adding an already added fragment throws, so a repeat call on a shown instance does
        // nothing beyond the dismissal above.
        if (isAdded()) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss avoids the exception a normal commit raises after the host has
        // saved its state.
        ft.commitAllowingStateLoss();
    }

    public void show(FragmentManager manager) {
        // Using the simple class name as the tag means one dialog per subclass per manager.
        show(manager, getClass().getSimpleName());
    }

    public void show(Context context) {
        // Nothing is shown when the context does not resolve to an AppCompatActivity.
        AppCompatActivity activity = ContextUtil.getAppCompatActivity(context);
        if (activity != null) {
            show(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void dismiss() {
        // Dismisses only while attached to a manager; dismissAllowingStateLoss keeps the call from
        // throwing after state is saved.
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public <M> void setOnMsgListener(OnMsgListener<M> onMsgListener) {
        this.onMsgListener = onMsgListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setOnKeyBackListener(OnKeyBackListener listener) {
        onKeyBackListener = listener;
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
    }

    @Override
    public void initMvvmView() {
    }

    @Override
    public void initMvvmData() {
    }

    @Override
    public void initViewObservable() {
    }

    public VM initViewModel() {
        return null;
    }

    /**
     * initViewModel 返回 null 时按泛型参数创建
     */
    public VM getViewModel() {
        // Resolution order: cached instance, then the subclass's initViewModel, then reflection on
        // the generic type.
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        if (viewModel == null) {
            viewModel = createDefaultViewModel();
        }
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    private VM createDefaultViewModel() {
        // Reads the direct superclass's type arguments. For MyDialog extends
        // BaseDialogFragment<MyBinding, MyViewModel>, arguments[1] is MyViewModel. If the
        // superclass is not parameterized, as in a further subclass of MyDialog, or the argument
        // is a type variable, BaseViewModel itself is used.
        Type type = getClass().getGenericSuperclass();
        Class<?> modelType = BaseViewModel.class;
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 1 && arguments[1] instanceof Class) {
                modelType = (Class<?>) arguments[1];
            }
        }
        // requireActivity throws if not attached; getViewModel first runs from onCreate, when the
        // activity is available.
        return (VM) MVVMUtils.createViewModel(this, (Class<? extends BaseViewModel>) modelType, requireActivity().getApplication());
    }

    public LifecycleModel<FragmentEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    public LifecycleOwner getLifecycleOwner() {
        // The view lifecycle owner exists only between onCreateView and onDestroyView; calling
        // this outside that span throws.
        return getViewLifecycleOwner();
    }

    private void registorUIChangeLiveDataCallBack() {
        if (viewModel == null) {
            return;
        }
        viewModel.injectLifecycleProvider(lifecycleModel);
        // Each observer uses the view lifecycle owner, so all are removed with the view and
        // registered again on the next onViewCreated.
        viewModel.getUC().getShowDialogEvent().observe(getLifecycleOwner(), this::showDialogView);
        viewModel.getUC().getDismissDialogEvent().observe(getLifecycleOwner(), v -> dismissDialogView());
        viewModel.getUC().getShowToastEvent().observe(getLifecycleOwner(), v -> ToastUtils.show(getContext(), true, v));
        viewModel.getUC().getShowResToastEvent().observe(getLifecycleOwner(), v -> ToastUtils.show(getContext(), true, v));
        viewModel.getUC().getCancelToastEvent().observe(getLifecycleOwner(), v -> ToastUtils.cancel());
        // The ParameterMap carries the target Activity class under CLASS and optional extras under
        // BUNDLE.
        viewModel.getUC().getStartActivityEvent().observe(getLifecycleOwner(), v -> {
            Intent intent = new Intent(getContext(), v.get(BaseViewModel.ParameterField.CLASS));
            Bundle bundle = v.get(BaseViewModel.ParameterField.BUNDLE);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        });
        viewModel.getUC().getFinishEvent().observe(getLifecycleOwner(), v -> requireActivity().finish());
        viewModel.getUC().getOnBackPressedEvent().observe(getLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    /**
     * Opens the given activity from this dialog.
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * 显示加载对话框
     */
    protected void showDialogView(IDialog dialog) {
        // The previous loading dialog is dismissed before a new one is created, so at most one is
        // tracked.
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
        try {
            // If the class cannot be loaded or created, the exception is printed and no loading
            // dialog is shown.
            loadingDialogFragment = (DialogFragment) Class.forName("com.belnetec.common.base.LoadingDialogFragment").newInstance();
            if (dialog != null) {
                // A null config leaves the loading dialog's default cancelable setting.
                loadingDialogFragment.setCancelable(dialog.isCancelable());
            }
            // Shown in the child manager so it belongs to this dialog rather than to the activity.
            loadingDialogFragment.show(getChildFragmentManager(), "LoadingDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭加载对话框
     */
    protected void dismissDialogView() {
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
    }

    /**
     * 确认回调
     */
    public interface OnConfirmListener {
        void onConfirm(DialogInterface dialog);
    }

    /**
     * 消息回调
     *
     * @param <M> 消息类型
     */
    public interface OnMsgListener<M> {
        void onMsg(DialogInterface dialog, M msg);
    }
}
