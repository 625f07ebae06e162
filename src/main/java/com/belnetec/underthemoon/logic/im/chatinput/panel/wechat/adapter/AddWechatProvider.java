/*
 * Renders the add-placeholder row of the WeChat panel list and turns taps on it into an add
 * request. SendWechatAdapter routes items of type 1 here. It inserts such an item whenever its
 * list would otherwise be empty. Clicks on both the edit icon and the operation button are
 * throttled to one per second. Both pass the row's current position to the adapter listener's
 * onAddWechat. A tap does nothing if the hosting adapter is some other type or has no listener.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.wechat.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemWechatPannelAddBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AddWechatProvider extends BaseItemProvider<WechatInfo> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Always builds a BaseDataBindingHolder, so the instanceof check in convert passes and the
       // generated binding can be read.
       return new BaseDataBindingHolder<>(AdapterUtilsKt.getItemView(parent,getLayoutId()));
    }

    public void convert(BaseViewHolder baseViewHolder, WechatInfo wechatInfo) {
        if(baseViewHolder instanceof BaseDataBindingHolder){
            ItemWechatPannelAddBinding databinding = (ItemWechatPannelAddBinding)((BaseDataBindingHolder<?>) baseViewHolder).getDatabinding();

            // throttleFirst lets the first click through and drops any further click for the next
            // 1000 ms, so a double tap gives one callback.
            RxView.clicks(databinding.ibtEdit)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            SendWechatAdapter wechatAdapter = getWechatAdapter();
                            if(wechatAdapter != null && wechatAdapter.getOnWechatListener() != null){
                                // Read at click time rather than at bind time, so the position
                                // stays right after rows above were inserted or removed.
                                int absoluteAdapterPosition = baseViewHolder.getAbsoluteAdapterPosition();
                                wechatAdapter.getOnWechatListener().onAddWechat(absoluteAdapterPosition);
                            }
                        }
                    });

            // On this row the operation button acts exactly like the edit icon: both report
            // onAddWechat.
            RxView.clicks(databinding.btWechatOpe)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            SendWechatAdapter wechatAdapter = getWechatAdapter();
                            if(wechatAdapter != null && wechatAdapter.getOnWechatListener() != null){
                                int absoluteAdapterPosition = baseViewHolder.getAbsoluteAdapterPosition();
                                wechatAdapter.getOnWechatListener().onAddWechat(absoluteAdapterPosition);
                            }
                        }
                    });
        }

    }

    @Override
    public void onClick(BaseViewHolder holder, View view, WechatInfo data, int position) {
        super.onClick(holder, view, data, position);
    }

    public SendWechatAdapter getWechatAdapter(){
        // Returns null rather than throwing when this provider sits in a different adapter, which
        // is why both click handlers check for null.
        return (getAdapter() instanceof SendWechatAdapter)?(SendWechatAdapter) getAdapter():null;
    }

    @Override
    public int getItemViewType() {
        // Must equal SendWechatAdapter.ADD_TYPE so that getItemType routes placeholder items to
        // this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wechat_pannel_add;
    }
}
