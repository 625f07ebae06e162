/*
 * Bottom sheet that offers two ways to unlock another user's wechat value: a free view for users
 * whose self info reports VIP status 1, or payment in Y currency. initMvvmData fills in the price,
 * the remaining free views and the wallet balance, and the remaining free views are fetched only
 * for VIP users. The click handlers in initMvvmView send unlockUser requests. initViewObservable
 * handles the results: on success it reads the updated association from the local database, calls
 * the UnlockCallback and the listener, and dismisses. A failure with error code 2 opens a recharge
 * dialog instead.
 */
package com.belnetec.underthemoon.logic.wechat;

import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.UserAssociationDao;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentViewWechatBinding;
import com.belnetec.underthemoon.logic.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.underthemoon.logic.mine.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.underthemoon.logic.unlockuser.UnlockCallback;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ViewWeChatBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentViewWechatBinding, Week8ViewModel> {

    private String userId;
    private UserAssociation userAssociation;
    private UnlockCallback mUnlockCallback;

    /**
     * The association must not be null, because getUserId is read from it immediately. It is kept
     * in fields rather than in the fragment arguments.
     */
    public static ViewWeChatBottomDialogFragment newInstance(UserAssociation userAssociation) {
        ViewWeChatBottomDialogFragment dialogFragmentViewWechat = new ViewWeChatBottomDialogFragment();
        dialogFragmentViewWechat.userAssociation = userAssociation;
        dialogFragmentViewWechat.userId = userAssociation.getUserId();
        return dialogFragmentViewWechat;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap cannot send two unlock requests or dismiss twice.
        RxView.clicks(binding.btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit it) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(binding.clVipPrivilegeFreeView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit it) throws Exception {
                //先判断是不是vip
                if(viewModel.getSelfInfo().getVipStatus() == 1){
                    // Request type 7 is sent on the VIP path and type 8 on the paid path. The
                    // outcome of either arrives through unlockUserData, not here.
                    viewModel.unlockUser(7,false,userId,true,0,null);
                }else {
                    //开通VIP 提示
                    VipPromptActivateDialogFragment.showVipDialog(0,100, getParentFragmentManager());
                }
            }
        });
        RxView.clicks(binding.clYCurrencyView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit it) throws Exception {
                viewModel.unlockUser(8,false,userId,true,0,null);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The price text comes from getUnlockWxYCNum, which is the same value the wallet balance
        // check below compares against.
        binding.tvYCurrencyView.setText(String.format("%sY币查看微信",userAssociation.getUnlockWxYCNum()));
        if(viewModel.getSelfInfo().getVipStatus() == 1){
            binding.ibtOpenVip.setVisibility(View.GONE);
            // Only VIP users get this remaining-views request; non-VIP users see the open-VIP
            // button and no count.
            HttpRxObservable<UserAssociation> userUnlockStatusHttpRxObservable = new HttpRxObservable<UserAssociation>() {
            };
            userUnlockStatusHttpRxObservable.transformation(ApiManager.getUserUnlockStatus(userId, true), getLifecycleModel()).subscribe(new HttpRxObserver<UserAssociation>() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(UserAssociation userAssociation1) {
                    int remainingWeChatUnlockTimes = userAssociation1.getRemainingWeChatUnlockTimes();
                    // A zero or negative count hides the number and shows the used-up text. Any
                    // positive count is shown as is, so 3 displays "3".
                    if(remainingWeChatUnlockTimes <= 0){
                        binding.tvVipPrivilegeFreeViewDescribe.setText("今日免费查看次数已用完，次日0点重置");
                        binding.tvRemainingTimes.setVisibility(View.GONE);
                    }else {
                        binding.tvVipPrivilegeFreeViewDescribe.setText("今日免费查看剩余次数");
                        binding.tvRemainingTimes.setVisibility(View.VISIBLE);
                        binding.tvRemainingTimes.setText(String.valueOf(remainingWeChatUnlockTimes));
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                }

                @Override
                public void onFinish(boolean isSuccess, ApiException e) {
                    super.onFinish(isSuccess, e);
                }
            });
        }else {
            binding.ibtOpenVip.setVisibility(View.VISIBLE);
            binding.tvVipPrivilegeFreeViewDescribe.setText("开通VIP，每日免费查看和更多特权");
            binding.tvRemainingTimes.setVisibility(View.GONE);
        }
        ProfileManager.getInstance().getMyWallet(new HttpRxObserver<Wallet>() {
            @Override
            public void onSuccess(Wallet wallet) {
                binding.tvYCurrencyViewDescribe.setText(String.format("Y币余额：%s",wallet.getEbNum()));
                // If ebNum is "30" and the price is 50, then 30 >= 50 is false and the
                // insufficient-balance hint shows. The hint hides once the parsed balance reaches
                // the price.
                boolean f = NumberUtil.parseInteger(wallet.getEbNum()) >= userAssociation.getUnlockWxYCNum();
                int visibility = f ? View.GONE : View.VISIBLE;
                binding.tvInsufficientBalance.setVisibility(visibility);
            }

        },getLifecycleModel());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.unlockUserData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // unlockUserData can carry results of other requests, so only the two wechat
                // unlock tags are handled here.
                if(dataWrap.equalsTag("api/unlockUserWechat")|| dataWrap.equalsTag("api/ebUnlockUserWechat")){
                    if(dataWrap.isSuccess()){
                        if (mUnlockCallback != null) {
                            UserAssociation userAssociation = null;
                            if (ViewWeChatBottomDialogFragment.this.userAssociation != null) {
                                DataBasePresenter dataBasePresenter = DataBasePresenter.getInstance();
                                // The association is read back from the local database by an id
                                // built from the own user id and the other user's id. The callback
                                // therefore gets the stored row, not the object passed to
                                // newInstance. unique() yields null when no row matches.
                                userAssociation = dataBasePresenter.getDao(UserAssociation.class).queryBuilder().where(UserAssociationDao.Properties.AssociationId.eq(UserAssociation.getAssociationId(viewModel.getSelfInfo().getUserId(), ViewWeChatBottomDialogFragment.this.userAssociation.getUserId()))).unique();
                            }
                            mUnlockCallback.onUnlockedSuccessfully(UnlockUserHelp.getUnlockUser(userId), userAssociation);
                        }
                        Pair<Integer, Integer> exaData = (Pair<Integer, Integer>)dataWrap.getExaData();
                        // The listener is told the dialog ended with a true result before the
                        // sheet closes.
                        if (onMsgListener != null) {
                            onMsgListener.onMsg(getDialog(), true);
                        }
                        if (exaData.second == 2) {

                        } else if (exaData.second == 1) {

                        }
                        dismiss();
                    } else {
                        ApiException exception = dataWrap.getException();
                        // Only error code 2 opens the recharge dialog; any other failure leaves
                        // the sheet open with nothing else done here.
                        if(exception != null && exception.getCode() == 2){
                            ECurrencyRechargeDialogFragment dialogFragment = new ECurrencyRechargeDialogFragment();
                            dialogFragment.show(getParentFragmentManager());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks are needed because getDialog or its window can be null, for example when the
        // fragment is not shown as a dialog.
        if(getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().setNavigationBarColor(ResourceWrap.getColor(getContext(), R.color.colorPrimary));
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_dialog_fragment_view_wechat;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    /**
     * If no callback is set, a successful unlock still notifies the listener and dismisses, but
     * nobody receives the association.
     */
    public void setUnlockCallback(UnlockCallback callback) {
        this.mUnlockCallback = callback;
    }
}
