/*
 * Shows a refreshable, paged list of user preview cards. initMvvmData sends the first
 * getPreviewList request, and pull-to-refresh and load-more send the same request again. Each
 * reply comes back through dataWarpLiveData, where the accounts are wrapped into adapter entities
 * and handed to the refresh-load helper. Separately, a bus event carrying a like flag and a user
 * id updates the matching card in place. The cardAdapter field is filled only when the base class
 * calls getDefaultAdapter, and the bus observer depends on it.
 */
package com.belnetec.underthemoon.logic;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityUserInfoPreviewBinding;
import com.belnetec.underthemoon.logic.home.adapter.HomeCardAdapter;
import com.belnetec.underthemoon.viewmodel.UserPreviewViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

public class UserInfoPreviewActivity extends BaseWeek8Activity<ActivityUserInfoPreviewBinding, UserPreviewViewModel> {
    private HomeCardAdapter cardAdapter;
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_user_info_preview);
    }

    @Override
    public void initMvvmView() {
        // This runs before super.initMvvmView, so the empty type is already set while the base
        // view setup runs.
        setEmptyType(0);
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        viewModel.getPreviewList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The event payload must have a Boolean first and a String second; a null flag or any
        // other type throws during the casts below. findAccountByUserId returns the adapter
        // position together with the account, or null when no card shows that user, and in that
        // case nothing changes.
        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                boolean like = (boolean) pair.first;
                String userId  = (String) pair.second;
                Pair<Integer, AppAccount>  result = cardAdapter.findAccountByUserId(userId);
                if(result != null){
                    // Only that one row is rebound. For example, a true flag for the card at
                    // position 3 sets likeStatus to 1 and redraws position 3.
                    result.second.setLikeStatus(like ? 1 : 0);
                    cardAdapter.notifyItemChanged(result.first);
                }
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Replies are filtered by tag, and anything not tagged api/getPreviewList is
                // ignored here.
                if(dataWrap.equalsTag("api/getPreviewList")){
                    if(dataWrap.isSuccess()){
                        List<BaseAdapterEntity> newHomeRecommendList = new ArrayList<>();
                        PageData<AppAccount> pageData = (PageData<AppAccount>) dataWrap.getData();
                        // Each account becomes a HomeRecommend of type 1 wrapped in a
                        // BaseAdapterEntity(1, 2). A page of 20 accounts therefore yields 20
                        // entities in the order the page lists them.
                        for (AppAccount recommend:pageData.getList()){
                            HomeRecommend realData = new HomeRecommend();
                            realData.setData(recommend);
                            realData.setType(1);
                            BaseAdapterEntity adapterEntity = new BaseAdapterEntity(1, 2).setRealEntity(realData);
                            newHomeRecommendList.add(adapterEntity);
                        }
                        refreshLoadHelper.loadPage(newHomeRecommendList, -1);
                    }else {
                        // A failed request is still reported to loadPage, with a null list in
                        // place of entities.
                        refreshLoadHelper.loadPage(null, -1);
                    }
                }
            }
        });
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // The grid has two spans, but getSpanSize returns 2 for every position. Each card
        // therefore fills a whole row, and the grid lays out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
               return 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // The decoration spaces items by 10 dp. The padding adds 13 dp on each side and 10 dp on
        // top, with no bottom padding.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(DensityUtil.dip2px(this, 10), false);
        decoration.setNoShowSpace(0,0);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setPadding(DensityUtil.dip2px(this, 13), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 13), DensityUtil.dip2px(this, 0));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // The field is assigned as the adapter is returned, which is how cardAdapter gets set for
        // the bus observer.
        return cardAdapter = new HomeCardAdapter("");
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        // Refresh and load-more send the same getPreviewList call with no page argument, and the
        // result arrives through the dataWarpLiveData observer.
        super.onRefresh(helper);
        viewModel.getPreviewList();
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        super.onLoadMore(helper);
        viewModel.getPreviewList();
    }
}
