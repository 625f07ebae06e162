/*
 * Shows one user's profile as a bottom-sheet dialog: a RecyclerView whose
 * PersonalInformationAdapter holds five profile slots plus that user's dynamics, paged by
 * RefreshLoadHelper. initMvvmData builds the list, starts a LookUserHelp viewing check, and
 * requests the user details and the first dynamics page. showInfo runs once both the check and the
 * details request have answered, in either order, and removes the clTransition overlay for a
 * viewable profile. LiveEventBus events and UserViewModel LiveData then patch userInfo and redraw
 * single slots. Three upload observers use observeForever and are removed in onDestroy; any of
 * them firing makes onDismiss post user_resource_change.
 */
package com.belnetec.underthemoon.logic.mine.personal_information;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.widget.floatview.FloatViewMoveListener;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.user.UserInfoPicAdapter;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentPersonalInformationBinding;
import com.belnetec.underthemoon.logic.BaseUpPhotoAdapter;
import com.belnetec.underthemoon.logic.certification.CertificationFragment;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.underthemoon.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.underthemoon.logic.im.message.EditRemarkActivity;
import com.belnetec.underthemoon.logic.lookuser.ILookCallback;
import com.belnetec.underthemoon.logic.lookuser.LookUserHelp;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.mine.ModifyInformationActivity;
import com.belnetec.underthemoon.logic.mine.adapter.personalinformation.PersonalInformationAdapter;
import com.belnetec.underthemoon.logic.picture.ScreenshotUtil;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.unlockuser.UnlockCallback;
import com.belnetec.underthemoon.logic.unlockuser.UnlockPrivateChatAndWeChatDialogFragment;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.logic.wechat.widget.WechatInfoView;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.AnimationUtils;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.belnetec.underthemoon.viewmodel.UserViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**通用用户信息展示界面
 */
