/*
 * Renders the "my page" photo album card: an album-encryption switch, a horizontal strip of up to
 * nine album photos read from the local database, and two help popups. convert wires the switch to
 * Week8ViewModel and builds or reuses a CertifiedUploadImageAdapter for the inner RecyclerView. If
 * the strip has no width yet, the build waits for the first layout pass. Photo clicks and drag
 * reorders are forwarded to the MineAdapter's album listener. The most recently built or reused
 * adapter is kept in a field that callers can read.
 */
package com.belnetec.underthemoon.logic.mine.frontpage.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserExtra;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.UserExtraDao;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemMinePhotoAlbumBinding;
import com.belnetec.underthemoon.logic.certification.adapter.CertifiedUploadImageAdapter;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoAlbumProvider extends BaseItemProvider<GroupItem> {

    /**
     * Both popups are created lazily on the first matching click and then reused.
     */
    private PopupTipWindow popupTipWindow1;
    private PopupTipWindow popupTipWindow2;
    /**
     * Set by convert, either right away or after the deferred layout pass, so it stays null until
     * one of those has run.
     */
    private CertifiedUploadImageAdapter albumAdapter;

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Registers the four help views so their taps reach onChildClick; the icon and the label
        // of each help pair share one popup.
        addChildClickViewIds(R.id.iv_how_to_change_avatars, R.id.tv_how_to_change_avatars, R.id.iv_album_lock_question, R.id.tv_album_encryption);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GroupItem groupItem) {
        if (baseViewHolder instanceof BaseDataBindingHolder) {
            BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
            ItemMinePhotoAlbumBinding binding = (ItemMinePhotoAlbumBinding) baseDataBindingHolder.getDatabinding();
            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
            // The touch intercept returns true only when a view model exists and
            // checkPermission(false) fails; with no view model it never intercepts.
            binding.sbAlbumEncryption.setOnInterceptListener(new SwitchButton.OnInterceptListener() {
                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    return week8ViewModel != null && !week8ViewModel.checkPermission(false);
                }

                @Override
                public boolean dispatchTouchEvent(MotionEvent event) {
                    return false;
                }
            });
            // Each toggle sends photoEncryptStatus "1" or "0" through updateUserInfo and passes
            // the switch itself along with it. With no view model, the toggle updates nothing.
            binding.sbAlbumEncryption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (week8ViewModel == null) {
                        return;
                    }
                    UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                    updateUserInfo.setPhotoEncryptStatus(isChecked ? String.valueOf(1) : String.valueOf(0));
                    week8ViewModel.updateUserInfo(updateUserInfo, binding.sbAlbumEncryption, false);
                }
            });
            if (week8ViewModel != null) {
                //相册加密开关
                binding.sbAlbumEncryption.setCheckedNoEvent(TextUtils.equals(week8ViewModel.getSelfInfo().getPhotoEncryptStatus(), "1"));
                //相册布局
                binding.groupAlbum.setVisibility(week8ViewModel.getSelfInfo().getGender() == 2 ? View.VISIBLE : View.GONE);
                //认证标签
                binding.groupCertifiedFemale.setVisibility(week8ViewModel.getSelfInfo().getGender() == 2 && week8ViewModel.getSelfInfo().getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);

            }
            // A bound holder that already carries the adapter only gets its list refreshed.
            // Building again would stack another item decoration and another set of listeners on
            // the same RecyclerView.
            RecyclerView recyclerView = ((ItemMinePhotoAlbumBinding) baseDataBindingHolder.getDatabinding()).albumRecycler;

            if (recyclerView.getAdapter() instanceof CertifiedUploadImageAdapter) {
                albumAdapter = (CertifiedUploadImageAdapter) recyclerView.getAdapter();
                List<PreviewMedia> resource = getResource();
                albumAdapter.setList(resource);
            } else {
                int itemWidth;
                int recyclerWidth = binding.albumRecycler.getWidth();
                // A width of 0 means the view has not been laid out. Item width depends on it, so
                // the build moves into a one-shot global layout listener.
                if (recyclerWidth == 0) {
                    // Not laid out yet: build the adapter once the width is known
                    binding.albumRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int recyclerWidth = binding.albumRecycler.getWidth();
                            // Four items must fit: subtract a 5dp margin and three 6dp gaps, then
                            // divide by 4. For example, with width 1080 and dip2px giving 15 and
                            // 18: (1080 - 15 - 54) / 4 = 252 after integer division.
                            int itemWidth = (recyclerWidth - DensityUtil.dip2px(getContext(), 5) - DensityUtil.dip2px(getContext(), 6) * 3) / 4;
                            albumAdapter = getAlbumAdapter(binding, itemWidth);
                            List<PreviewMedia> resource = getResource();
                            albumAdapter.setList(resource);
                            // Removing the listener keeps later layout passes from building
                            // another adapter.
                            binding.albumRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                } else {

                    itemWidth = (recyclerWidth - DensityUtil.dip2px(getContext(), 5) - DensityUtil.dip2px(getContext(), 6) * 3) / 4;
                    albumAdapter = getAlbumAdapter(binding, itemWidth);
                    List<PreviewMedia> resource = getResource();
                    albumAdapter.setList(resource);
                }
            }
        }
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, GroupItem data, int position) {

        super.onChildClick(helper, view, data, position);
        int viewId = view.getId();
        if (viewId == R.id.iv_how_to_change_avatars || viewId == R.id.tv_how_to_change_avatars) {
            if (popupTipWindow1 == null) {
                popupTipWindow1 = new PopupTipWindow(getContext(), "认证状态下只能使用本人照片设置为头像，相册中带有本人标签的照片可以直接设置为头像", -1.0f, false);
                popupTipWindow1.setArrowImage(R.drawable.share_poster_arr_down, true, false);
            }
            // The popup is anchored to the icon even when the label was tapped, and is nudged 3dp
            // up; the encryption popup below is nudged 3dp the other way.
            popupTipWindow1.show(helper.getViewOrNull(R.id.iv_how_to_change_avatars), -DensityUtil.dip2px(getContext(), 3));

        } else if (viewId == R.id.iv_album_lock_question || viewId == R.id.tv_album_encryption) {
            if (popupTipWindow2 == null) {
                popupTipWindow2 = new PopupTipWindow(getContext(), "相册必须包含一张本人照片才可使用此功能，开启后，相册照片只对VIP和付费用户开放", 0.27184466f, true);
                popupTipWindow2.setArrowImage(R.drawable.share_poster_arr_down, true, false);
            }
            popupTipWindow2.show(helper.getViewOrNull(R.id.iv_album_lock_question), DensityUtil.dip2px(getContext(), 3));
        }

    }

    /**
     * May return null before convert has run or before the deferred layout pass.
     */
    public CertifiedUploadImageAdapter getAlbumAdapter() {
        return albumAdapter;
    }

    /**
     * Creates the strip adapter and attaches it to the binding's RecyclerView, together with the
     * horizontal layout manager, the spacing decoration and the click and drag listeners. Call it
     * only once per RecyclerView.
     */
    private CertifiedUploadImageAdapter getAlbumAdapter(ItemMinePhotoAlbumBinding binding, int itemWidth) {

        CertifiedUploadImageAdapter albumAdapter = new CertifiedUploadImageAdapter("mine_home_tab");
        albumAdapter.setItemWidth(itemWidth);
        albumAdapter.setDimensionRatio("77:106");
        // Clicks are forwarded only when the host adapter is a MineAdapter with an album listener
        // set; otherwise they are dropped.
        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (getAdapter() instanceof MineAdapter && ((MineAdapter) getAdapter()).getOnAlbumItemClickListener() != null) {
                    ((MineAdapter) getAdapter()).getOnAlbumItemClickListener().onAlbumItemClick(albumAdapter, view, position);
                }
            }
        });
        // Items can be dragged to reorder, but swipe is off, so they cannot be swiped away.
        albumAdapter.getDraggableModule().setSwipeEnabled(false);
        albumAdapter.getDraggableModule().setDragEnabled(true);
        albumAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
        albumAdapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            // Holds the position where the current drag began, so the end handler can tell whether
            // the item actually moved.
            int mDragPosition = -1;

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                mDragPosition = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Dropping an item where it started sends nothing. Otherwise every item in
                // selectData maps its resource id to its 1-based place: with order B, A, C the map
                // is {B:1, A:2, C:3}. A repeated id keeps only its last place.
                if (mDragPosition != pos) {
                    List<PreviewMedia> list = albumAdapter.selectData;
                    Map<String, Integer> map = new HashMap<>();
                    for (int i = 0; i < list.size(); i++) {
                        map.put(list.get(i).getExtraInfo().getResourceId(), i + 1);
                    }
                    if (getAdapter() instanceof MineAdapter && ((MineAdapter) getAdapter()).getOnAlbumItemClickListener() != null) {
                        ((MineAdapter) getAdapter()).getOnAlbumItemClickListener().onUserResourceChange(map);
                    }
                }
            }
        });

        if (week8ViewModel != null) {
            binding.groupAlbum.setVisibility(week8ViewModel.getSelfInfo().getGender() == 2 ? View.VISIBLE : View.GONE);
        }

        binding.albumRecycler.setHasFixedSize(true);
        binding.albumRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.albumRecycler.addItemDecoration(new DefaultItemDecoration(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent), DensityUtil.dip2px(getContext(), 6), 10));
        binding.albumRecycler.setAdapter(albumAdapter);
        return albumAdapter;
    }

    /**
     * 获取相册集合
     **/
    private List<PreviewMedia> getResource() {
        // Loads the current user's UserExtra row by user id. If there is no row or no resource
        // list, the result is an empty list and the strip is cleared.
        List<PreviewMedia> selectData = new ArrayList<>();
        UserExtra userExtra = DataBasePresenter.getInstance().query(UserExtra.class, UserExtraDao.Properties.UserId.eq(ProfileManager.getInstance().getUserId()));
        if (userExtra == null) {
            return selectData;
        }
        List<UserResource> userResources = userExtra.getUserResources();
        if (userResources != null) {
            for (int i = 0; i < userResources.size(); i++) {
                // Only the first nine resources are converted; with twelve stored, the strip shows
                // nine.
                if (i < 9) {
                    selectData.add(PreviewMediaUtil.getLocalMedia(userResources.get(i)));
                }
            }
        }
        return selectData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AdapterUtilsKt.getItemView(parent, getLayoutId());
        // Wrapping the view in a BaseDataBindingHolder is what lets convert's instanceof check
        // pass; any other holder type would leave the card unbound.
        return new BaseDataBindingHolder(itemView);
    }

    @Override
    public int getItemViewType() {
        // This provider handles items of view type 3 in the multi-type host adapter.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_photo_album;
    }
}
