/*
 * Renders the signed-in user's own profile page: a header with avatar, badges, nickname, ID and
 * self-introduction, a fading toolbar title, and a menu list whose rows come from a raw JSON
 * resource and include a photo album adapter. initMvvmData fills the header from
 * viewModel.getSelfInfo(), builds MineAdapter, loads the menu JSON and asks for unread counts and
 * the album. Taps on album photos open a BottomTipDialog, and its menu ids start uploads through
 * ResourceManager or edits through the view model. Their progress comes back through three
 * LiveData observers added with observeForever in initViewObservable and removed in onDestroy,
 * plus dataWarpLiveData, which is dispatched by API tag. LiveEventBus events from other screens
 * refresh the sign, avatar, nickname, wallet row, VIP state and unread counts.
 */
package com.belnetec.underthemoon.logic.mine.frontpage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.baselibrary.entity.UnRead;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentMineBinding;
import com.belnetec.underthemoon.logic.BaseUpPhotoAdapter;
import com.belnetec.underthemoon.logic.certification.adapter.CertifiedUploadImageAdapter;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.mine.AboutMeActivity;
import com.belnetec.underthemoon.logic.mine.ModifyInformationActivity;
import com.belnetec.underthemoon.logic.mine.frontpage.adapter.MineAdapter;
import com.belnetec.underthemoon.logic.mine.viewmodel.MineViewModel;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Binds FragmentMineBinding to MineViewModel through BaseWeek8Fragment, which supplies binding,
 * viewModel and the init callbacks that are overridden here.
 */
public class MineKFragment extends BaseWeek8Fragment<FragmentMineBinding, MineViewModel> {

    /**
     * Created in initMvvmData and null before that; onResume and the unread-count observer check
     * for null, and every album handler reaches the album through getAlbumAdapter() on it.
     */
    private MineAdapter mineAdapter;
    /**
     * Scroll distance in pixels over which the toolbar title fades in: 100 dp minus the status bar
     * height. For example, if dip2px gives 300 px and the status bar is 72 px, the fade spans 228
     * px.
     */
    private int mBannerHeight;

