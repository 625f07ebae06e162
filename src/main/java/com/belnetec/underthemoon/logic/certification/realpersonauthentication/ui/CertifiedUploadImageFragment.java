/*
 * Shows a three-column photo grid for one step of a certification flow and submits the chosen
 * photos for audit; the mode comes from type, where 0 audits the personal photo set and 1 audits
 * the album. initMvvmData builds the adapter and fills it from the server's certification info,
 * and each cell opens a bottom menu that can upload, replace, preview, delete or flag a photo.
 * Upload progress comes back through two view-model streams: one tracked by upload tag for
 * ordinary photos, and one for avatar changes that swaps the avatar cell. A third stream routes
 * audit and profile results, moving to the next certification fragment on success. The adapter is
 * the shared state for all of these callbacks, so it must exist before any observer reads it.
 */
package com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.CertificationManager;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.response.certification.GoddessCertInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentCertifiedUploadImageBinding;
import com.belnetec.underthemoon.logic.BaseUpPhotoAdapter;
import com.belnetec.underthemoon.logic.certification.BaseCertificationFragment;
import com.belnetec.underthemoon.logic.certification.adapter.CertifiedUploadImageAdapter;
import com.belnetec.underthemoon.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

public class CertifiedUploadImageFragment extends BaseCertificationFragment<FragmentCertifiedUploadImageBinding, CertificationViewModel> {

    /**
     * Read from the arguments in onCreate, so it survives re-creation; it also picks the upload
     * scene type and the list that Next submits.
     */
    private int type;//0 .自拍 1.美照相册
    private CertifiedUploadImageAdapter certifiedUploadImageAdapter;
    private PopupTipWindow popupTipWindow1;
    private PopupTipWindow popupTipWindow2;
    /**
     * Scene passed to every upload started from the menu, except the identity-photo case, which
     * uses a fixed scene.
     */
    private String uploadSceneType;

