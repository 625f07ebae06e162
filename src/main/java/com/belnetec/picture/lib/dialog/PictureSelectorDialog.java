/*
 * Shows a full-height bottom sheet where the user picks local images or videos from a four-column
 * grid and returns them to the caller. On creation it copies the library's global selected-media
 * list, and restores that copy if the sheet is cancelled, so a cancelled session leaves the
 * earlier selection in place. Media loading starts only once read-storage permission is held,
 * either at once or after the request callback grants it. Camera results can arrive through a
 * LiveEventBus key, the Activity Result launcher or the legacy onActivityResult. Each of these
 * paths stops the foreground service, feeds the intent to the grid and, in the first two cases,
 * notifies the camera listener.
 */
package com.belnetec.picture.lib.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.widget.PermissionTopPromptView;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.BottomPictureSelectBinding;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.manager.SelectedManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.service.ForegroundService;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.AnimUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PictureSelectorDialog extends BaseFullBottomSheetFragment<BottomPictureSelectBinding, BaseViewModel> {

    /**
     * LiveEventBus key whose Intent values are observed in initViewObservable and handled as
     * camera captures.
     */
    public static final String CAMERA_DATA = "camera_data";

    private RxPermissions rxPermissions;

    /**
     * Request code matched in onRequestPermissionsResult to reload media after a framework
     * permission result.
     */
    public final static int REQUEST_CODE = 11111;

    private PictureSelectionConfig config;

    /**
     * Snapshot of the global selected-media list, taken in the constructor and refreshed by
     * onComplete; the cancel listener writes it back into SelectedManager.
     */
    private ArrayList<LocalMedia> mediaArrayList = new ArrayList<>();

    private AlbumListPopWindow folderWindow;

    private PermissionTopPromptView permissionTopPromptView;

    private OnCameraListener onCameraListener;

    /**
     * Read in onViewCreated and in the selection callback, so it must be set before the view is
     * created to change the styling.
     */
    private boolean showSelect = true;

    public interface OnCameraListener{
        void onTakePicture(Intent intent);
    }

    public PictureSelectorDialog() {
        // Copies the current global selection so a cancel can undo any changes made while the
        // sheet was open.
        mediaArrayList.addAll(SelectedManager.getSelectedResult());
    }

    /**
     * Stores the config on the field rather than in arguments; onViewCreated checks it for null
     * before reading isDisplayCamera.
     */
    public static PictureSelectorDialog newInstance(PictureSelectionConfig config, BaseDialogFragment.OnMsgListener<ArrayList<LocalMedia>> listener){
        PictureSelectorDialog pictureSelectorDialog = new PictureSelectorDialog();
        pictureSelectorDialog.config = config;
        pictureSelectorDialog.setOnMsgListener(listener);
        return pictureSelectorDialog;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_picture_select;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because requestPermission relies on it, so it cannot be called before
        // onCreate has run.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancelling clears the global selection and puts back the snapshot, dropping any picks
        // that onComplete did not commit.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                SelectedManager.clearSelectResult();
                SelectedManager.addAllSelectResult(mediaArrayList);
            }
        });

        // throttleFirst ignores further taps for one second, so a quick double tap delivers the
        // result only once.
        RxView.clicks(binding.complete).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onComplete();
            }
        });

        // The arrow and the title both hide the complete button and open the folder list under the
        // title; folderWindow is assigned further down, before any click can arrive.
        RxView.clicks(binding.ivArrow).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                binding.complete.setVisibility(View.GONE);
                folderWindow.showAsDropDown(binding.pictureTitle);
            }
        });

        RxView.clicks(binding.pictureTitle).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                binding.complete.setVisibility(View.GONE);
                folderWindow.showAsDropDown(binding.pictureTitle);
            }
        });

        folderWindow = new AlbumListPopWindow(getContext());
        // Rotates the arrow one way when the folder popup opens and back when it closes, so the
        // arrow shows the popup state.
        folderWindow.setOnPopupWindowStatusListener(new AlbumListPopWindow.OnPopupWindowStatusListener() {
            @Override
            public void onShowPopupWindow() {
                AnimUtils.rotateArrow(binding.ivArrow, true);
            }

            @Override
            public void onDismissPopupWindow() {
                AnimUtils.rotateArrow(binding.ivArrow, false);
            }
        });

        // In no-select mode the complete button is made fully transparent and a dark style without
        // selection numbers is set as the library's static selectorStyle, which affects every
        // later user of that static field.
        if (!showSelect){
            binding.complete.setAlpha(0f);
            PictureSelectionConfig.getInstance();
            SelectMainStyle selectMainStyle = new SelectMainStyle();
            selectMainStyle.setSelectNumberStyle(false);
            selectMainStyle.setPreviewSelectNumberStyle(false);
            selectMainStyle.setPreviewDisplaySelectGallery(true);
            selectMainStyle.setSelectBackground(R.drawable.shape_transparent_color);
            selectMainStyle.setAdapterSelectTextColor(ResourceWrap.getColor(getContext(), R.color.ps_color_white));
            selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
            selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
            selectMainStyle.setSelectNormalTextColor(ResourceWrap.getColor(getContext(), R.color.ps_color_53575e));
            selectMainStyle.setSelectNormalText(getContext().getResources().getString(R.string.ps_send));
            selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
            selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(getContext(), 52));
            selectMainStyle.setPreviewSelectText(getContext().getResources().getString(R.string.ps_select));
            selectMainStyle.setPreviewSelectTextSize(14);
            selectMainStyle.setPreviewSelectTextColor(ResourceWrap.getColor(getContext(), R.color.ps_color_white));
            selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(getContext(), 6));
            selectMainStyle.setSelectBackgroundResources(R.drawable.shape_transparent_color);
            selectMainStyle.setSelectText(getContext().getResources().getString(R.string.ps_send_num));
            selectMainStyle.setSelectTextColor(ResourceWrap.getColor(getContext(), R.color.ps_color_white));
            selectMainStyle.setMainListBackgroundColor(ResourceWrap.getColor(getContext(), R.color.ps_color_black));
            selectMainStyle.setCompleteSelectRelativeTop(true);
            selectMainStyle.setPreviewSelectRelativeBottom(true);
            selectMainStyle.setAdapterItemIncludeEdge(false);

            PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
            pictureSelectorStyle.setSelectMainStyle(selectMainStyle);
            PictureSelectionConfig.selectorStyle = pictureSelectorStyle;
        }

        // Column spacing: four columns with 2.5dp gaps and no outer edge gap, plus 4dp padding on
        // the left and right of the list.
        binding.pictureRecycler.setConfig(config);
        if (config != null){
            binding.pictureRecycler.setDisplayCamera(config.isDisplayCamera);
        }
        binding.pictureRecycler.setPadding(com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 4), 0, com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 4), 0);
        binding.pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(4, com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 2.5f), false));
        binding.pictureRecycler.setOnImageListener(new ImageRecyclerView.OnImageListener() {
            @Override
            public void onStartPreview(int position, boolean display, ArrayList<LocalMedia> data, IShareElements iShareElements) {

            }

            @Override
            public void onRefresh(ArrayList<LocalMedia> allSelectData) {

            }

            @Override
            public void onSelectChange(boolean isAddRemove, LocalMedia media, ArrayList<LocalMedia> selectData) {
                // In no-select mode every selection change commits at once through onComplete, so
                // one tap returns the result.
                if (!showSelect){
                    onComplete();
                }
            }

            @Override
            public void onSelectResult(ArrayList<LocalMedia> allSelectData) {

            }

            @Override
            public void onShowEmptyData(boolean visible) {

            }

            @Override
            public void onMediaFolderChange(LocalMediaFolder mediaFolder) {
                // Keeps the header title in step with the folder chosen in the grid or popup.
                binding.pictureTitle.setText(mediaFolder.getFolderName());
            }

            @Override
            public void onLoadData(List<LocalMediaFolder> allFolderData) {

            }
        });
        binding.pictureRecycler.setAlbumListPopWindow(folderWindow);
        // With read-storage permission already held, media loads at once; otherwise a top prompt
        // explains the request while the system dialog runs.
        if (PermissionChecker.checkSelfPermission(getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})){
            binding.pictureRecycler.requestLoadData();
        }else {
            if (permissionTopPromptView == null){
                permissionTopPromptView = new PermissionTopPromptView();
            }
            permissionTopPromptView.showPermissionTip(getContext(), getChildFragmentManager(), Manifest.permission.READ_EXTERNAL_STORAGE);
            // The branches follow requestPermission's mapping: grant closes the prompt and loads
            // media, a refusal that can still be asked again dismisses the sheet, and a permanent
            // refusal shows a toast and opens the app settings screen.
            requestPermission(new PermissionResultCallback() {
                @Override
                public void onGranted(String... permissions) {
                    if (permissionTopPromptView != null){
                        permissionTopPromptView.dismiss();
                    }
                    binding.pictureRecycler.requestLoadData();
                }

                @Override
                public void onDenied(String... permissions) {
                    dismiss();
                }

                @Override
                public void onShouldShowRationale(String... permissions) {
                    showSettingDialog(getContext(), permissions);
                    ActivityWrap.startAppSettingActivity(getContext());
                }
            }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case REQUEST_CODE:{
                // Only compares the two array lengths and does not read the individual grant
                // values before reloading.
                if (permissions.length == grantResults.length){
                    binding.pictureRecycler.requestLoadData();
                }
                break;
            }
        }
    }

    /**
     * Needs the view binding, so it can only be called after onViewCreated.
     */
    public void setAdapterData(ArrayList<LocalMedia> data){
        binding.pictureRecycler.setAdapterData(data);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with the fragment's lifecycle owner, so captures sent through the bus are
        // handled only while that owner is active.
        LiveEventBus.get(CAMERA_DATA, Intent.class).observe(getLifecycleOwner(), new Observer<Intent>() {
            @Override
            public void onChanged(Intent data) {
                ForegroundService.stopService(getContext());
                binding.pictureRecycler.dispatchHandleCamera(data);
                if (onCameraListener != null){
                    onCameraListener.onTakePicture(data);
                }
            }
        });
    }

    /**
     * Does nothing without a message listener; otherwise it refreshes the snapshot from
     * SelectedManager and passes it along with the dialog, so a later cancel restores this
     * committed list.
     */
    public void onComplete(){
        if (onMsgListener != null){
            mediaArrayList.clear();
            mediaArrayList.addAll(SelectedManager.getSelectedResult());
            onMsgListener.onMsg(getDialog(), mediaArrayList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The foreground service is stopped for every result, including cancelled ones; only
        // RESULT_OK with request 909 goes on to the grid.
        ForegroundService.stopService(getContext());
        switch (resultCode){
            case Activity.RESULT_OK:{
                switch (requestCode){
                    // camera capture request
                    case 909:{
                        binding.pictureRecycler.dispatchHandleCamera(data);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                // Only results whose intent action is ACTION_IMAGE_CAPTURE are handled; the result
                // code is not checked, and results without data are ignored.
                if (data != null && TextUtils.equals(MediaStore.ACTION_IMAGE_CAPTURE, data.getAction())){
                    ForegroundService.stopService(getContext());
                    binding.pictureRecycler.dispatchHandleCamera(data);
                    if (onCameraListener != null){
                        onCameraListener.onTakePicture(data);
                    }
                }
            }
        });
    }

    @Override
    public void requestPermission(PermissionResultCallback callback, String... permissions) {
        // Combined request: one emission covers all permissions, and permission.name then holds
        // the names joined by comma and space.
        rxPermissions.requestEachCombined(permissions).subscribe(permission -> {
            if (permission.granted) {
                if (callback != null){
                    callback.onGranted(permissions);
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                if (callback != null){
                    callback.onDenied(permission.toString());
                }
            } else {
                //已拒绝且不再提示
                String[] perms = permission.name.split(", ");
                List<String> permissionStrings = new ArrayList<>();
                if (perms.length == 0) {
                    permissionStrings.add(permission.name);
                } else {
                    permissionStrings = Arrays.asList(perms);
                }
                if (callback != null){
                    callback.onShouldShowRationale(permissionStrings.toArray(new String[permissionStrings.size()]));
                }else {
                    showSettingDialog(getContext(), permissionStrings.toArray(new String[permissionStrings.size()]));
                }
            }
        });
    }

    public void showSettingDialog(Context context, @NonNull String... permissions) {
        // Returns quietly on a null context or an empty list, so callers need no checks of their
        // own.
        if (context == null || permissions == null || permissions.length == 0) {
            return;
        }
        // Turns the permission constants into readable labels, joins them with "、" and places them
        // in the resource message, which is shown as a toast through getContext() and not through
        // the passed context.
        List<String> permissionNames = com.yanzhenjie.permission.runtime.Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("、", permissionNames));
        ToastUtils.show(getContext(), true, message);
    }

    @Override
    public int getDialogHeight() {
        // Screen height less the navigation bar and a 20dp gap; for example a 2400px screen with a
        // 120px bar at density 3 gives 2400 - 120 - 60 = 2220px.
        return ScreenUtils.getScreenHeight(getContext()) - ImmersionBar.getNavigationBarHeight(getContext()) - com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 20);
    }

    @Override
    protected int getDialogWidth() {
        // Keeps the base class width unchanged.
        return super.getDialogWidth();
    }

    public void setOnCameraListener(OnCameraListener onCameraListener) {
        // Called after the grid has handled the intent, on the LiveEventBus and Activity Result
        // paths only.
        this.onCameraListener = onCameraListener;
    }

    @Override
    public boolean isCanDrop() {
        // Always returns true, so this sheet enables whatever the base class ties to this flag.
        return true;
    }
}
