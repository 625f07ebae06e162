/*
 * Loads the data behind the main screen: recommendation pages, the announcement popup, a top user
 * list, the home tabs, and paged user lists such as likes or newcomers. Recommendations,
 * announcements and tabs each publish on their own SingleLiveEvent field. The top list and the
 * 20-per-page user lists share dataWarpLiveData and are told apart by tag. The paged getPageData
 * converts each AppAccount into a HomeRecommend wrapped in a BaseAdapterEntity, and for the
 * newcomer list it broadcasts the total count over LiveEventBus. The two-argument getPageData
 * requests a one-item page and publishes the whole PageData to unreadData.
 */
package com.belnetec.underthemoon.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.response.Announcement;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class MainActivityViewModel extends Week8ViewModel {

    /**
     * Receives the raw tab list on success and null on failure, so observers must treat null as
     * the error case.
     */
    public SingleLiveEvent<List<HomeTab>> homeTabLiveData = new SingleLiveEvent<>();
    /**
     * Filled by the two-argument getPageData with a one-item page, tagged with the requested url.
     */
    public SingleLiveEvent<DataWrap<PageData<AppAccount>>> unreadData = new SingleLiveEvent<>();
    public CustomFilter mCustomFilter;
    //首页推荐数据
    public SingleLiveEvent<DataWrap<PageData<HomeRecommend>>> homeRecommendData = new SingleLiveEvent<>();
    //公告弹窗
    public SingleLiveEvent<DataWrap<Announcement>> announcementData = new SingleLiveEvent<>();

    /**
     * Starts as the literal "附近"; nothing in this class reassigns it.
     */
    public String mCityName = "附近";

    public MainActivityViewModel(Application application) {
        super(application);
    }


    public void getHomeRecommendList(CustomFilter customFilter, int page, int limit){
        // page and limit are passed straight through, and no loading dialog is shown. Results go
        // to homeRecommendData under the tag "api/getNewRecommendList" rather than to the shared
        // live data.
        new HttpRxObservable<BaseResponse<PageData<HomeRecommend>>>(){}.transformation(ApiManager.getHomeRecommendList(customFilter, page, limit), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<PageData<HomeRecommend>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<HomeRecommend>> pageDataBaseResponse) {
                        homeRecommendData.setValue(DataWrap.create(true, pageDataBaseResponse.getData()).setTag("api/getNewRecommendList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        homeRecommendData.setValue(DataWrap.create(e).setTag("api/getNewRecommendList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    public void getAnnouncement() {
        // The announcement result goes to its own announcementData field, tagged
        // "api/getIndexNoticeData".
        new HttpRxObservable<BaseResponse<Announcement>>(){}.transformation(ApiManager.getAnnouncement(), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<Announcement>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Announcement> announcementBaseResponse) {
                        announcementData.setValue(DataWrap.create(true, announcementBaseResponse.getData()).setTag("api/getIndexNoticeData").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        announcementData.setValue(DataWrap.create(e).setTag("api/getIndexNoticeData").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    /**
     * 获得首页竖版展示用户列表。
     */
    public void getHomeTopList() {
        // The top user list shares dataWarpLiveData with getPageData, so observers rely on the tag
        // "api/getIndexTopUserlist" to tell it apart from the url-tagged user lists.
        new HttpRxObservable<BaseResponse<List<AppAccount>>>(){}.transformation(ApiManager.getHomeTopList(), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<List<AppAccount>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<AppAccount>> listBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, listBaseResponse.getData()).setTag("api/getIndexTopUserlist").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getIndexTopUserlist").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                    }
                });
    }

    /**
     * 获得首页TAB
     */
    public void getHomeTab(boolean showLoading) {

        new HttpRxObservable<BaseResponse<List<HomeTab>>>(){}.transformation(ApiManager.getHomeTab(), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<List<HomeTab>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading flag gates both this show and the dismissal in onFinish, so
                        // a call with false leaves any existing dialog untouched.
                        if(showLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HomeTab>> listBaseResponse) {
                        // The tab list is published unwrapped, with no DataWrap or tag, so this
                        // live data carries no error detail beyond null.
                        List<HomeTab> homeTabs = listBaseResponse.getData();
                        homeTabLiveData.setValue(homeTabs);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        homeTabLiveData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        if(showLoading){
                            dismissDialogView();
                        }
                    }
                });
    }

    /*
     * @param url
     * @param customFilter
     * @param page
     * 获取 喜欢列表/新人列表/认证列表 等用户数据
     */
    public void getPageData(String url, CustomFilter customFilter, int page) {
        // Fixes the page size at 20. The url selects which list is fetched, such as likes or
        // newcomers, and it also serves as both the tag and the extra data of the result.
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>(){}.transformation(ApiManager.getHomeItem(url, customFilter, page, 20), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> pageDataBaseResponse) {
                        // followsAndFansData is set with the raw PageData before the adapter list
                        // is built and before dataWarpLiveData is set; on error it is set to null.
                        followsAndFansData.setValue(pageDataBaseResponse.getData());
                        //新人 总数量
                        if (url.endsWith("/api/getNewUserList")) {
                            // The check is a suffix match, so a full address and a bare path
                            // ending in "/api/getNewUserList" both trigger it. The posted value is
                            // the total across all pages, not the size of this page.
                            LiveEventBus.get("NEW_COMER_NUM", Integer.class).post(pageDataBaseResponse.getData().getTotalCount());
                        }
                        List<AppAccount> appAccounts = pageDataBaseResponse.getData().getList();
                        List<BaseAdapterEntity> list = new ArrayList<>();
                        for (AppAccount user : appAccounts) {
                            // Items from a url ending in "/api/getLikeList" get like status 1
                            // before they are wrapped; accounts from other lists keep the value
                            // the server sent.
                            if (url.endsWith("/api/getLikeList")) {
                                user.setLikeStatus(1);
                            }
                            // Each account becomes a HomeRecommend of type 1 inside a
                            // BaseAdapterEntity(1, 2), so a 20-user page yields a 20-entry list in
                            // the same order.
                            HomeRecommend homeRecommend = new HomeRecommend();
                            homeRecommend.setData(user);
                            homeRecommend.setType(1);
                            list.add(new BaseAdapterEntity(1, 2).setRealEntity(homeRecommend));
                        }
                        //用户数据
                        dataWarpLiveData.setValue(DataWrap.create(true, list).setTag(url).setExaData(url));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure, followsAndFansData is set to null and the error wrap keeps
                        // the same url tag, so the dataWarpLiveData observer can route the failure
                        // to the right list.
                        followsAndFansData.setValue(null);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag(url).setExaData(url));
                    }
                });
    }


    /**
     * @param customFilter
     * @param url
     * 获取AppAccount的count(totalCount)
     */
    public void getPageData(String url, CustomFilter customFilter) {
        // Requests page 1 with limit 1. For a list of 57 users this yields a one-item page whose
        // PageData still carries the total count, and that PageData is published whole to
        // unreadData.
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>(){}.transformation(ApiManager.getHomeItem(url, customFilter, 1, 1), getLifecycleModel()).
                subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> pageDataBaseResponse) {
                        unreadData.setValue(DataWrap.create(true, pageDataBaseResponse.getData()).setTag(url).setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        unreadData.setValue(DataWrap.create(e).setTag(url).setExaData(""));
                    }


                });
    }
}
