/*
 * A RecyclerView adapter for a grid of photos whose behaviour is switched by the pathType string.
 * The constructor registers one layout per item type: 0 and 1 for photos and -1 for the add slot.
 * For "EDIT_INFO", addData, removeAt, setList and getDefItemCount together cap the list at
 * MAX_ITEM and keep an add slot last while there is room. convert binds each row (sizing, avatar
 * and self labels, upload-state overlay, similarity badge, Glide image). Each row's root view
 * keeps the last bound upload state as a tag, which decides whether the success fade plays.
 */
package com.belnetec.underthemoon.logic.certification.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.SlantedTextView;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.logic.BaseUpPhotoAdapter;
import com.belnetec.underthemoon.widget.UploadView;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 图片上传逻辑的adapter
 */
public class CertifiedUploadImageAdapter extends BaseUpPhotoAdapter {

    /**
     * Pixel width forced onto each row's root view, only in "mine_home_tab" mode; it stays 0 until
     * setItemWidth is called.
     */
    private int itemWidth;
    /**
     * ConstraintLayout ratio string put on the image view in "mine_home_tab" mode; defaults to a
     * square.
     */
    private String dimensionRatio;
    //最大item数量
    private static int MAX_ITEM = 9;

    /**
     * The base class stores pathType, and every override here reads it to pick its branch.
     */
    public CertifiedUploadImageAdapter(String pathType) {
        super(pathType);
        itemWidth = 0;
        dimensionRatio = "1:1";
        // Taps on the delete icon reach the base adapter's child-click listener rather than the
        // item-click listener.
        addChildClickViewIds(R.id.iv_delete);
        // Types 0 and 1 always share one layout, so a type change between them only changes how
        // convert styles the row.
        if (TextUtils.equals(pathType, "mine_home_tab")) {
            addItemType(0, R.layout.item_album_mine);
            addItemType(1, R.layout.item_album_mine);
        } else {
            addItemType(0, R.layout.item_upload_image);
            addItemType(1, R.layout.item_upload_image);
        }

        // The add-slot layout is registered for every path, since placeholders of type -1 can
        // appear in any mode.
        addItemType(-1, R.layout.item_upload_image_add);
        // Paths other than "mine_home_tab" start with MAX_ITEM add placeholders, so an empty
        // "REAL_AUTH" grid already shows nine slots.
        if (!TextUtils.equals(pathType, "mine_home_tab")) {
            List<PreviewMedia> list = new ArrayList<>();
            for (int i = 0; i < MAX_ITEM; i++) {
                PreviewMedia photoData = new PreviewMedia();
                photoData.setItemType(-1);
                list.add(photoData);
            }
            addData(list);
        }
    }

    /**
     * Read only inside convert, so rows bound before the call keep their old width.
     */
    public void setItemWidth(int width) {
        this.itemWidth=width;
    }

    public void setDimensionRatio(String ratio) {
        this.dimensionRatio=ratio;
    }

    @Override
    public void addData(PreviewMedia photoData) {
        // In EDIT_INFO mode a new photo goes in front of the trailing add slot. For example, an
        // empty list becomes photo plus slot (size 2).
        if (TextUtils.equals(pathType, "EDIT_INFO")) {
            int size = getData().size();
            if (size == 0) {
                super.addData(Arrays.asList(photoData, emptyResource()));
                return;
            } else if (size == MAX_ITEM && getItemViewType(size - 1) == -1) {
                super.setData(size - 1, photoData);
                return;
            } else if (size < MAX_ITEM && getItemViewType(size - 1) == -1) {
                super.addData(getData().size() - 1, photoData);
                return;
            }
        }
        // Reached by other paths, and by EDIT_INFO when the last item is not an add slot; the
        // photo is simply appended.
        super.addData(photoData);
    }

