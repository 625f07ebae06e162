/*
 * Builds the member centre screen, showing the user's avatar, VIP status card, a privilege list
 * read from a raw JSON resource chosen by gender, a grid of VIP price options and an optional
 * limited-time newcomer offer with a live countdown. initMvvmView wires clicks, initMvvmData fills
 * the views and starts the requests, and initViewObservable routes results back by event name or
 * response tag. The countdown subscription is registered in RxSubscriptions under this activity,
 * so starting a new one, losing the offer or destroying the screen removes it. Pay and submit
 * buttons only open the activation dialog when viewModel.checkPermission(false) returns true.
 */
package com.belnetec.underthemoon.logic.mine;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.databinding.SettingItemBinding;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.UserSettingsDao;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.entity.PayResult;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.VipPriceAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityMemberCentreBinding;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateBottomDialogFragment;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.mine.adapter.MemberCentreAdapter;
import com.belnetec.underthemoon.logic.vip.VipOpenRecordActivity;
import com.belnetec.underthemoon.utils.VipMenuItemUtil;
import com.belnetec.underthemoon.viewmodel.VipViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.GridSpaceItemDecoration;
import me.jingbin.library.decoration.SpacesItemDecoration;

public class MemberCentreActivity extends BaseWeek8Activity<ActivityMemberCentreBinding, VipViewModel> {

    /**
     * Loaded once in initMvvmData by the current user id (may be null if no row matches) and
     * written back to the database after a successful setting update.
     */
    private UserSettings userSettings;

    /**
     * Built in initMvvmData; its VIP flag is later switched to true by the open and renewal
     * events.
     */
    private MemberCentreAdapter memberCentreAdapter;

