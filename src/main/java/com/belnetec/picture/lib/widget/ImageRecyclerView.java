/*
 * A RecyclerView grid that loads device media, shows it in a PictureImageGridAdapter, keeps the
 * shared selection in SelectedManager and feeds camera captures back into the grid and the album
 * popup. A host calls setConfig, or lets defaults apply, then requestLoadData, which builds the
 * grid and adapter once and then starts either a sandbox-only load or an all-albums load. Each
 * load result lands in a handler that binds folders to the popup and passes media to
 * setAdapterData, which applies it after a 50 ms delay. In paging mode, the inherited preload
 * callback drives loadMoreMediaData, which advances mPage. State is shared with other code through
 * SelectedManager's static current folder and selected list, and through static engines on
 * PictureSelectionConfig.
 */
package com.belnetec.picture.lib.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.picture.lib.adapter.PictureImageGridAdapter;
import com.belnetec.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.belnetec.picture.lib.dialog.AlbumListPopWindow;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.util.PictureUtil;
import com.luck.picture.lib.R;
import com.luck.picture.lib.animators.AlphaInAnimationAdapter;
import com.luck.picture.lib.animators.SlideInBottomAnimationAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;
import com.luck.picture.lib.interfaces.OnQueryAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewScrollListener;
import com.luck.picture.lib.interfaces.OnRecyclerViewScrollStateListener;
import com.luck.picture.lib.loader.IBridgeMediaLoader;
import com.luck.picture.lib.loader.LocalMediaLoader;
import com.luck.picture.lib.loader.LocalMediaPageLoader;
import com.luck.picture.lib.manager.SelectedManager;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.SlideSelectionHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 选择图片
 */
public class ImageRecyclerView extends RecyclerPreloadView implements OnRecyclerViewPreloadMoreListener {
    /**
     * Stays null until setConfig or requestLoadData runs, and most methods dereference it, so one
     * of those must come first.
     */
    protected PictureSelectionConfig config;
    private OnImageListener onImageListener;
    /**
     * Created once by initLoader; a later setConfig call does not replace it, so a loader built
     * for one paging strategy stays in place.
     */
    protected IBridgeMediaLoader mLoader;
    /**
     * One-based page index. loadMoreMediaData advances it, an album switch with no cached data
     * resets it to 1, and a switch to a cached folder restores it from that folder.
     */
    protected int mPage = 1;
    /**
     * recoveryRecyclerPosition only scrolls when this is above zero, so the initial -1 means no
     * position is restored.
     */
    private int currentPosition = -1;
    private long enterAnimDuration;
    /**
     * 开启系统相机的次数
     */
    private int openCameraNumber;
    /**
     * Read by isAddSameImp and set back to 0 after every camera capture; while it is 0,
     * isAddSameImp returns false.
     */
    private int allFolderSize;
    /**
     * The last finished selection delivered through ImageHelper's onSelectFinish; it is null until
     * that callback runs.
     */
    private ArrayList<LocalMedia> mResult;
    /**
     * 时间轴日期文本
     */
    private TextView tvCurrentDataTime;

    /**
     * 接管 activity result 事件
     */
    private ImageHelper imageHelper;
    /**
     * Built lazily by initRecyclerView on the first requestLoadData, so selection, scroll and
     * capture handlers need that call to have happened.
     */
    private PictureImageGridAdapter mAdapter;
    /**
     * Flag for the camera tile at adapter position 0. It feeds the default config and the adapter,
     * and it is recomputed on every album switch.
     */
    private boolean isDisplayCamera;
    /**
     * Created in init and replaceable through setAlbumListPopWindow; only a window passed there
     * gets the album item click handler.
     */
    private AlbumListPopWindow albumListPopWindow;


    public ImageRecyclerView(Context context) {
        super(context);
        init();
    }

