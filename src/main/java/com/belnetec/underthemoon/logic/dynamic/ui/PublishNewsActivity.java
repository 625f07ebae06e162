/*
 * Screen for writing and publishing a post made of text, topic tags, picked images and an optional
 * city and coordinates. Images are picked in the inline grid `imageRecycler` or in a
 * `PictureSelectorDialog`, and each selection is mirrored into the horizontal strip
 * `dynamicSelectAdapter`. `enable()` recomputes the publish button state after every change. On
 * publish, the media list goes to `compressToLuban`; the compressed list comes back through
 * `compressImageData`, is packed into an `AddDynamicBean` and sent by `addDynamic`, and a
 * successful "api/addDynamic" result closes the screen. Selection lives in the global
 * `SelectedManager`, which is cleared in `onDestroy`; `onActivityReenter` and the exit
 * shared-element callback share `mReenterState` and `position` for the return animation from
 * preview.
 */
package com.belnetec.underthemoon.logic.dynamic.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.CommonTag;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.shareelement.transition.TransitionCallBack;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.location.LocationInfo;
import com.belnetec.picture.lib.dialog.PictureSelectorDialog;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.adapter.PictureAddAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityPublishNewsBinding;
import com.belnetec.underthemoon.listener.DragListener;
import com.belnetec.underthemoon.logic.picture.PicturePreviewActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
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

import me.jingbin.library.decoration.SpacesItemDecoration;

public class PublishNewsActivity extends BaseWeek8Activity<ActivityPublishNewsBinding, Week8ViewModel> {

    /**
     * Last location from the view model; it stays null until the first location arrives, and the
     * location button only asks for permission while it is null.
     */
    LocationInfo locationInfo;
    private FlowCommonAdapter topicAdapter;
    private DragListener mDragListener;
    private ItemTouchHelper mItemTouchHelper;
    private PictureAddAdapter dynamicSelectAdapter;
    private int mDragPosition = -1;
    private int mPosition;
    private boolean isUpward;
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;

