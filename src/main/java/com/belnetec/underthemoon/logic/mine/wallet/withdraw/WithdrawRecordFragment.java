/*
 * Shows a paged list of withdrawal orders. The base fragment takes the recycler, refresh layout,
 * footer and adapter returned here, and its refreshLoadHelper calls onRefresh and onLoadMore. Each
 * of those asks WalletViewModel for one page. The reply arrives on the view model's shared
 * dataWarpLiveData, and only results tagged with the withdraw-log endpoint are handed back to the
 * helper as page data.
 */
package com.belnetec.underthemoon.logic.mine.wallet.withdraw;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentRefreshRecyclerBinding;
import com.belnetec.underthemoon.logic.mine.adapter.WithdrawRecordAdapter;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * 提现记录：all of the user's withdrawal orders, paged, shown in ContainerActivity from the
 * withdraw screen's title bar.
 */
public class WithdrawRecordFragment extends BaseWeek8Fragment<FragmentRefreshRecyclerBinding, WalletViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_recycler;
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
    public RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        return new WithdrawRecordAdapter();
    }

    @Override
    public void initMvvmView() {
        setEmptyType(0);
        super.initMvvmView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The LiveData carries the results of every request this view model makes, so the tag
        // check keeps other endpoints' results out of this list.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserWdrawOrderLog")) {
                    refreshLoadHelper.loadPage(dataWrap.getData(), -1);
                }
            }
        });
    }

    /**
     * Every status (0) from the beginning up to now.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        super.onRefresh(helper);
        // Page number and size come from the helper. The end time is converted from milliseconds
        // to whole seconds, so 1234567 ms becomes 1234.
        viewModel.getWithdrawalsRecord(helper.getCurrentPage(), helper.getPageSize(), 0, 0, System.currentTimeMillis() / 1000);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        super.onLoadMore(helper);
        // Load-more sends the same request as refresh, so the page fetched depends only on
        // helper.getCurrentPage() after super.onLoadMore has run.
        onRefresh(helper);
    }
}
