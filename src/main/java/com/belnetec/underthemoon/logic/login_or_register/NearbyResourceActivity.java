/*
 * Shows a two-column staggered grid of recommended accounts that keeps appending copies of the
 * same list as the user nears the end, above a VIP price grid whose selected item is passed to a
 * payment-method dialog. The VIP goods arrive through the view model's dataWarpLiveData under the
 * tag api/getChannelVipGoodsList, which fills the price adapter and then animates the bottom bar.
 * A payment_result event with payOption 2 requests the user wallet, and a successful wallet reply
 * logs into the IM service and opens the main activity. The help menu offers a payment check or a
 * confirmed logout that returns to LaunchEntryActivity. nearbyResourceAdapter is assigned only in
 * getDefaultAdapter, and the data setup and scroll listener both use it.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.UserManager;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.IMManager;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.VipPriceAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityNearbyResourceBinding;
import com.belnetec.underthemoon.logic.LaunchEntryActivity;
import com.belnetec.underthemoon.logic.payment.SelectPaymentMethodDialogFragment;
import com.belnetec.underthemoon.logic.vip.VipPrivilegeDialogFragment;
import com.belnetec.underthemoon.push.PushManager;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.AnimationUtils;
import com.belnetec.underthemoon.viewmodel.VipViewModel;
import com.belnetec.underthemoon.widget.HomeTabMoreView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

public class NearbyResourceActivity extends BaseWeek8Activity<ActivityNearbyResourceBinding, VipViewModel> {

    /**
     * Copy of GlobalConfig.recommendList taken in initMvvmData; the scroll listener appends it
     * again each time the grid nears its end, so it stays null if the global list was null.
     */
    private List<AppAccount> recommendList;
    private VipPriceAdapter vipPriceAdapter;
    /**
     * Order id read back from the payment-method dialog when that dialog is dismissed.
     */
    private String mOrderId;

    /**
     * Help popup menu, built on the first tap of problemsAfterPayment and reused on later taps so
     * its listeners are attached only once.
     */
    private HomeTabMoreView moreView;
    /**
     * Binder adapter that mixes AppAccount cards with Integer marker items; it is assigned only
     * when getDefaultAdapter runs.
     */
    private BaseBinderAdapter nearbyResourceAdapter;


    /**
     * 预加载图片
     * @param context 上下文
     */
    public static void preLoadImage(Context context){
        // Warms the Glide disk cache for every recommended avatar so the grid can load them faster
        // later; with DiskCacheStrategy.RESOURCE the decoded result is cached, and nothing happens
        // when the global list is null.
        List<AppAccount> recommendList = GlobalConfig.recommendList;
        if(recommendList!=null){
            for (int i = 0; i < recommendList.size(); i++) {
                AppAccount appAccount = recommendList.get(i);
                GlideApi.with(context)
                        .load(appAccount.getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .preload();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_nearby_resource);
    }

    @Override
    public void initImmersionBar() {
        // Status bar is transparent with light icons, while the navigation bar uses colorPrimary
        // and switches its icon shade automatically in dark mode.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }


    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView() {
        super.initMvvmView();

        RxView.clicks(binding.rlBottom)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                    }
                });

        RxView.clicks(binding.tvVipPrivilege)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        new VipPrivilegeDialogFragment().show(getSupportFragmentManager());
                    }
                });


        // Throttled to one tap per second so fast double taps cannot open two payment dialogs at
        // once.
        RxView.clicks(binding.btJoinMember)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Without a selected goods item no dialog opens and only a toast is shown.
                        Goods selectedGoods = vipPriceAdapter.getSelectGoods();
                        if(selectedGoods!=null){
                            SelectPaymentMethodDialogFragment paymentMethodDialogFragment = new SelectPaymentMethodDialogFragment();
                            paymentMethodDialogFragment.setGoods(selectedGoods);
                            // The order id becomes available only after the dialog closes, which
                            // is why it is read in the dismiss callback.
                            paymentMethodDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    if(paymentMethodDialogFragment!=null){
                                        mOrderId = paymentMethodDialogFragment.getOrderId();
                                    }
                                }
                            });
                            paymentMethodDialogFragment.show(getSupportFragmentManager());
                        }else{
                            showToast("请选择商品");
                        }
                    }
                });

        RxView.clicks(binding.tvReasonForPayment)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        new ReasonForPaymentDialogFragment().show(getSupportFragmentManager());
                    }
                });

        RxView.clicks(binding.problemsAfterPayment)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Lazy creation keeps one popup instance, so later taps only call show
                        // again with the same data and listeners.
                        if(moreView==null) {
                            moreView = new HomeTabMoreView.Builder()
                                    .changePosition(false)
                                    .exchange(false)
                                    .selectedDifferent(false)
                                    .gravity(Gravity.START)
                                    .build(NearbyResourceActivity.this);
                            List<String> arr = new ArrayList<>();
                            arr.add("我已付款，没有生效");
                            arr.add("我要重新登录");
                            moreView.setData(arr, 0);
                            moreView.setOnSelectListener(new HomeTabMoreView.OnSelectListener() {
                                @Override
                                public void onSelect(String s, int index) {
                                    // Index 0 is the first menu entry, the paid-but-not-active
                                    // case; any other index, which here can only be 1, goes to the
                                    // logout confirmation.
                                    if (index == 0) {
                                        AppAccount selfInfo = viewModel.getSelfInfo();
                                        // A toast appears only when UserUtil.isStartMatchActivity
                                        // returns true for the current user; otherwise the tap has
                                        // no visible effect.
                                        if(UserUtil.isStartMatchActivity(selfInfo)){
                                            ToastUtils.show(NearbyResourceActivity.this, true, "你还没有完成过支付");
                                        }
                                    } else {
                                        new CommonDialogFragment.Builder(NearbyResourceActivity.this, getSupportFragmentManager())
                                                .setTitle(getResources().getString(R.string.tips))
                                                .setContent(getResources().getString(R.string.confirm_logout))
                                                .setCancelableOutSide(false)
                                                .setPositiveButton(getString(R.string.ok), new IDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(IDialog dialog) {
                                                        // Both outcomes lead to LaunchEntryActivity; only on
                                                        // success is the push binding removed, using the
                                                        // user id the callback returns.
                                                        UserManager.logout(new ValueCallback<String>() {
                                                            @Override
                                                            public void onSuccess(String userId) {
                                                                PushManager.unBindUserID(getWeek8Activity(), userId);
                                                                startActivity(LaunchEntryActivity.class);
                                                            }

                                                            @Override
                                                            public void onError(int code, String message) {
                                                                startActivity(LaunchEntryActivity.class);
                                                            }
                                                        }, null);
                                                        // The dialog is dismissed right after logout starts,
                                                        // without waiting for the callback.
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(IDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            });
                            moreView.setOnStateChangeListener(new HomeTabMoreView.OnStateChangeListener() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onHide() {
                                }
                            });
                        }
                        // Offsets are converted from dp, 7 and 16, into pixels so the popup sits
                        // in the same place on every screen density.
                        int rightMargin = DensityUtil.dip2px(NearbyResourceActivity.this, 7.0f);
                        moreView.show(binding.problemsAfterPayment, 0, rightMargin, DensityUtil.dip2px(NearbyResourceActivity.this, 16.0f), Gravity.BOTTOM | Gravity.START);
                    }
                });


        // The bottom bar starts out invisible but still takes up its space, so the global-layout
        // pass that triggers its animation can run with real sizes.
        binding.rlBottom.setVisibility(View.INVISIBLE);

        initVipGoodsList();

        // The city name is wrapped in corner brackets because the spans below cover exactly
        // city.length() characters from index 0; for a two-character city the bracketed string has
        // length 4, so characters 0 to 3 are styled.
        String city = "「" + MatchGirlsActivity.containCity + "」";
        String matchNum = String.format("%1s附近共有\n%2s位符合条件的优质女生，全国超过%3s位", city,
                GlobalConfig.cityCertWomanCount, GlobalConfig.allCertWomanCount);
        SpannableString spannableString = new SpannableString(matchNum);
        // Colours only the bracketed city at the start of the text.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FEBB36")),
                0, city.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The true flag makes 17 a dp size, so the city text scales with density like the other
        // dimensions.
        spannableString.setSpan(new AbsoluteSizeSpan(17, true),
                0, city.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvMatchNum.setText(spannableString);
    }

    @Override
    public void initMvvmData() {
        // Twenty empty AppAccount objects are used only when GlobalConfig.recommendList is null,
        // so the grid still has items to show.
        List<AppAccount> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add(new AppAccount());
        }
        recommendList = GlobalConfig.recommendList;
        if(recommendList!=null) {
            // Because the adapter's setList is overridden, a list with more than two items also
            // gets an Integer marker inserted at index 1 when it is loaded.
            refreshLoadHelper.loadPage(recommendList, -1);
        }else{
            refreshLoadHelper.loadPage(list, -1);
        }
        if(subscribe != null && !subscribe.isDisposed()){
            subscribe.dispose();
        }
        binding.recycler.start();
        // AppAccount items are bound as account cards, and Integer items, including the marker at
        // index 1 and the one the idle scroll handler adds, use the placeholder binder.
        nearbyResourceAdapter.addItemBinder(AppAccount.class, new NearbyResourceItemBinder())
                .addItemBinder(Integer.class, new NearbyResourcePlaceholderItemBinder());
        // The reply arrives in initViewObservable under the tag api/getChannelVipGoodsList and
        // fills the price grid.
        viewModel.getChannelVipGoodsList(false);
    }

    private void initVipGoodsList() {
        // Created during initMvvmView, so the join button's click handler can read it later.
        vipPriceAdapter = new VipPriceAdapter(VipPriceAdapter.TYPE_1);
        vipPriceAdapter.setShowCheckbox(false);
        // A single empty Goods fills the grid until the real list replaces it through setList.
        vipPriceAdapter.getData().add(new Goods());
        vipPriceAdapter.setOnSelectChangeListener(new VipPriceAdapter.OnSelectChangeListener() {
            @Override
            public void onSelect(int position, Goods goods) {
                // Each time the selection changes, the join button label is updated with the
                // selected item's money value passed through NumberUtil.parseInteger.
                binding.openMembershipPrice.setText(String.format("开通会员%s元", NumberUtil.parseInteger(goods.getMoney())));
            }
        });
        // Three price cards per row, with 32 dp left and 29 dp right padding and an 8 dp gap
        // between cards.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        binding.recyclerPrice.setLayoutManager(gridLayoutManager);
        binding.recyclerPrice.setHasFixedSize(true);
        binding.recyclerPrice.setPadding(DensityUtil.dip2px(this, 32f),
                DensityUtil.dip2px(this, 0.0f), DensityUtil.dip2px(this, 29.0f), DensityUtil.dip2px(this, 0.0f));
        int dip2Px = DensityUtil.dip2px(this, 8.0f);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(dip2Px, false);
        // setEndFromSize(0) is applied to GridSpaceItemDecoration before it is added to the list.
        decoration.setEndFromSize(0);
        binding.recyclerPrice.addItemDecoration(decoration);
        binding.recyclerPrice.setAdapter(vipPriceAdapter);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWarp) {
                // The tag decides which request this reply belongs to, because one LiveData
                // carries replies for both the goods list and the wallet.
                if (dataWarp.equalsTag("api/getChannelVipGoodsList")) {
                    List<Goods> goodsList = (List<Goods>) dataWarp.getData();
                    vipPriceAdapter.setList(goodsList);
                    // The animation waits for the next layout pass so the bar is measured with the
                    // new price rows in place.
                    binding.rlBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself on its first call; otherwise every later
                            // layout pass would start the animation again.
                            binding.rlBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // The 200 ms timer is bound to this screen's lifecycle before the 500
                            // ms translation starts.
                            RxHelper.timer(200L, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
                                @Override
                                public void onSuccess(Long aLong) {
                                    AnimationUtils.translationY(binding.rlBottom, 7, false, 500L);
                                }
                            });
                        }
                    });
                }else if(dataWarp.equalsTag("api/getUserWallet")){
                    if(dataWarp.isSuccess()) {
                        AppAccount selfInfo = viewModel.getSelfInfo();
                        // The main activity opens whether or not IM login succeeds; the wallet
                        // reply only needs to be successful for the IM login to start.
                        IMManager.getInstance().login(selfInfo.getImUserId(), selfInfo.getImToken(), new ValueCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                ActivityRouter.startMainActivity(NearbyResourceActivity.this);
                            }

                            @Override
                            public void onError(int code, String error) {
                                ActivityRouter.startMainActivity(NearbyResourceActivity.this);
                            }
                        });
                    }
                }
            }
        });

        // Worked cases: payOption must be 2. If it is, the VIP goods list is reloaded, and payType
        // 0, 1, 2 or 3 then calls gotoMainActivity; any other payType only reloads the list. Any
        // other payOption does nothing.
        LiveEventBus.get("payment_result", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult result) {
                int payType = result.getPayType();
                int result1 = result.getPayOption();
                if (result1 != 0 && result1 == 2) {
                    viewModel.getVIPGoodsList(false);
                    if (payType != 0 && payType != 1) {
                        if (payType == 2 || payType == 3) {
                            gotoMainActivity();
                        }
                    } else {
                        gotoMainActivity();
                    }
                }

            }
        });

    }

    /**
     * Navigation is indirect: the wallet reply, handled in initViewObservable, leads to IM login
     * and then to the main activity.
     */
    private void gotoMainActivity() {
        viewModel.getUserWallet(0);
    }

    @Override
    public boolean showVip() {
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Two vertical columns; with GAP_HANDLING_NONE, items are not moved between columns to
        // close gaps as the user scrolls.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Rows are appended in two ways. onScrolled adds the whole recommendList whenever the last
        // visible position is one of the final three; on idle, a downward scroll that ends in the
        // same range also adds an Integer marker followed by the list.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // The span array has one entry per column, and getMaxElem reduces it to the
                // bottom-most visible position; with 2 columns showing 17 and 18, the result is
                // 18.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    int[] ints = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                    int lastVisiblePos = getMaxElem(ints);
                    int count = layoutManager.getItemCount();
                    LogUtil.e("ss",lastVisiblePos+"");
                    // With 20 items, positions 17, 18 and 19 match, so the last three items
                    // trigger an append.
                    if(lastVisiblePos == count - 3 || lastVisiblePos == count - 2 || lastVisiblePos == count - 1){
                        // isSlidingToLast holds the direction of the latest onScrolled call, so an
                        // idle state reached after scrolling up adds nothing.
                        if (isSlidingToLast) {
                            List<Object> list = new ArrayList<>();
                            list.add(1);
                            if (recommendList != null) {
                                list.addAll(recommendList);
                            }
                            nearbyResourceAdapter.addData(list);
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0 表示向下滑动
                if (dy > 0) {
                    // A positive dy means the content moved toward the end of the list.
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
                if(lastVisiblePos != 0) {
                    nearbyResourceAdapter.getData().size();
                }
                //获得最后一个可见view的位置
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] ints = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                // Stored in the field so the next onScrolled call can read the previous value.
                lastVisiblePos = getMaxElem(ints);
                int count = layoutManager.getItemCount();
                LogUtil.e("lastVisiblePositions",lastVisiblePos+"");
                // This check runs on every scroll frame, so while the end stays in view each frame
                // can append recommendList again.
                if(lastVisiblePos == count - 3 || lastVisiblePos == count - 2 || lastVisiblePos == count - 1){
                    if(recommendList!=null) {
                        nearbyResourceAdapter.addData(recommendList);
                    }
                }

            }
        });
        return binding.recycler;
    }

    /**
     * Last visible position from the most recent onScrolled call; it is 0 before any scroll.
     */
    int lastVisiblePos;
    /**
     * Returns the largest entry; for an empty array it returns Integer.MIN_VALUE, which can never
     * match any of count - 3 to count - 1 once count is above MIN_VALUE + 3.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal)
                maxVal = arr[i];
        }
        return maxVal;
    }

    /**
     * Scroll direction from the latest onScrolled call, read by the idle handler.
     */
    boolean isSlidingToLast = false;
    Disposable subscribe;
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // The classic footer is attached here before the layout is returned to the caller.
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // The assignment keeps a reference to the adapter that the refresh helper owns, which is
        // how initMvvmData and the scroll listener reach it.
        return nearbyResourceAdapter = new BaseBinderAdapter(){
            @Override
            public void setList(@Nullable Collection<?> list) {
                super.setList(list);
                // Example: a list of 3 accounts becomes account, 1, account, account; a list of
                // one or two items is left as it is.
                if(getData().size()>2) {
                    addData(1, Integer.valueOf(1));//当前list超过2个才添加
                }
            }
        };
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onLoadMore(refreshLoadHelper);
    }
}