    public ImageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Applies the selector style, then creates the default popup and the ImageHelper that takes
     * over activity results and reports captures and finished selections through the listener
     * below.
     */
    private void init(){
        PictureUtil.setSelectorStyle(getContext());
        albumListPopWindow = new AlbumListPopWindow(getContext());
        imageHelper = new ImageHelper(getContext());
        imageHelper.setOnListener(new ImageHelper.OnListener() {
            @Override
            public void dispatchCameraMediaResult(LocalMedia media) {

                // With allFolderSize at 0, isAddSameImp returns false for any count, so the
                // capture is inserted at index 0 and counted in openCameraNumber.
                int firstAlbumImageCount = albumListPopWindow.getFirstAlbumImageCount();
                if (!isAddSameImp(firstAlbumImageCount)) {
                    mAdapter.getData().add(0, media);
                    openCameraNumber++;
                }
                // In single mode with direct return, the selection is cleared and the capture
                // selected. A count of 0 means it was added, so the result is dispatched at once
                // without waiting for confirmation.
                if (config.selectionMode == 1 && config.isDirectReturnSingle) {
                    SelectedManager.clearSelectResult();
                    int count = confirmSelect(media, false);
                    if (count == 0) {
                        imageHelper.dispatchTransformResult();
                    }
                } else {
                    confirmSelect(media, false);
                }
                // The new item sits at adapter position 1 when the camera tile occupies position
                // 0; the range change then refreshes everything after it.
                mAdapter.notifyItemInserted(config.isDisplayCamera ? 1 : 0);
                mAdapter.notifyItemRangeChanged(config.isDisplayCamera ? 1 : 0, mAdapter.getData().size());
                // In sandbox-only mode, a synthetic folder is created only when no current folder
                // exists. Its bucket id is the hash of the parent folder name, and load-more is
                // turned off because all of its media is already held in memory.
                if (config.isOnlySandboxDir) {
                    if (SelectedManager.getCurrentLocalMediaFolder() == null) {
                        LocalMediaFolder currentLocalMediaFolder = new LocalMediaFolder();
                        currentLocalMediaFolder.setBucketId(media.getParentFolderName().hashCode());
                        currentLocalMediaFolder.setFolderName(media.getParentFolderName());
                        currentLocalMediaFolder.setFirstMimeType(media.getMimeType());
                        currentLocalMediaFolder.setFirstImagePath(media.getPath());
                        currentLocalMediaFolder.setFolderTotalNum(mAdapter.getData().size());
                        currentLocalMediaFolder.setCurrentDataPage(mPage);
                        currentLocalMediaFolder.setHasMore(false);
                        setEnabledLoadMore(false);
                        SelectedManager.setCurrentLocalMediaFolder(currentLocalMediaFolder);
                    }
                } else {
                    // Outside sandbox-only mode, the capture is merged into the popup's album list
                    // so the folder counts and covers follow it.
                    mergeFolder(media);
                }
                // Reset after each capture, so the next isAddSameImp check again sees 0.
                allFolderSize = 0;
                // The empty UI stays hidden with direct return even when the grid is empty,
                // because the result leaves the screen at once.
                if (mAdapter.getData().size() > 0 || config.isDirectReturnSingle) {
                    if (onImageListener != null){
                        onImageListener.onShowEmptyData(false);
                    }
                } else {
                    if (onImageListener != null){
                        onImageListener.onShowEmptyData(true);
                    }
                }
            }

            @Override
            public void onSelectFinish(ArrayList<LocalMedia> result) {
                // Kept for getResult before being forwarded to the host.
                mResult = result;
                if (onImageListener != null){
                    onImageListener.onSelectResult(result);
                }
            }
        });
    }

    /**
     * Passed through to ImageHelper, which decides how results are handed back.
     */
    public void setStartActivity(boolean startActivity) {
        imageHelper.setStartActivity(startActivity);
    }

    public PictureSelectionConfig getConfig() {
        return config;
    }

    /**
     * 合并当没有数据时创建一个
     *
     * @param image
     */
    private void mergeFolder(LocalMedia image) {
        // Puts a capture into the popup's first folder, which is the all-media entry with bucket
        // id -1, and into the folder matching the capture's parent folder name, creating either
        // folder when it is missing, then rebinds the popup.
        LocalMediaFolder folder;
        // An empty popup means no folders were loaded, so an all-media folder titled for audio or
        // for the camera roll is created and put at index 0.
        if(albumListPopWindow.getFolderCount() == 0){
            // 相机胶卷
            folder = new LocalMediaFolder();
            folder.setFolderName(config.chooseMode == SelectMimeType.ofAudio()
                    ? getResources().getString(R.string.ps_all_audio)
                    : getResources().getString(R.string.ps_camera_roll));
            folder.setFirstImagePath("");
            folder.setBucketId(-1);
            albumListPopWindow.getAlbumList().add(0, folder);
        }else{
            folder = albumListPopWindow.getFolder(0);
        }
        // The first folder takes the capture as its cover and shares the adapter's list as its
        // data.
        folder.setFirstImagePath(image.getPath());
        folder.setFirstMimeType(image.getMimeType());
        folder.setData(mAdapter.getData());
        folder.setBucketId(-1);
        // Example: a total of 30 with allFolderSize at 0 makes isAddSameImp false, so the total
        // becomes 31.
        int num = isAddSameImp(folder.getFolderTotalNum()) ? folder.getFolderTotalNum() : folder.getFolderTotalNum() + 1;

        folder.setFolderTotalNum(num);
        // The all-media folder becomes current only when nothing is current yet.
        if(SelectedManager.getCurrentLocalMediaFolder() == null){
            SelectedManager.setCurrentLocalMediaFolder(folder);
        }
        LocalMediaFolder newFolder = null;
        List<LocalMediaFolder> albumList = albumListPopWindow.getAlbumList();
        // TextUtils.equals treats two null names as equal, so a capture with no parent folder name
        // matches the first folder that also has none.
        for (int i = 0; i < albumList.size(); i++) {
            LocalMediaFolder mediaFolder = albumList.get(i);
            if (TextUtils.equals(mediaFolder.getFolderName(), image.getParentFolderName())) {
                newFolder = mediaFolder;
                break;
            }
        }
        // With no match, a new folder is appended at the end of the list, after the all-media
        // entry.
        if (newFolder == null) {
            newFolder = new LocalMediaFolder();
            newFolder.setFolderName(image.getParentFolderName());
            newFolder.setBucketId(image.getBucketId());
            // A new folder receives the capture in its data in non-paging mode, or when a custom
            // camera or audio output directory is set.
            if (!config.isPageStrategy || !TextUtils.isEmpty(config.outPutCameraDir) || !TextUtils.isEmpty(config.outPutAudioDir)) {
                // 自定义输出目录
                newFolder.getData().add(0, image);
            }
            albumList.add(newFolder);
        } else {
            // For an existing folder in paging mode, the capture goes into its cached data only
            // when a custom output directory is set.
            if (config.isPageStrategy) {
                // 分页模式下 // 自定义输出目录
                if (!TextUtils.isEmpty(config.outPutCameraDir)
                        || !TextUtils.isEmpty(config.outPutAudioDir)) {
                    newFolder.getData().add(0, image);
                }
            } else {
                // 非分页模式
                if (isAddSameImp(folder.getFolderTotalNum())) {
                    // 添加过一次拍照的，就不重复添加
                    if (!TextUtils.isEmpty(config.outPutCameraDir)
                            || !TextUtils.isEmpty(config.outPutAudioDir)) {
                        // 自定义输出目录
                        newFolder.getData().add(0, image);
                    }
                } else {
                    newFolder.getData().add(0, image);
                }
            }

            // Ids -1 and 0 act as placeholders here and are replaced by the capture's real bucket
            // id.
            if (newFolder.getBucketId() == -1 || newFolder.getBucketId() == 0) {
                newFolder.setBucketId(image.getBucketId());
            }
        }
        // The decision uses the all-media folder's total, but the increment applies to the matched
        // folder's own count. The cover comes from config.cameraPath rather than from the
        // capture's path.
        int folderNewNum = isAddSameImp(folder.getFolderTotalNum())
                ? newFolder.getFolderTotalNum() : newFolder.getFolderTotalNum() + 1;
        newFolder.setFolderTotalNum(folderNewNum);
        newFolder.setFirstImagePath(config.cameraPath);
        newFolder.setFirstMimeType(image.getMimeType());
        // Rebinding lets the popup show the new counts and covers.
        albumListPopWindow.bindAlbumData(albumList);
    }

