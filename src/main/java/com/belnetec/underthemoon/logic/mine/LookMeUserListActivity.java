/*
 * Shows a paged, two-column grid of the accounts that looked at the current user, grouped under
 * pinned date headers. Pull-to-refresh and load-more both call viewModel.getLookMeUsers with the
 * helper's current page and page size. The reply comes back through dataWarpLiveData tagged
 * "api/getLookMeUser", is turned into header and account entities, and is handed to
 * refreshLoadHelper.loadPage. The adapter's time field carries the day of the last header from one
 * page to the next and is reset on page one. The bottom bar is hidden by default, shown after a
 * refresh only when there are rows and the user's vip status is not 1, and hidden again by either
 * vip event.
 */
package com.belnetec.underthemoon.logic.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityLookMeListBinding;
import com.belnetec.underthemoon.logic.certification.CertificationFragment;
import com.belnetec.underthemoon.logic.mine.adapter.UnlockHistoryAdapter;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class LookMeUserListActivity extends BaseWeek8Activity<ActivityLookMeListBinding, Week8ViewModel> {

    /**
     * Assigned in getDefaultAdapter. The data observer reads and writes its time field so that a
     * page which continues the previous page's day adds no duplicate header.
     */
    private UnlockHistoryAdapter lookMeAdapter;
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_look_me_list);
    }

    @Override
    public void initMvvmView() {
        setEmptyType(0);
        super.initMvvmView();
        // throttleFirst drops taps that come within one second of an accepted tap, so checkVip
        // runs at most once per second.
        RxView.clicks(binding.clBottom).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.checkVip(viewModel.getSelfInfo(), "\u7545\u804a",-1,true);
            }
        });
        // The bar starts hidden. Only the data observer shows it, after a refresh.
        binding.clBottom.setVisibility(View.GONE);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The AppAccount payload is ignored. Any post on either event hides the bar.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                binding.clBottom.setVisibility(View.GONE);
            }
        });

        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                binding.clBottom.setVisibility(View.GONE);
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getLookMeUser".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The unread count is fetched only for the first page, so load-more pages
                        // do not repeat the request.
                        if (refreshLoadHelper.getCurrentPage() == 1) {
                            viewModel.getUnReadNum();
                        }
                        PageData pageData = (PageData) dataWrap.getData();

                        if (refreshLoadHelper.getCurrentPage() == 1) {
                            // Resetting to -1 makes the first row of a fresh list always get a
                            // header, even when it falls on the same day as the last row of the
                            // old list.
                            lookMeAdapter.time = -1L;
                        }
                        List quickMultipleEntities = new ArrayList();
                        SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyy/MM/dd");
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM");
                        for (int i = 0; i < pageData.getList().size(); i++) {
                            AppAccount appAccount = (AppAccount) pageData.getList().get(i);
                            // The check time is scaled by 1000 to milliseconds for
                            // SimpleDateFormat. The long literal makes the product a long, so it
                            // cannot overflow an int.
                            long time = appAccount.getCheckTime() * 1000L;
                            // A date header (type 100010) starts each new day
                            if (lookMeAdapter.time == -1L) {
                                lookMeAdapter.time = time;
                                // The header entity carries the row's millisecond time as a
                                // string.
                                quickMultipleEntities.add(new QuickMultipleEntity(100010, 1, "" + time));
                            } else if (!TextUtils.equals(sdfYMD.format(lookMeAdapter.time), sdfYMD.format(time))) {
                                lookMeAdapter.time = time;
                                quickMultipleEntities.add(new QuickMultipleEntity(100010, 1, "" + time));
                            }
                            // Each account becomes a type 0 entity. Only type 0 rows are handled
                            // by the item click listener.
                            quickMultipleEntities.add(new QuickMultipleEntity(0, 1).setRealEntity(appAccount));
                        }
                        // The bar is updated only while the layout is in the Refreshing state, so
                        // load-more pages never change it.
                        if(binding.refreshLayout.getState()==RefreshState.Refreshing){
                            binding.clBottom.setVisibility(quickMultipleEntities.size()<=0||viewModel.getSelfInfo().getVipStatus()==1? View.GONE:View.VISIBLE);
                        }
                        refreshLoadHelper.loadPage(quickMultipleEntities, -1);
                    } else {
                        refreshLoadHelper.loadPage(null, -1);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recycler = binding.recycler;
        // The list gets 12dp of horizontal padding on the left and 11dp on the right, with none at
        // the top or bottom.
        recycler.setPadding(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 0), DensityUtil.dip2px(this, 11),  DensityUtil.dip2px(this, 0));
        recycler.setLayoutManager(new GridLayoutManager(this,2));
        // Pins headers of type 100010, the same type the data observer uses for date headers.
        // Clicks on iv_more inside a pinned header are passed on.
        recycler.addItemDecoration(new PinnedHeaderItemDecoration.Builder(100010).enableDivider(false).setClickIds(R.id.iv_more).disableHeaderClick(false).create());
        return binding.recycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(this);
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        lookMeAdapter = new UnlockHistoryAdapter("look_me");
        lookMeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only type 0 account rows are handled. Taps on a date header match no case and do
                // nothing.
                int itemViewType = lookMeAdapter.getItemViewType(position);
                switch (itemViewType) {
                    case 0:
                        // A second tap within 1000 ms of the last one is ignored.
                        if (DoubleClickUtils.isFastDoubleClick(1000)) {
                            return;
                        }
                        AppAccount appAccount = (AppAccount) ((QuickMultipleEntity) adapter.getItem(position)).getRealEntity();
                        // showBorder is true only when the row contains rl_frame and that view is
                        // visible. The value is passed on to the profile dialog.
                        View viewById = view.findViewById(R.id.rl_frame);
                        boolean showBorder = false;
                        if (viewById != null) {
                            if (viewById.getVisibility() == View.VISIBLE) {
                                showBorder = true;
                            }
                        }
                        ActivityRouter.showPersonalInformationDialog(LookMeUserListActivity.this,appAccount,showBorder,false);
                        break;
                }
            }
        });
        lookMeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The chat button opens a chat using the row's user id and user type. The iv_flag
                // view opens the certification dialog instead.
                if(view.getId()==R.id.unlock_history_chat){
                    AppAccount appAccount = (AppAccount) ((QuickMultipleEntity) adapter.getItem(position)).getRealEntity();
                    UnlockUserHelp.startToChat(getWeek8Activity(), appAccount.getUserId(), appAccount.getUserType(), true);
                }else if(view.getId()==R.id.iv_flag){
                    new CertificationFragment().show(getSupportFragmentManager());
                }
            }
        });
        return lookMeAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Runs super first, then requests the helper's current page.
        super.onRefresh(refreshLoadHelper);
        viewModel.getLookMeUsers(refreshLoadHelper.getCurrentPage(),refreshLoadHelper.getPageSize());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Unlike onRefresh, this does not call super. It requests the helper's current page, so
        // the helper must have advanced its page number before this call.
        viewModel.getLookMeUsers(refreshLoadHelper.getCurrentPage(),refreshLoadHelper.getPageSize());
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }
}
