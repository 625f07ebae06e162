/*
 * Shows a paged list of user cards in a single-column RecyclerView inside a SmartRefreshLayout,
 * for whichever API path is held in url. Refresh and load-more requests go through
 * RefreshLoadHelper callbacks into MainActivityViewModel.getPageData. Results come back on the
 * shared dataWarpLiveData and are kept only when their tag ends with this fragment's url.
 * LiveEventBus events then patch single cards in place (like status, album unlock, burned-photo
 * views, removal) or trigger a full refresh (city change, VIP changes, custom filter).
 */
package com.belnetec.underthemoon.logic.home.ui;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentRecommendBinding;
import com.belnetec.underthemoon.logic.home.adapter.HomeCardAdapter;
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import me.jingbin.library.decoration.GridSpaceItemDecoration;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

/**
 * 推荐页面
 */
public class RecommendFragment extends HomeChildFragment<FragmentRecommendBinding, MainActivityViewModel> {

    /**
     * Created in getDefaultAdapter; stays null until then, which is why several observers and
     * getTransitionView check it first.
     */
    private HomeCardAdapter homeCardAdapter;
    /**
     * Placeholder shimmer rows bound to the RecyclerView in initRefreshLoadHelper.
     */
    private ByRVItemSkeletonScreen skeletonScreen;

    /**
     * Status-bar immersion handling is turned off for this page.
     */
    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    /**
     * Looks up the card view for a shared-element key; returns null while no adapter exists yet.
     */
    @Override
    public View getTransitionView(String key) {
        if (homeCardAdapter == null) {
            return null;
        }
        return homeCardAdapter.getTransitionView(key);
    }