    /**
     * True only when allFolderSize is strictly between 0 and folderTotalNum. For example, 5 and 6
     * give true, while 5 and 5 give false; a total of 0 always gives false.
     */
    private boolean isAddSameImp(int folderTotalNum) {
        if (folderTotalNum == 0) return false;
        return allFolderSize > 0 && allFolderSize < folderTotalNum;
    }


    public ArrayList<LocalMedia> getResult() {
        return mResult;
    }

    /**
     * Before the adapter exists this returns a new empty list, and changes made to that list reach
     * nothing.
     */
    public ArrayList<LocalMedia> getData() {
        return mAdapter != null ? mAdapter.getData() : new ArrayList<>();
    }


    /**
     * A null config is replaced by defaults built from the current isDisplayCamera value. The
     * loader is built only on the first call, and the helper always receives the latest config.
     */
    public void setConfig(PictureSelectionConfig config) {
        if (config == null) {
            config = createDefaultConfig(isDisplayCamera);
        }
        this.config = config;
        if (mLoader == null) {
            initLoader();
        }
        imageHelper.setConfig(config);
    }

    /**
     * Builds the configuration used when none is supplied: multi-select of images only
     * (selectionMode 2), up to 9 items, 4 columns, paged queries of 60, and the time axis shown.
     * isSyncCover is true only below Android Q. isPreviewZoomEffect is computed after chooseMode
     * is set to images, so it is true. GIF is off, while WebP and BMP are on.
     */
    public static PictureSelectionConfig createDefaultConfig(boolean isDisplayCamera){
        PictureSelectionConfig config = new PictureSelectionConfig();
        config.chooseMode = SelectMimeType.ofImage();
        config.isOnlyCamera = false;
        config.selectionMode = 2;
        config.maxSelectNum = 9;
        config.minSelectNum = 0;
        config.maxVideoSelectNum = 1;
        config.minVideoSelectNum = 0;
        config.minAudioSelectNum = 0;
        config.videoQuality = 1;
        config.language = -2;
        config.filterVideoMaxSecond = 0;
        config.filterVideoMinSecond = 1000;
        config.selectMaxDurationSecond = 0;
        config.selectMinDurationSecond = 0;
        config.filterMaxFileSize = 0;
        config.filterMinFileSize = 1024;
        config.selectMaxFileSize = 0;
        config.selectMinFileSize = 0;
        config.recordVideoMaxSecond = 60;
        config.recordVideoMinSecond = 0;
        config.imageSpanCount = 4;
        config.isCameraAroundState = false;
        config.isWithVideoImage = false;
        config.isDisplayCamera = isDisplayCamera;
        config.isGif = false;
        config.isWebp = true;
        config.isBmp = true;
        config.isCheckOriginalImage = false;
        config.isDirectReturnSingle = false;
        config.isEnablePreviewImage = true;
        config.isEnablePreviewVideo = true;
        config.isEnablePreviewAudio = true;
        config.isHidePreviewDownload = false;
        config.isOpenClickSound = false;
        config.isEmptyResultReturn = false;
        config.cameraImageFormat = ".jpeg";
        config.cameraVideoFormat = ".mp4";
        config.cameraImageFormatForQ = "image/jpeg";
        config.cameraVideoFormatForQ = "video/mp4";
        config.outPutCameraImageFileName = "";
        config.outPutCameraVideoFileName = "";
        config.outPutAudioFileName = "";
        config.queryOnlyList = new ArrayList<>();
        config.outPutCameraDir = "";
        config.outPutAudioDir = "";
        config.sandboxDir = "";
        config.originalPath = "";
        config.cameraPath = "";
        config.pageSize = 60;
        config.isPageStrategy = true;
        config.isFilterInvalidFile = false;
        config.isMaxSelectEnabledMask = true;
        config.animationMode = -1;
        config.isAutomaticTitleRecyclerTop = true;
        config.isQuickCapture = true;
        config.isCameraRotateImage = true;
        config.isAutoRotating = true;
        config.isSyncCover = !SdkVersionUtils.isQ();
        config.ofAllCameraType = SelectMimeType.ofAll();
        config.isOnlySandboxDir = false;
        config.requestedOrientation = -1;
        config.isCameraForegroundService = true;
        config.isResultListenerBack = true;
        config.isActivityResultBack = false;
        config.isCompressEngine = false;
        config.isLoaderDataEngine = false;
        config.isSandboxFileEngine = false;
        config.isPreviewFullScreenMode = true;
        config.isPreviewZoomEffect = config.chooseMode != SelectMimeType.ofAudio();
        config.isOriginalControl = false;
        config.isInjectLayoutResource = false;
        config.isDisplayTimeAxis = true;
        config.isFastSlidingSelect = false;
        config.skipCropList = new ArrayList<>();
        config.sortOrder = "";
        config.isSelectZoomAnim = true;
        return config;
    }


