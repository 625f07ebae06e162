/*
 * Banner adapter built on the bannerview library's BaseBannerAdapter. It renders the same share
 * poster layout by handing every bind to ShareBannerAdapter.setData. It keeps its RecyclerView
 * between attach and detach so that findViewHolderForAdapterPosition can look up a page's holder.
 * That lookup returns null when the adapter is detached or when the page is not laid out.
 */
package com.belnetec.underthemoon.logic.share;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.underthemoon.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ShareBannerViewpagerAdapter extends BaseBannerAdapter<ShareData> {

    private RecyclerView mRecyclerview;

    public RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position){
        if (mRecyclerview != null) {
            return mRecyclerview.findViewHolderForAdapterPosition(position);
        }
        return null;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerview = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerview = null;
    }

    @Override
    protected void bindData(BaseViewHolder<ShareData> holder, ShareData data, int position, int size) {
        ShareBannerAdapter.setData(holder, data, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_share_poster;
    }
}
