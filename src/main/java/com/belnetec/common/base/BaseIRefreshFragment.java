/*
 * Fragment version of the RecyclerView, refresh layout and adapter wiring, built through the same
 * initMvvmView and initRefreshLoadHelper steps as the activity base. The first refresh is started
 * from lazyLoad instead of initMvvmData. The public autoRefresh scrolls to the top before
 * refreshing, and both paths skip when the layout is already refreshing. Views and headers are
 * created with getContext(), so these methods need the fragment to be attached. Unlike the
 * activity base, initRecyclerView always installs a new vertical layout manager, and clear offers
 * two ways to empty the list.
 */
package com.belnetec.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.common.R;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.widget.EmptyDefaultView;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

/**
 * RecyclerView + Refresh + Fragment
 * 1.一些通用的功能封装、刷新和加载监听监听及判断、
 * @param <V>
 * @param <VM>
 */
public abstract class BaseIRefreshFragment<
        V extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseLiveFragment<V, VM>
        implements RefreshLoadHelper.OnRefreshLoadMoreListener {

    protected EmptyDefaultView mEmptyView;
    protected int pageNum = 1;
    protected int pageSize = 20;

    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;
    protected BaseQuickAdapter mAdapter;
    protected RefreshLoadHelper<?> refreshLoadHelper;

    /**
     * Skipped while a refresh is already running, so repeated calls do not restart it; the list is
     * scrolled to position 0 first so the header is in view when the refresh starts.
     */
    public void autoRefresh(){
        if(refreshLoadHelper != null && refreshLoadHelper.refreshLayout != null && refreshLoadHelper.refreshLayout.getState() != RefreshState.Refreshing){
            RecyclerViewScrollHelper.scrollToPosition(mRecyclerView,0);
            refreshLoadHelper.refreshLayout.autoRefresh();
        }
    }

    private int emptyType;

    /**
     * The empty view is built with getContext(), so this should be called while the fragment is
     * attached and before initMvvmView if the helper is to receive it.
     */
    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
        if(this.mEmptyView == null){
            this.mEmptyView = new EmptyDefaultView(getContext(),emptyType);
        }else{
            mEmptyView.setEmptyType(emptyType);
        }
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // The RecyclerView and adapter are fetched before the helper is built, because the builder
        // reads these fields.
        mRecyclerView = getRecyclerView();
        if(mRecyclerView != null)
            initRecyclerView(mRecyclerView);
        mAdapter = getDefaultAdapter();
        mRefreshLayout = getRefreshLayout();
        initRefreshLoadHelper(mRefreshLayout);
    }

    /**
     * 懒加载时，若未在刷新中则通过refreshLoadHelper自动执行一次刷新
     */
    @Override
    public void lazyLoad() {
        // Runs on the first lazy load and skips when the layout is missing or already refreshing.
        if(isAutoRefresh()){
            if(refreshLoadHelper != null && refreshLoadHelper.refreshLayout != null&& refreshLoadHelper.refreshLayout.getState() != RefreshState.Refreshing){
                refreshLoadHelper.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * 如果不是自动刷新模式。可重写这个方法将它设置为 false 。然后重写 lazyLoad 方法自己触发刷新处理。
     * @return
     */
    protected boolean isAutoRefresh() {
        return true;
    }

    /**
     * 这里是针对RecyclerView + Refresh 封装好的Helper.
     */
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout){
        // With a null layout, header and footer setup is skipped, but the helper is still built.
        if (refreshLayout != null) {

            // A header that already exists is kept; a null from getRefreshHeader falls back to a
            // FalsifyHeader built with getContext().
            if (refreshLayout.getRefreshHeader() == null) {
                RefreshHeader refreshHeader = getRefreshHeader();
                if (refreshHeader == null) {
                    refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));
                } else {
                    refreshLayout.setRefreshHeader(refreshHeader);
                }
            }

            if (refreshLayout.getRefreshFooter() == null) {
                RefreshFooter refreshFooter = getRefreshFooter();
                if (refreshFooter == null) {
                    refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                } else {
                    refreshLayout.setRefreshFooter(refreshFooter);
                }
            }
        }

        // Copies pageNum, pageSize and mEmptyView as they are at this moment and registers this
        // fragment as the listener for refresh and load-more events.
        refreshLoadHelper= new RefreshLoadHelper.Builder()
                .refreshLayout(refreshLayout)
                .recyclerView(mRecyclerView)
                .adapter(mAdapter)
                .emptyView(mEmptyView)
                .startPage(pageNum)
                .pageSize(pageSize)
                .refreshLoadMoreListener(this)
                .build();
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {

    }

    /**
     * 如果你想设置你自己的Header或者尾部.重写这个方法，使其返回正确的界面即可
     * @return
     */
    protected RefreshHeader getRefreshHeader(){
        // The default header is a MaterialHeader tinted with text_color_link, built from
        // getContext().
        MaterialHeader materialHeader = new MaterialHeader(getContext());
        materialHeader.setColorSchemeColors(ResourceWrap.getColor(getContext(), R.color.text_color_link));
        return materialHeader;
    }

    protected RefreshFooter getRefreshFooter(){
        // A FalsifyFooter by default; the same type is also used when an override returns null.
        return new FalsifyFooter(getContext());
    }

    public abstract RecyclerView getRecyclerView();

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract BaseQuickAdapter<?, ?> getDefaultAdapter();

    protected void initRecyclerView(RecyclerView recyclerView){
        // Always sets a new vertical LinearLayoutManager, replacing any layout manager set in XML.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    protected <T> void setList(List<T> data){
        if(mAdapter != null){
            if(mAdapter != null){
                // Replaces the whole list; a null list is passed to the adapter as it is.
                mAdapter.setList(data);
            }
        }
    }

    protected <T> void clear(boolean isClearList){
        if(mAdapter != null){
            // true calls setList(null) on the adapter; false empties the adapter's data list
            // directly, without going through setList.
            if(isClearList){
                mAdapter.setList(null);
            }else{
                mAdapter.getData().clear();
            }
        }
    }

    protected <T> void addData(List<T> data){
        // Appends to the current data; a null list is ignored.
        if(mAdapter != null && data != null){
            mAdapter.addData(data);
        }
    }
}
