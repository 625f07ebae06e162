/*
 * Shows a dialog at the top of the screen that explains why a permission is requested. The text is
 * chosen from whichever requested permissions are still not granted. showPermissionTip filters the
 * given permissions, picks a title and description by a fixed priority, and shows the dialog only
 * when a text was picked. onViewCreated then copies those fields into the bound views. The title
 * and desc fields are the only link between the two calls, so they must be set before the dialog's
 * view is created.
 */
package com.belnetec.baselibrary.widget;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentManager;

import com.belnetec.baselibrary.R;
import com.belnetec.baselibrary.databinding.PermissionTopViewBinding;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionTopPromptView extends BaseDialogFragment<PermissionTopViewBinding, BaseViewModel> {

    /**
     * Set by showPermissionTip and read in onViewCreated; a null title means no listed permission
     * matched, and the view then dismisses itself.
     */
    private String title = null;
    private String desc = null;
    /**
     * Gates showPermissionTip: while false, the method returns before checking any permission.
     */
    private boolean showTip = false;

    public void showPermissionTip(Context context, FragmentManager fragmentManager, String... permission){
        if(!showTip){
            return;
        }
        if(context != null && permission != null){
            List<String> asList = new ArrayList<>();
            for (String p : permission) {
                // 0 is PERMISSION_GRANTED, so the list keeps the permissions still missing.
                if(PermissionChecker.checkSelfPermission(context, p) != 0) {
                    asList.add(p);
                }
            }
            // First still-missing permission, or null when every requested one is granted; it only
            // tells whether anything is missing.
            String result = asList.isEmpty() ? null : asList.get(0);
            // The order of checks sets priority: a request still missing both location and camera
            // gets the location text.
            if(asList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)){
                title = "权限申请：使用定位权限";
                desc = "使用场景和目的：用于帮助您定位当前所在位置，给您推荐附近的其他用户等需要该权限的相关功能，您可以随时在手机设置中管理授权";
            }else if(asList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)){
                title = "权限申请：使用相册权限";
                desc = "使用场景和目的：用于帮助您上传图片、完成头像上传和相册上传、发布动态等，您可以随时在手机设置中管理授权";
            }else if(asList.contains(Manifest.permission.RECORD_AUDIO)){
                title = "权限申请：使用麦克风权限";
                desc = "使用场景和目的：用于帮助您使用语音聊天功能，发布语音消息，您可以随时在手机设置中管理授权";
            }else if(asList.contains(Manifest.permission.CAMERA)){
                title = "权限申请：使用相机权限";
                desc = "使用场景和目的：用于帮助您拍摄照片、人脸识别验证，您可以随时在手机设置中管理授权";
            }else{
                title = null;
                desc = null;
            }

            // Shows only when something is missing and it is one of the four listed permissions; a
            // request missing only some other permission leaves title null and shows nothing.
            if(!TextUtils.isEmpty(result) && title != null){
                this.show(fragmentManager);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.permission_top_view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The texts live in fields, not in the fragment's arguments, so an instance whose fields
        // were never set closes instead of showing empty text.
        if(!TextUtils.isEmpty(title)){
            bind.tvPermissionTitle.setText(title);
            bind.tvDescription.setText(desc);
        }else{
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow();
        }
    }

    @Override
    protected int getDialogWidth() {
        // Screen width minus a 7dp margin on each side; if dip2px gives 21 px for 7dp, a 1080-px
        // screen yields 1038 px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 7f) * 2;
    }

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    protected int getGravity() {
        // Pins the dialog to the top edge, centred horizontally.
        return Gravity.TOP|Gravity.CENTER_HORIZONTAL;
    }
}
