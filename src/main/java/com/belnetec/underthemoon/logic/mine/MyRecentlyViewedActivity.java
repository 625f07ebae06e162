/*
 * Shows a paged list of the accounts the current user has recently viewed. Each row shows the
 * avatar, nickname, badges, distance, city, age and a relative view time. The base activity gets
 * the refresh layout, list, footer and adapter from the getters here. Pull-to-refresh and
 * load-more both go through onRefresh, which asks MineViewModel for the page and page size the
 * RefreshLoadHelper currently holds. The result comes back on the view model's dataWarpLiveData,
 * is picked out by its "api/getUserLookList" tag and is handed to the helper's loadPage. Tapping a
 * row opens the personal information dialog for that account.
 */
package com.belnetec.underthemoon.logic.mine;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityMyRecentlyViewedBinding;
import com.belnetec.underthemoon.databinding.ItemMyRecentlyViewedBinding;
import com.belnetec.underthemoon.logic.mine.viewmodel.MineViewModel;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import java.text.SimpleDateFormat;

/**
 * 我的最近浏览
 */
public class MyRecentlyViewedActivity extends BaseWeek8Activity<ActivityMyRecentlyViewedBinding, MineViewModel> {

    /**
     * Assigned in getDefaultAdapter; the item click listener reads the tapped account back from it
     * by position.
     */
    private MyRecentlyViewedAdapter myRecentlyViewedAdapter;


    @Override
    public void initImmersionBar() {
        // Keeps the title bar clear of the status bar, colours the navigation bar and uses light
        // status bar text.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout whose refreshLayout and recyclerView fields the getters below return.
        setContentViewDataBinding(R.layout.activity_my_recently_viewed);
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // A new adapter is built on each call and stored in the field, so the listener always
        // reads from the adapter that was returned.
        myRecentlyViewedAdapter = new MyRecentlyViewedAdapter();
        myRecentlyViewedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AppAccount appAccount = myRecentlyViewedAdapter.getItem(position);
                ActivityRouter.showPersonalInformationDialog(MyRecentlyViewedActivity.this, appAccount, false, false);
            }
        });
        return myRecentlyViewedAdapter;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

    }

    @Override
    protected boolean isAutoRefresh() {
        return super.isAutoRefresh();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        // Classic footer shown while a load-more request is running.
        return new ClassicsFooter(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Results from the view model arrive through this shared LiveData, so the tag check keeps
        // responses from other requests out of this list.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserLookList")) {
                    if (dataWrap.isSuccess()) {
                        // On success the payload is cast to PageData and handed to the helper; on
                        // failure null is passed in place of a page.
                        PageData pageData = (PageData) dataWrap.getData();
                        refreshLoadHelper.loadPage(pageData, -1);
                    } else {
                        refreshLoadHelper.loadPage(null, -1);
                    }
                }
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Fetches whatever page the helper currently points at, at the helper's page size.
        viewModel.getMyViewRecords(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), false);

    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load-more sends the same request as refresh, so which page comes back depends only on
        // getCurrentPage at that moment.
        onRefresh(refreshLoadHelper);
    }

    /**
     * Binds AppAccount rows to item_my_recently_viewed through data-binding holders.
     */
    private class MyRecentlyViewedAdapter extends BaseQuickAdapter<AppAccount, BaseDataBindingHolder<ItemMyRecentlyViewedBinding>> {

        public MyRecentlyViewedAdapter() {
            super(R.layout.item_my_recently_viewed);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemMyRecentlyViewedBinding> holder, AppAccount appAccount) {
            ItemMyRecentlyViewedBinding dataBinding = holder.getDatabinding();

            Glide.with(dataBinding.ivRecentlyAvatar)
                    .load(appAccount.getAvatar())
                    .transform(new CenterCrop())
                    .into(dataBinding.ivRecentlyAvatar);
            dataBinding.tvNickname.setText(appAccount.getNickName());
            // The real-person badge shows only for AUTHENTICATED_USER, and the VIP badge only when
            // the VIP status is exactly 1; any other value hides the badge.
            dataBinding.ivRealPerson.setVisibility(appAccount.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);
            dataBinding.ivVip.setVisibility(appAccount.getVipStatus() == 1 ? View.VISIBLE : View.GONE);

            // The arguments fill the placeholders in order: distance text, city text, then age
            // followed by 岁, joined with full-width commas.
            String userInfo = String.format("%1s，%2s，%s岁", UserUtil.getDistance(appAccount.getDistance()), UserUtil.getCity(appAccount.getCurrentCity()), appAccount.getAge());
            dataBinding.tvUserInfo.setText(userInfo);

            long serverTime = DateTimeManager.getInstance().getServerTime();
            // The check time is scaled by 1000, from seconds to milliseconds, to match the server
            // clock; the long literal keeps the product in long arithmetic.
            long browseTime = appAccount.getCheckTime() * 1000L;
            // Positive when the view lies in the past by server time; 86400000 ms is one day.
            long difference = serverTime - browseTime;


            // Fallback for every case no branch sets, such as a 36-hour gap, which is over one day
            // and at most two days, or a gap of one day or less that falls on an earlier calendar
            // date.
            String browseTimeText = "昨天";

            // Branches run from oldest to newest. A gap of exactly 3 days (259200000 ms) fails ">
            // 3 days" and gives 前天, 3.5 days gives 三天前, and 4 days or more shows a date.
            if (difference >= 86400000L * 4) {
//                四天及以上显示日期
                String date = DateUtils.formatDate(browseTime);
                browseTimeText = date;
            } else if (difference > 86400000L * 3) {
//                三天前
                browseTimeText = "三天前";
            } else if (difference > 86400000L * 2) {
//                前天
                browseTimeText = "前天";
            } else if (difference <= 86400000L) {
//                今日
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                // Dates are compared in the device's default time zone. A view 5 hours old at
                // 01:00 falls on the previous date and keeps 昨天, while the same gap at 15:00 shows
                // HH:mm. A negative gap also lands in this branch.
                String browseDate = sdf.format(browseTime);
                String serverDate = sdf.format(serverTime);
                if (browseDate.equals(serverDate)) {
//                    是同一天
                    browseTimeText = DateUtils.formatUnixTime(browseTime, "HH:mm");
                }
            }
            dataBinding.tvViewTime.setText(browseTimeText);
        }
    }
}
