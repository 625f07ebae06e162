/*
 * Shows one user's profile as a sectioned RecyclerView, with sections 0 to 5 filled through
 * PersonalInformationAdapter.setData, and a paged list of that user's dynamics in section 5.
 * Visitors can follow, chat, unlock WeChat, block and report, and the owner can manage their
 * album. setUserInfo must be called before initMvvmData. initMvvmData sets isSelf, wires the
 * buttons, requests details, builds the adapter and RefreshLoadHelper in initRecycler, then runs
 * the lookUser gate and requests the first page. Results come back through UserViewModel LiveData
 * and LiveEventBus observers registered in initViewObservable, which filter by user id or request
 * tag and redraw single adapter sections.
 */
package com.belnetec.underthemoon.logic.mine.personal_information;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.user.UserInfoPicAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentPersonalInformationBinding;
import com.belnetec.underthemoon.logic.certification.CertificationFragment;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.underthemoon.logic.im.message.EditRemarkActivity;
import com.belnetec.underthemoon.logic.lookuser.ILookCallback;
import com.belnetec.underthemoon.logic.lookuser.LookUserHelp;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.mine.ModifyInformationActivity;
import com.belnetec.underthemoon.logic.mine.adapter.personalinformation.PersonalInformationAdapter;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.unlockuser.UnlockCallback;
import com.belnetec.underthemoon.logic.unlockuser.UnlockPrivateChatAndWeChatDialogFragment;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.logic.wechat.widget.WechatInfoView;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.AnimationUtils;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.belnetec.underthemoon.viewmodel.UserViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Holds the shown account in userInfo and changes it in place. Many observers compare incoming ids
 * against userInfo.getUserId() and then redraw adapter sections by index, so userInfo must not be
 * null by the time any observer fires.
 */
public class PersonalInformationFragment extends BaseWeek8Fragment<FragmentPersonalInformationBinding, UserViewModel> {

    /**
     * Created in initRecycler. initMvvmData reads its current page and page size right after
     * initRecycler, so initRecycler must run first.
     */
    private RefreshLoadHelper<Object> refreshLoadHelper;
    /**
     * The profile being shown. It is replaced wholesale by userLiveData when the ids match, and
     * otherwise changed field by field by the unlock, block, VIP and album events.
     */
    private AppAccount userInfo;
    /**
     * Computed once in initMvvmData before initRecycler, because the adapter is built with this
     * value and cannot pick up a later change.
     */
    private boolean isSelf = false;
    /**
     * Own-album cache from the api/getUserResourceList response. It is re-attached to each fresh
     * account from userLiveData, because getUserDetails results replace userInfo and would
     * otherwise drop the album.
     */
    private List<UserResource> userResource;
    /**
     * Owns the profile sections and exposes the nested DynamicAdapter and UserInfoPicAdapter,
     * which can be null and are checked before use.
     */
    private PersonalInformationAdapter informationAdapter;