    @Override
    public void removeAt(int index) {
        // When an EDIT_INFO list holds nine photos and no slot, a slot is appended first. Removing
        // one photo then leaves eight photos plus the slot. Appending at the end keeps the passed
        // index pointing at the same item.
        if (TextUtils.equals(pathType, "EDIT_INFO")) {
            if (getData().size() == MAX_ITEM) {
                //一般情况下，最后一个是加号，所以不找加号也行
                if (getItemViewType(getData().size() - 1) != -1) {
                    super.addData(emptyResource());
                }
            }
        }
        super.removeAt(index);
    }

    /**
     * Returns a new placeholder each call, so one instance is never shared between two positions.
     */
    public static PreviewMedia emptyResource() {
        PreviewMedia photoData = new PreviewMedia();
        photoData.setItemType(-1);
        return photoData;
    }

    /**
     * EDIT_INFO and "mine_home_tab" report at most MAX_ITEM rows; 12 items in "mine_home_tab" show
     * as 9. "REAL_AUTH" always reports 9 whatever the data size, and getItem covers positions past
     * the data.
     */
    @Override
    protected int getDefItemCount() {
        if (TextUtils.equals(pathType, "EDIT_INFO")) {
            if (super.getDefItemCount() >= MAX_ITEM) {
                return MAX_ITEM;
            } else {
                return super.getDefItemCount();
            }
        } else if (TextUtils.equals(pathType, "REAL_AUTH")) {
            return 9;
        } else if (TextUtils.equals(pathType, "mine_home_tab")) {
            if (super.getDefItemCount() >= MAX_ITEM) {
                return MAX_ITEM;
            } else {
                return super.getDefItemCount();
            }
        } else {
            return super.getDefItemCount();
        }
    }


    @Override
    protected int getDefItemViewType(int position) {
        // While the empty view shows, the type depends only on position and on whether a header is
        // shown with it, never on the data.
        if (hasEmptyView()) {
            // 空布局时的类型：头部(268435729)、空布局(268436821)、尾部(268436275)
            final boolean headerWithEmptyEnable = getHeaderWithEmptyEnable() && hasHeaderLayout();
            int position1 = position;
            switch (position1) {
                case 0:
                    return headerWithEmptyEnable ? 268435729 : 268436821;
                case 1:
                    return headerWithEmptyEnable ? 268436821 : 268436275;
                case 2:
                    return 268436275;
                default:
                    return 268436821;
            }
        }
        // A header, when present, occupies position 0.
        if (hasHeaderLayout() && position == 0) {
            return 268435729;
        } else {
            // No data at this position yields -1, so the row is drawn with the add-slot layout.
            PreviewMedia photoData = getItemOrNull(position);
            if (photoData == null) {
                return -1;
            } else {
                // No layout is registered for type 2, so it is mapped to 1 and shares the photo
                // layout.
                int itemType = photoData.getItemType();
                if (itemType == 2) {
                    return 1;
                } else {
                    return itemType;
                }
            }
        }

    }

    @Override
    public PreviewMedia getItem(int position) {
        // Negative positions give null, and convert would receive no item.
        if (position < 0) {
            return null;
        }
        // Positions past the data get a fresh placeholder. This lets the fixed "REAL_AUTH" count
        // of 9 bind even when fewer items are stored.
        if (position >= getData().size()) {
            return emptyResource();
        }
        return super.getItemOrNull(position);
    }

