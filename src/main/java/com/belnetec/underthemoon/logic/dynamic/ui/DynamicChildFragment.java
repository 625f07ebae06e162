/*
 * Shows a paged, pull-to-refresh list of DynamicBean posts topped by an image banner, filtered by
 * a type, a city and a gender read from the parent DynamicKFragment. onRefresh asks
 * DynamicViewModel for the banner and the current page, and onLoadMore asks only for the next
 * page. Results come back through LiveData observers: page data goes to refreshLoadHelper, and
 * tagged DataWrap results update the banner or roll back likes. A bottom menu opens once the user
 * lookup in operateData succeeds. Likes change the row at once and are undone if the request
 * fails. LiveEventBus events from other screens refresh the list, remove a deleted post or sync a
 * like state.
 */
package com.belnetec.underthemoon.logic.dynamic.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentDynamicChildBinding;
import com.belnetec.underthemoon.databinding.HeaderBannerBinding;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.underthemoon.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.AnimationUtils;
import com.belnetec.underthemoon.utils.JumpUtil;
import com.belnetec.underthemoon.viewmodel.DynamicViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.interfaces.OnRecyclerViewPreloadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.decoration.SpacesItemDecoration;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;

public class DynamicChildFragment extends BaseWeek8Fragment<FragmentDynamicChildBinding, DynamicViewModel> {

    /**
     * Stays null until getDefaultAdapter creates it, so code that may run earlier, such as
     * getTransitionView and the like-sync observer, checks for null first.
     */
    private DynamicAdapter dynamicAdapter;
    /**
     * city and type are the filters passed to every getDynamicList call; newInstance sets them and
     * initMvvmView reads them back from the arguments.
     */
    private String city;
    private int type;
    /**
     * The banner header is inflated in initMvvmView and is null before that, which is why onResume
     * and onPause guard it.
     */
    HeaderBannerBinding bannerBinding;
    private ByRVItemSkeletonScreen skeletonScreen;

    /**
     * Starts at 0, the value of RecyclerView.SCROLL_STATE_IDLE, and onScrollListener overwrites it
     * on every state change.
     */
    private int scrollState = 0;
    /**
     * Type and city are kept in fields and mirrored in the arguments bundle, so a fragment the
     * system recreates gets them back.
     */
    public static DynamicChildFragment newInstance(int dynamicType, String city) {
        DynamicChildFragment dynamicChildFragment = new DynamicChildFragment();
        Bundle args = new Bundle();
        args.putInt("dynamicType", dynamicType);
        args.putString("city", city);
        dynamicChildFragment.setArguments(args);
        dynamicChildFragment.setCity(city);
        dynamicChildFragment.type = dynamicType;
        return dynamicChildFragment;
    }

    /**
     * Returns null until the adapter exists; otherwise the adapter looks up the row view for the
     * given dynamic id.
     */
    public View getTransitionView(String dynamicId){
        if (dynamicAdapter == null){
            return null;
        }
        return dynamicAdapter.getTransitionView(dynamicId);
    }