public class PersonalInformationDialogFragment extends BaseWeek8BottomFragment<DialogFragmentPersonalInformationBinding, UserViewModel>
        implements RefreshLoadHelper.OnRefreshLoadMoreListener {
    /**
     * 展示的用户信息
     */
    private AppAccount userInfo;
    /**
     * 展示的是否为当前登录用户本人
     */
    private boolean isSelf = false;
    /**
     * Outer list adapter. Slots 0 to 4 hold userInfo itself and slot 5 holds the dynamics list,
     * and most handlers refresh a single slot by index with setData.
     */
    private PersonalInformationAdapter informationAdapter;
    /**
     * Tracks paging (start page 1, 20 per page) for the dynamics requests. It is built in
     * initRecycler, so it stays null until then.
     */
    private RefreshLoadHelper<Object> refreshLoadHelper;

    /**
     * Set by any of the three upload observers; onDismiss posts user_resource_change only when it
     * is true.
     */
    private boolean resourceChange = false;

    /**
     * 0 还没有获取信息，-1 获取信息失败，1 获取信息成功
     */
    private int getUserInfoState = 0;

    /**
     * True once LookUserHelp has reported a finished look. The userLiveData observer calls
     * showInfo only after this, so the result screen waits for both answers.
     */
    private boolean looked;

    /**
     * Outcome of the last finished look, read later by showInfo to choose between the normal
     * profile and the error layouts.
     */
    private boolean isSuccess;

    /**
     * Error from the last finished look, or null when it gave none. Code 1 selects the view-limit
     * layout in showInfo and the VIP dialog on retry, and the retry handler reads this field at
     * tap time.
     */
    private ApiException exception;

    /**
     * Uses the fragment manager only as a null guard. When it is non-null, the profile opens
     * through PersonalInformationActivity on AppManager's current activity instead of showing this
     * dialog directly.
     */
    public static void showUserDetailInfo(AppAccount userInfo, FragmentManager fm) {
        if (fm == null) {
            return;
        }
        PersonalInformationActivity.showPersonalInformation(AppManager.getInstance().currentActivity(), userInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the shown user from the saved bundle under key "user" when none was set before
        // creation, as after recreation; the key must match onSaveInstanceState.
        if (userInfo == null && savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("user");
            if (serializable instanceof AppAccount) {
                userInfo = (AppAccount) serializable;
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a non-null user is saved, so onCreate's instanceof check also covers a missing key.
        if(userInfo != null){
            outState.putSerializable("user",userInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog, hence the check before
        // its window goes to ScreenshotUtil.forbidScreenshots on every start.
        Dialog dialog = getDialog();
        if (dialog != null) {
            ScreenshotUtil.forbidScreenshots(dialog.getWindow());
        }
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        RxView.clicks(binding.llBottom.clRisk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                    }
                });
        // The close icon uses a FloatViewMoveListener as its touch listener. Only its tap callback
        // acts: it logs click_close_user_info with the formatted server time and dismisses the
        // dialog.
        FloatViewMoveListener floatViewMoveListener = new FloatViewMoveListener() {

            @Override
            public void onFloatPositionChange(float offsetX, float offsetY, int upDuration, int downDuration) {

            }

            @Override
            public void onTouchClick(View floatView) {
                ReportUtil.onEventObject(getContext(), "click_close_user_info", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                dismiss();
            }

            @Override
            public View getFloatView() {
                return null;
            }
        };

        // Bounds for the listener cover the whole screen, from (0,0) to the screen width and
        // height.
        Rect rect = new Rect();
        rect.set(0, 0, ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()));
        floatViewMoveListener.setBoundsInScreen(rect);

        binding.llBottom.ivCloseDialog.setOnTouchListener(floatViewMoveListener);
        binding.llBottom.ivCloseDialog.setVisibility(View.VISIBLE);
        binding.llBottom.recycler.setNestedScrollingEnabled(true);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Everything below reads userInfo (isSelf, the adapter, every request), so without a user
        // the method shows a toast and stops.
        if(userInfo ==null){
            ToastUtils.show(getContext(),true,"用户不能为空");
            return;
        }
        // isSelf compares the logged-in user's id with the shown user's id. It decides which
        // bottom buttons show and is passed into the adapter, so it must be set before
        // initRecycler.
        isSelf = TextUtils.equals(viewModel.getSelfInfo().getUserId(),userInfo.getUserId());
        binding.llBottom.clTransition.setVisibility(View.VISIBLE);
        // All bottom buttons use throttleFirst of 1000 ms, so repeated taps within one second fire
        // once.
        RxView.clicks(binding.llBottom.btEditInformation)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(ModifyInformationActivity.class);
                    }
                });
        binding.llBottom.btFocus.getTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.llBottom.btPrivateChat.getTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Follow goes through viewModel.focusToUser. The result arrives on focusLiveData, where
        // the button is animated away.
        RxView.clicks(binding.llBottom.btFocus)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.focusToUser(userInfo.getUserId(), false, false);
                    }
                });
        // Private chat and the WeChat header both route to UnlockUserHelp.startToChat with the
        // shown user's type. The header callback uses the id of the account it passes in.
        RxView.clicks(binding.llBottom.btPrivateChat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        UnlockUserHelp.startToChat(PersonalInformationDialogFragment.this,userInfo.getUserId(),userInfo.getUserType(),true);
                    }
                });
        binding.llBottom.wechatHeaderView.wechatView.setOnWechatClickListener(new WechatInfoView.OnWechatClickListener() {
            @Override
            public void onPrivateChat(AppAccount user) {
                UnlockUserHelp.startToChat(PersonalInformationDialogFragment.this,user.getUserId(),userInfo.getUserType(),true);
            }

            @Override
            public void onUnLockWechat(AppAccount user) {
                // A successful unlock from the header goes to onUnlockSuccess, which ignores
                // accounts whose id differs from the shown user.
                UnlockUserHelp.unlockUser(getContext(), user.getUserId(), userInfo.getUserType(), false, true, new UnlockCallback() {
                    @Override
                    public void onUnlockedSuccessfully(AppAccount appAccount, UserAssociation userAssociation) {
                        super.onUnlockedSuccessfully(appAccount, userAssociation);
                        PersonalInformationDialogFragment.this.onUnlockSuccess(appAccount);
                    }
                });
            }
        });
        binding.llBottom.btEditInformation.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        binding.llBottom.rlOther.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // Order matters here. initRecycler creates refreshLoadHelper, whose page and size feed the
        // first dynamics request below; lookUser and getInfo start the two requests whose answers
        // showInfo waits for.
        initRecycler();
        lookUser();
        getInfo();
        viewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(),userInfo.getGender(),userInfo.getUserId(),"");
    }


    private void lookUser() {
        // Starts the view check for userInfo via LookUserHelp under the label "Data details"; the
        // retry button calls it again. While it runs, the loading view shows and load-more stays
        // off until showInfo enables it.
        LookUserHelp.lookUser(getContext(), viewModel, false, userInfo, "Data details", new ILookCallback() {
            @Override
            public void onLookStart() {
                binding.llBottom.clLoadingView.setVisibility(View.VISIBLE);
                // 开始查看时禁止上拉加载更多
                binding.llBottom.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onLookFinish(boolean success, AppAccount appAccount, ApiException e) {
                // Records the outcome, then joins it with the details request. If details had
                // failed (-1), details and dynamics are fetched again and showInfo runs when the
                // new details arrive. If they had succeeded (1), the result shows now. If they
                // have not answered yet (0), the userLiveData observer calls showInfo later.
                looked = true;
                isSuccess = success;
                exception = e;
                if(getUserInfoState == -1){
                    getInfo();
                    viewModel.getDynamicList(0,refreshLoadHelper.getCurrentPage(),refreshLoadHelper.getPageSize(),userInfo.getGender(),userInfo.getUserId(),"");
                }else if(getUserInfoState == 1){
                    showInfo();
                }
            }
        });
    }

    private void showInfo(){
        // Goes through RxHelper.timer with zero delay tied to the lifecycle model, hides the
        // loading view and picks one outcome: a failed look, a cancelled or banned user, or a
        // normal profile where b becomes true.
        RxHelper.timer(0, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
            @Override
            public void onSuccess(Long o) {
                binding.llBottom.clLoadingView.setVisibility(View.GONE);
                boolean b = false;
                // A look counts as usable only if it succeeded and userInfo has a nickname;
                // otherwise the error layouts below are chosen.
                if(!(isSuccess && userInfo != null && userInfo.getNickName() != null)){
                    if(exception != null){
                        // With code 1 the VIP button shows and the VIP dialog also opens at once.
                        // A shown user of the same gender as the logged-in user hides the retry
                        // button, and any other error offers retry.
                        if(exception.getCode() == 1){
                            binding.llBottom.stateImage.setImageResource(R.drawable.user_ban);
                            binding.llBottom.tvRisk.setText("今日查看次数已达上限");
                            binding.llBottom.btViewError.setText("开通VIP无限查看");
                            binding.llBottom.btViewError.setVisibility(View.VISIBLE);
                            // 发起无限次查看会员购买
                            VipPromptActivateDialogFragment.showVipDialog(
                                    0,
                                    -2, getParentFragmentManager());
                        }else if(viewModel.getSelfInfo().getGender() == userInfo.getGender()){
                            binding.llBottom.stateImage.setImageResource(R.drawable.user_ban);
                            binding.llBottom.tvRisk.setText("不能查看同性信息");
                            binding.llBottom.btViewError.setText("重试");
                            binding.llBottom.btViewError.setVisibility(View.GONE);
                        }else {
                            binding.llBottom.stateImage.setImageResource(R.drawable.user_ban);
                            binding.llBottom.tvRisk.setText("查看信息失败");
                            binding.llBottom.btViewError.setText("重试");
                            binding.llBottom.btViewError.setVisibility(View.VISIBLE);
                        }
                        // The tap handler reads the exception field when tapped, so the error of
                        // the most recent look decides between the VIP dialog and a new lookUser.
                        RxView.clicks(binding.llBottom.btViewError)
                                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Unit>() {
                                    @Override
                                    public void accept(Unit unit) throws Exception {
                                        // 如果为查看次数上限的错误，则请求VIP无限次数
                                        if(exception.getCode() == 1){
                                            VipPromptActivateDialogFragment.showVipDialog(
                                                    0,-2, getParentFragmentManager()
                                            );
                                        }else{
                                            lookUser();
                                        }
                                    }
                                });
                    }else {
                        // A look that failed without an error, or succeeded without a nickname,
                        // gets a toast and the generic failure layout. Its button only repeats the
                        // look.
                        ToastUtils.show(getContext(),true,"查看信息失败");
                        binding.llBottom.stateImage.setImageResource(R.drawable.user_ban);
                        binding.llBottom.tvRisk.setText("查看信息失败");
                        binding.llBottom.btViewError.setText("重试");
                        binding.llBottom.btViewError.setVisibility(View.VISIBLE);
                        RxView.clicks(binding.llBottom.btViewError)
                                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Unit>() {
                                    @Override
                                    public void accept(Unit unit) throws Exception {
                                        lookUser();
                                    }
                                });
                    }

                }else if(userInfo != null){
                    // Any cancelStatus other than "1", including null, shows the cancelled layout,
                    // and a status of 0 shows the banned layout. Both keep the overlay up and
                    // load-more disabled.
                    if(!TextUtils.equals(userInfo.getCancelStatus(),"1")){
                        binding.llBottom.stateImage.setImageResource(R.drawable.ic_cancellation);
                        binding.llBottom.tvRisk.setText("用户已注销");
                    }else if(userInfo.getStatus() == 0){
                        binding.llBottom.stateImage.setImageResource(R.drawable.user_ban);
                        binding.llBottom.tvRisk.setText("该用户已被封禁");
                    }else {
                        b = true;
                    }
                    binding.llBottom.btViewError.setVisibility(View.GONE);
                }
                // Only a normal profile removes clTransition. That also lets the RecyclerView
                // scroll again (see canScrollVertically in initRecycler) and re-enables the
                // load-more turned off in onLookStart.
                if(b){
                    binding.llBottom.clTransition.setVisibility(View.GONE);
                    binding.llBottom.refreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }

    private void getInfo(){
        // Requests full details for the shown user. The answer, or null on failure, arrives
        // through userLiveData.
        viewModel.getUserDetails(userInfo.getUserId(),true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        LiveEventBus.get("edit_notes", Map.class)
                .observe(this, new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        // The edited remark replaces the nickname in userInfo and slot 0 is
                        // redrawn; the map's remark value is cast to String.
                        String remark = (String) map.get("remark");
                        userInfo.setNickName(remark);
                        informationAdapter.setData(0,userInfo);
                    }
                });
        LiveEventBus.get("get_user_info", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value triggers a fresh details request; false is ignored.
                if(aBoolean){
                    viewModel.getUserDetails(userInfo.getUserId(), true);
                }
            }
        });
        LiveEventBus.get("delete_dynamic", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String id) {
                        // After any dynamic deletion the list is requested again with the helper's
                        // current page and size.
                        viewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(),userInfo.getGender(),userInfo.getUserId(),"");
                    }
                });

        /*
         * 用户进入动态详情点赞或取消点赞，更新data
         * */
        LiveEventBus.get("Like or unlike", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // Only pairs of (dynamic id, liked flag) are accepted. The first row with that id
                // gets likeStatus 1 or 0 and is redrawn, and the search stops there.
                if (pair.first instanceof String && pair.second instanceof Boolean){
                    DynamicAdapter dynamicAdapter = informationAdapter.getDynamicAdapter();
                    if (dynamicAdapter != null){
                        for (int i = 0; i <dynamicAdapter.getData().size() ; i++) {
                            DynamicBean dynamicBean = dynamicAdapter.getItem(i);
                            if (TextUtils.equals((String)pair.first,dynamicBean.getId())){
                                dynamicBean.setLikeStatus((Boolean)pair.second ? 1 : 0);
                                dynamicAdapter.setData(i,dynamicBean);
                                break;
                            }
                        }
                    }
                }
            }
        });

        LiveEventBus.get("OPEN_VIP_SUCCESS",AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
               // After VIP opens, the photo unlock status becomes "1", slot 2 is redrawn and
               // details are fetched again. The overlay is hidden directly, without waiting for
               // showInfo.
               userInfo.setPhotoUnlockStatus(String.valueOf(1));
               informationAdapter.setData(2,userInfo);
               getInfo();
                binding.llBottom.clTransition.setVisibility(View.GONE);
            }
        });

        // Same handling for a renewal, observed on getLifecycleOwner() rather than on the
        // fragment.
        LiveEventBus.get("VIP renewal",AppAccount.class).observe(getLifecycleOwner(), new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                userInfo.setPhotoUnlockStatus(String.valueOf(1));
                informationAdapter.setData(2,userInfo);
                getInfo();
                binding.llBottom.clTransition.setVisibility(View.GONE);
            }
        });

        viewModel.userLiveData.observe(getLifecycleOwner(), new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                // Handles every details answer. A null answer falls back to ProfileManager's
                // stored copy, then to a bare account holding only the id; answers for a different
                // user id are dropped.
                if(userInfo == null){
                    return;
                }
                AppAccount user =  null;
                if(appAccount == null){
                    user = ProfileManager.getUser(userInfo.getUserId());
                }else {
                    user = appAccount;
                }
                if(user == null){
                    user =  new AppAccount();
                    user.setUserId(userInfo.getUserId());
                }
                if(!TextUtils.equals(userInfo.getUserId(),user.getUserId())) {
                    return;
                }
                // userInfo is replaced by the new object, so setListData, setWechatInfo and later
                // handlers all work with the fresh data.
                userInfo = user;

                // likeStatus 1 hides the follow button; any other value shows it.
                if (userInfo.getLikeStatus() == 1) {
                    binding.llBottom.btFocus.setVisibility(View.GONE);
                }else {
                    binding.llBottom.btFocus.setVisibility(View.VISIBLE);
                }

                setListData();

                setWechatInfo();

                // The state moves only until the first success: null gives -1, data gives 1, and
                // once at 1 it stays there. Example: the first fetch fails (-1), then the look
                // finishes and refetches. The second answer sets 1, and because looked is true,
                // showInfo runs.
                if(getUserInfoState != 1){
                    if(appAccount == null){
                        getUserInfoState = -1;
                    }else {
                        getUserInfoState = 1;
                    }
                    if(looked){
                        showInfo();
                    }

                }

            }
        });


        viewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> pageData) {
                // A null page matters only during a load-more. That load is finished as failed so
                // the footer stops loading.
                if (pageData == null){
                    if (refreshLoadHelper.refreshLayout.getState() == RefreshState.Loading){
                        refreshLoadHelper.finishLoadMore(false);
                    }
                    return;
                }

                List<DynamicBean> list = pageData.getList();
                // In the Loading state the helper is told the load succeeded with this page data,
                // and the items are appended to the inner dynamics adapter.
                if (refreshLoadHelper.refreshLayout.getState() == RefreshState.Loading){
                    refreshLoadHelper.finishLoadMore(true,pageData);
                    DynamicAdapter dynamicAdapter = informationAdapter.getDynamicAdapter();
                    if (dynamicAdapter != null){
                        dynamicAdapter.addData(list);
                    }
                }else {
                    // Otherwise this is a first page, and at most five items go into slot 5:
                    // twenty returned items show as the first five, while setDynamicBeanPageData
                    // receives the full page. Both branches install a FalsifyFooter.
                    if (list.size() > 5){
                        List<DynamicBean> shortList = new ArrayList<>();
                        for (int i = 0; i < 5; i++) {
                            shortList.add(list.get(i));
                        }
                        list = shortList;
                        refreshLoadHelper.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                    }else {
                        refreshLoadHelper.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                    }
                    informationAdapter.setDynamicBeanPageData(pageData);
                    informationAdapter.setData(5,list);
                }

            }
        });

        viewModel.unFocusLiveData.observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // After the shown user is unfollowed, the details are requested again; their
                // likeStatus then brings the follow button back.
                if(!TextUtils.equals(userId,userInfo.getUserId())){
                    return;
                }
                viewModel.getUserDetails(userId,true);
            }
        });

        viewModel.focusLiveData.observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if(!TextUtils.equals(userId,userInfo.getUserId())){
                    return;
                }
                // Shrinks the follow button linearly from its current pixel width to 0 over 200
                // ms. The original layout width is saved first and restored once the value reaches
                // 0 and the button is hidden, so it has its normal size if shown again.
                final int focusWidth = binding.llBottom.btFocus.getLayoutParams().width;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(binding.llBottom.btFocus.getWidth(), 0);
                valueAnimator.setDuration(200);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float)animation.getAnimatedValue();
                        ViewGroup.LayoutParams params = binding.llBottom.btFocus.getLayoutParams();
                        params.width = (int)value;
                        userInfo.setLikeStatus(1);
                        binding.llBottom.btFocus.setLayoutParams(params);
                        if(value == 0){
                            binding.llBottom.btFocus.setVisibility(View.GONE);
                            params.width = focusWidth;
                            binding.llBottom.btFocus.setLayoutParams(params);
                        }
                    }
                });
                valueAnimator.start();
            }
        });


        // Two UNLOCK_ALBUM channels, carrying an account or a bare id, both mark the album
        // unlocked for a matching user and redraw slot 3. The parameter here shadows the field,
        // hence the explicit outer-class references.
        LiveEventBus.get("UNLOCK_ALBUM", AppAccount.class).observe(PersonalInformationDialogFragment.this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount userInfo) {
                if(!TextUtils.equals(PersonalInformationDialogFragment.this.userInfo.getUserId(),userInfo.getUserId())){
                    return;
                }
                PersonalInformationDialogFragment.this.userInfo.setPhotoUnlockStatus(String.valueOf(1));
                informationAdapter.setData(3, PersonalInformationDialogFragment.this.userInfo);
            }
        });
        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(PersonalInformationDialogFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                if (TextUtils.equals(PersonalInformationDialogFragment.this.userInfo.getUserId(), userId)) {
                    PersonalInformationDialogFragment.this.userInfo.setPhotoUnlockStatus(String.valueOf(1));
                    informationAdapter.setData(3, PersonalInformationDialogFragment.this.userInfo);
                }
            }
        });

        /*
         * 阅后即焚照片已查看，Pair<userId,resourceId>
         * */
        LiveEventBus.get("lookUserBurnPhoto", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // Marks one resource of the shown user as viewed. Resource ids are compared as
                // strings; the first match gets burnLookStatus 1, slot 3 is redrawn and the search
                // ends.
                if(pair.first instanceof String && pair.second instanceof String){
                    String userId =(String) pair.first;
                    String resourceId =(String) pair.second;
                    if(TextUtils.equals(userInfo.getUserId(),userId)){
                        List<UserResource> userResources = userInfo.getUserResource();
                        if(userResources != null && userResources.size()>0){
                            for (int i = 0; i < userResources.size(); i++) {
                                UserResource userResource = userResources.get(i);
                                if(TextUtils.equals(userResource.getId()+"",resourceId)){
                                    userResource.setBurnLookStatus(1);
                                    informationAdapter.setData(3, userInfo);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });

        // These three use observeForever, so they receive updates whatever this fragment's
        // lifecycle state. The fields are final, so onDestroy removes exactly these instances.
        viewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        viewModel.resourceLiveData.observeForever(resourceChangeObserver);
        viewModel.updateAvatarData.observeForever(updateAvatarObserver);

        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                        // Dispatches results of UserViewModel requests by their API tag. Most
                        // branches act only on success, while the like branches act only on
                        // failure.
                        if(dataWrap.equalsTag("api/ebUnlockPhotos")){
                            if(dataWrap.isSuccess()){
                                String userId = (String)dataWrap.getExaData();
                                if(TextUtils.equals(userInfo.getUserId(),userId)){
                                    PersonalInformationDialogFragment.this.userInfo.setPhotoUnlockStatus(String.valueOf(1));
                                    informationAdapter.setData(3, PersonalInformationDialogFragment.this.userInfo);
                                }
                            }
                        }else if("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())){
                            // Undoes the optimistic change made by the iv_fabulous tap. A failed
                            // like reverts to status 0 and count minus one; a failed unlike
                            // reverts to 1 and plus one. Example: a dynamic showing 4 after a
                            // failed like returns to 3.
                            if (dataWrap.isSuccess()) {
                                return;
                            }
                            String id = (String) dataWrap.getExaData();
                            DynamicAdapter adapter = informationAdapter.getDynamicAdapter();
                            List<DynamicBean> data = adapter.getData();
                            for (int i = 0; i <data.size() ; i++) {
                                DynamicBean dynamicBean = data.get(i);
                                if (TextUtils.equals(id,dynamicBean.getId())){
                                    boolean like = "api/likeDynamic".equals(dataWrap.getTag());
                                    dynamicBean.setLikeStatus(like ? 0 : 1);
                                    dynamicBean.setLikeCount(like ? dynamicBean.getLikeCount() - 1 : dynamicBean.getLikeCount() + 1);
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }else if(dataWrap.equalsTag("api/blockUser")){
                            // Blocking shows a toast, stores blockStatus 1 and makes the follow
                            // button visible again.
                            if(dataWrap.isSuccess()){
                                ToastUtils.show(getContext(),true,"拉黑用户成功");
                                PersonalInformationDialogFragment.this.userInfo.setBlockStatus(1);
                                binding.llBottom.btFocus.setVisibility(View.VISIBLE);
                            }
                        }else if(dataWrap.equalsTag("api/unBlockUser")){
                            if(dataWrap.isSuccess()){
                                PersonalInformationDialogFragment.this.userInfo.setBlockStatus(0);
                            }
                        } else if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                            if (dataWrap.isSuccess()) {
                                UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();
                                if(userInfoPicAdapter == null){
                                    return;
                                }
                                UpdateUserInfo updateUserInfo = (UpdateUserInfo)  dataWrap.getExaData();
                                // When the avatar changed, a matching photo at a position above 0
                                // is swapped into position 0 and the self flags are exchanged.
                                // Otherwise (pos 0 or below) item 0 takes the new path and is
                                // marked self.
                                if (!TextUtils.isEmpty(updateUserInfo.getAvatar())) {
                                    // 更新头像
                                    int pos = userInfoPicAdapter.findPos(updateUserInfo.getAvatar());
                                    if (pos > 0) {
                                        userInfoPicAdapter.getItem(pos).getExtraInfo().setSelf(true);
                                        userInfoPicAdapter.getItem(0).getExtraInfo().setSelf(false);
                                        Collections.swap(userInfoPicAdapter.getData(), 0, pos);
                                        userInfoPicAdapter.notifyItemChanged(0);
                                        userInfoPicAdapter.notifyItemChanged(pos);
                                    } else {
                                        PreviewMedia previewMedia =  userInfoPicAdapter.getItem(0);
                                        previewMedia.getExtraInfo().setSelf(true);
                                        previewMedia.setPath(updateUserInfo.getAvatar());
                                        userInfoPicAdapter.notifyItemChanged(0);
                                    }
                                } else if (!TextUtils.isEmpty(updateUserInfo.getPhotoEncryptStatus())) {
                                }
                            }
                        }else if("api/delUserResource".equals(dataWrap.getTag())){
                            if(dataWrap.isSuccess()){
                                UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();
                                if(userInfoPicAdapter == null){
                                    return;
                                }
                                String resourceId =(String) dataWrap.getExaData();

                                int pos = userInfoPicAdapter.findPosById(resourceId);
                                // Only positions above 0 are removed, so the first photo stays in
                                // the list even if its id matches.
                                if (pos > 0) {
                                    userInfoPicAdapter.removeAt(pos);
                                }
                            }

                        }else if("api/uploads".equals(dataWrap.getTag())){
                            if(dataWrap.isSuccess()){
                                UploadResult uploadResult = (UploadResult)dataWrap.getData();
                                String url = uploadResult.getUrl();
                                Pair<String,String> pair = (Pair<String,String>) dataWrap.getExaData();
                                // A finished upload is registered as a user resource of type photo
                                // with the returned URL.
                                viewModel.addUserResource("", "", false, false, 1,
                                        url, "photo", "normal");
                            }
                        }else if(dataWrap.equalsTag("api/changeUserResourceBurnStatus")){
                            if(dataWrap.isSuccess()){
                                UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();
                                if(userInfoPicAdapter == null){
                                    return;
                                }
                                // Extra data is (resource id, burn flag). The flag is copied to
                                // the row found by id, again only for positions above 0.
                                Pair<String,Boolean> pair = (Pair<String,Boolean>)dataWrap.getExaData();
                                String resourceId = pair.first;
                                int position = userInfoPicAdapter.findPosById(resourceId);
                                if(position>0){
                                    userInfoPicAdapter.getItem(position).getExtraInfo().setBurnAfterReading(pair.second);
                                    userInfoPicAdapter.notifyItemChanged(position);
                                }
                            }
                        }
                    }
        });
    }

    private void setListData(){
        // Fills the five profile slots with userInfo. With at most two rows, rows are appended
        // until there are five, so one existing row becomes rows 0 to 4; otherwise slots 1 to 4
        // are replaced. Slot 0 is set only when a nickname exists, so an account without one keeps
        // the previous header.
        if(informationAdapter.getData().size()<=2){
            if(userInfo.getNickName() != null){
                informationAdapter.setData(0,userInfo);
            }
            for (int i = informationAdapter.getData().size(); i < 5; i++) {
                informationAdapter.addData(userInfo);
            }
        }else {
            if(userInfo.getNickName() != null){
                informationAdapter.setData(0,userInfo);
            }
            informationAdapter.setData(1,userInfo);
            informationAdapter.setData(2,userInfo);
            informationAdapter.setData(3, userInfo);
            informationAdapter.setData(4, userInfo);
        }
    }

    private void setWechatInfo(){
        // The WeChat header gets null for one's own profile and the shown user otherwise.
        AppAccount currentWechatInfo = isSelf ? null : userInfo;
        binding.llBottom.wechatHeaderView.wechatView.setWechatInfo(false,currentWechatInfo);
    }

    private void initRecycler(){
        // Needs isSelf and userInfo set first, because the adapter receives them at construction.
        informationAdapter = new PersonalInformationAdapter(isSelf,userInfo);
        informationAdapter.setOnAdapterClickListener(new PersonalInformationAdapter.OnAdapterClickListener() {
            @Override
            public void onUnlockAlbum(int position, View view) {
                // Tapping the locked album opens UnlockPrivateChatAndWeChatDialogFragment for the
                // shown user.
                UnlockPrivateChatAndWeChatDialogFragment.newInstance(
                        userInfo,
                        6,
                        null).show(getParentFragmentManager());
            }

            @Override
            public void onDynamicClick(DynamicAdapter dynamicAdapter, int pos, View view) {
                DynamicBean item = dynamicAdapter.getData().get(pos);

                // Callbacks from the inner dynamics adapter are told apart by the tapped view's
                // id.
                int id = view.getId();
                if (id == R.id.iv_more) {
                    // The more menu for a dynamic (scene 1) includes id 7, which deletes that
                    // dynamic through delMyDynamic. Ids 0, 1, 2 and 4 report, block, unblock and
                    // unfollow the shown user.
                    new BottomTipDialog.Builder()
                            .user(userInfo)
                            .scenes(1)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem menuItem, int position) {
                                    dialog.dismiss();
                                    switch (menuItem.getId()) {
                                        case 0:
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", userInfo.getUserId());
                                            startActivity(ReportActivity.class, bundle);
                                            break;
                                        case 1:
                                            viewModel.blockUser(userInfo.getUserId(),false);
                                            break;
                                        case 2:
                                            viewModel.unBlockUser(userInfo.getUserId());
                                            break;
                                        case 4:
                                            viewModel.unFocusToUser(userInfo.getUserId(),false);
                                            break;
                                        case 7:
                                            viewModel.delMyDynamic(item.getId(),false);
                                            break;
                                    }
                                }
                            })
                            .build().show(getChildFragmentManager());
                } else if (id == R.id.iv_fabulous) {
                    // Optimistic like toggle: the item and the CombinationButton's icon and text
                    // change before the request, and the text shows the like label when the count
                    // is 0. The spring animation then runs on the icon. Example: 3 likes, not
                    // liked, becomes liked with 4.
                    boolean isAction = item.getLikeStatus() == 1;
                    if(view instanceof  CombinationButton){
                        item.setLikeStatus(isAction ? 0 : 1);
                        item.setLikeCount(isAction ? item.getLikeCount()-1 : item.getLikeCount()+1);
                        CombinationButton combinationButton = (CombinationButton)view;
                        ImageView imageView = combinationButton.getImageView();
                        TextView textView = combinationButton.getTextView();
                        imageView.setImageResource(isAction ? R.drawable.self_unfabulous : R.drawable.fabulous);
                        textView.setText(item.getLikeCount() > 0 ? item.getLikeCount()+"" : "赞");
                        view = imageView;
                    }
                    AnimationUtils.onScaleAnimationBySpringWayOne(view);
                    viewModel.likeOrUnlikeDynamic(item.getId(),false,view,!isAction);
                } else if (id == R.id.bt_expand) {
                    // Expand first reveals more of the held first dynamics via addFirstDy. If the
                    // adapter then still has fewer items than getTotalCount, a ClassicsFooter
                    // replaces the FalsifyFooter and load-more is enabled. Once all held items are
                    // shown, expand triggers autoLoadMore.
                    List<DynamicBean> dynamicBeans = dynamicAdapter.getFirstDynamics();
                    if(dynamicBeans != null && dynamicBeans.size()>dynamicAdapter.getData().size()){
                        dynamicAdapter.addFirstDy();
                        if (dynamicAdapter.getData().size() < dynamicAdapter.getTotalCount()) {
                            refreshLoadHelper.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
                            refreshLoadHelper.refreshLayout.setEnableLoadMore(true);
                        }
                    }else {
                        refreshLoadHelper.refreshLayout.autoLoadMore();
                    }
                }
            }

            @Override
            public void onWechatAddClick(int position, View view) {
                // 跳转到聊天
                UnlockUserHelp.startToChat(PersonalInformationDialogFragment.this,userInfo.getUserId(),userInfo.getUserType(),true);
            }

            @Override
            public void onUnlockWechat(int position, View view) {
                // Unlocking from the list passes the result to onUnlockSuccess, which writes the
                // unlock status and WeChat value into slot 1.
                UnlockUserHelp.unlockUser(getContext(), userInfo.getUserId(), userInfo.getUserType(), false, true, new UnlockCallback() {
                    @Override
                    public void onUnlockedSuccessfully(AppAccount appAccount, UserAssociation userAssociation) {
                        super.onUnlockedSuccessfully(appAccount, userAssociation);
                        onUnlockSuccess(appAccount);
                    }
                });
            }

            @Override
            public void onAlbumItemClick(UserInfoPicAdapter adapter, int position) {
                BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                int type = adapter.getItemViewType(position);
                PreviewMedia previewMedia = adapter.getItem(position);

                // Rows whose upload state is 1 ignore taps. The menu depends on the row's view
                // type: -1 offers 8, plus 9 for a certified female viewer; 0 offers 5 and 10;
                // other types offer 5 and 7, with 6 for a self-marked photo or 11 otherwise.
                if(previewMedia != null && previewMedia.getExtraInfo().getUpLoadState()==1){
                    return;
                }
                if (type == -1) {
                    builder.addMenuIds(8);
                    if(UserUtil.isCertifiedFemale(viewModel.getSelfInfo())){
                        builder.addMenuIds(9);
                    }
                } else if (type == 0) {
                    builder.addMenuIds(5, 10);
                } else {
                    if(previewMedia.getExtraInfo().isSelf()){
                        builder.addMenuIds(5, 6, 7);
                    }else {
                        builder.addMenuIds(5, 11, 7);
                    }
                    // Viewers with gender 2 who are authenticated users also get 15 to turn
                    // burn-after-reading on or 16 to turn it off, depending on the photo's current
                    // flag.
                    if (viewModel.getSelfInfo().getGender() == 2
                            && viewModel.getSelfInfo().getUserType() == AccountType.AUTHENTICATED_USER) {

                        if(!previewMedia.getExtraInfo().isBurnAfterReading()){
                            builder.addMenuIds(15);
                        }else {
                            builder.addMenuIds(16);
                        }

                    }
                }

                builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                            @Override
                            public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                dialog.dismiss();
                                switch (item.getId()) {
                                    // 查看
                                    case 5:
                                        ArrayList<LocalMedia> previewMediaList = new ArrayList<>();

                                        // The preview shows only this photo, wrapped as a single
                                        // LocalMedia with a fixed JPEG mime type.
                                        LocalMedia preview = new LocalMedia();
                                        preview.setPath(previewMedia.getAvailablePath());
                                        preview.setMimeType("image/jpeg");

                                        previewMediaList.add(preview);
                                        PictureUtil.startActivityPreview(getContext(), 0, previewMediaList);
                                        break;
                                    // 设为头像
                                    case 6:
                                        UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                        updateUserInfo.setAvatar(previewMedia.getAvailablePath());

                                        // previewMedia.toString() is passed as the tag; the upload
                                        // observers locate rows through findPosByTag with the tag
                                        // they receive.
                                        viewModel.updateUserAvatar(previewMedia.toString(),previewMedia.getAvailablePath(),true);
                                        break;
                                    // 删除照片
                                    case 7:
                                        viewModel.delUserResource(previewMedia.toString(),previewMedia.getExtraInfo().getResourceId()+"");
                                        break;
                                    // 重新上传头像
                                    case 10:
                                        // Re-uploading uses the same toString tag, so later state
                                        // updates carrying that tag can find this row.
                                        UploadPhotoTag tag = UploadPhotoTag
                                                .create("photo", false)
                                                .uploadTag(previewMedia.toString())
                                                .operationScene("RE_UPLOAD_AVATAR")
                                                .extra("normal");
                                        ResourceManager.upLoadResource(PersonalInformationDialogFragment.this,tag,getChildFragmentManager());
                                        break;
                                    // 重新上传资源
                                    case 11:
                                        // Replacing a resource also passes the old resource id as
                                        // originalPath.
                                        UploadPhotoTag uploadPhotoTag = UploadPhotoTag
                                                .create("photo", false)
                                                .uploadTag(previewMedia.toString())
                                                .originalPath(previewMedia.getExtraInfo().getResourceId()+"")
                                                .operationScene("replaceResource")
                                                .extra("normal");
                                        ResourceManager.upLoadResource(PersonalInformationDialogFragment.this,uploadPhotoTag,getChildFragmentManager());
                                        break;
                                    case 8:
                                        // New photos have no tag yet. For states 1, 3 and 5,
                                        // uploadWrapResultObserver appends a new row when no row
                                        // matches the result's tag.
                                        UploadPhotoTag photoTag = UploadPhotoTag.create("photo", false)
                                                .uploadTag(null)
                                                .operationScene("addUserResource")
                                                .extra("normal");
                                        ResourceManager.upLoadResource(PersonalInformationDialogFragment.this,photoTag,getChildFragmentManager());
                                        break;
                                    // 女神资源
                                    case 9:
                                        // Same as menu 8 except that the create flag is true.
                                        UploadPhotoTag photoTag1 = UploadPhotoTag.create("photo", true)
                                                .uploadTag(null)
                                                .operationScene("addUserResource")
                                                .extra("normal");
                                        ResourceManager.upLoadResource(PersonalInformationDialogFragment.this,photoTag1,getChildFragmentManager());
                                        break;
                                    case 15:
                                        // 15 and 16 differ only in the burn flag passed.
                                        // resourceChangeObserver and the
                                        // changeUserResourceBurnStatus branch of dataWarpLiveData
                                        // both update burn flags on rows.
                                        viewModel.modifyUserResourceBurnStatus(previewMedia.toString(), previewMedia.getExtraInfo().getResourceId()+"",true,true);
                                        break;
                                    case 16:
                                        viewModel.modifyUserResourceBurnStatus(previewMedia.toString(), previewMedia.getExtraInfo().getResourceId()+"",false,true);
                                        break;
                                }
                            }
                        })
                        .deleteTip("删除图片")
                        .build()
                        .show(getParentFragmentManager(), "BottomTipDialog");
            }

            @Override
            public void onAlbumItemLongClick(UserInfoPicAdapter adapter, int position) {

            }
        });
        informationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Child taps within 500 ms of the previous one are dropped.
                if(DoubleClickUtils.isFastDoubleClick(500)){
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_more:
                        // The profile more menu has no scene and no delete entry, and its actions
                        // use the field userInfo rather than the tapped row's account.
                        AppAccount user = (AppAccount) informationAdapter.getItem(position);
                        new BottomTipDialog.Builder()
                                .user(user)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem menuItem, int position) {
                                        dialog.dismiss();
                                        switch (menuItem.getId()) {
                                            case 0:
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", PersonalInformationDialogFragment.this.userInfo.getUserId());
                                                startActivity(ReportActivity.class, bundle);
                                                break;
                                            case 1:
                                                viewModel.blockUser(PersonalInformationDialogFragment.this.userInfo.getUserId(),false);
                                                break;
                                            case 2:
                                                viewModel.unBlockUser(PersonalInformationDialogFragment.this.userInfo.getUserId());
                                                break;
                                            case 4:
                                                viewModel.unFocusToUser(PersonalInformationDialogFragment.this.userInfo.getUserId(),false);
                                                break;
                                        }
                                    }
                                })
                                .build().show(getChildFragmentManager());
                        break;
                    case R.id.avatar_pl:
                        Object item = informationAdapter.getItem(position);

                        // Opens the album preview. Every photo goes into the list with the row's
                        // user id, and only the photo whose index equals position is checked.
                        // Shared elements come from the photo adapter.
                        UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();
                        if (userInfoPicAdapter != null) {

                            ArrayList<LocalMedia> previewMediaList = new ArrayList<>();
                            List<PreviewMedia> previewMedias = userInfoPicAdapter.getData();
                            for (int i = 0; i < previewMedias.size(); i++) {
                                PreviewMedia previewMedia = previewMedias.get(i);
                                if(item instanceof AppAccount){
                                    previewMedia.getExtraInfo().setUserId(((AppAccount) item).getUserId());
                                }
                                previewMedia.setChecked(position == i);
                                previewMediaList.add(previewMedia);
                            }
                            View[] sharedElements = userInfoPicAdapter.getSharedElements();
                            // With no photos, the account's first resource is previewed alone. The
                            // tapped view becomes the single shared element, with its transition
                            // name set to the resource URL.
                            if (previewMediaList.size() == 0 && item instanceof AppAccount) {
                                AppAccount account = (AppAccount) item;
                                List<UserResource> userResources = account.getUserResource();
                                if (userResources != null && userResources.size() > 0) {
                                    UserResource userResource = userResources.get(0);
                                    PreviewMedia previewMedia = PreviewMediaUtil.getLocalMedia(userResource);
                                    previewMedia.getExtraInfo().setUserId(account.getUserId());
                                    previewMedia.setMimeType(userResource.getMediaType());
                                    previewMedia.setChecked(true);
                                    previewMedia.setMimeType(userResource.getResourceType() + "");
                                    previewMediaList.add(previewMedia);
                                    TransitionHelper.setTransitionName(view,userResource.getResourceUrl());
                                    sharedElements = new View[1];
                                    sharedElements[0] = view;
                                }
                            }

                            PicturePreview picturePreview = new PicturePreview(getContext(),
                                    previewMediaList,
                                    0,
                                    -1,
                                    -1,
                                    sharedElements);

                            ActivityRouter.showPicturePreview(getContext(), "Picture Preview", userInfo, false, picturePreview, false);
                        }

                        break;
                    case R.id.iv_goddess_tag:
                        GoddessCertBottomDialogFragment.newInstance().show(getChildFragmentManager());
                        break;
                    case R.id.iv_real_person:
                        new CertificationFragment().show(getParentFragmentManager());
                        break;
                    case R.id.iv_edit_nickname:
                        // Remark editing opens EditRemarkActivity with the shown user under
                        // EditRemarkActivity.DATA.
                        Intent startIntent = new Intent(getContext(), EditRemarkActivity.class);
                        startIntent.putExtra(EditRemarkActivity.DATA,userInfo);
                        ActivityWrap.Companion.startActivity(getContext(), startIntent);
                        break;
                    default:
                        break;
                }

            }
        });
        // Scrolling is blocked while clTransition is visible, so the list cannot move under the
        // loading or error overlay; showInfo and the VIP events hide it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return binding.llBottom.clTransition.getVisibility() != View.VISIBLE ? super.canScrollVertically() : false;
            }
        };
        binding.llBottom.recycler.setLayoutManager(linearLayoutManager);
        binding.llBottom.stickyContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int position) {
            }
        });
        // The sticky header container is reset whenever the sticky item stops being visible.
        StickyItemDecoration itemDecoration = new StickyItemDecoration(binding.llBottom.stickyContainer,1);
        itemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int offset) {

            }

            @Override
            public void onInVisible() {
                binding.llBottom.stickyContainer.reset();
            }
        });
        binding.llBottom.recycler.addItemDecoration(itemDecoration);
        binding.llBottom.recycler.setAdapter(informationAdapter);
        // Pull-to-refresh is off and load-more starts with a FalsifyFooter; onLookStart disables
        // load-more until showInfo enables it.
        binding.llBottom.refreshLayout.setEnableRefresh(false);
        binding.llBottom.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
        binding.llBottom.refreshLayout.setEnableNestedScroll(false);
        // Paging starts at page 1 with 20 items per page, and load-more calls back into this
        // fragment's onLoadMore.
        refreshLoadHelper = new RefreshLoadHelper.Builder()
                .refreshLayout(binding.llBottom.refreshLayout)
                .recyclerView(binding.llBottom.recycler)
                .adapter(informationAdapter)
                .startPage(1)
                .pageSize(20)
                .refreshLoadMoreListener(this)
                .build();
    }

    private void onUnlockSuccess(AppAccount appAccount) {
        // Applies an unlock only for the shown user: sets unlock status 1, copies the WeChat value
        // and redraws slot 1.
        if (TextUtils.equals(userInfo.getUserId(), appAccount.getUserId())) {
            userInfo.setUnlockStatus(1);
            userInfo.setWechat(appAccount.getWechat());
            informationAdapter.setData(1, userInfo);
        }
    }

    /**
     * Refresh is disabled in initRecycler, so this callback has no work.
     */
    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {

    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        // Reads the page from the field helper, not the parameter. The answer lands in
        // dynaMicPageData, where the Loading state appends it.
        viewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(),userInfo.getGender(),userInfo.getUserId(),"");
    }

    /**
     * Tracks photo upload results by upload tag. For states 3, 1 and 5, the row with that tag is
     * rebuilt by PreviewMediaUtil.getLocalMedia, or a new row is built from null and appended when
     * no row has the tag.
     */
    private final Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            // Set before the null check, so even a result that finds no photo adapter counts as a
            // change for onDismiss.
            resourceChange = true;
            UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();
            if(userInfoPicAdapter == null){
                return;
            }
            int uploadState = uploadWrapResult.getUploadState();
            String operationType = uploadWrapResult.getResourceOperationType();
            String uploadTag = uploadWrapResult.getUploadTag();

            switch (uploadState){
                case 3:
                    int pos = userInfoPicAdapter.findPosByTag(uploadTag);
                    if (pos >= 0) {
                        PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos);
                        previewMedia  = PreviewMediaUtil.getLocalMedia(previewMedia,viewModel.getSelfInfo().getUserId(),uploadWrapResult);
                        userInfoPicAdapter.setData(pos,previewMedia);
                    }else {
                        PreviewMedia previewMedia = null;
                        previewMedia  = PreviewMediaUtil.getLocalMedia(previewMedia,viewModel.getSelfInfo().getUserId(),uploadWrapResult);
                        userInfoPicAdapter.addData(previewMedia);
                    }
                    break;
                case 1:
                case 5:
                    int pos2 = userInfoPicAdapter.findPosByTag(uploadTag);
                    if(pos2>=0){
                        PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos2);
                        previewMedia  = PreviewMediaUtil.getLocalMedia(previewMedia,viewModel.getSelfInfo().getUserId(),uploadWrapResult);
                        userInfoPicAdapter.setData(pos2,previewMedia);
                    }else {
                        PreviewMedia previewMedia = null;
                        previewMedia  = PreviewMediaUtil.getLocalMedia(previewMedia,viewModel.getSelfInfo().getUserId(),uploadWrapResult);
                        userInfoPicAdapter.addData(previewMedia);
                    }
                    break;
                case 4:
                    // State 4 only touches an existing row. If the rebuilt row also has state 4, a
                    // countdown starts; when it ends, the row is removed at the holder's absolute
                    // position, which follows the row if others have moved meanwhile.
                    int pos1 = userInfoPicAdapter.findPosByTag(uploadTag);
                    if(pos1>=0){
                        PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos1);
                        previewMedia  = PreviewMediaUtil.getLocalMedia(previewMedia,viewModel.getSelfInfo().getUserId(),uploadWrapResult);
                        userInfoPicAdapter.setData(pos1,previewMedia);
                        if(previewMedia.getExtraInfo().getUpLoadState() == 4){
                            userInfoPicAdapter.countDown(pos1, 0, new BaseUpPhotoAdapter.CountDownListener() {
                                @Override
                                public void onCountDownFinish(RecyclerView.ViewHolder viewHolder) {
                                    super.onCountDownFinish(viewHolder);
                                    if(viewHolder != null){
                                        userInfoPicAdapter.removeAt(viewHolder.getAbsoluteAdapterPosition());
                                    }
                                }
                            });
                        }

                    }


                    break;

            }



        }
    };

    /**
     * Tracks resource operations by scene name. Burn-status changes copy state and flag to the
     * tagged row. A deletion sets the row's state to 1, removes the row on 3 and resets it to 0 on
     * 4. Null scenes, other scenes and other states are ignored.
     */
    private final Observer<UploadWrapResult> resourceChangeObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            resourceChange = true;
            UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();
            if(userInfoPicAdapter == null){
                return;
            }
            String operationScene =uploadWrapResult.getResourceOperationType();
            String uploadTag = uploadWrapResult.getUploadTag();
            int uploadState = uploadWrapResult.getUploadState();
            int pos= userInfoPicAdapter.findPosByTag(uploadTag);
            if(operationScene != null){
                switch (operationScene){
                    // 修改资源阅后即焚状态
                    case "modifyUserResourceBurnStatus":
                        if(pos>=0){
                            PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos);
                            PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                            extraInfo.setUpLoadState(uploadWrapResult.getUploadState());
                            extraInfo.setBurnAfterReading(uploadWrapResult.isBurnAfterReading());
                            previewMedia.setExtraInfo(extraInfo);
                            userInfoPicAdapter.setData(pos,previewMedia);
                        }
                        break;
                    case "deleteUserResource":
                        switch (uploadState) {
                            case 1:
                                if(pos>=0){
                                    PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos);
                                    PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                                    extraInfo.setUpLoadState(1);
                                    previewMedia.setExtraInfo(extraInfo);
                                    userInfoPicAdapter.setData(pos,previewMedia);
                                }
                                break;
                            case 3:
                                if(pos>=0){
                                    userInfoPicAdapter.removeAt(pos);
                                }
                                break;
                            case 4:
                                if(pos>=0){
                                    PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos);
                                    PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                                    extraInfo.setUpLoadState(0);
                                    previewMedia.setExtraInfo(extraInfo);
                                    userInfoPicAdapter.setData(pos,previewMedia);
                                }
                                break;
                        }
                        break;
                }
            }
        }
    };

    /**
     * Follows avatar changes for the tagged photo (pos) and for the row currently holding the
     * avatar (headPos).
     */
    private final Observer<UploadWrapResult> updateAvatarObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            resourceChange = true;
            UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();
            if(userInfoPicAdapter == null){
                return;
            }
            int uploadState = uploadWrapResult.getUploadState();
            String uploadTag = uploadWrapResult.getUploadTag();
            int pos= userInfoPicAdapter.findPosByTag(uploadTag);
            int headPos = userInfoPicAdapter.getAvatarPosition();
            switch (uploadState){
                case 3:
                    // 成功并且保存到后台成功
                    if(pos>=0){
                        PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos);
                        previewMedia.setItemType(0);
                        previewMedia.setPath(uploadWrapResult.getUploadResult().getUrl());
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        extraInfo.setUpLoadState(0);
                        extraInfo.setSimilarity(uploadWrapResult.getUploadResult().getMatchScore());
                        extraInfo.setSelf(uploadWrapResult.getUploadResult().getSelfStatus() == 1);
                        previewMedia.setExtraInfo(extraInfo);
                        userInfoPicAdapter.setData(pos,previewMedia);
                        userInfo.setAvatar(previewMedia.getPath());
                        informationAdapter.setData(0,userInfo);
                        if(headPos!=pos){
                            PreviewMedia previewMedia1 = userInfoPicAdapter.getItem(headPos);
                            previewMedia1.setItemType(1);
                            previewMedia1.getExtraInfo().setUpLoadState(0);
                            userInfoPicAdapter.setData(headPos,previewMedia1);
                            Collections.swap(userInfoPicAdapter.getData(),headPos,pos);
                            userInfoPicAdapter.notifyItemChanged(headPos);
                            userInfoPicAdapter.notifyItemChanged(pos);
                        }
                    }


                    break;
                case 1:
                    // States 1 and 4 set upload state 1 or 0 on both the tagged photo and the
                    // avatar row, so both rows change together.
                    if(pos>=0){
                        PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        extraInfo.setUpLoadState(1);

                        previewMedia.setExtraInfo(extraInfo);
                        userInfoPicAdapter.setData(pos,previewMedia);

                        if(headPos != pos){
                            PreviewMedia previewMedia1 = userInfoPicAdapter.getItem(headPos);
                            previewMedia1.getExtraInfo().setUpLoadState(1);
                            userInfoPicAdapter.setData(headPos,previewMedia1);
                        }
                    }
                    break;
                case 4:
                    if(pos>=0){
                        PreviewMedia previewMedia = userInfoPicAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = previewMedia.getExtraInfo();
                        extraInfo.setUpLoadState(0);
                        previewMedia.setExtraInfo(extraInfo);
                        userInfoPicAdapter.setData(pos,previewMedia);
                        if(headPos != pos){
                            PreviewMedia previewMedia1 = userInfoPicAdapter.getItem(headPos);
                            previewMedia1.getExtraInfo().setUpLoadState(0);
                            userInfoPicAdapter.setData(headPos,previewMedia1);
                        }
                    }
                    break;
            }

        }
    };

    @Override
    public void onDestroy() {
        // Removes the three observeForever observers before the base class tears down; LiveData
        // would otherwise keep holding them and, through them, this fragment.
        viewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        viewModel.resourceLiveData.removeObserver(resourceChangeObserver);
        viewModel.updateAvatarData.removeObserver(updateAvatarObserver);
        super.onDestroy();
    }

    @Override
    public float getDimAmount() {
        return super.getDimAmount();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_personal_information;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public int getDialogHeight() {
        // Screen height minus the navigation bar and a 20 dp gap. Example: a 2400 px screen with a
        // 120 px bar and 20 dp at density 3 (60 px) gives 2220 px.
        return ScreenUtils.getScreenHeight(getContext()) - ImmersionBar.getNavigationBarHeight(getContext()) - DensityUtil.dip2px(getContext(),20);
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public int getPeekHeight() {
        // Peek equals the dialog height, so the sheet opens at its full height.
        return getDialogHeight();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posts user_resource_change only when an upload observer fired while this dialog existed.
        if (resourceChange) {
            LiveEventBus.get("user_resource_change", Boolean.class).post(true);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text, a white navigation bar and keyboard-aware layout.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Delegates launcher creation to ResourceManager, with null as the second argument.
        return ResourceManager.createActivityResultLauncher(this, null);
    }

    public void openGallery(PictureUtil.Config config, io.reactivex.Observer<ArrayList<LocalMedia>> observer) {
        // Opens the gallery through PictureUtil, bound to this fragment's lifecycle model; the
        // selected media arrive on the given observer.
        PictureUtil.openGallery(getContext(), config, getLifecycleModel(), observer);
    }


}
