/*
 * Wires a subclass's RecyclerView, SmartRefreshLayout and BaseQuickAdapter into one
 * RefreshLoadHelper that calls back into this activity. initMvvmView collects the views and
 * adapter, gives the list a layout manager, fills in any missing header or footer and builds the
 * helper with this activity as listener. initMvvmData then starts a refresh unless isAutoRefresh
 * is overridden to false. onRefresh and onLoadMore do nothing here; subclasses load pages there
 * and pass the results through setList or addData. The empty view, start page and page size are
 * copied into the helper when it is built, so setEmptyType and setPageSize must be called before
 * initMvvmView to take effect.
 */
package com.belnetec.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.util.List;

/**
 * RecyclerView + Refresh + Activity
 * 1.一些通用的功能封装、刷新和加载监听监听及判断、
 * @param <V>
 * @param <VM>
 */
public abstract class BaseIRefreshActivity<
        V extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseLiveActivity<V, VM>
        implements
        RefreshLoadHelper.OnRefreshLoadMoreListener {

    /**
     * Null until setEmptyType is called; the helper receives whatever value it holds when
     * initRefreshLoadHelper runs.
     */
    protected EmptyDefaultView mEmptyView;
    /**
     * Passed to the helper as its start page, 1 by default.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;

    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;
    protected BaseQuickAdapter mAdapter;
    protected RefreshLoadHelper<?> refreshLoadHelper;

    private int emptyType;

    /**
     * The first call creates the empty view; later calls change the type on the existing view
     * instead of replacing it.
     */
    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
        if(this.mEmptyView == null){
            this.mEmptyView = new EmptyDefaultView(this,emptyType);
        }else{
            mEmptyView.setEmptyType(emptyType);
        }
    }

    /**
     * Only affects the helper if called before initRefreshLoadHelper, because the builder copies
     * the value.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // The RecyclerView and adapter are fetched before the helper is built, because the builder
        // reads the mRecyclerView and mAdapter fields.
        mRecyclerView = getRecyclerView();
        if(mRecyclerView != null)
            initRecyclerView(mRecyclerView);
        mAdapter = getDefaultAdapter();
        mRefreshLayout = getRefreshLayout();
        initRefreshLoadHelper(mRefreshLayout);
    }

    /**
     * 默认开启自动刷新
     */
    @Override
    public void initMvvmData() {
        if(isAutoRefresh()){
            // Skips quietly when the subclass returned no refresh layout.
            if(refreshLoadHelper != null && refreshLoadHelper.refreshLayout != null){
                refreshLoadHelper.refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 如果不是自动刷新模式。可重写这个方法将它设置为 false ，然后自己触发刷新处理。
     * @return
     */
    protected boolean isAutoRefresh() {
        return true;
    }

    public boolean isEnableEmpty() {
        return true;
    }

    /**
     * 这里是针对RecyclerView + Refresh 封装好的Helper.
     */
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout){
        // With a null layout, header and footer setup is skipped, but the helper is still built
        // with that null layout.
        if (refreshLayout != null) {
            // A header already on the layout, for example one set in XML, is kept; a null from
            // getRefreshHeader falls back to a FalsifyHeader.
            if (refreshLayout.getRefreshHeader() == null) {
                RefreshHeader refreshHeader = getRefreshHeader();
                if (refreshHeader == null) {
                    refreshLayout.setRefreshHeader(new FalsifyHeader(this));
                } else {
                    refreshLayout.setRefreshHeader(refreshHeader);
                }
            }

            if (refreshLayout.getRefreshFooter() == null) {
                RefreshFooter refreshFooter = getRefreshFooter();
                if (refreshFooter == null) {
                    refreshLayout.setRefreshFooter(new FalsifyFooter(this));
                } else {
                    refreshLayout.setRefreshFooter(refreshFooter);
                }
            }
        }

        // Registers this activity as listener, so the helper's refresh and load-more events reach
        // onRefresh and onLoadMore below.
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
     * 如果你想设置你自己的Header尾部.重写这个方法，使其返回正确的界面即可
     * @return
     */
    protected RefreshHeader getRefreshHeader(){
        // The default header is a MaterialHeader tinted with the text_color_link colour.
        MaterialHeader materialHeader = new MaterialHeader(this);
        materialHeader.setColorSchemeColors(ResourceWrap.getColor(this, R.color.text_color_link));
        return materialHeader;
    }

    protected RefreshFooter getRefreshFooter(){
        // A FalsifyFooter by default; the same type is also used when an override returns null.
        return new FalsifyFooter(this);
    }

    public abstract RecyclerView getRecyclerView();

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract BaseQuickAdapter<?, ?> getDefaultAdapter();

    protected void initRecyclerView(RecyclerView recyclerView){
        // Keeps a layout manager that was set in XML or earlier and adds a vertical
        // LinearLayoutManager only when none exists.
        if(recyclerView.getLayoutManager() == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
    }

    protected <T> void setList(List<T> data){
        if(mAdapter != null){
            // Replaces the whole list; a null list is passed to the adapter as it is.
            mAdapter.setList(data);
        }
    }

    protected <T> void addData(List<T> data){
        // Appends to the current data; a null list or item is ignored.
        if(mAdapter != null && data != null){
            mAdapter.addData(data);
        }
    }

    protected <T> void addData(T data){
        if(mAdapter != null && data != null){
            mAdapter.addData(data);
        }
    }
}