    /**
     * The argument bundle is updated only when one exists, so on a fragment created without
     * arguments just the field changes; either way the next refresh or load-more request uses the
     * new city.
     */
    public void setCity(String city) {
        this.city = city;
        if (getArguments() != null) {
            getArguments().putString("city", city);
        }
    }



    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_child;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Change animations are turned off so that notifyItemChanged and setData calls for like
     * updates redraw the row in place, without a cross-fade.
     */
    @Override
    public RecyclerView getRecyclerView() {
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Converts 0.5 dp to pixels to use as the divider thickness.
        int offset = DensityUtil.dip2px(getContext(), 0.5f);
        SpacesItemDecoration decoration = new SpacesItemDecoration(ResourceWrap.getNonNullContext(this), LinearLayout.VERTICAL);
        decoration.setParam(R.color.app_divider_color, offset)
                .setNoShowDivider(1, 1);
        binding.recyclerView.addItemDecoration(decoration);
        return binding.recyclerView;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        // This is only the starting footer; the load-more state listener in initRefreshLoadHelper
        // swaps it between FalsifyFooter and ClassicsFooter.
        return new FalsifyFooter(getContext());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        dynamicAdapter = new DynamicAdapter(2);
        // The adapter fires this before the user reaches the bottom. The isEnAbleLoadMore check
        // stops requests once the helper has turned load-more off, so no page is asked for past
        // the end.
        dynamicAdapter.setOnRecyclerViewPreloadListener(new OnRecyclerViewPreloadMoreListener() {
            @Override
            public void onRecyclerViewPreloadMore() {
                if (refreshLoadHelper.isEnAbleLoadMore()){
                    refreshLoadHelper.loadMore();
                }
            }
        });
        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clicks that come within 1000 ms of the previous one are dropped, so a double tap
                // cannot send two like requests or open two screens.
                if (DoubleClickUtils.isFastDoubleClick(1000)){
                    return;
                }
                DynamicBean dynamicBean = dynamicAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_avatar){
                    ActivityRouter.showPersonalInformationDialog(getContext(), dynamicBean.getUserInfo(),false, false);
                }else if (id == R.id.iv_more){
                    // Fetches the author's account; the operateData observer then shows the bottom
                    // menu with dynamicBean as extra data. The share button below takes the same
                    // path.
                    viewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(), dynamicBean);
                } else if (id == R.id.iv_fabulous){
                    // isLike is the state before the tap. The row is updated at once: with status
                    // 1 and count 5, the tap sets status 0, count 4 and the unliked icon, and
                    // shows "4". When the count drops to 0 the text falls back to the fixed label
                    // "赞".
                    boolean isLike = dynamicBean.getLikeStatus() == 1;
                    if (view instanceof CombinationButton){
                        CombinationButton combinationButton = (CombinationButton) view;
                        dynamicBean.setLikeStatus(isLike ? 0 : 1);
                        dynamicBean.setLikeCount(dynamicBean.getLikeCount() + (isLike ? -1 : 1));
                        ImageView imageView = combinationButton.getImageView();
                        TextView textView = combinationButton.getTextView();
                        imageView.setImageResource(isLike ? R.drawable.self_unfabulous : R.drawable.fabulous);
                        textView.setText(dynamicBean.getLikeCount() > 0 ? dynamicBean.getLikeCount() + "" : "赞");
                        // Swapping view for the inner icon makes the spring animation and the view
                        // model act on the image rather than the whole button.
                        view = imageView;
                    }
                    AnimationUtils.onScaleAnimationBySpringWayOne(view);
                    // !isLike is the requested new state; if the request fails, the
                    // dataWarpLiveData observer reverses the status and count changed above.
                    viewModel.likeOrUnlikeDynamic(dynamicBean.getId(), false, view, !isLike);
                } else if (id == R.id.bt_share){
                    viewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(), dynamicBean);
                } else if (id == R.id.bt_private_chat){
                    // Chat needs a MainActivity host; from any other activity the click is
                    // ignored.
                    if (!(getActivity() instanceof MainActivity)){
                        return;
                    }
                    MainActivity mainActivity = (MainActivity)getActivity();
                    AppAccount userInfo = dynamicBean.getUserInfo();
                    UnlockUserHelp.startToChat(mainActivity, userInfo.getUserId(), userInfo.getUserType(), true);
                } else if (id == R.id.iv_real_person){
                    // The certification screen opens only when the context resolves to a
                    // BaseWeek8Activity; otherwise nothing happens.
                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                    if (week8Activity != null){
                        week8Activity.showCertificationFragment();
                    }
                } else if (id == R.id.iv_goddess_tag){
                    GoddessCertBottomDialogFragment.newInstance().show(getContext());
                }
            }
        });
        return dynamicAdapter;
    }

    @Override
    public void initMvvmView() {
        // Arguments are read before super.initMvvmView, so a recreated fragment gets type and city
        // back before setup and loading. The current field values are the defaults when a key is
        // absent.
        if (getArguments() != null) {
            type = getArguments().getInt("dynamicType", type);
            city = getArguments().getString("city", city);
        }
        setEmptyType(0);
        super.initMvvmView();
        // The listener is removed again in onDestroy.
        binding.recyclerView.addOnScrollListener(onScrollListener);
        // dynamicAdapter must exist by now, and only getDefaultAdapter creates it. The banner
        // becomes an adapter header that scrolls with the list, so item rows sit
        // getHeaderLayoutCount positions further down.
        bannerBinding = HeaderBannerBinding.inflate(LayoutInflater.from(getContext()));
        dynamicAdapter.addHeaderView(bannerBinding.getRoot());
        // The banner starts with an empty list; the api/getBannerList result fills it and sets its
        // visibility.
        bannerBinding.banner.setAdapter(new BannerImageAdapter<CommonBannerBean>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, CommonBannerBean data, int position, int size) {
                GlideApi.with(holder.itemView)
                        .load(data.getUrl())
                        .transform(new CenterCrop())
                        .into(holder.imageView);
            }
        }).setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(1)
                .setIndicatorNormalColor(Color.parseColor("#66ffffff"))
                .setIndicatorSelectedColor(Color.parseColor("#ffffffff"))
                .setIndicatorSpace(BannerUtils.dp2px(8))
                .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)))
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setOnBannerListener(new OnBannerListener<CommonBannerBean>() {
                    @Override
                    public void OnBannerClick(CommonBannerBean data, int position) {
                        // A tap hands the banner's id, jump type and address to JumpUtil, which
                        // decides where to go.
                        JumpUtil.jump(getContext(), data.getId(), data.getJumpType(), data.getJumpAddress(), null);
                    }
                })
                .setBannerRound(BannerUtils.dp2px(15));
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        refreshLoadHelper.setOnLoadMoreStateListener(new RefreshLoadHelper.OnLoadMoreStateListener() {
            @Override
            public void onLoadMore(boolean enable) {
                // The footer follows the helper's load-more flag: FalsifyFooter while enable is
                // true, ClassicsFooter once it turns false.
                binding.refreshLayout.setRefreshFooter(enable ? new FalsifyFooter(getContext()) : new ClassicsFooter(getContext()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-play is stopped in onPause and restarted here, so it does not run while the
        // fragment is not resumed.
        if (bannerBinding != null){
            bannerBinding.banner.start();
        }
    }

    @Override
    public void loadDataServer() {
        super.loadDataServer();
        // Only when the base class reports isAutoRefresh does loading trigger an automatic
        // refresh.
        if (isAutoRefresh()){
            autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        LiveEventBus.get("dynamic_gender_change", Integer.class).observe(getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer gender) {
               // The gender value is not used here; the refresh reads the current selection from
               // the parent through getSelectGender.
               autoRefresh();
            }
        });

        LiveEventBus.get("delete_dynamic", String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String dynamicId) {
                // The toast shows even when no row matches. Only the first row with a matching id
                // is removed, and the loop stops after it.
                ToastUtils.show(getContext(), true, "删除成功");
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    if (TextUtils.equals(dynamicAdapter.getItem(i).getId(), dynamicId)){
                        dynamicAdapter.remove(dynamicAdapter.getItem(i));
                        break;
                    }
                }
            }
        });

        LiveEventBus.get("Like or unlike", Pair.class).observe(getLifecycleOwner(), new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // The Pair arrives as a raw type, so both parts are type-checked before casting,
                // and any other payload is ignored.
                if (!(pair.first instanceof String) || !(pair.second instanceof Boolean)){
                    return;
                }
                if (dynamicAdapter == null){
                    return;
                }
                for (int i = 0; i < dynamicAdapter.getData().size(); i++) {
                    DynamicBean dynamicBean = dynamicAdapter.getItem(i);
                    if (TextUtils.equals((CharSequence) pair.first, dynamicBean.getId())){
                        // Only the like status is synced here, not the count. setData replaces row
                        // i so that row redraws, and the method returns after the first match.
                        dynamicBean.setLikeStatus((Boolean) pair.second ? 1 : 0);
                        dynamicAdapter.setData(i, dynamicBean);
                        return;
                    }
                }
            }
        });

        viewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                // Each page result goes to the helper along with its current load state, so the
                // helper can tell a refresh from a load-more. isLoadData then marks that data has
                // arrived.
                refreshLoadHelper.loadPage(dynamicBeanPageData, refreshLoadHelper.getLoadPageState());
                isLoadData = true;
            }
        });

        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Results are routed by request tag; tags not listed here are ignored.
                if ("api/likeDynamic".equals(dataWrap.getTag()) || "api/unlikeDynamic".equals(dataWrap.getTag())){
                    if (!dataWrap.isSuccess()){
                        // Request failed: roll back the optimistic like state
                        String dynamicId = (String) dataWrap.getExaData();
                        List<DynamicBean> data = dynamicAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DynamicBean dynamicBean = data.get(i);
                            if (TextUtils.equals(dynamicId, dynamicBean.getId())){
                                // A failed like is undone by unliking and a failed unlike by
                                // re-liking. For example, a count that went optimistically from 5
                                // to 6 on a like returns to 5 with status 0.
                                boolean isLike = "api/likeDynamic".equals(dataWrap.getTag());
                                dynamicBean.setLikeStatus(isLike ? 0 : 1);
                                dynamicBean.setLikeCount(isLike ? dynamicBean.getLikeCount() - 1: dynamicBean.getLikeCount() + 1);
                                // Adds the header count because adapter positions include the
                                // banner header while data indexes do not; without it the wrong
                                // row would redraw.
                                dynamicAdapter.notifyItemChanged(i + dynamicAdapter.getHeaderLayoutCount());
                                break;
                            }
                        }
                    }
                }else if ("api/getBannerList".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()){
                        // The unchecked cast relies on this tag carrying a list of banners. A null
                        // or empty list hides the whole banner.
                        List<CommonBannerBean> bannerBeans = (List<CommonBannerBean>) dataWrap.getData();
                        bannerBinding.banner.setDatas(bannerBeans);
                        bannerBinding.banner.setVisibility((bannerBeans == null || bannerBeans.size() <= 0) ? View.GONE : View.VISIBLE);
                    }
                }else if ("api/blockUser".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()){
                        ToastUtils.show(getContext(), true, "拉黑用户成功");
                    }
                }
            }
        });

        viewModel.operateData.observe(getLifecycleOwner(), new Observer<DataWrap<AppAccount>>() {
            @Override
            public void onChanged(DataWrap<AppAccount> dataWrap) {
                // The menu opens only when the user lookup succeeds and the extra data is the
                // DynamicBean passed to getShowBottom.
                if (dataWrap.isSuccess()){
                    AppAccount user = dataWrap.getData();
                    Object exaData = dataWrap.getExaData();
                    if (exaData instanceof DynamicBean){
                        DynamicBean dynamicBean = (DynamicBean) exaData;
                        //显示弹窗列表
                        new BottomTipDialog.Builder()
                                .style(1)
                                .scenes(1)
                                .user(user)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener(){
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                        dialog.dismiss();
                                        // Menu ids not listed in the cases close the dialog and do
                                        // nothing else.
                                        switch (item.getId()){
                                            case 0:
                                                // ReportActivity gets both the author id and the
                                                // post id.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                                bundle.putString("dynamicId",dynamicBean.getId());
                                                startActivity(ReportActivity.class, bundle);
                                                //举报原因
                                                break;
                                            case 1:
                                                viewModel.blockUser(dynamicBean.getUserInfo().getUserId(), false);
                                                //拉黑
                                                break;
                                            case 2:
                                                viewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                                break;
                                            case 3:
                                                //关注
                                                viewModel.focusToUser(dynamicBean.getUserId(), false, false);
                                                break;
                                            case 4:
                                                viewModel.unFocusToUser(dynamicBean.getUserId(), false);
                                                break;
                                            case 7:
                                                viewModel.delMyDynamic(dynamicBean.getId(), false);
                                                break;
                                            case 13:
                                                //点击分享，预览分享图片
                                                ReportUtil.onEventObject(getContext(),"click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()),null);
                                                ActivityWrap.Companion.startActivity(getContext(), SharePosterActivity.class);
                                                break;
                                        }
                                    }
                                }).build().show(getChildFragmentManager());
                    }
                }
            }
        });

        LiveEventBus.get("PublishNews", Boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ok) {
                // This drives the refresh layout's own auto refresh directly, unlike the
                // fragment-level autoRefresh used for gender changes.
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // A refresh also reloads the banner, while onLoadMore below fetches only the next list
        // page. Both take their page number and size from the helper.
        viewModel.getDynamicBanner();
        viewModel.getDynamicList(type, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), getSelectGender(), null, city);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        viewModel.getDynamicList(type, refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), getSelectGender(), null, city);
    }

    @Override
    public void lazyLoad() {


    }

    /**
     * binding may already be null here, hence the guard before detaching the scroll listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null){
            binding.recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerBinding != null){
            bannerBinding.banner.stop();
        }
    }

    /**
     * The gender filter comes from the parent DynamicKFragment; under any other parent, or none,
     * -1 is sent.
     */
    private int getSelectGender(){
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof DynamicKFragment){
            return ((DynamicKFragment) parentFragment).getSelectGender();
        }
        return -1;
    }

    /**
     * Keeps scrollState equal to the most recent state RecyclerView reported.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Math.abs(dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastState = scrollState;
            }
            scrollState = newState;

        }
    };
}
