/*
 * Fragment counterpart of the MVVM base. The layout from getLayoutId is inflated once through data
 * binding, and the same root view is reused each time the fragment's view is rebuilt. The
 * ViewModel is created in onCreate through getViewModel, which tries initViewModel and then
 * reflection on the second type argument, so it exists before any view. On the first onViewCreated
 * the binding, lifecycle observers and UI-event observers are set up, and initMvvmView,
 * initMvvmData and initViewObservable run once. Later view rebuilds only rebind the variable and
 * lifecycle owner and register the event observers again.
 */
package com.belnetec.devpkg.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.common.Immersion;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <pre>
 *     @desc 封装了mvvm
 * </pre>
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLifecycleFragment implements IViewControl, IContainer, Immersion {

    /**
     * Null unless createActivityResultLauncher is overridden; launch does nothing while it is
     * null.
     */
    protected ActivityResultLauncher<Intent> launcherResult;
    /**
     * 是否初始化
     */
    protected boolean isInitData = false;
    /**
     * 生命周期 控制器
     */
    protected LifecycleModel<FragmentEvent> lifecycleModel = new LifecycleModel<>(this, FragmentEvent.DESTROY);
    /**
     * dataBinding 的泛型 V
     */
    protected V binding;
    /**
     * viewModelId
     */
    private int viewModelId;
    /**
     * viewModel 的泛型 VM
     */
    protected VM viewModel;

    /**
     * 根布局，重建视图时复用
     */
    protected View mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the fragment is started, as activity-result registration
        // requires.
        launcherResult = createActivityResultLauncher();
        initDataBeforeView(savedInstanceState);
        // initDataBeforeView runs first, and later getViewModel calls return this same instance.
        viewModel = getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

    }

    public void finishActivity() {
        ActivityWrap.Companion.finishActivity(getActivity());
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A layout id of 0 or less means no view is created.
        if (layoutId <= 0) {
            return null;
        }
        // The first inflation creates the binding and keeps its root. Later calls return that same
        // root, so its views survive onDestroyView.
        if (mRootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            mRootView = binding.getRoot();
        } else {
            //保证没有父容器
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            // A view may not have two parents, so the retained root is detached from its previous
            // container before being returned.
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation so immersion settings apply to each new view.
        fitsLayoutOverlap();
        //判断是否已初始化
        if (!isInitData) {
            //私有的初始化DataBinding和ViewModel方法
            initViewDataBinding();
            //界面行为初始化
            initMvvmView();
            //私有的ViewModel与View的契约事件回调逻辑
            registorUIChangeLiveDataCallBack();
            //界面数据初始化
            initMvvmData();
            //ViewModel订阅者初始化
            initViewObservable();
            //标志初始化
            isInitData = true;
        } else {
            // Observers tied to the previous view lifecycle owner were removed when that view was
            // destroyed, so the binding owner and event observers are attached again. The
            // ViewModel's lifecycle observer is not re-added because it watches the fragment
            // lifecycle, which continues.
            if (binding != null) {
                if (viewModelId > 0) {
                    binding.setVariable(viewModelId, viewModel);
                }
                binding.setLifecycleOwner(getLifecycleOwner());
            }
            registorUIChangeLiveDataCallBack();
        }
    }


    /**
     * 用户界面初始化
     */
    @Override
    public void initMvvmView() {


    }

    /**
     * 必须实现方法，获取布局Layout
     *
     * @return 布局Layout
     */
    protected abstract int getLayoutId();


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies immersion settings after rotation or other configuration changes.
        fitsLayoutOverlap();
    }

    /**
     * 是否在fragment使用沉浸式
     */
    private void fitsLayoutOverlap() {
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void launch(Intent intent, @Nullable ActivityOptionsCompat activityOptions) {
        if(launcherResult!=null){
            launcherResult.launch(intent, activityOptions);
        }
    }

    /**
     * 获取当前的VM
     */
    public VM getViewModel() {
        // initViewModel is asked first, and the reflection default is built only if it returns
        // null. Once set, the same instance is returned on every call.
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        if (viewModel == null) {
            createDefaultViewModel();
        }
        return viewModel;
    }

    /**
     * 获取创建的时候需要用到的provider
     */
    public LifecycleModel<FragmentEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * viewModel的ID
     */
    public int initVariableId() {
        return 0;
    }


    /**
     * 仅仅做数据解析方法调用
     *
     * @param bundle
     */
    @Override
    public void initDataBeforeView(Bundle bundle) {

    }

    /**
     * 注入 ViewModel
     *
     * @return BaseViewModel
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 主要绑定了View和ViewModel的关系,开放了initViewModel
     */
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        //可以实例化ViewModel,保证每个ViewModel都只有一个实例
        viewModel = getViewModel();
        if (binding != null) {
            if (viewModelId > 0) {
                //相当于binding.variable='viewModel' --> 原本布局的xml文件的关联的variable必须是viewModel
                binding.setVariable(viewModelId, viewModel);
            }
            // Uses the view lifecycle owner, so layout LiveData stops updating once the view is
            // destroyed, even while the fragment itself lives on.
            binding.setLifecycleOwner(getLifecycleOwner());
        }
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(lifecycleModel);
    }

    private VM createDefaultViewModel() {
        // Same rule as the activity base: type argument index 1 of the direct superclass, or
        // BaseViewModel when it is not parameterized. The application comes from AppUtils.
        Type type = getClass().getGenericSuperclass();
        // 未声明泛型时使用 BaseViewModel
        Class modelType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
        viewModel = (VM) MVVMUtils.createViewModel(this, modelType, AppUtils.getApp());
        return viewModel;
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    private void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(getLifecycleOwner(), this::showDialogView);
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(getLifecycleOwner(), aVoid -> dismissDialogView());
        //显示吐司
        viewModel.getUC().getShowToastEvent().observe(getLifecycleOwner(), this::showToast);
        viewModel.getUC().getShowResToastEvent().observe(getLifecycleOwner(), this::showToast);
        viewModel.getUC().getCancelToastEvent().observe(getLifecycleOwner(), v -> cancelToast());
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(getLifecycleOwner(), map ->
                startActivity(map.get(BaseViewModel.ParameterField.CLASS), map.get(BaseViewModel.ParameterField.BUNDLE)));
        //跳入新页面
        viewModel.getUC().getStartContainerActivityEvent().observe(getLifecycleOwner(), map -> {
            String canonicalName = map.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = map.get(BaseViewModel.ParameterField.BUNDLE);
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(getLifecycleOwner(), v -> getActivity().finish());
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(getLifecycleOwner(), v -> getActivity().onBackPressed());
        viewModel.getUC().getVisibleToUserEvent().observe(getLifecycleOwner(), new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

            }
        });
    }

    private void cancelToast() {
        ToastUtils.cancel();
    }

    /**
     * These toast helpers run from observers on the view lifecycle owner, so they fire only while
     * the view is at least started.
     */
    private void showToast(String message) {
        ToastUtils.show(getContext(),true, message);
    }

    private void showToast(@StringRes int message) {
        ToastUtils.show(getContext(),true, message);
    }

    /**
     * 显示对话框
     */
    protected void showDialogView(IDialog iDialog) {

    }

    /**
     * 隐藏对话框
     */
    protected void dismissDialogView() {

    }

    /**
     * 子类实现对viewmodel的观察,并且在观察到之后就要更新View上的数据了
     */
    @Override
    public void initViewObservable() {

    }

    /**
     * 界面数据
     */
    @Override
    public void initMvvmData() {
    }

    /**
     * 是否使用沉浸式
     */
    @Override
    public boolean immersionBarEnabled() {
        // Enabled by default, but initImmersionBar is empty here, so nothing changes until a
        // subclass overrides it.
        return true;
    }

    /**
     * 启动Activity
     *
     */
    public void startActivity(Class<?> cls) {
        // Builds the intent from getContext and goes through the fragment's own startActivity, not
        // the activity's compatStartActivity.
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * 启动Activity
     *
     * @param cls    目标Activity
     * @param bundle 传递的数据
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            // Bundle contents become top-level extras of the intent.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding and mRootView stay referenced after unbind and are reused when the view is
        // created again.
        if (binding != null) {
            binding.unbind();
        }
    }


    public LifecycleOwner getLifecycleOwner() {
        // getViewLifecycleOwner throws when no view exists, so callers must stay between view
        // creation and destruction.
        return super.getViewLifecycleOwner();
    }


}
