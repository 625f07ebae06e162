/*
 * Shows the home recommend feed as a refreshable, paged grid. On refresh or load more, the paging
 * helper calls back into onRefresh or onLoadMore, which ask the view model for a page using the
 * helper's current page and size. Each result arrives on homeRecommendData and goes back into
 * refreshLoadHelper.loadPage, or a null page on failure. The helper turns each HomeRecommend into
 * a BaseAdapterEntity through the convert listener. Event bus subscriptions either patch one
 * matching item in place, remove an item, or reload the whole list. The adapter is shared by the
 * layout setup, the skeleton screen and these handlers.
 */
package com.belnetec.underthemoon.logic.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentRecommendBinding;
import com.belnetec.underthemoon.logic.home.adapter.recommend.HomeRecommendAdapter;
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.decoration.GridSpaceItemDecoration;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

/**
 * Home child fragment that binds the recommend layout to the activity's MainActivityViewModel and
 * drives the list through the inherited refreshLoadHelper.
 */
public class HomeRecommendFragment extends HomeChildFragment<FragmentRecommendBinding, MainActivityViewModel> {
    /**
     * Built in getDefaultAdapter and null until then; getTransitionView and several bus handlers
     * check for that.
     */
    private HomeRecommendAdapter homeRecommendAdapter;
    /**
     * Holds the shimmer placeholder that is bound over the recycler view in initRefreshLoadHelper.
     */
    private ByRVItemSkeletonScreen skeletonScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inherited page size. It is set after super.onCreate, so it replaces any value the parent
        // assigned there.
        pageSize = 20;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public View getTransitionView(String transitionName) {
        // Before the adapter exists there is no view to match the transition name, so null is
        // returned instead of dereferencing it.
        if (homeRecommendAdapter == null) {
            return null;
        }
        return homeRecommendAdapter.getTransitionView(transitionName);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void loadDataServer() {
        super.loadDataServer();
        // Loading only starts an automatic pull-to-refresh when the inherited isAutoRefresh flag
        // allows it.
        if (isAutoRefresh()) {
            autoRefresh();
        }
    }

    @Override
    public MainActivityViewModel initViewModel() {
        return MVVMUtils.createViewModel(getActivity(), MainActivityViewModel.class, AppUtils.getApp());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Two-column grid. This lookup gives every position both spans, so each item fills a row.
        // The adapter also carries a per-item lookup that reads BaseAdapterEntity.getSpanSize, and
        // the converter creates every entity with span 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(getContext(), 10), false);
        gridSpaceItemDecoration.setNoShowSpace(0, 0);
        recyclerView.addItemDecoration(gridSpaceItemDecoration);
        int space = DensityUtil.dip2px(getContext(), 13);
        // Padding is 13dp on the sides and 10dp at the top and bottom. Turning off clipToPadding
        // lets items scroll through the padded area instead of being cut off at its edge.
        binding.recyclerView.setPadding(space, DensityUtil.dip2px(getContext(), 10), space, DensityUtil.dip2px(getContext(), 10));
        binding.recyclerView.setClipToPadding(false);
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return super.getRefreshFooter();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Each call installs a new FalsifyFooter before returning the layout. The load-more state
        // listener later switches between this footer and a ClassicsFooter.
        binding.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
        return binding.refreshLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        homeRecommendAdapter = new HomeRecommendAdapter();
        homeRecommendAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Every item is cast to BaseAdapterEntity, since the converter only produces that
                // type. Its span of 2 makes it full width in the two-column grid.
                BaseAdapterEntity adapterEntity = (BaseAdapterEntity) homeRecommendAdapter.getItem(position);
                return adapterEntity.getSpanSize();
            }
        });
        homeRecommendAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
            @Override
            public void onRecyclerViewPreloadMore() {
                // Preloading only starts a page when the helper still allows load more and no
                // request is running. This keeps repeated preload callbacks during one fetch from
                // requesting the same page again.
                if (refreshLoadHelper.isEnAbleLoadMore() && !refreshLoadHelper.isLoadingData()) {
                    refreshLoadHelper.loadMore();
                }
            }
        });
        // The preload threshold is 10 items, half of the 20-item page size set in onCreate.
        homeRecommendAdapter.setPreLoadCount(10);
        return homeRecommendAdapter;
    }

    @Override
    public void initMvvmView() {
        // The empty type is set before the parent's initMvvmView runs.
        setEmptyType(0);
        super.initMvvmView();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int absDy = Math.abs(dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.homeRecommendData.observe(this, new Observer<DataWrap<PageData<HomeRecommend>>>() {
            @Override
            public void onChanged(DataWrap<PageData<HomeRecommend>> pageDataDataWrap) {
                // Set on every result, whether it succeeded or failed.
                isLoadData = true;
                if (pageDataDataWrap.isSuccess()) {
                    // The helper's own load state is passed back, so the page is handled in the
                    // mode, refresh or load more, that made the request.
                    refreshLoadHelper.loadPage(pageDataDataWrap.getData(), refreshLoadHelper.getLoadPageState());
                } else {
                    // A failed request still reaches the helper, as a null page, so the pending
                    // refresh or load-more is reported as finished.
                    refreshLoadHelper.loadPage(null, refreshLoadHelper.getLoadPageState());
                }
            }
        });
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                //是否从我喜欢的那里观测的数据
                if (url.endsWith("api/getLikeList")){
                    binding.refreshLayout.autoRefresh();
                }else {
                    boolean value = (boolean) pair.first;
                    // The payload is (Boolean like flag, user id String). For example, (true,
                    // "42") sets likeStatus 1 on the account whose user id is "42", and false
                    // would set 0.
                    int likeStatus = value ? 1 : 0;
                    String userId = (String) pair.second;
                    // Gives (adapter position, account), or null when that user is not in the
                    // list. In that case nothing changes, and otherwise only that row is redrawn.
                    Pair<Integer, AppAccount> accountPair = homeRecommendAdapter.findAccountByUserId(userId);
                    if (accountPair != null) {
                        AppAccount appAccount = accountPair.second;
                        appAccount.setLikeStatus(likeStatus);
                        int index = accountPair.first;
                        homeRecommendAdapter.notifyItemChanged(index);
                    }
                }

            }
        });
        viewModel.cityChangeData.observe(this, new Observer<Pair<String, String>>() {
            @Override
            public void onChanged(Pair<String, String> pair) {
                // Any refresh or load-more in progress is ended first, so the layout is idle
                // before the new refresh for the changed city starts.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.getState() == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore();
                }
                binding.refreshLayout.autoRefresh();
            }
        });

        // The same key is also observed below with a String payload. Both paths mark the user's
        // album unlock status as "1" and redraw only that row.
        LiveEventBus.get("UNLOCK_ALBUM", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                if (homeRecommendAdapter != null) {
                    Pair<Integer, AppAccount> accountPair = homeRecommendAdapter.findAccountByUserId(appAccount.getUserId());
                    if (accountPair != null) {
                        AppAccount account = accountPair.second;
                        account.setPhotoUnlockStatus(String.valueOf(1));
                        int index = accountPair.first;
                        homeRecommendAdapter.notifyItemChanged(index);
                    }
                }

            }
        });
        // This variant receives just the user id instead of a whole AppAccount.
        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (homeRecommendAdapter != null) {
                    Pair<Integer, AppAccount> accountPair = homeRecommendAdapter.findAccountByUserId(userId);
                    if (accountPair != null) {
                        AppAccount account = accountPair.second;
                        account.setPhotoUnlockStatus(String.valueOf(1));
                        int index = accountPair.first;
                        homeRecommendAdapter.notifyItemChanged(index);
                    }
                }

            }
        });

        // The user's row is removed from the adapter by position. The account object itself is not
        // modified.
        LiveEventBus.get("DONOT_LOOK_HIM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (homeRecommendAdapter != null) {
                    Pair<Integer, AppAccount> accountPair = homeRecommendAdapter.findAccountByUserId(userId);
                    if (accountPair != null) {
                        int index = accountPair.first;
                        homeRecommendAdapter.removeAt(index);
                    }
                }
            }
        });

        // The payload is (user id, resource id). Both parts are checked with instanceof, so a pair
        // of any other shape changes nothing.
        LiveEventBus.get("lookUserBurnPhoto", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof String) {
                    String userId = (String) pair.first;
                    Pair<Integer, AppAccount> accountPair = homeRecommendAdapter.findAccountByUserId(userId);
                    if (accountPair != null) {
                        AppAccount account = accountPair.second;
                        if (pair.second instanceof String) {
                            String resourceId = (String) pair.second;
                            List<UserResource> userResource = account.getUserResource();
                            if (userResource != null && userResource.size() > 0) {
                                for (int i = 0; i < userResource.size(); i++) {
                                    UserResource resource = userResource.get(i);
                                    // The resource id is compared as text. For example, id 7
                                    // becomes "7" and matches resourceId "7". The first match gets
                                    // burn-look status 1, its row is redrawn and the loop stops.
                                    if (TextUtils.equals(resource.getId() + "", resourceId)) {
                                        resource.setBurnLookStatus(1);
                                        homeRecommendAdapter.notifyItemChanged(accountPair.first);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        //监听开通VIP成功
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                binding.refreshLayout.autoRefresh();
            }
        });

        //VIP续费成功
        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                binding.refreshLayout.autoRefresh();
            }
        });

        LiveEventBus.get("CustomFilter", CustomFilter.class).observe(this, new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter customFilter) {
                // onRefresh builds the request from viewModel.mCustomFilter, not from the posted
                // customFilter argument.
                autoRefresh();
            }
        });

    }

    @Override
    public void refresh() {
        // The binding is checked because refresh can be called when no view binding is present.
        if (binding != null) {
            // Only an active refresh is ended here. An active load-more is left as it is, unlike
            // the city-change handler.
            if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                binding.refreshLayout.finishRefresh();
            }
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean isLoadMore) {
                // When load more is enabled the footer is a FalsifyFooter; when it is off, a
                // ClassicsFooter replaces it.
                binding.refreshLayout.setRefreshFooter(isLoadMore ? new FalsifyFooter(getContext()) : new ClassicsFooter(getContext()));
            }
        });
        refreshLoadHelper.setOnDataCovertListener(new RefreshLoadHelper.OnDataCovertListener<HomeRecommend, BaseAdapterEntity<?>>() {
            @Override
            public List<BaseAdapterEntity<?>> onCovertData(List<HomeRecommend> list) {
                // Each record is converted by the single-item overload below, and the input order
                // is kept.
                List<BaseAdapterEntity<?>> entities = new ArrayList<>();
                for (HomeRecommend page : list) {
                    BaseAdapterEntity<?> appAccount = onCovertData(page);
                    entities.add(appAccount);
                }
                return entities;
            }

            @Override
            public BaseAdapterEntity<?> onCovertData(HomeRecommend page) {
                int type = page.getType();
                // The view type is taken from the record's own type, and the span is always 2. The
                // original HomeRecommend is kept as the real entity for the adapter to bind.
                return new BaseAdapterEntity<>(type, 2).setRealEntity(page);
            }
        });

        // Skeleton over the recycler view and adapter. It shows 8 rows of layout_normal_skeleton
        // on a white base, with a shimmer at a 30-degree angle and a 1500ms cycle.
        skeletonScreen = BySkeleton.bindItem(binding.recyclerView)
                .adapter(homeRecommendAdapter)
                .shimmer(true)
                .load(R.layout.layout_normal_skeleton)
                .angle(30)
                .frozen(false)
                .color(R.color.white)
                .duration(1500)
                .count(8)
                .show();

    }

    @Override
    public  <T> void onRefresh(RefreshLoadHelper<T> helper) {
        // Refresh and load more send the same request. They differ only in the page number the
        // helper reports from getCurrentPage.
        viewModel.getHomeRecommendList(viewModel.mCustomFilter, helper.getCurrentPage(), helper.getPageSize());
    }

    @Override
    public  <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        // Uses the same filter and page size as refresh, so each appended page matches the first
        // page's query.
        viewModel.getHomeRecommendList(viewModel.mCustomFilter, helper.getCurrentPage(), helper.getPageSize());
    }
}