    /**
     * The type is also kept in the arguments Bundle, so an instance the framework rebuilds on
     * its own keeps the same type.
     */
    public static CertifiedUploadImageFragment newInstance(int type) {
        // The field is set directly as well as stored in the Bundle, so the instance returned here
        // has the type even before onCreate runs.
        CertifiedUploadImageFragment certificationIdentityInfoFragment = new CertifiedUploadImageFragment();
        certificationIdentityInfoFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        certificationIdentityInfoFragment.setArguments(args);
        return certificationIdentityInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current field value is the default, so a missing key leaves type unchanged, which is
        // 0 for a framework-created instance with no arguments.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        // Type is restored before the superclass call, and the scene type is chosen right after
        // it.
        super.onCreate(savedInstanceState);
        // Any type other than 0 falls into the second branch, so only 0 maps to the first scene.
        if (type == 0) {
            uploadSceneType = "audit_photo";
        } else {
            uploadSceneType = "audit_woman";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certified_upload_image;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bar styling is applied again whenever this fragment comes
        // back to the front.
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView leftCtv) {
                ActivityWrap.Companion.onBackPressed(getActivity());
            }
        });

        // throttleFirst keeps only the first tap in each one-second window, so a fast double tap
        // sends one audit request, not two.
        RxView.clicks(binding.btNext).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Each grid item becomes one request holding its available path, its item type as
                // a string and its burn-after-reading flag converted by ConvertUtil. Type 0
                // submits the adapter's self-resource list and type 1 its selected list. Any other
                // type sends nothing. An empty list is still sent as an empty request.
                List<AuditPhotoRequest> auditPhotoRequests = new ArrayList<>();
                if (type == 0) {
                    List<PreviewMedia> selfLocalMedias = certifiedUploadImageAdapter.selfResourceData;
                    for (int i = 0, j = selfLocalMedias.size(); i < j; i++) {
                        AuditPhotoRequest auditPhotoRequest = new AuditPhotoRequest();
                        auditPhotoRequest.setImgUrl(selfLocalMedias.get(i).getAvailablePath());
                        auditPhotoRequest.setResourceType(""+selfLocalMedias.get(i).getItemType());
                        auditPhotoRequest.setBurnStatus(ConvertUtil.booleanToString(selfLocalMedias.get(i).getExtraInfo().isBurnAfterReading()));
                        auditPhotoRequests.add(auditPhotoRequest);
                    }
                    // The result comes back on dataWarpLiveData under the audit tag, and that
                    // observer moves to the next step.
                    viewModel.auditUserPhoto(auditPhotoRequests, true);
                } else if (type == 1) {
                    List<PreviewMedia> albumLocalMedias = certifiedUploadImageAdapter.selectData;
                    for (int i = 0, j = albumLocalMedias.size(); i < j; i++) {
                        AuditPhotoRequest auditPhotoRequest = new AuditPhotoRequest();
                        auditPhotoRequest.setImgUrl(albumLocalMedias.get(i).getAvailablePath());
                        auditPhotoRequest.setResourceType(""+albumLocalMedias.get(i).getItemType());
                        auditPhotoRequest.setBurnStatus(ConvertUtil.booleanToString(albumLocalMedias.get(i).getExtraInfo().isBurnAfterReading()));
                        auditPhotoRequests.add(auditPhotoRequest);
                    }
                    viewModel.goddessCertAlbum(auditPhotoRequests, true);
                }

            }
        });
        RxView.clicks(binding.ivSimilarityChangedQuestion).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The rule text is fetched again on every tap, but the popup is built only on the
                // first success. Later taps reuse it with the text it was built with.
                viewModel.getRuleTxt("woman_cert_photo_score_change", new HttpRxObserver<RuleTxt>() {
                    @Override
                    public void onSuccess(RuleTxt ruleTxt) {
                        if (popupTipWindow1 == null) {
                            popupTipWindow1 = new PopupTipWindow(getContext(), ruleTxt.getRuleDescribe(), 0.86567163f, true);
                        }
                        // Padding is reapplied before every show, so it holds for a reused popup
                        // as well.
                        popupTipWindow1.setPadding(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 8), DensityUtil.dip2px(getContext(), 13), DensityUtil.dip2px(getContext(), 7));
                        popupTipWindow1.setMaxWidth(134);
                        popupTipWindow1.show(binding.ivSimilarityChangedQuestion, DensityUtil.dip2px(getContext(), 3));
                    }
                });
            }
        });
        RxView.clicks(binding.ivUnlockQuestion).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit s) throws Exception {
                // The text is fixed, so the popup is built once and reused.
                if (popupTipWindow2 == null) {
                    popupTipWindow2 = new PopupTipWindow(getContext(), "相册必须包含一张本人照片才可使用此功能，开启后，相册照片只对VIP和付费用户开放", 0.27184466f, true);
                }
                popupTipWindow2.show(binding.ivUnlockQuestion, DensityUtil.dip2px(getContext(), 3));
            }
        });
        // The refresh layout stays in place, but pull-to-refresh is turned off on this screen.
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The similarity-change hint and its question icon appear only in album mode (type 1).
        binding.tvWhySimilarityHasChanged.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.ivSimilarityChangedQuestion.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.sbAlbumEncryption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                // The switch maps to the strings "1" and "0"; the switch view is passed along with
                // the request.
                updateUserInfo.setPhotoEncryptStatus(isChecked ? String.valueOf(1) : String.valueOf(0));
                viewModel.updateUserInfo(updateUserInfo, binding.sbAlbumEncryption,false);
            }
        });
        // The listener is already attached, so the initial state is set without firing an event;
        // otherwise opening the screen would send an update request.
        binding.sbAlbumEncryption.setCheckedNoEvent(TextUtils.equals(viewModel.getSelfInfo().getPhotoEncryptStatus(), "1"));

        certifiedUploadImageAdapter = new CertifiedUploadImageAdapter("REAL_AUTH");
        binding.photoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Spacing is 2 dp between cells; the adapter's dimension ratio gives each cell a 104:138
        // portrait shape.
        binding.photoRecycler.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getContext(), 2),
                false).setEndFromSize(0));
        certifiedUploadImageAdapter.setDimensionRatio("104:138");

        certifiedUploadImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                // This local shadows the fragment's type field: here it is the cell's view type,
                // and the fragment mode is read through CertifiedUploadImageFragment.this.type.
                int type = certifiedUploadImageAdapter.getItemViewType(position);
                PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(position);
                // Cells whose upload state is 1 open no menu, so a cell cannot be changed while it
                // is in that state.
                if (previewMedia.getExtraInfo().getUpLoadState() == 1) {
                    return;
                }
                // Menu ids: 5 view, 6 set represent photo, 7 delete, 8 add, 9 add burn-after-reading,
                // 10 replace identity photo, 11 replace, 15 set burn-after-reading, 16 cancel burn-after-reading
                if (type == -1) {
                    builder.addMenuIds(8);
                    if (viewModel.getSelfInfo().getGender() == 2) {
                        builder.addMenuIds(9);
                    }
                } else if (type == 0) {
                    builder.addMenuIds(5);
                } else {
                    // For a photo marked as self, album mode offers setting it as the
                    // representative photo, while personal mode offers replace. Other photos get
                    // view and replace. Delete is always added last for a filled cell.
                    if (previewMedia.getExtraInfo().isSelf()) {
                        builder.addMenuIds(5);
                        if (CertifiedUploadImageFragment.this.type == 1) {
                            builder.addMenuIds(6);
                        } else {
                            builder.addMenuIds(11);
                        }
                    } else {
                        builder.addMenuIds(5, 11);
                    }
                    if (viewModel.getSelfInfo().getGender() == 2) {
                        if (!previewMedia.getExtraInfo().isBurnAfterReading()) {
                            builder.addMenuIds(15);
                        } else {
                            builder.addMenuIds(16);
                        }
                    }
                    builder.addMenuIds(7);
                }
                builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                    @Override
                    public void onMenuClick(Dialog dialog, DialogItem item, int menuPosition) {
                        // The dialog is closed first, so each action runs with the menu already
                        // gone.
                        dialog.dismiss();
                        switch (item.getId()) {
                            case 5:
                                // Preview gets a one-item list built from the cell's path with a
                                // fixed JPEG mime type, opened at index 0.
                                ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(previewMedia.getAvailablePath());
                                localMedia.setMimeType("image/jpeg");
                                localMediaList.add(localMedia);
                                PictureUtil.startActivityPreview(getContext(), 0, localMediaList);
                                break;
                            case 7:
                                // Removing a photo appends a new add slot, so the grid keeps the
                                // same number of cells; for example, deleting one of nine filled
                                // cells leaves eight photos and one -1 slot at the end.
                                certifiedUploadImageAdapter.removeAt(position);
                                PreviewMedia addItem = new PreviewMedia();
                                addItem.setItemType(-1);
                                certifiedUploadImageAdapter.addData(addItem);
                                break;
                            case 6:
                                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                updateUserInfo.setAvatar(previewMedia.getAvailablePath());
                                // The item's toString is passed as the upload tag; the
                                // updateAvatarData observer uses findPosByTag with that tag to
                                // find this cell again.
                                viewModel.updateUserAvatar(previewMedia.toString(), previewMedia.getAvailablePath(), true);
                                break;
                            case 9:
                                // An empty add slot has no tag to match, so its upload carries a
                                // null tag. The upload observer then falls back to the first -1
                                // slot when the result arrives.
                                UploadPhotoTag uploadPhotoTag = UploadPhotoTag.create(uploadSceneType, true).uploadTag(null).operationScene("");
                                ResourceManager.upLoadResource(CertifiedUploadImageFragment.this, uploadPhotoTag, getChildFragmentManager());
                                break;
                            case 8:
                                UploadPhotoTag uploadPhotoTag1 = UploadPhotoTag.create(uploadSceneType, false).uploadTag(null).operationScene("");
                                ResourceManager.upLoadResource(CertifiedUploadImageFragment.this, uploadPhotoTag1, getChildFragmentManager());
                                break;
                            case 15:
                                previewMedia.getExtraInfo().setBurnAfterReading(true);
                                certifiedUploadImageAdapter.notifyItemChanged(position);
                                break;
                            case 16:
                                previewMedia.getExtraInfo().setBurnAfterReading(false);
                                certifiedUploadImageAdapter.notifyItemChanged(position);
                                break;
                            case 11:
                                // A replace upload keeps the photo's current burn flag, tags the
                                // upload with the item's toString and passes the resource id as
                                // the original path, so the result updates this same cell.
                                UploadPhotoTag uploadPhotoTag2 = UploadPhotoTag.create(uploadSceneType, previewMedia.getExtraInfo().isBurnAfterReading()).uploadTag(previewMedia.toString()).originalPath(previewMedia.getExtraInfo().getResourceId()+"").operationScene("");
                                ResourceManager.upLoadResource(CertifiedUploadImageFragment.this, uploadPhotoTag2, getChildFragmentManager());
                                break;
                            case 10:
                                // Uses the fixed "photo" scene and never the burn flag, unlike the
                                // other upload cases.
                                UploadPhotoTag uploadPhotoTag3 = UploadPhotoTag.create("photo", false).uploadTag(previewMedia.toString()).operationScene("");
                                ResourceManager.upLoadResource(CertifiedUploadImageFragment.this, uploadPhotoTag3, getChildFragmentManager());
                                break;
                        }
                    }
                }).deleteTip("删除图片")
                        .build()
                        .show(getParentFragmentManager(), "BottomTipDialog");


            }
        });
        certifiedUploadImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // Unlike the delete menu item, the delete icon removes the cell without adding
                    // an empty slot back.
                    certifiedUploadImageAdapter.removeAt(position);
                }
            }
        });
        certifiedUploadImageAdapter.setOnSelectChangerListener(new BaseUpPhotoAdapter.OnSelectChangerListener() {
            @Override
            public void onSelectChange(List<PreviewMedia> selectMedias, List<PreviewMedia> unselectedMedias, List<PreviewMedia> changedMedias) {
                // The counter is always shown against 9. Next turns on only from three selected
                // photos, so with 2 it shows "(2/9)" and stays off, and with 3 it turns on.
                binding.tvSelfPhotoNum.setText(String.format("(%s/9)",selectMedias.size()));
                if (selectMedias.size() >= 3) {
                    binding.btNext.setEnabled(true);
                } else {
                    binding.btNext.setEnabled(false);
                }
            }
        });

        // Cells can be dragged to reorder but not swiped away; the swipe flags still cover both
        // start and end directions.
        certifiedUploadImageAdapter.getDraggableModule().setSwipeEnabled(false);
        certifiedUploadImageAdapter.getDraggableModule().setDragEnabled(true);
        certifiedUploadImageAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        binding.photoRecycler.setAdapter(certifiedUploadImageAdapter);
        // Seeds the grid from the server record: type 0 reads the real-person data and type 1 the
        // goddess data. The branch's main image goes into cell 0 as a self photo with item type 0,
        // then the photo list is copied in from index 0.
        CertificationManager.getCertificationInfo(getLifecycleModel(), new HttpRxObserver<CertificationInfo>() {
            @Override
            public void onSuccess(CertificationInfo certificationInfo) {
                List<PreviewMedia> previewMedias = null;
                if (type == 0) {
                    CertificationInfo.RealCertDataBean realCertDataBean = certificationInfo.getRealCertData();
                    if (realCertDataBean != null) {
                        String avatar = realCertDataBean.getAvatar();
                        // Cell 0 is read directly, so this depends on the adapter already holding
                        // at least one item.
                        PreviewMedia previewMedia = certifiedUploadImageAdapter.getData().get(0);
                        previewMedia.getExtraInfo().setSelf(true);
                        previewMedia.setMimeType("0");
                        previewMedia.setItemType(0);
                        previewMedia.setPath(avatar);
                        certifiedUploadImageAdapter.setData(0, previewMedia);
                        List<UserResource> userResources = realCertDataBean.getPhotosList();
                        previewMedias = PreviewMediaUtil.getLocalMedias(viewModel.getSelfInfo().getUserId(), -1, userResources);
                    }
                } else if (type == 1) {
                    GoddessCertInfo goddessCertInfo = certificationInfo.getGoddessCertInfo();
                    if (goddessCertInfo != null) {
                        String womanImgUrl = goddessCertInfo.getWomanImgUrl();
                        PreviewMedia previewMedia = certifiedUploadImageAdapter.getData().get(0);
                        previewMedia.getExtraInfo().setSelf(true);
                        previewMedia.setMimeType("0");
                        previewMedia.setItemType(0);
                        previewMedia.setPath(womanImgUrl);
                        certifiedUploadImageAdapter.setData(0, previewMedia);
                        List<UserResource> userResources = goddessCertInfo.getPhotosList();
                        previewMedias = PreviewMediaUtil.getLocalMedias(viewModel.getSelfInfo().getUserId(), -1, userResources);
                    }
                }
                if (previewMedias != null) {
                    // Copies only as many photos as both lists hold; with 9 cells and 4 photos,
                    // cells 0 to 3 are replaced and cells 4 to 8 keep their current content. If
                    // the record branch is missing, nothing is copied.
                    for (int i = 0, j = certifiedUploadImageAdapter.getItemCount(); i < j; i++) {
                        if (i > previewMedias.size() - 1) {
                            break;
                        }
                        certifiedUploadImageAdapter.setData(i, previewMedias.get(i));
                    }
                }
            }
        });
    }

    @Override
    public CertificationViewModel initViewModel() {
        return MVVMUtils.createViewModel(getActivity(), CertificationViewModel.class, AppUtils.getApp());
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return ResourceManager.createActivityResultLauncher(this, null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registered with observeForever, not bound to the lifecycle, so it keeps firing until
        // onDestroy removes it; a second registration would apply every result twice.
        viewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        viewModel.updateAvatarData.observe(getLifecycleOwner(), new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult uploadWrapResult) {
                CertifiedUploadImageAdapter adapter = certifiedUploadImageAdapter;
                // Results can arrive before initMvvmData has built the adapter, and are dropped in
                // that case.
                if (adapter == null) {
                    return;
                }
                int state = uploadWrapResult.getUploadState();
                String uploadTag = uploadWrapResult.getUploadTag();
                // The cell is found by the tag set from the item's toString when the avatar change
                // started. A result whose tag matches nothing gives a negative position and
                // changes nothing.
                int position = adapter.findPosByTag(uploadTag);
                int avatarPosition = adapter.getAvatarPosition();
                switch (state) {
                    // State 1 marks both the target cell and the current avatar cell, which blocks
                    // their menus while the change runs.
                    case 1:
                        if (position >= 0) {
                            PreviewMedia previewMedia = adapter.getItem(position);
                            PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                            extraInfo.setUpLoadState(1);
                            previewMedia.setExtraInfo(extraInfo);
                            adapter.setData(position, previewMedia);
                            if (avatarPosition != position) {
                                PreviewMedia previewMedia1 = adapter.getItem(avatarPosition);
                                previewMedia1.getExtraInfo().setUpLoadState(1);
                                adapter.setData(avatarPosition, previewMedia1);
                            }
                        }
                        break;
                    // On state 3 the target takes the avatar item type 0 and the old avatar drops
                    // to type 1, then the two swap places. For example, with the avatar at 0 and
                    // the target at 4, cell 0 ends up holding the new avatar and cell 4 the old
                    // one.
                    case 3:
                        if (position >= 0) {
                            PreviewMedia previewMedia = adapter.getItem(position);
                            previewMedia.setItemType(0);
                            PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                            extraInfo.setUpLoadState(3);
                            previewMedia.setExtraInfo(extraInfo);
                            adapter.setData(position, previewMedia);
                            if (avatarPosition != position) {
                                PreviewMedia previewMedia1 = adapter.getItem(avatarPosition);
                                previewMedia1.setItemType(1);
                                previewMedia1.getExtraInfo().setUpLoadState(3);
                                adapter.setData(avatarPosition, previewMedia1);
                                Collections.swap(adapter.getData(), avatarPosition, position);
                                adapter.notifyItemChanged(avatarPosition);
                                adapter.notifyItemChanged(position);
                            }
                        }
                        break;
                    // State 4 resets both cells to upload state 0, so their menus open again.
                    case 4:
                        if (position >= 0) {
                            PreviewMedia previewMedia = adapter.getItem(position);
                            PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                            extraInfo.setUpLoadState(0);
                            previewMedia.setExtraInfo(extraInfo);
                            adapter.setData(position, previewMedia);
                            if (avatarPosition != position) {
                                PreviewMedia previewMedia1 = adapter.getItem(avatarPosition);
                                previewMedia1.getExtraInfo().setUpLoadState(0);
                                adapter.setData(avatarPosition, previewMedia1);
                            }
                        }

                        break;
                }
            }
        });

        // Results are told apart by request tag. The two audit tags move to the next certification
        // fragment only on success, and failures leave the user on this screen.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/auditUserRealPhoto")) {
                    if (dataWrap.isSuccess()) {
                        viewModel.startCertificationFragment(CertificationAddContactInformationFragment.class);
                    }
                } else if (dataWrap.equalsTag("api/auditWomanCertPhoto")) {
                    if (dataWrap.isSuccess()) {
                        viewModel.startCertificationFragment(CertifiedCompleteInformationFragment.class);
                    }
                } else if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The extra data is cast to UpdateUserInfo, and updates that carry no
                        // avatar are skipped.
                        UpdateUserInfo updateUserInfo = (UpdateUserInfo) dataWrap.getExaData();
                        if (!TextUtils.isEmpty(updateUserInfo.getAvatar())) {
                            int position = certifiedUploadImageAdapter.findPos(updateUserInfo.getAvatar());
                            // If the new avatar is already in the grid past cell 0, it swaps into
                            // cell 0 and takes the self flag from the old one. If it is found at 0
                            // or not at all, cell 0 just gets the new path.
                            if (position > 0) {
                                certifiedUploadImageAdapter.getItem(position).getExtraInfo().setSelf(true);
                                certifiedUploadImageAdapter.getItem(0).getExtraInfo().setSelf(false);
                                Collections.swap(certifiedUploadImageAdapter.getData(), 0, position);
                                certifiedUploadImageAdapter.notifyItemChanged(0);
                                certifiedUploadImageAdapter.notifyItemChanged(position);
                            } else {
                                PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(0);
                                previewMedia.getExtraInfo().setSelf(true);
                                previewMedia.setPath(updateUserInfo.getAvatar());
                                certifiedUploadImageAdapter.notifyItemChanged(0);
                            }
                        }
                    }
                } else if ("api/delUserResource".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String url = (String) dataWrap.getExaData();
                        // The deleted resource is matched by id. A match turns the cell into an
                        // empty -1 slot in place, and cell 0 is never cleared this way.
                        int position = certifiedUploadImageAdapter.findPosById(url);
                        if (position > 0) {
                            PreviewMedia previewMedia = certifiedUploadImageAdapter.getItem(position);
                            previewMedia.setItemType(-1);
                            certifiedUploadImageAdapter.notifyItemChanged(position);
                        }
                    }
                } else if ("api/getUserResourceList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        List<UserResource> userResources = (List<UserResource>) dataWrap.getData();
                        if (userResources != null && userResources.size() > 0) {
                            for (int i = 0, j = userResources.size(); i < j; i++) {
                                // At most nine resources are shown, written over cells 0 to 8 as
                                // type 1; with 12 resources, the last three are ignored.
                                if (i < 9) {
                                    PreviewMedia localMedia = PreviewMediaUtil.getLocalMedia(userResources.get(i));
                                    localMedia.setItemType(1);
                                    certifiedUploadImageAdapter.setData(i, localMedia);
                                }
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Places an upload result into the grid. States 1 and 5 find their cell by upload tag, while
     * states 3 and 4 find it by result tag through findPos. If no cell matches, the first -1 slot
     * is used instead. If there is no free slot either, the result is dropped, since previewMedia
     * stays null and the starting position 0 is never used.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int state = uploadWrapResult.getUploadState();
            String prevStr = uploadWrapResult.getResultTag();
            String tag = uploadWrapResult.getUploadTag();
            PreviewMedia previewMedia = null;
            int position = 0;
            switch (state) {
                case 1:
                case 5:
                    position = certifiedUploadImageAdapter.findPosByTag(tag);
                    if (position < 0) {
                        for (int i = 0, j = certifiedUploadImageAdapter.getData().size(); i < j; i++) {
                            PreviewMedia temp = certifiedUploadImageAdapter.getData().get(i);
                            if (temp.getItemType() == -1) {
                                previewMedia = temp;
                                position = i;
                                break;
                            }
                        }
                    } else {
                        previewMedia = certifiedUploadImageAdapter.getItem(position);
                    }
                    if (previewMedia != null) {
                        // The cell is rebuilt from the old item, the user id and the result; the
                        // adapter sets the new item into the same position.
                        PreviewMedia temp = PreviewMediaUtil.getLocalMedia(previewMedia, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        certifiedUploadImageAdapter.setData(position, temp);
                    }
                    break;
                case 4:
                    position = certifiedUploadImageAdapter.findPos(prevStr);
                    if (position < 0) {
                        for (int i = 0, j = certifiedUploadImageAdapter.getData().size(); i < j; i++) {
                            PreviewMedia temp = certifiedUploadImageAdapter.getData().get(i);
                            if (temp.getItemType() == -1) {
                                previewMedia = temp;
                                position = i;
                                break;
                            }
                        }
                    } else {
                        previewMedia = certifiedUploadImageAdapter.getItem(position);
                    }
                    if (previewMedia != null) {
                        PreviewMedia temp = PreviewMediaUtil.getLocalMedia(previewMedia, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        certifiedUploadImageAdapter.setData(position, temp);
                        // If the rebuilt item is still in state 4, it stays visible for two
                        // seconds, then its row is removed and an add slot appended, keeping the
                        // cell count.
                        if (temp.getExtraInfo().getUpLoadState() == 4) {
                            certifiedUploadImageAdapter.countDown(position, 2000L, new BaseUpPhotoAdapter.CountDownListener() {
                                @Override
                                public void onCountDownFinish(RecyclerView.ViewHolder holder) {
                                    super.onCountDownFinish(holder);
                                    if (holder != null) {
                                        // The holder's current absolute position is used, not the
                                        // captured one, because drags or deletions in those two
                                        // seconds can move the row. A null holder removes nothing.
                                        certifiedUploadImageAdapter.removeAt(holder.getAbsoluteAdapterPosition());
                                        PreviewMedia addItem = new PreviewMedia();
                                        addItem.setItemType(-1);
                                        certifiedUploadImageAdapter.addData(addItem);
                                    }
                                }
                            });
                        }
                    }
                    break;
                case 3:
                    position = certifiedUploadImageAdapter.findPos(prevStr);
                    if (position < 0) {
                        for (int i = 0, j = certifiedUploadImageAdapter.getData().size(); i < j; i++) {
                            PreviewMedia temp = certifiedUploadImageAdapter.getData().get(i);
                            if (temp.getItemType() == -1) {
                                previewMedia = temp;
                                position = i;
                                break;
                            }
                        }
                    } else {
                        previewMedia = certifiedUploadImageAdapter.getItem(position);
                    }
                    if (previewMedia != null) {
                        PreviewMedia temp = PreviewMediaUtil.getLocalMedia(previewMedia, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        certifiedUploadImageAdapter.setData(position, temp);
                    }
                    break;
            }
        }
    };



    @Override
    public void onDestroy() {
        // Removes the forever observer so it stops firing into this destroyed fragment's adapter.
        viewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        // Posts true on the user_resource_change channel so anything observing it can react to the
        // photo changes made here.
        LiveEventBus.get("user_resource_change", Boolean.class).post(true);
        super.onDestroy();

    }
}
