/*
 * Shows one dynamic (a user post) with its author header, images, city and like button, and lets
 * the viewer chat with the author, like, report, block, delete or share it. The post is not read
 * from the Intent; it arrives as a sticky LiveEventBus event that the observer in
 * initViewObservable stores in mDynamicBean and renders through setDynamicDetail. Click handlers
 * change mDynamicBean at once, and later bus events and the view model's DataWrap results update
 * or roll back that same object and render it again. Every click stream is throttled to one event
 * per second.
 */
package com.belnetec.underthemoon.logic.dynamic.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityDynamicDetailBinding;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.dynamic.adapter.BaseDynamicProvider;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.AnimationUtils;
import com.belnetec.underthemoon.viewmodel.DynamicViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class DynamicDetailActivity extends BaseWeek8Activity<ActivityDynamicDetailBinding, DynamicViewModel> {
    /**
     * The post on screen, shared by all handlers; it stays null until the sticky event arrives, so
     * each handler checks it before use.
     */
    private DynamicBean mDynamicBean;

    public static final String DATA = "data";

    /**
     * The activity is started before the post is published; this still works because the detail
     * screen subscribes with observeSticky, which hands the most recently posted DynamicBean to an
     * observer registered later.
     */
    public static void showDynamicDetail(Context context, DynamicBean dynamicBean) {
        ActivityWrap.startActivity(context, DynamicDetailActivity.class);
        LiveEventBus.get("view_dynamic_detail", DynamicBean.class).post(dynamicBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_dynamic_detail);
    }

    @Override
    public void initImmersionBar() {
        // titleBarMarginTop pushes cl_top below the status bar so the header is not drawn under
        // it.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_top)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // The user-state row is hidden whatever post is loaded.
        binding.rlUserState.setVisibility(View.GONE);
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });

        RxView.clicks(binding.btPrivateChat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // With no post or no author, the chat helper gets an empty user id and type -1.
                AppAccount userInfo = null;
                if (mDynamicBean != null) {
                    userInfo = mDynamicBean.getUserInfo();
                }
                UnlockUserHelp.startToChat(DynamicDetailActivity.this, userInfo != null ? userInfo.getUserId() : "", userInfo != null ? userInfo.getUserType() : -1, true);
            }
        });

        RxView.clicks(binding.ivFabulous).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (mDynamicBean != null) {
                    // A status of exactly 1 counts as liked. The toggle is applied before the
                    // request returns, e.g. status 1 with count 5 becomes status 0 with count 4,
                    // the unliked icon and label "4". When the count drops to 0 the label falls
                    // back to the literal "赞".
                    boolean likeStatus = mDynamicBean.getLikeStatus() == 1;
                    View tempView = null;
                    if (binding.ivFabulous instanceof CombinationButton) {
                        mDynamicBean.setLikeStatus(likeStatus ? 0 : 1);
                        mDynamicBean.setLikeCount(mDynamicBean.getLikeCount() + (likeStatus ? -1 : 1));

                        CombinationButton combinationButton = binding.ivFabulous;
                        tempView = combinationButton.getImageView();
                        TextView textView = combinationButton.getTextView();

                        ((ImageView) tempView).setImageResource(likeStatus ? R.drawable.self_unfabulous : R.drawable.fabulous);
                        textView.setText(mDynamicBean.getLikeCount() > 0 ? mDynamicBean.getLikeCount() + "" : "赞");
                    }else{
                        tempView = binding.ivFabulous;
                    }
                    // The spring animation runs on the inner image, so only the icon scales, not
                    // the whole button.
                    AnimationUtils.onScaleAnimationBySpringWayOne(tempView);

                    // The last argument is the new desired state (the opposite of the old one); a
                    // failed request is undone in the dataWarpLiveData observer.
                    viewModel.likeOrUnlikeDynamic(mDynamicBean.getId(), false, tempView, !likeStatus);
                }
            }
        });

        // The share button and the more icon open the same bottom menu.
        RxView.clicks(binding.btShare).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                showMore();
            }
        });

        RxView.clicks(binding.ivMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                showMore();
            }
        });

        RxView.clicks(binding.ivTitleAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The avatar opens the author's profile dialog and does nothing until a post is
                // loaded.
                if (mDynamicBean != null) {
                    ActivityRouter.showPersonalInformationDialog(DynamicDetailActivity.this,
                            mDynamicBean.getUserInfo(), false, false);
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    /**
     * Renders every view from the given post and is called again after each like change, so it
     * must set every view that depends on the post.
     */
    private void setDynamicDetail(DynamicBean dynamicBean) {
        if (dynamicBean == null) {
            return;
        }
        AppAccount userInfo = dynamicBean.getUserInfo();
        // The chat button is hidden when the author is the signed-in user.
        binding.btPrivateChat.setVisibility(UserUtil.isSelf(userInfo) ? View.GONE : View.VISIBLE);
        GlideApi.with(binding.ivTitleAvatar).load(userInfo.getAvatar()).transform(new CenterCrop()).into(binding.ivTitleAvatar);
        binding.tvTitleNickname.setText(userInfo.getNickName());
        // The post time is in seconds and Date needs milliseconds, e.g. 60 becomes 60000.
        long formatTime = dynamicBean.getTime() * 1000L;
        StringBuilder stringBuilder = new StringBuilder();
        dynamicBean.getOnlineStatusTxt();
        stringBuilder.append(BaseDynamicProvider.format(new Date(formatTime)));
        binding.tvTitleUserInfo.setText(stringBuilder);

        // The real-person badge shows only for AUTHENTICATED_USER accounts, and the VIP badge only
        // when vipStatus is 1.
        binding.ivRealPerson.setVisibility(userInfo.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);
        binding.ivVip.setVisibility(userInfo.getVipStatus() == 1 ? View.VISIBLE : View.GONE);

        // The title is trimmed first, so a title made only of whitespace hides the title view like
        // a null one.
        String content = dynamicBean.getDynamicTitle();
        if (content != null) {
            content = content.trim();
        }
        binding.tvTitle.setText(content);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(content)? View.GONE: View.VISIBLE);

        binding.dynamicRecycle.loadDynamicImages(0, dynamicBean);

        binding.tvDynamicSendLocationCity.setText(UserUtil.getCity(dynamicBean.getCurrentCity()));
        // The city row shows only when the raw currentCity is non-empty, whatever UserUtil.getCity
        // returns.
        binding.groupCity.setVisibility(!TextUtils.isEmpty(dynamicBean.getCurrentCity()) ? View.VISIBLE : View.GONE);
        // Any status above 0 shows the liked icon here, while the click handler treats only 1 as
        // liked.
        binding.ivFabulous.setImageResource(dynamicBean.getLikeStatus() > 0 ? R.drawable.fabulous : R.drawable.self_unfabulous);
        String like = dynamicBean.getLikeCount() > 0 ? dynamicBean.getLikeCount() + "" : "赞";
        binding.ivFabulous.setText(like);
    }

    /**
     * Opens the bottom menu for the current author; nothing happens without a loaded post. The
     * dialog decides which items appear from the style, user and scene values.
     */
    private void showMore(){
        if (mDynamicBean != null) {
            new BottomTipDialog.Builder()
                    .style(1)
                    .user(mDynamicBean.getUserInfo())
                    .scenes(1)
                    .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                            // Item ids map to actions: 1 blocks the author, 0 opens the report
                            // screen with author and post ids, 7 deletes the post, 13 logs a share
                            // event stamped with the formatted server time and opens the poster
                            // screen. Any other id does nothing, and the dialog is dismissed in
                            // every case.
                            switch (dialogItem.getId()) {
                                case 1:
                                    viewModel.blockUser(mDynamicBean.getUserInfo().getUserId(), false);
                                    break;
                                case 0:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", mDynamicBean.getUserInfo().getUserId());
                                    bundle.putString("dynamicId", mDynamicBean.getId());
                                    ActivityWrap.startActivity(DynamicDetailActivity.this, ReportActivity.class, bundle);
                                    break;
                                case 7:
                                    viewModel.delMyDynamic(mDynamicBean.getId(), false);
                                    break;
                                case 13:
                                    ReportUtil.onEventObject(DynamicDetailActivity.this, "click_share_app",DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                                    ActivityWrap.Companion.startActivity(DynamicDetailActivity.this, SharePosterActivity.class);
                                    break;
                            }
                            dialog.dismiss();
                        }
                    }).build().show(getSupportFragmentManager());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Sticky, so the post published by showDynamicDetail is delivered even though it was sent
        // before this observer existed, and again on recreation.
        LiveEventBus.get("view_dynamic_detail", DynamicBean.class).observeSticky(this, new Observer<DynamicBean>() {
            @Override
            public void onChanged(DynamicBean dynamicBean) {
                mDynamicBean = dynamicBean;
                setDynamicDetail(dynamicBean);
            }
        });
        // The success toast is shown for every deletion event, but the screen closes only when the
        // deleted id matches the post on display.
        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String dynamicBean) {
                ToastUtils.show(DynamicDetailActivity.this, true, "删除成功");
                if (mDynamicBean != null && dynamicBean.equals(mDynamicBean.getId())) {
                    finish();
                }
            }
        });

        // Only pairs of a String post id and a Boolean like state are handled. Only the status is
        // updated; the count shown stays as it was.
        LiveEventBus.get("Like or unlike", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof String && pair.second instanceof Boolean) {
                    if (mDynamicBean != null && TextUtils.equals((CharSequence) pair.first, mDynamicBean.getId())) {
                        boolean like = ((Boolean) pair.second).booleanValue();
                        mDynamicBean.setLikeStatus(like ? 1 : 0);
                        setDynamicDetail(mDynamicBean);
                    }
                }
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Roll back the optimistic like state when the request failed
                if (("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) && !dataWrap.isSuccess()) {
                    // For like requests the extra data holds the post id, so failures for other
                    // posts are ignored.
                    if (mDynamicBean != null && ((String) dataWrap.getExaData()).equals(mDynamicBean.getId())) {
                        // A failed like had set status 1 and added one to the count, so it is
                        // reversed, e.g. count 6 becomes 5 with status 0; a failed unlike does the
                        // opposite.
                        boolean like = "api/likeDynamic".equals(dataWrap.getTag());
                        mDynamicBean.setLikeStatus(like ? 0 : 1);
                        mDynamicBean.setLikeCount(like ? mDynamicBean.getLikeCount() - 1 : mDynamicBean.getLikeCount() + 1);
                        setDynamicDetail(mDynamicBean);
                    }
                }
            }
        });
    }

    @Override
    protected boolean isAutoRefresh() {
        return false;
    }

}
