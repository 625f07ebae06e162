/*
 * Chat-panel picture picker. A four-column grid of local media loads once storage read permission
 * is granted, and the selection count drives the send label and enables the burn-after-reading
 * toggle. Send passes the SelectedManager selection and the toggle state to the data-change
 * listener, then clears the selection and refreshes the grid. Preview opens the selected items in
 * PicturePreviewActivity. On return, a LiveEventBus path message sets position and scrolls to it,
 * and the exit shared-element callback maps the host's ext name to the grid view there.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.picture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.TransitionCallBack;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentPictureSelectorBinding;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.underthemoon.logic.picture.PicturePreviewActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.manager.SelectedManager;
import com.luck.picture.lib.service.ForegroundService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PictureSelectorFragment extends BaseChatBarFragment<FragmentPictureSelectorBinding, Week8ViewModel> {


    protected ImageRecyclerView mRecyclerView;

    /**
     * Adapter position of the grid view used as the shared element when returning from preview.
     * The LiveEventBus observer sets it, with -1 when the path was not found, and the exit
     * transition callback reads it.
     */
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        mRecyclerView = binding.pictureRecycler;
        mRecyclerView.setStartActivity(false);
        // The callback is installed on the host activity, so it decides which grid view the
        // returning transition animates to.
        ActivityCompat.setExitSharedElementCallback(getActivity(), new TransitionCallBack() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                String ext = null;
                FragmentActivity activity = getActivity();
                // Only a String ext with an existing view at position replaces the default
                // mapping. ext is cleared afterwards either way, so a later transition does not
                // reuse the name.
                if (activity instanceof BaseMvvmActivity) {
                    BaseMvvmActivity mvvmActivity = (BaseMvvmActivity) activity;
                    if (mvvmActivity.getExt() instanceof String) {
                        ext = (String) mvvmActivity.getExt();
                        View view = binding.pictureRecycler.getSharedElement(position);
                        if (view != null) {
                            names.clear();
                            sharedElements.clear();
                            names.add(ext);
                            sharedElements.put(ext, view);
                        }
                    }
                    mvvmActivity.setExt(null);
                }
            }
        });
        mRecyclerView.setOnImageListener(new ImageRecyclerView.OnImageListener() {
            @Override
            public void onLoadData(List<LocalMediaFolder> folders) {

            }

            @Override
            public void onMediaFolderChange(LocalMediaFolder folder) {

            }

            @Override
            public void onStartPreview(int position, boolean isCamera, ArrayList<LocalMedia> previewList,IShareElements iShareElements) {
                // The preview receives the whole grid data rather than previewList, and uses
                // position as its starting index.
                PicturePreviewActivity.startActivityPreview(getActivity(), position, false, binding.pictureRecycler.getData(),iShareElements);
            }

            @Override
            public void onSelectResult(ArrayList<LocalMedia> result) {

            }

            @Override
            public void onSelectChange(boolean isAddRemove, LocalMedia currentMedia, ArrayList<LocalMedia> selectData) {
                // Selection changes and refreshes both recount the selection, so the send label
                // stays current.
                setSelectNum(selectData.size());
            }

            @Override
            public void onShowEmptyData(boolean isEmpty) {

            }

            @Override
            public void onRefresh(ArrayList<LocalMedia> selectData) {
                setSelectNum(selectData.size());
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The camera cell is shown as the first grid item, which is why indexes from getData() are
        // shifted by one when scrolling.
        binding.pictureRecycler.setDisplayCamera(true);
        binding.pictureRecycler.setPadding(DensityUtil.dip2px(getContext(), 3), 0, DensityUtil.dip2px(getContext(), 4), 0);
        // Four columns with 2 dp spacing, with the outer edges included.
        binding.pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(getContext(), 2), true));
        binding.pictureRecycler.setConfig(null);
        // Media loads only after READ_EXTERNAL_STORAGE is granted. On denial the grid stays empty,
        // and when a rationale is due a settings dialog is shown instead.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                binding.pictureRecycler.requestLoadData();
            }

            @Override
            public void onDenied(String... permissions) {

            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                CqPermissionChecker.showSettingDialog(getContext(), permissions);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);

        binding.tvBurnAfterReading.setEnabled(false);
        RxView.clicks(binding.tvBurnAfterReading).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The selected state of this view is the burn-after-reading flag that is passed on
                // send.
                binding.tvBurnAfterReading.setSelected(!binding.tvBurnAfterReading.isSelected());
            }
        });
        // throttleFirst ignores further clicks within one second of the first, so a quick double
        // tap sends only once.
        RxView.clicks(binding.btSend).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().onSendPictures(SelectedManager.getSelectedResult(), binding.tvBurnAfterReading.isSelected());
                }
                // Clearing and refreshing run even when no listener is set, so the selection is
                // reset after every handled send click.
                SelectedManager.clearSelectResult();
                mRecyclerView.refreshData();
            }
        });
        RxView.clicks(binding.tvPreview).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                ArrayList<LocalMedia> selectedResult = SelectedManager.getSelectedResult();
                if (selectedResult.size() > 0) {
                    // The first selected item's grid position picks the shared element. The
                    // preview itself opens at index 0 of the selected list, with its
                    // shared-element callbacks turned off.
                    int position1 = selectedResult.get(0).getPosition();
                    PicturePreview picturePreview = new PicturePreview(getContext(), selectedResult, position1, -1, -1, binding.pictureRecycler.getSharedElement(position1));
                    picturePreview.setExitSharedElementCallback(false);
                    picturePreview.setEnterSharedElementCallback(false);
                    PicturePreviewActivity.startActivityPreview(getActivity(), 0, false, selectedResult, picturePreview);
                }
            }
        });
        // Sets the initial label and the disabled toggle before any selection event arrives.
        setSelectNum(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("PictureSelectorFragment", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pictureUrl) {
                // Linear search by available path: for example, a match at data index 3 with the
                // camera cell shown gives position 4, which is then scrolled into view. Null
                // entries are skipped, and no match leaves -1 with no scroll.
                position = -1;
                for (int i = 0; i < binding.pictureRecycler.getData().size(); i++) {
                    LocalMedia localMedia = binding.pictureRecycler.getData().get(i);
                    if(localMedia == null){
                        continue;
                    }
                    if(TextUtils.equals(localMedia.getAvailablePath(), pictureUrl)){
                        position = i;
                        break;
                    }
                }
                if(position != -1){
                    position = position + (binding.pictureRecycler.isDisplayCamera() ? 1 : 0);
                    RecyclerView.LayoutManager layoutManager = binding.pictureRecycler.getLayoutManager();
                    if(layoutManager != null){
                        layoutManager.scrollToPosition(position);
                    }
                }
            }
        });
    }

    private void setSelectNum(int selectCount) {
        binding.btSend.setSelected(selectCount > 0);
        if (selectCount > 0) {
            // For example, three selected items give the label 发送 (3); zero selected gives the
            // plain label and disables the toggle.
            binding.btSend.setText(String.format("发送 (%s)", selectCount));
            binding.tvBurnAfterReading.setEnabled(true);
        } else {
            binding.btSend.setText("发送");
            binding.tvBurnAfterReading.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_picture_selector;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The selection is held in SelectedManager rather than in this fragment, so it is cleared
        // here to keep it out of the next picker.
        SelectedManager.clearSelectResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The foreground service is stopped for every returned result, before the result code is
        // checked.
        ForegroundService.stopService(getContext());
        if (resultCode == Activity.RESULT_OK) {
            // 909: camera capture request
            if (requestCode == 909) {
                binding.pictureRecycler.dispatchHandleCamera(data);
            }
        }
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Here the returned intent's action, not the result code, decides whether the capture is
        // handed to the grid.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (data != null && TextUtils.equals(data.getAction(), MediaStore.ACTION_IMAGE_CAPTURE)) {
                    ForegroundService.stopService(getContext());
                    binding.pictureRecycler.dispatchHandleCamera(data);
                }
            }
        });
    }
}