    @Override
    protected void convert(DragViewHolder<ViewDataBinding> helper, PreviewMedia photoData) {
        ViewDataBinding binding = helper.getDatabinding();
        int type = helper.getItemViewType();
        // Only "mine_home_tab" resizes the add slot; every other path uses the layout as inflated.
        if (type == -1) {//添加图片按钮
            if(TextUtils.equals(pathType,"mine_home_tab")){
                helper.itemView.getLayoutParams().width = itemWidth;
                ConstraintLayout.LayoutParams addLayoutParams = (ConstraintLayout.LayoutParams) helper.getView(com.belnetec.underthemoon.R.id.iv).getLayoutParams();
                addLayoutParams.dimensionRatio = dimensionRatio;
                // This branch runs only for "mine_home_tab", so the else arm is taken and both
                // margins end up 0.
                if (!TextUtils.equals(pathType, "mine_home_tab")) {
                    addLayoutParams.topMargin= DensityUtil.dip2px(getContext(),3);
                    addLayoutParams.rightMargin= DensityUtil.dip2px(getContext(),3);
                }else {
                    addLayoutParams.topMargin= 0;
                    addLayoutParams.rightMargin= 0;
                }
                ImageView addImageView = helper.getView(com.belnetec.underthemoon.R.id.tv_image);
                addImageView.setImageResource(R.drawable.add_wechat_qr);
            }
        } else if (type == 0 || type == 1) {//正常item view
            ImageView iv = helper.getView(com.belnetec.underthemoon.R.id.iv_pic);
            if(TextUtils.equals(pathType,"mine_home_tab")){
                helper.itemView.getLayoutParams().width = itemWidth;
                ConstraintLayout.LayoutParams normalLayoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
                normalLayoutParams.dimensionRatio = dimensionRatio;
            }
            RTextView textView = helper.getView(R.id.default_avatar);
            SlantedTextView textView2 = helper.getView(com.belnetec.underthemoon.R.id.tag_real_person);
            // Type 0 is the avatar photo, labelled "头像". In EDIT_INFO the label uses link and
            // white colours, and the real-person tag needs only an authenticated account.
            // Elsewhere the tag also needs the photo to be the user's own. The burn-after-reading
            // icon is hidden for the avatar.
            if (photoData.getItemType() == 0) {
                boolean showRealTag;
                AppAccount userModel = ProfileManager.getInstance().getUserModel();
                if (TextUtils.equals(pathType, "EDIT_INFO")) {
                    //真人头像标签设置
                    showRealTag = userModel != null && userModel.getUserType() == AccountType.AUTHENTICATED_USER;
                    //本人头像标签
                    textView.setText("头像");
                    textView.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(getContext(), R.color.text_color_link));
                    textView.getHelper().setBackgroundColorPressed(ResourceWrap.getColor(getContext(), R.color.text_color_link));
                    textView.getHelper().setTextColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
                    textView.getHelper().setTextColorPressed(ResourceWrap.getColor(getContext(), R.color.white));
                } else {
                    showRealTag = userModel != null && userModel.getUserType() == AccountType.AUTHENTICATED_USER && photoData.getExtraInfo().isSelf();

                    textView.setText("头像");
                    textView.getHelper().setBackgroundColorNormal(Color.parseColor("#80000000"));
                    textView.getHelper().setBackgroundColorPressed(Color.parseColor("#80000000"));
                    textView.getHelper().setTextColorNormal(Color.parseColor("#FFFFFFFF"));
                    textView.getHelper().setTextColorPressed(Color.parseColor("#FFFFFFFF"));
                }
                helper.getView(R.id.iv_burn_after_reading).setVisibility(View.GONE);
                textView2.setVisibility(showRealTag ?  View.VISIBLE : View.GONE);
            } else {
                // A non-avatar photo never shows the real-person tag. Its label shows "本人" only
                // when the photo is the user's own, and the burn icon follows the photo's flag.
                textView2.setVisibility(View.GONE);
                textView.getHelper().setBackgroundColorNormal(Color.parseColor("#80000000"));
                textView.getHelper().setBackgroundColorPressed(Color.parseColor("#80000000"));
                textView.getHelper().setTextColorNormal(Color.parseColor("#FFFFFFFF"));
                textView.getHelper().setTextColorPressed(Color.parseColor("#FFFFFFFF"));
                if (photoData.getExtraInfo().isSelf()) {
                    //本人
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("本人");
                } else {
                    textView.setVisibility(View.GONE);
                }
                if (photoData.getExtraInfo().isBurnAfterReading()) {
                    helper.getView(R.id.iv_burn_after_reading).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_burn_after_reading).setVisibility(View.GONE);
                }
            }

