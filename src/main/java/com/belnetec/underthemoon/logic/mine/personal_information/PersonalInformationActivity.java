/*
 * Shows another user's profile: an account passed under the "user" key fills a collapsing header,
 * a photo pager with a thumbnail strip, and two tab pages for profile info and posts. Two
 * asynchronous results gate the final state. LookUserHelp's callback stores looked, isSuccess and
 * exception, and the view model's userLiveData moves getUserInfoState; whichever arrives second
 * calls showUserInfo, which either shows the like and WeChat controls or closes the screen. Click
 * handlers send like, unlike, report, block, WeChat-unlock and chat actions. A like or unlike
 * result triggers a fresh detail fetch that redraws the header. Returning from the picture preview
 * uses transitionName, captured in onActivityReenter, to aim the shared-element animation at the
 * matching album page.
 */
package com.belnetec.underthemoon.logic.mine.personal_information;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.shareelement.transition.TransitionCallBack;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.FragmentMaterialBinding;
import com.belnetec.underthemoon.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.lookuser.ILookCallback;
import com.belnetec.underthemoon.logic.lookuser.LookUserHelp;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.mine.personal_information.adapter.PersonalInformationAlbumAdapter;
import com.belnetec.underthemoon.logic.mine.personal_information.adapter.SmallPersonalInformationAlbumAdapter;
import com.belnetec.underthemoon.logic.picture.ScreenshotUtil;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.logic.wechat.WechatHelp;
import com.belnetec.underthemoon.logic.wechat.widget.WechatInfoView;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.belnetec.underthemoon.viewmodel.UserViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.SpacesItemDecoration;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * 个人信息
 */
public class PersonalInformationActivity extends BaseWeek8Activity<FragmentMaterialBinding, UserViewModel> {