    /**
     * Extras handed back by the preview screen on re-enter; the exit shared-element callback reads
     * this once and then resets it to null.
     */
    private Bundle mReenterState;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_status_bar).statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_publish_news);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // The topic row starts hidden even though its adapter is filled below.
        binding.topicRecycler.setVisibility(View.GONE);

        // When returning from preview, this replaces the default mapping with the grid cell at
        // `position`, keyed by the name the preview sent back. Because `mReenterState` is nulled
        // afterwards, later exits keep the default mapping.
        ActivityCompat.setExitSharedElementCallback(this, new TransitionCallBack() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);

                if (mReenterState != null) {
                    String name = mReenterState.getString(getString(R.string.share_image_view));
                    //查询对应的视图
                    View sharedElement = binding.imageRecycler.getSharedElement(position);
                    if (sharedElement != null) {
                        names.clear();
                        sharedElements.clear();
                        names.add(name);
                        sharedElements.put(name, sharedElement);
                    }
                    mReenterState = null;
                }
            }
        });
        // Not throttled; the keyboard is hidden before `finish()` so it does not stay on screen
        // over the closing activity.
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                SoftKeyboardHelper.hideSoftInput(PublishNewsActivity.this);
                finish();
            }
        });
        // `throttleFirst` drops any further taps within one second, so a fast double tap cannot
        // open two picker dialogs.
        RxView.clicks(binding.ivSelectPic).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startDialogPictureView();
            }
        });

        RxView.clicks(binding.ivPullUp).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startDialogPictureView();
            }
        });

        RxView.clicks(binding.location).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Once a location has been received, further taps do nothing; on grant
                // `locationDelay(0)` fetches it, and a denial is silently ignored.
                if (locationInfo == null) {
                    requestPermission(new PermissionResultCallback() {
                        @Override
                        public void onGranted(String... permissions) {
                            viewModel.locationDelay(0);
                        }

                        @Override
                        public void onDenied(String... permissions) {

                        }

                        @Override
                        public void onShouldShowRationale(String... permissions) {

                        }
                    }, locationPermission);
                }

            }
        });

        RxView.clicks(binding.btPublish).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Prefers the grid's own result and falls back to the global selection when the
                // grid returns null; the list is copied before being handed to the view model,
                // whose compressed output arrives in the `compressImageData` observer.
                ArrayList<LocalMedia> localMediaList = binding.imageRecycler.getResult();
                ArrayList<LocalMedia> result = localMediaList;
                if (result == null) {
                    result = SelectedManager.getSelectedResult();
                }

                ArrayList<LocalMedia> dataList = new ArrayList<>(result);
                viewModel.compressToLuban(PublishNewsActivity.this, dataList, null);
            }
        });

        RxTextView.textChanges(binding.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // The counter is hidden for empty text and otherwise shows e.g. "12/100" for 12
                // characters; the 100 is only displayed here, not enforced.
                binding.tvLimitNum.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
                binding.tvLimitNum.setText(String.format("%s/100", charSequence.length()));
                enable();
            }
        });


        // The camera cell occupies the first grid slot, which is why `onActivityReenter` adds 1 to
        // a data index.
        binding.imageRecycler.setDisplayCamera(true);

        topicAdapter = new FlowCommonAdapter.Builder()
                .cornerRadius(13)
                .deleteVisibility(true)
                .invisibility(true)
                .padding(0, 10, 0, 10)
                .contentPadding(10, 10, 6, 6)
                .textNormalColor(ResourceWrap.getColor("#9DE7F8"))
                .textSelectColor(ResourceWrap.getColor("#9DE7F8"))
                .normalColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"),
                        ResourceWrap.getColor("#80605AFF"))
                .selectColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"),
                        ResourceWrap.getColor("#80605AFF"))
                .cornerRadius(14)
                .build();
        // Keeps at most one trailing tag of type 0. With more than 2 items, a type-0 last item is
        // removed; with exactly 1 item, the add-topic tag is appended unless the last item is
        // already type 0; with 0 items it is appended; with exactly 2 nothing changes.
        topicAdapter.setOnTagDataChangeListener(new FlowCommonAdapter.OnTagDataChangeListener() {
            @Override
            public void onChange(int position) {
                int size = topicAdapter.getItemCount();
                if (size > 2) {
                    ITag tag = topicAdapter.getItem(topicAdapter.getItemCount() - 1);
                    if (tag.getTagType() == 0) {
                        topicAdapter.remove(tag);
                    }

                } else if (size < 2 && size > 0) {
                    if (topicAdapter.getItem(topicAdapter.getItemCount() - 1).getTagType() != 0) {
                        topicAdapter.addData(new CommonTag("添加话题", R.drawable.add_topic_tag));
                    }
                } else if (size == 0) {
                    topicAdapter.addData(new CommonTag("添加话题", R.drawable.add_topic_tag));
                }

            }
        });
        // Tapping the body of a type-0 tag opens the topic picker pre-filled with the current
        // list, whose result replaces the whole list; the delete icon removes just that item.
        topicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ITag tag = topicAdapter.getData().get(position);
                if (view.getId() == R.id.cl_tag) {
                    if (tag.getTagType() == 0) {
                        AddTopicDialogFragment dialogFragment = new AddTopicDialogFragment();
                        dialogFragment.setSelectData(topicAdapter.getData());
                        dialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<List<ITag>>() {
                            @Override
                            public void onMsg(DialogInterface dialog, List<ITag> msg) {
                                int size = topicAdapter.getData().size();
                                topicAdapter.setList(msg);
                                enable();
                            }
                        });
                        dialogFragment.show(getSupportFragmentManager(), "");
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    topicAdapter.removeAt(position);
                }
            }
        });


        binding.topicRecycler.setAdapter(topicAdapter);

        // Seeds the list with the add-topic tag, which is why `enable()` treats one item or fewer
        // as having no topics.
        topicAdapter.addData(new CommonTag("添加话题", R.drawable.add_topic_tag));


        binding.selectImageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dynamicSelectAdapter = new PictureAddAdapter();
        // Item width is computed once after the first layout as (width − 36dp − 4×4dp) / 4. For
        // example, at 3px per dp with a 1080px width: (1080 − 108 − 48) / 4 = 231px. The listener
        // then removes itself, so later size changes do not recompute it.
        binding.selectImageRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                float itemWidth = ((binding.selectImageRecycler.getWidth() - DensityUtil.dip2px(PublishNewsActivity.this, 36) - DensityUtil.dip2px(PublishNewsActivity.this, 4)*4) / 4f);
                dynamicSelectAdapter.setItemWidth((int) itemWidth);
                binding.selectImageRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        SpacesItemDecoration decoration = new SpacesItemDecoration(this, 0);
        decoration.setParam(R.color.ps_color_transparent, DensityUtil.dip2px(this, 4))
                .setNoShowDivider(0, 1);
        binding.selectImageRecycler.addItemDecoration(decoration);

        // Returning true consumes the long press, and the two scale flags are reset for the
        // gesture.
        dynamicSelectAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                needScaleBig = true;
                needScaleSmall = true;
                return true;
            }
        });
        // Items can be dragged to reorder but not swiped away.
        dynamicSelectAdapter.getDraggableModule().setSwipeEnabled(false);
        dynamicSelectAdapter.getDraggableModule().setDragEnabled(true);
        dynamicSelectAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        binding.selectImageRecycler.setAdapter(dynamicSelectAdapter);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        binding.imageRecycler.setPadding(DensityUtil.dip2px(this, 3), 0, DensityUtil.dip2px(this, 4), 0);
        binding.imageRecycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 2), true));
        binding.imageRecycler.setConfig(null);

        // Location is requested as soon as the screen opens; the location button repeats this only
        // while no location has arrived.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                viewModel.locationDelay(0);
            }

            @Override
            public void onDenied(String... permissions) {

            }

            @Override
            public void onShouldShowRationale(String... permissions) {

            }
        }, locationPermission);

        // Removing an image from the strip deselects it in the grid, and grid selection changes
        // reach the strip in `onSelectChange`, so both views stay in step.
        dynamicSelectAdapter.setOnSelectChangeListener(new PictureAddAdapter.OnSelectChangeListener() {
            @Override
            public void onRemove(int position, PreviewMedia previewMedia) {
                binding.imageRecycler.confirmSelect(previewMedia, true);
            }

            @Override
            public void onChange(int selectSize) {
                enable();
            }
        });
        dynamicSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Both the -1 and 1 view types open the picker; taps on any other item type do
                // nothing.
                int itemType = adapter.getItemViewType(position);
                if (itemType == -1) {
                    startDialogPictureView();
                } else if (itemType == 1) {
                    startDialogPictureView();
                }
            }
        });
        binding.imageRecycler.setOnImageListener(new ImageRecyclerView.OnImageListener() {
            @Override
            public void onRefresh(ArrayList<LocalMedia> allMedia) {

            }

            @Override
            public void onShowEmptyData(boolean showEmptyView) {

            }

            @Override
            public void onLoadData(List<LocalMediaFolder> data) {

            }


            @Override
            public void onMediaFolderChange(LocalMediaFolder mediaFolder) {
            }

            @Override
            public void onStartPreview(int position, boolean showDelete, ArrayList<LocalMedia> require, IShareElements shareElements) {
                // The preview gets the whole grid data, not just the selection, plus the shared
                // elements; returning from it leads to `onActivityReenter`.
                PicturePreviewActivity.startActivityPreview(PublishNewsActivity.this, position, false, binding.imageRecycler.getData(), shareElements);
            }

            @Override
            public void onSelectChange(boolean isSelected, LocalMedia media, ArrayList<LocalMedia> selectMediaList) {
                dynamicSelectAdapter.selectChange(isSelected, media);
                enable();
            }

            @Override
            public void onSelectResult(ArrayList<LocalMedia> result) {
            }
        });
        // The grid loads local media only after storage permission is granted; when a rationale is
        // due, the settings dialog is shown instead.
        requestPermission(new PermissionResultCallback() {
            @Override
            public void onGranted(String... permissions) {
                binding.imageRecycler.requestLoadData();
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                CqPermissionChecker.showSettingDialog(PublishNewsActivity.this, permissions);
            }

            @Override
            public void onDenied(String... permissions) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                // Stored so the publish step can read coordinates later; the label shows only the
                // city.
                PublishNewsActivity.this.locationInfo = locationInfo;
                binding.location.setText(locationInfo.getCity());
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful result tagged "api/addDynamic" closes the screen; other tags
                // and failures are ignored here.
                if ("api/addDynamic".equals(dataWrap.getTag()) && dataWrap.isSuccess()) {
                    ToastUtils.show(PublishNewsActivity.this, true, "发布成功");
                    finish();
                }
            }
        });
        viewModel.compressImageData.observe(this, new Observer<List<LocalMedia>>() {
            @Override
            public void onChanged(List<LocalMedia> localMedia) {
                AddDynamicBean addDynamicBean = new AddDynamicBean();
                // Location is attached only when the switch is on and the label no longer shows
                // the "未知" text.
                if (binding.swLocation.isChecked() && !TextUtils.equals("未知", binding.location.getText())) {
                    addDynamicBean.setCity(locationInfo.getCity());
                    addDynamicBean.setLat(String.valueOf(locationInfo.getLat()));
                    addDynamicBean.setLon(String.valueOf(locationInfo.getLon()));
                }
                // Selected topic names are serialized as a JSON string array, e.g. ["a","b"].
                List<ITag> selectData = topicAdapter.getSelectedData();
                String[] topics = new String[selectData.size()];
                for (int i = 0; i < selectData.size(); i++) {
                    topics[i] = selectData.get(i).getTagName();
                }
                addDynamicBean.setTopics(GsonUtils.toJson(topics));
                addDynamicBean.setTitle(String.valueOf(binding.edit.getText()));
                // The images sent are the available paths of the compressed media, in the order
                // the compression returned them.
                String[] images = new String[localMedia.size()];
                for (int i = 0; i < localMedia.size(); i++) {
                    images[i] = localMedia.get(i).getAvailablePath();
                }
                addDynamicBean.setPics(images);
                viewModel.addDynamic(addDynamicBean);

            }
        });
    }

    /**
     * The `binding` check and the null `topicAdapter` case matter because RxBinding's
     * `textChanges` emits the current text on subscribe, before the adapter is built. The button
     * is disabled only when all three are empty: no text, at most one topic item, and zero
     * selected media. For example, empty text with one tag but one image leaves it enabled.
     */
    private void enable() {
        if (binding == null) {
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(binding.edit.getText())) && (topicAdapter == null || topicAdapter.getData().size() <= 1) && SelectedManager.getSelectCount() <= 0) {
            binding.btPublish.setEnabled(false);
        } else {
            binding.btPublish.setEnabled(true);
        }

    }

    private void startDialogPictureView() {
        // The dialog uses the grid's config. On its result, the strip is rebuilt from the global
        // `SelectedManager` selection rather than from `msg`.
        PictureSelectorDialog.newInstance(binding.imageRecycler.getConfig(), new BaseDialogFragment.OnMsgListener<ArrayList<LocalMedia>>() {
            @Override
            public void onMsg(DialogInterface dialog, ArrayList<LocalMedia> msg) {
                dialog.dismiss();
                binding.imageRecycler.refreshData();
                dynamicSelectAdapter.refreshData(SelectedManager.getSelectedResult());
            }
        }).show(getSupportFragmentManager());
    }

    @Override
    public Week8ViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // `SelectedManager` holds selection globally, so it is cleared here to keep picks from
        // leaking into the next screen.
        SelectedManager.clearSelectResult();
    }

    /**
     * Grid adapter position of the item the preview returned to, including the camera offset, or
     * -1 when no item matches; it is read by the exit shared-element callback.
     */
    int position;

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The extras are copied, and the class loader is set so that `ShareElementInfo`
        // parcelables can be read back from the bundle.
        mReenterState = new Bundle(data.getExtras());
        mReenterState.setClassLoader(ShareElementInfo.class.getClassLoader());
        String name = mReenterState.getString(getString(R.string.share_image_view));
        position = -1;
        // Linear search matching the returned name against each item's available path; the first
        // match wins.
        for (int i = 0; i < binding.imageRecycler.getData().size(); i++) {
            LocalMedia localMedia = binding.imageRecycler.getData().get(i);
            if (localMedia != null && TextUtils.equals(localMedia.getAvailablePath(), name)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            // Example: data index 3 with the camera cell shown becomes adapter position 4.
            position = position + (binding.imageRecycler.isDisplayCamera() ? 1 : 0);
            RecyclerView.LayoutManager layoutManager = binding.imageRecycler.getLayoutManager();
            if (null != layoutManager) {
                //滚到该指定位置
                layoutManager.scrollToPosition(position);
            }
        }
        YcShareElement.onActivityReenter(this, true, resultCode, data, new IShareElementSelector() {
            @Override
            public void selectShareElements(String[] names, List<ShareElementInfo> list) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The foreground service is stopped on every result, whatever the code.
        ForegroundService.stopService(this);
        // For request code 909 with an OK result, the grid handles the capture first. The result
        // is then forwarded to the first visible fragment, but only if it is a
        // `PictureSelectorDialog`, so an open picker also receives the photo.
        if (resultCode == RESULT_OK && requestCode == 909) {
            binding.imageRecycler.dispatchHandleCamera(data);
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            Fragment visibleFragment = null;
            for (Fragment fragment : fragments) {
                if (fragment.isVisible()) {
                    visibleFragment = fragment;
                    break;
                }
            }
            if (visibleFragment instanceof PictureSelectorDialog) {
                PictureSelectorDialog pictureSelectorDialog = (PictureSelectorDialog) visibleFragment;
                pictureSelectorDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Handles only results whose intent action is `ACTION_IMAGE_CAPTURE`; results without data
        // or with any other action are ignored.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if(data != null && TextUtils.equals(MediaStore.ACTION_IMAGE_CAPTURE, data.getAction())) {
                    ForegroundService.stopService(PublishNewsActivity.this);
                    binding.imageRecycler.dispatchHandleCamera(data);
                }
            }
        });
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }


}