    /**
     * Stays null until the goods list arrives or an offer is shown; both paths create it through
     * initAdapter behind a null check, so only one instance is built.
     */
    private VipPriceAdapter vipPriceAdapter;


    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_member_centre);
        // Logs the entry event with the server clock from DateTimeManager rather than the device
        // clock.
        ReportUtil.onEventObject(this,"enter_member_center", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
    }

    @Override
    public void initImmersionBar() {
        // Uses the top_status_bar view as the status bar spacer, with light status bar text.
        ImmersionBar.with(this).statusBarView(R.id.top_status_bar).statusBarDarkFont(false, 0.2f).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary).init();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.titleBar.setBackgroundResource(R.color.ps_color_transparent);
        // The back click is not throttled, while the other buttons below use throttleFirst(1000
        // ms), so a double tap within one second opens only one record screen or one dialog.
        RxView.clicks(binding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        RxView.clicks(binding.titleBar.getBinding().clTitleRight).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(VipOpenRecordActivity.class);
            }
        });

        RxView.clicks(binding.btSubmit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The goods selection is read only here; the WeChat and Alipay buttons below open
                // the same dialog without posting a goods id.
                if (viewModel.checkPermission(false)) {
                    if (vipPriceAdapter != null && vipPriceAdapter.getSelectGoods() != null) {
                        // The selected goods id is posted before the dialog is shown, and only
                        // when an item is actually selected.
                        LiveEventBus.get("select_goods_id", String.class).post(vipPriceAdapter.getSelectGoods().getGoodsId());
                    }
                    VipPromptActivateDialogFragment.showVipDialog(0, 100, getSupportFragmentManager());
                }
            }
        });

        RxView.clicks(binding.payButton.weChatPayButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (viewModel.checkPermission(false)) {
                    VipPromptActivateDialogFragment.showVipDialog(0, 100, getSupportFragmentManager());
                }
            }
        });

        RxView.clicks(binding.payButton.aliPayButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (viewModel.checkPermission(false)) {
                    VipPromptActivateDialogFragment.showVipDialog(0, 100, getSupportFragmentManager());
                }
            }
        });

        // Header and footer are installed, but no refresh or load-more listener is set in this
        // activity.
        binding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        binding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));

    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void initMvvmData() {
        super.initMvvmData();

        viewModel.getNewcommerGiftBag();
        viewModel.getVIPGoodsList(false);
        AppAccount userModel = viewModel.getSelfInfo();

        // Looks up the local settings row matching the signed-in user's id; kept for the write at
        // the end of a successful update.
        userSettings = DataBasePresenter.getInstance().query(UserSettings.class,
                UserSettingsDao.Properties.UserId.eq(viewModel.getSelfInfo().getUserId()));


        GlideApi.with(this).load(userModel.getAvatar()).transform(new CenterCrop())
                .error(new ColorDrawable(ResourceWrap.getColor(this, R.color.color_f2))).into(binding.ivHead);

        // setVipCard runs before the adapter exists because it only touches the card views.
        setVipCard();
        // The adapter's VIP flag uses the same vipStatus == 1 test as setVipCard.
        memberCentreAdapter = new MemberCentreAdapter(userModel.getVipStatus() == 1, userModel.getUserId());
        memberCentreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

                VipPromptActivateBottomDialogFragment fragment = new VipPromptActivateBottomDialogFragment();
                // The dialog receives the tapped row index plus one, so tapping the first row
                // (index 0) passes 1.
                fragment.setStartPosition(position+1);
                fragment.show(getSupportFragmentManager(), "");
            }
        });
        memberCentreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                MenuItem menuItem = memberCentreAdapter.getItem(i);
                menuItem.getItemType();
            }
        });
        memberCentreAdapter.setOnCheckedChangeListener(new MemberCentreAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemBinding settingItemBinding, MenuItem menuItem, int position, boolean insbStatus) {
                int itemId = menuItem.getItemType();
                if (ProfileManager.getInstance().getUserModel() != null) {
                    // Only item types -5 and 1 send a setting update; these are the same two types
                    // looked up by gender when the result comes back.
                    if (itemId == -5 || itemId == 1) {
                        UserSettingRequest params = new UserSettingRequest();
                        params.setInsbStatus(insbStatus);
                        // The row's switch view is passed along with the request; the reply is
                        // handled in the dataWarpLiveData observer under the tag
                        // api/updateUserSetting.
                        viewModel.updateUserSetting(params, settingItemBinding.switchButton, false);
                    }
                }
            }
        });


        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setPadding(DensityUtil.dip2px(this, 17), DensityUtil.dip2px(this, 0),
                DensityUtil.dip2px(this, 17), DensityUtil.dip2px(this, 0));
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, 1);
        decoration.setParam(R.color.ps_color_transparent,DensityUtil.dip2px(this, 10)).setNoShowDivider(0, 1);
        binding.recycler.addItemDecoration(decoration);
        binding.recycler.setAdapter(memberCentreAdapter);


        viewModel.getSelfDetails();
        final int gender = userModel.getGender();
        int readResourceId;
        // Gender 2 selects the female privilege file; every other value, including unknown ones,
        // falls back to the male file.
        if (gender == 2) {
            readResourceId =  R.raw.vip_privilege_female;
        } else {
            readResourceId = R.raw.vip_privilege_male;
        }
        viewModel.readJson(this, readResourceId, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String data) {
                List<MenuItem> menuItems = VipMenuItemUtil.getVipMenuItems(data, gender);
                // Uses the parsed list size, or 8 when parsing returns null; for 12 items the text
                // reads "尊享12项特权" with "12" coloured #FF3B3B.
                String itemCount = String.valueOf(menuItems == null ? 8 : menuItems.size());
                String ruestionStr = String.format("尊享%s项特权", itemCount);
                MyTextUtils.getInstance().fillColor(binding.tvDescription, ruestionStr, itemCount, ResourceWrap.getColor("#FF3B3B"));
                memberCentreAdapter.setList(menuItems);
            }
        });

    }

    /**
     * Rebuilds the status card from viewModel.getSelfInfo() on every call, so it shows whatever
     * VIP state that object currently holds.
     */
    private void setVipCard() {
        String content;
        if (viewModel.getSelfInfo().getVipStatus() == 1) {
            // The expiry time is multiplied by 1000 because it is held in seconds and formatDate
            // takes milliseconds.
            content = String.format("会员有效期至：%s", DateUtils.formatDate(viewModel.getSelfInfo().getVipExpireTime() * 1000L));
            binding.btSubmit.setText("续费VIP特权");
            // An empty ColorDrawable replaces the expired icon, so VIP users see no right-hand
            // icon.
            binding.tvVipState.getHelper().setIconNormalRight(new ColorDrawable());
        } else {
            binding.btSubmit.setText("立即开通VIP");
            binding.tvVipState.getHelper().setIconNormalRight(ResourceWrap.getDrawable(this, R.drawable.ic_vip_expired));
            content = "暂未开通VIP特权";
        }
        binding.tvVipState.setText(content);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        LiveEventBus.get("payment_result", PayResult.class).observe(this, new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult result) {
                result.getPayType();
                // Only pay option 2 re-requests the newcomer gift bag; other pay options are
                // ignored here.
                if (result.getPayOption() == 2) {
                    viewModel.getNewcommerGiftBag();
                }
            }
        });

        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {

                // The AppAccount passed with the event is not read; the card is refreshed from the
                // view model's self info.
                setVipCard();
                memberCentreAdapter.setVip(true);
            }
        });

        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                setVipCard();
                memberCentreAdapter.setVip(true);
            }
        });


        // Every view-model response comes through this single observer and is dispatched by its
        // tag string.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                String tag = dataWrap.getTag();
                if ("api/updateUserSetting".equals(tag)) {
                    // The request object sent with the update comes back as extra data, so its
                    // insbStatus shows which kind of setting was changed.
                    UserSettingRequest updateUserParams = (UserSettingRequest) dataWrap.getExaData();
                    if (dataWrap.isSuccess()) {

                        memberCentreAdapter.getData();
                        if (!TextUtils.isEmpty(updateUserParams.getInsbStatus())) {
                            MenuItem menuItem;
                            // Gender 1 maps to item type -5 and any other gender to type 1,
                            // mirroring the two types accepted in the switch listener.
                            if (viewModel.getSelfInfo().getGender() == 1) {
                                menuItem = memberCentreAdapter.getMenuItem(-5);
                            } else {
                                menuItem = memberCentreAdapter.getMenuItem(1);
                            }
                            if (menuItem != null) {
                                memberCentreAdapter.getItemPosition(menuItem);
                            }

                        }
                        DataBasePresenter.getInstance().update(userSettings);
                    } else {
                        if (!TextUtils.isEmpty(updateUserParams.getInsbStatus())) {
                            MenuItem menuItem;
                            if (viewModel.getSelfInfo().getGender() == 1) {
                                menuItem = memberCentreAdapter.getMenuItem(-5);
                            } else {
                                menuItem = memberCentreAdapter.getMenuItem(1);
                            }

                            if (menuItem != null) {
                                int position = memberCentreAdapter.getItemPosition(menuItem);
                                // On failure the row is rebound, so its switch is redrawn from the
                                // adapter's data instead of keeping the user's toggle.
                                memberCentreAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                } else if (dataWrap.equalsTag("api/getUserVipPayGiftData")) {
                    if (dataWrap.isSuccess()) {

                        setGiftView();

                    }
                } else if ("api/getVipGoodsList" == dataWrap.getTag()) {
                    List dataList = (List) dataWrap.getData();

                    // The goods list may arrive before or after setGiftView has already created
                    // the adapter, hence the null check.
                    if (vipPriceAdapter == null) {
                        initAdapter();
                    }
                    vipPriceAdapter.setList(dataList);
                    // Re-applies the offer state, so the newcomer flag and countdown follow the
                    // freshly set list.
                    setGiftView();
                }
            }
        });

    }

    /**
     * Sets up a three-column grid with 18dp side padding and 11dp spacing between cells for the
     * price options.
     */
    private void initAdapter() {
        vipPriceAdapter = new VipPriceAdapter(VipPriceAdapter.TYPE_2);
        binding.renewalDiscountRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.renewalDiscountRecycler.setHasFixedSize(true);
        binding.renewalDiscountRecycler.setPadding(DensityUtil.dip2px(this, 18), DensityUtil.dip2px(this, 0),
                DensityUtil.dip2px(this, 18), DensityUtil.dip2px(this, 0));
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(this, 11), false);
        itemDecoration.setEndFromSize(0);
        binding.renewalDiscountRecycler.addItemDecoration(itemDecoration);
        binding.renewalDiscountRecycler.setAdapter(vipPriceAdapter);
    }


    /**
     * Reads the offer from ProfileManager instead of the response, so it reflects whatever offer
     * was last stored there.
     */
    private void setGiftView() {
        OfferData offerData = ProfileManager.getInstance().getOfferData();
        if (offerData != null) {
            binding.rlRenewalDiscount.setVisibility(View.VISIBLE);
            binding.tvRenewalDiscountForLimitedTime.setText(offerData.getGiftTitle());
            if (vipPriceAdapter == null) {
                initAdapter();
            }
            vipPriceAdapter.setNewcomer(true);

            // Remaining seconds until the offer expires; an expiry 90 seconds ahead gives 90, and
            // an already passed expiry gives a negative value, which countDown ignores, leaving
            // the panel visible without a running timer.
            long second = (offerData.getExpireTime() * 1000L - System.currentTimeMillis()) / 1000;
            countDown(second);
        } else {
            binding.rlRenewalDiscount.setVisibility(View.GONE);
            // Without an offer, any countdown still registered for this activity is removed along
            // with hiding the panel.
            RxSubscriptions.remove(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the countdown subscription registered under this activity so it stops updating
        // the binding after destruction.
        RxSubscriptions.remove(this);
    }

    public void countDown(Long countTime) {
        // Zero or negative counts return before touching any timer that is already registered.
        if (countTime <= 0) {
            return;
        }
        // Clears any earlier countdown for this activity, so a repeated setGiftView call does not
        // leave two timers writing the same text view.
        RxSubscriptions.remove(this);
        // interval emits 0, 1, 2 … once per second starting immediately; take(countTime + 1) keeps
        // 0..countTime, and the map turns them into countTime down to 0, so 3 shows 3, 2, 1, 0 and
        // then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        RxSubscriptions.remove(MemberCentreActivity.this);
                    }
                })
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered under the activity as key, which is what every
                        // RxSubscriptions.remove(this) call in this class targets.
                        RxSubscriptions.add(MemberCentreActivity.this, d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Converts the remaining seconds to milliseconds for the formatter.
                        String s = DateUtils.formatHoursDayMinSec(aLong * 1000L);
                        binding.tvRenewalDiscountLimited.setText(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxSubscriptions.remove(MemberCentreActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        RxSubscriptions.remove(MemberCentreActivity.this);
                        binding.rlRenewalDiscount.setVisibility(View.GONE);
                        if (vipPriceAdapter != null) {
                            vipPriceAdapter.setNewcomer(false);
                        }
                    }
                });
    }
}