    /**
     * Returns the inner grid adapter even when an animation wrapper was installed, so callers
     * always reach the real data list.
     */
    @Override
    public PictureImageGridAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Does nothing before the adapter exists; otherwise it refreshes the adapter and reports the
     * current selection to the host.
     */
    public void refreshData(){
        if(mAdapter != null){
            mAdapter.refreshData();
            if(onImageListener != null){
                //更新选择状态
                onImageListener.onRefresh(SelectedManager.getSelectedResult());
            }
        }
    }

    //加载数据工厂
    private void initLoader() {
        // A loader from the static loaderFactory takes precedence. Otherwise a paging or full
        // loader is chosen by isPageStrategy, and either one receives the context and config.
        // Without a config, nothing is built.
        if(config != null) {
            // 获取自定义数据加载器
            if (PictureSelectionConfig.loaderFactory != null) {
                mLoader = PictureSelectionConfig.loaderFactory.onCreateLoader();
            }
            if (mLoader == null) {
                mLoader = config.isPageStrategy ? new LocalMediaPageLoader() : new LocalMediaLoader();
            }
            mLoader.initConfig(getContext(), config);
        }
    }

    //接收开启相机数据
    public void dispatchHandleCamera(Intent data){
        // Passes null as the first argument, so only the Intent is forwarded to the helper.
        imageHelper.dispatchHandleCamera(null, data);
    }

    /**
     * Order matters: a config must exist before initRecyclerView reads the span count and
     * strategy. Later calls reuse the adapter but push the current camera flag and config to it
     * again and reload everything.
     */
    public void requestLoadData() {
        if (config == null) {
            setConfig(createDefaultConfig(isDisplayCamera));
        }
        if (getAdapter() == null) {
            initRecyclerView();
            mAdapter.refreshData();
        }
        mAdapter.setDisplayCamera(isDisplayCamera);
        mAdapter.setConfig(config);
        beginLoadData();
    }

    /**
     * Takes effect on the next requestLoadData, on the next default config, or on the next album
     * switch.
     */
    public void setDisplayCamera(boolean displayCamera) {
        isDisplayCamera = displayCamera;
    }

    public boolean isDisplayCamera() {
        return isDisplayCamera;
    }

    /**
     * 获取资源
     */
    private void beginLoadData() {
        // Sandbox-only mode queries a single in-app folder; otherwise every album is queried.
        if (config.isOnlySandboxDir) {
            loadOnlyInAppDirectoryAllMediaData();
        } else {
            loadAllAlbumData();
        }
    }


    /**
     * Only query media for the directory of sandbox
     */
    public void loadOnlyInAppDirectoryAllMediaData() {
        // A static loaderDataEngine takes precedence over mLoader; both paths end in
        // handleInAppDirAllMedia.
        if (PictureSelectionConfig.loaderDataEngine != null) {
            PictureSelectionConfig.loaderDataEngine.loadOnlyInAppDirAllMediaData(getContext(),
                    new OnQueryAlbumListener<LocalMediaFolder>() {
                        @Override
                        public void onComplete(LocalMediaFolder result) {
                            handleInAppDirAllMedia(result);
                        }
                    });
        } else {
            mLoader.loadOnlyInAppDirAllMedia(new OnQueryAlbumListener<LocalMediaFolder>() {
                @Override
                public void onComplete(LocalMediaFolder result) {
                    handleInAppDirAllMedia(result);
                }
            });
        }
    }

    /**
     * Query media of all roll albums
     */
    public void loadAllAlbumData() {
        // The engine takes precedence here too; both paths end in handleAllAlbumData.
        if (PictureSelectionConfig.loaderDataEngine != null) {
            PictureSelectionConfig.loaderDataEngine.loadAllAlbumData(getContext(),
                    new OnQueryAllAlbumListener<LocalMediaFolder>() {
                        @Override
                        public void onComplete(List<LocalMediaFolder> result) {
                            handleAllAlbumData(result);
                        }
                    });
        } else {
            mLoader.loadAllAlbum(new OnQueryAllAlbumListener<LocalMediaFolder>() {
                @Override
                public void onComplete(List<LocalMediaFolder> result) {
                    handleAllAlbumData(result);
                }
            });
        }
    }

    public void setAlbumListPopWindow(AlbumListPopWindow albumListPopWindow) {
        // Replaces the window built in init; the click handler is attached only to a non-null
        // window.
        this.albumListPopWindow = albumListPopWindow;
        if(albumListPopWindow != null){
            addAlbumPopWindowAction();
        }
    }

