/*
 * Screen for entering and binding an Alipay account and real name. The extras ALI_ACCOUNT and
 * ALI_ACCOUNT_NAME are read before the view is built. Both fields are validated as the user types,
 * and the two results are combined to enable the confirm button; a tap on it calls
 * WalletViewModel.bindUserAliAccount. A successful "api/bindUserAlipay" result shows a toast,
 * broadcasts the returned AliAccount on LiveEventBus and closes the screen.
 */
package com.belnetec.underthemoon.logic.mine.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.TelNumMatch;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityBindAlipayBinding;
import com.belnetec.underthemoon.viewmodel.WalletViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BindAlipayActivity extends BaseWeek8Activity<ActivityBindAlipayBinding, WalletViewModel> {

    /**
     * Intent extra keys read in initDataBeforeView; their values prefill the two fields at the end
     * of initMvvmView.
     */
    public static final String ALI_ACCOUNT = "ALI_ACCOUNT";
    public static final String ALI_ACCOUNT_NAME = "ALI_ACCOUNT_NAME";

    private String aliAccount;
    private String aliAccountName;

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // These reads run before initMvvmView, so the values exist when the fields are filled.
        aliAccount = getIntent().getStringExtra(ALI_ACCOUNT);
        aliAccountName = getIntent().getStringExtra(ALI_ACCOUNT_NAME);
    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        // keyboardEnable(true) lets ImmersionBar adjust the layout when the soft keyboard opens,
        // which keeps the input fields reachable.
        ImmersionBar.with(this)
                .titleBar(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_bind_alipay);
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

        // SpaceFilter is applied to the account field only; the name field has no input filter.
        binding.edInputAlipayAccount.setFilters(new InputFilter[]{new SpaceFilter()});

        // Sizes the exchangeTitle view to the status bar height, so the content below it starts
        // under the status bar.
        binding.exchangeTitle.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        // throttleFirst passes the first tap and drops further taps for 1000 ms, so a quick double
        // tap sends one bind request. The text of both fields is read at the moment of the tap.
        RxView.clicks(binding.btConfirmBinding)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.bindUserAliAccount(binding.edInputAlipayAccount.getText().toString(), binding.edInputAlipayName.getText().toString());
                    }
                });

        Observable<Boolean> accountObservable = RxTextView.textChanges(binding.edInputAlipayAccount)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        // Each mapper returns whether its field is valid and, as a side effect,
                        // updates the field's error tip and text colour. An empty field hides the
                        // tip and keeps white text but still counts as invalid. For example, "abc"
                        // fails both the phone and email checks, so the tip shows and false is
                        // emitted.
                        if (charSequence.length() == 0) {
                            binding.tvAccountErrorTip.setVisibility(View.GONE);
                            binding.edInputAlipayAccount.setTextColor(ResourceWrap.getColor(BindAlipayActivity.this, R.color.white));
                            return false;
                        } else if (!TelNumMatch.isValidPhoneNumber(charSequence.toString())
                                && !TelNumMatch.isEmail(charSequence.toString())) {
                            binding.tvAccountErrorTip.setVisibility(View.VISIBLE);
                            binding.edInputAlipayAccount.setTextColor(Color.parseColor("#FF6060"));
                            return false;
                        } else {
                            binding.tvAccountErrorTip.setVisibility(View.GONE);
                            binding.edInputAlipayAccount.setTextColor(ResourceWrap.getColor(BindAlipayActivity.this, R.color.white));
                            return true;
                        }
                    }
                });

        Observable<Boolean> nameObservable = RxTextView.textChanges(binding.edInputAlipayName)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        // The name is checked by TelNumMatch.isLegalName alone, with the same
                        // empty-field handling as the account.
                        if (charSequence.length() == 0) {
                            binding.tvNameIllegal.setVisibility(View.GONE);
                            binding.edInputAlipayName.setTextColor(ResourceWrap.getColor(BindAlipayActivity.this, R.color.white));
                            return false;
                        } else if (!TelNumMatch.isLegalName(charSequence.toString())) {
                            binding.tvNameIllegal.setVisibility(View.VISIBLE);
                            binding.edInputAlipayName.setTextColor(Color.parseColor("#FF6060"));
                            return false;
                        } else {
                            binding.tvNameIllegal.setVisibility(View.GONE);
                            binding.edInputAlipayName.setTextColor(ResourceWrap.getColor(BindAlipayActivity.this, R.color.white));
                            return true;
                        }

                    }
                });

        // combineLatest waits for one emission from each field, then re-emits on every change, so
        // the button is enabled only while both fields are valid. textChanges emits each field's
        // current text on subscription, which sets the button state at once.
        Observable.combineLatest(accountObservable, nameObservable, new BiFunction<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean, Boolean aBoolean2) throws Exception {
                return aBoolean && aBoolean2;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                binding.btConfirmBinding.setEnabled(aBoolean);
            }
        });
        // The prefill comes after the subscriptions, so the new text runs through validation and
        // the button state reflects the values passed in.
        binding.edInputAlipayAccount.setText(aliAccount);
        binding.edInputAlipayName.setText(aliAccountName);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful bind is handled here; other tags and failures pass through
                // untouched. The data is cast to AliAccount, so the bind response must carry that
                // type.
                if ("api/bindUserAlipay".equals(dataWrap.getTag()) && dataWrap.isSuccess()){
                    ToastUtils.show(BindAlipayActivity.this, true,"绑定支付宝成功");
                    AliAccount aliAccount = (AliAccount) dataWrap.getData();
                    LiveEventBus.get("BIND_ALI_ACCOUNT_SUCCESS", AliAccount.class).post(aliAccount);
                    finish();
                }
            }
        });
    }
}
