/*
 * Holds the WeChat panel rows as WechatInfo items and sends each one to a provider by its item
 * type. Type 0 goes to SendWechatProvider for a saved account, and type 1 goes to
 * AddWechatProvider for the add placeholder. setList and removeAt keep the list from ever being
 * empty by inserting a placeholder. Providers reach the single OnWechatListener through its getter
 * to report edit, set-default, send and add actions.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.wechat.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.underthemoon.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SendWechatAdapter extends BaseProviderMultiAdapter<WechatInfo> {

    public static final int SEND_WX_TYPE = 0;
    public static final int ADD_TYPE = 1;

    private OnWechatListener onWechatListener;

    public SendWechatAdapter() {
        super();
        // Registers bt_setting_default for child-click dispatch; SendWechatProvider registers the
        // same id.
        addChildClickViewIds(R.id.bt_setting_default);
        addItemProvider(new SendWechatProvider());
        addItemProvider(new AddWechatProvider());
    }

    @Override
    protected int getItemType(List<? extends WechatInfo> data, int position) {
        // The value has to be 0 or 1, one of the two provider view types, for a provider to be
        // found.
        return data.get(position).getItemType();
    }

    /**
     * Copies into a new list, so a null or empty input becomes a list holding one ADD_TYPE
     * placeholder.
     */
    public void setList(Collection<? extends WechatInfo> list) {
        List<WechatInfo> wechatInfoList = new ArrayList<>();
        if(list != null){
            wechatInfoList.addAll(list);
        }
        if(wechatInfoList.size() == 0){
            wechatInfoList.add(new WechatInfo(ADD_TYPE));
        }
        super.setList(wechatInfoList);
    }

    @Override
    public void remove(WechatInfo wechatInfo) {
        super.remove(wechatInfo);
    }

    @Override
    public void removeAt(int position) {
        // Appending before removing means the list never passes through empty. With one row,
        // removeAt(0) adds the placeholder at index 1, then removes index 0, leaving only the
        // placeholder.
        if(getData().size() == 1){
            super.addData(new WechatInfo(ADD_TYPE));
        }
        super.removeAt(position);
    }

    public void delete(String id){
        // Stops at the first matching id, so duplicates after it stay. TextUtils.equals treats two
        // nulls as equal, so a null id matches a row whose id is null.
        for (int i = 0;i < getData().size();i++){
            if(TextUtils.equals(getData().get(i).getId(), id)){
                removeAt(i);
                break;
            }
        }
    }

    public void setOnWechatListener(OnWechatListener onWechatListener) {
        this.onWechatListener = onWechatListener;
    }

    public OnWechatListener getOnWechatListener() {
        return onWechatListener;
    }

    public interface OnWechatListener{
        /**
         * 编辑微信
         * @param position
         * @param wechatInfo
         */
        void onEditWechat(int position, WechatInfo wechatInfo);

        /**
         * 设为默认
         * @param position
         * @param wechatInfo
         */
        void onSetDefaultWechat(int position, WechatInfo wechatInfo);

        /**
         * 发送微信
         * @param position
         * @param wechatInfo
         */
        void sendWechat(int position, WechatInfo wechatInfo);

        /**
         * 添加微信
         * @param position
         */
        void onAddWechat(int position);
    }
}