    private void addAlbumPopWindowAction(){
        // Switches the grid to the tapped folder, saving the outgoing folder's state first so that
        // returning to it needs no new query.
        albumListPopWindow.setOnIBridgeAlbumWidget(new OnAlbumItemClickListener() {
            @Override
            public void onItemClick(int position, LocalMediaFolder albumFolder) {
                // The camera tile shows only in the all-media folder (bucket -1), and only when
                // the config allows it.
                isDisplayCamera = config.isDisplayCamera && albumFolder.getBucketId() == -1L;
                mAdapter.setDisplayCamera(isDisplayCamera);
                if(onImageListener != null){
                    onImageListener.onMediaFolderChange(albumFolder);
                }
                LocalMediaFolder currentLocalMediaFolder = SelectedManager.getCurrentLocalMediaFolder();
                // Reads the current folder without a null check, so one must already be set, as
                // the load handlers do.
                long bucketId = currentLocalMediaFolder.getBucketId();
                // In paging mode, the outgoing folder keeps its list, page and has-more flag. A
                // target with cached data is restored from it; otherwise its first page is queried
                // with mPage reset to 1.
                if (config.isPageStrategy) {
                    if (albumFolder.getBucketId() != bucketId) {
                        currentLocalMediaFolder.setData(mAdapter.getData());
                        currentLocalMediaFolder.setCurrentDataPage(mPage);
                        currentLocalMediaFolder.setHasMore(isEnabledLoadMore());
                        if (albumFolder.getData().size() > 0) {
                            setAdapterData(albumFolder.getData());
                            mPage = albumFolder.getCurrentDataPage();
                            setEnabledLoadMore(albumFolder.isHasMore());
                            smoothScrollToPosition(0);
                        } else {
                            mPage = 1;
                            if (PictureSelectionConfig.loaderDataEngine != null) {
                                // The engine and the loader both route into handleSwitchAlbum with
                                // the page and has-more flag.
                                PictureSelectionConfig.loaderDataEngine.loadFirstPageMediaData(getContext(),
                                        albumFolder.getBucketId(), mPage, config.pageSize,
                                        new OnQueryDataResultListener<LocalMedia>() {
                                            @Override
                                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                                handleSwitchAlbum(result, isHasMore);
                                            }
                                        });
                            } else {
                                mLoader.loadPageMediaData(albumFolder.getBucketId(), mPage, config.pageSize,
                                        new OnQueryDataResultListener<LocalMedia>() {
                                            @Override
                                            public void onComplete(ArrayList<LocalMedia> result, boolean isHasMore) {
                                                handleSwitchAlbum(result, isHasMore);
                                            }
                                        });
                            }
                        }
                    }
                } else {
                    // In full-load mode, each folder already holds its complete list, so switching
                    // only swaps the data and scrolls to the top.
                    if (albumFolder.getBucketId() != bucketId) {
                        setAdapterData(albumFolder.getData());
                        smoothScrollToPosition(0);
                    }
                }
                // The tapped folder becomes current even when it was already current; then the
                // popup closes.
                SelectedManager.setCurrentLocalMediaFolder(albumFolder);
                albumListPopWindow.dismiss();
            }
        });
    }


    /**
     * Drops results that arrive after the hosting activity was destroyed. An empty result clears
     * the current list right away, since setAdapterData only applies after its delay. onScrolled
     * is called with zero deltas so scroll-driven logic runs without any movement.
     */
    private void handleSwitchAlbum(ArrayList<LocalMedia> result, boolean isHasMore) {
        if (ContextUtil.isDestroy(ContextUtil.getActivity(getContext()))) {
            return;
        }
        setEnabledLoadMore(isHasMore);
        if (result.size() == 0) {
            mAdapter.getData().clear();
        }
        setAdapterData(result);
        onScrolled(0,0);
        smoothScrollToPosition(0);
    }

    /**
     * Keeps an already set current folder, or falls back to the first folder in the result. The
     * host and popup are told before the media loads: paging mode queries the folder's first page,
     * and full-load mode shows the folder's data. An empty folder list shows the empty UI.
     */
    private void handleAllAlbumData(List<LocalMediaFolder> result) {
        if (ContextUtil.isDestroy(ContextUtil.getActivity(getContext()))) {
            return;
        }
        if (result.size() > 0) {
            LocalMediaFolder currentLocalMediaFolder;
            if (SelectedManager.getCurrentLocalMediaFolder() != null) {
                currentLocalMediaFolder = SelectedManager.getCurrentLocalMediaFolder();
            }else{
                currentLocalMediaFolder = result.get(0);
                SelectedManager.setCurrentLocalMediaFolder(currentLocalMediaFolder);
            }

            if(onImageListener != null){
                onImageListener.onMediaFolderChange(currentLocalMediaFolder);
            }
            if (albumListPopWindow != null) {
                albumListPopWindow.bindAlbumData(result);
            }
            if (config.isPageStrategy) {
                loadFirstPageMediaData(currentLocalMediaFolder.getBucketId());
            } else {
                setAdapterData(currentLocalMediaFolder.getData());
            }
        } else {
            // Show data null UI
            if(onImageListener != null){
                onImageListener.onShowEmptyData(true);
            }
        }
    }

    /**
     * Turns load-more on before querying. The size is mPage * pageSize; for example, mPage 3 with
     * 60 per page asks for 180 items in one request, covering everything loaded before a reload.
     * The loader path asks for page 1 with that size.
     */
    public void loadFirstPageMediaData(long bucketId) {
        setEnabledLoadMore(true);
        if (PictureSelectionConfig.loaderDataEngine != null) {
            PictureSelectionConfig.loaderDataEngine.loadFirstPageMediaData(getContext(), bucketId,
                    mPage, mPage * config.pageSize,
                    new OnQueryDataResultListener<LocalMedia>() {
                        @Override
                        public void onComplete(ArrayList<LocalMedia> data, boolean isHasMore) {
                            handleFirstPageMedia(data, isHasMore);
                        }
                    });
        } else {
            mLoader.loadPageMediaData(bucketId, 1, mPage * config.pageSize,
                    new OnQueryDataResultListener<LocalMedia>() {
                        @Override
                        public void onComplete(ArrayList<LocalMedia> data, boolean isHasMore) {
                            handleFirstPageMedia(data, isHasMore);
                        }
                    });
        }
    }

    /**
     * When more pages exist but this one is empty, the next page is requested at once instead of
     * showing an empty grid. The scroll position is restored in both cases.
     */
    private void handleFirstPageMedia(ArrayList<LocalMedia> data, boolean isHasMore) {
        if (ContextUtil.isDestroy(ContextUtil.getActivity(getContext()))) {
            return;
        }
        setEnabledLoadMore(isHasMore);
        if (isEnabledLoadMore() && data.size() == 0) {
            // 如果第一页数据为空，就开启Loading继续加载下一页的文件
            onRecyclerViewPreloadMore();
        } else {
            setAdapterData(data);
        }
        // We need to restore list position
        recoveryRecyclerPosition();
    }

    /**
     * A null result still reaches onMediaFolderChange as null and then shows the empty UI. A
     * non-null result becomes the current folder, and its whole list is shown.
     */
    private void handleInAppDirAllMedia(LocalMediaFolder result) {
        if (ContextUtil.isDestroy(ContextUtil.getActivity(getContext()))) {
            return;
        }

        String folderName = result != null ? result.getFolderName() : new File(config.sandboxDir).getName();

        if(onImageListener != null){
            onImageListener.onMediaFolderChange(result);
        }

        if (result != null) {
            SelectedManager.setCurrentLocalMediaFolder(result);
            setAdapterData(result.getData());
            recoveryRecyclerPosition();
        } else {
            if(onImageListener != null){
                onImageListener.onShowEmptyData(true);
            }
        }
    }


    /**
     * Posted to the view's message queue, then both scrolls the view and records the position
     * through setLastVisiblePosition.
     */
    private void recoveryRecyclerPosition() {
        // 恢复列表滚动位置
        if (currentPosition > 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    scrollToPosition(currentPosition);
                    setLastVisiblePosition(currentPosition);
                }
            });
        }
    }

    /**
     * Returns early when load-more is off. mPage is advanced before the query, and bucket id 0 is
     * used when no folder is current.
     */
    public void loadMoreMediaData() {
        if (!isEnabledLoadMore()) {
            return;
        }
        mPage++;
        final LocalMediaFolder currentLocalMediaFolder = SelectedManager.getCurrentLocalMediaFolder();
        long bucketId = currentLocalMediaFolder != null ? currentLocalMediaFolder.getBucketId() : 0;

        if (PictureSelectionConfig.loaderDataEngine != null) {
            PictureSelectionConfig.loaderDataEngine.loadMoreMediaData(getContext(), bucketId, mPage,
                    config.pageSize, config.pageSize,
                    new OnQueryDataResultListener<LocalMedia>() {
                        @Override
                        public void onComplete(ArrayList<LocalMedia> data, boolean isHasMore) {
                            handleMoreMediaData(data, isHasMore);
                        }
                    });
        } else {
            // Both the engine and the loader callbacks route into handleMoreMediaData.
            mLoader.loadPageMediaData(bucketId, mPage, config.pageSize,
                    new OnQueryDataResultListener<LocalMedia>() {
                        @Override
                        public void onComplete(ArrayList<LocalMedia> data, boolean isHasMore) {
                            handleMoreMediaData(data, isHasMore);
                        }
                    });
        }
    }

    /**
     * Ignores results for a destroyed activity, then stores the has-more flag reported by this
     * page.
     */
    private void handleMoreMediaData(List<LocalMedia> result, boolean isHasMore) {
        if (ContextUtil.isDestroy(ContextUtil.getActivity(getContext()))) {
            return;
        }
        setEnabledLoadMore(isHasMore);
        if (isEnabledLoadMore()) {
            if (result.size() > 0) {
                // Appends in place: with 60 items already shown, positionStart is 60 and the
                // change range starts there.
                final int positionStart = mAdapter.getData().size();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeChanged(positionStart, mAdapter.getItemCount());
            } else {
                // 如果当前页的资源为空，继续请求下一页的资源，直到有数据回来为止
                onRecyclerViewPreloadMore();
            }
            // A short page, fewer than 10 items, may not fill enough space to trigger scrolling,
            // so the scroll hook is called with the current offsets.
            if (result.size() < 10) {
                onScrolled(getScrollX(),getScrollY());
            }
        }
    }

    public void setOnImageListener(OnImageListener onImageListener) {
        this.onImageListener = onImageListener;
    }

    /**
     * Runs 50 ms later on the view's queue. It renumbers the selection without item notifies, then
     * replaces the adapter data, and finally reports whether the grid is empty.
     */
    public void setAdapterData(final ArrayList<LocalMedia> result){
        postDelayed(new Runnable() {
            @Override
            public void run() {
                sendChangeSubSelectPositionEvent(false);
                mAdapter.setDataAndDataSetChanged(result);
                if(onImageListener != null){
                    onImageListener.onShowEmptyData(mAdapter.isDataEmpty());
                }
            }
        },50);
    }

    /**
     * Only applies with the number selection style. It numbers the selected items from 1 in list
     * order, so the third selected item shows 3. When adapterChange is true, it also refreshes
     * each item at the position stored on that media.
     */
    public void sendChangeSubSelectPositionEvent(boolean adapterChange) {
        if (PictureSelectionConfig.selectorStyle.getSelectMainStyle().isSelectNumberStyle()) {
            for (int i = 0; i < SelectedManager.getSelectCount(); i++) {
                LocalMedia media = SelectedManager.getSelectedResult().get(i);
                media.setNum(i +1);
                if (adapterChange) {
                    //回调刷新
                    mAdapter.notifyItemPositionChanged(media.position);
                }
            }
        }
    }

    @Override
    public void onRecyclerViewPreloadMore() {
        loadMoreMediaData();
    }


    private void initRecyclerView() {
        // A span count of zero or below falls back to 4 columns. Change animations are turned off
        // on the default animator, so rebinding an item does not cross-fade it.
        int spanCount =  config.imageSpanCount <= 0 ? 4 : config.imageSpanCount;
        setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        RecyclerView.ItemAnimator itemAnimator = getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Paging mode passes 2 to setReachBottomRow and registers this view as its preload
        // listener, which leads into loadMoreMediaData. Full-load mode fixes the view size
        // instead.
        if (config.isPageStrategy) {
            setReachBottomRow(2);
            setOnRecyclerViewPreloadListener(this);
        } else {
            setHasFixedSize(true);
        }

        mAdapter = new PictureImageGridAdapter(getContext(), config);

        // Mode 1 wraps the adapter in a fade-in adapter and mode 2 in a slide-from-bottom adapter;
        // mAdapter keeps the inner one in both cases.
        switch (config.animationMode) {
            case 1:
                setAdapter(new AlphaInAnimationAdapter(mAdapter));
                break;
            case 2:
                setAdapter(new SlideInBottomAnimationAdapter(mAdapter));
                break;
            default:
                setAdapter(mAdapter);
                break;
        }


        //添加item事件
        addRecyclerAction();

    }

    /**
     * Wires grid taps, camera-tile taps, scroll listeners for the date label and, when configured,
     * slide selection.
     */
    private void addRecyclerAction(){
        mAdapter.setOnItemClickListener(new PictureImageGridAdapter.OnItemClickListener() {
            @Override
            public void openCameraClick() {
                // Rapid repeat taps are ignored so the camera is not opened twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                imageHelper.openSelectedCamera();
            }

            @Override
            public int onSelected(View contentView, int position, LocalMedia media) {
                // 校验选择的图片是否合法
                boolean isSelected = contentView.isSelected();
                // confirmSelect returns 0 for an add, 1 for a removal and -1 for a rejection, and
                // the item animates only on an add.
                int count = confirmSelect(media, isSelected);
                if (count == 0) {
                    contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ps_anim_modal_in));
                }
                return count;
            }

            @Override
            public void onItemClick(View v, int position, LocalMedia media) {
                // In single mode with direct return, a tap selects the item and returns the result
                // at once instead of opening the preview.
                if (config.selectionMode == 1 && config.isDirectReturnSingle) {
                    SelectedManager.clearSelectResult();
                    int count = confirmSelect(media, false);
                    if (count == 0) {
                        imageHelper.dispatchTransformResult();
                    }
                }else {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }

                    if(onImageListener != null) {
                        // The holder lookup shifts the position by 1 when the camera tile is
                        // shown. With no bound holder, for example because the item is off screen,
                        // the preview is not started.
                        View sharedElement = getSharedElement(isDisplayCamera ? position + 1 : position);
                        if(sharedElement == null) return;
                        PicturePreview preview = new PicturePreview(getContext(), getData(), position, 0, mAdapter.getData().size() - 1, sharedElement);
                        preview.setExitSharedElementCallback(false);
                        preview.setEnterSharedElementCallback(false);
                        onImageListener.onStartPreview(position, false, SelectedManager.getSelectedResult(), preview);
                    }
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
        setOnRecyclerViewScrollStateListener(new OnRecyclerViewScrollStateListener() {
            @Override
            public void onScrollFast() {
                ImageEngine imageEngine = PictureSelectionConfig.imageEngine;
            }

            @Override
            public void onScrollSlow() {
                ImageEngine imageEngine = PictureSelectionConfig.imageEngine;
            }
        });

        // Keeps the date label in step with the first visible item, showing it during a drag and
        // hiding it once scrolling stops.
        setOnRecyclerViewScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onScrolled(int dx, int dy) {
                setCurrentMediaCreateTimeText();
            }

            @Override
            public void onScrollStateChanged(int state) {
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    showCurrentMediaCreateTimeUI();
                } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    hideCurrentMediaCreateTimeUI();
                }
            }
        });

        // Slide selection is built only when fast sliding select is enabled in the config.
        if (config.isFastSlidingSelect) {
            final HashSet<Integer> selectedPosition = new HashSet<>();
            new SlideSelectionHandler(new SlideSelectionHandler.ISelectionHandler() {
                @Override
                public HashSet<Integer> getSelection() {
                    // Collects the adapter position stored on each selected media item.
                    for (int i = 0; i < SelectedManager.getSelectCount(); i++) {
                        LocalMedia media = SelectedManager.getSelectedResult().get(i);
                        selectedPosition.add(media.position);
                    }
                    return selectedPosition;
                }

                @Override
                public void changeSelection(int start, int end, boolean isSelected, boolean reverse) {
                    ArrayList<LocalMedia> items = mAdapter.getData();
                    if (items.size() == 0 || start > items.size()) {
                        return;
                    }
                    LocalMedia item = items.get(start);
                }
            });
        }
    }

    /**
     * Optional label for the time axis; with no label set, the time methods only check state.
     */
    public void setTvCurrentDataTime(TextView tvCurrentDataTime) {
        this.tvCurrentDataTime = tvCurrentDataTime;
    }

    /**
     * Uses the first visible adapter position as an index into the data list. It skips positions
     * beyond the list and items with no positive date-added time.
     */
    private void setCurrentMediaCreateTimeText() {
        if (config.isDisplayTimeAxis) {
            int firstVisibleItemPosition = getFirstVisiblePosition();
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            ArrayList<LocalMedia> data = mAdapter.getData();
            if (tvCurrentDataTime != null && data.size() > firstVisibleItemPosition && data.get(firstVisibleItemPosition).getDateAddedTime() > 0) {
                tvCurrentDataTime.setText(DateUtils.getDataFormat(getContext(), data.get(firstVisibleItemPosition).getDateAddedTime()));
            }

        }
    }

    private void showCurrentMediaCreateTimeUI() {
        if (config.isDisplayTimeAxis && mAdapter.getData().size() > 0) {
            // Fades in only from fully transparent; alphaBy adds 1 to that 0, so the label ends
            // fully visible after 150 ms.
            if (tvCurrentDataTime != null && tvCurrentDataTime.getAlpha() == 0.0F) {
                this.tvCurrentDataTime.animate().setDuration(150).alphaBy(1.0F).start();
            }
        }
    }



    private void hideCurrentMediaCreateTimeUI() {
        // Fades the label out over 250 ms, and only when the grid has data.
        if (tvCurrentDataTime != null && config.isDisplayTimeAxis && mAdapter.getData().size() > 0) {
            tvCurrentDataTime.animate().setDuration(250).alpha(0F).start();
        }
    }



    /**
     * A filter listener returning true blocks the item. A tips listener may show its own message
     * for code 13, otherwise a toast is shown, and -1 is returned.
     */
    public int confirmSelect(LocalMedia media, boolean isSelected) {
        boolean isSelectLimitTips = false;
        if (PictureSelectionConfig.onSelectFilterListener != null) {
            boolean isAllow = PictureSelectionConfig.onSelectFilterListener.onSelectFilter(media);
            if (isAllow) {
                // 如果设置了选择过滤器，并且符合过滤条件的处理方式
                if (PictureSelectionConfig.onSelectLimitTipsListener != null) {
                    isSelectLimitTips = PictureSelectionConfig.onSelectLimitTipsListener.onSelectLimitTips(getContext(), config, 13);
                }
                if (!isSelectLimitTips) {
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.ps_select_no_support));
                }
                return -1;
            }
        }
        // Any validity code from the helper other than 200 rejects the item without changing the
        // selection.
        if (imageHelper.isCheckSelectValidity(media, isSelected) != 200) {
            return -1;
        }

        // Works on the shared selected list, so every view reading SelectedManager sees the
        // change.
        List<LocalMedia> selectedResult = SelectedManager.getSelectedResult();
        // 如果是已选中的，则从集合中移除
        boolean removed = isSelected;
        if (removed) {
            selectedResult.remove(media);
        } else {
            // Single mode keeps at most one item, so any previous choice is dropped before the
            // add.
            if (config.selectionMode == 1) {
                if (selectedResult.size() > 0) {
                    selectedResult.clear();
                }
            }
            if (!selectedResult.contains(media)) {
                selectedResult.add(media);
            }
            // The number shown equals the list size after the add; for example, with two already
            // selected, the new item shows 3.
            media.setNum(selectedResult.size());
        }

        onSelectedChange(!removed, media);

        if(onImageListener != null){
            onImageListener.onSelectChange(!removed, media, SelectedManager.getSelectedResult());
        }
        // Returns 0 for an add and 1 for a removal. Both paths first refresh the grid and then
        // notify the host.
        return !removed ? 0 : 1;
    }


    /**
     * The helper decides whether the whole grid needs a refresh. If so, the item is refreshed now
     * and the full data set on the next message loop. A removal renumbers the remaining items,
     * because their order changed.
     */
    public void onSelectedChange(boolean isAddRemove, LocalMedia currentMedia) {
        boolean isNotifyItemChanged = imageHelper.checkNotifyStrategy(isAddRemove);
        if (isNotifyItemChanged) {
            mAdapter.notifyItemPositionChanged(currentMedia.position);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            },0);
        } else {
            mAdapter.notifyItemPositionChanged(currentMedia.position);
        }
        if (!isAddRemove) {
            sendChangeSubSelectPositionEvent(true);
        }
    }

    /**
     * Returns null when no holder is bound at that adapter position or when the holder is not a
     * media holder.
     */
    public View getSharedElement(int position) {
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(position);
        if(holder instanceof BaseRecyclerMediaHolder){
           return ((BaseRecyclerMediaHolder)holder).getSharedElement();
        }
        return null;
    }



    /**
     * Host callbacks for empty state, selection changes and final results, folder changes, preview
     * requests and selection refreshes.
     */
    public interface OnImageListener{
        void onLoadData(List<LocalMediaFolder> albumList);
        void onShowEmptyData(boolean show);
        void onSelectChange(boolean isAddSelect, LocalMedia media, ArrayList<LocalMedia> selectResult);
        void onSelectResult(ArrayList<LocalMedia> result);
        void onMediaFolderChange(LocalMediaFolder albumFolder);
        void onStartPreview(int position, boolean isExternalPreview, ArrayList<LocalMedia> previewImages, IShareElements iShareElements);
        void onRefresh(ArrayList<LocalMedia> selectResult);

    }
}
