/*
 * Shows a bottom-sheet dialog that lets the user unlock another account's private chat, or its
 * album when sceneType is 6, by spending Y币 or using privilege unlock counts. initMvvmData loads
 * the price from app config, the user's settings and wallet, then asks the view model for this
 * target's cost. showVip uses gender, VIP status, remaining unlocks and unLockTimes to lay out the
 * buttons and set unlockType, which the button click handlers read. The observers in
 * initViewObservable refresh the price, count and balance as replies arrive, open the recharge
 * dialog on error code 2, and dismiss once an unlock succeeds.
 */
package com.belnetec.underthemoon.logic.unlockuser;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.UnlockUserInfo;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.entity.MessageWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentUnlockPrivateChatAndWechatBinding;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.mine.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.underthemoon.viewmodel.UnlockHistoryViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 解锁私聊和微信弹窗
 */

public class UnlockPrivateChatAndWeChatDialogFragment extends BaseWeek8BottomFragment<DialogFragmentUnlockPrivateChatAndWechatBinding, UnlockHistoryViewModel> {

    /**
     * 适用于使用e币解锁
     */
    private static final int UNLOCK_BY_EB = 0;
    /**
     * 适用于用户vip解锁
     */
    private static final int UNLOCK_BY_VIP = 1;
    /**
     * 适用于e币解锁和显示vip跳转
     */
    private static final int UNLOCK_SHOW_VIP_DIALOG = 2;
    /**
     * 适用于解锁相册, 没有e币余额去开通vip
     */
    private static final int UNLOCK_ALBUM_BY_EB = 3;

    /**
     * Y币 price text for the coin button. It comes from app config (or "100" if that lookup throws)
     * and is later replaced by the per-target cost. It stays null while config is being fetched.
     */
    private String unLockEbNum;
    /**
     * Account being unlocked. initMvvmData dismisses the dialog when it is null, because every
     * unlock call and getToUserUnlock read its user id.
     */
    private AppAccount appAccount;
    /**
     * Passed unchanged to unlockUser. The value UNLOCK_ALBUM (6) also switches showVip into album
     * mode.
     */
    private int sceneType;
    private MessageWrap messageWrap;
    /**
     * Unlock counts this target costs. It starts at 1 until the per-target reply sets it, and
     * showVip and the VIP click compare it with getRemainingUnlocks().
     */
    private int unLockTimes = 1;

    /**
     * The values go only into fields, not an arguments Bundle. A fragment the system re-creates
     * through the no-arg constructor starts with appAccount null and sceneType 0.
     */
    public static UnlockPrivateChatAndWeChatDialogFragment newInstance(AppAccount appAccount, int sceneType, MessageWrap messageWrap) {
        UnlockPrivateChatAndWeChatDialogFragment unlockPrivateChatAndWeChatDialogFragment = new UnlockPrivateChatAndWeChatDialogFragment();
        unlockPrivateChatAndWeChatDialogFragment.appAccount = appAccount;
        unlockPrivateChatAndWeChatDialogFragment.sceneType = sceneType;
        unlockPrivateChatAndWeChatDialogFragment.messageWrap = messageWrap;
        return unlockPrivateChatAndWeChatDialogFragment;
    }


