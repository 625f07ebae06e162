/*
 * Root adapter of the mine page. It maps each GroupItem to one of six registered item providers by
 * clamping the group's item type to at most 4. It holds state that providers can read back: the
 * current user's account, with fallbacks so it is never null, and an album click listener.
 * getAlbumAdapter reaches into the provider registered for view type 3 to hand out its
 * upload-image adapter.
 */
package com.belnetec.underthemoon.logic.mine.frontpage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.underthemoon.logic.SpaceProvider;
import com.belnetec.underthemoon.logic.certification.adapter.CertifiedUploadImageAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

public class MineAdapter extends BaseProviderMultiAdapter<GroupItem> {

    @Override
    protected int getItemType(List<? extends GroupItem> data, int position) {
        GroupItem groupItem = data.get(position);
        int itemType = groupItem.getItemType();
        // types above 4 are all handled by the item provider
        return Math.min(itemType, 4);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    /**
     * Account shown on the page. When it is null, getSelfInfo falls back to ProfileManager's user
     * model.
     */
    private AppAccount selfInfo;

    public void setSelfInfo(AppAccount selfInfo) {
        this.selfInfo = selfInfo;
    }

    public AppAccount getSelfInfo() {
        AppAccount appAccount = this.selfInfo;
        if (appAccount == null){
            appAccount = ProfileManager.getInstance().getUserModel();
        }
        // The final fallback is a new empty AppAccount, so callers always get a non-null object.
        // Changes made to that fallback object are not kept anywhere.
        return appAccount != null ? appAccount : new AppAccount();
    }

    public MineAdapter() {
        // BaseProviderMultiAdapter looks up each provider by its getItemViewType, so a group's
        // clamped item type must equal the view type of one registered provider.
        addItemProvider(new SpaceProvider<GroupItem>());
        addItemProvider(new FunctionProvider());
        addItemProvider(new VipProvider());
        addItemProvider(new WalProvider());
        addItemProvider(new PhotoAlbumProvider());
        addItemProvider(new ItemProvider());
    }

    /**
     * Callback for album cell clicks and user resource changes. The adapter only stores it, and
     * the getter below lets other code fetch it.
     */
    public interface OnAlbumItemClickListener{
        void onAlbumItemClick(CertifiedUploadImageAdapter adapter, View view, int position);
        void onUserResourceChange(Map<String,Integer> map);
    }

    private OnAlbumItemClickListener mOnAlbumItemClickListener;

    public void setOnAlbumItemClickListener(OnAlbumItemClickListener onAlbumItemClickListener) {
        mOnAlbumItemClickListener = onAlbumItemClickListener;
    }

    public OnAlbumItemClickListener getOnAlbumItemClickListener() {
        return mOnAlbumItemClickListener;
    }

    @Override
    protected BaseItemProvider<GroupItem> getItemProvider(int viewType) {
        return super.getItemProvider(viewType);
    }

    public CertifiedUploadImageAdapter getAlbumAdapter() {
        // This returns null when the provider registered for view type 3 is not a
        // PhotoAlbumProvider, so callers must check the result for null.
        BaseItemProvider<GroupItem> itemProvider = getItemProvider(3);
        if (itemProvider instanceof PhotoAlbumProvider){
            PhotoAlbumProvider albumProvider = (PhotoAlbumProvider) itemProvider;
            return albumProvider.getAlbumAdapter();
        }
        return null;
    }
}