    @Override
    public void loadDataServer() {
        super.loadDataServer();
        // A refresh is started here only when the base class reports auto-refresh; otherwise the
        // list waits for a refresh to be triggered elsewhere.
        if (isAutoRefresh()) {
            autoRefresh();
        }
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Two spans per row, but every item takes both, so each card fills the full width; for
        // example, position 5 gets span size 2 of 2 and sits alone on its row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Gap between cards is 10dp, converted to pixels for the current screen density.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(getContext(), 10), false);
        itemDecoration.setNoShowSpace(0, 0);
        recyclerView.addItemDecoration(itemDecoration);
        // Side padding is 13dp and top padding is 10dp, with no bottom padding;
        // clipToPadding(false) below lets cards scroll through the padded area instead of being
        // cut off at it.
        recyclerView.setPadding(DensityUtil.dip2px(getContext(), 13), DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 13), DensityUtil.dip2px(getContext(), 0));
        binding.recyclerView.setClipToPadding(false);
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return super.getRefreshFooter();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Installs a FalsifyFooter every time the layout is fetched, so the visible footer starts
        // out as the no-text variant until onLoadMore swaps it.
        binding.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // The adapter is built for this fragment's url.
        homeCardAdapter = new HomeCardAdapter(url);
        homeCardAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
            @Override
            public void onRecyclerViewPreloadMore() {
                // Preloading fires as the user nears the end of the list; the checks stop a second
                // page request while one is in flight or when no more pages are allowed.
                if (refreshLoadHelper.isEnAbleLoadMore() && !refreshLoadHelper.isLoadingData()) {
                    refreshLoadHelper.loadMore();
                }
            }
        });
        return homeCardAdapter;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initMvvmView() {
        // The empty type is set before the base setup runs.
        setEmptyType(0);
        super.initMvvmView();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Math.abs(dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The ViewModel is shared at activity level, so this LiveData carries results for every
        // list; the tag check keeps only responses whose tag ends with this url, e.g. tag
        // "/api/getFansList" against url "/api/getFansList".
        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.getExaData() instanceof String) {
                    String tag = (String) dataWrap.getExaData();
                    if (!TextUtils.isEmpty(tag)) {
                        if (!TextUtils.isEmpty(url) && tag.endsWith(url)) {
                            isLoadData = true;
                            // New-user and fans responses also refresh the unread count.
                            if (TextUtils.equals(tag, "/api/getNewUserList")
                                    || TextUtils.equals(tag, "/api/getFansList")) {
                                viewModel.getUnReadNum();
                            }
                            if (dataWrap.isSuccess()) {
                                List list = (List) dataWrap.getData();
                                refreshLoadHelper.loadPage(list, refreshLoadHelper.getLoadPageState());
                            } else {
                                // On failure the helper still receives the current page state with
                                // a null list, so its refresh or load-more state is closed out.
                                refreshLoadHelper.loadPage(null, refreshLoadHelper.getLoadPageState());
                            }
                            // The empty view is attached once, after the first response, rather
                            // than at adapter creation.
                            if (homeCardAdapter.getEmptyLayout() == null) {
                                homeCardAdapter.setEmptyView(mEmptyView);
                            }
                        }
                    }
                }
            }
        });
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class)
                .observe(this, new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // On the like list a follow change can add or drop entries, so the whole
                        // list is reloaded instead of patched.
                        if (url.endsWith("api/getLikeList")) {
                            homeCardAdapter.setUrl(url);
                            binding.refreshLayout.autoRefresh();
                            return;
                        }
                        // pair.first is the new follow flag and pair.second the user id; true maps
                        // to 1 and false to 0.
                        int likeStatus = (boolean) pair.first ? 1 : 0;
                        String userId = (String) pair.second;
                        Pair<Integer, AppAccount> result = homeCardAdapter.findAccountByUserId(userId);
                        // Users not on this page are ignored; otherwise only that card's row is
                        // redrawn.
                        if (result != null) {
                            //  修改数据
                            AppAccount appAccount = result.second;
                            appAccount.setLikeStatus(likeStatus);
                            homeCardAdapter.notifyItemChanged(result.first);
                        }
                    }
                });
        viewModel.cityChangeData.observe(getLifecycleOwner(), new Observer<Pair<String, String>>() {
            @Override
            public void onChanged(Pair<String, String> stringStringPair) {
                // An in-flight refresh or load-more is finished first so that autoRefresh can
                // start a new request for the new city.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.getState() == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore();
                }
                binding.refreshLayout.autoRefresh();
            }
        });
        // UNLOCK_ALBUM is observed twice, once with an AppAccount payload and once with a bare
        // user id String; both mark the matching card's photos as unlocked with status "1".
        LiveEventBus.get("UNLOCK_ALBUM", AppAccount.class)
                .observe(getLifecycleOwner(), new Observer<AppAccount>() {
                    @Override
                    public void onChanged(AppAccount account) {
                        if (homeCardAdapter != null) {
                            Pair<Integer, AppAccount> result = homeCardAdapter.findAccountByUserId(account.getUserId());
                            if (result != null) {
                                result.second.setPhotoUnlockStatus(String.valueOf(1));
                                homeCardAdapter.notifyItemChanged(result.first);
                            }
                        }
                    }
                });

        LiveEventBus.get("UNLOCK_ALBUM", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String userId) {
                        if (homeCardAdapter != null) {
                            Pair<Integer, AppAccount> result = homeCardAdapter.findAccountByUserId(userId);
                            if (result != null) {
                                result.second.setPhotoUnlockStatus(String.valueOf(1));
                                homeCardAdapter.notifyItemChanged(result.first);
                            }
                        }
                    }
                });

        // Hides a user: the matching card is removed from the adapter rather than reloaded from
        // the server.
        LiveEventBus.get("DONOT_LOOK_HIM", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String userId) {
                        if (homeCardAdapter != null) {
                            Pair<Integer, AppAccount> result = homeCardAdapter.findAccountByUserId(userId);
                            if (result != null) {
                                homeCardAdapter.removeAt(result.first);
                            }
                        }
                    }
                });


        LiveEventBus.get("lookUserBurnPhoto", Pair.class)
                .observe(this, new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // pair.first is the user id and pair.second the resource id; any other
                        // payload types are ignored.
                        if (pair.first instanceof String) {
                            Pair<Integer, AppAccount> result = homeCardAdapter.findAccountByUserId((String) pair.first);
                            if (result != null) {
                                AppAccount appAccount = result.second;
                                if (pair.second instanceof String) {
                                    String resourceId = (String) pair.second;
                                    List<UserResource> userResourceList = appAccount.getUserResource();
                                    if (userResourceList != null && userResourceList.size() > 0) {
                                        for (int i = 0; i < userResourceList.size(); i++) {
                                            UserResource userResource = userResourceList.get(i);
                                            // The resource id is turned into a string before
                                            // comparing, so a numeric id 42 matches "42"; the loop
                                            // stops at the first match, so each event redraws at
                                            // most one card.
                                            if (TextUtils.equals(userResource.getId() + "", resourceId)) {
                                                userResource.setBurnLookStatus(1);
                                                homeCardAdapter.notifyItemChanged(result.first);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

        // VIP state affects what cards show, so both VIP events reload the list.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class)
                .observe(this, new Observer<AppAccount>() {
                    @Override
                    public void onChanged(AppAccount account) {
                        binding.refreshLayout.autoRefresh();
                    }
                });
        LiveEventBus.get("VIP renewal", AppAccount.class)
                .observe(this, new Observer<AppAccount>() {
                    @Override
                    public void onChanged(AppAccount account) {
                        binding.refreshLayout.autoRefresh();
                    }
                });
        LiveEventBus.get("CustomFilter", CustomFilter.class)
                .observe(this, new Observer<CustomFilter>() {
                    @Override
                    public void onChanged(CustomFilter customFilter) {
                        // Fans and like lists are requested without the custom filter, so a filter
                        // change does not reload them.
                        if (TextUtils.equals("/api/getFansList", url)
                                || TextUtils.equals("/api/getLikeList", url)) {
                            return;
                        }
                        autoRefresh();
                    }
                });
    }

    /**
     * Ends an active refresh before calling autoRefresh so the new refresh can start; does nothing
     * before the view binding exists.
     */
    @Override
    public void refresh() {
        if (binding != null) {
            if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                binding.refreshLayout.finishRefresh();
            }
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout smartRefreshLayout) {
        super.initRefreshLoadHelper(smartRefreshLayout);
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean isLead) {
                // When isLead is true the FalsifyFooter is used; otherwise the ClassicsFooter is
                // shown.
                binding.refreshLayout.setRefreshFooter(isLead ? new FalsifyFooter(getContext()) : new ClassicsFooter(getContext()));
            }
        });


        // Binds the skeleton to homeCardAdapter, so it needs the adapter from getDefaultAdapter to
        // exist by now; it shows 10 white shimmer rows using layout_normal_skeleton, with a 30
        // degree sweep every 1500 ms.
        skeletonScreen = BySkeleton.bindItem(binding.recyclerView)
                .adapter(homeCardAdapter)
                .shimmer(true)
                .load(R.layout.layout_normal_skeleton)
                .angle(30)
                .frozen(false)
                .color(R.color.white)
                .duration(1500)
                .count(10)
                .show();
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        if (TextUtils.equals(url, "/api/getNewUserList")
                || TextUtils.equals(url, "/api/getFansList")) {
            viewModel.getUnReadNum();
        }
        CustomFilter customFilter = null;
        // Only lists other than fans and likes send the user's custom filter; those two always
        // send null.
        if (!TextUtils.equals("/api/getFansList", url)
                && !TextUtils.equals("/api/getLikeList", url)) {
            customFilter = viewModel.mCustomFilter;
        }
        viewModel.getPageData(url, customFilter, helper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        CustomFilter customFilter = null;
        if (!TextUtils.equals("/api/getFansList", url)
                && !TextUtils.equals("/api/getLikeList", url)) {
            customFilter = viewModel.mCustomFilter;
        }
        viewModel.getPageData(url, customFilter, helper.getCurrentPage());
    }

    @Override
    public MainActivityViewModel initViewModel() {
        return MVVMUtils.createViewModel(getActivity(), MainActivityViewModel.class, AppUtils.getApp());
    }
}
