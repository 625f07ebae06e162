/*
 * Shows a full-screen, swipeable preview of a list of media items (images and videos), with a
 * shared-element enter and exit transition, a strip of thumbnail tabs, an "n / total" title and
 * drag-to-close. The static launcher stores the list in SelectedManager and passes the position
 * and delete flag as Intent extras; getIntentInfo copies them back into mData, curPosition and
 * enterPosition. initMvvmView then places a ViewPager2 inside the MagicalView, and initMvvmData
 * builds the thumbnail adapter, the indicator, the pager adapter and the drag helper, in that
 * order. The page-change callback keeps the title, the thumbnails and the adapter's position in
 * step. hideOrShow fades the toolbar and indicator, using 3 to hide, 4 to show and 0 to toggle.
 * Long-pressing a burn-after-reading item sends a request, and a successful result marks that item
 * as burned.
 */
package com.belnetec.underthemoon.logic.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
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
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.picture.lib.adapter.SmallPreviewAdapter;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.callback.OnSmallPreViewChangeListener;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBinding;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.picture.lib.entity.PicturePreview;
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
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.FragmentInjectManager;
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PicturePreviewActivity extends PictureBaseActivity<FragmentPicturePreviewBinding, Week8ViewModel> implements IShareElements {

    /**
     * Intent extra key that startActivityPreview sets to false when the caller supplies no share
     * elements; getIntentInfo reads it into isShare and defaults to true when it is absent.
     */
    private static final String SHARE_ELEMENT = "share_element";
    /**
     * Created in code in initMvvmView rather than inflated; every later setup step and the
     * drag-intercept check read it.
     */
    protected ViewPager2 viewPager;
    /**
     * Real screen width in pixels; onPageScrolled compares the scroll offset against half of it to
     * pick the nearer page.
     */
    protected int screenWidth;
    protected int screenHeight;
    /**
     * When false, onCreate registers no enter transitions, the toolbar is not faded in, and
     * finishAfterTransition falls back to a plain finish().
     */
    protected boolean isShare = true;//是否启动动画
    /**
     * mPage is only stored by setInternalPreviewData; totalNum is set to the list size in external
     * mode.
     */
    protected int totalNum, mPage = 1;

    private MagicIndicator magicIndicator;
    /**
     * One list shared by the thumbnail adapter, the indicator's getCount and the pager adapter; it
     * is replaced by reference in setInternalPreviewData and setExternalPreviewData, so those must
     * run before the views are built.
     */
    protected ArrayList<LocalMedia> mData = new ArrayList<>();
    protected PictureSelectionConfig config;
    /**
     * isExternalPreview is set only by setExternalPreviewData; isInternalBottomPreview only by
     * setInternalPreviewData.
     */
    protected boolean isExternalPreview, isInternalBottomPreview, isDisplayDelete;
    protected String currentAlbum;
    /**
     * -1 until setInternalPreviewData supplies a bucket id.
     */
    protected long mBucketId = -1;
    protected boolean isShowCamera;
    protected PicturePreviewAdapter viewPageAdapter;
    protected MagicalView magicalView;
    /**
     * Last ViewPager2 scroll state reported to onPageScrollStateChanged; drag-close is intercepted
     * unless it equals SCROLL_STATE_IDLE.
     */
    private int currentState;
    private DragCloseHelper dragCloseHelper;
    /**
     * Records whether dragStart itself hid the tools, so dragCancel brings back only tools it hid
     * and leaves tools the user hid alone.
     */
    private boolean toolsHiddenByDrag;
    private SmallPreviewAdapter smallPictureAdapter;
    private TitleBar titleBar;

    /**
     * Supplied by the pager adapter in initViewPagerData; hideOrShow notifies it only when called
     * with isMove true.
     */
    private OnSmallPreViewChangeListener onSmallPreViewChangeListener;

    /**
     * @param position     当前的position
     * @param isDisplayDel 点击图片是否展示删除按钮
     * @param data         数据源
     */
    public static void startActivityPreview(Context context, int position, boolean isDisplayDel, ArrayList<LocalMedia> data, IShareElements iShareElements) {
        // The media list travels through SelectedManager rather than the Intent, and the receiving
        // activity copies it out in getIntentInfo; only the flags and the position go into extras.
        Activity activity = ContextUtil.getActivity(context);
        // A destroyed host activity gets a "try again later" toast and nothing is launched.
        if (ContextUtil.isDestroy(activity)){
            ToastUtils.show(context, true,"请稍后重试");
            return;
        }
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        Bundle bundle = null;
        SelectedManager.addSelectedPreviewResult(data);
        intent.putExtra("com.luck.picture.lib.external_preview", true);
        intent.putExtra("com.luck.picture.lib.current_preview_position", position);
        intent.putExtra("com.luck.picture.lib.external_preview_display_delete", isDisplayDel);
        // An options bundle for the shared-element transition is built only when the caller
        // returns a non-null, non-empty array; a PicturePreview caller is also posted to the
        // "PicturePreview" bus, where initViewObservable reads its start and end indices.
        if (iShareElements != null && iShareElements.getShareElements() != null && iShareElements.getShareElements().length != 0) {
            bundle = YcShareElement.buildOptionsBundle(activity, iShareElements);
            if (iShareElements instanceof PicturePreview) {
                PicturePreview preview = (PicturePreview) iShareElements;
                LiveEventBus.get("PicturePreview", PicturePreview.class).post(preview);
            }
        } else {
            // With no share elements, the bundle stays null and isShare will be read as false in
            // the new activity.
            intent.putExtra(SHARE_ELEMENT, false);
        }
        ActivityWrap.startActivity(activity, intent, bundle);
    }

    /**
     * Returns a new fragment whose arguments are an empty Bundle.
     */
    public static PictureSelectorPreviewFragment newInstance() {
        PictureSelectorPreviewFragment fragment = new PictureSelectorPreviewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * 预览界面设置数据
     */
    public void setInternalPreviewData(boolean isBottomPreview, String currentDirectory,
                                       boolean isShowCamera, int curPosition, int totalNum,
                                       int mPage, long mBucketId, ArrayList<LocalMedia> data) {
        // Copies the caller's paging and album state; enterPosition is set to the same value as
        // curPosition so the adapter and the exit transition know which item the user opened.
        this.mPage = mPage;
        this.mBucketId = mBucketId;
        this.mData = data;
        this.totalNum = totalNum;
        this.curPosition = curPosition;
        this.enterPosition = curPosition;
        this.currentAlbum = currentDirectory;
        this.isShowCamera = isShowCamera;
        this.isInternalBottomPreview = isBottomPreview;
    }

    /**
     * 外部预览数据设置
     */
    public void setExternalPreviewData(int position, int num, ArrayList<LocalMedia> medias, boolean isDelete) {
        // External mode: totalNum is the supplied count and the opened position becomes
        // enterPosition; this call also clears isPreviewZoomEffect on the config returned by
        // PictureSelectionConfig.getInstance().
        this.mData = medias;
        this.totalNum = num;
        this.curPosition = position;
        this.enterPosition = curPosition;
        this.isDisplayDelete = isDelete;
        this.isExternalPreview = true;
        PictureSelectionConfig.getInstance().isPreviewZoomEffect = false;
    }


    @Override
    public boolean immersionBarEnabled() {
        // Delegates to the base class; initImmersionBar supplies this screen's bar settings.
        return super.immersionBarEnabled();
    }


    /**
     * Chooses, by the external_preview extra, between adding a preview fragment filled with the
     * SelectedManager list into R.id.container and injecting the picture selector fragment.
     */
    private void setupFragment() {
        if (getIntent().hasExtra("com.luck.picture.lib.external_preview")
                && getIntent().getBooleanExtra("com.luck.picture.lib.external_preview", false)) {
            int position = getIntent().getIntExtra("com.luck.picture.lib.current_preview_position", 0);
            PictureSelectorPreviewFragment fragment = PictureSelectorPreviewFragment.newInstance();
            List<LocalMedia> mediaArrayList = SelectedManager.getSelectedPreviewResult();
            // A new ArrayList is built, so later changes to SelectedManager's list do not change
            // the fragment's data.
            ArrayList<LocalMedia> medias = new ArrayList<>(mediaArrayList);
            boolean isExternalPreviewDelete = getIntent().getBooleanExtra("com.luck.picture.lib.external_preview_display_delete", false);
            fragment.setExternalPreviewData(position, medias.size(), medias, isExternalPreviewDelete);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "targetFragmentTag")
                    .commitAllowingStateLoss();
        } else {
            FragmentInjectManager.injectFragment(this, PictureSelectorFragment.TAG, PictureSelectorFragment.newInstance());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screenshots of this window are blocked for the whole preview.
        ScreenshotUtil.forbidScreenshots(getWindow());
        setContentViewDataBinding(R.layout.fragment_picture_preview);

        // Enter transitions are registered only when isShare is true; without them the activity
        // opens with no shared-element animation.
        if (isShare) {//设置转场动画
            YcShareElement.setEnterTransitions(this, this, true);
        }
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        // Defaults to true, so a launch that never set the extra still expects a shared-element
        // transition.
        isShare = intent.getBooleanExtra(SHARE_ELEMENT, true);
        // In external mode the list is copied out of SelectedManager and its size becomes
        // totalNum; in any other launch, mData keeps whatever it already holds.
        if (intent.hasExtra("com.luck.picture.lib.external_preview")
                && getIntent().getBooleanExtra("com.luck.picture.lib.external_preview", false)) {
            int position = getIntent().getIntExtra("com.luck.picture.lib.current_preview_position", 0);
            List<LocalMedia> mediaArrayList = SelectedManager.getSelectedPreviewResult();
            ArrayList<LocalMedia> medias = new ArrayList<>(mediaArrayList);
            boolean isExternalPreviewDelete = getIntent().getBooleanExtra("com.luck.picture.lib.external_preview_display_delete", false);
            setExternalPreviewData(position, medias.size(), medias, isExternalPreviewDelete);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // defaultEnterSharedElementCallback returns true in this class, so the custom callback
        // below is installed only if that method is overridden to return false.
        super.setContentView(layoutResID);
        if (!defaultEnterSharedElementCallback()) {
            ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
                @Override
                public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
                }

                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // Maps transition names to views through YcShareElement, using this activity's
                    // getShareElements.
                    YcShareElement.mapSharedElements(PicturePreviewActivity.this, PicturePreviewActivity.this, names, sharedElements);
                }
            });

        }
    }

    @Override
    public void initImmersionBar() {
        // The status bar is drawn into R.id.top_status_bar with light icons, and the navigation
        // bar is black with automatic dark-mode icons.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Falls back to the singleton config, which onLongPressDownload reads for
        // isHidePreviewDownload.
        if (config == null) {
            config = PictureSelectionConfig.getInstance();
        }

        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView v) {
                // The back arrow goes through finishAfterTransition so the shared-element exit
                // path runs, and not straight through finish().
                finishAfterTransition();
            }
        });

        // The right-hand title button toggles the tools (state 0); throttleFirst drops repeat taps
        // within 300 ms, the same length as the animation hideOrShow starts.
        RxView.clicks(binding.titleBar.getBinding().clTitleRight)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        hideOrShow(0);
                    }
                });

        screenWidth = DensityUtil.getRealScreenWidth(this);
        screenHeight = DensityUtil.getScreenHeight(this);
        // With a shared-element entry, the back arrow, title and indicator start fully
        // transparent; onTransitionEnd calls hideOrShow(4) to fade them in after the image has
        // landed.
        if (isShare) {
            binding.titleBar.getBinding().clTitleLeft.setAlpha(0);
            binding.titleBar.getBinding().clTitleContent.setAlpha(0);
            binding.pictureIndicator.setAlpha(0);
        }
        titleBar = binding.titleBar;
        magicalView = binding.magical;
        // The pager must exist before initMvvmData, because the thumbnail select listener, the
        // adapter setup and the drag intercept all use it.
        viewPager = new ViewPager2(this);
        magicalView.setMagicalContent(viewPager);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The enter transition drives the adapter's image state: 0 while the transition runs, then
        // 1 at the end with a rebind of mStartPosition so that item can redraw in its final state.
        getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                LogUtil.e("onTransitionStart" + transition.getDuration());
                if (viewPageAdapter != null) {
                    viewPageAdapter.setImageState(0);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                LogUtil.e(TAG, "onTransitionEnd");
                // Returns early when binding is gone, since hideOrShow and the adapter refresh
                // below both need the views.
                if (binding ==null){
                    return;
                }
                hideOrShow(4, false);
                if (viewPageAdapter != null) {
                    viewPageAdapter.setImageState(1);
                    viewPageAdapter.notifyItemChanged(viewPageAdapter.mStartPosition);
                }
                // Any video players that are still active are released once the entry animation
                // has finished.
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
        // The order matters: indicator title views read items from smallPictureAdapter, and the
        // page callback registered in initViewPagerData calls both magicIndicator and
        // smallPictureAdapter; the drag helper's intercept needs viewPageAdapter.
        initBottomView();
        initMagicIndicator();
        initViewPagerData();
        initDragCloseHelper();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Handles the reply to lookUserBurnPhoto, whose extra data is the resource id of the
        // viewed item.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWarp) {
                if (dataWarp.equalsTag("api/lookUserBurnPhoto")) {
                    if (dataWarp.isSuccess()) {
                        String resourceId = (String) dataWarp.getExaData();
                        // Starts the adapter's countdown for that resource before the item's flags
                        // are updated.
                        viewPageAdapter.countDown(resourceId);
                        //更新状态
                        int position = viewPageAdapter.findPosition(resourceId);
                        // findPosition returns a negative value when no item has that resource id;
                        // the flag update is then skipped.
                        if (position >= 0) {
                            LocalMedia localMedia = viewPageAdapter.getItem(position);
                            if (localMedia instanceof PreviewMedia) {
                                PreviewMedia previewMedia = (PreviewMedia) localMedia;
                                previewMedia.getExtraInfo().setBurn(true);
                                // Only for a self VIP status of 1 is reset cleared, after the item
                                // has been marked burned.
                                if (viewModel.getSelfInfo().getVipStatus() == 1) {
                                    previewMedia.getExtraInfo().setReset(false);
                                }
                                // Rebuilding the navigator re-runs getTitleView, so the thumbnail
                                // switches to the burned icon, the "已焚毁" text and the dark text
                                // colour.
                                magicIndicator.getNavigator().notifyDataSetChanged();
                            }
                        }

                    }

                }
            }
        });

        // After a VIP purchase, every PreviewMedia is flagged as resettable again and the whole
        // pager is rebound.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                //更新
                List<LocalMedia> localMedia = viewPageAdapter.getData();
                for (LocalMedia media : localMedia) {
                    if (media instanceof PreviewMedia) {
                        PreviewMedia previewMedia = (PreviewMedia) media;
                        //设置为可以操作
                        previewMedia.getExtraInfo().setReset(true);
                    }
                }
                viewPageAdapter.notifyDataSetChanged();
            }
        });

        // A VIP renewal applies the same reset to every PreviewMedia as a purchase does.
        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                //重置
                List<LocalMedia> localMedia = viewPageAdapter.getData();
                for (LocalMedia media : localMedia) {
                    if (media instanceof PreviewMedia) {
                        PreviewMedia previewMedia = (PreviewMedia) media;
                        //设置为可以操作
                        previewMedia.getExtraInfo().setReset(true);
                    }
                }
                viewPageAdapter.notifyDataSetChanged();
            }
        });

        // observeSticky delivers the PicturePreview that startActivityPreview posted before this
        // activity existed; its indices bound the range checked in finishAfterTransition.
        LiveEventBus.get("PicturePreview", PicturePreview.class).observeSticky(this, new Observer<PicturePreview>() {
            @Override
            public void onChanged(PicturePreview picturePreview) {
                mStartIndex = picturePreview.getStartIndex();
                mEndIndex = picturePreview.getEndIndex();
            }
        });

    }

    /**
     * 底部缩略图列表
     */
    private void initBottomView() {
        // The adapter gets the shared mData and the starting position; selecting a thumbnail jumps
        // the pager with no scroll animation.
        smallPictureAdapter = new SmallPreviewAdapter(mData, curPosition);
        smallPictureAdapter.setOnSelectListener(new SmallPreviewAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                viewPager.setCurrentItem(position, false);
            }
        });
    }

    private void initViewPagerData() {
        // enterPosition tells the adapter which page takes part in the enter transition.
        viewPageAdapter = new PicturePreviewAdapter(enterPosition);
        // Video events keep the tools out of the way during playback: prepared and resumed hide
        // them (3), completed and stopped show them (4).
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

        // The adapter's own visibility listener is stored here, so drag-driven hideOrShow calls
        // can report tool visibility back to it.
        setOnSmallPreViewChangeListener(viewPageAdapter.getOnSmallPreViewChangeListener());
        // Tapping the image or its frame closes the preview; either similarity view opens the same
        // bottom dialog.
        viewPageAdapter.addChildClickViewIds(R.id.preview_image, R.id.cl_frame, R.id.similarity_burning_view, R.id.similarity_view);
        viewPageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.preview_image || view.getId() == R.id.cl_frame) {
                    onBackPressed();
                } else if (view.getId() == R.id.similarity_burning_view) {
                    new SimilarityBottomDialogFragment().show(getSupportFragmentManager());
                } else if (view.getId() == R.id.similarity_view) {
                    new SimilarityBottomDialogFragment().show(getSupportFragmentManager());
                }
            }
        });
        viewPageAdapter.setList(mData);
        // The enter transition is postponed until the adapter reports that its entering view is
        // ready; only then does YcShareElement start it.
        viewPageAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View view) {
                YcShareElement.startPostponedEnterTransition(PicturePreviewActivity.this);
            }
        });
        viewPageAdapter.setOnPreviewEventListener(new MyOnPreviewEventListener());

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(viewPageAdapter);
        // With no items, or a position past the end of the list, setup stops here: no page
        // callback, no title and no initial page.
        if (mData.size() == 0 || curPosition > mData.size()) {
            return;
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Adds a 3 dp gap between pages while swiping.
        viewPager.setPageTransformer(new MarginPageTransformer(DensityUtil.dip2px(this, 3)));
        // The title is one-based: curPosition 2 in a list of 5 gives "3 / 5".
        String title = String.format("%d / %d", curPosition + 1, mData.size());
        binding.titleBar.setTitle(title);
        viewPager.setCurrentItem(curPosition, false);
        // Syncs the selection number of the opening item with the selected list.
        notifySelectNumberStyle(mData.get(curPosition));
    }

    /**
     * Receives events from the pager adapter; the back, load-complete and load-error callbacks are
     * deliberately left empty.
     */
    private class MyOnPreviewEventListener implements OnPreviewEventListener {
        @Override
        public void onBackPressed() {

        }

        @Override
        public void onClickBecomeMember(LocalMedia localMedia) {
            // With checkPermission(false) returning false, no VIP dialog is shown.
            if (!viewModel.checkPermission(false)) {
                return;
            }
            // The VIP dialog is opened at a position looked up from the "延长阅后即焚" key and the
            // user's gender.
            VipPromptActivateDialogFragment.showVipDialog(0,
                    Week8ViewModel.getVipPosition("延长阅后即焚", viewModel.getSelfInfo().getGender()),
                    getSupportFragmentManager());
        }

        @Override
        public void onPreviewVideoTitle(String videoName) {
            // With no video name the title shows the one-based position over 1, e.g. curPosition 0
            // gives "1/1".
            if (TextUtils.isEmpty(videoName)) {
                titleBar.setTitle((curPosition + 1) + "/" + 1);
            } else {
                titleBar.setTitle(videoName);
            }
        }

        @Override
        public void onLongPressDownload(LocalMedia media) {
            // Download is only considered when the config does not hide preview download.
            boolean allowDownload = !config.isHidePreviewDownload;
            if (!allowDownload) {
                return;
            }
        }

        @Override
        public void onLongPressBurnAfterReading(LocalMedia media) {
            // Only PreviewMedia carries the user and resource ids the request needs; any other
            // media is ignored.
            if (!(media instanceof PreviewMedia)) {
                return;
            }
            PreviewMedia previewMedia = (PreviewMedia) media;
            // The result comes back through dataWarpLiveData tagged "api/lookUserBurnPhoto" and is
            // handled in initViewObservable.
            viewModel.lookUserBurnPhoto(previewMedia.getExtraInfo().getUserId(), previewMedia.getExtraInfo().getResourceId());

        }

        @Override
        public void onLoadComplete(View view, int position, int scaleType, OnCallbackListener<Boolean> onCallbackListener) {

        }

        @Override
        public void onLoadError(View view) {

        }
    }

    private void initDragCloseHelper() {
        // Both the root view and the magical view are registered for drag-close in share-element
        // mode; dispatchTouchEvent feeds touches to the helper.
        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(binding.rootView, magicalView);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public void dragging(float percent) {

            }

            @Override
            public void dragStart() {
                // Video pauses on drag start. The toolbars hide only if the page indicator is fully
                // shown (alpha 1), and the listener is notified.
                GSYVideoManager.onPause();
                // The comparison is exact, so an indicator still mid-fade counts as not shown and
                // stays as it is.
                toolsHiddenByDrag = binding.pictureIndicator.getAlpha() == 1.0f;
                if (toolsHiddenByDrag) {
                    hideOrShow(3, true);
                }
            }

            @Override
            public void dragCancel() {
                // Tools come back only if this drag hid them, which keeps a user-chosen hidden
                // state.
                if (toolsHiddenByDrag) {
                    hideOrShow(4, true);
                }
            }

            @Override
            public void dragClose(boolean clearImage) {
                // The preview closes only when the helper asks to clear the image; otherwise the
                // drag ends with no action.
                if (clearImage) {
                    onBackPressed();
                }
            }

            @Override
            public boolean intercept() {
                // Returns true to block drag-close: while the pager is not idle, or when the image
                // scale is outside 0.99 to 1.01; e.g. scale 1.5 blocks it, while 1.0 with an idle
                // pager lets the drag proceed.
                boolean interceptScaleStart = false;
                int currentItem = viewPager.getCurrentItem();
                // The holder is null when the current page has no view yet, in which case the drag
                // is not blocked.
                RecyclerView.ViewHolder holder = viewPageAdapter.getRecyclerView().findViewHolderForAdapterPosition(currentItem);
                if (holder != null) {
                    View contentView = holder.itemView;
                    MyPhotoView pictureViewByPosition = contentView.findViewById(R.id.preview_image);
                    if (pictureViewByPosition != null) {
                        float imageScale = pictureViewByPosition.getScale();
                        // 翻页中或图片已缩放时拦截拖拽关闭
                        if (currentState != ViewPager2.SCROLL_STATE_IDLE || imageScale < 0.99 || imageScale > 1.01) {
                            interceptScaleStart = true;
                        }
                    }
                }
                return interceptScaleStart;
            }
        });

        // Single taps handed to the helper are ignored.
        dragCloseHelper.setClickListener((v, xy) -> {

        });

        // Sets the static image engine on PictureSelectionConfig to the Glide engine.
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int currentPosition;
            // Picks the page nearer the centre: on a 1080-pixel screen an offset of 400 keeps
            // position, while 600 moves to position + 1.
            if (mData.size() > position) {
                if (positionOffsetPixels < (screenWidth / 2)) {
                    currentPosition = position;
                } else {
                    currentPosition = position + 1;
                }
                LocalMedia media = mData.get(currentPosition);
            }
            int width = DensityUtil.dip2px(PicturePreviewActivity.this, 75);
            int currentPosition1 = viewPageAdapter.getCurrentPosition();
            // The indicator gets the raw scroll values, so thumbnails scale and fade in step with
            // the swipe.
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // curPosition is updated first, because the title here and onPreviewVideoTitle both
            // read it.
            curPosition = position;
            magicIndicator.onPageSelected(position);
            String title = String.format("%d / %d", (curPosition + 1), viewPageAdapter.getData().size());
            binding.titleBar.setTitle(title);
            smallPictureAdapter.select(position);
            viewPageAdapter.setCurrentPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Any playing video pauses as soon as the user starts dragging between pages.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                GSYVideoManager.onPause();
            }
            magicIndicator.onPageScrollStateChanged(state);
            // Stored last, after the indicator has been told, for the drag intercept check.
            currentState = state;
        }
    };


    private void initMagicIndicator() {
        magicIndicator = binding.pictureIndicator;
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, the thumbnails keep their own width instead of being stretched to
        // fill the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mData, and a null list gives 0 tabs.
                return mData == null ? 0 : mData.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own item binding; this local binding hides the activity's
                // binding field inside this method.
                ItemSmallPicturePreviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_picture_preview, null, false);
                View view = binding.getRoot();

                View parentView = view.findViewById(R.id.parent_view);
                ImageView image = view.findViewById(R.id.picture);
                View frameView = view.findViewById(R.id.frame);
                TextView tvMyself = view.findViewById(R.id.tv_myself);
                ImageView ivPlay = view.findViewById(R.id.iv_play);
                // The item is read from smallPictureAdapter, which is why initBottomView must run
                // before this navigator is built.
                LocalMedia media = smallPictureAdapter.getItem(index);
                String url = media.getAvailablePath();
                boolean isBurnStyle = false;
                if (media instanceof PreviewMedia) {
                    PreviewMedia previewMedia = (PreviewMedia) media;
                    String thumbnailUrl = previewMedia.getThumbnailUrl();
                    // A non-empty thumbnail URL is preferred to the full available path.
                    url = TextUtils.isEmpty(thumbnailUrl) ? url : thumbnailUrl;
                    // The play icon shows only for item type 2.
                    ivPlay.setVisibility(previewMedia.getItemType() == 2 ? View.VISIBLE : View.GONE);
                    tvMyself.setVisibility(previewMedia.getExtraInfo().isSelf() ? View.VISIBLE : View.GONE);
                    // The user's own pictures never show the burn-after-reading overlay.
                    if (UserUtil.isSelf(previewMedia.getExtraInfo().getUserId())) {
                        //自己的图片,不操作
                        binding.groupBurnAfterReading.setVisibility(View.GONE);
                    } else {
                        // In burn style, the icon, the label and the label colour all switch
                        // between the burned and the unburned state.
                        if (MyResourceUtil.isBurnAfterReading("xiaomi", previewMedia.getExtraInfo().isBurnAfterReading())) {
                            binding.groupBurnAfterReading.setVisibility(View.VISIBLE);
                            isBurnStyle = true;
                            binding.ivBurnAfterReading.setImageResource(previewMedia.getExtraInfo().isBurn() ? R.drawable.picture_preview_burned : R.drawable.picture_preview_burn_after_reading);
                            binding.tvBurnAfterReading.setText(previewMedia.getExtraInfo().isBurn() ? "已焚毁" : "阅后即焚");
                            binding.tvBurnAfterReading.setTextColor(Color.parseColor(previewMedia.getExtraInfo().isBurn() ? "#333333" : "#ffffff"));
                        } else {
                            binding.groupBurnAfterReading.setVisibility(View.GONE);
                        }
                    }
                } else {
                    binding.groupBurnAfterReading.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    tvMyself.setVisibility(View.GONE);
                }

                // Transformations are center-crop plus 8 dp rounded corners, and a blur is added
                // as a third step for burn-style items; for a burned item the array has 3 entries.
                int transformationSize = isBurnStyle ? 3 : 2;
                Transformation[] transformations = new Transformation[transformationSize];
                transformations[0] = new CenterCrop();
                transformations[1] = new RoundedCorners(DensityUtil.dip2px(PicturePreviewActivity.this, 8));
                if (transformationSize > 2) {
                    // Blur with radius 50 and sampling 1, so burn-after-reading thumbnails stay
                    // unreadable.
                    transformations[2] = new BlurTransformation(50, 1);
                }

                // The placeholder is a flat color_f2 fill; on error a ps_color_f2 drawable is
                // loaded with the same transforms so failed tabs keep their shape; size is capped
                // at 75 dp.
                GlideApi.with(image)
                        .load(url)
                        .error(GlideApi.with(image)
                                .asDrawable()
                                .load(new ColorDrawable(ResourceWrap.getColor(PicturePreviewActivity.this, R.color.ps_color_f2)))
                                .transform(transformations)
                        )
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(PicturePreviewActivity.this, R.color.color_f2)))
                        .override(DensityUtil.dip2px(PicturePreviewActivity.this, 75))
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(transformations)
                        .into(image);

                commonPagerTitleView.setContentView(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Tabs that are not selected shrink to 86.6 % of full size; halfway through a
                    // swipe both the entering and the leaving tab are at 0.866 + 0.134 × 0.5 =
                    // 0.933, and the frame alpha follows the percentage.
                    private float mMinScale = 0.866f;

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        parentView.setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
                        parentView.setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
                        frameView.setAlpha(enterPercent);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        parentView.setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
                        parentView.setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
                        frameView.setAlpha(1.0f - leavePercent);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab moves the pager with the default smooth scroll, unlike the
                        // thumbnail adapter's jump.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the tabs; the selected tab stands out only by its
                // scale and frame.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Selects the opening tab at once, before any page callback fires.
        magicIndicator.onPageSelected(curPosition);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback pauses and resumes with the activity's own lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onBackPressed() {
        if (viewPageAdapter != null) {
            // Image state -1 is set before the exit transition starts.
            viewPageAdapter.setImageState(-1);
        }
        finishAfterTransition();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The drag helper sees each touch first, and an event it consumes never reaches the pager
        // or its children.
        if (dragCloseHelper != null && dragCloseHelper.handleEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Non-drag callers pass isMove false, so the adapter's visibility listener is not notified.
     */
    private void hideOrShow(int state) {
        hideOrShow(state, false);
    }

    /**
     * State codes: 0 toggles, 3 hides and 4 shows; any other code still animates and sets the
     * "show tools" icon.
     */
    private void hideOrShow(int state, boolean isMove) {
        if (binding == null) {
            return;
        }
        if (onSmallPreViewChangeListener != null && isMove) {
            if (state == 3) {
                onSmallPreViewChangeListener.onVisibilityChange(false);
            } else if (state == 4) {
                onSmallPreViewChangeListener.onVisibilityChange(true);
            } else {
                // For a toggle, the listener is told the tools will be visible if the title bar is
                // currently fully transparent.
                onSmallPreViewChangeListener.onVisibilityChange(titleBar.getAlpha() == 0.0f);
            }
        }
        if (state == 0) {
            // Resolves a toggle: a fully transparent indicator becomes 4 (show); any visible
            // alpha, even mid-fade, becomes 3 (hide).
            state = binding.pictureIndicator.getAlpha() == 0.0f ? 4 : 3;
        }
        if (state == 4){
            // The right button's icon follows the resolved state.
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_hide_tool);
        }else {
            titleBar.getBinding().ivRight.setImageResource(R.drawable.image_preview_show_tool);
        }
        // Fades the indicator, the back arrow and the title content together over 300 ms.
        AnimationUtils.startValueAnimatorAnim(state, 300, binding.pictureIndicator, titleBar.getBinding().clTitleLeft, titleBar.getBinding().clTitleContent);
    }


    public void notifySelectNumberStyle(LocalMedia currentMedia) {
        // Only when both number-style flags are set, the current item takes the selection number
        // of any selected item with the same path or id, and that item takes the current item's
        // position.
        if (PictureSelectionConfig.selectorStyle.getSelectMainStyle().isPreviewSelectNumberStyle()) {
            if (PictureSelectionConfig.selectorStyle.getSelectMainStyle().isSelectNumberStyle()) {
                for (int i = 0; i < SelectedManager.getSelectCount(); i++) {
                    LocalMedia media = SelectedManager.getSelectedResult().get(i);
                    if (TextUtils.equals(media.getPath(), currentMedia.getPath())
                            || media.getId() == currentMedia.getId()) {
                        currentMedia.setNum(media.getNum());
                        media.setPosition(currentMedia.getPosition());
                    }
                }
            }
        }
    }

    /**
     * 设置所有需要共享元素的View
     */
    @Override
    public ShareElementInfo[] getShareElements() {
        // Delegates to the pager adapter, so it only works once initViewPagerData has created it.
        return viewPageAdapter.getShareElements();
    }

    public void setOnSmallPreViewChangeListener(OnSmallPreViewChangeListener onSmallPreViewChangeListener) {
        this.onSmallPreViewChangeListener = onSmallPreViewChangeListener;
    }

    @Override
    public void finishAfterTransition() {
        // With no shared element, a plain finish() is used instead.
        if (isShare) {
            ShareElementInfo[] shareElements = getShareElements();
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem();
                // 当前索引小于开始索引，或者当前索引大于结束索引，需要设置共享元素
                if ((mEndIndex >= mStartIndex && mEndIndex > -1) && (currentItem < mStartIndex
                        || currentItem > mEndIndex)) {
                    // Inside this branch the current page lies outside the caller's index range;
                    // the first share element is renamed to the path of the item at enterPosition.
                    // Example: start 2, end 5, current page 7 renames it; current page 4 leaves
                    // it.
                    LocalMedia media = viewPageAdapter.getItemOrNull(enterPosition);
                    if (shareElements.length > 0 && media != null) {
                        ShareElementInfo shareElementInfo = shareElements[0];
                        TransitionHelper.setTransitionName(shareElementInfo.getView(), media.getPath());
                    }
                }
            }

            // YcShareElement prepares the exit mapping before the framework's own transition
            // finish runs.
            YcShareElement.finishAfterTransition(this, this);
            super.finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public boolean defaultEnterSharedElementCallback() {
        // Returning true keeps the custom enter callback in setContentView from being installed.
        return true;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        // Returns false for the exit shared-element callback.
        return false;
    }
}
