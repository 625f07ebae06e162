/*
 * Shows a full-screen VIP purchase dialog with a rotating banner of privileges, a three-column
 * grid of VIP goods and a payment button. On creation it loads cached goods and then fresh goods,
 * and reads a gender-specific privilege JSON to pick which banner page to start on. Payments route
 * through one method that maps a numeric type to WeChat or Alipay, in either app or H5 form.
 * Results come back through the view model's LiveData and the "payment_result" event bus, which
 * refresh the goods, query the wallet and close the dialog. When newcomer offer data exists, a
 * per-second countdown shows until it expires and then hides the offer group.
 */
package com.belnetec.underthemoon.logic.membe_centre;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.VipPriceAdapter;
import com.belnetec.underthemoon.adapter.VipPromptActivateAdapter;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentVipPromptActivateBinding;
import com.belnetec.underthemoon.logic.payment.PaymentOptionsDialogFragment;
import com.belnetec.underthemoon.logic.share.ShareVipDialogFragment;
import com.belnetec.underthemoon.utils.VipMenuItemUtil;
import com.belnetec.underthemoon.viewmodel.VipViewModel;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.belnetec.underthemoon.widget.PaymentButton;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

/**
 * Dialog fragment bound to the VIP prompt layout, with VipViewModel supplying goods, self info,
 * payment config and order submission.
 */
public class VipPromptActivateDialogFragment extends BaseWeek8DialogFragment<DialogFragmentVipPromptActivateBinding, VipViewModel> {

    /**
     * Privilege type to jump to; only values from -10 to 8 are matched against the banner's menu
     * item types.
     */
    private int screen;
    /**
     * One-based banner page to show first; showVipDialog raises values of zero or below to 1, and
     * a matching screen type replaces it.
     */
    private int startPosition;
    private VipPromptActivateAdapter vipPromptActivateAdapter = new VipPromptActivateAdapter();
    private VipPriceAdapter vipPriceAdapter;

    /**
     * Goods id from the sticky "select_goods_id" event, re-applied after each goods list load so
     * the highlighted item survives list replacement.
     */
    private String selectGoodsId;

    /**
     * Convenience overload that shows the dialog without a dismiss listener.
     */
    public static void showVipDialog(int startPosition, int screen, FragmentManager fragmentManager) {
        showVipDialog(startPosition, screen, fragmentManager, null);
    }
    public static void showVipDialog(int startPosition, int screen, FragmentManager fragmentManager, DialogInterface.OnDismissListener onDismissListener) {
        VipPromptActivateDialogFragment vipDialog = new VipPromptActivateDialogFragment();
        // Banner pages are one-based here, so a value of 0 or a negative value becomes 1, the
        // first page.
        vipDialog.startPosition = startPosition <= 0 ? 1 : startPosition;
        vipDialog.screen = screen;
        vipDialog.setOnDismissListener(onDismissListener);
        vipDialog.show(fragmentManager);
    }

