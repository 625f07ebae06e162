/*
 * Shows the user's VIP opening records as a paged list with pull-to-refresh. The base activity's
 * refreshLoadHelper drives paging through the recycler, refresh layout and adapter returned here.
 * Both refresh and load-more call getVipRecord with the helper's current page and page size.
 * Results arrive on dataWarpLiveData tagged "api/getUserVipLog" and are passed to loadPage, which
 * fills the adapter.
 */
package com.belnetec.underthemoon.logic.vip;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityVipOpenRecordBinding;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipOpenRecordActivity extends BaseWeek8Activity<ActivityVipOpenRecordBinding, WalletViewModel> {

    private VipOpenAdapter vipOpenAdapter;

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_status_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding, so binding.recycler and binding.refreshLayout
        // are available to the getters below.
        setContentViewDataBinding(R.layout.activity_vip_open_record);

    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    public void initMvvmView() {
        // The empty type is set before the base initialisation runs.
        setEmptyType(0);
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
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
        // A new adapter is created on each call, and the field keeps the latest one.
        vipOpenAdapter = new VipOpenAdapter();
        return vipOpenAdapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Results with other tags on the shared LiveData are ignored.
                if (dataWrap.equalsTag("api/getUserVipLog")) {
                    refreshLoadHelper.loadPage(dataWrap.getData(), -1);
                }
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        super.onRefresh(helper);
        viewModel.getVipRecord(helper.getCurrentPage(), helper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        super.onLoadMore(helper);
        // Both paths issue the same request; the helper's current page decides which page is
        // fetched.
        onRefresh(helper);
    }
}
