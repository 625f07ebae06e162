/*
 * Shows a full-screen preview of a list of LocalMedia items. A ViewPager2 placed inside a
 * MagicalView shows one item per page, a MagicIndicator strip of thumbnails mirrors the pager, and
 * the title bar reads "n / total". A caller fills the data through setInternalPreviewData or
 * setExternalPreviewData before the views are built. initMvvmView then creates the pager, and
 * initMvvmData builds the thumbnail adapter, the indicator, the pager adapter and the
 * drag-to-close helper in that order. pageChangeCallback keeps curPosition, the indicator, the
 * title, the thumbnail selection and the adapter position in step, and hideOrShow fades the
 * indicator and title parts in or out.
 */
package com.belnetec.underthemoon.logic.picture;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.helper.DragCloseHelper;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.picture.lib.adapter.SmallPreviewAdapter;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.callback.OnSmallPreViewChangeListener;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBinding;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentPicturePreviewBinding;
import com.belnetec.underthemoon.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.utils.AnimationUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.manager.SelectedManager;
import com.luck.picture.lib.utils.DensityUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * The base class supplies binding, viewModel, config, mPage and TAG, which are used below. The
 * view model also carries the burn-photo request and its reply.
 */
public class PictureSelectorPreviewFragment extends PictureCommonFragment<FragmentPicturePreviewBinding, Week8ViewModel> {
    /**
     * 真实的位置
     */
    protected int curPosition;
    /**
     * 图片总数
     */
    protected int totalNum;
    /**
     * 是否显示删除图片按钮
     */
    protected boolean isDisplayDelete;
    /**
     * 当前相册目录名
     */
    protected String currentAlbum;
    /**
     * 是否是内部预览图片
     */
    protected boolean isInternalBottomPreview;
    /**
     * 是否是外部预览图片
     */
    protected boolean isExternalPreview;
    /** 是否显示拍照按钮 */
    protected boolean isShowCamera;
    /**
     * Hosts viewPager as its content; it is set in initMvvmView and also handed to the drag helper
     * as a draggable view.
     */
    protected MagicalView magicalView;
    protected ViewPager2 viewPager;
    protected PicturePreviewAdapter viewPageAdapter;
    /**
     * The setters replace this reference rather than copying items, so the thumbnail adapter, the
     * pager adapter and the indicator count all read the caller's list.
     */
    protected ArrayList<LocalMedia> mData = new ArrayList<>();
    /**
     * Used in onPageScrolled as the half-width threshold for choosing between the current page and
     * the next one.
     */
    protected int screenWidth;
    protected int screenHeight;
    /** 相册id */
    protected long mBucketId = -1;
    /**
     * The last scroll state reported by the pager; 0 is idle, and the drag interceptor refuses to
     * start a drag close while it is non-zero.
     */
    private int currentState;
    private MagicIndicator magicIndicator;
    /**
     * Never attached to a view here; its items feed the indicator thumbnails through
     * getItem(index), and its selection is moved in onPageSelected.
     */
    private SmallPreviewAdapter smallPictureAdapter;
    private TitleBar titleBar;

