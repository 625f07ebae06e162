/*
 * Binds a saved WeChat account row. It shows the account text, sets the status label and operation
 * button from the audit status, and forwards taps to the adapter's listener. The item and its
 * audit status are captured at bind time, so click handling follows the state as of that bind.
 * Status 2 is the only case where the operation button acts: a default account is sent, and any
 * other account is offered as the new default. Taps on bt_setting_default are passed on to the
 * adapter's item-child-click listener.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.wechat.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemSendWxBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SendWechatProvider extends BaseItemProvider<WechatInfo> {

    private int defaultPosition = 0;

    public SendWechatProvider() {
        // Registering the id makes the base provider route taps on it to onChildClick below.
        addChildClickViewIds(R.id.bt_setting_default);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // As in AddWechatProvider, the BaseDataBindingHolder makes the binding cast in convert
       // possible.
       return new BaseDataBindingHolder<>(AdapterUtilsKt.getItemView(parent,getLayoutId()));
    }

    public void convert(BaseViewHolder baseViewHolder, WechatInfo wechatInfo) {
        if(baseViewHolder instanceof BaseDataBindingHolder){
            ItemSendWxBinding databinding = (ItemSendWxBinding)((BaseDataBindingHolder<?>) baseViewHolder).getDatabinding();
            databinding.tvWechat.setText(wechatInfo.getWechat());
            // Read once here and captured by the click consumer below, so a later change to the
            // item has no effect until the row is bound again.
            int auditStatus = wechatInfo.getAuditStatus();
            // Editing is reported in every audit status, since this handler has no status check;
            // repeat taps within 1000 ms are dropped.
            RxView.clicks(databinding.ibtEdit)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            SendWechatAdapter wechatAdapter = getWechatAdapter();
                            if(wechatAdapter != null && wechatAdapter.getOnWechatListener() != null){
                                int absoluteAdapterPosition = baseViewHolder.getAbsoluteAdapterPosition();
                                wechatAdapter.getOnWechatListener().onEditWechat(absoluteAdapterPosition,wechatInfo);
                            }
                        }
                    });

            RxView.clicks(databinding.btWechatOpe)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            SendWechatAdapter wechatAdapter = getWechatAdapter();
                            if(wechatAdapter != null && wechatAdapter.getOnWechatListener() != null){
                                // Taken at click time, so it reflects row moves since binding.
                                int absoluteAdapterPosition = baseViewHolder.getAbsoluteAdapterPosition();
                                //审核状态 1=审核中 2=审核通过 3=审核失败 其他=待审核
                                if(auditStatus == 1){
                                    //审核中
                                }else if(auditStatus == 2){
                                    //审核通过
                                    if(wechatInfo.isUse()){
                                        //默认微信
                                        wechatAdapter.getOnWechatListener().sendWechat(absoluteAdapterPosition,wechatInfo);
                                    }else {
                                        //不是默认微信
                                        wechatAdapter.getOnWechatListener().onSetDefaultWechat(absoluteAdapterPosition,wechatInfo);
                                    }
                                }
                            }
                        }
                    });
            // Rows are recycled, so each branch resets the label visibility and the button's text
            // and enabled state left by a previous item. For example, status 0 falls to the last
            // branch: it shows the pending label and disables the button.
            if(auditStatus == 1){
                //审核中
                databinding.approvalStatus.setVisibility(View.VISIBLE);
                databinding.approvalStatus.setText("审核中");
                databinding.btWechatOpe.setText("发送");
                databinding.btWechatOpe.setEnabled(false);
            }else if(auditStatus == 2){
                //审核通过
                databinding.approvalStatus.setVisibility(View.GONE);
                // The button reads "Send" for the default account and "Set as default" otherwise.
                // The same isUse check in the click handler picks sendWechat or onSetDefaultWechat
                // to match.
                if(wechatInfo.isUse()){
                    databinding.btWechatOpe.setText("发送");
                    databinding.btWechatOpe.setEnabled(true);
                }else {
                    databinding.btWechatOpe.setText("设为默认");
                    databinding.btWechatOpe.setEnabled(true);
                }

            }else if(auditStatus == 3){
                //审核失败
                databinding.approvalStatus.setVisibility(View.VISIBLE);
                databinding.approvalStatus.setText("审核未通过");
                databinding.btWechatOpe.setText("发送");
                databinding.btWechatOpe.setEnabled(false);
            }else {
                //待审核
                databinding.approvalStatus.setVisibility(View.VISIBLE);
                databinding.approvalStatus.setText("待审核");
                databinding.btWechatOpe.setText("发送");
                databinding.btWechatOpe.setEnabled(false);
            }

        }

    }

    @Override
    public void onChildClick(BaseViewHolder holder, View view,
                             WechatInfo data, int position) {
        // After the base handling, calls the adapter's OnItemChildClickListener directly with this
        // row's position; with no listener set, nothing more happens.
        super.onChildClick(holder, view, data, position);
        OnItemChildClickListener childClickListener = getAdapter().getOnItemChildClickListener();
        if(childClickListener != null){
            childClickListener.onItemChildClick(getAdapter(),view,position);
        }
        view.getId();
    }

    public SendWechatAdapter getWechatAdapter(){
        // Null when attached to another adapter; both click handlers check for that.
        return (getAdapter() instanceof SendWechatAdapter)?(SendWechatAdapter) getAdapter():null;
    }

    @Override
    public int getItemViewType() {
        // Must equal SendWechatAdapter.SEND_WX_TYPE so that items of type 0 are rendered here.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_send_wx;
    }
}
