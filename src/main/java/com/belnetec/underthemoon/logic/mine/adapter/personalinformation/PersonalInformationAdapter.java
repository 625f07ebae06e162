/*
 * Drives the scrolling profile page as one multi-type list, with one registered item provider per
 * row kind. The constructor seeds six items: the same account object five times, then an empty
 * list. getItemType picks each row's provider from its position, and any element that is a List
 * gets the dynamic row. Dynamic page data is kept in fields and also pushed into the dynamic
 * provider's inner adapter when that adapter exists. Providers reach the page's click listener
 * through getOnAdapterClickListener, so the host must call setOnAdapterClickListener for row
 * clicks to go anywhere.
 */
package com.belnetec.underthemoon.logic.mine.adapter.personalinformation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.user.UserInfoPicAdapter;
import com.belnetec.underthemoon.logic.dynamic.adapter.DynamicAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料的adapter
 */
public class PersonalInformationAdapter extends BaseProviderMultiAdapter<Object> {

    private boolean isSelf;
    public PersonalInformationAdapter(boolean isSelf, AppAccount userInfo) {
        addItemProvider(new PersonalUserInfoProvider());
        addItemProvider(new PersonalWechatInfoProvider());
        addItemProvider(new PersonalAboutMeProvider());
        addItemProvider(new PersonalAlbumProvider());
        addItemProvider(new PersonalOtherInfoProvider());
        addItemProvider(new PersonalDynamicProvider());
        addItemProvider(new PersonalImpressionOfOthersProvider());
        this.isSelf = isSelf;
        // Clicks on these view ids, inside any row, go to the adapter's child-click listener
        // instead of the row's own click.
        addChildClickViewIds(R.id.avatar_pl, R.id.iv_real_person, R.id.iv_goddess_tag
                , R.id.iv_edit_nickname, R.id.iv_more);

        List<Object> list = new ArrayList<>();
        // Five copies match positions 0 to 4 in getItemType, which are user info, wechat, about
        // me, album and other info; each provider reads only the fields it needs from the same
        // account.
        int listSize = 5;
        for (int i = 0; i < listSize; i++) {
            list.add(userInfo);
        }
        // The empty list lands at index 5, and getItemType checks for List before it checks
        // position, so this element always maps to DYNAMIC_PERSONAL.
        list.add(new ArrayList<DynamicBean>());
        setList(list);
    }



    @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 关闭 change 动画
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Turning off change animations stops rows from cross-fading each time one is refreshed
        // with notifyItemChanged.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // The same helper runs again per holder in onViewAttachedToWindow; both calls pass the
        // value 1.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override public void onViewAttachedToWindow( BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    /**
     * Fetches the provider registered for PHOTO_ALBUM and returns its picture adapter, or null if
     * that type has no PersonalAlbumProvider.
     */
    public UserInfoPicAdapter getUserInfoPicAdapter(){
        BaseItemProvider<Object> itemProvider = getItemProvider(DelegateMultiEntity.PHOTO_ALBUM);
        if(itemProvider instanceof PersonalAlbumProvider){
            return ((PersonalAlbumProvider)itemProvider).getUserInfoPicAdapter();
        }
        return null;
    }

    public DynamicAdapter getDynamicAdapter(){
        // Same lookup for the dynamic row; returns null when no PersonalDynamicProvider is
        // registered under DYNAMIC_PERSONAL.
        BaseItemProvider<Object> itemProvider = getItemProvider(DelegateMultiEntity.DYNAMIC_PERSONAL);
        if(itemProvider instanceof PersonalDynamicProvider){
            return ((PersonalDynamicProvider)itemProvider).getDynamicAdapter();
        }
        return null;
    }
    private int dynamicTotalCount;
    private List<DynamicBean> firstDynamicsList;
    /**
     * A null page resets the count to 0 but leaves firstDynamicsList as it was. When
     * getDynamicAdapter returns null, the values stay only in these fields, where the getters
     * below can read them.
     */
    public void setDynamicBeanPageData(PageData<DynamicBean> pageData) {
        if(pageData != null){
            dynamicTotalCount = pageData.getTotalCount();
            firstDynamicsList = pageData.getList();
        }else {
            dynamicTotalCount = 0;
        }
        DynamicAdapter dynamicAdapter = getDynamicAdapter();
        if(dynamicAdapter != null){
            dynamicAdapter.setTotalCount(dynamicTotalCount, firstDynamicsList);
        }
    }

    public int getDynamicTotalCount(){
        return dynamicTotalCount;
    }

    public List<DynamicBean> getFirstDynamicsList() {
        return firstDynamicsList;
    }

    @Override
    public void setData( int index,  Object data) {
        super.setData(index, data);
    }

    /**
     * Starts from 0 (USER_INFO), so any unlisted position falls back to the user-info row. With
     * the seeded list [account ×5, emptyList], positions 0 to 4 give types 0 to 4 and position 5
     * gives 5 by the List check. A non-list seventh element at position 6 would give IMPRESSION.
     */
    @Override
    protected int getItemType(@NonNull List<?> data, int position) {
        int itemType = 0;
        if(data.get(position) instanceof List){
            return DelegateMultiEntity.DYNAMIC_PERSONAL;
        }
        switch (position){
            case 0:
                itemType = DelegateMultiEntity.USER_INFO;
                break;
            case 1:
                itemType = DelegateMultiEntity.WECHAT;
                break;
            case 2:
                itemType = DelegateMultiEntity.ABOUT_ME;
                break;
            case 3:
                itemType = DelegateMultiEntity.PHOTO_ALBUM;
                break;
            case 4:
                itemType = DelegateMultiEntity.USER_OTHER_INFO;
                break;
            case 6:
                itemType = DelegateMultiEntity.IMPRESSION;
                break;
            default:
                break;
        }
        return itemType;
    }


    /**
     * 使用常量做 Type，间接等同于数字简易枚举
     */
    public interface DelegateMultiEntity {
        // 个人资料
        int USER_INFO = 0;
        // 微信
        int WECHAT = 1;
        // 关于我
        int ABOUT_ME = 2;
        // 相册
        int PHOTO_ALBUM = 3;
        // 其他
        int USER_OTHER_INFO = 4;
        // 动态
        int DYNAMIC_PERSONAL = 5;
        // 我对他人的印象
        int IMPRESSION = 6;
    }
    /**
     * Null until setOnAdapterClickListener is called; providers check for null before calling it,
     * so clicks are dropped until it is set.
     */
    private OnAdapterClickListener onAdapterClickListener;
    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener){
        this.onAdapterClickListener = onAdapterClickListener;
    }
    public OnAdapterClickListener getOnAdapterClickListener(){
        return onAdapterClickListener;
    }
    /**
     * Callbacks that providers forward row clicks to. The wechat provider passes the holder's
     * absolute adapter position and the wechat view.
     */
    public interface OnAdapterClickListener{
        //添加了微信号点击事件
        void onWechatAddClick(int position, View view);
        //点击解锁微信
        void onUnlockWechat(int position, View view);
        //点击解锁相册
        void onUnlockAlbum(int position, View view);
        //点击相册项
        void onAlbumItemClick(UserInfoPicAdapter adapter, int position);
        //长按相册项
        void onAlbumItemLongClick(UserInfoPicAdapter adapter, int position);
        //点击动态
        void onDynamicClick(DynamicAdapter adapter, int position, View view);
    }

}