    /**
     * The bundle is left empty, so all preview data must arrive through one of the setters before
     * initMvvmData runs.
     */
    public static PictureSelectorPreviewFragment newInstance() {
        PictureSelectorPreviewFragment fragment = new PictureSelectorPreviewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_picture_preview;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * Stores the list by reference and only records state. It has to be called before
     * initMvvmData, because initBottomView, initMagicIndicator and initViewPagerData read mData
     * and curPosition when they build their adapters.
     */
    public void setInternalPreviewData(boolean isBottomPreview,
                                       String currentAlbum,
                                       boolean isShowCamera,
                                       int position, int num,
                                       int page,
                                       long bucketId, ArrayList<LocalMedia> mData) {
        this.mPage = page;
        this.mBucketId = bucketId;
        this.mData = mData;
        this.totalNum = num;
        this.curPosition = position;
        this.currentAlbum = currentAlbum;
        this.isShowCamera = isShowCamera;
        this.isInternalBottomPreview = isBottomPreview;
    }

    /**
     * Besides storing the data, this turns off isPreviewZoomEffect on the shared
     * PictureSelectionConfig instance, so the change outlives this fragment.
     */
    public void setExternalPreviewData(int position, int num, ArrayList<LocalMedia> mData, boolean isDisplayDelete) {
        this.mData = mData;
        this.totalNum = num;
        this.curPosition = position;
        this.isDisplayDelete = isDisplayDelete;
        this.isExternalPreview = true;
        PictureSelectionConfig.getInstance().isPreviewZoomEffect = false;
    }

    @Override
    public void initMvvmView() {
        // The super call runs first so that binding is ready before the title bar and the
        // indicator are touched.
        super.initMvvmView();
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView tvLeft) {
                getActivity().finishAfterTransition();
            }
        });
        // throttleFirst keeps only the first tap in each 300 ms window, so quick double taps do
        // not toggle the tools twice; hideOrShow(0) flips them based on the indicator's current
        // alpha.
        RxView.clicks(binding.titleBar.getBinding().clTitleRight)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        hideOrShow(0);
                    }
                });

        screenWidth = DensityUtil.getRealScreenWidth(getContext());
        screenHeight = DensityUtil.getScreenHeight(getContext());
        // The back button, the title and the indicator start transparent; the enter-transition
        // listener in initMvvmData later fades them in through hideOrShow(4).
        binding.titleBar.getBinding().clTitleLeft.setAlpha(0f);
        binding.titleBar.getBinding().clTitleContent.setAlpha(0f);
        binding.pictureIndicator.setAlpha(0f);

        titleBar = binding.titleBar;
        magicalView = binding.magical;
        // The pager is created in code and handed to MagicalView; its adapter, callback and
        // transformer are attached later in initViewPagerData.
        viewPager = new ViewPager2(getContext());
        magicalView.setMagicalContent(viewPager);
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Listens on the activity window's shared-element enter transition, so this fragment's
        // tools appear only once the shared-element animation has finished.
        getActivity().getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                LogUtil.e("onTransitionStart");
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                LogUtil.e(TAG, "onTransitionEnd");
                // The transition can end after the fragment's views are gone, in which case
                // binding is null and nothing is touched.
                if (binding == null) {
                    return;
                }
                // State 4 brings the tools in. Any video playback started during the transition is
                // then released.
                hideOrShow(4, false);

                GSYVideoManager.releaseAllVideos();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                LogUtil.e(TAG, "onTransitionCancel");

            }

            @Override
            public void onTransitionPause(Transition transition) {
                LogUtil.e(TAG, "onTransitionPause");

            }

            @Override
            public void onTransitionResume(Transition transition) {
                LogUtil.e(TAG, "onTransitionResume");

            }
        });
        // Order matters here. The indicator's title views call smallPictureAdapter.getItem,
        // pageChangeCallback drives magicIndicator and smallPictureAdapter, and the drag helper
        // reads viewPageAdapter, so each must exist before the next step uses it.
        initBottomView();
        initMagicIndicator();
        initViewPagerData();
        initDragCloseHelper();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Handles the reply to the burn-photo request sent from onLongPressBurnAfterReading. Only
        // a successful reply with that tag is used, and its extra data is taken as the media path.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/lookUserBurnPhoto") && dataWrap.isSuccess()) {
                    String path = (String) dataWrap.getExaData();

                    // countDown runs on the path before the lookup, even when findPosition later
                    // returns -1 and nothing else changes.
                    viewPageAdapter.countDown(path);
                    int index = viewPageAdapter.findPosition(path);
                    if (index >= 0) {
                        LocalMedia localMedia = viewPageAdapter.getItem(index);
                        if (localMedia instanceof PreviewMedia) {
                            PreviewMedia previewMedia = (PreviewMedia) localMedia;
                            previewMedia.getExtraInfo().setBurn(true);

                            // Only a VIP status of exactly 1 clears the reset flag on the burned
                            // item; any other status leaves it as it was.
                            if (viewModel.getSelfInfo().getVipStatus() == 1) {
                                previewMedia.getExtraInfo().setReset(false);
                            }
                            // Rebuilding the navigator calls getTitleView again for every index,
                            // so the thumbnail switches to its burned icon, text and colour.
                            magicIndicator.getNavigator().notifyDataSetChanged();
                        }

                    }
                }
            }
        });

        // After a VIP purchase, every PreviewMedia in the pager adapter gets its reset flag set,
        // then the whole adapter rebinds. Items that are not PreviewMedia are skipped.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                List<LocalMedia> list = viewPageAdapter.getData();
                for (LocalMedia localMedia : list) {
                    if (localMedia instanceof PreviewMedia) {
                        PreviewMedia previewMedia = (PreviewMedia) localMedia;
                        previewMedia.getExtraInfo().setReset(true);
                    }
                }
                viewPageAdapter.notifyDataSetChanged();
            }
        });

        // Same handling as the purchase event, but keyed on the renewal event name.
        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                List<LocalMedia> list = viewPageAdapter.getData();
                for (LocalMedia localMedia : list) {
                    if (localMedia instanceof PreviewMedia) {
                        PreviewMedia previewMedia = (PreviewMedia) localMedia;
                        previewMedia.getExtraInfo().setReset(true);
                    }
                }
                viewPageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives events from the pager adapter. Only the title, the burn long-press and the
     * become-member callbacks change anything.
     */
    private class MyOnPreviewEventListener implements OnPreviewEventListener {

        @Override
        public void onBackPressed() {

        }

        @Override
        public void onPreviewVideoTitle(String videoName) {
            if(TextUtils.isEmpty(videoName)){
                // With no video name, the title reads position over the total. For example,
                // curPosition 2 in a list of 5 gives "3 / 5".
                titleBar.setTitle(String.format("%d / %d", curPosition + 1, viewPageAdapter.getData().size()));
                return;
            }
            titleBar.setTitle(videoName);
        }

        @Override
        public void onLongPressDownload(LocalMedia media) {
            boolean isHidePreviewDownload = config.isHidePreviewDownload;

        }

        @Override
        public void onLoadComplete(View view, int width, int height, OnCallbackListener<Boolean> onZoomMediaLoadEventListener) {

        }

        @Override
        public void onLoadError(View view) {

        }

        /**
         * Sends the owner's user id and the resource id; the result comes back through the
         * dataWarpLiveData observer in initViewObservable.
         */
        @Override
        public void onLongPressBurnAfterReading(LocalMedia media) {
            if (media instanceof PreviewMedia) {
                PreviewMedia previewMedia = (PreviewMedia) media;
                viewModel.lookUserBurnPhoto(previewMedia.getExtraInfo().getUserId(), previewMedia.getExtraInfo().getResourceId());
            }
        }

        @Override
        public void onClickBecomeMember(LocalMedia media) {
            // The VIP dialog opens only when checkPermission(false) passes; the dialog page index
            // comes from a fixed key combined with the user's gender.
            if (viewModel.checkPermission(false)) {
                int vipPosition = Week8ViewModel.getVipPosition("延长阅后即焚", viewModel.getSelfInfo().getGender());
                VipPromptActivateDialogFragment.showVipDialog(0, vipPosition, getParentFragmentManager());
            }
        }

    }

    /**
     * Builds the thumbnail adapter on the same list and start position as the pager. Selecting a
     * thumbnail jumps the pager there without a scroll animation.
     */
    private void initBottomView() {
        smallPictureAdapter = new SmallPreviewAdapter(mData, curPosition);

        smallPictureAdapter.setOnSelectListener(new SmallPreviewAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                viewPager.setCurrentItem(position, false);
            }
        });
    }

    /**
     * Registered in initViewPagerData only when the list is non-empty and curPosition lies inside
     * it.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mData.size() > position) {
                LocalMedia localMedia;
                if (positionOffsetPixels < screenWidth / 2) {
                    localMedia = mData.get(position);
                } else {
                    localMedia = mData.get(position + 1);
                }

            }
            int currentPosition = viewPageAdapter.getCurrentPosition();
            // Forwarding the raw scroll values lets the indicator run its onLeave and onEnter
            // scaling while the user swipes.
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // curPosition is kept current here because the title formatting and the video-title
            // fallback both read it.
            curPosition = position;
            magicIndicator.onPageSelected(position);

            // For example, position 0 in a list of 4 gives the title "1 / 4".
            String content = String.format("%d / %d", position + 1, viewPageAdapter.getData().size());
            binding.titleBar.setTitle(content);

            smallPictureAdapter.select(position);
            viewPageAdapter.setCurrentPosition(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // A drag between pages pauses any playing video right away.
            if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
                GSYVideoManager.onPause();
            }
            magicIndicator.onPageScrollStateChanged(state);

            // Stored for the drag-close interceptor, which refuses to close while the pager is not
            // idle.
            currentState = state;
        }
    };

    private void initViewPagerData() {

        // The adapter is given the start position before any data is set.
        viewPageAdapter = new PicturePreviewAdapter(curPosition);

        // A video starting or resuming takes the tools out (state 3), and a video finishing or
        // being stopped brings them back (state 4).
        viewPageAdapter.setGsySampleCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                hideOrShow(3);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                hideOrShow(4);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                hideOrShow(4);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                hideOrShow(3);
            }
        });
        // The adapter's own listener becomes the target that hideOrShow informs when it is called
        // with ignoreInternal set.
        setOnSmallPreViewChangeListener(viewPageAdapter.getOnSmallPreViewChangeListener());
        // Only these child ids produce clicks. A tap on the image or the frame acts as back, and
        // either similarity view opens the same bottom sheet.
        viewPageAdapter.addChildClickViewIds(R.id.preview_image, R.id.cl_frame, R.id.similarity_burning_view, R.id.similarity_view);
        viewPageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.preview_image || view.getId() == R.id.cl_frame) {
                    getActivity().onBackPressed();
                } else if (view.getId() == R.id.similarity_burning_view) {
                    new SimilarityBottomDialogFragment().show(getChildFragmentManager());
                } else if (view.getId() == R.id.similarity_view) {
                    new SimilarityBottomDialogFragment().show(getChildFragmentManager());
                }
            }
        });

        viewPageAdapter.setList(mData);

        // Resumes the postponed shared-element enter transition once the adapter reports that the
        // item view is ready.
        viewPageAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View view) {
                YcShareElement.startPostponedEnterTransition(getActivity());
            }
        });

        viewPageAdapter.setOnPreviewEventListener(new MyOnPreviewEventListener());

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(viewPageAdapter);
        // With an empty list or an out-of-range start position, the adapter is attached but no
        // callback, transformer, title or start page is set.
        if (mData.size() == 0 || curPosition >= mData.size()) {
            return;
        }

        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Puts a 3 dp gap between neighbouring pages while swiping.
        viewPager.setPageTransformer(new MarginPageTransformer(DensityUtil.dip2px(getContext(), 3)));

        String content = String.format("%d / %d", curPosition + 1, mData.size());
        binding.titleBar.setTitle(content);

        // false jumps straight to the start page, without stepping through the pages before it.
        viewPager.setCurrentItem(curPosition, false);

        // Syncs the selection number of the starting item with the shared selection list.
        LocalMedia currentMedia = mData.get(curPosition);
        notifySelectNumberStyle(currentMedia);
    }

    private DragCloseHelper dragCloseHelper;
    private boolean toolsHiddenByDrag;

    /**
     * Returns false while the helper is not built. Otherwise the helper decides whether the event
     * is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return dragCloseHelper != null && dragCloseHelper.handleEvent(ev);
    }

    private void initDragCloseHelper() {
        dragCloseHelper = new DragCloseHelper(getContext());
        // In share-element mode the helper moves rootView and magicalView while dragging.
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(binding.rootView, magicalView);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public boolean intercept() {
                final int currentItem = viewPager.getCurrentItem();
                RecyclerView.ViewHolder viewHolder = viewPageAdapter.getRecyclerView().findViewHolderForAdapterPosition(currentItem);
                if (viewHolder != null) {
                    MyPhotoView photoView = viewHolder.itemView.findViewById(R.id.preview_image);
                    if(photoView != null) {
                        float scale = photoView.getScale();
                        // 如果ViewPager2正在滑动引起的，不处理
                        if (currentState != 0) {
                            return true;
                        } else {
                            // 如果图片缩放了，不处理
                            return scale < 0.99 || scale > 1.01;
                        }
                    }
                }
                return false;

            }

            @Override
            public void dragStart() {
                // Video playback is paused as soon as a drag begins.
                GSYVideoManager.onPause();

                // The tools are hidden only when the indicator is fully opaque.
                toolsHiddenByDrag = binding.pictureIndicator.getAlpha() == 1f;
                if (toolsHiddenByDrag) {
                    hideOrShow(3, true);
                }
            }

            @Override
            public void dragging(float percent) {
            }

            // Restores the tools only if this drag was the one that hid them.
            @Override
            public void dragCancel() {
                if (toolsHiddenByDrag) {
                    hideOrShow(4, true);
                }
            }

            // Only a drag ending toward the top goes back; the other direction does nothing here.
            @Override
            public void dragClose(boolean viewToTop) {
                if(viewToTop){
                    getActivity().onBackPressed();
                }
            }
        });
        dragCloseHelper.setClickListener(new DragCloseHelper.ClickListener() {
            @Override
            public void onClick(View view, boolean isDrag) {
            }
        });

        // Sets the library's global image engine, which every later preview shares.
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
    }

    /**
     * Builds the thumbnail strip. Each title view is a thumbnail whose scale and frame follow the
     * pager's scroll.
     */
    private void initMagicIndicator() {
        magicIndicator = binding.pictureIndicator;
        //指示器的背景
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, thumbnails keep their own width instead of being spread evenly
        // across the strip.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // The count follows mData, which is the same list the pager shows, so thumbnails
                // and pages line up by index.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // A fresh binding is inflated for every index, and again each time the navigator
                // is rebuilt.
                ItemSmallPicturePreviewBinding itemSmallPicturePreviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_picture_preview, null, false);

                View rootView = itemSmallPicturePreviewBinding.getRoot();
                View parentView = rootView.findViewById(R.id.parent_view);
                ImageView imageView = rootView.findViewById(R.id.picture);
                View frameView = rootView.findViewById(R.id.frame);
                TextView tvMyself = rootView.findViewById(R.id.tv_myself);
                ImageView ivPlay = rootView.findViewById(R.id.iv_play);
                // The item is read from smallPictureAdapter at the same index, which assumes that
                // adapter holds the same list as mData.
                LocalMedia mediaWrapper = smallPictureAdapter.getItem(index);
                boolean isHideBurnAfterReading = true;
                boolean isPlayVisible = false;
                boolean isMyselfVisible = false;

                if (mediaWrapper instanceof PreviewMedia) {
                    PreviewMedia previewMedia = (PreviewMedia) mediaWrapper;
                    // An item type of 2 shows the play icon.
                    isPlayVisible = previewMedia.getItemType() == 2;
                    isMyselfVisible = previewMedia.getExtraInfo().isSelf();

                    // The viewer's own media never shows the burn group. For anyone else's media,
                    // MyResourceUtil decides from the item's burn flag.
                    boolean self = UserUtil.isSelf(previewMedia.getExtraInfo().getUserId());
                    if (self) {
                        isHideBurnAfterReading = true;
                        itemSmallPicturePreviewBinding.groupBurnAfterReading.setVisibility(View.GONE);
                    } else {
                        isHideBurnAfterReading = !MyResourceUtil.isBurnAfterReading("xiaomi", previewMedia.getExtraInfo().isBurnAfterReading());
                        if (isHideBurnAfterReading) {
                            itemSmallPicturePreviewBinding.groupBurnAfterReading.setVisibility(View.GONE);
                        } else {
                            itemSmallPicturePreviewBinding.groupBurnAfterReading.setVisibility(View.VISIBLE);
                        }
                    }

                    if(!isHideBurnAfterReading){
                        // A burned item gets the burned icon, text and dark text colour; an
                        // unburned one gets the burn prompt in white.
                        itemSmallPicturePreviewBinding.ivBurnAfterReading.setImageResource(previewMedia.getExtraInfo().isBurn() ? R.drawable.picture_preview_burned : R.drawable.picture_preview_burn_after_reading);
                        itemSmallPicturePreviewBinding.tvBurnAfterReading.setText(previewMedia.getExtraInfo().isBurn() ? "已焚毁" : "阅后即焚");
                        itemSmallPicturePreviewBinding.tvBurnAfterReading.setTextColor(Color.parseColor(previewMedia.getExtraInfo().isBurn() ? "#333333" : "#ffffff"));
                    }

                } else {
                    isHideBurnAfterReading = true;
                    itemSmallPicturePreviewBinding.groupBurnAfterReading.setVisibility(View.GONE);
                }

                ivPlay.setVisibility(isPlayVisible ? View.VISIBLE : View.GONE);
                tvMyself.setVisibility(isMyselfVisible ? View.VISIBLE : View.GONE);

                Transformation[] transformations;

                // When the burn group is shown, a blur with radius 50 and sampling 1 is added
                // after the center crop and the 8 dp rounded corners.
                if (!isHideBurnAfterReading) {
                    transformations = new Transformation[3];
                    transformations[0] = new CenterCrop();
                    transformations[1] = new RoundedCorners(com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 8));
                    transformations[2] = new BlurTransformation(50, 1);
                } else {
                    transformations = new Transformation[2];
                    transformations[0] = new CenterCrop();
                    transformations[1] = new RoundedCorners(com.belnetec.devpkg.utils.DensityUtil.dip2px(getContext(), 8));
                }

                // Loads the item's available path. On error, a separate request draws a solid
                // colour through the same transformations, and another solid colour is the
                // placeholder.
                GlideApi.with(imageView).load(mediaWrapper.getAvailablePath())
                        .error(GlideApi.with(imageView)
                                .asDrawable()
                                .load(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                                .transform(transformations))
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)))
                        .transform(transformations)
                        .into(imageView);

                commonPagerTitleView.setContentView(rootView);


                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();


                // Scales the thumbnail between 0.866 and 1 and fades its frame. Leaving at 0.5
                // gives 1 + (0.866 - 1) * 0.5 = 0.933 with frame alpha 0.5. Entering at 0.5 gives
                // the same 0.933 from the other side, so both ends meet.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    //未选中时的缩放比例
                    private float mMinScale = 0.866f;

                    @Override
                    public void onSelected(int index, int totalCount) {
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        parentView.setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
                        parentView.setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
                        frameView.setAlpha(1f - leavePercent);

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        parentView.setScaleX(mMinScale + (1 - mMinScale) * enterPercent);
                        parentView.setScaleY(mMinScale + (1 - mMinScale) * enterPercent);
                        frameView.setAlpha(enterPercent);

                    }
                });

                // Tapping a thumbnail uses the one-argument setCurrentItem, which scrolls
                // smoothly, unlike the thumbnail adapter's onSelect jump.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected page is shown only by the thumbnail's scale
                // and frame.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Marks the starting thumbnail before the pager reports any page.
        magicIndicator.onPageSelected(curPosition);
    }

    /**
     * Short form that leaves the adapter's small-preview listener uninformed.
     */
    private void hideOrShow(int forceState) {
        hideOrShow(forceState, false);
    }

    /**
     * State 0 toggles: if the indicator alpha is 0 the state becomes 4, otherwise 3. The final
     * state sets the right title icon and is handed to AnimationUtils for a 300 ms animation over
     * the indicator and the two title parts.
     */
    private void hideOrShow(int forceState, boolean ignoreInternal) {
        if (binding == null) {
            return;
        }

        // Only with ignoreInternal set is the adapter's listener told. State 3 maps to false and 4
        // to true; any other state reports whether the title bar alpha is 0.
        if (onSmallPreViewChangeListener != null && ignoreInternal) {
            if (forceState == 3) {
                onSmallPreViewChangeListener.onVisibilityChange(false);
            } else if (forceState == 4) {
                onSmallPreViewChangeListener.onVisibilityChange(true);
            } else {
                onSmallPreViewChangeListener.onVisibilityChange(titleBar.getAlpha() == 0f);
            }
        }

        boolean isHide;
        if (forceState == 0) {
            isHide = binding.pictureIndicator.getAlpha() == 0f;
        } else {
            isHide = forceState == 4;
        }
        if (isHide) {
            forceState = 4;
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_hide_tool);
        } else {
            forceState = 3;
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_show_tool);
        }
        AnimationUtils.startValueAnimatorAnim(forceState, 300,
                binding.pictureIndicator,
                titleBar.getBinding().clTitleLeft, titleBar.getBinding().clTitleContent);
    }

    /**
     * 数字选择样式下，预览图的选中样式逻辑
     */
    public void notifySelectNumberStyle(LocalMedia currentMedia) {
        // Runs only when both number-style flags are on. For each selected entry that matches the
        // current media by path, or failing that by id, the selection number is copied to the
        // current media and the current position to the entry.
        if (PictureSelectionConfig.selectorStyle.getSelectMainStyle().isPreviewSelectNumberStyle()
                && PictureSelectionConfig.selectorStyle.getSelectMainStyle().isSelectNumberStyle()) {
            for (int i = 0; i < SelectedManager.getSelectCount(); i++) {
                LocalMedia media = SelectedManager.getSelectedResult().get(i);
                if (TextUtils.equals(media.getPath(), currentMedia.getPath())) {
                    currentMedia.setNum(media.getNum());
                    media.setPosition(currentMedia.getPosition());
                } else if (media.getId() == currentMedia.getId()) {
                    currentMedia.setNum(media.getNum());
                    media.setPosition(currentMedia.getPosition());
                }
            }
        }
    }

    /**
     * Delegates to the pager adapter, so it must not be called before initViewPagerData has
     * created it.
     */
    public ShareElementInfo[] getShareElements() {
        return viewPageAdapter.getShareElements();
    }

    /**
     * Set from the pager adapter in initViewPagerData and used by hideOrShow when ignoreInternal
     * is true.
     */
    private OnSmallPreViewChangeListener onSmallPreViewChangeListener;


    public void setOnSmallPreViewChangeListener(OnSmallPreViewChangeListener onSmallPreViewChangeListener) {
        this.onSmallPreViewChangeListener = onSmallPreViewChangeListener;
    }



}
