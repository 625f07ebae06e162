/*
 * Base activity that wires a data-binding layout to a ViewModel and relays the ViewModel's UI
 * events to the screen: dialogs, toasts, navigation, finish and back. A subclass calls
 * setContentViewDataBinding, which runs initViewDataBinding. That step takes the ViewModel from
 * initViewModel or, failing that, builds one by reflection on the second type argument. It then
 * binds the ViewModel to the layout variable, lets it observe the activity lifecycle, gives it the
 * Rx lifecycle provider, and runs initMvvmView, initMvvmData and initViewObservable in that order.
 * It can also host one content fragment, taken from saved state or the launching intent and placed
 * into the binding's root view. Back presses and touches go to the current fragment first when it
 * implements FragmentKeyEvent.
 */
package com.belnetec.devpkg.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.common.FragmentKeyEvent;
import com.belnetec.devpkg.common.IViewControl;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM 基类 Activity，绑定 DataBinding 与 ViewModel
 */
public class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLifecycleActivity implements IViewControl, IContainer {
    /**
     * dataBinding 的泛型 V
     */
    public V binding;

    /**
     * viewModel 的泛型 VM
     */
    protected VM viewModel;

    /**
     * 生命周期 控制器
     */
    private LifecycleModel<ActivityEvent> lifecycleModel = new LifecycleModel<>(this, ActivityEvent.DESTROY);

    /**
     * viewModelId
     */
    private int viewModelId;

    /**
     * LOG TAG
     */
    protected String TAG;

    /**
     *页面的容器
     */
    protected WeakReference<Fragment> mFragment;

    /**
     * 扩展值
     */
    protected Object ext;