    /**
     * Must be called before initMvvmData. If it is null, initMvvmData shows a toast and returns
     * without wiring any buttons, adapter or requests.
     */
    public void setUserInfo(AppAccount userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_information;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // throttleFirst passes the first click and drops any further clicks within the next 1000
        // ms. The same pattern guards every RxView button in this class.
        RxView.clicks(binding.clRisk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {

            }
        });
        // Stops the RecyclerView from dispatching nested scroll events. Together with
        // setEnableNestedScroll(false) on the refresh layout, this keeps scrolling inside the list
        // itself.
        binding.recycler.setNestedScrollingEnabled(false);

    }

    /**
     * The order matters here. isSelf is computed before initRecycler builds the adapter with it,
     * and initRecycler creates refreshLoadHelper before the first getDynamicList call reads its
     * page values.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Returning here leaves isSelf false, the adapter unbuilt and no requests sent.
        if (userInfo == null) {
            ToastUtils.show(getContext(), true, "用户不能为空");
            return;
        }

        // TextUtils.equals returns true for two nulls, so a self account and a profile that both
        // lack an id count as self.
        isSelf = TextUtils.equals(viewModel.getSelfInfo().getUserId(), userInfo.getUserId());

        // This overlay stays up until lookUser reports a normal account or a VIP event hides it.
        // While it is visible, the custom LayoutManager in initRecycler refuses vertical
        // scrolling.
        binding.clTransition.setVisibility(View.VISIBLE);

        // Only reachable for the owner, because the button is set to GONE at the end of this
        // method when isSelf is false.
        RxView.clicks(binding.btEditInformation).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(ModifyInformationActivity.class);
            }
        });
        binding.btFocus.getTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.btPrivateChat.getTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        RxView.clicks(binding.btFocus).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Only the request is sent here. The focusLiveData observer animates the button
                // away once the view model reports the followed id.
                viewModel.focusToUser(userInfo.getUserId(), false, false);
            }
        });

        RxView.clicks(binding.btPrivateChat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                UnlockUserHelp.startToChat(getContext(), userInfo.getUserId(), userInfo.getUserType(), true);
            }
        });

        // The callback parameter userInfo shadows the field, so the chat call reads the user type
        // through PersonalInformationFragment.this. initRecycler later sets another listener on
        // the same view.
        binding.wechatHeaderView.wechatView.setOnWechatClickListener(new WechatInfoView.OnWechatClickListener() {
            @Override
            public void onPrivateChat(AppAccount userInfo) {
                UnlockUserHelp.startToChat(getContext(), userInfo.getUserId(), PersonalInformationFragment.this.userInfo.getUserType(), true);
            }

            @Override
            public void onUnLockWechat(AppAccount account) {
                // On success, onUnlockSuccess stores the WeChat value and redraws section 1, but
                // only when the unlocked account's id matches the shown profile.
                UnlockUserHelp.unlockUser(getContext(), account.getUserId(), userInfo.getUserType(), false, true, new UnlockCallback() {
                    @Override
                    public void onUnlockedSuccessfully(AppAccount targetUser, UserAssociation userAssociation) {
                        super.onUnlockedSuccessfully(targetUser, userAssociation);
                        onUnlockSuccess(targetUser);
                    }
                });
            }
        });


        // Sends the detail request, plus the album request for the owner, before the adapter
        // exists. The results are applied later by the userLiveData and dataWarpLiveData
        // observers.
        getInfo();

        // The owner sees the edit button and visitors see the rlOther action row. The two are
        // mutually exclusive.
        binding.btEditInformation.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        binding.rlOther.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        initRecycler();

        lookUser();

        // Fetches the first page. The refresh layout is not in the Loading state at this point, so
        // the dynaMicPageData observer takes its replace branch and keeps at most five items.
        viewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), userInfo.getGender(), userInfo.getUserId(), "");
    }

    /**
     * Gates the profile behind LookUserHelp. onLookStart shows the loading view and turns off
     * load-more. onLookFinish waits on RxHelper.timer(10, ...), bound to the lifecycle, before
     * changing views, then shows a cancelled, banned, daily-limit or generic failure state, or
     * hides the overlay for a normal account. A retry calls this method again from the start.
     */
    private void lookUser() {
        LookUserHelp.lookUser(getContext(), viewModel, false, userInfo, "Data details", new ILookCallback() {
            @Override
            public void onLookStart() {
                binding.clLoadingView.setVisibility(View.VISIBLE);
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onLookFinish(boolean isSuccess, AppAccount userInfo, ApiException exception) {
                RxHelper.timer(10, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        //检查用户状态
                        binding.clLoadingView.setVisibility(View.GONE);
                        // The callback's userInfo parameter is the looked-up account, not the
                        // field. If it is null, isNormal stays true and the overlay is removed.
                        if (isSuccess) {
                            boolean isNormal = true;
                            if (userInfo != null) {
                                // The check uses the string "1", so a null or any other
                                // cancelStatus counts as cancelled. For example, cancelStatus "1"
                                // with status 0 shows the ban state, while cancelStatus "1" with
                                // status 1 falls through as normal.
                                if (!TextUtils.equals(userInfo.getCancelStatus(), "1")) {
                                    binding.stateImage.setImageResource(R.drawable.ic_cancellation);
                                    binding.tvRisk.setText("用户已注销");
                                    isNormal = false;
                                } else if (userInfo.getStatus() == 0) {
                                    binding.stateImage.setImageResource(R.drawable.user_ban);
                                    binding.tvRisk.setText("该用户已被封禁");
                                    isNormal = false;
                                }
                                // Hidden whenever an account came back, including the cancelled
                                // and banned states, so those states offer no button.
                                binding.btViewError.setVisibility(View.GONE);
                            }
                            if (isNormal) {
                                // Load-more is only turned back on here. Every other outcome keeps
                                // the setting from onLookStart.
                                binding.clTransition.setVisibility(View.GONE);
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                        } else if (exception != null) {
                            // Error code 1 is the daily view limit. It offers a VIP upgrade, while
                            // any other code offers a retry.
                            if (exception.getCode() == 1) {//每日查看次数
                                binding.stateImage.setImageResource(R.drawable.user_ban);
                                binding.tvRisk.setText("今日查看次数已达上限");
                                binding.btViewError.setText("开通VIP无限查看");
                                binding.btViewError.setVisibility(View.VISIBLE);
                            } else {
                                binding.stateImage.setImageResource(R.drawable.user_ban);
                                binding.tvRisk.setText("查看信息失败");
                                binding.btViewError.setText("重试");
                                binding.btViewError.setVisibility(View.VISIBLE);
                            }
                            // The click handler reads the exception captured from this callback.
                            // Code 1 opens the VIP dialog with the arguments 0 and 100, and any
                            // other code re-runs lookUser, which resets the loading view and
                            // load-more again.
                            RxView.clicks(binding.btViewError).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                                @Override
                                public void accept(Unit unit) throws Exception {
                                    if (exception.getCode() == 1) {
                                        VipPromptActivateDialogFragment.showVipDialog(0, 100, getParentFragmentManager());
                                    } else {
                                        lookUser();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * The detail result arrives through userLiveData. The album list is requested only for the
     * owner, and its result arrives through dataWarpLiveData under the api/getUserResourceList
     * tag.
     */
    private void getInfo() {
        viewModel.getUserDetails(userInfo.getUserId(), true);
        if (isSelf) {
            viewModel.getUserResource(false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reads the "remark" entry as a String and stores it as the nickname, then redraws only
        // section 0. A missing key stores null.
        LiveEventBus.get("edit_notes", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                String editRemark = (String) map.get("remark");
                userInfo.setNickName(editRemark);
                informationAdapter.setData(0, userInfo);
            }
        });
        // Only true triggers a refetch, and the result goes through the userLiveData filter. The
        // unboxing in the if would throw on a null Boolean.
        LiveEventBus.get("get_user_info", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.getUserDetails(userInfo.getUserId(), true);
                }
            }
        });
        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // Reloads from the inherited pageNum rather than the helper's current page. The
                // refresh layout is not Loading here, so the observer replaces section 5 with at
                // most five items.
                viewModel.getDynamicList(0, pageNum, refreshLoadHelper.getPageSize(), userInfo.getGender(), userInfo.getUserId(), "");
            }
        });

        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                // Marks photos unlocked, redraws section 2, refetches details and drops the
                // overlay. A visitor stopped by the daily limit therefore sees the profile after
                // opening VIP without lookUser running again.
                userInfo.setPhotoUnlockStatus(String.valueOf(1));
                informationAdapter.setData(2, userInfo);
                getInfo();
                binding.clTransition.setVisibility(View.GONE);
            }
        });

        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount userInfo) {
                // The parameter shadows the field, so the outer reference is used to update the
                // shown profile. Otherwise this does the same as the OPEN_VIP_SUCCESS handler.
                PersonalInformationFragment.this.userInfo.setPhotoUnlockStatus(String.valueOf(1));
                informationAdapter.setData(2, PersonalInformationFragment.this.userInfo);
                getInfo();
                binding.clTransition.setVisibility(View.GONE);
            }
        });

        // This observer is the only place userInfo is replaced. After the id check, the new
        // account becomes userInfo, the follow button shows unless likeStatus is 1, and the cached
        // album is re-attached. Sections 0 to 4 are then redrawn, with setWechatInfo setting
        // section 1 a second time.
        viewModel.userLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                //过滤其他人的信息
                if (userInfo == null) return;
                if (!TextUtils.equals(userInfo.getUserId(), account.getUserId())) return;
                userInfo = account;
                if (userInfo.getLikeStatus() == 1) {
                    binding.btFocus.setVisibility(View.GONE);
                } else {
                    binding.btFocus.setVisibility(View.VISIBLE);
                }
                if (userResource != null) {
                    // account and userInfo are the same object after the assignment above, so this
                    // sets the album on userInfo too.
                    account.setUserResource(userResource);
                }
                informationAdapter.setData(0, userInfo);
                informationAdapter.setData(1, userInfo);
                setWechatInfo();
                informationAdapter.setData(2, userInfo);
                informationAdapter.setData(3, userInfo);
                informationAdapter.setData(4, userInfo);
            }
        });

        viewModel.dynaMicPageData.observe(this, new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                // A null page means the request failed. Load-more is finished as failed only when
                // a load-more was in flight, and nothing else changes.
                if (dynamicBeanPageData == null) {
                    if (refreshLoadHelper.refreshLayout.getState() == RefreshState.Loading) {
                        refreshLoadHelper.finishLoadMore(false);
                    }
                    return;
                }
                List<DynamicBean> list = dynamicBeanPageData.getList();
                // In the Loading state the page came from onLoadMore. Its items are appended to
                // the nested DynamicAdapter, and the helper is told the load succeeded with the
                // page data.
                if (refreshLoadHelper.refreshLayout.getState() == RefreshState.Loading) {
                    refreshLoadHelper.finishLoadMore(true, dynamicBeanPageData);
                    DynamicAdapter dynamicAdapter = informationAdapter.getDynamicAdapter();
                    if (dynamicAdapter != null) {
                        dynamicAdapter.addData(list);
                    }
                } else {
                    // For a first load or a reload, only the first five items are shown. For
                    // example, 8 items keep items 0 to 4, while 5 items keep all five. The full
                    // page object still goes to setDynamicBeanPageData.
                    if (list.size() > 5) {
                        List<DynamicBean> dynamicBeans = new ArrayList<>();
                        for (int i = 0; i < 5; i++) {
                            dynamicBeans.add(list.get(i));
                        }
                        // Both branches install FalsifyFooter, so the pull-up footer shows nothing
                        // until the bt_expand handler swaps in a ClassicsFooter.
                        refreshLoadHelper.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                        list = dynamicBeans;
                    } else {
                        refreshLoadHelper.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                    }
                    informationAdapter.setDynamicBeanPageData(dynamicBeanPageData);
                    informationAdapter.setData(5, list);
                }
            }
        });

        viewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // Refetching details lets the userLiveData observer read likeStatus again and show
                // the follow button once more.
                if (!TextUtils.equals(userId, userInfo.getUserId())) return;
                viewModel.getUserDetails(userId, true);
            }
        });

        viewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (!TextUtils.equals(userId, userInfo.getUserId())) return;
                // Saves the declared layout width, which may be a fixed size or a constant such as
                // WRAP_CONTENT. After the collapse the button is set to GONE and this width is put
                // back, so the button reappears at its normal size.
                final int focusWidth = binding.btFocus.getLayoutParams().width;
                // Shrinks the measured width to 0 over 200 ms with a linear curve. For example, a
                // 240 px button steps down to 0 px.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(binding.btFocus.getWidth(), 0).setDuration(200);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (float) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = binding.btFocus.getLayoutParams();
                        layoutParams.width = (int) animatedValue;
                        userInfo.setLikeStatus(1);
                        binding.btFocus.setLayoutParams(layoutParams);

                        // ofFloat ends on exactly 0f, so this branch runs on the last frame.
                        if (animatedValue == 0) {
                            binding.btFocus.setVisibility(View.GONE);
                            layoutParams.width = focusWidth;
                            binding.btFocus.setLayoutParams(layoutParams);
                        }
                    }
                });
                valueAnimator.start();
            }
        });

        // Accepts an AppAccount payload. It marks photos unlocked and redraws section 3 only for
        // the shown user. The next observer handles a plain id String on the same key.
        LiveEventBus.get("UNLOCK_ALBUM", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                if (TextUtils.equals(userInfo.getUserId(), appAccount.getUserId())) {
                    userInfo.setPhotoUnlockStatus(String.valueOf(1));
                    informationAdapter.setData(3, userInfo);
                }
            }
        });

        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String appAccount) {
                if (TextUtils.equals(userInfo.getUserId(), appAccount)) {
                    userInfo.setPhotoUnlockStatus(String.valueOf(1));
                    informationAdapter.setData(3, userInfo);
                }
            }
        });

        // The payload is a Pair of user id and photo id, both Strings. Any other shape is ignored.
        LiveEventBus.get("lookUserBurnPhoto", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof String && pair.second instanceof String) {
                    String userId = (String) pair.first;
                    String photoId = (String) pair.second;
                    if (TextUtils.equals(userInfo.getUserId(), userId)) {
                        List<UserResource> userResourceList = userInfo.getUserResource();
                        if (userResourceList != null && userResourceList.size() > 0) {
                            for (int i = 0; i < userResourceList.size(); i++) {
                                UserResource resource = userResourceList.get(i);
                                // getId() is turned into a String by concatenation before
                                // comparing, so an id of 42 matches the photo id "42". Only the
                                // first match is changed before the loop stops.
                                if (TextUtils.equals("" + resource.getId(), photoId)) {
                                    resource.setBurnLookStatus(1);
                                    informationAdapter.setData(3, userInfo);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });

        // A single stream for many request results, told apart by tag. Each branch acts only on
        // success, except the like and unlike branch, which acts only on failure.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/ebUnlockPhotos")) {
                    if (dataWrap.isSuccess()) {
                        // For this tag the extra data is the unlocked user's id. Section 3 is
                        // redrawn only if it is the shown profile.
                        String userId = (String) dataWrap.getExaData();
                        if (TextUtils.equals(userInfo.getUserId(), userId)) {
                            userInfo.setPhotoUnlockStatus(String.valueOf(1));
                            informationAdapter.setData(3, userInfo);
                        }
                    }
                } else if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    // Undoes the optimistic change made in onDynamicClick. For example, a like
                    // tapped at count 3 became status 1 and count 4. If likeDynamic then fails,
                    // isLiked is true, so this sets status 0 and count 3 and redraws that row.
                    if (!dataWrap.isSuccess()) {
                        //改变状态
                        String arg = (String) dataWrap.getExaData();
                        DynamicAdapter dynamicAdapter = informationAdapter.getDynamicAdapter();
                        List<DynamicBean> dynamicBeans = dynamicAdapter.getData();
                        for (int i = 0; i < dynamicBeans.size(); i++) {
                            DynamicBean dynamicBean = dynamicBeans.get(i);
                            if (TextUtils.equals(arg, dynamicBean.getId())) {
                                boolean isLiked = "api/likeDynamic".equals(dataWrap.getTag());
                                dynamicBean.setLikeStatus(isLiked ? 0 : 1);
                                dynamicBean.setLikeCount(!isLiked ? dynamicBean.getLikeCount() + 1 : dynamicBean.getLikeCount() - 1);
                                dynamicAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                } else if (dataWrap.equalsTag("api/blockUser")) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(getContext(), true, "拉黑用户成功");
                        // Only the block flag and the follow button change. No sections are
                        // redrawn.
                        userInfo.setBlockStatus(1);
                        binding.btFocus.setVisibility(View.VISIBLE);
                    }
                } else if (dataWrap.equalsTag("api/unBlockUser")) {
                    if (dataWrap.isSuccess()) {
                        userInfo.setBlockStatus(0);
                    }
                } else if ("api/getUserResourceList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Cached in the field so that later userLiveData replacements keep the
                        // album. It is then drawn into section 3.
                        userResource = (List<UserResource>) dataWrap.getData();
                        userInfo.setUserResource(userResource);
                        informationAdapter.setData(3, userInfo);
                    }
                } else if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();

                        if (userInfoPicAdapter == null) return;

                        UpdateUserInfo updateUserInfo = (UpdateUserInfo) dataWrap.getExaData();
                        // Only avatar changes are handled. An empty or null avatar leaves the grid
                        // as it is.
                        if (!TextUtils.isEmpty(updateUserInfo.getAvatar())) {
                            //更新头像
                            int pos = userInfoPicAdapter.findPos(updateUserInfo.getAvatar());
                            // pos > 0 means the new avatar is already in the grid below slot 0. It
                            // is swapped into slot 0, both items have their isSelf flags flipped,
                            // and both rows are redrawn. For example, a match at 3 swaps items 0
                            // and 3.
                            if (pos > 0) {
                                PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos);
                                previewMedia.getExtraInfo().setSelf(true);
                                userInfoPicAdapter.getItem(0).getExtraInfo().setSelf(false);
                                Collections.swap(userInfoPicAdapter.getData(), 0, pos);
                                userInfoPicAdapter.notifyItemChanged(0);
                                userInfoPicAdapter.notifyItemChanged(pos);

                            } else {
                                PreviewMedia previewMedia = userInfoPicAdapter.getItem(0);
                                previewMedia.getExtraInfo().setSelf(true);
                                previewMedia.setPath(updateUserInfo.getAvatar());
                                userInfoPicAdapter.notifyItemChanged(0);
                            }

                        }
                    }
                } else if ("api/delUserResource".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();

                        if (userInfoPicAdapter == null) return;

                        String id = (String) dataWrap.getExaData();
                        int pos = userInfoPicAdapter.findPosById(id);
                        // Only positions above 0 are removed, so slot 0 is never removed by this
                        // branch.
                        if (pos > 0) {
                            userInfoPicAdapter.removeAt(pos);
                        }
                    }
                } else if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UploadResult data = (UploadResult) dataWrap.getData();
                        String mediaUrl = data.getUrl();
                        Pair<Integer, Boolean> arg = (Pair<Integer, Boolean>) dataWrap.getExaData();
                        // Turns an uploaded file's URL into a new album photo, with the same fixed
                        // type arguments that the menu actions use.
                        viewModel.addUserResource("", "", false, false, 1, mediaUrl, "photo", "normal");
                    }
                } else if (dataWrap.equalsTag("api/changeUserResourceBurnStatus")) {
                    if (dataWrap.isSuccess()) {
                        UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();
                        if (userInfoPicAdapter == null) return;
                        // The extra data is a Pair of photo id and new burn flag. The flag is
                        // applied to the matching grid item, again only above slot 0.
                        Pair<String, Boolean> arg = (Pair<String, Boolean>) dataWrap.getExaData();
                        int pos = userInfoPicAdapter.findPosById(arg.first);
                        if (pos > 0) {
                            userInfoPicAdapter.getItem(pos).getExtraInfo().setBurnAfterReading(arg.second);
                            userInfoPicAdapter.notifyItemChanged(pos);
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes null for the owner, so the owner's own WeChat section and header get no account.
     * Visitors get the shown profile.
     */
    private void setWechatInfo() {
        AppAccount wechatAppAccont = null;
        if (!isSelf) {
            wechatAppAccont = userInfo;
        }
        informationAdapter.setData(1, wechatAppAccont);
        binding.wechatHeaderView.wechatView.setWechatInfo(false, wechatAppAccont);
    }

    private void initRecycler() {
        // Built with isSelf and the current userInfo. Later updates reach it only through setData
        // calls on section indexes.
        informationAdapter = new PersonalInformationAdapter(isSelf, userInfo);
        informationAdapter.setOnAdapterClickListener(new PersonalInformationAdapter.OnAdapterClickListener() {

            @Override
            public void onDynamicClick(DynamicAdapter dynamicAdapter, int pos, View view) {
                DynamicBean dynamicBean = dynamicAdapter.getData().get(pos);
                int viewId = view.getId();
                if (viewId == R.id.iv_more) {
                    // The menu is built for the shown profile. Block, unblock, report and unfollow
                    // all act on that profile, and only delete (7) uses the tapped dynamic's id.
                    new BottomTipDialog.Builder()
                            .user(userInfo)
                            .scenes(1)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem dialogItem, int pos) {
                                    dialog.dismiss();
                                    switch (dialogItem.getId()) {
                                        case 2://取消拉黑

                                            viewModel.unBlockUser(userInfo.getUserId());

                                            break;

                                        case 1://拉黑
                                            viewModel.blockUser(userInfo.getUserId(), false);
                                            break;


                                        case 0://举报
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", userInfo.getUserId());
                                            startActivity(ReportActivity.class, bundle);
                                            break;

                                        case 7://删除动态
                                            viewModel.delMyDynamic(dynamicBean.getId(), false);
                                            break;

                                        case 4://取消关注
                                            viewModel.unFocusToUser(userInfo.getUserId(), false);
                                            break;
                                    }

                                }
                            })
                            .build()
                            .show(getChildFragmentManager());
                } else if (viewId == R.id.iv_fabulous) {
                    //点赞
                    boolean isLike = dynamicBean.getLikeStatus() == 1;
                    // Only a CombinationButton gets the optimistic icon and count change. Any
                    // other view gets just the animation, but the request is still sent with the
                    // new state !isLike.
                    ImageView imageView = view instanceof CombinationButton ? ((CombinationButton) view).getImageView() : null;
                    TextView textView = view instanceof CombinationButton ? ((CombinationButton) view).getTextView() : null;
                    if (imageView != null) {
                        dynamicBean.setLikeStatus(isLike ? 0 : 1);
                        // For example, a liked item with count 5 becomes unliked with count 4 and
                        // shows "4". An unliked item with count 0 becomes liked with count 1. A
                        // count of 0 or less shows the placeholder text instead of a number.
                        dynamicBean.setLikeCount(dynamicBean.getLikeCount() + (isLike ? -1 : 1));
                        imageView.setImageResource(isLike ? R.drawable.self_unfabulous : R.drawable.fabulous);
                        textView.setText(dynamicBean.getLikeCount() > 0 ? dynamicBean.getLikeCount() + "" : "赞");
                    }
                    AnimationUtils.onScaleAnimationBySpringWayOne(imageView != null ? imageView : view);

                    viewModel.likeOrUnlikeDynamic(dynamicBean.getId(), false, imageView != null ? imageView : view, !isLike);
                } else if (viewId == R.id.bt_expand) {
                    // If the adapter holds more first-page dynamics than it shows, addFirstDy
                    // reveals them. When the shown count is still below getTotalCount, for example
                    // 10 of 30, a real footer is installed and load-more is turned on. Otherwise
                    // autoLoadMore triggers onLoadMore.
                    List<DynamicBean> dynamicBeans = dynamicAdapter.getFirstDynamics();
                    if (dynamicBeans != null && dynamicBeans.size() > dynamicAdapter.getData().size()) {
                        dynamicAdapter.addFirstDy();
                        if (dynamicAdapter.getData().size() < dynamicAdapter.getTotalCount()) {
                            refreshLoadHelper.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
                            refreshLoadHelper.refreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        refreshLoadHelper.refreshLayout.autoLoadMore();
                    }
                }
            }

            @Override
            public void onAlbumItemLongClick(UserInfoPicAdapter userInfoPicAdapter, int position) {
            }

            @Override
            public void onAlbumItemClick(UserInfoPicAdapter userInfoPicAdapter, int pos) {
                BottomTipDialog.Builder dialog = new BottomTipDialog.Builder();
                int viewType = userInfoPicAdapter.getItemViewType(pos);
                PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos);
                // viewType -1 is the add slot, where only certified female users get option 9.
                // viewType 0 offers view and a new avatar. For other photos, "set as avatar" (6) is
                // offered for a real-person photo (extraInfo.isSelf) and "replace photo" (11) for
                // the others. The burn toggle appears only
                // when the own gender is 2 and the user type is 2, and it shows 15 or 16 according
                // to the current burn flag.
                if (viewType == -1) {
                    dialog.addMenuIds(8);
                    if (UserUtil.isCertifiedFemale(viewModel.getSelfInfo())) {
                        dialog.addMenuIds(9);
                    }
                } else if (viewType == 0) {
                    dialog.addMenuIds(5, 10);
                } else {
                    if (previewMedia.getExtraInfo().isSelf()) {
                        dialog.addMenuIds(5, 6, 7);
                    } else {
                        dialog.addMenuIds(5, 11, 7);
                    }
                    if (viewModel.getSelfInfo().getGender() == 2) {
                        if (viewModel.getSelfInfo().getUserType() == AccountType.AUTHENTICATED_USER) {

                            if (!previewMedia.getExtraInfo().isBurnAfterReading()) {
                                dialog.addMenuIds(15);
                            } else {
                                dialog.addMenuIds(16);
                            }
                        }
                    }
                }
                // Each menu id maps to one view model call or gallery flow. Ids 10, 11, 8 and 9
                // open a single-image gallery picker with compression. Id 10 sets the picked file
                // as the avatar. Id 11 adds it with the tapped item's id as the first argument. Id
                // 9 differs from 8 only in the fourth boolean.
                dialog.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                    @Override
                    public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                        dialog.dismiss();
                        switch (dialogItem.getId()) {
                            case 6://设置头像
                                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                updateUserInfo.setAvatar(previewMedia.getAvailablePath());
                                // Passes the item's toString() and its available path. The grid
                                // reorder happens in the api/updateUserInfo branch of the dataWrap
                                // observer.
                                viewModel.updateUserAvatar(previewMedia.toString(), previewMedia.getAvailablePath(), true);

                                break;

                            case 10://设置头像
                                PictureUtil.Config config = new PictureUtil.Config().chooseMode(1)
                                        .selectionMode(SelectMimeType.ofImage())
                                        .previewVideo(false)
                                        .previewAudio(false)
                                        .maxSelectNum(1)
                                        .selectedList(null).compressFileEngine(new ImageFileCompressEngine());
                                openGallery(config, new HttpRxObserver<ArrayList<LocalMedia>>() {
                                    @Override
                                    public void onSuccess(ArrayList<LocalMedia> localMedias) {
                                        // Only this picker flow checks for an empty selection.
                                        // Cases 11, 8 and 9 read index 0 directly.
                                        if (localMedias != null && localMedias.size() > 0) {
                                            UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                            LocalMedia media = localMedias.get(0);
                                            updateUserInfo.setAvatar(media.getAvailablePath());
                                            viewModel.updateUserAvatar(previewMedia.toString(), media.getAvailablePath(), true);
                                        }
                                    }
                                });
                                break;

                            case 11:
                                PictureUtil.Config config1 = new PictureUtil.Config().chooseMode(1)
                                        .selectionMode(SelectMimeType.ofImage())
                                        .previewVideo(false)
                                        .previewAudio(false)
                                        .maxSelectNum(1)
                                        .selectedList(null).compressFileEngine(new ImageFileCompressEngine());
                                openGallery(config1, new HttpRxObserver<ArrayList<LocalMedia>>() {
                                    @Override
                                    public void onSuccess(ArrayList<LocalMedia> localMedias) {
                                        viewModel.addUserResource(previewMedia.getId() + "", "", true, false, 1, localMedias.get(0).getAvailablePath(), "photo", "normal");
                                    }
                                });
                                break;

                            case 5://查看图片
                                // Previews a single-item list built from the tapped photo, with
                                // its type set to image/jpeg.
                                ArrayList<LocalMedia> list = new ArrayList<>();
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(previewMedia.getAvailablePath());
                                localMedia.setMimeType("image/jpeg");
                                list.add(localMedia);
                                PictureUtil.startActivityPreview(getContext(), 0, list);
                                break;

                            case 8://添加新照片
                                PictureUtil.Config config2 = new PictureUtil.Config().chooseMode(1)
                                        .selectionMode(SelectMimeType.ofImage())
                                        .previewVideo(false)
                                        .previewAudio(false)
                                        .maxSelectNum(1)
                                        .selectedList(null).compressFileEngine(new ImageFileCompressEngine());
                                openGallery(config2, new HttpRxObserver<ArrayList<LocalMedia>>() {
                                    @Override
                                    public void onSuccess(ArrayList<LocalMedia> localMedias) {
                                        viewModel.addUserResource("", "", true, false, 1, localMedias.get(0).getAvailablePath(), "photo", "normal");
                                    }
                                });
                                break;

                            case 7://删除照片
                                // Removal from the grid happens in the api/delUserResource branch,
                                // which skips slot 0.
                                viewModel.delUserResource(previewMedia.toString(), previewMedia.getId() + "");
                                break;
                            case 15://焚毁
                                // Cases 15 and 16 differ only in the third argument, which is the
                                // new burn flag. The api/changeUserResourceBurnStatus branch
                                // applies it to the grid.
                                viewModel.modifyUserResourceBurnStatus(previewMedia.toString(), previewMedia.getId() + "", true, true);
                                break;
                            case 16://取消焚毁
                                viewModel.modifyUserResourceBurnStatus(previewMedia.toString(), previewMedia.getId() + "", false, true);
                                break;

                            case 9:
                                PictureUtil.Config config3 = new PictureUtil.Config().chooseMode(1)
                                        .selectionMode(SelectMimeType.ofImage())
                                        .previewVideo(false)
                                        .previewAudio(false)
                                        .maxSelectNum(1)
                                        .selectedList(null).compressFileEngine(new ImageFileCompressEngine());
                                openGallery(config3, new HttpRxObserver<ArrayList<LocalMedia>>() {
                                    @Override
                                    public void onSuccess(ArrayList<LocalMedia> localMedias) {
                                        viewModel.addUserResource("", "", true, true, 1, localMedias.get(0).getAvailablePath(), "photo", "normal");
                                    }
                                });
                                break;
                            default:

                        }
                    }
                }).deleteTip("删除图片")
                        .build()
                        .show(getParentFragmentManager(), "BottomTipDialog");
            }

            @Override
            public void onUnlockAlbum(int position, View view) {
                // Opens the unlock dialog for the shown profile with the argument 6 and no
                // callback.
                UnlockPrivateChatAndWeChatDialogFragment.newInstance(userInfo, 6, null).show(getParentFragmentManager());
            }

            @Override
            public void onWechatAddClick(int position, View view) {

            }

            @Override
            public void onUnlockWechat(int position, View view) {
                // Same unlock flow as the header's onUnLockWechat. Success goes through
                // onUnlockSuccess, which checks the unlocked id.
                UnlockUserHelp.unlockUser(getContext(), userInfo.getUserId(), userInfo.getUserType(), false, true, new UnlockCallback() {
                    @Override
                    public void onUnlockedSuccessfully(AppAccount targetUser, UserAssociation userAssociation) {
                        super.onUnlockedSuccessfully(targetUser, userAssociation);
                        onUnlockSuccess(targetUser);
                    }
                });
            }
        });
        // Set after the adapter is built. Here the chat target comes from the callback account,
        // while the user type still comes from the shown profile.
        binding.wechatHeaderView.wechatView.setOnWechatClickListener(new WechatInfoView.OnWechatClickListener() {
            @Override
            public void onPrivateChat(AppAccount account) {
                UnlockUserHelp.startToChat(getContext(), account.getUserId(), userInfo.getUserType(), true);
            }

            @Override
            public void onUnLockWechat(AppAccount account) {
                UnlockUserHelp.unlockUser(getContext(), account.getUserId(), userInfo.getUserType(), false, true, new UnlockCallback() {
                    @Override
                    public void onUnlockedSuccessfully(AppAccount targetUser, UserAssociation userAssociation) {
                        super.onUnlockedSuccessfully(targetUser, userAssociation);
                        onUnlockSuccess(targetUser);
                    }
                });
            }
        });
        informationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks within 500 ms of the previous one are ignored, across all child views of
                // the adapter.
                if (DoubleClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                int viewId = view.getId();
                switch (viewId) {
                    case R.id.avatar_pl:
                        // The row's item is an AppAccount for profile rows. Only then is the user
                        // id stamped onto each preview item.
                        Object data = informationAdapter.getItem(position);

                        UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();
                        if (userInfoPicAdapter != null) {
                            ArrayList<LocalMedia> list = new ArrayList<>();
                            List<PreviewMedia> previewMedias = userInfoPicAdapter.getData();
                            for (int index = 0; index < previewMedias.size(); index++) {
                                PreviewMedia previewMedia = previewMedias.get(index);
                                if (data instanceof AppAccount) {
                                    AppAccount appAccount = (AppAccount) data;
                                    previewMedia.getExtraInfo().setUserId(appAccount.getUserId());
                                }
                                // Marks as checked the grid item whose index equals this row's
                                // adapter position.
                                previewMedia.setChecked(position == index);
                                list.add(previewMedia);
                            }

                            android.view.View[] sharedElements = userInfoPicAdapter.getSharedElements();
                            // Fallback for an empty grid: the account's first resource is
                            // previewed alone. The clicked view gets the resource URL as its
                            // transition name and becomes the only shared element. setMimeType is
                            // called twice, and the resource type string is the value that stays.
                            if (list.size() == 0 && data instanceof AppAccount) {
                                AppAccount appAccount = (AppAccount) data;
                                List<UserResource> userResources = appAccount.getUserResource();
                                if (userResources != null && userResources.size() > 0) {
                                    UserResource tempResource = userResources.get(0);
                                    PreviewMedia previewMedia = PreviewMediaUtil.getLocalMedia(tempResource);
                                    previewMedia.getExtraInfo().setUserId(appAccount.getUserId());
                                    previewMedia.setMimeType(tempResource.getMediaType());
                                    previewMedia.setChecked(true);
                                    previewMedia.setMimeType(tempResource.getResourceType() + "");
                                    list.add(previewMedia);

                                    TransitionHelper.setTransitionName(view, tempResource.getResourceUrl());
                                    sharedElements = new android.view.View[]{view};
                                }
                            }

                            // The preview always starts at index 0, and the -1 arguments are
                            // passed through unchanged.
                            PicturePreview picturePreview = new PicturePreview(getContext(), list,
                                    0,
                                    -1, -1, sharedElements);
                            ActivityRouter.showPicturePreview(getContext(), "Picture Preview", userInfo, false, picturePreview, false);
                        }
                        break;

                    case R.id.iv_more:

                        // This local shadows the field and only feeds the dialog. Every action
                        // reads the id through PersonalInformationFragment.this. This menu has no
                        // delete-dynamic case.
                        AppAccount userInfo = (AppAccount) informationAdapter.getItem(position);

                        new BottomTipDialog.Builder()
                                .user(userInfo)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem dialogItem, int pos) {
                                        dialog.dismiss();
                                        switch (dialogItem.getId()) {
                                            case 2://取消拉黑

                                                viewModel.unBlockUser(PersonalInformationFragment.this.userInfo.getUserId());

                                                break;

                                            case 1://拉黑
                                                viewModel.blockUser(PersonalInformationFragment.this.userInfo.getUserId(), false);
                                                break;


                                            case 0://举报
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", PersonalInformationFragment.this.userInfo.getUserId());
                                                startActivity(ReportActivity.class, bundle);
                                                break;

                                            case 4://取消关注
                                                viewModel.unFocusToUser(PersonalInformationFragment.this.userInfo.getUserId(), false);
                                                break;
                                        }

                                    }
                                })
                                .build()
                                .show(getChildFragmentManager());
                        break;
                    case R.id.iv_real_person:
                        //认证界面
                        CertificationFragment certificationFragment = new CertificationFragment();
                        certificationFragment.show(getParentFragmentManager());
                        break;

                    case R.id.iv_edit_nickname:

                        // Opens the remark editor with the current profile account as the DATA
                        // extra.
                        Intent intent = new Intent(getContext(), EditRemarkActivity.class);
                        intent.putExtra(EditRemarkActivity.DATA, PersonalInformationFragment.this.userInfo);
                        ActivityWrap.Companion.startActivity(getContext(), intent);
                        break;

                    default:
                }
            }
        });

        // Vertical scrolling is blocked while clTransition is visible, so the content behind the
        // gate cannot be scrolled. It works normally once lookUser or a VIP event hides the
        // overlay.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {
                if (binding.clTransition.getVisibility() == View.VISIBLE) {
                    return false;
                }
                return super.canScrollVertically();
            }
        };


        binding.recycler.setLayoutManager(linearLayoutManager);
        // Pins the sticky header view into stickyContainer. onInVisible resets the container when
        // nothing should stay pinned.
        StickyItemDecoration mStickyItemDecoration = new StickyItemDecoration(binding.stickyContainer, 1);

        binding.stickyContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int position) {

            }
        });
        mStickyItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {

            @Override
            public void onScrollable(int position) {

            }

            @Override
            public void onInVisible() {
                binding.stickyContainer.reset();
            }
        });
        binding.recycler.addItemDecoration(mStickyItemDecoration);
        binding.recycler.setAdapter(informationAdapter);
        // Pull-to-refresh is off, so onRefresh never runs from a gesture. The FalsifyFooter keeps
        // the pull-up area empty until bt_expand installs a ClassicsFooter.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
        binding.refreshLayout.setEnableNestedScroll(false);
        // pageNum, pageSize, mRecyclerView and mEmptyView come from the base class. The listener
        // is this fragment, so load-more calls go to onLoadMore below.
        RefreshLoadHelper.Builder builder = new RefreshLoadHelper.Builder()
                .refreshLayout(binding.refreshLayout)
                .recyclerView(mRecyclerView)
                .adapter(informationAdapter)
                .emptyView(mEmptyView)
                .startPage(pageNum)
                .pageSize(pageSize)
                .refreshLoadMoreListener(this);
        refreshLoadHelper = builder.build();
    }

    /**
     * Ignores unlocks for other accounts. For the shown one it stores the unlock status and the
     * returned WeChat value, then redraws section 1.
     */
    private void onUnlockSuccess(AppAccount targetUser) {
        if (TextUtils.equals(userInfo.getUserId(), targetUser.getUserId())) {
            userInfo.setUnlockStatus(1);
            userInfo.setWechat(targetUser.getWechat());
            informationAdapter.setData(1, userInfo);
        }
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
        viewModel.getDynamicList(0, this.refreshLoadHelper.getCurrentPage(), this.refreshLoadHelper.getPageSize(), userInfo.getGender(), userInfo.getUserId(), "");
    }
}
