/*
 * Shows a list of feed posts. The scenes value fixes the item type of every row and which buttons
 * BaseDynamicProvider shows. Row clicks are debounced and open the detail screen. A click on an
 * album image records the row and image position. getTransitionView then uses that once to find
 * the shared-element view for a transition. When the row preLoadCount places from the end is
 * bound, a preload listener fires, and addFirstDy can append more posts from firstDynamics.
 */
package com.belnetec.underthemoon.logic.dynamic.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.dynamic.DynamicRecyclerView;
import com.belnetec.underthemoon.logic.dynamic.ui.DynamicDetailActivity;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.widget.dynamicimageview.DynamicImageView;
import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter registers itself as its own item click listener in the constructor.
 */
public class DynamicAdapter extends BaseProviderMultiAdapter<DynamicBean> implements OnItemClickListener {


    private OnRecyclerViewPreloadMoreListener onRecyclerViewPreloadListener;
    public static final int EXPAND_SIZE = 5;

    /**
     * -1 means no transition is pending. getTransitionView consumes the value and resets it to -1.
     */
    private int adapterPos = -1;//转场的位置
    private int imagePos = 0;//转场的图片位置
    /**
     * totalCount and firstDynamics are set together by setTotalCount, which also rebinds every
     * row.
     */
    private long totalCount = 0;
    private List<DynamicBean> firstDynamics;

    public DynamicAdapter(@Scenes int scenes) {
        this.scenes = scenes;
        addItemProvider(new DynamicProvider1());
        addItemProvider(new BaseDynamicProvider(3));


        addChildClickViewIds(R.id.iv_avatar,
                R.id.iv_more,
                R.id.tv_title,
                R.id.iv_fabulous,
                R.id.bt_private_chat,
                R.id.bt_share,
                R.id.iv_real_person,
                R.id.iv_goddess_tag,
                R.id.bt_expand);
        setOnItemClickListener(this);
    }

    public void setTotalCount(long totalCount, List<DynamicBean> firstDynamics) {
        this.totalCount = totalCount;
        this.firstDynamics = firstDynamics;
        notifyDataSetChanged();
    }

    public long getTotalCount() {
        return totalCount;
    }

    public List<DynamicBean> getFirstDynamics() {
        return firstDynamics;
    }

    /**
     * Copies firstDynamics by index from the current data size onward, so it expects the current
     * data to match the start of that list. For example, with 5 rows and 8 posts it appends
     * indexes 5, 6 and 7. It does nothing when the list is null or not longer than the data.
     */
    public void addFirstDy() {
        if (null != firstDynamics && firstDynamics.size() > getData().size()) {
            List<DynamicBean> newDy = new ArrayList<>();
            int curPos = getData().size() - 1;
            for (int i = getData().size(); i < firstDynamics.size(); i++) {
                newDy.add(firstDynamics.get(i));
            }
            addData(newDy);
            // Rebinds the row that was last before the append.
            notifyItemChanged(curPos);
        }
    }

    public void setAdapterPos(int adapterPos, int imagePos) {
        this.adapterPos = adapterPos;
        this.imagePos = imagePos;
    }

    public DynamicImageView.OnDynamicAlbumClickListener getOnDynamicAlbumClickListener() {
        return onDynamicAlbumClickListener;
    }

    /**
     * Album image clicks store the row and image position for the next getTransitionView call.
     */
    private final DynamicImageView.OnDynamicAlbumClickListener onDynamicAlbumClickListener = (adapterPos, imagePos, imageInfo) -> setAdapterPos(adapterPos, imagePos);

    /**
     * Works once per album click: adapterPos is cleared before the lookup, so a second call
     * returns null. It checks dynamic_recycle first, then dynamic_view. It returns null when the
     * row has no laid-out view holder.
     */
    public View getTransitionView(String transitionName) {
        if (adapterPos > -1) {
            int position = adapterPos;
            adapterPos = -1;
            RecyclerView.ViewHolder imageHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
            if (null == imageHolder) {
                return null;
            }
            View view = imageHolder.itemView.findViewById(R.id.dynamic_recycle);
            if (view instanceof DynamicRecyclerView) {
                return ((DynamicRecyclerView) view).getDynamicRecyclerAdapter().getTransitionView(transitionName);
            }
            view = imageHolder.itemView.findViewById(R.id.dynamic_view);
            if (view instanceof DynamicImageView) {
                return ((DynamicImageView) view).getTransitionView(transitionName);
            }
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations makes notifyItemChanged rebind rows in place, without the
        // cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Adds, for every holder, ids that the constructor has already registered.
        addChildClickViewIds(R.id.iv_more, R.id.tv_title, R.id.iv_fabulous, R.id.bt_share, R.id.bt_private_chat);
    }

    public void showPersonalInformationDialog(int position) {
        DynamicBean dynamicBean = getItem(position);
        AppAccount acc = getItem(position).getUserInfo();
        UserUtil.isVague(acc, 1);
        ActivityRouter.showPersonalInformationDialog(getContext(), acc, false, false);
    }

    @Override
    protected int getItemType(List<? extends DynamicBean> data, int position) {
        int type = 0;
        switch (scenes) {
            case Scenes.PERSONAL:
                type = -1;
                break;
            case Scenes.DYNAMIC_HOME:
            case Scenes.DYNAMIC_MY:
                type = 3;
        }
        return type;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        DynamicDetailActivity.showDynamicDetail(getContext(), getItem(position));
    }

    /**
     * Source-retention IntDef, so lint checks the values passed to the constructor and assigned to
     * scenes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Scenes.PERSONAL, Scenes.DYNAMIC_HOME, Scenes.DYNAMIC_MY})
    public @interface Scenes {
        int PERSONAL = 1;
        int DYNAMIC_HOME = 2;//动态单纯展示页面，点赞，发起聊天
        int DYNAMIC_MY = 3;
    }

    /**
     * BaseDynamicProvider reads this public field on every bind to choose which buttons to show.
     */
    public int scenes;

    public void setOnRecyclerViewPreloadListener(OnRecyclerViewPreloadMoreListener onRecyclerViewPreloadListener) {
        this.onRecyclerViewPreloadListener = onRecyclerViewPreloadListener;
    }

    /**
     * With 20 items, the preload fires when position 13 (20 - 1 - 6) is bound. With fewer than 7
     * items the target is negative and it never fires.
     */
    private int preLoadCount = 6;
    public boolean canPreLoad = false;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        // This fires on every bind of that position, including rebinds when scrolling back.
        if (position == getItemCount() - 1 - preLoadCount) {
            canPreLoad = false;
            if (onRecyclerViewPreloadListener != null) {
                onRecyclerViewPreloadListener.onRecyclerViewPreloadMore();
            }
        }
    }
}
