/*
 * Shows one user's posts in a refreshable list and handles the per-post actions: a bottom menu for
 * report, block, unblock, unfollow or delete; an instant like toggle; and an expand button. The
 * adapter built in getDefaultAdapter and the account passed to newInstance are shared by the click
 * handlers, the observers and onRefresh, so the account must be set before the list first
 * refreshes. Page results from the view model go to the base class's refreshLoadHelper. Delete
 * events trigger a reload, like events from elsewhere update matching rows, and failed like
 * requests roll back the change already made on screen.
 */
package com.belnetec.underthemoon.logic.mine.personal_information;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentPersonalInformationDynamicBinding;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.utils.AnimationUtils;
import com.belnetec.underthemoon.viewmodel.UserViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class PersonalInformationDynamicFragment extends BaseWeek8Fragment<FragmentPersonalInformationDynamicBinding, UserViewModel> {

    /**
     * Assigned only in getDefaultAdapter and read by the observers through getDynamicAdapter; the
     * like-event observer checks it for null before use.
     */
    private DynamicAdapter dynamicAdapter;
    /**
     * The profile owner whose posts are listed; its user id and gender go into every list request
     * and every menu action.
     */
    private AppAccount userInfo;

    /**
     * Sets the account on the new instance before returning it, so callers get a fragment that is
     * ready to refresh.
     */
    public static PersonalInformationDynamicFragment newInstance(AppAccount account) {
        PersonalInformationDynamicFragment personalInformationDynamicFragment = new PersonalInformationDynamicFragment();
        personalInformationDynamicFragment.setUserInfo(account);
        return personalInformationDynamicFragment;
    }

    public void setUserInfo(AppAccount userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recycleView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // Clearing the item click listener leaves child-view clicks as the only interaction
        // handled below.
        dynamicAdapter = new DynamicAdapter(1);
        dynamicAdapter.setOnItemClickListener(null);
        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Captured when the click happens, so a later "delete" choice in the menu still
                // refers to the tapped post.
                DynamicBean dynamic = dynamicAdapter.getData().get(position);
                int id2 = view.getId();
                if (id2 == R.id.iv_more) {
                    BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                    builder.user(userInfo)
                            .scenes(1)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                    // The dialog closes before the action runs; ids without a case
                                    // below only close it.
                                    dialog.dismiss();
                                    switch (dialogItem.getId()) {
                                        case 0:
                                            Bundle bundle = new Bundle();
                                            // The report screen receives the profile owner's id,
                                            // not the post id, under the key "userId".
                                            bundle.putString("userId", userInfo.getUserId());
                                            startActivity(ReportActivity.class, bundle);
                                            break;
                                        case 1:
                                            viewModel.blockUser(userInfo.getUserId(), false);
                                            break;
                                        case 2:
                                            viewModel.unBlockUser(userInfo.getUserId());
                                            break;
                                        case 4:
                                            viewModel.unFocusToUser(userInfo.getUserId(), false);
                                            break;
                                        case 7:
                                            // Only this option acts on the tapped post rather than
                                            // on the user.
                                            viewModel.delMyDynamic(dynamic.getId(), false);
                                            break;
                                    }
                                }
                            }).build()
                            .show(getChildFragmentManager());
                }else if (id2 == R.id.iv_fabulous) {
                    // The like is applied to the row right away, before the request returns. For
                    // example, status 1 and count 5 become status 0 and count 4, with the unliked
                    // icon and the text "4"; a count of 0 shows the fixed label instead of a
                    // number.
                    boolean isLiked = dynamic.getLikeStatus() == 1;
                    if (view instanceof CombinationButton) {
                        dynamic.setLikeStatus(isLiked ? 0 : 1);
                        dynamic.setLikeCount(dynamic.getLikeCount() + (isLiked ? -1 : 1));
                        CombinationButton combinationButton = (CombinationButton) view;
                        ImageView imageView = combinationButton.getImageView();
                        TextView textView = combinationButton.getTextView();
                        imageView.setImageResource(isLiked ? R.drawable.self_unfabulous : R.drawable.fabulous);
                        textView.setText(dynamic.getLikeCount() > 0 ? "" + dynamic.getLikeCount() : "赞");
                        // The animation and the request's view argument then target the inner icon
                        // instead of the whole button. For any other view type the row is not
                        // changed locally, but the request is still sent.
                        view = imageView;
                    }
                    AnimationUtils.onScaleAnimationBySpringWayOne(view);
                    // Sends the new state (the opposite of isLiked); if the request fails, the
                    // dataWrap observer below reverses the local change.
                    viewModel.likeOrUnlikeDynamic(dynamic.getId(), false, view, !isLiked);
                }else if (id2 == R.id.bt_expand) {
                    // When the adapter holds a longer first batch than it currently shows, that
                    // batch is expanded, and load-more is switched back on with a new footer only
                    // if fewer items than the total are shown. For example, with 5 held, 3 shown
                    // and a total of 12, it expands and enables load-more. Otherwise the layout
                    // starts loading the next page.
                    List<DynamicBean> firstDynamics = dynamicAdapter.getFirstDynamics();
                    if (firstDynamics != null && firstDynamics.size() > dynamicAdapter.getData().size()) {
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
        });
        // 创建一个空view的view对象
        @SuppressLint("InflateParams")
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_dynamic, null);
        // Replaces the title of the shared empty layout with this screen's own text.
        TextView textView = emptyView.findViewById(R.id.tv_title);
        textView.setText("Ta还没有发过动态");
        dynamicAdapter.setEmptyView(emptyView);

        return dynamicAdapter;
    }

    public DynamicAdapter getDynamicAdapter() {
        return dynamicAdapter;
    }

    @Override
    public void initMvvmView() {
        setEmptyType(5);
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each page the view model publishes is handed to the helper, which merges or replaces
        // list data.
        viewModel.dynaMicPageData.observe(this, new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                refreshLoadHelper.loadPage(dynamicBeanPageData, -1);
            }
        });
        LiveEventBus.get("delete_dynamic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any post deletion reloads the current page with the same arguments as onRefresh;
                // the event's string payload is not used.
                viewModel.getDynamicList(0, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), userInfo.getGender(), userInfo.getUserId(), "");
            }
        });
        //动态点赞或者取消点赞
        LiveEventBus.get("Like or unlike", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // Expects a pair of post id and liked flag; other payload types are ignored. Only
                // the first row with that id changes its status, not its count, and setData
                // rebinds it.
                if (pair.first instanceof String && pair.second instanceof Boolean) {
                    DynamicAdapter dynamicAdapter = getDynamicAdapter();
                    if (dynamicAdapter != null) {
                        for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                            DynamicBean dynamicBean = dynamicAdapter.getItem(i);
                            if (TextUtils.equals((String) pair.first, dynamicBean.getId())) {
                                dynamicBean.setLikeStatus((Boolean) pair.second ? 1 : 0);
                                dynamicAdapter.setData(i, dynamicBean);
                                break;
                            }
                        }
                    }
                }
            }
        });

        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only failures matter here, because successes already match the optimistic
                // update. A failed like sets status 0 and lowers the count, and a failed unlike
                // sets status 1 and raises it. For example, a like that moved 5 to 6 is taken back
                // to 5. The post id comes from the wrap's extra data.
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if (!dataWrap.isSuccess()) {
                        String dynamicId = (String) dataWrap.getExaData();
                        DynamicAdapter dynamicAdapter = getDynamicAdapter();
                        List<DynamicBean> data = dynamicAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DynamicBean dynamicBean = data.get(i);
                            if (TextUtils.equals(dynamicId, dynamicBean.getId())) {
                                boolean isAdd = "api/likeDynamic".equals(dataWrap.getTag());
                                dynamicBean.setLikeStatus(isAdd ? 0 : 1);
                                dynamicBean.setLikeCount(isAdd ? dynamicBean.getLikeCount() - 1 : dynamicBean.getLikeCount() + 1);
                                dynamicAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                } else {
                    // After block or unblock succeeds, the block status on the shared account is
                    // updated, so the next menu built with that account sees the server's result.
                    if (dataWrap.equalsTag("api/blockUser")) {
                        if (dataWrap.isSuccess()) {
                            ToastUtils.show(getContext(), true, "拉黑用户成功");
                            userInfo.setBlockStatus(1);
                        }
                    } else if (dataWrap.equalsTag("api/unBlockUser")) {
                        if (dataWrap.isSuccess()) {
                            userInfo.setBlockStatus(0);
                        }
                    }
                }
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Reads page and size from the fragment's own helper field rather than the parameter, and
        // uses the profile owner's gender and id.
        viewModel.getDynamicList(0, this.refreshLoadHelper.getCurrentPage(), this.refreshLoadHelper.getPageSize(), userInfo.getGender(), userInfo.getUserId(), "");
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // No request is made here; paging relies on the base class.
        super.onLoadMore(refreshLoadHelper);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_information_dynamic;
    }
}
