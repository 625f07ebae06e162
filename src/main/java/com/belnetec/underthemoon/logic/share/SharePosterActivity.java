/*
 * Shows a carousel of share posters with a five-column grid of share actions below it.
 * getShareData(false) asks the view model for poster data. The dataWarpLiveData observer takes the
 * "api/getPosterShareData" result, makes one ShareData copy per background image and hands the
 * copies to shareBanner. A tap on the grid reads the banner's current page. Actions 0 and 1
 * snapshot that page's view and share the image through WxShareUtils. Action 2 saves a scaled
 * snapshot to the gallery after a storage permission check. Actions 3 and 4 load the share avatar
 * with Glide and share a web link built from the page's data. Each "wx_share" bus event triggers
 * reportUserShareApp on the view model.
 */
package com.belnetec.underthemoon.logic.share;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.cameraxview.utils.BitmapUtil;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.devpkg.utils.FileSaveUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.WxShareUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.databinding.ActivitySharePosterBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class SharePosterActivity extends BaseWeek8Activity<ActivitySharePosterBinding, Week8ViewModel> {

    /**
     * Fixed at false, so setBannerViewPager is skipped and initBanner's shareBanner is the
     * carousel that is shown and read by the menu clicks.
     */
    private final boolean isBannerViewPager = false;

    private ShareMenuAdapter shareMenuAdapter;

    /**
     * banner当前的position
     */
    int mCurrentItem;


    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_share_poster);
        // Logs the page-entry event with the time from DateTimeManager's server clock, formatted
        // by DateUtils, instead of the device clock.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "enter_sharing_app_page", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
    }

    @Override
    public void initImmersionBar() {
        // Status bar text stays light over the title area. share_title is passed as the status bar
        // view, and the navigation bar uses the primary color with automatic dark-mode icons.
        ImmersionBar.with(this)
                .statusBarView(R.id.share_title)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Back taps arrive as an Rx click stream, and each one finishes the activity.
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        // The banner must already hold a ShareBannerAdapter before the data observer calls
        // setDatas. The menu click handler also casts getAdapter() to that type.
        initBanner();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        shareMenuAdapter = new ShareMenuAdapter();
        shareMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // With no poster pages there is nothing to share, so menu taps are ignored until
                // setDatas has filled the banner.
                if (binding.shareBanner.getRealCount() == 0) {
                    return;
                }
                // Taps that isFastDoubleClick reports within its 500 ms window are dropped, so one
                // tap starts one share.
                if (DoubleClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                // getCurrentItem is the banner's adapter position, and getRealPosition turns it
                // into an index in the data list. The view holder lookup keeps the adapter
                // position because it addresses the RecyclerView directly.
                int localPosition = binding.shareBanner.getCurrentItem();
                ShareBannerAdapter bannerAdapter = (ShareBannerAdapter) binding.shareBanner.getAdapter();
                ShareData shareData = bannerAdapter.getData(bannerAdapter.getRealPosition(localPosition));
                // This is null when that page's view is not attached. In that case actions 0 to 2
                // do nothing, while 3 and 4 only need shareData.
                RecyclerView.ViewHolder viewHolder = bannerAdapter.getRecyclerView().findViewHolderForAdapterPosition(localPosition);
                switch (position) {
                    case 0:
                        if (viewHolder != null) {
                            // The shared image is a snapshot of the page as drawn, including its
                            // QR code and title. Case 0, the share_circle_of_friends icon, passes
                            // scene 1; case 1 passes 0.
                            Bitmap bitmap = BitmapUtil.createBitmapFromView(viewHolder.itemView);
                            WxShareUtils.shareImage(SharePosterActivity.this, 1, bitmap);
                        }
                        break;
                    case 1:
                        if (viewHolder != null) {
                            Bitmap bitmap = BitmapUtil.createBitmapFromView(viewHolder.itemView);
                            WxShareUtils.shareImage(SharePosterActivity.this, 0, bitmap);
                        }

                        break;
                    case 2:
                        if (viewHolder != null) {
                            // The snapshot and save run only after WRITE_EXTERNAL_STORAGE is
                            // granted. A rationale result opens the settings dialog, and a denial
                            // does nothing.
                            requestPermission(new PermissionResultCallback() {
                                @Override
                                public void onGranted(String... permission) {
                                    Bitmap bitmap = BitmapUtil.createBitmapFromView(viewHolder.itemView);
                                    // The height-to-width ratio is kept while 22dp (11dp per side)
                                    // is trimmed from the width. For example, a 1000x1500 bitmap
                                    // at 3x density loses 66px, giving width 934 and height
                                    // (int)(934 * 1.5) = 1401.
                                    float scale = bitmap.getHeight() * 1.0f / bitmap.getWidth();
                                    int width = bitmap.getWidth() - DensityUtil.dip2px(SharePosterActivity.this, 11f * 2);
                                    Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, width, (int) (width * scale),true);
                                    // Underscores replace the usual date and time separators, so
                                    // the name "share_<date> <time>.jpg" has no slashes or colons.
                                    String format = DateUtils.formatDate(new Date(), "yyyy_MM_dd HH_mm_ss");
                                    String result = FileSaveUtil.saveImageToGallery(SharePosterActivity.this, bitmap1, "share_" + format + ".jpg");
                                    String mimeType = "image/jpeg";
                                    // The file written by saveImageToGallery is passed again to
                                    // DownloadFileUtils as image/jpeg. Its callback reports an
                                    // empty path on failure and the stored path on success.
                                    DownloadFileUtils.saveLocalFile(SharePosterActivity.this, result, mimeType, new OnCallbackListener<String>() {
                                        @Override
                                        public void onCall(String path) {
                                            if (TextUtils.isEmpty(path)) {
                                                String errorMsg;
                                                // The error message is chosen by MIME type; with
                                                // mimeType fixed to image/jpeg, the image error is
                                                // the one expected here.
                                                if (PictureMimeType.isHasAudio(mimeType)) {
                                                    errorMsg = getString(R.string.ps_save_audio_error);
                                                } else if (PictureMimeType.isHasVideo(mimeType)) {
                                                    errorMsg = getString(R.string.ps_save_video_error);
                                                } else {
                                                    errorMsg = getString(R.string.ps_save_image_error);
                                                }
                                                ToastUtils.show(SharePosterActivity.this, true, errorMsg);
                                            } else {
                                                // Creating the scanner connection registers the file
                                                // with the media scanner, so it shows up in gallery
                                                // apps.
                                                new PictureMediaScannerConnection(SharePosterActivity.this, path);
                                                ToastUtils.show(SharePosterActivity.this, true, getString(R.string.ps_save_success) + "\n" + path);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onShouldShowRationale(String... permission) {
                                    CqPermissionChecker.showSettingDialog(SharePosterActivity.this, permission);
                                }

                                @Override
                                public void onDenied(String... permission) {

                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        }
                        break;
                    case 3:
                    case 4:
                        // Actions 3 and 4 share one Glide target. The captured position picks
                        // shareWeb for 3 and shareFried for 4. Both send the same QR-set URL, link
                        // title and link content, with the avatar as thumbnail.
                        CustomTarget<Bitmap> customTarget = new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                if (position == 3) {
                                    WxShareUtils.shareWeb(SharePosterActivity.this, "YOUR_WX_APP_ID",
                                            shareData.getQrcodeSetUrl(), shareData.getLinkTitle(), shareData.getLinkContent(), resource);
                                } else {
                                    WxShareUtils.shareFried(SharePosterActivity.this, "YOUR_WX_APP_ID",
                                            shareData.getQrcodeSetUrl(), shareData.getLinkTitle(), shareData.getLinkContent(), resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (position == 3) {
                                    WxShareUtils.shareWeb(SharePosterActivity.this, "YOUR_WX_APP_ID",
                                            shareData.getQrcodeSetUrl(), shareData.getLinkTitle(), shareData.getLinkContent(), DrawableUtils.drawableToBitmap(errorDrawable));
                                } else {
                                    WxShareUtils.shareFried(SharePosterActivity.this, "YOUR_WX_APP_ID",
                                            shareData.getQrcodeSetUrl(), shareData.getLinkTitle(), shareData.getLinkContent(), DrawableUtils.drawableToBitmap(errorDrawable));

                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        };
                        // The avatar is loaded as a bitmap. It stays eligible for the memory cache
                        // and is stored on disk as the transformed resource, with no animation.
                        GlideApi.with(SharePosterActivity.this)
                                .asBitmap()
                                .load(shareData.getShareAvatar())
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .dontAnimate()
                                .error(ImageConfig.getDefaultConfig().errorId)
                                .into(customTarget);
                        break;
                    default:
                        break;
                }
            }
        });
        // The alternative carousel is configured only when the flag is on.
        if (isBannerViewPager) {
            setBannerViewPager();
        }
        // Five columns fit all five actions in a single row.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recycler.setAdapter(shareMenuAdapter);

        // share_title supplies both the item count and the labels. resList has five entries, so
        // the array may hold at most five titles or resList[i] throws. Both arrays must keep the
        // order that the click switch expects for cases 0 to 4.
        String[] titleList = getResources().getStringArray(R.array.share_title);
        Integer[] resList = new Integer[]{R.drawable.share_circle_of_friends, R.drawable.share_weixin
                , R.drawable.share_save, R.drawable.share_link, R.drawable.share_link_to_circle_of_friends};
        for (int i = 0; i < titleList.length; i++) {
            ShareMenuAdapter.ShareMenu shareMenu = new ShareMenuAdapter.ShareMenu();
            shareMenu.res = resList[i];
            shareMenu.title = titleList[i];
            shareMenuAdapter.addData(shareMenu);
        }
        // Poster data arrives asynchronously on dataWarpLiveData and is handled by the observer
        // registered in initViewObservable.
        viewModel.getShareData(false);
    }

    /**
     * Configures the alternative BannerViewPager carousel. It is lifecycle-bound and looping, uses
     * ShareBannerViewpagerAdapter with a transparent indicator, and records each selected page in
     * mCurrentItem.
     */
    private void setBannerViewPager() {
        binding.bannerViewpager.setLifecycleRegistry(getLifecycle())
                .setAdapter(new ShareBannerViewpagerAdapter())
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(0)
                .setIndicatorSliderColor(ResourceWrap.getColor(this, R.color.ps_color_transparent), ResourceWrap.getColor(this, R.color.ps_color_transparent))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        mCurrentItem = position;
                    }
                })
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {

                    }
                })
                .setCanLoop(true)
                .setInterval(500000000);
        // Page margin 19dp and reveal widths 45dp and 46dp match the gallery values that
        // initBanner gives shareBanner. create() is called after every setter.
        binding.bannerViewpager
                .setPageMargin(DensityUtil.dip2px(this, 19))
                .setScrollDuration(800)
                .setRevealWidth(DensityUtil.dip2px(this, 45), DensityUtil.dip2px(this, 46))
                .setPageStyle(8)
                .create();
    }

    /**
     * Hides the alternative carousel and sets up shareBanner. The setup covers QR press handling,
     * a gallery layout with rounded 15dp corners, manual paging only, and lifecycle binding.
     */
    private void initBanner() {
        binding.bannerViewpager.setVisibility(View.GONE);
        binding.shareBanner.setVisibility(View.VISIBLE);
        Banner<ShareData, ShareBannerAdapter> shareBanner = binding.shareBanner;
        ShareBannerAdapter shareBannerAdapter = new ShareBannerAdapter();
        shareBannerAdapter.setOnQrPressListener(new ShareBannerAdapter.OnQrPressListener() {
            @Override
            public void onClick(View view, String url) {
                // The QR code is decoded from a snapshot of the pressed view rather than taken
                // from the url argument. The decoded text is then opened in MyWebViewActivity.
                Bitmap bitmap = BitmapUtil.createBitmapFromView(view);
                if (bitmap != null){
                    String result = CodeUtils.parseQRCode(bitmap);
                    H5WebViewActivity.startH5Activity(SharePosterActivity.this, MyWebViewActivity.class, result, "");
                }
            }
        });
        shareBanner.setAdapter(shareBannerAdapter);
        shareBanner.removeIndicator();
        shareBanner.setIndicatorGravity(1);
        shareBanner.setIndicatorNormalColor(Color.parseColor("#ffe7e8e9"));
        shareBanner.setIndicatorSelectedColor(Color.parseColor("#333333"));
        shareBanner.setIndicatorSpace(BannerUtils.dp2px(8));
        shareBanner.setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6));
        shareBanner.setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)));
        shareBanner.setLoopTime(5000);
        // 45 and 46 set how much of the left and right neighbour pages shows, and 19 sets the
        // spacing between pages.
        shareBanner.setBannerGalleryEffect(45, 46, 19);
        shareBanner.setBannerRound(BannerUtils.dp2px(15));
        // With auto loop off, pages change only by swiping, so the menu always acts on the page
        // the user chose.
        shareBanner.isAutoLoop(false);
        // Lets the banner start and stop with this activity's lifecycle.
        shareBanner.addBannerLifecycleObserver(this);
        shareBanner.setOnBannerListener(new OnBannerListener<ShareData>() {
            @Override
            public void OnBannerClick(ShareData data, int position) {

            }
        });
        shareBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Builds a 1-based "n / total" label from the real count; for example, position 0
                // with 3 posters gives "1 / 3".
                String nowPosition = String.format("%s / %s", position + 1, shareBannerAdapter.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The String payload of each "wx_share" event is ignored; every event triggers
        // reportUserShareApp.
        LiveEventBus.get("wx_share", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.reportUserShareApp();
            }
        });
        // The sticky observer also receives the last bitmap posted before this activity
        // subscribed, and the callback ignores it.
        LiveEventBus.get("blurBackgroundDrawer", Bitmap.class).observeSticky(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {

            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful result tagged "api/getPosterShareData" fills the banner; other
                // tags and failures are ignored.
                if (dataWrap.equalsTag("api/getPosterShareData") && dataWrap.isSuccess()) {
                    ShareData shareData = (ShareData) dataWrap.getData();
                    List<String> shareTitleList = shareData.getShareTitleList();
                    // The response is serialized once and parsed again for each background image,
                    // so every page gets its own ShareData and its own title. For example, three
                    // background images give three independent copies.
                    String json = GsonUtils.toJson(shareData);
                    List<ShareData> shareDataList = new ArrayList<>();
                    for (int i = 0; i < shareData.getShareBgImagesList().size(); i++) {
                        ShareData data = GsonUtils.gsonToBean(json, ShareData.class);
                        // A null or empty title list gives every copy an empty title. Otherwise
                        // each copy takes the title at the index that BodyHeaderBean.getNum(0,
                        // size) returns.
                        if (shareTitleList == null || shareTitleList.size() == 0) {
                            data.setShareTitle("");
                        } else {
                            data.setShareTitle(shareTitleList.get(BodyHeaderBean.getNum(0, shareTitleList.size())));
                        }
                        shareDataList.add(data);
                    }
                    // The start position is set before setDatas, so the banner opens at position 1
                    // when the pages are loaded.
                    binding.shareBanner.setStartPosition(1);
                    binding.shareBanner.setDatas(shareDataList);
                }
            }
        });
    }

    /**
     * Reports the result of an image save. A non-empty path below Android Q is inserted into
     * MediaStore and scanned, while on Q and later only the success toast is shown. An exception
     * prints its stack trace and skips the toast, and an empty path shows the image-save error.
     */
    private void onSuccessful(String absolutePath, Context context) {
        if (!TextUtils.isEmpty(absolutePath)) {
            File file = new File(absolutePath);
            try {
                if (!SdkVersionUtils.isQ()) {
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    new PictureMediaScannerConnection(context, file.getAbsolutePath(), () -> {
                    });
                }
                ToastUtils.show(this, true, getString(R.string.ps_save_success) + "\n" + absolutePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(this, true, getString(R.string.ps_save_image_error));
        }

    }

}
