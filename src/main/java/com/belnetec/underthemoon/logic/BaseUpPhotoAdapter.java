/*
 * Backs a multi-type, draggable photo grid for uploads and keeps four public lists in step with
 * the adapter's items. While the adapter is attached, an observer reacts to every data change. For
 * most kinds of change it first lets setMineData add or drop a placeholder row at index 0 in
 * "mine_home_tab" mode. It then rebuilds the lists with sortResultData and passes three of them to
 * an OnSelectChangerListener. Per-row countdowns are RxJava interval streams whose Disposable sits
 * in the row view's R.id.view_tag, where isCountingDown, a restarted countDown and view recycling
 * can all find it.
 */
package com.belnetec.underthemoon.logic;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.logic.mine.certification_center.MyDraggableModule2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseUpPhotoAdapter extends BaseMultiItemQuickAdapter<PreviewMedia, BaseUpPhotoAdapter.DragViewHolder<ViewDataBinding>> implements DraggableModule {

    /**
     * Row limit used by setMineData: in "mine_home_tab" mode the placeholder row is added while
     * there are fewer rows than this and removed once the count goes past it.
     */
    public static final int DEFAULT_MAX_SELECT_PIC = 9;

    /**
     * Gets the lists after each data change; the same list objects are passed every time, and the
     * next sortResultData clears and refills them in place.
     */
    private OnSelectChangerListener onSelectChangerListener;

    /**
     * Mode key read by setMineData; only "mine_home_tab" turns on the placeholder row. The
     * constructor keeps this default when it is given null or an empty string.
     */
    protected String pathType = "EDIT_INFO";

    /**
     * 添加图片最大数量
     */
    private int mMaxSelect = DEFAULT_MAX_SELECT_PIC;

    /**
     * 被选中的数据
     */
    public final List<PreviewMedia> selectData = new ArrayList<>();

    /**
     * 自己的资源
     */
    public final List<PreviewMedia> selfResourceData = new ArrayList<>();

    /**
     * 正在上传数据
     */
    public final List<PreviewMedia> loadStateData = new ArrayList<>();

    /**
     * 资源文件
     */
    public final List<PreviewMedia> resourceData = new ArrayList<>();

    public BaseUpPhotoAdapter() {

    }


    public BaseUpPhotoAdapter(String pathType) {
        if (!TextUtils.isEmpty(pathType)){
            this.pathType = pathType;
        }
    }


    /**
     * The observer is registered here and removed on detach, so the lists are kept sorted only
     * while a RecyclerView shows this adapter. With change animations off, a changed row is
     * rebound in the same ViewHolder instead of a new one, so the countdown Disposable on its view
     * tag stays with the visible row.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        registerAdapterDataObserver(adapterDataObserver);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator){
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void onViewRecycled(@NonNull DragViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        // A recycled view will be bound to another item, so its countdown ends here.
        Object viewTag = holder.itemView.getTag(R.id.view_tag);
        if (viewTag instanceof Disposable){
            ((Disposable) viewTag).dispose();
        }
    }


    /**
     * Looks only at a holder that is laid out for the position, so an off-screen row reports
     * false.
     */
    public boolean isCountingDown(int position){
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(position);
        if (holder!=null){
            Object viewTag = holder.itemView.getTag(R.id.view_tag);
            if (viewTag instanceof Disposable && !((Disposable) viewTag).isDisposed()){
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the stream handle under R.id.view_tag, the one slot that isCountingDown, countDown
     * and onViewRecycled read; a null holder is ignored.
     */
    public void setCountDownObserver(RecyclerView.ViewHolder holder,Disposable disposable){
        if (holder!=null){
            holder.itemView.setTag(R.id.view_tag,disposable);
        }
    }

    /**
     * countTime is in milliseconds and becomes whole seconds: 5500 gives 5, and the listener gets
     * 5, 4, 3, 2, 1, 0, the first at once and then one each second. Nothing happens if no holder
     * is laid out for the position.
     */
    public void countDown(int position, long countTime, OnCountDownListener onCountDownListener){
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        // Any earlier countdown on the same row view is disposed first, so two streams never write
        // to one row.
        if (viewHolder!=null){
            Object viewTag = viewHolder.itemView.getTag(R.id.view_tag);
            if (viewTag instanceof Disposable){
                if (!((Disposable) viewTag).isDisposed()){
                    ((Disposable) viewTag).dispose();
                }
            }
            // A negative time is clamped to zero, which still emits a single 0 and then completes.
            if (countTime<0){
                countTime = 0;
            }
            final int finalCountTime = Math.abs((int) (countTime/1000));
            // take(n + 1) includes the final 0 tick, and observeOn delivers the values on the main
            // thread before the listener touches views.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(finalCountTime+1)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return finalCountTime - aLong;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            setCountDownObserver(viewHolder,disposable);
                        }
                    })
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            if (onCountDownListener!=null){
                                onCountDownListener.onCountDownStart(viewHolder);
                            }
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // A negative getAbsoluteAdapterPosition means the holder is no longer
                            // bound to a row, so ticks, errors and completion are not reported for
                            // it; onCountDownStart has no such check.
                            if (onCountDownListener!=null && viewHolder!=null && viewHolder.getAbsoluteAdapterPosition()>=0){
                                onCountDownListener.onCountDownChange(viewHolder,aLong);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (onCountDownListener!=null && viewHolder!=null  && viewHolder.getAbsoluteAdapterPosition()>=0){
                                onCountDownListener.onCountDownError(viewHolder);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (onCountDownListener!=null && viewHolder!=null  && viewHolder.getAbsoluteAdapterPosition()>=0){
                                onCountDownListener.onCountDownFinish(viewHolder);
                            }
                        }
                    });
        }
    }

    /**
     * 监测适配器数据变化，然后排列数据
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        // Inserts, removals, payload changes and full changes run setMineData before sorting, so
        // the placeholder is settled before the lists are rebuilt; plain range changes and moves
        // only re-sort.
        @Override
        public void onChanged() {
            super.onChanged();
            setMineData();
            sortResultData();
            if (onSelectChangerListener!=null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            sortResultData();
            if (onSelectChangerListener!=null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            setMineData();
            sortResultData();
            if (onSelectChangerListener!=null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            setMineData();
            sortResultData();
            if (onSelectChangerListener!=null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            setMineData();
            sortResultData();
            if (onSelectChangerListener!=null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            sortResultData();
            if (onSelectChangerListener!=null){
                onSelectChangerListener.onSelectChange(selfResourceData, selectData, loadStateData);
            }
        }

        @Override
        public void onStateRestorationPolicyChanged() {
            super.onStateRestorationPolicyChanged();
        }
    };

    /**
     * 设置新个人相册数据
     */
    private void setMineData() {
        // Each addData or removeAt below notifies the observer again, which runs this method
        // again; the type check at index 0 keeps that second pass from adding another placeholder.
        // Example: 8 media rows with no placeholder get one at index 0, making 9 rows. 10 rows
        // with the placeholder first lose it, leaving 9. Exactly 9 rows stay as they are.
        int itemCount = getData().size();
        if (TextUtils.equals(pathType,"mine_home_tab")){
            if (itemCount == 0){
                PreviewMedia previewMedia = new PreviewMedia();
                previewMedia.setItemType(-1);
                addData(0,previewMedia);
            }else if (itemCount>DEFAULT_MAX_SELECT_PIC){
                if (getItemViewType(0) == -1){
                    removeAt(0);
                }
            }else if (itemCount!=DEFAULT_MAX_SELECT_PIC && getItemViewType(0)!=-1){
                PreviewMedia previewMedia = new PreviewMedia();
                previewMedia.setItemType(-1);
                addData(0,previewMedia);
            }
        }

    }

    /**
     * 对数据进行排列
     */
    public void sortResultData(){
        // Rebuilds all four public lists from scratch in adapter order, skipping null items and
        // rows of type -1 or -2. Upload state 0 or 3 counts as settled and goes to selectData, and
        // also to selfResourceData for a type 0 row or an item flagged as self. Any other state
        // goes to loadStateData. resourceData lists every settled item, then every loading one:
        // settled A and C with loading B give A, C, B.
        selfResourceData.clear();
        selectData.clear();
        loadStateData.clear();
        resourceData.clear();
        for(int i=0; i<getItemCount();i++){
            PreviewMedia item = getItemOrNull(i);
            if (item == null){
                continue;
            }
            int itemViewType = getItemViewType(i);
            if (itemViewType == -1 || itemViewType == -2){
                continue;
            }
            int upLoadState = item.getExtraInfo().getUpLoadState();
            if (upLoadState != 0 && upLoadState != 3){
                loadStateData.add(item);
            }else {
                selectData.add(item);
                if (itemViewType == 0 || item.getExtraInfo().isSelf()){
                    selfResourceData.add(item);
                }
            }
        }
        resourceData.addAll(selectData);
        resourceData.addAll(loadStateData);
    }

    /**
     * Returns the first row of type 0, or -1 when there is none.
     */
    public int getAvatarPosition(){
        for(int i=0; i<getItemCount(); i++){
            PreviewMedia item = getItemOrNull(i);
            if (item == null){
                continue;
            }
            int itemViewType = getItemViewType(i);
            if (itemViewType == 0){
                return i;
            }
        }
        return -1;
    }

    /**
     * Needs an exact match of the available path on a row of type 0 or 1; an empty or null url
     * returns -1 without scanning.
     */
    public int findPos(String url){
        if (!TextUtils.isEmpty(url)){
            for(int i=0; i<getItemCount();i++){
                PreviewMedia item = getItemOrNull(i);
                if (item == null){
                    continue;
                }
                int itemViewType = getItemViewType(i);
                String availablePath = item.getAvailablePath();
                if (TextUtils.equals(availablePath,url) && (itemViewType == 0 || itemViewType == 1)){
                    return i;
                }
            }
        }
        return -1;
    }

    public int findPosById(String id){
        if (!TextUtils.isEmpty(id)){
            for(int i=0; i<getItemCount();i++){
                PreviewMedia item = getItemOrNull(i);
                if (item == null){
                    continue;
                }
                int itemViewType = getItemViewType(i);
                String resourceId = item.getExtraInfo().getResourceId();
                // The id is compared as a string. Only rows of type 0 or 1 can match,
                // and an empty id returns -1.
                if (TextUtils.equals(String.valueOf(resourceId),id) && (itemViewType == 0 || itemViewType == 1)){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The tag is the item's own toString value, so a row matches only when temId equals that
     * string. Rows of type 0, 1 and 2 can match.
     */
    public int findPosByTag(String temId){
        if (!TextUtils.isEmpty(temId)){
            for(int i=0; i<getItemCount();i++){
                PreviewMedia item = getItemOrNull(i);
                if (item == null){
                    continue;
                }
                int itemViewType = getItemViewType(i);
                String tag = item.toString();
                if ((itemViewType == 0 || itemViewType == 1 || itemViewType == 2) && TextUtils.equals(tag, temId)){
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * 预览可以选择照片
     */
    public int getPreViewMaxSelect(int position){
        // Starts from the row count. A type -1 row gets the rows not in resourceData, types 0 and
        // 1 get 1, and position 0 always gets 0 whatever its type. Example: 7 rows, 4 in
        // resourceData and a type -1 row at position 5 give 3. The answer matches the current rows
        // only after sortResultData has rebuilt resourceData.
        int previewMaxCount = getItemCount();
        int type = getItemViewType(position);
        if (type == -1){
            previewMaxCount = getItemCount()-resourceData.size();
        }else if (type == 0 || type == 1){
            previewMaxCount = 1;
        }
        if (position == 0){
            previewMaxCount = 0;
        }
        return previewMaxCount;
    }

    public void setOnSelectChangerListener(OnSelectChangerListener onSelectChangerListener) {
        this.onSelectChangerListener = onSelectChangerListener;
    }

    public interface OnCountDownListener{
        void onCountDownChange(RecyclerView.ViewHolder holder, long count);

        void onCountDownError(RecyclerView.ViewHolder holder);

        void onCountDownFinish(RecyclerView.ViewHolder holder);

        void onCountDownStart(RecyclerView.ViewHolder holder);
    }

    /**
     * Empty versions of every callback, so a caller overrides only the ones it needs.
     */
    public static class CountDownListener implements OnCountDownListener{
        @Override
        public void onCountDownChange(RecyclerView.ViewHolder holder, long count) {

        }

        @Override
        public void onCountDownError(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onCountDownFinish(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onCountDownStart(RecyclerView.ViewHolder holder) {

        }
    }

    public interface OnSelectChangerListener{
        void onSelectChange(List<PreviewMedia> selfResourceData,List<PreviewMedia> mSelectPreviewData,List<PreviewMedia> loadStateData);
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new MyDraggableModule2(baseQuickAdapter);
    }

    public static class DragViewHolder<BD extends ViewDataBinding> extends BaseDataBindingHolder<BD> {
        public DragViewHolder(View view) {
            super(view);
        }
    }
}