    /**
     * Detail-load state read by the look callback: 0 until userLiveData first fires, -1 when that
     * delivery was null and a cached or empty account was used, 1 once real details arrived. After
     * it reaches 1 the observer never changes it again, so later refetches do not re-run
     * showUserInfo.
     */
    private int getUserInfoState = 0;


    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        // Reads the same "user" key that showPersonalInformation writes and onSaveInstanceState
        // stores; any non-AppAccount value is ignored and leaves userInfo unchanged.
        Object object = intent.getSerializableExtra("user");
        if (object instanceof AppAccount) {
            userInfo = (AppAccount) object;
        }
    }

    /**
     * Entry point for other screens: packs the account under "user" and starts this activity
     * through ActivityWrap, so getIntentInfo can read it back.
     */
    public static void showPersonalInformation(Context context, AppAccount userInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userInfo);
        ActivityWrap.startActivity(context, PersonalInformationActivity.class, bundle);
    }

    @Override
    public void initImmersionBar() {
        // Makes the status bar transparent over the header, pads it for R.id.toolbar, and lets
        // status and navigation bar icons switch to dark automatically on light backgrounds.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.form_bg_color)
                .init();
    }

    /**
     * The profile being shown. It starts from the intent or saved state and is replaced only by
     * userLiveData results whose user id matches. Click handlers dereference it without null
     * checks; initMvvmData closes the screen when it is null.
     */
    private AppAccount userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is consulted only when the intent supplied no account, so a fresh intent
        // value always wins over a restored one.
        if (userInfo == null && savedInstanceState != null) {
            Object object = savedInstanceState.getSerializable("user");
            if (object instanceof AppAccount) {
                userInfo = (AppAccount) object;
            }
        }
        // Blocks screenshots and screen recording of the window before the content view is
        // inflated.
        ScreenshotUtil.forbidScreenshots(getWindow());
        setContentViewDataBinding(R.layout.fragment_material);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // throttleFirst passes the first tap and drops further taps for 1000 ms, so a double tap
        // cannot fire an action twice. The same pattern guards every button below.
        RxView.clicks(binding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(binding.likeBt)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The selected state is set by setFansCount from likeStatus, so this
                        // button toggles between liking and unliking. The result comes back
                        // through focusLiveData or unFocusLiveData, which refetches details and
                        // redraws the button.
                        if (binding.likeBt.isSelected()) {
                            viewModel.unFocusToUser(userInfo.getUserId(), false);
                        } else {
                            viewModel.focusToUser(userInfo.getUserId(), false, false);
                        }
                    }
                });

        RxView.clicks(binding.ivMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        new BottomTipDialog.Builder()
                                .style(1)
                                .user(userInfo)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                        dialog.dismiss();
                                        // Menu item ids map to report (0, opens ReportActivity
                                        // with the userId), block (1), unblock (2), like (3) and
                                        // unlike (4); any other id does nothing after the dialog
                                        // closes.
                                        switch (dialogItem.getId()) {
                                            case 0:

                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId",userInfo.getUserId());
                                                startActivity(ReportActivity.class,bundle);

                                                break;
                                            case 1:
                                                viewModel.blockUser(userInfo.getUserId(), false);
                                                break;
                                            case 2:
                                                viewModel.unBlockUser(userInfo.getUserId());
                                                break;
                                            case 3:
                                                viewModel.focusToUser(userInfo.getUserId(), false, false);
                                                break;
                                            case 4:
                                                viewModel.unFocusToUser(userInfo.getUserId(), false);
                                                break;
                                        }
                                    }
                                })
                                .build()
                                .show(getSupportFragmentManager());
                    }
                });
        RxView.clicks(binding.btViewWeChat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Starts the WeChat unlock flow for this profile's id and user type
                        // directly, without the VIP check used by the WeChat card below.
                        WechatHelp.unlockWechat(userInfo.getUserId(),userInfo.getUserType(), PersonalInformationActivity.this, false, true, null);
                    }
                });
        RxView.clicks(binding.btPrivateChat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        UnlockUserHelp.startToChat(PersonalInformationActivity.this, userInfo.getUserId(), userInfo.getUserType(), true);
                    }
                });


        // Adjusts the shared-element mapping when this activity is re-entered from the picture
        // preview, so the return animation lands on the album page now showing rather than the one
        // originally tapped.
        ActivityCompat.setExitSharedElementCallback(this, new TransitionCallBack() {

            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                // isExit is set only by onActivityReenter and cleared here, so the remapping
                // applies once per return and never to ordinary exits.
                if (isExit && binding != null) {
                    isExit = false;
                    int curPos = binding.albumViewpager.getCurrentItem();
                    // The position is resolved from the transition name the preview reported, not
                    // from the pager's current page.
                    curPos = getAlbumAdapter().getTransitionPosition(transitionName);
                    View sharedElement = getAlbumAdapter().getSharedElement(curPos);
                    // Only when a view exists for that name is the default mapping replaced by a
                    // single name-to-view pair; otherwise the framework's mapping is left
                    // untouched.
                    if (sharedElement != null) {
                        names.clear();
                        sharedElements.clear();
                        names.add(transitionName);
                        sharedElements.put(transitionName, sharedElement);
                    }
                }

            }

            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                // When the animation ends, the pager jumps without animation to the page matching
                // the returned name; a negative position means no match and the page is left
                // alone.
                int pos = getAlbumAdapter().getTransitionPosition(transitionName);
                if (pos >= 0) {
                    binding.albumViewpager.setCurrentItem(pos, false);
                }
            }
        });

        // The card starts with no account and is filled by setWechatInfo once userLiveData
        // delivers details.
        binding.wechatView.setWechatInfo(false, null);
        binding.wechatView.setOnWechatClickListener(new WechatInfoView.OnWechatClickListener() {
            @Override
            public void onPrivateChat(AppAccount account) {
                UnlockUserHelp.startToChat(PersonalInformationActivity.this, account.getUserId(), userInfo.getUserType(), true);
            }

            @Override
            public void onUnLockWechat(AppAccount account) {
                // Unlocking from the card requires the viewer's own VIP status to equal 1;
                // otherwise the VIP prompt opens and no unlock is attempted.
                if (viewModel.getSelfInfo().getVipStatus() != 1) {
                    VipPromptActivateDialogFragment.showVipDialog(0, 100, getSupportFragmentManager());
                    return;
                }
                WechatHelp.unlockWechat(userInfo.getUserId(), userInfo.getUserType(), PersonalInformationActivity.this, false, true, null);
            }
        });
        // The spacer takes the exact status bar height, and the toolbar takes that height plus 32
        // dp, so toolbar content sits below the status bar.
        binding.topStatusBar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        binding.toolbar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this) + DensityUtil.dip2px(this, 32f);

        // Posted so the collapsing layout has been measured before its height is read and the
        // offset listener is attached.
        binding.collapsingToolbarLayout.post(() -> {
            int toolbarHeight = binding.collapsingToolbarLayout.getHeight();
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            int scrollRange = toolbarHeight - statusBarHeight - DensityUtil.dip2px(this, 48f);
            binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {


                private boolean misAppbarExpand = true;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Offsets run from 0 (expanded) to -maxH (collapsed). With maxH = 300 and
                    // offset -200, maxOffset = 100 and alpha ≈ 0.33, so the background is ≈ 0.67
                    // opaque and, being under 0.5, the title is shown. At offset 0 the background
                    // is clear and the title is hidden.
                    int maxH = appBarLayout.getTotalScrollRange();
                    int maxOffset = verticalOffset + maxH;
                    float alpha = maxOffset * 1.0f / maxH;
                    binding.bg.setAlpha(1.0f - alpha);
                    if (alpha < 0.5) {
                        binding.tvTitle.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTitle.setVisibility(View.GONE);
                    }
                }

            });
        });
        // Both getters create and attach their adapters on the first call and return the attached
        // ones afterwards. The album adapter is created first, which is why its page callback
        // null-checks the small adapter field.
        personalInformationAlbumAdapter = getAlbumAdapter();
        smallPersonalInformationAlbumAdapter = getSmallAlbumAdapter();
    }


    /**
     * Returns the adapter already on albumViewpager if it is the right type; otherwise builds one,
     * wires its listeners and page callback, and attaches it. The transition callbacks call this
     * repeatedly, so it must not rebuild on every call.
     */
    private PersonalInformationAlbumAdapter getAlbumAdapter() {
        RecyclerView.Adapter<?> oldAdapter = binding.albumViewpager.getAdapter();
        PersonalInformationAlbumAdapter adapter;
        if (oldAdapter instanceof PersonalInformationAlbumAdapter) {
            adapter = (PersonalInformationAlbumAdapter) oldAdapter;
        } else {
            adapter = new PersonalInformationAlbumAdapter();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Reads the list from the cached field rather than the callback argument; both
                    // refer to the same adapter once initMvvmView has run. It converts the
                    // resources to LocalMedia for the preview, passing the adapter's shared
                    // elements for the zoom transition.
                    List<UserResource> mUserResource = personalInformationAlbumAdapter.getData();
                    ArrayList<LocalMedia> mediaArrayList = new ArrayList<>();
                    mediaArrayList.addAll(PreviewMediaUtil.getLocalMedias(userId, position, mUserResource));
                    PicturePreview picturePreview = new PicturePreview(PersonalInformationActivity.this, mediaArrayList, position, position, position, personalInformationAlbumAdapter.getSharedElements());
                    picturePreview.setEnterSharedElementCallback(true);
                    ActivityRouter.showPicturePreview(PersonalInformationActivity.this, "Picture Preview", userInfo, false, picturePreview, false);
                }
            });
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Only taps on the similarity badge inside an album item open the similarity
                    // bottom sheet; other child clicks are ignored.
                    if (view.getId() == R.id.similarity_view) {
                        SimilarityBottomDialogFragment dialogFragment = new SimilarityBottomDialogFragment();
                        dialogFragment.show(getSupportFragmentManager());
                    }
                }
            });
            binding.albumViewpager.setAdapter(adapter);
            // Keeps the thumbnail strip's highlight in step with whichever photo page is selected,
            // including after swipes.
            binding.albumViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if (smallPersonalInformationAlbumAdapter != null) {
                        smallPersonalInformationAlbumAdapter.setSelectPosition(position);
                    }
                }
            });
        }

        return adapter;
    }

    /**
     * Returns the thumbnail adapter on smallAlbumRecycler, building it the first time with a
     * horizontal layout, 10 dp padding on left, top and bottom, custom spacing and page snapping.
     */
    private SmallPersonalInformationAlbumAdapter getSmallAlbumAdapter() {
        RecyclerView.Adapter<?> oldAdapter = binding.smallAlbumRecycler.getAdapter();
        SmallPersonalInformationAlbumAdapter adapter;
        if (oldAdapter instanceof SmallPersonalInformationAlbumAdapter) {
            adapter = (SmallPersonalInformationAlbumAdapter) oldAdapter;
        } else {
            binding.smallAlbumRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            adapter = new SmallPersonalInformationAlbumAdapter();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Tapping a thumbnail highlights it and scrolls the main pager there; the
                    // pager's onPageSelected then sets the same position again, which has no
                    // further effect.
                    smallPersonalInformationAlbumAdapter.setSelectPosition(position);
                    binding.albumViewpager.setCurrentItem(position);
                }
            });
            binding.smallAlbumRecycler.setPadding(DensityUtil.dip2px(this, 10f), DensityUtil.dip2px(this, 10f), DensityUtil.dip2px(this, 0f), DensityUtil.dip2px(this, 10f));
            SpacesItemDecoration decoration = new SpacesItemDecoration(this, 0);
            decoration.setParam(R.color.ps_color_transparent, DensityUtil.dip2px(this, 10f)).setNoShowDivider(0, 0);
            binding.smallAlbumRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();
                    if (adapter instanceof SmallPersonalInformationAlbumAdapter) {
                        SmallPersonalInformationAlbumAdapter smallPersonalInformationAlbumAdapter = (SmallPersonalInformationAlbumAdapter) adapter;
                        int position = parent.getChildLayoutPosition(view);
                        if (position == 0) {
                            outRect.left = 0;
                        } else {
                            if (smallPersonalInformationAlbumAdapter.getSelectPosition() == position + 1) {
                                outRect.left = DensityUtil.dip2px(PersonalInformationActivity.this, 9f);
                            } else {
                                outRect.left = DensityUtil.dip2px(PersonalInformationActivity.this, 10f);
                            }
                        }
                    }
                }
            });
            binding.smallAlbumRecycler.setAdapter(adapter);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.smallAlbumRecycler);
        }

        return adapter;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the account under the same "user" key that onCreate restores from; when it is
        // null nothing is saved and the restored screen closes in initMvvmData.
        if (userInfo != null) {
            outState.putSerializable("user", userInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Without an account there is no user id to load, so the screen shows a toast and closes
        // before any view is bound.
        if (userInfo == null) {
            ToastUtils.show(this, true, "用户不能为空");
            ActivityWrap.finishActivity(this);
            return;
        }
        // The order matters: initFragment fills mDataList before initMagicIndicator reads titles
        // from it, and sets the fragment adapter that setUserState later uses. setUserInfo draws
        // the passed-in data at once, while lookUser and getUserDetails start the two results that
        // showUserInfo waits for.
        initFragment();
        initMagicIndicator();
        setUserInfo(userInfo);
        lookUser();
        viewModel.getUserDetails(userInfo.getUserId(), true);
    }

    /**
     * The tab labels (profile data, posts). mTitles sets the tab count and mDataList supplies each
     * tab's text and unread number, so the two must stay the same length.
     */
    private String[] mTitles = {"资料", "动态"};
    private List<PageTitle> mDataList = new ArrayList<>();

    private BaseViewpager2FragmentAdapter<Fragment> adapter;

    private void initFragment() {
        // The titles have no format specifiers, so String.format returns them unchanged. Unread
        // counts start at 0, so no badges are drawn.
        mDataList.add(new PageTitle(String.format(mTitles[0], ""), 0));
        mDataList.add(new PageTitle(String.format(mTitles[1], ""), 0));
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Index 0 must stay the InfoFragment, because setUserState fetches it with getItem(0).
        fragmentList.add(InfoFragment.newInstance(userInfo));
        fragmentList.add(PersonalInformationDynamicFragment.newInstance(userInfo));
        adapter = new BaseViewpager2FragmentAdapter<>
                (getSupportFragmentManager(), getLifecycle(), fragmentList);
        adapter.setNestedScrollingEnabled(false);

        binding.infoViewpager.setAdapter(adapter);

    }

    /**
     * Chooses the action controls once loading has succeeded. A cancelStatus other than "1",
     * including null, hides the like button and WeChat card and switches the info tab to its
     * logged-out view. A status of 0 hides the same two controls. Any other case shows the like
     * button and leaves the WeChat card as it is.
     */
    private void setUserState() {
        boolean isHide = true;
        if (userInfo != null) {
            if (!TextUtils.equals(userInfo.getCancelStatus(), "1")) {
                //注销
                binding.likeBt.setVisibility(View.GONE);
                binding.wechatView.setVisibility(View.GONE);
                Fragment fragment = adapter.getItem(0);
                if (fragment instanceof InfoFragment) {
                    InfoFragment infoFragment = (InfoFragment) fragment;
                    infoFragment.setLogOut();
                }
                isHide = false;
            } else {
                if (userInfo.getStatus() == 0) {
                    binding.wechatView.setVisibility(View.GONE);
                    binding.likeBt.setVisibility(View.GONE);
                    isHide = false;
                }
            }
        }
        if (isHide) {
            binding.likeBt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Results of the look request, stored so showUserInfo can use them later if user details
     * arrive after the look finishes.
     */
    private boolean looked;
    private boolean isSuccess;
    private ApiException exception;

    /**
     * Starts the look request. When it finishes, the outcome is stored and the next step depends
     * on getUserInfoState: -1 refetches details because the earlier delivery was empty, 1 shows
     * the result now, and 0 waits for the userLiveData observer, which calls showUserInfo once it
     * sees looked is true.
     */
    private void lookUser() {
        LookUserHelp.lookUser(PersonalInformationActivity.this, viewModel, false, userInfo, "Data details", new ILookCallback() {
            @Override
            public void onLookStart() {

            }

            @Override
            public void onLookFinish(boolean isSuccess, AppAccount data, ApiException exception) {
                looked = true;
                PersonalInformationActivity.this.isSuccess = isSuccess;
                PersonalInformationActivity.this.exception = exception;
                if (getUserInfoState == -1) {
                    viewModel.getUserDetails(userInfo.getUserId(), true);
                } else if (getUserInfoState == 1) {
                    showUserInfo();
                }
            }
        });
    }

    /**
     * 显示用户个人信息，
     */
    private void showUserInfo() {
        // Success requires a loaded account with a nickname. Otherwise, exception code 1 opens the
        // VIP prompt and closes the screen on dismiss if the viewer is still not VIP. Any other
        // exception code closes the screen, and a failure with no exception shows a toast and
        // closes it.
        if (isSuccess && userInfo != null && userInfo.getNickName() != null) {
            setUserState();
        } else {
            if (exception != null) {
                if (exception.getCode() != 1) {
                    if (viewModel.getSelfInfo().getGender() != userInfo.getGender()) {
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    VipPromptActivateDialogFragment.showVipDialog(0, -2, getSupportFragmentManager(), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (viewModel.getSelfInfo().getVipStatus() != 1) {
                                finish();
                            }
                        }
                    });
                }
            } else {
                ToastUtils.show(PersonalInformationActivity.this, true, "查看信息失败");
                finish();
            }

        }


    }

    /**
     * Cached by initMvvmView and refilled by the userLiveData observer; click and page callbacks
     * read these fields directly.
     */
    private PersonalInformationAlbumAdapter personalInformationAlbumAdapter;
    private SmallPersonalInformationAlbumAdapter smallPersonalInformationAlbumAdapter;

    /**
     * The parameter shadows the field. A null argument is replaced by an empty account for the
     * remaining fields, but the WeChat button check reads the field instead.
     */
    private void setUserInfo(AppAccount userInfo) {
        if (userInfo == null) {
            userInfo = new AppAccount();
        }
        if (TextUtils.isEmpty(this.userInfo.getWechat())) {
            binding.btViewWeChat.setVisibility(View.GONE);
        } else {
            binding.btViewWeChat.setVisibility(View.VISIBLE);
        }
        String riskTxt = userInfo.getRiskTxt();
        binding.textRisk.setText(riskTxt);
        binding.textRisk.setVisibility(TextUtils.isEmpty(riskTxt) ? View.GONE : View.VISIBLE);
        binding.icRecommend.setVisibility(userInfo.getUserStyleLabel().size() > 0 ? View.VISIBLE : View.GONE);
        setFansCount(userInfo.getLikeStatus() == 1, userInfo.getFansCount());
        binding.tvTitle.setText(userInfo.getNickName());
        binding.tvNickname.setText(userInfo.getNickName());
        binding.ivRealPerson.setVisibility(userInfo.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);
        binding.ivVip.setVisibility(userInfo.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.ivGoddessTag.setVisibility(UserUtil.isGoddessCertified(userInfo) ? View.VISIBLE : View.GONE);
        binding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.tvDistance.setText(UserUtil.getDistance(userInfo.getDistance()));
        String mCurrentCity = userInfo.getCurrentCity();
        // City names longer than five characters are cut: a seven-character name keeps its first
        // five characters followed by "...". A null city is passed through unchanged.
        if (mCurrentCity!=null&&mCurrentCity.length() > 5) {
            mCurrentCity = mCurrentCity.substring(0, 5) + "...";
        }
        binding.tvLocationCity.setText(mCurrentCity);
        // The age is shown with the 岁 suffix through %s, so a missing value would print as
        // "null岁".
        binding.tvAge.setText(String.format("%s岁", userInfo.getAge()));
    }

    /**
     * Three looks: liked shows a tinted background, a heart icon and "已喜欢" with the selected state
     * on. Not liked with fans shows the same style with the fan count. Zero fans shows a separate
     * background, no icon and no text. The selected flag decides whether the next tap likes or
     * unlikes.
     */
    private void setFansCount(boolean islike, int fansCount) {
        if (islike) {
            binding.likeBt.setSelected(true);
            binding.likeBt.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#1AC0BCD4"));
            binding.likeBt.getHelper().setIconNormalLeft(ResourceWrap.getDrawable(this, R.drawable.user_info_like));
            binding.likeBt.setText("已喜欢");
        } else {
            binding.likeBt.setSelected(false);
            if (fansCount > 0) {
                binding.likeBt.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#1AC0BCD4"));
                binding.likeBt.getHelper().setIconNormalLeft(ResourceWrap.getDrawable(this, R.drawable.user_info_like));
                binding.likeBt.setText(String.valueOf(fansCount));
            } else {
                binding.likeBt.getHelper().setBackgroundDrawableNormal(ResourceWrap.getDrawable(this, R.drawable.user_info_like_zero));
                binding.likeBt.getHelper().setIconNormalLeft(new ColorDrawable());
                binding.likeBt.setText("");
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.userLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount returnuserInfo) {
                // A null delivery falls back to the ProfileManager cache, then to an empty account
                // carrying only the current id, so the rest of the method always has an account to
                // draw.
                AppAccount user = returnuserInfo;
                if (user == null) {
                    user = ProfileManager.getUser(userInfo.getUserId());
                }
                if (user == null) {
                    user = new AppAccount();
                    user.setUserId(userInfo.getUserId());
                }
                // Deliveries for other user ids are ignored, so results for another profile cannot
                // overwrite this screen.
                if (!TextUtils.equals(userInfo.getUserId(), user.getUserId())) {
                    return;
                }
                userInfo = user;
                setWechatInfo();
                List<UserResource> userResources = userInfo.getUserResource();
                personalInformationAlbumAdapter.setList(userResources);
                smallPersonalInformationAlbumAdapter.setList(userResources);
                setUserInfo(userInfo);
                // Only the first meaningful delivery settles the state: null means fallback data
                // (-1), otherwise real data (1). showUserInfo runs here only when the look has
                // already finished; otherwise onLookFinish triggers it.
                if (getUserInfoState != 1) {
                    if (returnuserInfo == null) {
                        getUserInfoState = -1;
                    } else {
                        getUserInfoState = 1;
                    }
                    if (looked) {
                        showUserInfo();
                    }
                }

            }
        });

        viewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // Like results for other users are ignored; for this user the details are
                // refetched so the like button and fan count reflect the server.
                if (!TextUtils.equals(userId, userInfo.getUserId())) {
                    return;
                }
                viewModel.getUserDetails(userId, true);
            }
        });
        viewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // Unlike results for other users are ignored; for this user the details are
                // refetched so the button returns to its unliked style.
                if (!TextUtils.equals(userId, userInfo.getUserId())) {
                    return;
                }
                viewModel.getUserDetails(userId, true);
            }
        });
    }

    private void setWechatInfo() {
        binding.wechatView.setWechatInfo(false, userInfo);
    }

    /**
     * Builds the tab strip in adjust mode, so titles share the width. Titles come from mDataList
     * by index, and an unread count above 0 adds a positioned badge.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).getTitle());
                simplePagerTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
                simplePagerTitleView.setSelectedColor(ResourceWrap.getColor(context, R.color.white));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.infoViewpager.setCurrentItem(index);
                        badgePagerTitleView.setBadgeView(null); // cancel badge when click tab
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                int unReadMsgCount = mDataList.get(index).getUnReadNum();
                // Every tab currently has 0 unread, so each title returns here without a badge.
                if (unReadMsgCount == 0) { // don't need show badge view
                    badgePagerTitleView.setBadgeView(null);
                    return badgePagerTitleView;
                }

                TextView badgeTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                badgeTextView.setText("" + unReadMsgCount);
                badgePagerTitleView.setBadgeView(badgeTextView);

                if (index == 0) {
                    // Badge offsets per tab: the first tab puts it 6 dp left of the content's left
                    // edge, the second 4 dp past its right edge, and a third would center it 3 dp
                    // left and 2 dp below the bottom.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                } else if (index == 1) {
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 4)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                } else if (index == 2) {
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2)));
                }

                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Fixed-width underline, 13 dp long, 3 dp thick and rounded by 1 dp, drawn 5 dp up
                // from the bottom.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 13));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
                linePagerIndicator.setColors(ResourceWrap.getColor(context, R.color.text_normal_color));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 5));
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // The navigator is not bound to ViewPager2 on its own, so each scroll, selection and state
        // event is forwarded to keep the underline and title colors in step.
        binding.infoViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Set on return from the picture preview and cleared by the exit callback once it has remapped
     * the shared element.
     */
    boolean isExit = false;
    private String transitionName;

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        isExit = true;
        // Keeps the first shared-element name the preview reports, or the empty string when none
        // is reported; the exit callback and onSharedElementEnd map this name back to an album
        // position.
        YcShareElement.onActivityReenter(this, false, resultCode, data, new IShareElementSelector() {
            @Override
            public void selectShareElements(String[] shareElementNames, List<ShareElementInfo> shareElementsInfoList) {
                int length = shareElementNames.length;
                if (length > 0) {
                    transitionName = shareElementNames[0];
                } else {
                    transitionName = "";
                }
            }
        });
    }
}
