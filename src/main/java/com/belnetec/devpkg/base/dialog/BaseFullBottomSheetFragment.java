/*
 * Hosts a data-binding layout in a Material bottom-sheet dialog that opens fully expanded and is
 * tied to a view model. onCreate sets the theme and gets the view model, onCreateView inflates the
 * binding, and onViewCreated subscribes to the view model's UI events before running the subclass
 * hooks. onStart then sets up the window and the sheet behavior, and it does so again each time
 * the sheet becomes visible. onStart, onStop and the sheet callback all change the window's
 * animation style: onStop and a settling sheet switch to the no-animation style, and onStart puts
 * the normal one back. Dragging stays off until setCanDrop or setCanOperate turns it on, and a
 * hidden sheet dismisses the fragment.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belnetec.devpkg.R;
import com.belnetec.devpkg.base.IContainer;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 设置全屏BottomSheet
 */
public class BaseFullBottomSheetFragment<D extends ViewDataBinding, VM extends BaseViewModel>
        extends RxBottomSheetDialogFragment implements IViewControl, IContainer {

    /**
     * Set in onStart once the sheet container is found; null before the first start or if that
     * view is absent.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    protected D binding;
    //是否只执行一次动画
    protected boolean windowEnterAnimationLoadOnce = false;
    protected VM viewModel;
    protected LifecycleModel<FragmentEvent> lifecycleModel = new LifecycleModel<>(this, FragmentEvent.DESTROY);
    /**
     * Loading dialog from showDialogView, kept so that a later show or dismissDialogView can
     * dismiss it.
     */
    protected DialogFragment loadingDialogFragment;
    private FrameLayout bottomSheet;
    /**
     * Defaults to false, so the sheet cannot be dragged until a caller or subclass enables it.
     */
    private boolean isCanDrop;

    /**
     * Couples dragging with cancelability: false stops both swiping the sheet away and cancelling
     * it by back key or outside touch.
     */
    public void setCanOperate(boolean isCanOperate) {
        setCanDrop(isCanOperate);
        setCancelable(isCanOperate);
    }

    protected int getDefaultTheme() {
        return R.style.CustomDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be in place before onCreateDialog runs; getDefaultTheme lets a subclass
        // choose a different theme.
        setStyle(STYLE_NORMAL, getDefaultTheme());
        // Obtained before any view exists so that onViewCreated can subscribe to it;
        // initDataBeforeView already sees it.
        viewModel = getViewModel();
        initDataBeforeView(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // onStart casts the dialog to BottomSheetDialog, so whichever branch runs must produce
        // one.
        if (getContext() == null) {
            dialog = new BottomSheetDialog(getActivity(), getTheme());
        } else {
            dialog = super.onCreateDialog(savedInstanceState);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //设置dialog的布局文件
        int layoutId = getLayoutId();
        // With the default layout id 0 nothing is inflated, and the view from the superclass is
        // returned instead.
        if (layoutId != 0) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        }
        if (binding != null) {
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        //注册监听
        registorUIChangeLiveDataCallBack();
        // The subclass hooks run after the observers are registered, in the order view, data,
        // observables.
        initMvvmView();
        initMvvmData();
        initViewObservable();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A sheet of this type already added under the same tag is dismissed first, so showing
        // again with one tag replaces the earlier sheet.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment instanceof BaseFullBottomSheetFragment) {
            ((BaseFullBottomSheetFragment) fragment).dismiss();
        }
        try {
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true by
            // reflection; if either field cannot be found or set, the exception is swallowed and
            // the finally block still adds the fragment.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (Exception ignored) {
        } finally {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Allowing state loss lets the add go through even after the host has saved its state;
            // such a transaction is not restored along with that state.
            ft.commitAllowingStateLoss();
        }
    }

    public void show(Context context) {
        // If the helper yields no AppCompatActivity, nothing is shown.
        AppCompatActivity compatActivity = ContextUtil.getAppCompatActivity(context);
        if (compatActivity != null) {
            show(compatActivity.getSupportFragmentManager());
        }
    }

    public void show(Fragment fragment) {
        if (fragment != null) {
            // getParentFragmentManager throws IllegalStateException when the fragment is not
            // attached; the sheet is then not shown, and only the stack trace is printed.
            try {
                show(fragment.getParentFragmentManager());
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void show(FragmentManager manager) {
        // TAG is filled from the simple class name when the instance is built, so that name
        // becomes the tag, and two instances of one class share it.
        show(manager, TAG == null ? getClass().getCanonicalName() : TAG);
    }

    @Override
    public void dismiss() {
        Dialog dialog = getDialog();
        // Does nothing unless the sheet is added, shown or not (onStop hides the dialog while the
        // host is stopped); state loss is allowed so this can run after the host has saved its state.
        if (dialog != null && isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }

    private OnKeyBackListener onKeyBackListener;

    public void setOnKeyBackListener(OnKeyBackListener onKeyBackListener) {
        this.onKeyBackListener = onKeyBackListener;
    }

    public boolean onKeyBack() {
        return false;
    }

    /**
     * 对话框高度
     * @return 全屏时为屏幕高度减去顶部偏移量，否则为自适应高度
     */
    public int getDialogHeight() {
        // Example: if the reported screen height is 2340 px and topOffset is 100, the sheet is
        // 2240 px tall; otherwise it wraps its content. getPeekHeight returns the same value.
        return isFullScreenHeight() ?
                ScreenUtils.getScreenHeight(getContext()) - getTopOffset() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Read only when isFullScreenHeight is true; a change made after onStart applies at the next
     * onStart or configuration change.
     */
    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    /**
     * Written into the window's dimAmount in onStart; a subclass overrides this to change how
     * strongly the content behind the sheet is darkened.
     */
    public float getDimAmount() {
        return 0.8f;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the started state, so the setup below is reapplied each
        // time the sheet becomes visible again.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key's ACTION_DOWN is handled. Returning true consumes it, while
                // false (also when no listener is set) leaves the dialog's default handling, which
                // cancels the sheet if it is cancelable.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    if(onKeyBackListener != null){
                        return onKeyBackListener.onKeyBack();
                    }
                    return false;
                }
                return false;
            }
        });

        //设置进出动画
        if (getAnimRes() > 0) {
            // On the first start the style is applied at once and the flag is set. On later
            // starts, after onStop has switched to BottomAnimation_No, the normal style returns
            // only 500 ms later, so the window reappears without animation and still has the
            // normal style for its exit.
            if (windowEnterAnimationLoadOnce()) {
                handler.postDelayed(() -> window.setWindowAnimations(getAnimRes()), 500);
            } else {
                window.setWindowAnimations(getAnimRes());
                windowEnterAnimationLoadOnce = true;
            }
        }
        // ADJUST_NOTHING keeps the window from being resized or panned when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The sheet container is found by the Material library's design_bottom_sheet id inside the
        // dialog's delegate.
        bottomSheet = ((BottomSheetDialog) dialog).getDelegate()
                .findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.width = getDialogWidth();
            layoutParams.height = getDialogHeight();
            // Draggability follows isCanDrop. Being hideable and skipping the collapsed state
            // means a downward swipe goes from expanded straight to hidden, which the callback
            // turns into a dismiss.
            behavior = BottomSheetBehavior.from(bottomSheet);
            // Removed again in onDestroyView.
            behavior.addBottomSheetCallback(bottomSheetCallback);
            behavior.setDraggable(isCanDrop());
            behavior.setExpandedOffset(0);
            behavior.setFitToContents(true);
            behavior.setHideable(true);
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 折叠时的高度
     */
    public int getPeekHeight() {
        // Equal to the dialog height by default, so a collapsed sheet would be as tall as an
        // expanded one.
        return getDialogHeight();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        //停止时取消窗口动画
        int mAnimations = dialog.getWindow().getAttributes().windowAnimations;
        dialog.getWindow().setWindowAnimations(R.style.BottomAnimation_No);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置改变时，重新设置 Dialog 的宽高
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    /**
     * @return 动画出入场的style
     */
    protected int getAnimRes() {
        return R.style.BottomAnimation;
    }

    /**
     * 窗口打开的入场动画
     *
     * @return true时延迟500ms再设置窗口动画
     */
    protected boolean windowEnterAnimationLoadOnce() {
        return windowEnterAnimationLoadOnce;
    }

    /**
     * Handler() binds to the Looper of the thread that builds the fragment; it runs only the
     * delayed animation restore posted in onStart.
     */
    private final Handler handler = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a still-pending 500 ms animation restore so that it cannot touch the window
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (behavior != null) {
            // Unhooks the callback so the behavior no longer calls into this fragment once its
            // view is gone.
            behavior.removeBottomSheetCallback(bottomSheetCallback);
        }
        if (binding != null) {
            binding.unbind();
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Clears the listeners set on the Dialog object itself; the listener fields of this
            // fragment keep their values.
            dialog.setOnShowListener(null);
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
        }
    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getDialog();
        }
    }

    /**
     * Observers are bound to the view lifecycle owner, so they are removed in onDestroyView and
     * registered again on the next onViewCreated; viewModel must already be set, which onCreate
     * ensures.
     */
    private void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(getLifecycleOwner(), v -> showDialogView(v));
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(getLifecycleOwner(), v -> dismissDialogView());
        viewModel.getUC().getShowToastEvent().observe(getLifecycleOwner(), v -> showToast(v));
        viewModel.getUC().getShowResToastEvent().observe(getLifecycleOwner(), v -> showToast(v));
        viewModel.getUC().getCancelToastEvent().observe(getLifecycleOwner(), v -> cancelToast());
        //跳入新界面
        viewModel.getUC().getStartActivityEvent().observe(getLifecycleOwner(), v ->
                startActivity(v.get(BaseViewModel.ParameterField.CLASS),
                        v.get(BaseViewModel.ParameterField.BUNDLE)));
        viewModel.getUC().getStartContainerActivityEvent().observe(getLifecycleOwner(), v -> {
            String canonicalName = v.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = v.get(BaseViewModel.ParameterField.BUNDLE);
        });
        viewModel.getUC().getFinishEvent().observe(getLifecycleOwner(), v -> getActivity().finish());
        viewModel.getUC().getOnBackPressedEvent().observe(getLifecycleOwner(), v -> getActivity().onBackPressed());
        viewModel.getUC().getVisibleToUserEvent().observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
    }

    private void cancelToast() {
        ToastUtils.cancel();
    }

    private void showToast(String text) {
        ToastUtils.show(getContext(), true, text);
    }

    private void showToast(int textId) {
        ToastUtils.show(getContext(), true, textId);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getWindowType() {
        return WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {

    }

    public LifecycleModel<FragmentEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    @Override
    public void initMvvmView() {
    }

    @Override
    public void initMvvmData() {
    }

    public VM initViewModel() {
        return null;
    }

    /**
     * Lookup order: the cached field, then the initViewModel override, then
     * createDefaultViewModel; the first non-null result is kept.
     */
    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        if (viewModel == null) {
            viewModel = createDefaultViewModel();
        }
        return viewModel;
    }

    private VM createDefaultViewModel() {
        VM viewModel = null;
        // Example: for FooSheet extends BaseFullBottomSheetFragment<FooBinding, FooViewModel>,
        // type argument index 1 gives FooViewModel. A subclass whose direct superclass has no type
        // arguments gets a plain BaseViewModel. getActivity() must be non-null here, as it is
        // during onCreate.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            viewModel = MVVMUtils.createViewModel(this,
                    (Class<VM>) ((ParameterizedType) superClass).getActualTypeArguments()[1],
                    getActivity().getApplication());
        } else {
            viewModel = (VM) MVVMUtils.createViewModel(this,
                    BaseViewModel.class, getActivity().getApplication());
        }
        this.viewModel = viewModel;
        return viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 显示加载对话框
     *
     * @param dialog 对话框的配置
     */
    protected void showDialogView(IDialog dialog) {
        // Only one loading dialog is kept: any previous one is dismissed before a new one is
        // created.
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
        try {
            // The class is loaded by name at runtime and needs a public no-argument constructor.
            // If loading, instantiation or the cast fails, the stack trace is printed and no
            // loading dialog appears.
            loadingDialogFragment = (DialogFragment) Class.forName("com.belnetec.common.base.LoadingDialogFragment").newInstance();
            loadingDialogFragment.setCancelable(dialog.isCancelable());
            // The child fragment manager ties the loading dialog to this sheet.
            loadingDialogFragment.show(getChildFragmentManager(), "LoadingDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消加载对话框
     */
    protected void dismissDialogView() {
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        // Valid only between onCreateView and onDestroyView; outside that span
        // getViewLifecycleOwner throws IllegalStateException.
        return super.getViewLifecycleOwner();
    }

    public boolean isCanDrop() {
        return isCanDrop;
    }

    public void setCanDrop(boolean canDrop) {
        isCanDrop = canDrop;
    }

    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            LogUtil.e(TAG, "newState=" + newState);
            // A drag that starts while dragging is disabled is snapped back to expanded.
            if (newState == BottomSheetBehavior.STATE_DRAGGING && !isCanDrop()) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                // Once the sheet starts settling, the window switches to BottomAnimation_No, so a
                // dismiss that follows the slide closes the window without its exit animation.
                Dialog dialog = getDialog();
                if (dialog != null && dialog.getWindow() != null) {
                    dialog.getWindow().setWindowAnimations(R.style.BottomAnimation_No);
                }
            } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // dismiss acts only while a dialog exists and the fragment is added.
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };
    //top偏移量
    private int topOffset = 0;
    //是否使用全屏高度
    private boolean isFullScreenHeight = true;

    /**
     * Set at construction and never null; it is both the default show tag and the log tag.
     */
    private String TAG = getClass().getSimpleName();

    public boolean isFullScreenHeight() {
        return isFullScreenHeight;
    }

    /**
     * 设置是否使用全屏高度
     *
     * @param fullScreenHeight true，则高度为屏幕高度减去顶部偏移量
     */
    public void setFullScreenHeight(boolean fullScreenHeight) {
        isFullScreenHeight = fullScreenHeight;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    /**
     * 确认回调
     */
    protected BaseDialogFragment.OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(BaseDialogFragment.OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The DialogFragment handling runs first, then the stored listener.
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The DialogFragment handling runs first, then the stored listener.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * 设置对话框的显示回调
     */
    protected DialogInterface.OnShowListener onShowListener;

    /**
     * 设置窗口显示回调函数
     */
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        onShowListener = listener;
    }

    /**
     * 设置取消回调
     */
    protected DialogInterface.OnCancelListener onCancelListener;

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
    }

    /**
     * 设置消失回调
     */
    protected DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    /**
     * 消息接口
     */
    protected BaseDialogFragment.OnMsgListener onMsgListener;

    public <T> void setOnMsgListener(BaseDialogFragment.OnMsgListener<T> onMsgListener) {
        this.onMsgListener = onMsgListener;
    }

    /**
     * Layer 0 is a GradientDrawable with no color set, and layer 1 is a white rectangle inset from
     * the top by the display height. For a 2200 px display, only the window background below y =
     * 2200 is white.
     */
    private void setWhiteNavigationBar(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = window.getWindowManager();
            wm.getDefaultDisplay().getMetrics(dm);

            Drawable shadowDrawable;
            GradientDrawable gradientDrawable = new GradientDrawable();

            shadowDrawable = new GradientDrawable();
            ((GradientDrawable) shadowDrawable).setShape(GradientDrawable.RECTANGLE);
            ((GradientDrawable) shadowDrawable).setColor(Color.WHITE);

            ScreenUtils.getScreenHeightWithStatusBar(getContext());
            //设置盖住下面虚拟键的显示高度
            final Drawable[] arrayDrawable = new Drawable[2];
            arrayDrawable[0] = gradientDrawable;
            arrayDrawable[1] = shadowDrawable;

            LayerDrawable layerDrawable = new LayerDrawable(arrayDrawable);
            layerDrawable.setLayerInsetTop(1, dm.heightPixels);
            window.setBackgroundDrawable(layerDrawable);
        }
    }
}
