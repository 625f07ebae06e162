/*
 * Lists dynamics in a paged pull-to-refresh list, requesting them with the ID and gender from
 * getSelfInfo, and handles likes, deletion, blocking, reporting and sharing for each item. The
 * base activity supplies refreshLoadHelper. onRefresh and onLoadMore request pages through
 * DynamicViewModel, and dynaMicPageData passes the results back to that helper. A like tap updates
 * the item at once and calls the view model; if the request fails, dataWarpLiveData reports it and
 * the change is reversed. Event bus messages keep the list in step with deletions, like changes
 * and new posts sent from anywhere in the app.
 */
package com.belnetec.underthemoon.logic.mine.dynamic;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityMyDynamicBinding;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.AnimationUtils;
import com.belnetec.underthemoon.viewmodel.DynamicViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MyDynamicActivity extends BaseWeek8Activity<ActivityMyDynamicBinding, DynamicViewModel> {

    /**
     * Assigned in getDefaultAdapter. The like-sync observer checks it for null before use; the
     * other observers use it directly.
     */
    private DynamicAdapter dynamicAdapter;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_my_dynamic);
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }


    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        dynamicAdapter = new DynamicAdapter(3);

        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                DynamicBean dynamicBean = dynamicAdapter.getData().get(i);
        int id = view.getId();
        if (id == R.id.iv_avatar ) {
            ActivityRouter.showPersonalInformationDialog(MyDynamicActivity.this, dynamicBean.getUserInfo(), false,false);
        } else if (id == R.id.iv_more || id == R.id.bt_share) {
            new BottomTipDialog.Builder()
                    .style(1)
                    .user(dynamicBean.getUserInfo())
                    .scenes(1)
                    .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                            int id = dialogItem.getId();
                            // 0: report, 1: block, 7: delete, 13: share app
                            if (id == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                bundle.putString("dynamicId", dynamicBean.getId());
                                ActivityWrap.startActivity(MyDynamicActivity.this, ReportActivity.class, bundle);
                            } else if (id == 1) {
                                viewModel.blockUser(dynamicBean.getUserInfo().getUserId(),false);
                            } else if (id == 7) {
                                viewModel.delMyDynamic(dynamicBean.getId(),false);
                            }else if (id == 13){
                                //analysis 
                                ReportUtil.onEventObject(MyDynamicActivity.this,"click_share_app",  DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                                ActivityWrap.Companion.startActivity(MyDynamicActivity.this, SharePosterActivity.class);
                            }
                            // Runs after every menu choice, so the menu also closes for ids not
                            // handled above.
                            dialog.dismiss();
                        }
                    }).build().show(getSupportFragmentManager());
        } else if (id == R.id.iv_fabulous) {
            // The state is read before it is flipped: likeStatus 1 means the item is already
            // liked, so this tap unlikes it.
            boolean unFabulous = dynamicBean.getLikeStatus() == 1;
            int likeCount = dynamicBean.getLikeCount();
            // Only a CombinationButton gets the immediate update. For example, a liked item with 5
            // likes becomes status 0 with 4 likes and the unliked icon; a count of 0 shows the
            // word for "like" instead of a number. The request is still sent for other views, but
            // the item is not changed locally.
            if (view instanceof CombinationButton) {
                dynamicBean.setLikeStatus(unFabulous ? 0 : 1);
                dynamicBean.setLikeCount(likeCount + (unFabulous ? -1 : 1));

                CombinationButton combinationButton = (CombinationButton) view;
                ImageView imageView = combinationButton.getImageView();
                TextView textView = combinationButton.getTextView();
                imageView.setImageResource(unFabulous ? R.drawable.self_unfabulous : R.drawable.fabulous);
                textView.setText(dynamicBean.getLikeCount() > 0 ? (dynamicBean.getLikeCount() + "") : "赞");
                // From here on the inner icon replaces the button, so the animation and the view
                // model get the image view.
                view = imageView;
            }
            AnimationUtils.onScaleAnimationBySpringWayOne(view);
            // The last argument is true when the item was not liked before, which asks for a like;
            // false asks to unlike.
            viewModel.likeOrUnlikeDynamic(dynamicBean.getId(), false,  view, !unFabulous);
        }
            }
        });
        return dynamicAdapter;
    }

    @Override
    public void initMvvmView() {
        setEmptyType(0);
        super.initMvvmView();
        // Throttled like the back button: taps within 1000 ms after an accepted tap are ignored,
        // so one publish tap reaches checkEnableDynamic.
        RxView.clicks(binding.btPublish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        viewModel.checkEnableDynamic();
                    }
                });
        RxView.clicks(binding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dynaMicPageData.observe(this, new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                // Each page the view model posts goes to the shared helper, which handles both
                // refresh and load-more results.
                refreshLoadHelper.loadPage(dynamicBeanPageData, -1);
            }
        });
        // Removes only the first item with the deleted id and then stops. The success toast
        // appears even when no loaded item matches.
        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                ToastUtils.show(MyDynamicActivity.this, true, "删除成功");
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    if (TextUtils.equals(dynamicAdapter.getItem(i).getId(), id)) {
                        dynamicAdapter.remove(dynamicAdapter.getItem(i));
                        break;
                    }
                }
            }
        });

        // The raw Pair must hold a String id and a Boolean liked flag; any other shape is ignored.
        // Only the like status is synced, and the count stays as it was; setData redraws just that
        // row.
        LiveEventBus.get("Like or unlike", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                if (pair.first instanceof String && pair.second instanceof Boolean && dynamicAdapter != null) {
                    for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                        DynamicBean dynamicBean = dynamicAdapter.getItem(i);
                        if (TextUtils.equals((String) pair.first, dynamicBean.getId())) {
                            dynamicBean.setLikeStatus(((Boolean) pair.second) ? 1 : 0);
                            dynamicAdapter.setData(i, dynamicBean);
                            break;
                        }
                    }
                }
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {

                // Successful like or unlike replies need no action, since the item was updated on
                // tap. On failure the extra data is used as the dynamic id and the change is
                // reversed.
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        String dynamicId = (String) dataWrap.getExaData();
                        List<DynamicBean> dynamicBeanList = dynamicAdapter.getData();
                        for (int i = 0; i < dynamicBeanList.size(); i++) {
                            DynamicBean dynamicBean = dynamicBeanList.get(i);
                            if (dynamicId.equals(dynamicBean.getId())) {
                                // A failed likeDynamic means the tap had marked the item liked, so
                                // it goes back to 0 and loses one like; for example, 6 becomes 5.
                                // A failed unlike restores status 1 and adds one back.
                                boolean unFabulous = "api/likeDynamic".equals(dataWrap.getTag());
                                int likeCount = dynamicBean.getLikeCount();
                                dynamicBean.setLikeStatus(unFabulous ? 0 : 1);
                                dynamicBean.setLikeCount(unFabulous ? likeCount - 1 : likeCount + 1);
                                dynamicAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        });

        // Any published-news event reloads the list through the refresh layout, which leads back
        // to onRefresh.
        LiveEventBus.get("PublishNews", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public <T> void onRefresh(@NonNull RefreshLoadHelper<T> refreshLoadHelper) {
        // Only a refresh reloads the banner; load-more asks for the next page alone. Both take the
        // page number and size from the helper and the ID and gender from getSelfInfo.
        viewModel.getDynamicBanner();
        viewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), viewModel.getSelfInfo().getGender(), viewModel.getSelfInfo().getUserId(), "");
    }

    @Override
    public <T> void onLoadMore(@NonNull RefreshLoadHelper<T> refreshLoadHelper) {
        viewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), viewModel.getSelfInfo().getGender(), viewModel.getSelfInfo().getUserId(), "");
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }
}
