/*
 * Base activity for MVVM screens in this module. During creation it can set up a swipe-to-finish
 * helper and it locks the screen to portrait. It puts the app's chosen language back in force when
 * the context is attached and on every configuration change. It also styles the system bars once a
 * layout is set. It keeps one loading dialog at a time and dismisses it on destroy, and it opens
 * the camera only after the camera and storage permissions are granted. The swipe methods depend
 * on the helper, which exists only when a subclass opts in through isSwipeBack(), so without it
 * they do nothing or return null.
 */
package com.belnetec.common.base;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.widget.PermissionTopPromptView;
import com.belnetec.common.R;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.base.IDialog;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.common.Immersion;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ActivityHook;
import com.belnetec.devpkg.utils.language.LanguageManager;
import com.belnetec.picture.lib.util.PictureUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

/**
 * V and VM go straight to BaseMvvmActivity; the class also serves as the SwipeBackActivityBase
 * that SwipeBackLayout and its helper call back into.
 */
public class BaseLiveActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmActivity<V, VM> implements Immersion, SwipeBackActivityBase {

    private static final int REQUEST_CODE_SETTING = 1;
    protected String groupId;
    protected String nickName;
    protected String userId;

    protected LoadingDialogFragment loadingDialogFragment;

    /**
     * Subclasses return true to get swipe-to-finish; onCreate reads it once, so a different answer
     * later has no effect on an activity already created.
     */
    protected boolean isSwipeBack(){
        return false;
    }

    final RxPermissions rxPermissions = new RxPermissions(this);

    protected String[] locationPermission = new String[]{
            permission.ACCESS_COARSE_LOCATION,
            permission.ACCESS_FINE_LOCATION,
            permission.ACCESS_WIFI_STATE,
            permission.CHANGE_WIFI_STATE
    };

    /**
     * Stays null unless isSwipeBack() was true in onCreate; every swipe-related method below
     * checks for that and does nothing when it is null.
     */
    private SwipeBackActivityHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs ahead of the base class's own setup.
        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        // The helper must exist before onPostCreate, which finishes its setup.
        if(isSwipeBack()){
            initSwipeBackHelper();
        }
        setScreenOrientation();
        registerNetReceiver();
    }

    public void setScreenOrientation() {
        // Android 8.0 (API 26) is known to throw when a translucent activity asks for a fixed
        // orientation, and scrollToFinishActivity makes the window translucent, so that version
        // keeps its default orientation; any other failure is printed and ignored.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 强制竖屏
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Hands the launching intent to the getIntentInfo hook, whose default body is empty.
        getIntentInfo(getIntent());
    }
    protected void getIntentInfo(Intent intent) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // super runs first so the context is in place, then LanguageManager applies the stored app
        // language to this activity.
        LanguageManager.attachBaseContext(this, LanguageManager.getAppLanguage(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applied again so that a configuration change does not leave the activity in a language
        // other than the app's stored one.
        LanguageManager.attachBaseContext(this, LanguageManager.getAppLanguage(this));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            // Intentionally change given oc to match the hosting context, which is likely unchanged.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The bar style is applied only after the layout is inflated; setContentViewDataBinding
        // below adds nothing of its own.
        initImmersionBar();
    }

    @Override
    public void setContentViewDataBinding(int layoutId) {
        super.setContentViewDataBinding(layoutId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestPermission(PermissionResultCallback callback, String... permissions) {
        CqPermissionChecker.requestPermission(this, callback, permissions);
    }

    public void openCamera(final List<LocalMedia> selectedList, Observer<ArrayList<LocalMedia>> observable) {
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                // Allows every media type and starts from the caller's current selection; the
                // picked items reach the observer through PictureUtil, tied to the view model's
                // lifecycle.
                PictureUtil.Config config = new PictureUtil.Config().chooseMode(SelectMimeType.ofAll()).selectedList(selectedList);
                PictureUtil.openCamera(BaseLiveActivity.this, config, getLifecycleModel(), observable);
            }

            @Override
            public void onDenied(String... permissions) {

            }

            @Override
            public void onShouldShowRationale(String... permissions) {

            }
        }, permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE);
    }

    public void openGallery(PictureUtil.Config config, Observer<ArrayList<LocalMedia>> observer) {
        PictureUtil.openGallery(this, config, getLifecycleModel(), observer);
    }

    @Override
    public void initImmersionBar() {
        if (immersionBarEnabled()) {
            // Light status-bar icons, 0.2 alpha when dark icons are unsupported, no system-window
            // fitting, and the primary colour on the navigation bar.
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .fitsSystemWindows(false)// 是否让非状态栏布局出现在状态栏下面，默认false
                    .autoNavigationBarDarkModeEnable(true, 0.2f)
                    .navigationBarColor(R.color.colorPrimary) // 导航栏颜色
                    .keyboardEnable(false)
                    .init();
        }
    }

    private void registerNetReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // 给BroadcastReceiver添加action
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that a loading dialog still showing is closed along with
        // the activity.
        dismissDialogView();
    }

    private PermissionTopPromptView permissionTopPromptView;
    CommonDialogFragment permissionDialog;


    @Override
    public void showDialogView(IDialog dialog) {
        // A dialog that is still showing is closed first, so the field tracks a single loading
        // dialog.
        if(loadingDialogFragment!=null){
            loadingDialogFragment.dismiss();
        }
        loadingDialogFragment = new LoadingDialogFragment();
        // With a null dialog the defaults stay and the tip message stays null, which
        // LoadingDialogFragment treats as no tip and hides.
        if (dialog != null) {
            loadingDialogFragment.setCancelable(dialog.isCancelable());
            loadingDialogFragment.setCanceledOnTouchOutside(dialog.isCancelableOutside());
            loadingDialogFragment.setTipMessage(dialog.getShowMessage());
        }
        loadingDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void dismissDialogView() {
        if(loadingDialogFragment!=null){
            loadingDialogFragment.dismiss();
        }
    }

    protected void initSwipeBackHelper(){
        mHelper = new SwipeBackActivityHelper(this);
        // The helper's onActivityCreate has to come first, with onPostCreate called later from
        // this activity's onPostCreate.
        mHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if(mHelper!=null){
            mHelper.onPostCreate();
        }
    }

    @Override
    public <T extends View> T findViewById(int id) {
        View v = super.findViewById(id);
        // Looks in the swipe helper's layout only when the normal lookup misses; the cast is
        // unchecked, so the caller's type must match the real view.
        if (v == null && mHelper != null)
            return (T) mHelper.findViewById(id);
        return (T) v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Null when swipe-back is off, which is what makes the two methods below do nothing.
        return mHelper == null ? null : mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        if (getSwipeBackLayout() != null)
            getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        if(getSwipeBackLayout()!=null) {
            // The window is made translucent first so that the screen behind shows through while
            // this one slides away.
            Utils.convertActivityToTranslucent(this);
            getSwipeBackLayout().scrollToFinishActivity();
        }
    }
}
