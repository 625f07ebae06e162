/*
 * Renders the photo-wall row and exposes its inner photo adapter. setPhotoAlbum shows an optional
 * risk notice, then builds a three-column grid with a UserInfoPicAdapter once per holder and
 * reuses it on later binds. The current user is stored as a tag on the grid, so click listeners
 * created at the first bind read the account from the latest bind. Clicks, long clicks and the
 * unlock button go to the owning PersonalInformationAdapter's listener when one is set, and
 * another user's photos open a preview. For another user's encrypted and still locked album, the
 * list is cleared so the empty view shows a lock mask and a photo count.
 */
package com.belnetec.underthemoon.logic.mine.adapter.personalinformation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.adapter.user.UserInfoPicAdapter;
import com.belnetec.underthemoon.databinding.AlbumEncryptionLayoutBinding;
import com.belnetec.underthemoon.databinding.PhotoAlbumViewBinding;
import com.belnetec.underthemoon.logic.mine.ModifyInformationActivity;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PersonalAlbumProvider extends BaseItemProvider<Object> {
    /**
     * Finds the inner adapter through the view holder bound at outer adapter position 3. Returns
     * null when the list is not attached, that position has no laid-out holder, or its
     * picture_recycler holds some other adapter.
     */
    public UserInfoPicAdapter getUserInfoPicAdapter() {
        //取 position 为 3 的 Item
        if (getAdapter()!=null && getAdapter().getRecyclerViewOrNull()!=null){
            RecyclerView.ViewHolder userInfoPicHolder = getAdapter().getRecyclerView().findViewHolderForAdapterPosition(3);
            if (userInfoPicHolder!=null && userInfoPicHolder.itemView.findViewById(R.id.picture_recycler) instanceof RecyclerView){
                RecyclerView recyclerView = userInfoPicHolder.itemView.findViewById(R.id.picture_recycler);
                if (recyclerView.getAdapter() instanceof UserInfoPicAdapter){
                    return (UserInfoPicAdapter) recyclerView.getAdapter();
                }
            }
        }
        return null;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        if( baseViewHolder instanceof BaseDataBindingHolder){
            BaseDataBindingHolder<?> baseDataBindingHolder = (BaseDataBindingHolder<?>)baseViewHolder;
            if (baseDataBindingHolder.getDatabinding() instanceof PhotoAlbumViewBinding){
                // Falls back to an empty account so setPhotoAlbum always receives a non-null user.
                AppAccount user = new AppAccount();
                if (item instanceof AppAccount){
                    user = (AppAccount) item;
                }
                setPhotoAlbum((BaseDataBindingHolder<PhotoAlbumViewBinding>)baseViewHolder,user);
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new BaseDataBindingHolder<>(AdapterUtilsKt.getItemView(viewGroup,getLayoutId()));
    }

    @Override
    public int getItemViewType() {
        // Routing key for the multi-type adapter, and distinct from the keys of the sibling
        // providers.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.photo_album_view;
    }

    /**
     * 设置照片墙
     * @param binding 列表项 Holder
     * @param user 用户信息
     */
    private void setPhotoAlbum(BaseDataBindingHolder<PhotoAlbumViewBinding> binding, AppAccount user){
        PhotoAlbumViewBinding photoAlbumViewBinding = binding.getDatabinding();
        String riskTxt=user.getRiskTxt();
        photoAlbumViewBinding.textRisk.setText(riskTxt);
        // The notice is hidden when the risk text is null or empty.
        photoAlbumViewBinding.textRisk.setVisibility(TextUtils.isEmpty(riskTxt)?View.GONE:View.VISIBLE);
        UserInfoPicAdapter userInfoPicAdapter;
        // A recycled holder already has its grid set up, so only the data-dependent steps after
        // this branch run again. Running the else branch a second time would stack another item
        // decoration and more listeners.
        if (photoAlbumViewBinding.pictureRecycler.getAdapter() instanceof UserInfoPicAdapter){
            userInfoPicAdapter = (UserInfoPicAdapter)photoAlbumViewBinding.pictureRecycler.getAdapter();
        }else {
            // Three columns, with 5dp spacing converted to pixels for the current density and no
            // spacing at the outer edges.
            photoAlbumViewBinding.pictureRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            photoAlbumViewBinding.pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(),5), false));
            userInfoPicAdapter = new UserInfoPicAdapter(false,false);
            UserInfoPicAdapter finalUserInfoPicAdapter = userInfoPicAdapter;
            AlbumEncryptionLayoutBinding layoutBinding = AlbumEncryptionLayoutBinding.inflate(LayoutInflater.from(getContext()));
            // throttleFirst drops further taps within 1000 ms of the first one, so a burst of taps
            // gives a single unlock callback.
            RxView.clicks(layoutBinding.ivAlbumUnlock).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    // The position is read from the holder at click time, not at bind time, so it
                    // follows the row if rows move.
                    if (getAdapter() instanceof PersonalInformationAdapter && ((PersonalInformationAdapter) getAdapter()).getOnAdapterClickListener()!=null){
                        ((PersonalInformationAdapter) getAdapter()).getOnAdapterClickListener().onUnlockAlbum(binding.getAbsoluteAdapterPosition(),layoutBinding.ivAlbumUnlock);
                    }
                }
            });
            // The empty view fills the width at a fixed 106dp height; it is the container that
            // later shows the lock mask and count.
            layoutBinding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 106)));
            userInfoPicAdapter.setEmptyView(layoutBinding.getRoot());

            userInfoPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Reads the account from the tag written at the end of every bind. The user
                    // captured when the listener was created would be stale after the holder is
                    // rebound to someone else.
                    AppAccount currentUser = (AppAccount) photoAlbumViewBinding.pictureRecycler.getTag(R.id.picture_recycler);
                    boolean isSelf = UserUtil.isSelf(currentUser);
                    if (isSelf){
                        //自己的相册
                        if (getAdapter() instanceof PersonalInformationAdapter && ((PersonalInformationAdapter) getAdapter()).getOnAdapterClickListener()!=null){
                            ((PersonalInformationAdapter) getAdapter()).getOnAdapterClickListener().onAlbumItemClick(finalUserInfoPicAdapter, position);
                        }
                    }else {
                        // For another user's album, view type -1 opens ModifyInformationActivity,
                        // and types 0, 1 and 2 open a preview; any other type does nothing.
                        int itemType = finalUserInfoPicAdapter.getItemViewType(position);
                        if (itemType == -1) {
                            ActivityCompat.startActivity(getContext(), new Intent(getContext(), ModifyInformationActivity.class), null);
                        } else if (itemType == 0
                                || itemType == 1
                                || itemType == 2) {

                            //转换成LocalMedia
                            ArrayList<LocalMedia> temp = new ArrayList<>();
                            List<PreviewMedia> mediaList = finalUserInfoPicAdapter.getData();

                            // Marks only the tapped item as checked and copies every item into the
                            // LocalMedia list that PicturePreview takes; for example, tapping
                            // index 2 of 5 checks index 2 alone.
                            for (int i = 0; i < mediaList.size(); i++) {
                                PreviewMedia previewMedia = mediaList.get(i);
                                previewMedia.setChecked(position == i);
                                temp.add(previewMedia);
                            }
                            // Passes the tapped position, a range from 0 to itemCount - 1 and the
                            // adapter's shared elements for the transition; with 4 items the range
                            // is 0 to 3.
                            PicturePreview picturePreview = new PicturePreview(getContext(), temp, position, 0, finalUserInfoPicAdapter.getItemCount() - 1, finalUserInfoPicAdapter.getSharedElements());
                            picturePreview.setEnterSharedElementCallback(true);
                            ActivityRouter.showPicturePreview(getContext(), "Picture Preview", currentUser, false, picturePreview,false);
                        }
                    }
                }
            });

            userInfoPicAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (getAdapter() instanceof PersonalInformationAdapter && ((PersonalInformationAdapter) getAdapter()).getOnAdapterClickListener()!=null){
                        ((PersonalInformationAdapter) getAdapter()).getOnAdapterClickListener().onAlbumItemLongClick(finalUserInfoPicAdapter, position);
                    }
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
            photoAlbumViewBinding.pictureRecycler.setAdapter(userInfoPicAdapter);
        }
        // Written on every bind, including reuse, so the click listener above always resolves the
        // account shown now.
        photoAlbumViewBinding.pictureRecycler.setTag(R.id.picture_recycler, user);
        boolean isSelf = UserUtil.isSelf(user);
        userInfoPicAdapter.setSelf(isSelf);
        // Locked only when viewing someone else, the encryption status equals "1" and the unlock
        // status does not; a null unlock status therefore counts as locked.
        if(!isSelf && TextUtils.equals(user.getPhotoEncryptStatus(),"1") && !TextUtils.equals(user.getPhotoUnlockStatus(),"1")){
            //加载蒙版
            ImageView ivAlbumBg = userInfoPicAdapter.getEmptyLayout().findViewById(R.id.iv_mask);
            GlideApi.with(ivAlbumBg).load(R.drawable.album_lock_bg).into(ivAlbumBg);
            TextView tvContainsNum = userInfoPicAdapter.getEmptyLayout().findViewById(R.id.tv_contains_num);
            tvContainsNum.setText(""+ user.getSelfPhotoCount());
            // Clearing the data makes the adapter show its empty view, which here is the lock
            // overlay.
            userInfoPicAdapter.setList(null);
        }else {
            // Otherwise the user's resources are turned into preview items for the grid.
            userInfoPicAdapter.setList(PreviewMediaUtil.getLocalMedias(user.getUserId(), -1, user.getUserResource()));
        }

    }
}
