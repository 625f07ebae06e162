/*
 * Generic helper that ties a SmartRefreshLayout, a RecyclerView adapter and a page counter
 * together for pull-to-refresh and paged loading. Gestures on the layout call refresh() or
 * loadMore(), which update the page number and call back to OnRefreshLoadMoreListener to fetch
 * data. The caller then passes the result to loadPage, which decides whether more pages exist. It
 * then ends the layout's animation through the finish methods and replaces or appends the
 * adapter's items. currentPage is only committed to lastPage on success, so a failed request rolls
 * the counter back. The helper is made through Builder.
 */
package com.belnetec.common.refreshload;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.model.IPageData;
import com.belnetec.devpkg.utils.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用刷新加载数据帮助类
 */
public class RefreshLoadHelper<T> implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    private static final String TAG = RefreshLoadHelper.class.getSimpleName();

    private final List<T> data = new ArrayList<>();
    /**
     * Raw adapter type; list updates only take effect when it is a BaseQuickAdapter.
     */
    private RecyclerView.Adapter mAdapter;

    /**
     * 起始页码
     */
    private final int startPage;
    private OnRefreshLoadMoreListener onRefreshLoadMoreListener;
    /**
     * Set by refresh() and loadMore() to one of the LoadPageState values.
     */
    protected int mLoadPageState;
    private View mEmptyView;
    private RecyclerView mRecyclerView;
    public SmartRefreshLayout refreshLayout;
    private final int pageSize;
    private int currentPage;
    private int lastPage;
    /**
     * Tri-state: 0 means never set, 1 means load-more is enabled and -1 means it is disabled.
     */
    private int mEnAbleLoadMoreState = 0;
    private OnDataCovertListener onDataCovertListener;
    private OnLoadMoreStateListener onLoadMoreStateListener;
    /**
     * Paging cursor kept for callers; refresh(boolean) resets it to 0, and the helper does not
     * otherwise read it.
     */
    private long nextSeq = 0;
    /**
     * -1 means no total is known; the helper only stores this for callers.
     */
    private long totalSize = -1;

    /**
     * loadingData is true between refresh()/loadMore() and a finish call. loadedData becomes true
     * after the first finish call.
     */
    protected boolean loadingData = false;
    protected boolean loadedData = false;

    public View getEmptyView() {
        return mEmptyView;
    }

    public void setNextSeq(long nextSeq) {
        this.nextSeq = nextSeq;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isEnAbleLoadMore() {
        return mEnAbleLoadMoreState == 1;
    }

    public void setEnAbleLoadMore(boolean enAbleLoadMore) {

        // The listener fires only when the state really changes. Because the field starts at 0,
        // the first call always notifies, whether it enables or disables load-more.
        if(onLoadMoreStateListener != null) {
            int state = enAbleLoadMore ? 1 : -1;
            if (mEnAbleLoadMoreState != state) {
                onLoadMoreStateListener.onLoadMore(enAbleLoadMore);
            }
        }
        mEnAbleLoadMoreState = enAbleLoadMore ? 1 : -1;
    }

    public void setLoadingData(boolean loadingData) {
        this.loadingData = loadingData;
    }

    public boolean isLoadingData() {
        return loadingData;
    }

    public void setLoadedData(boolean loadedData) {
        this.loadedData = loadedData;
    }

    public boolean isLoadedData() {
        return loadedData;
    }

    public int getLoadPageState() {
        return mLoadPageState;
    }

    public final void refresh() {
        refresh(false);
    }

    /**
     * With ignoreRefreshLayoutState the request is marked NORMAL instead of REFRESH, for loads not
     * started by the pull gesture. lastPage is kept, so a failed refresh restores the page shown
     * before.
     */
    public final void refresh(boolean ignoreRefreshLayoutState) {
        // The page and cursor are reset before the listener runs, so it reads the first page from
        // getCurrentPage().
        currentPage = startPage;
        setNextSeq(0);
        loadingData = true;
        mLoadPageState = ignoreRefreshLayoutState ? LoadPageState.NORMAL : LoadPageState.REFRESH;
        if (onRefreshLoadMoreListener != null) {
            onRefreshLoadMoreListener.onRefresh(this);
        }
    }

    public final void loadMore() {
        // The page advances before the listener runs, so the listener requests the new page. A
        // failed finishLoadMore moves it back, e.g. lastPage 2, loadMore makes 3, failure returns
        // to 2.
        currentPage += 1;
        loadingData = true;
        mLoadPageState = LoadPageState.LOAD_MORE;
        if (onRefreshLoadMoreListener != null) {
            onRefreshLoadMoreListener.onLoadMore(this);
        }
    }

    /**
     * On success the current page becomes the committed lastPage; on failure currentPage reverts
     * to it. Needs refreshLayout to have been given to the builder.
     */
    public void finishRefresh(boolean success) {
        if (success) {
            lastPage = currentPage;
        } else {
            currentPage = lastPage;
        }
        refreshLayout.finishRefresh(success);
        setLoadingData(false);
        setLoadedData(true);
    }

    /**
     * Commits the page unconditionally and tells the layout no further pages exist.
     */
    public void finishRefreshWithNoMoreData() {
        lastPage = currentPage;
        refreshLayout.finishRefreshWithNoMoreData();
        setLoadingData(false);
        setLoadedData(true);
    }

    /**
     * Ends a load-more that may still have more data. The two-argument overload already clears the
     * loading flags.
     */
    public void finishLoadMore(boolean success) {
        finishLoadMore(success, false);
        setLoadingData(false);
        setLoadedData(true);
    }

    public void finishLoadMore(boolean success, boolean noMoreData) {
        if (success) {
            lastPage = currentPage;
        } else {
            currentPage = lastPage;
        }
        // Only a successful load can mark the end of data; a failed one just stops the footer
        // animation so the user can retry.
        if (success && noMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(success);
        }
        setLoadingData(false);
        setLoadedData(true);
    }

    /**
     * Variant that works out the end of data from an IPageData page. A null pageData counts as no
     * more data.
     */
    public <D> void finishLoadMore(boolean success, IPageData<D> pageData) {
        if (success) {
            lastPage = currentPage;
        } else {
            currentPage = lastPage;
        }
        boolean haveLoadMore = false;
        if (pageData != null) {
            List<D> list = pageData.getList();
            int totalCount = pageData.getTotalCount();
            // Read after the rollback above. Items seen = max(0, page - startPage) * limit + this page's
            // size. E.g. page 2, limit 20, 15 items, total 40: 35 < 40, so more remains.
            int currentPage = getCurrentPage();
            //注意，这里的totalCount统计的数据总量，pageData.getLimit() 是每页请求条数,pageData.getPageSize() 是当前列表条数
            haveLoadMore = list != null && list.size() != 0 && (Math.max(0, currentPage - startPage) * pageData.getLimit() + list.size()) < totalCount;
        }
        // Success with nothing left shows the no-more-data footer. Failure always uses plain
        // finishLoadMore(false), whatever the page holds.
        if (success && !haveLoadMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(success);
        }
        setLoadingData(false);
        setLoadedData(true);
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true, true);
    }

    /**
     * Layout callbacks route through refresh() and loadMore(), so gestures and manual calls share
     * the same page bookkeeping.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<T> getData() {
        return data;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setOnLoadMoreStateListener(OnLoadMoreStateListener onLoadMoreStateListener) {
        this.onLoadMoreStateListener = onLoadMoreStateListener;
    }

    /**
     * Entry point for fetched data. A List goes to loadNormalPage, an IPageData goes to
     * loadPageData, and anything else, null included, counts as a failure. The return value is
     * true when the data was applied and false when the type was not recognised or no adapter
     * exists.
     */
    public <Data> boolean loadPage(Data data, @LoadPageState int state) {
        // Reattaches the adapter if the RecyclerView currently shows another one or none.
        if (mRecyclerView != null && mAdapter != null && mRecyclerView.getAdapter() != mAdapter) {
            mRecyclerView.setAdapter(mAdapter);
        }

        boolean setEnableLoadMore = false;
        if (data instanceof List<?>) {
            setEnableLoadMore = loadNormalPage((List<Object>) data, state);
        } else if (data instanceof IPageData<?>) {
            setEnableLoadMore = loadPageData((IPageData<Object>) data, state);
        } else {
            // For unrecognised data, whichever animation is running is ended as failed. In any
            // other layout state both are ended.
            RefreshState refreshState = refreshLayout.getState();
            if (refreshState == RefreshState.Refreshing || refreshState == RefreshState.None) {
                finishRefresh(false);
            } else if (refreshState == RefreshState.Loading) {
                finishLoadMore(false);
            } else {
                finishRefresh(false);
                finishLoadMore(false);
            }
        }

        // Keeps the adapter's empty view in step with the configured one, removing it when none is
        // configured and setting it when it differs.
        if (mAdapter instanceof BaseQuickAdapter<?, ?>) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) mAdapter;
            if (adapter.getEmptyLayout() != null && mEmptyView == null) {
                //空界面->有数据->无数据
                adapter.removeEmptyView();
            } else if (adapter.getEmptyLayout() == null || !adapter.getEmptyLayout().equals(mEmptyView)) {
                //有数据->无数据
                if(mEmptyView != null) {
                    adapter.setEmptyView(mEmptyView);
                }
            }
        }

        return setEnableLoadMore;
    }

    /**
     * Passes NORMAL, REFRESH and LOAD_MORE through unchanged. Any other value, such as UNDEFINED,
     * is inferred from the layout: Refreshing gives REFRESH, Loading gives LOAD_MORE, and a null
     * layout or any other state gives NORMAL.
     */
    private int covertState(@LoadPageState int state) {
        int resultState = state;
        if (state != LoadPageState.NORMAL && state != LoadPageState.REFRESH && state != LoadPageState.LOAD_MORE) {
            if (refreshLayout == null) {
                return LoadPageState.NORMAL;
            }
            RefreshState refreshState = refreshLayout.getState();
            if (refreshState == RefreshState.None) {
                return LoadPageState.NORMAL;
            }
            switch (refreshState) {
                case Refreshing:
                    resultState = LoadPageState.REFRESH;
                    break;
                case Loading:
                    resultState = LoadPageState.LOAD_MORE;
                    break;
                default:
                    resultState = LoadPageState.NORMAL;
                    break;
            }
        }
        return resultState;
    }

    /**
     * 是否允许加载更多
     */
    public boolean isEnableLoadMore(int totalSize, List<Object> list, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> baseQuickAdapter) {
        // With a negative total, a full page means more may exist, e.g. pageSize 10 and 10 items
        // gives true, 7 items gives false. Otherwise more exists while items already shown plus
        // this batch stay below the total, e.g. 20 + 10 < 35.
        if (baseQuickAdapter == null) {
            return false;
        }
        boolean enableLoadMore = false;
        int size = list == null ? 0 : list.size();
        /*
          总数小于0表示使用默认方式处理分页
         */
        if (totalSize < 0) {
            return size >= getPageSize();
        } else {
            enableLoadMore = baseQuickAdapter.getItemCount() + size < totalSize;
        }
        return enableLoadMore;
    }

    /**
     * Handles a plain list with no total, so isEnableLoadMore is asked with -1 and the decision
     * rests on the list size against pageSize.
     */
    private boolean loadNormalPage(List<Object> list, @LoadPageState int state) {
        if (mAdapter == null) {
            finishRefresh(false);
            finishLoadMore(false);
            return false;
        }
        boolean setEnableLoadMore = isEnableLoadMore(-1, list, mAdapter);
        setEnAbleLoadMore(setEnableLoadMore);
        // The default case falls through to REFRESH, so NORMAL and unknown states also replace the
        // whole list instead of appending.
        switch (covertState(state)) {
            default:
            case LoadPageState.REFRESH:
                if (!isEnAbleLoadMore()) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh(true);
                }
                setList(list);
                break;
            case LoadPageState.LOAD_MORE:
                // A null list on load-more ends paging and is passed on to addData.
                if(list == null) {
                    finishLoadMore(true,true);
                }else  if(!isEnAbleLoadMore()) {
                    finishLoadMore(true, true);
                } else {
                    finishLoadMore(true);
                }
                // list is a List, so this picks the addData(List) overload and appends the items.
                addData(list);
                break;
        }
        return true;
    }

    /**
     * Like loadNormalPage, but the end of data is worked out from the page's totalCount, limit and
     * the current page.
     */
    private boolean loadPageData(IPageData<Object> pageData, @LoadPageState int state) {
        if (mAdapter == null) {
            finishRefresh(false);
            finishLoadMore(false);
            return false;
        }
        // A missing page or list is a failure: both animations stop as failed, the page counter
        // rolls back and nothing is shown.
        if (pageData == null || pageData.getList() == null) {
            finishRefresh(false);
            finishLoadMore(false);
            return false;
        }
        List<Object> list = pageData.getList();
        if(list == null || list.size() == 0) {
            //如果列表数据为空，不提供加载更多
            setEnAbleLoadMore(false);
        } else {
            int totalCount = pageData.getTotalCount();
            int currentPage = getCurrentPage();
            //注意，这里的totalCount统计的数据总量，pageData.getLimit() 是每页请求条数,pageData.getPageSize() 是当前列表条数
            boolean isLoadMore = (Math.max(0, currentPage - startPage) * pageData.getLimit() + list.size()) < totalCount;
            // E.g. startPage 1, page 1, limit 20, 20 items, total 50: 0*20+20 = 20 < 50, so
            // load-more stays enabled.
            setEnAbleLoadMore(isLoadMore);
        }
        switch (covertState(state)) {
            default:
            case LoadPageState.REFRESH:
                if (!isEnAbleLoadMore()) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh(true);
                }
                setList(list);
                break;
            case LoadPageState.LOAD_MORE:
                if(list == null || list.size() == 0) {
                    finishLoadMore(true,true);
                }else  if(!isEnAbleLoadMore()) {
                    finishLoadMore(true, true);
                } else {
                    finishLoadMore(true);
                }
                addData(list);
                break;
        }
        return true;
    }

    /**
     * The page counter and its committed copy both start at startPage.
     */
    private RefreshLoadHelper(Builder builder) {
        this.refreshLayout = builder.refreshLayout;
        mRecyclerView = builder.recyclerView;
        mEmptyView = builder.emptyView;
        pageSize = builder.pageSize;
        startPage = builder.startPage;
        currentPage = builder.startPage;
        lastPage = builder.startPage;
        mAdapter = builder.adapter;
        onRefreshLoadMoreListener = builder.onRefreshLoadMoreListener;
        if (refreshLayout != null) {
            // The helper registers itself as the layout's listener, so pulls and scrolls reach
            // onRefresh and onLoadMore.
            refreshLayout.setOnRefreshLoadMoreListener(this);
            // Allows load-more to trigger even when the first page does not fill the screen.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        }
    }

    /**
     * 清除数据
     */
    public void clearData() {
       setList(null);
    }

    /**
     * 设置列表
     */
    public <D> void setList(List<D> list) {
        // Without an adapter, or with one that is not a BaseQuickAdapter, the list is not shown;
        // only the null case is logged.
        if(mAdapter ==null) {
            LogUtil.d(TAG,"adapter is null");
        } else if(mAdapter instanceof BaseQuickAdapter<?, ?>){
            BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) mAdapter;
            try{
                // With a converter set, the raw list goes through its list overload first. A null
                // list passes to the converter as it is.
                if (onDataCovertListener != null) {
                    adapter.setList((List<T>) onDataCovertListener.onCovertData(list));
                } else {
                    adapter.setList((List<T>) list);
                }
            } catch (Exception e){
                // Conversion or cast errors are only printed, so the adapter keeps its old
                // contents.
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加新增数据
     */
    public <D> void addData(D newData) {
        if(mAdapter ==null) {
            LogUtil.d(TAG,"adapter is null");
        } else if(mAdapter instanceof BaseQuickAdapter<?, ?>){
            BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) mAdapter;
            try{
                if (onDataCovertListener != null) {
                    // D is unbounded, so this always calls the converter's single-item overload,
                    // even if newData is itself a list at runtime.
                    adapter.addData((T) onDataCovertListener.onCovertData(newData));
                } else {
                    adapter.addData((T)newData);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加新增数据
     */
    public <D> void addData(List<D> newData) {
        if(mAdapter ==null) {
            LogUtil.d(TAG,"adapter is null");
        } else if(mAdapter instanceof BaseQuickAdapter<?, ?>){
            BaseQuickAdapter<T, ?> adapter = (BaseQuickAdapter<T, ?>) mAdapter;
            try{
                if (onDataCovertListener != null) {
                    // Uses the converter's list overload, and the whole converted list is appended
                    // in one call.
                    adapter.addData((List<T>)onDataCovertListener.onCovertData(newData));
                } else {
                    adapter.addData((List<T>)newData);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public <ORIGINAL, RESULT> void setOnDataCovertListener(OnDataCovertListener<ORIGINAL, RESULT> onDataCovertListener) {
        this.onDataCovertListener = onDataCovertListener;
    }

    /**
     * Collects the parts for the helper. Unset values default to pageSize 10 and startPage 1; the
     * refresh layout is needed by every finish method.
     */
    public static class Builder {
        private RecyclerView.Adapter adapter;
        private OnRefreshLoadMoreListener onRefreshLoadMoreListener;
        private SmartRefreshLayout refreshLayout;
        private View emptyView;
        private int pageSize = 10;
        /**
         * 起始页码
         */
        private int startPage = 1;
        private RecyclerView recyclerView;

        public Builder() {

        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * 起始页码，默认为1
         */
        public Builder startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public Builder refreshLayout(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder emptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        public Builder refreshLoadMoreListener(OnRefreshLoadMoreListener refreshLoadMoreListener) {
            this.onRefreshLoadMoreListener = refreshLoadMoreListener;
            return this;
        }

        public Builder recyclerView(RecyclerView recyclerView){
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter baseQuickAdapter){
            this.adapter = baseQuickAdapter;
            return this;
        }

        public  <T> RefreshLoadHelper<T> build() {
            return new RefreshLoadHelper<T>(this);
        }
    }

    /**
     * Optional mapping from fetched items to adapter items, with separate forms for one item and
     * for a list.
     */
    public interface OnDataCovertListener<ORIGINAL, RESULT> {

        RESULT onCovertData(ORIGINAL data);

        List<RESULT> onCovertData(List<ORIGINAL> list);
    }

    /**
     * Implemented by the data source. It is called after the page number and state are updated,
     * and must end with loadPage or a finish call.
     */
    public interface OnRefreshLoadMoreListener {

        <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper);

        <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper);
    }

    /**
     * Notified by setEnAbleLoadMore only when load-more switches between enabled and disabled.
     */
    public interface OnLoadMoreStateListener {
        void onLoadMore(boolean enable);
    }
}