            // The upload overlay may be absent from the layout, so every use below is
            // null-checked.
            UploadView uploadingView = helper.getViewOrNull(R.id.upload_view);
            int upLoadState = photoData.getExtraInfo().getUpLoadState();
            // States 0 to 5 each drive the overlay. Any other value leaves the overlay as the
            // previous bind left it.
            switch (upLoadState) {
                case 0:
                    if (uploadingView != null) {
                        uploadingView.hide();
                    }
                    break;
                case 1:
                    if (uploadingView != null) {
                        uploadingView.showLoading("上传中");
                    }
                    break;
                case 2:
                    if (uploadingView != null) {
                        uploadingView.showLoading();
                    }
                    break;
                case 3:
                    if (uploadingView != null) {
                        uploadingView.showSuccess();
                    }
                    // The tag holds the state last bound to this view. If it was already 3, as on
                    // a re-bind after notify, the overlay is hidden at once instead of replaying
                    // the fade. Views are recycled, so the tag may come from a different item.
                    Object state = binding.getRoot().getTag(R.id.item_view_state);
                    if (state != null && state.equals(3)) {
                        if (uploadingView != null) {
                            uploadingView.hide();
                        }
                    } else {
                        if (uploadingView != null) {
                            // Fades the success view to transparent over 500 ms, then hides the
                            // whole overlay when the fade ends.
                            ViewCompat.animate(uploadingView.getSuccessView()).setDuration(500L).setInterpolator(new DecelerateInterpolator()).alpha(0F).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    uploadingView.hide();
                                }
                            }).start();
                        }
                    }
                    break;
                case 4:
                    if (uploadingView != null) {
                        uploadingView.showError();
                    }
                    break;
                case 5:
                    if (uploadingView != null) {
                        uploadingView.showLoading(null);
                    }
                    break;
                default:
                    break;
            }
            // Stored after the switch so the next bind compares against this state rather than the
            // new one.
            binding.getRoot().setTag(R.id.item_view_state, upLoadState);

            //相似度
            CombinationButton cb_similarity = helper.getViewOrNull(R.id.cb_similarity);
            String similarity = photoData.getExtraInfo().getSimilarity();
            // The badge shows only for a parsed value above zero; "85" displays as "85%".
            if (NumberUtil.parseInt(similarity) > 0) {
                ViewUtils.INSTANCE.setVisibility(cb_similarity, View.VISIBLE);
                if(cb_similarity!=null){
                    cb_similarity.setText(similarity+"%");
                }
            } else {
                ViewUtils.INSTANCE.setVisibility(cb_similarity, View.GONE);
            }

            // Loads the photo centre-cropped with 6 dp rounded corners. On failure the default
            // avatar is shown with the same transforms, so both look alike.
            GlideApi.with(iv)
                    .load(photoData.getPath())
                    .error(GlideApi.with(iv).load(R.drawable.default_avatar).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(),6))))
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(),6)))
                    .into(iv);
        }
    }

    @Override
    public void remove(PreviewMedia photoData) {
        super.remove(photoData);
    }

    @Override
    public void setList(Collection<? extends PreviewMedia> list) {
        // In EDIT_INFO mode a null list counts as empty and becomes a single add slot. Three
        // photos become three photos plus a slot. Nine or more get no slot, and getDefItemCount
        // then shows nine.
        if(TextUtils.equals(pathType,"EDIT_INFO")){
            List<PreviewMedia> newList = new ArrayList<>();
            if (list != null) {
                newList.addAll(list);
            }
            //避免新传进来的集合参数不可变，做如下处理
            if (newList.size() < MAX_ITEM) {
                newList.add(emptyResource());
            }
            super.setList(newList);
        }else {
            super.setList(list);
        }

    }
}