    /**
     * Sets the value as given; unlike showVipDialog it does not raise values below 1.
     */
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs an "open_vip_intention" event stamped with the formatted server time instead of the
        // device clock.
        ReportUtil.onEventObject(getContext(), "open_vip_intention", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        initBanner();
        initVipGoodListAdapter();
        // Cached goods arrive through vipGoodsCacheListLiveData and fill the grid without
        // animation before the network list from getVIPGoodsList replaces them.
        viewModel.getVIPGoodsListFormCache(getLifecycleModel(), null);
        RxView.clicks(bind.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        bind.btWechatPay.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean loading) {
                if (loading) {
                    viewModel.showDialogView(BaseViewModel.DialogConfig.create());
                } else {
                    viewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                viewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int type, PaymentConfigInfo paymentConfigInfo) {
                // Refreshes the button state before starting the payment for the chosen type.
                bind.btWechatPay.refresh();
                payment(type, paymentConfigInfo);
            }

            @Override
            public void onMorePaymentClick() {
                // The options sheet opens only when a goods item is selected; otherwise the tap
                // does nothing.
                if (vipPriceAdapter.getSelectGoods() != null){
                    PaymentOptionsDialogFragment paymentOptionsDialogFragment = new PaymentOptionsDialogFragment();
                    paymentOptionsDialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<PaymentConfigInfo>() {
                        @Override
                        public void onMsg(DialogInterface dialog, PaymentConfigInfo msg) {
                            // Maps the chosen option to payment's type codes: "alipay" gives 2, or
                            // 3 when androidPayType is 2; "weixin" and any other key give 0, or 1
                            // when androidPayType is 2. For example alipay with androidPayType 2
                            // becomes 3, an Alipay H5 order.
                            int type = 0;
                            String key = msg.getKey();
                            int androidPayType = msg.getAndroidPayType();
                            switch (key) {
                                case "alipay":
                                    type = 2;
                                    if (androidPayType == 2){
                                        type = 3;
                                    }
                                    break;
                                case "weixin":
                                default:
                                    if (androidPayType == 2){
                                        type = 1;
                                    }
                                    break;
                            }
                            payment(type, msg);
                        }
                    });
                    paymentOptionsDialogFragment.show(getChildFragmentManager());
                }
            }
        });

        viewModel.getSelfDetails();
        // Gender is read from the self info already held, right after the details request; 2
        // selects the female privilege file and any other value the male one.
        int gender = viewModel.getSelfInfo().getGender();
        int vipPrivilegeRawId = (gender == 2)
                ? R.raw.vip_privilege_female
                : R.raw.vip_privilege_male;
        viewModel.readJson(getContext(), vipPrivilegeRawId, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String json) {
                List<MenuItem> vipMenuItems = VipMenuItemUtil.getVipMenuItems(json, gender);
                // Finds the first menu item whose type equals screen and starts the banner on it;
                // index i becomes page i + 1, so a match at index 2 opens page 3. Without a match,
                // startPosition keeps the value set when the dialog was shown.
                if (vipMenuItems != null && screen >= -10 && screen <= 8) {
                    for (int i = 0; i < vipMenuItems.size(); i++) {
                        if (vipMenuItems.get(i).getType() == screen) {
                            startPosition = i + 1;
                            break;
                        }
                    }
                }
                // The start position is set before the data so the banner opens on the chosen
                // page.
                bind.banner.setStartPosition(startPosition);
                bind.banner.setDatas(vipMenuItems);
            }
        });
        // Network goods request; its result arrives in dataWarpLiveData under the
        // "api/getVipGoodsList" tag.
        viewModel.getVIPGoodsList(false);
        setShareVisibility();
        showOffer();

        // Clicks are throttled to one per second so repeated taps cannot stack share dialogs; the
        // share dialog goes to the parent manager because this dialog closes right after.
        RxView.clicks(bind.btFirstShareToVip)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        new ShareVipDialogFragment().show(getParentFragmentManager());
                        dismiss();
                    }
                });
    }

    /**
     * The share button is shown only when gender is 2, the per-user "_share_app" preference is not
     * 1 (a missing value reads as -1), the app config container exists and its woman share
     * description text is non-empty; in every other case it is hidden.
     */
    private void setShareVisibility() {
        AppAccount selfInfo = viewModel.getSelfInfo();
        String shareText = null;
        if (selfInfo.getGender() == 2 &&
                SpUtils.getPreferences().getInt(ProfileManager.getInstance().getUserId() + "_share_app", -1) != 1) {
            AppConfigContainer container = ProfileManager.getInstance().getAppConfigContainer();
            if (container != null) {
                shareText = container.getAppConfig().getGift().getWomanShareAppDesc().getValue();
            }
        }
        if (TextUtils.isEmpty(shareText)) {
            bind.btFirstShareToVip.setVisibility(View.GONE);
        } else {
            bind.btFirstShareToVip.setText(shareText);
            bind.btFirstShareToVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lays out the goods as a three-column grid with 10dp left and 9dp right padding and 8dp
     * spacing between cells.
     */
    private void initVipGoodListAdapter() {
        vipPriceAdapter = new VipPriceAdapter(VipPriceAdapter.TYPE_1);
        bind.vipGoodsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        bind.vipGoodsRecycler.setHasFixedSize(true);
        bind.vipGoodsRecycler.setPadding(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 9), DensityUtil.dip2px(getContext(), 0));

        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(getContext(), 8), false);
        gridSpaceItemDecoration.setEndFromSize(0);
        bind.vipGoodsRecycler.addItemDecoration(gridSpaceItemDecoration);
        bind.vipGoodsRecycler.setAdapter(vipPriceAdapter);
    }

    private void initBanner() {
        // Replaces the adapter created by the field initializer, so the field and the banner share
        // one instance that onPageSelected reads from. Pages rotate every 5000 ms with rounded
        // corners, a 14dp margin and centered 6dp circle indicators.
        bind.banner.setAdapter(vipPromptActivateAdapter = new VipPromptActivateAdapter())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResourceWrap.getColor("#80FFFFFF"))
                .setIndicatorSelectedColor(ResourceWrap.getColor("#F9DDA0"))
                .setIndicatorSpace(BannerUtils.dp2px(10))
                .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)))
                .setLoopTime(5000)
                .addItemDecoration(new MarginDecoration(DensityUtil.dip2px(getContext(), 14)))
                .setBannerRound(BannerUtils.dp2px(13))
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setOnBannerListener(new OnBannerListener<MenuItem>() {
            @Override
            public void OnBannerClick(MenuItem menu, int position) {
            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                MenuItem menuItem = vipPromptActivateAdapter.getData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A single LiveData carries results from several endpoints, told apart by their tag.
        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), dataWrap -> {
            if ("api/getVipGoodsList" == dataWrap.getTag()) {
                List<Goods> goodsList = (List<Goods>) dataWrap.getData();
                // showOffer runs again on each goods result so the offer header and newcomer
                // pricing reflect the latest offer data; each run restarts the countdown.
                showOffer();
                if (goodsList != null) {
                    // Network results animate in, unlike the cached list, and the remembered
                    // selection is re-applied after the list is replaced.
                    vipPriceAdapter.setShowAnima(true);
                    vipPriceAdapter.setList(goodsList);
                    vipPriceAdapter.setSelectGood(selectGoodsId);
                }
            } else if (dataWrap.equalsTag("api/getUserVipPayGiftData")) {
                if (dataWrap.isSuccess()) {
                    showOffer();
                }
            } else if (dataWrap.equalsTag("api/getUserWallet")) {
                // A successful wallet response, requested after an Alipay payment result, closes
                // the dialog.
                if (dataWrap.isSuccess()) {
                    dismiss();
                }
            }
        });

        viewModel.vipGoodsCacheListLiveData.observe(getLifecycleOwner(), new Observer<List<Goods>>() {
            @Override
            public void onChanged(List<Goods> goodsList) {
                vipPriceAdapter.setShowAnima(false);
                vipPriceAdapter.setList(goodsList);
                vipPriceAdapter.setSelectGood(selectGoodsId);
            }
        });

        viewModel.selfLiveData.observe(getLifecycleOwner(), new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {

            }
        });

        // Payment results: option 2 refreshes the goods and, for pay types 2 and 3 (Alipay app and
        // H5), queries the wallet, whose success closes the dialog; option 0 only refreshes the
        // goods, and other options are ignored.
        LiveEventBus.get("payment_result", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult payResult) {
                int payType = payResult.getPayType();
                switch (payResult.getPayOption()) {
                    case 2:
                        viewModel.getVIPGoodsList(false);
                        switch (payType) {
                            case 2:
                            case 3:
                                viewModel.getUserWallet(2);
                                break;
                        }
                        break;
                    case 0:
                        viewModel.getVIPGoodsList(false);
                        break;
                }
            }
        });


        // Sticky observation delivers the last posted goods id even if it was sent before this
        // dialog subscribed.
        LiveEventBus.get("select_goods_id", String.class).observeSticky(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String goodsId) {
                selectGoodsId = goodsId;
                // Guards against the id arriving before the grid adapter is created.
                if (vipPriceAdapter != null) {
                    vipPriceAdapter.setSelectGood(selectGoodsId);
                }
            }
        });
    }

    /**
     * Switches the header between offer mode and the plain title: with offer data it shows the
     * gift title and description, marks the goods as newcomer-priced and starts the countdown;
     * without it the newcomer group is hidden.
     */
    private void showOffer() {
        OfferData offerData = ProfileManager.getInstance().getOfferData();
        if (offerData != null) {
            int status = viewModel.getSelfInfo().getVipStatus();
            if (status == 1) {
                offerData.getType();
            }
            bind.tvTitle.setText(offerData.getGiftTitle());
            bind.tvOfferTitle.setText(offerData.getGiftDesc());
            vipPriceAdapter.setNewcomer(true);
            bind.groupNewcomerActivity.setVisibility(View.VISIBLE);

            // expireTime is stored in seconds, so it is scaled to milliseconds to compare with the
            // clock, and the difference goes back to whole seconds. An expiry 90 seconds ahead
            // gives countTime 90, while a past expiry gives zero or less and no timer starts.
            long expireTime = offerData.getExpireTime() * 1000L;
            long countTime = (expireTime - System.currentTimeMillis()) / 1000;
            countDown(countTime);
        } else {
            vipPriceAdapter.setNewcomer(false);
            bind.tvTitle.setText("开通VIP解锁特权");
            bind.groupNewcomerActivity.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_vip_prompt_activate;
    }

    @Override
    public float getDimAmount() {
        return 0.8f;
    }

    @Override
    protected int getDefaultTheme() {
        return R.style.FullScreenDialogNoFloating;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getDialogWidth() {
        // Dialog width is the screen width minus 48dp in pixels, leaving a margin at the sides.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 48);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDestroy() {
        // Clears the countdown subscription registered under this fragment so the timer is not
        // kept past destruction.
        RxSubscriptions.remove(this);
        super.onDestroy();
    }

    /**
     * Counts down once per second from countTime to 0 and shows each value as a formatted time;
     * zero or negative input returns at once and leaves the newcomer group as showOffer set it.
     */
    public void countDown(Long countTime) {
        if (countTime <= 0) {
            return;
        }
        // showOffer can call this several times, so the subscription registered under this
        // fragment is cleared before a new timer starts.
        RxSubscriptions.remove(this);
        // take(countTime + 1) with the map yields countTime, countTime - 1, down to 0; for
        // countTime 3 it emits 3, 2, 1, 0 and then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .map(aLong -> countTime - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> RxSubscriptions.remove(VipPromptActivateDialogFragment.this))
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        RxSubscriptions.add(VipPromptActivateDialogFragment.this, d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The remaining seconds are turned into milliseconds for the formatter.
                        String time = DateUtils.formatHoursDayMinSec(aLong * 1000);
                        bind.vipPromptCountdown.setText(String.format("限时 %s", time));
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxSubscriptions.remove(VipPromptActivateDialogFragment.this);
                    }

                    // When the count reaches zero the offer group is hidden and newcomer pricing
                    // is turned off.
                    @Override
                    public void onComplete() {
                        RxSubscriptions.remove(VipPromptActivateDialogFragment.this);
                        bind.groupNewcomerActivity.setVisibility(View.GONE);
                        vipPriceAdapter.setNewcomer(false);
                    }
                });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Shared by both H5 payment types; the order data returned by the server is handed to the
     * payment button to open the H5 payment.
     */
    private final HttpRxObserver<String> h5payObserver = new HttpRxObserver<String>() {
        @Override
        public void onSuccess(String data) {
            bind.btWechatPay.h5Pay(data);
        }
    };

    // type: 0 WeChat app, 1 WeChat H5, 2 Alipay app, 3 Alipay H5
    private void payment(int type, PaymentConfigInfo paymentConfigInfo) {
        // With no selected goods nothing is submitted.
        Goods goods = vipPriceAdapter.getSelectGoods();
        if (goods == null) {
            return;
        }
        OfferData offerData = ProfileManager.getInstance().getOfferData();

        // App payments pass the offer type, or an empty string when there is no offer; both H5
        // types submit the same order call with the chosen config, and the config decides the
        // provider.
        if (type == 0) {
            WalletViewModel.submitWechatPay(viewModel, getActivity(), getChildFragmentManager(), goods.getGoodsId() + "", true,
                    offerData != null ? offerData.getType() : "", true);
        } else if (type == 2) {
            WalletViewModel.submitAlipay(viewModel, getActivity(), getChildFragmentManager(), goods.getGoodsId() + "", true,
                    offerData != null ? offerData.getType() : "", true);
        } else if (type == 1) {
            viewModel.submitH5PayOrder(getActivity(), goods.getGoodsId() + "", paymentConfigInfo, getLifecycleModel(), h5payObserver);
        } else if (type == 3) {
            viewModel.submitH5PayOrder(getActivity(), goods.getGoodsId() + "", paymentConfigInfo, getLifecycleModel(), h5payObserver);
        }
    }

}