    /**
     * Stays null unless createActivityResultLauncher is overridden; while it is null, launch does
     * nothing.
     */
    protected ActivityResultLauncher<Intent> launcherResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        // The launcher is created during onCreate because activity-result registration must happen
        // before the activity reaches STARTED.
        launcherResult = createActivityResultLauncher();
        // Runs before the fragment lookup and before any layout or binding exists, so overrides
        // can only work with the bundle and intent data.
        initDataBeforeView(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        // After a restore, the fragment saved under FRAGMENT_TAG in onSaveInstanceState is taken
        // back, so a new one is not built from the intent.
        if (savedInstanceState != null) {
            fragment = fm.getFragment(savedInstanceState, FRAGMENT_TAG);
        }
        if (fragment == null) {
            //判断是否显示原生的Fragment
            fragment = ContainerUtils.getFragmentFromIntent(getIntent());
        }
        // Only a weak reference is held; initMvvmView and onSaveInstanceState each check that it
        // still resolves before using it.
        if (fragment != null) {
            mFragment = new WeakReference<>(fragment);
        }
    }

    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return null;
    }

    @Override
    public void launch(Intent intent, @Nullable ActivityOptionsCompat activityOptions){
        if(launcherResult!=null){
            launcherResult.launch(intent, activityOptions);
        }
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public Object getExt() {
        return ext;
    }

    /**
     * When positive and getFragmentTag returns nothing, getCurrentFragment looks the fragment up
     * by this container id instead of the binding root id.
     */
    protected int currentFragmentId;

    public int getCurrentFragmentId() {
        return currentFragmentId;
    }

    public void setCurrentFragmentId(int currentFragmentId) {
        this.currentFragmentId = currentFragmentId;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

    }

    /**
     * 重写onBackPressed进行处理
     */
    @Override
    public void onBackPressed() {
        // 获取当前fragment
        Fragment fragment = getCurrentFragment();
        // 如果fragment实现了该接口, 就调用isBackPressed
        if (fragment instanceof FragmentKeyEvent) {
            // A FragmentKeyEvent fragment that returns true from isBackPressed has consumed the
            // press, so the default back handling is skipped.
            if (!((FragmentKeyEvent) fragment).isBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FragmentKeyEvent) {
            // When the fragment reports the touch as handled, the activity returns false without
            // calling super, so the event is not dispatched to the window's views.
            if (((FragmentKeyEvent) fragment).dispatchTouchEvent(ev)) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    public String getTag(){
        // Refills TAG if a subclass cleared it or the method runs before onCreate set it.
        if(TextUtils.isEmpty(TAG)){
            TAG = this.getClass().getSimpleName();
        }
        return TAG;
    }

    /**
     * Resolution order: a non-empty getFragmentTag, else currentFragmentId, else the binding root
     * id. If that finds nothing, the first visible fragment in the manager is returned, or null.
     * For example, with no tag, currentFragmentId 0 and a root id of 42, the fragment in container
     * 42 is returned if present.
     */
    public Fragment getCurrentFragment() {
        Fragment fragment = null;
        String fragmentTag = getFragmentTag();
        if (!TextUtils.isEmpty(fragmentTag)) {
            fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        } else {
            int id = 0;
            if (currentFragmentId > 0) {
                id = currentFragmentId;
            } else {
                if (binding != null) {
                    id = binding.getRoot().getId();
                }
            }
            if (id > 0) {
                fragment = getSupportFragmentManager().findFragmentById(id);
            }
        }
        if (fragment == null) {
            for (Fragment value : getSupportFragmentManager().getFragments()) {
                if (value.isVisible()) {
                    return value;
                }
            }
        }
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding is null if setContentViewDataBinding was never called, so unbinding is guarded.
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * 页面数据初始化方法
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
     * 设置页面布局并绑定 DataBinding
     */
    public void setContentViewDataBinding(int layoutId) {
        // Sets the layout and creates the binding in one step. All ViewModel setup in
        // initViewDataBinding depends on this call, and onCreate does not make it.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initViewDataBinding();
    }

    /**
     * @return 页面的 DataBinding
     */
    public V getBinding() {
        return binding;
    }

    /**
     * 获取当前的VM
     */
    public VM getViewModel() {
        return viewModel;
    }

    /**
     * viewModel的ID
     */
    public int initVariableId() {
        return 0;
    }

    /**
     * 获取创建的时候需要用到的provider
     */
    public LifecycleModel<ActivityEvent> getLifecycleModel() {
        return lifecycleModel;
    }

    /**
     * 主要绑定了View和ViewModel的关系,开放了initViewModel
     */
    protected void initViewDataBinding() {
        // Order matters: the ViewModel must exist before it is set on the binding, added as a
        // lifecycle observer and given the Rx provider. The UI-event observers are registered
        // before the three init hooks run. An id of 0, the default from initVariableId, skips the
        // layout variable.
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // The reflection fallback assigns viewModel itself, so its return value is not needed
        // here.
        if (viewModel == null) {
            createDefaultViewModel();
        }
        if (binding != null) {
            if (viewModelId > 0) {
                //相当于binding.variable='viewModel' --> 原本布局的xml文件的关联的variable必须是viewModel
                binding.setVariable(viewModelId, viewModel);
            }
            // Lets LiveData used in layout expressions update according to this activity's
            // lifecycle.
            binding.setLifecycleOwner(this);
        }
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(lifecycleModel);
        //关联ViewModel
        registorUIChangeLiveDataCallBack();
        //初始化View行为
        initMvvmView();
        //初始化数据
        initMvvmData();
        //初始化ViewModel 的 ViewObservable的监听
        initViewObservable();
    }

    private VM createDefaultViewModel() {
        // Reads the type arguments of the direct superclass. For a subclass declared as extends
        // BaseMvvmActivity<MyBinding, MyViewModel>, index 1 gives MyViewModel. If the direct
        // superclass is not parameterized, BaseViewModel is created instead.
        Type type = getClass().getGenericSuperclass();
        // 未声明泛型时使用 BaseViewModel
        Class modelType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
        viewModel = (VM) MVVMUtils.createViewModel(this, modelType, getApplication());
        return viewModel;
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    private void registorUIChangeLiveDataCallBack() {
        // Each observer uses the activity as its owner, so it is removed when the activity is
        // destroyed.
        viewModel.getUC().getShowDialogEvent().observe(this, this::showDialogView);
        viewModel.getUC().getDismissDialogEvent().observe(this, aVoid -> dismissDialogView());
        viewModel.getUC().getShowToastEvent().observe(this, this::showToast);
        viewModel.getUC().getShowResToastEvent().observe(this, this::showToast);
        viewModel.getUC().getCancelToastEvent().observe(this, v -> cancelToast());

        // The event's map supplies the target activity class and an optional bundle, which is
        // flattened into the intent's extras.
        viewModel.getUC().getStartActivityEvent().observe(this, map ->
                startActivity(map.get(BaseViewModel.ParameterField.CLASS), map.get(BaseViewModel.ParameterField.BUNDLE)));
        viewModel.getUC().getStartContainerActivityEvent().observe(this, map -> {
            String canonicalName = map.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = map.get(BaseViewModel.ParameterField.BUNDLE);
            // Uses getContainerClass as the host activity, so a subclass must override it for this
            // event to open a container. Any exception while building or starting the intent is
            // caught and printed.
            startContainerActivity(this, getContainerClass(), canonicalName, bundle);
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, v -> finish());
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, v -> onBackPressed());
    }

    /**
     * 显示吐司
     */
    protected void showToast(String message) {
        ToastUtils.show(this,true, message);
    }

    /**
     * 显示吐司
     * @param message 文字资源id
     */
    protected void showToast(@StringRes int message) {
        ToastUtils.show(this,true, message);
    }

    /**
     * 取消显示吐司
     */
    protected void cancelToast() {
        ToastUtils.cancel();
    }

    @Override
    public void initMvvmView() {
        // Puts the content fragment into the binding's root view by its id. This runs from
        // initViewDataBinding, so it needs both the fragment found in onCreate and a binding set
        // through setContentViewDataBinding.
        if (mFragment != null && mFragment.get() != null && binding != null) {
            getSupportFragmentManager().beginTransaction().replace(binding.getRoot().getId(), mFragment.get()).commit();
        }
    }

    /**
     * 显示对话框
     */
    public void showDialogView(IDialog iDialog){

    }
    /**
     * 隐藏对话框
     */
    public void dismissDialogView(){

    }

    @Override
    public void initMvvmData() {
    }

    @Override
    public void initViewObservable() {
    }

    public void requestPermission(PermissionResultCallback callback, String... permission) {
    }

    /**
     * 保存容器Fragment状态用的key
     */
    protected static final String FRAGMENT_TAG = "content_fragment_tag";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFragment != null && mFragment.get() != null) {
            // Stores the fragment under FRAGMENT_TAG so onCreate can reattach the same instance
            // instead of building one from the intent.
            getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, mFragment.get());
        }
    }

    /**
     * Fragment容器的Activity
     */
    public Class<? extends IContainer> getContainerClass() {
        // Default null; overrides return the activity class that hosts container fragments for the
        // ViewModel's container-start event.
        return null;
    }

    /**
     * 查找当前Fragment用的tag
     */
    public String getFragmentTag() {
        // Default null, which makes getCurrentFragment fall back to lookup by id.
        return null;
    }

    /**
     * 启动Activity
     *
     * @param cls 目标Activity
     */
    public void startActivity(Class<? extends Activity> cls) {
        startActivity(cls, null);
    }

    /**
     * 启动Activity
     *
     * @param cls    目标Activity的类名
     * @param bundle 传递的数据
     */
    public void startActivity(Context context, String cls, Bundle bundle) {
        Intent intent = new Intent();
        // Builds an explicit intent from the context's package name and a class-name string, so
        // the target must belong to that package.
        intent.setClassName(context.getPackageName(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        compatStartActivity(context, intent, null);
    }

    /**
     * 启动Activity
     *
     * @param cls    目标Activity
     * @param bundle 传递的数据
     */
    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        // Bundle contents become top-level extras, while the container starters nest the bundle
        // under the key bundle.
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        compatStartActivity(this, intent, null);
    }

    /**
     * 启动Fragment容器Activity
     *
     * @param cls 容器Activity
     */
    public void startContainerActivity(Context context, Class<? extends IContainer> cls, Class<? extends Fragment> fragmentClass) {
        startContainerActivity(context, cls, fragmentClass, null);
    }

    /**
     * 启动Fragment容器Activity
     *
     * @param cls    容器Activity
     * @param bundle 传递的数据
     */
    public void startContainerActivity(Context context, Class<? extends IContainer> cls, Class<? extends Fragment> fragmentClass, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // The fragment class goes in as a Serializable extra under fragment_class, while the
        // string variant uses the key fragment with a canonical name. The receiving container must
        // read whichever key was used.
        intent.putExtra("fragment_class", fragmentClass);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        // Starts from this activity; the context argument is only used to build the intent.
        compatStartActivity(this, intent, null);
    }

    public void compatStartActivity(Context context, Intent intent, Bundle options) {
        // Every start in this class except the canonical-name container variant goes through this
        // method, including the overridden startActivity(Intent).
        ActivityWrap.Companion.startActivity(context, intent, options);
    }

    @Override
    public void startActivity(Intent intent) {
        // Routes the framework's plain startActivity(Intent) through compatStartActivity.
        compatStartActivity(this, intent, null);
    }

    public void startContainerActivity(Context context, Class<? extends IContainer> cls, String canonicalName) {
        startContainerActivity(context, cls, canonicalName, null);
    }

    public void startContainerActivity(Context context, Class<? extends IContainer> cls, String canonicalName, Bundle bundle) {
        try {
            Intent intent = new Intent(context, cls);
            intent.putExtra("fragment", canonicalName);
            if (bundle != null) {
                intent.putExtra("bundle", bundle);
            }
            // Calls ActivityCompat directly with the given context, bypassing compatStartActivity.
            ActivityCompat.startActivity(context, intent, null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
