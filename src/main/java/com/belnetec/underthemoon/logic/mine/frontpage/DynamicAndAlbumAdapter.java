/*
 * Shows two fixed horizontal cards, item 0 for posts (动态) and item 1 for the album (相册), each
 * holding its own nested horizontal RecyclerView backed by a DynamicAndAlbumChildAdapter. convert
 * sizes each card from the screen width. On the first bind of a holder it builds and wires the
 * child adapter; on later binds it reuses the adapter already attached to the nested list. Clicks
 * inside the child lists are handled there (preview, detail, more), while the publish/upload
 * button and the empty view report to the one OnDynamicAlbumClickLister. getDynamicChildAdapter
 * and getAlbumChildAdapter reach the child adapters only while the matching card is laid out.
 */
package com.belnetec.underthemoon.logic.mine.frontpage;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.EmptyMineDynamicBinding;
import com.belnetec.underthemoon.databinding.ItemMineDynamicAlbumBinding;
import com.belnetec.underthemoon.logic.mine.dynamic.MyDynamicActivity;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 类描述：动态与相册适配器
 *
 */
public class DynamicAndAlbumAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemMineDynamicAlbumBinding>> {
    /**
     * Receives add, upload and more-menu clicks. It may be null, and every call site checks it, so
     * clicks are dropped until it is set.
     */
    private OnDynamicAlbumClickLister onDynamicAlbumClickLister;