    /**
     * Takes effect only if called before initMvvmData, which reads appAccount for the null check,
     * layout and requests.
     */
    public void setAppAccount(AppAccount appAccount) {
        this.appAccount = appAccount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_unlock_private_chat_and_wechat;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Close has no throttle, since extra dismiss taps have nothing to repeat.
        RxView.clicks(binding.ivClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit it) throws Exception {
                dismiss();
            }
        });
        // throttleFirst drops taps within 1000 ms of the first one, so a quick double tap opens
        // one recharge dialog, not two.
        RxView.clicks(binding.recharge).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit it) throws Exception {
                        ECurrencyRechargeDialogFragment eCurrencyRechargeDialogFragment = new ECurrencyRechargeDialogFragment();
                        eCurrencyRechargeDialogFragment.show(getParentFragmentManager(), "ECurrencyRechargeDialogFragment");

                    }
                });
        RxView.clicks(binding.tvUnlockDirectly).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit it) throws Exception {
                        // Saves the flag to the database so later dialogs start with this prompt
                        // hidden. initMvvmData and showVip read getUnlockDirectly() to choose its
                        // visibility.
                        userSettings.setUnlockDirectly(true);
                        DataBasePresenter.getInstance().update(userSettings);
                        binding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                        ReportUtil.onEventObject(getContext(), "turn_on_Unlock_Now", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                    }
                });
        RxView.clicks(binding.btUnlockByEb).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit it) throws Exception {
                        // In album mode the coin button buys the album. Otherwise it calls
                        // unlockUser with code 4, the same call the VIP button makes when unlock
                        // counts are short.
                        if (unlockType == UNLOCK_ALBUM_BY_EB) {
                            viewModel.unlockAlbum(appAccount.getUserId(), true);
                        } else {
                            viewModel.unlockUser(4, false, appAccount.getUserId(), true, sceneType, messageWrap);
                        }
                    }
                });
        RxView.clicks(binding.btUnlockByVip).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit it) throws Exception {
                        // unlockType was last set by showVip, so one button can mean a privilege
                        // unlock, a coin unlock or a VIP prompt.
                        switch (unlockType){
                            case UNLOCK_BY_VIP:
                                //跨城市解锁需要消耗多次解锁次数, 点击时需要先确认
                                if (unLockTimes > 1){
                                    // Confirms before spending several counts, then checks again
                                    // at tap time. Example: unLockTimes 3 and remaining 2 shows a
                                    // toast and unlocks with code 4. With remaining 3 it uses code
                                    // 3.
                                    new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                            .setTitle(String.format("Ta和你不在同一个城市，解锁需要消耗%s次解锁次数", unLockTimes))
                                            .setContent("")
                                            .setCancelableOutSide(false)
                                            .setPositiveButton("解锁", new IDialog.OnClickListener() {
                                                @Override
                                                public void onClick(IDialog dialog) {
                                                    dialog.dismiss();
                                                    if (unLockTimes > viewModel.getSelfInfo().getRemainingUnlocks()){
                                                        ToastUtils.show(getContext(), true, String.format("当前解锁次数%s，无法使用特权解锁", viewModel.getSelfInfo().getRemainingUnlocks()));
                                                        //剩余次数不足, 不消耗次数解锁
                                                        viewModel.unlockUser(4, false, appAccount.getUserId(), true, sceneType, messageWrap);
                                                    }else {
                                                        viewModel.unlockUser(3, false, appAccount.getUserId(), true, sceneType, messageWrap);
                                                    }

                                                }
                                            }).setNegativeButton(getContext().getString(R.string.cancel), new IDialog.OnClickListener() {
                                                @Override
                                                public void onClick(IDialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                } else {
                                    viewModel.unlockUser(3, false, appAccount.getUserId(), true, sceneType, messageWrap);
                                }
                                break;
                            // Both modes label this button as opening VIP, so a tap shows the VIP
                            // prompt for the "无限浏览" position, chosen by the user's gender.
                            case UNLOCK_SHOW_VIP_DIALOG:
                            case UNLOCK_ALBUM_BY_EB:
                                VipPromptActivateDialogFragment.showVipDialog(0, Week8ViewModel.getVipPosition("无限浏览", viewModel.getSelfInfo().getGender()), getParentFragmentManager());
                                break;
                            // Covers UNLOCK_BY_EB, where showVip has relabeled this button with
                            // the Y币 price.
                            default:
                                viewModel.unlockUser(4, false, appAccount.getUserId(), true, sceneType, messageWrap);

                        }
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        //如果用户id为空, 则取消解锁
        if (appAccount == null){
            ToastUtils.show(getContext(), true, "用户id不能为空");
            dismiss();
            return;
        }
        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
        // Without cached config, the price is filled in later by the api/getAppConfig branch of
        // dataWarpLiveData.
        if (appConfigContainer == null){
            viewModel.getAppConfig(true);
        }else {
            // The catch covers any link in the getter chain being null and falls back to "100".
            try {
                unLockEbNum = appConfigContainer.getAppConfig().getUnlock().getUnlockEbNum().getValue();
            }catch (Exception e){
                unLockEbNum = "100";
            }
        }
        // showVip must run after userSettings is assigned, because several of its branches read
        // getUnlockDirectly(). setUnlockInfo has no such need.
        AppAccount self = viewModel.getSelfInfo();
        setUnlockInfo(self);
        userSettings = ProfileManager.getInstance().getUserSettings(viewModel.getSelfInfo().getUserId());
        binding.tvUnlockDirectly.setVisibility(userSettings.getUnlockDirectly() ? View.INVISIBLE : View.VISIBLE);
        showVip(self);

        // Shows the balance as soon as the wallet arrives, using "0" when the reply has no wallet.
        // MY_WALLET_CHANGE and api/getUserWallet can overwrite it later.
        ProfileManager.getInstance().getMyWallet(new HttpRxObserver<Wallet>() {
            @Override
            public void onSuccess(Wallet data) {
                if (data != null){
                    binding.eBalance.setText(data.getEbNum() + "");
                }else {
                    binding.eBalance.setText("0");
                }
            }
        }, getLifecycleModel());

        // Styles the whole recharge text as a link. LinkMovementMethod is what lets a
        // ClickableSpan take touches, and the transparent highlight hides the pressed tint. The
        // RxView click above opens the recharge dialog.
        SpannableString charSequence = new SpannableString(binding.recharge.getText());
        binding.recharge.setMovementMethod(LinkMovementMethod.getInstance());
        binding.recharge.setHighlightColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
        charSequence.setSpan(new MyClickableSpan(true, ResourceWrap.getColor(getContext(), R.color.text_color_link)) {
            @Override
            public void onClick(@NonNull View widget) {

            }
        }, 0, binding.recharge.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.recharge.setText(charSequence);
        // Replies to these requests reach the dataWarpLiveData observer. A per-target cost reply
        // updates unLockEbNum and unLockTimes and redraws the layout.
        viewModel.getUserWallet(2);
        viewModel.getToUserUnlock(appAccount.getUserId(), false);
    }

    /**
     * Sets the title, the coin button text and the gender-based image (2 selects the women image).
     * It runs again each time unLockEbNum changes, so the button always shows the current price.
     */
    private void setUnlockInfo(AppAccount self){
        if (FlavorUtil.isOppoOpen("xiaomi")) {
            binding.tvUnlockPrivateChat.setText("解锁私聊");
        }else {
            binding.tvUnlockPrivateChat.setText(self.getGender() == 2 ? "解锁私聊" : "解锁私聊");
        }
        binding.btUnlockByEb.setText(String.format("使用 %s Y币解锁", unLockEbNum));
        binding.ivUnlockPrivateChat.setImageResource(self.getGender() == 2 ? R.drawable.unlock_private_chat_women : R.drawable.unlock_private_chat_men);

    }

    /**
     * Compared with sceneType, not with unlockType.
     */
    private static final int UNLOCK_ALBUM = 6;
    /**
     * Decides what the VIP button does. showVip overwrites it on every call.
     */
    private int unlockType = UNLOCK_BY_EB;

    /**
     * Album mode takes priority and returns early. Otherwise the branches split on gender 2 or
     * not, then vipStatus 1, then remaining unlocks against unLockTimes. Example: gender not 2,
     * VIP, remaining 1 and unLockTimes 2 give UNLOCK_BY_EB with the coin group shown.
     */
    private void showVip(AppAccount self) {
        if (sceneType == UNLOCK_ALBUM) {
            binding.ivUnlockPrivateChat.setImageResource(R.drawable.unlock_album_icon);
            binding.tvUnlockPrivateChat.setText("解锁相册");
            binding.tvTip.setText("永久解锁对方加密相册");
            binding.groupECurr.setVisibility(View.VISIBLE);
            binding.btUnlockByVip.setText("开通VIP免费解锁");
            binding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
            binding.btUnlockByEb.setVisibility(View.VISIBLE);
            unlockType = UNLOCK_ALBUM_BY_EB;
            return;
        }

        // True only when the target's getHidWehcat() is 1, and it only changes tip text in the
        // non-gender-2 branches.
        boolean hidesWechat = appAccount != null && appAccount.getHidWehcat() == 1;
        if (self.getGender() == 2) {
            if (self.getVipStatus() == 1) {
                if (self.getRemainingUnlocks() >= unLockTimes) {
                    binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    binding.groupECurr.setVisibility(View.GONE);
                    binding.tvUnlockDirectly.setVisibility(userSettings.getUnlockDirectly() ? View.INVISIBLE : View.VISIBLE);
                    binding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                    binding.btUnlockByEb.setVisibility(View.GONE);
                    unlockType = UNLOCK_BY_VIP;
                } else {
                    binding.tvTip.setText(getUnlockTips(self.getRemainingUnlocks(), unLockTimes));
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    binding.tvUnlockDirectly.setVisibility(userSettings.getUnlockDirectly() ? View.INVISIBLE : View.VISIBLE);
                    binding.btUnlockByEb.setVisibility(View.GONE);
                    binding.btUnlockByVip.setText(String.format("使用 %s Y币解锁", unLockEbNum));
                    unlockType = UNLOCK_BY_EB;
                }
            } else {
                // A non-VIP user with gender 2 may still spend remaining counts, but the Y币 group
                // stays visible, unlike the VIP case.
                if (self.getRemainingUnlocks() >= unLockTimes) {
                    binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    binding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                    binding.tvUnlockDirectly.setVisibility(userSettings.getUnlockDirectly() ? View.INVISIBLE : View.VISIBLE);
                    binding.btUnlockByEb.setVisibility(View.GONE);
                    unlockType = UNLOCK_BY_VIP;
                } else {
                    binding.tvTip.setText(getUnlockTips(self.getRemainingUnlocks(), unLockTimes));
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    binding.btUnlockByVip.setText("开通VIP免费解锁");
                    binding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                    binding.btUnlockByEb.setVisibility(View.VISIBLE);
                    unlockType = UNLOCK_SHOW_VIP_DIALOG;
                }
            }
        } else {
            if (self.getVipStatus() == 1) {
                if (self.getRemainingUnlocks() >= unLockTimes) {
                    if (hidesWechat){
                        binding.tvTip.setText("对方隐藏了自己微信，和她聊聊让她把微信给你吧～");
                    }else {
                        binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    }
                    binding.groupECurr.setVisibility(View.GONE);
                    binding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                    binding.tvUnlockDirectly.setVisibility(userSettings.getUnlockDirectly() ? View.INVISIBLE : View.VISIBLE);
                    binding.btUnlockByEb.setVisibility(View.GONE);
                    unlockType = UNLOCK_BY_VIP;
                } else {
                    if (hidesWechat){
                        binding.tvTip.setText("对方隐藏了自己微信，和她聊聊让她把微信给你吧～");
                        binding.tvPrivilegesUseUp.setText("今日特权次数已用完");
                    }else {
                        binding.tvTip.setText(getUnlockTips(self.getRemainingUnlocks(), unLockTimes));
                    }
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    binding.btUnlockByVip.setText(String.format("使用 %s Y币解锁", unLockEbNum));
                    binding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                    binding.btUnlockByEb.setVisibility(View.GONE);
                    unlockType = UNLOCK_BY_EB;

                }
            } else {
                // When any of these three FlavorUtil checks passes, a non-VIP user with enough
                // remaining counts may spend them. Without any of these checks, such a user always
                // gets the VIP prompt.
                if (FlavorUtil.isVivoOpen("xiaomi") || FlavorUtil.isOppoOpen("xiaomi") || FlavorUtil.isXiaomiOpen("xiaomi")) {
                    if (self.getRemainingUnlocks() >= unLockTimes) {
                        if (hidesWechat){
                            binding.tvTip.setText("对方隐藏了自己微信，和她聊聊让她把微信给你吧～");
                        }else {
                            binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                        }
                        binding.groupECurr.setVisibility(View.GONE);
                        binding.btUnlockByVip.setText(UserUtil.getPrivilegeTimes());
                        binding.tvUnlockDirectly.setVisibility(userSettings.getUnlockDirectly() ? View.INVISIBLE : View.VISIBLE);
                        binding.btUnlockByEb.setVisibility(View.GONE);
                        unlockType = UNLOCK_BY_VIP;
                    } else {
                        binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                        binding.groupECurr.setVisibility(View.VISIBLE);
                        binding.btUnlockByVip.setText("开通VIP免费解锁");
                        binding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                        binding.btUnlockByEb.setVisibility(View.VISIBLE);
                        unlockType = UNLOCK_SHOW_VIP_DIALOG;
                    }
                } else {
                    binding.tvTip.setText("解锁效果只持续24小时，24小时后需要重新解锁");
                    binding.groupECurr.setVisibility(View.VISIBLE);
                    binding.btUnlockByVip.setText("开通VIP免费解锁");
                    binding.tvUnlockDirectly.setVisibility(View.INVISIBLE);
                    binding.btUnlockByEb.setVisibility(View.VISIBLE);
                    unlockType = UNLOCK_SHOW_VIP_DIALOG;
                }
            }
        }
    }

    /**
     * Assigned in initMvvmData and null until then. showVip and the unlock-directly click both
     * rely on that order.
     */
    private UserSettings userSettings;

    /**
     * Example: remaining 2 and unlockTimes 3 give "跨城解锁消耗3次解锁次数，今日免费解锁次数剩余2". A remaining count of
     * 0 or less gives the used-up text.
     */
    private String getUnlockTips(int remainingUnlocks, int unlockTimes) {
        if (remainingUnlocks > 0){
            return  String.format("跨城解锁消耗%s次解锁次数，今日免费解锁次数剩余%s", unlockTimes, remainingUnlocks);
        }else {
            return "今日特权次数已用完";
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Events from other screens, delivered only while this fragment's lifecycle is active.
        // Opening or renewing VIP closes the dialog, so it never shows an old layout.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                dismiss();
            }
        });

        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                dismiss();
            }
        });

        LiveEventBus.get("MY_WALLET_CHANGE", Wallet.class).observe(this, new Observer<Wallet>() {
            @Override
            public void onChanged(Wallet wallet) {
                binding.eBalance.setText(wallet.getEbNum() + "");
            }
        });
        // One LiveData carries several replies, each identified by its request tag.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getAppConfig")) {
                    if (dataWrap.isSuccess()) {
                        AppConfigContainer appConfigContainer = (AppConfigContainer) dataWrap.getData();
                        // Only fills a missing price, so the cached config value or a per-target
                        // cost that already arrived is not overwritten.
                        if (unLockEbNum == null) {
                            try {
                                unLockEbNum = appConfigContainer.getAppConfig().getUnlock().getUnlockEbNum().getValue();
                            }catch (Exception e){
                                unLockEbNum = "100";
                            }
                        }
                        // The price does not affect any branch in showVip, so only the text is
                        // redrawn.
                        setUnlockInfo(viewModel.getSelfInfo());

                    } else {
                        // Without config there is no price to show, so the dialog closes.
                        ToastUtils.show(getContext(), true, "获取全局配置失败");
                        dismiss();
                    }

                } else if (dataWrap.equalsTag("api/getUserWallet")) {
                    if (dataWrap.isSuccess()) {
                        Wallet wallet = (Wallet) dataWrap.getData();
                        binding.eBalance.setText(wallet.getEbNum());
                    }

                }else if (dataWrap.equalsTag("api/getUnlockMinusNum")) {
                    if (dataWrap.isSuccess()) {
                        UnlockUserInfo unlockUserInfo = (UnlockUserInfo) dataWrap.getData();
                        // Both values are per-target, and showVip reruns because unLockTimes moves
                        // its threshold. Example: unLockTimes going from 1 to 3 with 2 remaining
                        // turns a VIP's UNLOCK_BY_VIP into UNLOCK_BY_EB.
                        unLockEbNum = String.valueOf(unlockUserInfo.getUnlockUserConsumptionEC());
                        unLockTimes = unlockUserInfo.getUnlockUserConsumptionTimes();
                        setUnlockInfo(viewModel.getSelfInfo());
                        showVip(viewModel.getSelfInfo());
                    }

                }else if (dataWrap.equalsTag("api/ebUnlockPhotos")) {
                    // Album purchase reply: success closes the dialog, error code 2 opens
                    // recharge, and other failures leave it open.
                    if (dataWrap.isSuccess()) {
                        dismiss();
                    } else {
                        ApiException exception = dataWrap.getException();
                        if (exception != null) {
                            if (exception.getCode() == 2) {
                                ECurrencyRechargeDialogFragment eCurrencyRechargeDialogFragment = new ECurrencyRechargeDialogFragment();
                                eCurrencyRechargeDialogFragment.show(getParentFragmentManager());
                            }
                        }
                    }

                }
            }
        });


        // Covers both unlock request tags, so count-based and coin-based unlocks share one result
        // path.
        viewModel.unlockUserData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {

                if (dataWrap.equalsTag("api/unlockUser") || dataWrap.equalsTag("api/ebUnlockUser")) {
                    if (dataWrap.isSuccess()) {
                        // Order on success: the optional callback gets the stored unlock record
                        // for this user, then the inherited onMsgListener is told with true, then
                        // the dialog closes.
                        if (mUnlockCallback != null) {
                            mUnlockCallback.onUnlockedSuccessfully(UnlockUserHelp.getUnlockUser(appAccount.getUserId()), null);
                        }
                        Pair<?, Integer> data = (Pair<?, Integer>) dataWrap.getExaData();
                        if (onMsgListener != null) {
                            onMsgListener.onMsg(getDialog(), true);
                        }
                        if (data.second != 2) {
                            data.second.intValue();
                        }

                        dismiss();
                    } else {
                        // Error code 2 opens the recharge dialog. Any other failure, or a missing
                        // exception, leaves this dialog open for another try.
                        ApiException exception = dataWrap.getException();
                        if (exception != null) {
                            if (exception.getCode() == 2) {
                                ECurrencyRechargeDialogFragment eCurrencyRechargeDialogFragment = new ECurrencyRechargeDialogFragment();
                                eCurrencyRechargeDialogFragment.show(getParentFragmentManager());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Optional, and skipped when null. Set it before showing the dialog to hear about a successful
     * unlock.
     */
    private UnlockCallback mUnlockCallback;

    public void setUnlockCallback(UnlockCallback unlockCallback) {
        this.mUnlockCallback = unlockCallback;
    }



}