    /**
     * Counts quick repeated taps on this fragment's tab. Each tap pushes 1, and a debounced copy
     * emits 0 once 200 ms pass with no tap; scan adds taps and resets on 0, and filter drops the
     * reset. Three taps 100 ms apart give 1, 2, 3, then a pause emits 0, so the next tap starts
     * again at 1.
     */
    private void initMessageClick() {
        // counts consecutive tab clicks; the count resets after 200 ms without a click
        mMessageClick.mergeWith(mMessageClick.debounce(200, TimeUnit.MILLISECONDS)
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        // The 0 marks the quiet period and tells scan to reset the total.
                        return 0;
                    }
                }))
                .scan((Integer total, Integer click) -> {
                    // scan without a seed passes the first item through unchanged, so the first
                    // tap arrives as 1 without calling this lambda.
                    if (click == 0) {
                        return 0;
                    }
                    return total + 1;
                })
                .filter(integer -> integer > 0)
                .subscribe(clickCount -> {
                    if (clickCount == 1) {
                    } else if (clickCount == 2) {
                    } else if (clickCount > 2) {
                    }
                });
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        initMessageClick();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        setPointVisibility();
        if (mineAdapter != null) {
            mineAdapter.notifyItemChanged(6);
        }
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

        // Gives the top title spacer exactly the status bar height so the header content starts
        // below the bar.
        ViewGroup.LayoutParams layoutParams = binding.mineTopTitle.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        // Pull-to-refresh is switched off for this page.
        binding.refreshLayout.setEnableRefresh(false);

        // throttleFirst lets only the first tap in each 1000 ms window through, so a double tap
        // does not open two dialogs.
        RxView.clicks(binding.ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityRouter.showPersonalInformationDialog(getContext(), viewModel.getSelfInfo(), false, false);
                    }
                });

        RxView.clicks(binding.clEdit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The editor opens only when checkPermission(false) returns true.
                        if (viewModel.checkPermission(false)) {
                            startActivity(ModifyInformationActivity.class);
                        }
                    }
                });

        RxView.clicks(binding.clUserId)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Copies the invite code when there is one; a null or empty code shows the
                        // other toast and copies nothing.
                        String inviteCode = viewModel.getSelfInfo().getInviteCode();
                        if (!TextUtils.isEmpty(inviteCode)) {
                            ClipboardUtil.copy(getContext(), inviteCode);
                            ToastUtils.show(getContext(), true, "已复制邀请码");
                        } else {
                            ToastUtils.show(getContext(), true, "暂无邀请码");
                        }
                    }
                });

        // The event carries the class of the tapped main tab, and only this fragment's class feeds
        // a 1 into the tap counter.
        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                if (aClass == MineKFragment.class) {
                    mMessageClick.onNext(1);
                }
            }
        });

        // The status bar height is subtracted because the spacer above already takes that much of
        // the 100 dp banner.
        mBannerHeight = DensityUtil.dip2px(getContext(), 100) - ImmersionBar.getStatusBarHeight(this);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly with scroll and is clamped at 1 past the banner. With a 228
                // px span, scrollY 114 gives alpha 0.5, and any scrollY of 228 or more gives 1.
                if (scrollY < mBannerHeight) {
                    float progress = (float) scrollY / (float) mBannerHeight;
                    binding.toolbarTitle.setAlpha(progress);
                } else {
                    binding.toolbarTitle.setAlpha(1f);
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        AppAccount lastLoginUser = viewModel.getSelfInfo();
        setAvatar(lastLoginUser.getAvatar());

        // VIP status 1 shows the badge, and any other value hides it.
        binding.ivVip.setVisibility(viewModel.getSelfInfo().getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.tvUserId.setText(String.format("ID %s", viewModel.getSelfInfo().getInviteCode()));
        binding.tvNickname.setText(lastLoginUser.getNickName());
        binding.toolbar.setText(lastLoginUser.getNickName());
        // Gender 2 selects the pink background and the female icon; every other value gets the
        // blue background and the male icon.
        binding.rlAgeInfo.getHelper().setBackgroundColorNormal(lastLoginUser.getGender() == 2 ? Color.parseColor("#FF81C6") : Color.parseColor("#3ECFFF"));
        binding.ivGender.setImageResource(lastLoginUser.getGender() == 2 ? R.drawable.icon_female : R.drawable.icon_male);
        binding.tvAge.setText(lastLoginUser.getAge());
        setPointVisibility();
        setSign();

        // A new adapter is created each time this method runs, and every later handler works with
        // this instance.
        mineAdapter = new MineAdapter();
        mineAdapter.setOnAlbumItemClickListener(new MineAdapter.OnAlbumItemClickListener() {
            @Override
            public void onAlbumItemClick(CertifiedUploadImageAdapter adapter, View view, int position) {
                BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                int itemViewType = adapter.getItemViewType(position);
                final PreviewMedia previewMedia = adapter.getItem(position);
                // still uploading
                if (previewMedia.getExtraInfo().getUpLoadState() == 1) {
                    return;
                }
                // The add item offers menu 8 to everyone and also menu 9 when
                // UserUtil.isCertifiedFemale is true for the account.
                if (itemViewType == -1) {
                    // "add" item
                    builder.addMenuIds(8);
                    if (UserUtil.isCertifiedFemale(viewModel.getSelfInfo())) {
                        builder.addMenuIds(9);
                    }

                } else if (itemViewType == 0) {
                    // avatar item
                    builder.addMenuIds(5, 10);
                } else {
                    // Other photos get preview, delete and a middle entry: set as avatar (6) when
                    // isSelf is true, or replace (11) otherwise.
                    if (previewMedia.getExtraInfo().isSelf()) {
                        builder.addMenuIds(5, 6, 7);
                    } else {
                        builder.addMenuIds(5, 11, 7);
                    }
                    // Only accounts with gender 2 and AUTHENTICATED_USER get the burn toggle:
                    // enable (15) when the photo is not burn-after-reading, disable (16) when it
                    // is.
                    if (viewModel.getSelfInfo().getGender() == 2 && viewModel.getSelfInfo().getUserType() == AccountType.AUTHENTICATED_USER) {
                        if (!previewMedia.getExtraInfo().isBurnAfterReading()) {
                            builder.addMenuIds(15);
                        } else {
                            builder.addMenuIds(16);
                        }
                    }
                }

                // Dismisses the dialog first, then acts on the item's id; ids with no case fall to
                // default and do nothing.
                builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                    @Override
                    public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                        dialog.dismiss();
                        int itemId = dialogItem.getId();
                        switch (itemId) {
                            // re-upload avatar
                            case 10: {
                                // The tag is previewMedia.toString(), and the upload observers
                                // later pass it to findPosByTag to find this same item in the
                                // album.
                                UploadPhotoTag tag = UploadPhotoTag.create("photo", false)
                                        .uploadTag(previewMedia.toString())
                                        .operationScene("RE_UPLOAD_AVATAR")
                                        .extra("normal");
                                ResourceManager.upLoadResource(MineKFragment.this, tag, getChildFragmentManager());
                            }
                            break;
                            // set as avatar
                            case 6: {
                                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                updateUserInfo.setAvatar(previewMedia.getAvailablePath());
                                // Sends the item's tag and path to updateUserAvatar; the avatar
                                // and updateUserInfo handlers below then swap the item into slot
                                // 0.
                                viewModel.updateUserAvatar(previewMedia.toString(), previewMedia.getAvailablePath(), false);
                            }
                            break;
                            // add photo
                            case 8: {
                                // Passes a null tag, so when findPosByTag returns a negative
                                // position for the result, the upload observer appends a new item
                                // instead of updating one.
                                UploadPhotoTag tag = UploadPhotoTag.create("photo", false)
                                        .uploadTag(null)
                                        .operationScene("addUserResource")
                                        .extra("normal");
                                ResourceManager.upLoadResource(MineKFragment.this, tag, getChildFragmentManager());
                            }
                            break;
                            // add burn-after-reading photo
                            case 9: {
                                // The second argument is true here and false in case 8; that is
                                // the only difference between the two add paths.
                                UploadPhotoTag tag = UploadPhotoTag.create("photo", true)
                                        .uploadTag(null)
                                        .operationScene("addUserResource")
                                        .extra("normal");
                                ResourceManager.upLoadResource(MineKFragment.this, tag, getChildFragmentManager());
                            }
                            break;
                            // delete
                            case 7: {
                                // The resource id becomes a string by concatenation; the delete
                                // result is matched by this id in dataWarpLiveData and by the tag
                                // in resourceChangeObserver.
                                viewModel.delUserResource(previewMedia.toString(), previewMedia.getExtraInfo().getResourceId() + "");
                            }
                            break;
                            // replace
                            case 11: {
                                // Replace keeps the photo's current burn flag and passes its
                                // resource id through originalPath so the existing resource is
                                // targeted.
                                UploadPhotoTag tag = UploadPhotoTag.create("photo", previewMedia.getExtraInfo().isBurnAfterReading())
                                        .uploadTag(previewMedia.toString())
                                        .originalPath(previewMedia.getExtraInfo().getResourceId() + "")
                                        .operationScene("replaceResource")
                                        .extra("normal");
                                ResourceManager.upLoadResource(MineKFragment.this, tag, getChildFragmentManager());
                            }
                            break;
                            // preview
                            case 5: {
                                // Wraps the single path in a one-item LocalMedia list with a fixed
                                // image/jpeg type and opens the preview at index 0.
                                ArrayList<LocalMedia> locals = new ArrayList<>();
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(previewMedia.getAvailablePath());
                                localMedia.setMimeType("image/jpeg");
                                locals.add(localMedia);
                                PictureUtil.startActivityPreview(getContext(), 0, locals);
                            }
                            break;
                            // enable burn after reading
                            case 15: {
                                // Arguments are the item tag, the resource id, the target burn
                                // state (true here, false in case 16) and a final true flag.
                                viewModel.modifyUserResourceBurnStatus(previewMedia.toString(), String.valueOf(previewMedia.getExtraInfo().getResourceId()), true, true);
                            }
                            break;
                            // disable burn after reading
                            case 16: {
                                viewModel.modifyUserResourceBurnStatus(previewMedia.toString(), String.valueOf(previewMedia.getExtraInfo().getResourceId()), false, true);
                            }
                            break;
                            default:
                                break;
                        }
                    }
                }).deleteTip("删除图片")
                        .build().show(getParentFragmentManager(), "BottomTipDialog");
            }

            @Override
            public void onUserResourceChange(Map<String, Integer> params) {
                // Passes the new order map from the adapter straight to the view model.
                viewModel.sortUserResource(params);
            }
        });
        binding.menuRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.menuRecycler.setAdapter(mineAdapter);

        // Loads the menu layout from raw/mine_setting. The TypeToken subclass keeps the generic
        // List<GroupItem> type, which would otherwise be erased, so Gson can build the list.
        viewModel.readJson(getContext(), R.raw.mine_setting, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Type type = new TypeToken<List<GroupItem>>() {
                }.getType();
                List<GroupItem> groupItems = GsonUtils.gsonToBean(s, type);
                // For any gender other than 2, removes the first child of the first group with
                // item type 4; later type-4 groups are untouched because of the break. A null
                // parse result skips this and reaches the second setList with null.
                if (groupItems != null && lastLoginUser.getGender() != 2) {
                    for (GroupItem groupItem : groupItems) {
                        if (groupItem.getItemType() == 4) {
                            List<GroupItem.Child> itemList = groupItem.getChild();
                            if (itemList.size() > 0) {
                                itemList.remove(0);
                            }
                            break;
                        }
                    }
                    // Both paths set the list before calling getUnReadNum, and the unread observer
                    // ignores events while the adapter has no rows.
                    mineAdapter.setList(groupItems);
                    viewModel.getUnReadNum();
                    return;
                }
                mineAdapter.setList(groupItems);
                viewModel.getUnReadNum();
            }
        });
        // Requests the album; the api/getUserResourceList branch in initViewObservable replaces
        // the album contents with the result.
        viewModel.getUserResource(false);
    }

    /**
     * Loads the avatar with a centre crop and shows default_avatar when the load fails.
     */
    private void setAvatar(String avatar) {
        GlideApi.with(this).load(avatar)
                .error(R.drawable.default_avatar)
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(new CenterCrop())
                .into(binding.ivAvatar);
    }

    /**
     * Shows the edit point when any one of nickname, sign, weight, city or profession is empty,
     * and hides it only when all five are filled.
     */
    private void setPointVisibility() {
        AppAccount lastLoginUser = viewModel.getSelfInfo();
        // 1 = profile incomplete, show the point; 0 = complete, hide it
        int pointState = TextUtils.isEmpty(lastLoginUser.getNickName()) ||
                TextUtils.isEmpty(lastLoginUser.getSign()) ||
                TextUtils.isEmpty(lastLoginUser.getWeight()) ||
                TextUtils.isEmpty(lastLoginUser.getRsdCity()) ||
                TextUtils.isEmpty(lastLoginUser.getProfessional()) ? 1 : 0;
        binding.editPoint.setVisibility(pointState == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Without a sign, shows a prompt with a tappable link; otherwise shows the sign text and
     * clears the arrow icon.
     */
    private void setSign() {
        if (TextUtils.isEmpty(viewModel.getSelfInfo().getSign())) {
            // The span range 15 to 18 covers the last three characters, the link words after the
            // space; any change to this text must move those indices.
            SpannableString spannableString = new SpannableString("你还没有自我介绍，快去填写吧 去填写");
            // Without LinkMovementMethod the TextView would not pass taps to the clickable span;
            // the transparent highlight hides the tap flash.
            binding.tvSign.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvSign.setHighlightColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
            spannableString.setSpan(new MyClickableSpan(true, ResourceWrap.getColor(getContext(), R.color.text_color_link)) {

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    if (viewModel.checkPermission(false)) {
                        Bundle bundle = new Bundle();
                        // Opens AboutMeActivity with an empty sign, and only when
                        // checkPermission(false) allows it.
                        bundle.putString("sign", "");
                        startActivity(AboutMeActivity.class, bundle);
                    }
                }
            }, 15, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvSign.setText(spannableString);
            // The arrow icon sits beside the prompt only; the empty ColorDrawable in the else
            // branch replaces it once a sign exists.
            binding.tvSign.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.blue_arr));
        } else {
            binding.tvSign.setText(viewModel.getSelfInfo().getSign());
            binding.tvSign.getHelper().setIconNormalRight(new ColorDrawable());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        viewModel.resourceLiveData.observeForever(resourceChangeObserver);
        viewModel.updateAvatarData.observeForever(updateAvatarObserver);

        // Any user_resource_change event reloads the album, whatever the payload.
        LiveEventBus.get("user_resource_change", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.getUserResource(false);
            }
        });

        // Writes new fans and new unlock counts into children of the first menu group, matching
        // them by their exact label text from the JSON, then rebinds row 0; other labels keep
        // their counts.
        LiveEventBus.get("get_unread_num", UnRead.class).observe(this, new Observer<UnRead>() {
            @Override
            public void onChanged(UnRead unRead) {
                if (mineAdapter != null && mineAdapter.getData().size() > 0) {
                    GroupItem groupItem = mineAdapter.getItem(0);
                    List<GroupItem.Child> childList = groupItem.getChild();
                    for (GroupItem.Child child : childList) {
                        String label = child.getLabel();
                        if (TextUtils.equals(label, "关注&粉丝")) {
                            child.setUnread(unRead.getNewFansCount());
                        } else if (TextUtils.equals(label, "解锁历史")) {
                            child.setUnread(unRead.getNewUnlockCount());
                        }
                    }
                    mineAdapter.notifyItemChanged(0);
                }
            }
        });

        // Ignores the payload and redraws from viewModel.getSelfInfo().
        LiveEventBus.get("sign_change", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                setSign();
            }
        });

        // Uses the avatar from the event payload, not the cached account.
        LiveEventBus.get("AVATAR_CHANGE", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                setAvatar(appAccount.getAvatar());
            }
        });

        // Keeps the header nickname and the toolbar title in step.
        LiveEventBus.get("edit_nickname", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvNickname.setText(s);
                binding.toolbar.setText(s);
            }
        });

        LiveEventBus.get("MY_WALLET_CHANGE", Wallet.class).observe(this, new Observer<Wallet>() {
            @Override
            public void onChanged(Wallet wallet) {
                updateWallet();
            }
        });

        // This event and VIP renewal below both call updateVipState.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                updateVipState();
            }
        });

        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                updateVipState();
            }
        });
        // One observer handles several API results, picked by the tag on each DataWrap; each
        // branch except uploads returns early when the album adapter is missing.
        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                CertifiedUploadImageAdapter albumAdapter = mineAdapter.getAlbumAdapter();
                // On success, a new avatar path found at a position greater than 0 is marked self
                // and swapped into slot 0, and the old slot-0 item is unmarked. For example, a
                // match at index 3 swaps items 0 and 3 and rebinds both; when findPos returns 0 or
                // less, item 0 just takes the new path.
                if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        if (albumAdapter == null) {
                            return;
                        }
                        UpdateUserInfo updateUserInfo = (UpdateUserInfo) dataWrap.getExaData();
                        if (!TextUtils.isEmpty(updateUserInfo.getAvatar())) {
                            int position = albumAdapter.findPos(updateUserInfo.getAvatar());
                            if (position > 0) {
                                PreviewMedia previewMedia = albumAdapter.getItem(position);
                                previewMedia.getExtraInfo().setSelf(true);
                                PreviewMedia previewMedia1 = albumAdapter.getItem(0);
                                previewMedia1.getExtraInfo().setSelf(false);
                                Collections.swap(albumAdapter.getData(), 0, position);
                                albumAdapter.notifyItemChanged(0);
                                albumAdapter.notifyItemChanged(position);
                            } else {
                                PreviewMedia previewMedia = albumAdapter.getItem(0);
                                previewMedia.getExtraInfo().setSelf(true);
                                previewMedia.setPath(updateUserInfo.getAvatar());
                                albumAdapter.notifyItemChanged(0);
                            }

                        } else if (!TextUtils.isEmpty(updateUserInfo.getPhotoEncryptStatus())) {
                        }
                    }
                } else if ("api/delUserResource".equals(dataWrap.getTag())) {
                    // Removes the deleted photo by resource id; position 0 is never removed by
                    // this branch because of the greater-than-0 test.
                    if (dataWrap.isSuccess()) {
                        if (albumAdapter == null) {
                            return;
                        }
                        String id = (String) dataWrap.getExaData();
                        int position = albumAdapter.findPosById(id);
                        if (position > 0) {
                            albumAdapter.removeAt(position);
                        }
                    }
                } else if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UploadResult result = (UploadResult) dataWrap.getData();
                        String url = result.getUrl();
                    }
                } else if (dataWrap.equalsTag("api/changeUserResourceBurnStatus")) {
                    if (dataWrap.isSuccess()) {
                        if (albumAdapter == null) {
                            return;
                        }
                        Pair<String, Boolean> pair = (Pair<String, Boolean>) dataWrap.getExaData();
                        String id = pair.first;
                        int position = albumAdapter.findPosById(id);
                        if (position > 0) {
                            PreviewMedia previewMedia = albumAdapter.getItem(position);
                            previewMedia.getExtraInfo().setBurnAfterReading(pair.second);
                            albumAdapter.setData(position, previewMedia);
                        }
                    }
                } else if ("api/getUserResourceList".equals(dataWrap.getTag())) {
                    // Replaces the whole album with items built from the returned list for the
                    // current user id.
                    if (albumAdapter == null) {
                        return;
                    }
                    List list = (List) dataWrap.getData();
                    albumAdapter.setList(PreviewMediaUtil.getLocalMedias(viewModel.getSelfInfo().getUserId(), -1, list));
                }
            }
        });
    }

    /**
     * Rebinds menu row 2 when the list has rows.
     */
    private void updateWallet() {
        if (mineAdapter.getData().size() > 0) {
            mineAdapter.notifyItemChanged(2);
        }
    }

    /**
     * Rebinds menu row 1 and recomputes the VIP badge from the cached account.
     */
    private void updateVipState() {
        if (mineAdapter.getData().size() > 0) {
            mineAdapter.notifyItemChanged(1);
        }
        binding.ivVip.setVisibility(viewModel.getSelfInfo().getVipStatus() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Tracks photo uploads by tag: states 3, 1 and 5 update the matching item or append a new one,
     * and state 4 updates it and may start a removal countdown; other states are ignored.
     */
    private final Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            CertifiedUploadImageAdapter albumAdapter = mineAdapter.getAlbumAdapter();
            if (albumAdapter == null) {
                return;
            }


            int uploadState = uploadWrapResult.getUploadState();
            String uploadTag = uploadWrapResult.getUploadTag();
            String resourceOperationType = uploadWrapResult.getResourceOperationType();
            switch (uploadState) {
                // When no item has this tag (a fresh add), a new item built from the result is
                // appended.
                case 3: {
                    int uploadPos = albumAdapter.findPosByTag(uploadTag);
                    if (uploadPos >= 0) {
                        PreviewMedia previewMedia = albumAdapter.getItem(uploadPos);
                        previewMedia = PreviewMediaUtil.getLocalMedia(previewMedia, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        albumAdapter.setData(uploadPos, previewMedia);
                    } else {
                        PreviewMedia previewMedia = PreviewMediaUtil.getLocalMedia(null, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        albumAdapter.addData(previewMedia);
                    }
                }
                break;
                // upload failed: show the item, then remove it when the countdown ends
                case 4: {
                    int uploadPos = albumAdapter.findPosByTag(uploadTag);
                    if (uploadPos >= 0) {
                        PreviewMedia previewMedia = albumAdapter.getItem(uploadPos);
                        previewMedia = PreviewMediaUtil.getLocalMedia(previewMedia, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        albumAdapter.setData(uploadPos, previewMedia);
                        // The countdown starts only when the rebuilt item really is in state 4.
                        if (previewMedia.getExtraInfo().getUpLoadState() == 4) {
                            String resultUploadOperationType = resourceOperationType;
                            albumAdapter.countDown(uploadPos, 0, new BaseUpPhotoAdapter.CountDownListener() {
                                @Override
                                public void onCountDownFinish(RecyclerView.ViewHolder holder) {
                                    super.onCountDownFinish(holder);
                                    if (holder != null) {
                                        // Uses the holder's position when the countdown ends,
                                        // because items may have moved or been removed while it
                                        // ran.
                                        albumAdapter.removeAt(holder.getAbsoluteAdapterPosition());
                                    }
                                }
                            });
                        }
                    }
                }
                break;
                // States 1 and 5 share one path; a newly appended item is also scrolled into view
                // at the last position.
                case 1:
                case 5: {
                    int uploadPos = albumAdapter.findPosByTag(uploadTag);
                    if (uploadPos >= 0) {
                        PreviewMedia previewMedia = albumAdapter.getItem(uploadPos);
                        previewMedia = PreviewMediaUtil.getLocalMedia(previewMedia, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        albumAdapter.setData(uploadPos, previewMedia);
                    } else {
                        PreviewMedia previewMedia = PreviewMediaUtil.getLocalMedia(null, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        albumAdapter.addData(previewMedia);
                        RecyclerViewScrollHelper.scrollToPosition(albumAdapter.getRecyclerView(), albumAdapter.getItemCount() - 1, 0);
                    }

                }
                break;


            }
        }
    };
    /**
     * Tracks burn-status and delete operations by tag and ignores results with a null operation
     * type.
     */
    private Observer<UploadWrapResult> resourceChangeObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            CertifiedUploadImageAdapter albumAdapter = mineAdapter.getAlbumAdapter();
            if (albumAdapter == null) {
                return;
            }

            String resourceOperationType = uploadWrapResult.getResourceOperationType();
            String uploadTag = uploadWrapResult.getUploadTag();
            int uploadState = uploadWrapResult.getUploadState();
            int pos = albumAdapter.findPosByTag(uploadTag);
            if (resourceOperationType == null) {
                return;
            }
            switch (resourceOperationType) {
                case "modifyUserResourceBurnStatus": {
                    if (pos >= 0) {
                        PreviewMedia previewMedia = albumAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        // Copies both the state and the burn flag from the result onto the item.
                        extraInfo.setUpLoadState(uploadWrapResult.getUploadState());
                        extraInfo.setBurnAfterReading(uploadWrapResult.isBurnAfterReading());
                        previewMedia.setExtraInfo(extraInfo);
                        albumAdapter.setData(pos, previewMedia);
                    }
                }
                break;
                case "deleteUserResource": {
                    // State 1 marks the item busy, which makes the album click handler ignore it;
                    // 4 returns it to state 0; 3 removes it.
                    switch (uploadState) {
                        case 1: {
                            if (pos >= 0) {
                                PreviewMedia previewMedia = albumAdapter.getItem(pos);
                                PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                                extraInfo.setUpLoadState(1);
                                previewMedia.setExtraInfo(extraInfo);
                                albumAdapter.setData(pos, previewMedia);
                            }
                        }
                        break;
                        case 4: {
                            if (pos >= 0) {
                                PreviewMedia previewMedia = albumAdapter.getItem(pos);
                                PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                                extraInfo.setUpLoadState(0);
                                previewMedia.setExtraInfo(extraInfo);
                                albumAdapter.setData(pos, previewMedia);
                            }
                        }
                        break;
                        case 3: {
                            if (pos >= 0) {
                                albumAdapter.removeAt(pos);
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
    };
    /**
     * Marks both the chosen photo and the current avatar slot while an avatar change runs, so
     * neither can be tapped until state 4 or 3 arrives.
     */
    private Observer<UploadWrapResult> updateAvatarObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            CertifiedUploadImageAdapter albumAdapter = mineAdapter.getAlbumAdapter();
            if (albumAdapter == null) {
                return;
            }
            int uploadState = uploadWrapResult.getUploadState();
            int uploadPos = albumAdapter.findPosByTag(uploadWrapResult.getUploadTag());
            int position = albumAdapter.getAvatarPosition();

            switch (uploadState) {
                // Both items go to state 1; the avatar slot is handled separately only when it is
                // not the same item.
                case 1: {
                    if (uploadPos >= 0) {
                        PreviewMedia previewMedia = albumAdapter.getItem(uploadPos);
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        extraInfo.setUpLoadState(1);
                        previewMedia.setExtraInfo(extraInfo);
                        albumAdapter.setData(uploadPos, previewMedia);
                        if (position != uploadPos) {
                            PreviewMedia avatar = albumAdapter.getItem(position);
                            avatar.getExtraInfo().setUpLoadState(1);
                            albumAdapter.setData(position, avatar);
                        }
                    }
                }
                break;
                // Both items go back to state 0 when the result reports state 4.
                case 4: {
                    if (uploadPos >= 0) {
                        PreviewMedia previewMedia = albumAdapter.getItem(uploadPos);
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        extraInfo.setUpLoadState(0);
                        previewMedia.setExtraInfo(extraInfo);
                        albumAdapter.setData(uploadPos, previewMedia);
                        if (position != uploadPos) {
                            PreviewMedia avatar = albumAdapter.getItem(position);
                            avatar.getExtraInfo().setUpLoadState(0);
                            albumAdapter.setData(position, avatar);
                        }
                    }
                }
                break;
                // upload succeeded: the uploaded item becomes the avatar and swaps places with the old one
                case 3: {
                    if (uploadPos >= 0) {
                        PreviewMedia previewMedia = albumAdapter.getItem(uploadPos);
                        // Item type 0 makes this the avatar item, and the old avatar gets type 1
                        // below. For example, with the avatar at 0 and the upload at 4, item 4
                        // becomes type 0, item 0 becomes type 1, and the swap moves the new avatar
                        // to 0.
                        previewMedia.setItemType(0);
                        previewMedia.setPath(uploadWrapResult.getUploadResult().getUrl());
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        extraInfo.setUpLoadState(0);
                        extraInfo.setSimilarity(uploadWrapResult.getUploadResult().getMatchScore());
                        extraInfo.setSelf(uploadWrapResult.getUploadResult().getSelfStatus() == 1);
                        previewMedia.setExtraInfo(extraInfo);
                        albumAdapter.setData(uploadPos, previewMedia);

                        if (position != uploadPos) {
                            PreviewMedia avatar = albumAdapter.getItem(position);
                            avatar.setItemType(1);
                            avatar.getExtraInfo().setUpLoadState(0);
                            albumAdapter.setData(position, avatar);

                            // The swap changes the backing list directly, so both positions are
                            // rebound afterwards.
                            Collections.swap(albumAdapter.getData(), position, uploadPos);
                            albumAdapter.notifyItemChanged(position);
                            albumAdapter.notifyItemChanged(uploadPos);
                        }
                    }
                }
                break;
            }
        }
    };

    @Override
    public void onDestroy() {
        viewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        viewModel.resourceLiveData.removeObserver(resourceChangeObserver);
        viewModel.updateAvatarData.removeObserver(updateAvatarObserver);
        super.onDestroy();
    }

    @NonNull
    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return ResourceManager.createActivityResultLauncher(this, null);
    }

    /**
     * Fed by the tab-select event and read by initMessageClick.
     */
    private final Subject<Integer> mMessageClick = PublishSubject.create();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