    public DynamicAndAlbumAdapter() {
        super(R.layout.item_mine_dynamic_album);
        // The data is fixed to the values 0 and 1. convert treats the value as the card type, so
        // position 0 is posts and position 1 is the album.
        getData().add(0);
        getData().add(1);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations lets notifyItemChanged rebind a card in place without the
        // default cross-fade between old and new views.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * This override and the next two only pass through to BaseQuickAdapter, so count, item and
     * view type come from the base class.
     */
    @Override
    protected int getDefItemCount() {
        return super.getDefItemCount();
    }

    @NonNull
    @Override
    public Integer getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineDynamicAlbumBinding> holder, Integer itemType) {
        ItemMineDynamicAlbumBinding databinding = holder.getDatabinding();
        ViewGroup.LayoutParams params = databinding.getRoot().getLayoutParams();
        //修改父布局宽度
        params.width = (int) (ScreenUtils.getScreenWidth(getContext())*0.8111111f);
        //获取RecyclerView的Item宽度比例
        float itemWidthScale = 2.2333333f;

        // Height for the empty view: the card width minus 12 on each side (the nested list's
        // horizontal padding), divided by 2.2333333. With a 1080 px screen the card is
        // (int)(1080*0.8111111)=875; if dip2px returns 36 for 12, the height is
        // (int)((875-72)/2.2333333)=359.
        int height = (int) ((params.width-DensityUtil.dip2px(getContext(), 12)*2)/itemWidthScale);
        databinding.getRoot().setLayoutParams(params);

        RecyclerView.Adapter<?> adapter = databinding.mineDynamicRecycler.getAdapter();
        DynamicAndAlbumChildAdapter dynamicAndAlbumChildAdapter;
        // A recycled holder already has its nested list wired, so only its adapter is reused.
        // Listeners, layout manager, padding and decoration are set up only in the else branch, so
        // they are not added twice to the same list.
        if (adapter instanceof DynamicAndAlbumChildAdapter) {
            dynamicAndAlbumChildAdapter = (DynamicAndAlbumChildAdapter)adapter;
        } else {
            // 0：动态，1：相册
            DynamicAndAlbumChildAdapter childAdapter = new DynamicAndAlbumChildAdapter(holder.getAbsoluteAdapterPosition() == 0 ?
                    0 : 1, params.width);
            // The child type comes from the holder's absolute position, while itemType comes from
            // the data value; the fixed data [0, 1] keeps the two equal.
            dynamicAndAlbumChildAdapter = childAdapter;
            childAdapter.setOnDataChangeListener(new DynamicAndAlbumChildAdapter.OnDataChangeListener() {
                @Override
                public void onDataChange() {
                    // Keeps the header button in step with the child list when its data changes.
                    // The button is hidden when the list is empty, since the empty view then
                    // offers its own add action.
                    boolean isEmpty = childAdapter.getData().size() == 0;
                    databinding.btMinePushDynamic.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    databinding.btMinePushDynamic.setText(itemType == 0 ? "发布" : "上传");
                }
            });
            childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()){
                        // Only post cards (type 0) have a more action, and only when the item is a
                        // DynamicBean. The author's user id is passed along with the bean.
                        case R.id.iv_mine_more:
                            //更多
                            if (childAdapter.getType() == 0
                            && onDynamicAlbumClickLister != null) {
                                Object item = childAdapter.getItem(i);
                                if (item instanceof DynamicBean) {
                                    onDynamicAlbumClickLister.onDynamicMoreClick(((DynamicBean) item).getUserInfo().getUserId(), (DynamicBean)item);
                                }
                            }
                            break;
                        case R.id.iv_mine_image:
                            //图片预览
                            childAdapter.showPicturePreview(i);
                            break;
                        // Both the moon and day labels open the same detail screen.
                        case R.id.tv_mine_moon:
                        case R.id.tv_mine_day:
                            childAdapter.startDynamicDetailActivity(i);
                            break;
                    }
                }
            });
            childAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    childAdapter.getData();
                    // Album items only open a preview. For posts, the last slot allowed by
                    // MAX_COUNT is the 查看详情 entry: if MAX_COUNT were 5, position 4 would open
                    // MyDynamicActivity and positions 0 to 3 would open that post's detail.
                    if (childAdapter.getType() == 1) {
                        //相册 图片预览
                        childAdapter.showPicturePreview(i);
                        return;
                    }

                    //动态，判断是否点击的是【查看详情】
                    if (i == DynamicAndAlbumChildAdapter.MAX_COUNT-1) {
                        ActivityWrap.startActivity(getContext(), MyDynamicActivity.class);
                    } else {
                        //跳转到动态详情
                        childAdapter.startDynamicDetailActivity(i);
                    }
                }
            });

            databinding.mineDynamicRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Padding is 12 on the left, top and right and 17 at the bottom. The 12 on each side
            // matches the amount subtracted when computing height.
            databinding.mineDynamicRecycler.setPadding(DensityUtil.dip2px(getContext(), 12),
                    DensityUtil.dip2px(getContext(), 12),
                    DensityUtil.dip2px(getContext(), 12),
                    DensityUtil.dip2px(getContext(), 17));

            databinding.mineDynamicRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    //获取适配器
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();
                    if (adapter instanceof DynamicAndAlbumChildAdapter) {
                        DynamicAndAlbumChildAdapter dynamicAndAlbumChildAdapter = (DynamicAndAlbumChildAdapter) adapter;
                        // Every item after the first is pulled left by a third of the child
                        // adapter's itemWidth, so cards overlap. For example, an itemWidth of 300
                        // gives a left offset of -100, covering the last 100 px of the card before
                        // it.
                        if (parent.getChildLayoutPosition(view) != 0) {
                            outRect.left = -(int) (dynamicAndAlbumChildAdapter.itemWidth/3f);
                        }
                    }
                }
            });

            // The adapter is attached last, after its listeners, layout manager and decoration
            // exist.
            databinding.mineDynamicRecycler.setAdapter(dynamicAndAlbumChildAdapter);
        }

        // The header button forwards to onAddDynamicClick for posts and to onAddAlbumClick for the
        // album. throttleFirst passes the first click in each 1000 ms window and drops the
        // repeats.
        RxView.clicks(databinding.btMinePushDynamic)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (onDynamicAlbumClickLister != null) {
                            if (itemType == 0) {
                                onDynamicAlbumClickLister.onAddDynamicClick();
                            } else {
                                onDynamicAlbumClickLister.onAddAlbumClick();
                            }
                        }
                    }
                });

        EmptyMineDynamicBinding emptyMineDynamicBinding = null;
        // The empty view is built only when the child adapter has none yet. It is sized
        // MATCH_PARENT by the height computed above.
        if (dynamicAndAlbumChildAdapter.getEmptyLayout() == null) {
            emptyMineDynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_mine_dynamic, null, false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
            );
            emptyMineDynamicBinding.getRoot().setLayoutParams(layoutParams);
            dynamicAndAlbumChildAdapter.setEmptyView(emptyMineDynamicBinding.getRoot());
        }
        // Refreshes the child list so it shows either the empty view or its current data.
        dynamicAndAlbumChildAdapter.notifyDataSetChanged();

        databinding.tvMineDynamic.setText(itemType == 0 ? "动态" : "相册");

        boolean isEmpty = dynamicAndAlbumChildAdapter.getData().size() == 0;

        // Texts and the click handler are applied only on the bind that created the empty view,
        // and only if the list is empty at that moment. The whole empty root, not just btMineAdd,
        // is the click target.
        if (isEmpty && emptyMineDynamicBinding != null) {
            emptyMineDynamicBinding.tvTitleEmptyMineDynamic.setText(itemType == 0 ? "分享你的日常" : "相册空空如也…");
            emptyMineDynamicBinding.tvSubtitleEmptyMineDynamic.setText(itemType == 0 ? "记录你的生活！" : "分享一张照片也是极好的");
            emptyMineDynamicBinding.btMineAdd.setText(itemType == 0 ? "发布第一条动态" : "上传照片");

            RxView.clicks(emptyMineDynamicBinding.getRoot())
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            if (onDynamicAlbumClickLister != null) {
                                if (itemType == 0) {
                                    onDynamicAlbumClickLister.onAddDynamicClick();
                                } else {
                                    onDynamicAlbumClickLister.onAddAlbumClick();
                                }
                            }
                        }
                    });
        }

        // Same visibility and label rule as onDataChange, applied here on every bind as well.
        databinding.btMinePushDynamic.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        databinding.btMinePushDynamic.setText(itemType == 0 ? "发布" : "上传");
    }

    public DynamicAndAlbumChildAdapter getDynamicChildAdapter() {
        return getChildAdapter(0);
    }

    public DynamicAndAlbumChildAdapter getAlbumChildAdapter() {
        return getChildAdapter(1);
    }

    /**
     * Looks up the card's holder at adapter position itemType (0 or 1) and returns the adapter of
     * its nested mine_dynamic_recycler. It returns null when the outer RecyclerView is missing,
     * when the card is not laid out (findViewHolderForAdapterPosition gives null), or when the
     * nested list has no child adapter yet, so callers must handle null.
     */
    private DynamicAndAlbumChildAdapter getChildAdapter(int itemType) {
        DynamicAndAlbumChildAdapter dynamicAndAlbumChildAdapter = null;
        if (getRecyclerViewOrNull() != null) {
            RecyclerView.ViewHolder viewHolderForAdapterPosition = getRecyclerViewOrNull().findViewHolderForAdapterPosition(itemType);
            if (viewHolderForAdapterPosition != null) {
                View itemView = viewHolderForAdapterPosition.itemView;
                RecyclerView recyclerView =  itemView.findViewById(R.id.mine_dynamic_recycler);
                if (recyclerView != null && recyclerView.getAdapter() instanceof DynamicAndAlbumChildAdapter) {
                    dynamicAndAlbumChildAdapter = (DynamicAndAlbumChildAdapter)recyclerView.getAdapter();
                }
            }
        }
        return dynamicAndAlbumChildAdapter;
    }

    /**
     * Callbacks for actions the host handles: adding a post, uploading to the album, and a post's
     * more menu.
     */
    public interface OnDynamicAlbumClickLister {
        void onAddDynamicClick();

        void onAddAlbumClick();

        void onDynamicMoreClick(String userId, DynamicBean dynamicBean);
    }

    public void setOnDynamicAlbumClickLister(OnDynamicAlbumClickLister onDynamicAlbumClickLister) {
        this.onDynamicAlbumClickLister = onDynamicAlbumClickLister;
    }

}
