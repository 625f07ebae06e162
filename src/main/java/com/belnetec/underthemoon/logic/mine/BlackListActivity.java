/*
 * Lists blocked accounts page by page and lets the user unblock them. Week8ViewModel.getUserBlock
 * fetches a page, first page 1 and later the refresh helper's current page, and the
 * "api/getUserBlock" result is passed to refreshLoadHelper.loadPage. Tapping an item's follow
 * button sends unBlockUser. The row is removed from FollowsAndFansAdapter only when a successful
 * "api/unBlockUser" result returns that user id.
 */
package com.belnetec.underthemoon.logic.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityBlackListBinding;
import com.belnetec.underthemoon.logic.mine.adapter.FollowsAndFansAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BlackListActivity extends BaseWeek8Activity<ActivityBlackListBinding, Week8ViewModel> {

    /**
     * The unblock result handler reads this field, so the adapter must be created in
     * getDefaultAdapter before such a result arrives.
     */
    private FollowsAndFansAdapter followsAndFansAdapter;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_black_list);
    }

    @Override
    public void initMvvmView() {
        setEmptyType(0);
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The first load always requests page 1; later pages come through onRefresh and
        // onLoadMore.
        viewModel.getUserBlock(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getUserBlock".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        PageData pageData = (PageData) dataWrap.getData();
                        refreshLoadHelper.loadPage(pageData,-1);
                    }
                }else if ("api/unBlockUser".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()) {
                        // The unblocked id comes from the DataWrap's extra data, not from its main
                        // payload.
                        String userId = (String) dataWrap.getExaData();
                        // The scan removes only the first row whose user id matches, then returns.
                        // If the list no longer holds that id, nothing changes.
                        for (int i = 0; i < followsAndFansAdapter.getData().size(); i++) {
                            if (TextUtils.equals(userId,followsAndFansAdapter.getData().get(i).getUserId())) {
                                followsAndFansAdapter.removeAt(i);
                                return;
                            }
                        }
                    }
                }
            }
        });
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
        // Each call builds a new adapter and stores it in the field, so the field always refers to
        // the adapter returned most recently.
        followsAndFansAdapter = new FollowsAndFansAdapter(3);
        followsAndFansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AppAccount appAccount = followsAndFansAdapter.getItem(position);
                // Only the follow button triggers an action; in this list it sends the unblock
                // request for that row's user, and the row stays until the server confirms.
                if (view.getId() == R.id.bt_follow) {
                    viewModel.unBlockUser(appAccount.getUserId());
                }
            }
        });
        return followsAndFansAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // The page is read after the base handler has run, so whatever the base call does to the
        // helper's page counter decides which page is fetched; onLoadMore below works the same
        // way.
        viewModel.getUserBlock(refreshLoadHelper.getCurrentPage());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        viewModel.getUserBlock(refreshLoadHelper.getCurrentPage());
    }
}
