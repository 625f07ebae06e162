/*
 * Shows the account-cancellation screen, made of a fixed list of cancellation conditions, an
 * agreement line with a tappable link to the cancellation policy page, and a submit button. The
 * caller passes a verification code through startAccountLogout, and initDataBeforeView reads it
 * back into vCode. Submitting requires the agreement checkbox to be ticked, then shows a
 * confirmation dialog; only that dialog's negative button sends the write-off request with vCode.
 * On success the local profile is cleared, the tracked activities are finished and the launch
 * entry screen is opened.
 */
package com.belnetec.underthemoon.logic.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.style.MyClickableSpan;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.Constant;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.base.MyWebViewActivity;
import com.belnetec.underthemoon.databinding.ActivityAccountLogoutBinding;
import com.belnetec.underthemoon.databinding.ItemAccountLogoutBinding;
import com.belnetec.underthemoon.logic.LaunchEntryActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AccountLogoutActivity extends BaseWeek8Activity<ActivityAccountLogoutBinding, Week8ViewModel> {

    /**
     * Verification code sent with the write-off request. It is null when the caller had none, as
     * MoreSettingsActivity does for an account without a mobile number.
     */
    private String vCode;

    /**
     * Entry point for other screens. The extra key must match the one read in initDataBeforeView,
     * and a null code is accepted and simply arrives as null.
     */
    public static void startAccountLogout(Context context, String vCode) {
        Intent intent = new Intent(context, AccountLogoutActivity.class);
        intent.putExtra("vCode", vCode);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    public void initImmersionBar() {
        // Adds a top margin to the back button so it sits below the status bar, and lets the
        // library adapt status and navigation bar icon darkness to this screen.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.iv_back)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_account_logout);
    }



    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Read before the views are set up so the submit handler already holds the code; an absent
        // extra yields null.
        this.vCode = getIntent().getStringExtra("vCode");
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

        RxView.clicks(binding.ivBack)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
        // The whole bottom row works as a larger tap target for the agreement checkbox by flipping
        // its current state.
        RxView.clicks(binding.clBottom)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        binding.checkboxLogout.setChecked(!binding.checkboxLogout.isChecked());
                    }
                });
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap cannot open two confirmation dialogs.
        RxView.clicks(binding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Without agreement nothing is sent: the bottom row shakes as a hint and
                        // the handler returns before any dialog is built.
                        if(!binding.checkboxLogout.isChecked()){
                            Animation shakeAnimation = AnimationUtils.loadAnimation(AccountLogoutActivity.this, R.anim.translate_checkbox_shake);
                            binding.clBottom.startAnimation(shakeAnimation);
                            return;
                        }
                        MyTextUtils.getInstance().getColorString("确认注销账号吗？", "删除聊天记录", Color.parseColor("#FF4545"));

                        // Dismissal by tapping outside is disabled so the user must pick a button.
                        // The positive button only closes the dialog, and the destructive action
                        // sits on the negative button.
                        new CommonDialogFragment.Builder(AccountLogoutActivity.this, getSupportFragmentManager())
                                .setTitle("")
                                .setContent("账号注销后将清除所有与账号相关的信息，请谨慎操作。")
                                .setCancelableOutSide(false)
                                .setPositiveButton("我再想想", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("注销账号", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // Sends the write-off request carrying vCode, with the
                                        // screen's lifecycle model passed to the transformation.
                                        // Only onSuccess is overridden here, so no failure
                                        // handling is defined in this class.
                                        new HttpRxObservable<BaseResponse<AppAccount>>(){}
                                                .transformation(ApiManager.writeOff(vCode), getLifecycleModel())
                                                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>(){
                                                    @Override
                                                    public void onSuccess(BaseResponse<AppAccount> appAccountBaseResponse) {
                                                        // Profile data is cleared first. The tracked
                                                        // activities are finished before the launch entry
                                                        // screen is started, so that new screen is not among
                                                        // those closed, and finish() closes this screen as
                                                        // well.
                                                        ProfileManager.getInstance().clean();
                                                        ToastUtils.show(AccountLogoutActivity.this, true, "注销账号成功");
                                                        AppManager.getInstance().finishAllActivity();
                                                        startActivity(LaunchEntryActivity.class);
                                                        finish();
                                                    }
                                                });
                                    }
                                })
                                .show();
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The link span below is placed by character index, so any change to this text needs
        // matching index changes.
        SpannableString sp = new SpannableString("我已阅读 账号注销须知 知晓注销行为立即生效且不可恢复，并自愿注销账号");
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a colored block from showing behind the link while it is
        // pressed.
        binding.tvProtocol.setHighlightColor(getResources().getColor(R.color.ps_color_transparent));
        MyClickableSpan clickableSpan = new MyClickableSpan(){
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the cancellation policy URL in the app's web view activity with an empty
                // title.
                H5WebViewActivity.Companion.startH5Activity(AccountLogoutActivity.this, MyWebViewActivity.class, Constant.getCancelPolicyUrl(), "");
            }
        };
        // Indices 4 and 11 are the two spaces, so the range 5 to 11 covers exactly the six
        // characters between them. INCLUSIVE_EXCLUSIVE keeps index 5 and leaves index 11 out.
        sp.setSpan(clickableSpan, 5, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvProtocol.setText(sp);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter fills its own six rows, so no data is handed to it here.
        AccountLogoutAdapter accountLogoutAdapter = new AccountLogoutAdapter();
        binding.recycler.setAdapter(accountLogoutAdapter);
    }

    /**
     * Static list adapter whose rows are added once in the constructor and each bound into the
     * item layout's text view.
     */
    private class AccountLogoutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AccountLogoutAdapter() {
            super(R.layout.item_account_logout);
            addData("1.您仅可注销您本人申请的账号；");
            addData("2.账号处于安全状态：账号处于正常使用状态，无盗号风险；");
            addData("3.账号无任何纠纷，包括投诉举报或被投诉举报；");
            addData("4.账号没有未完成或存在争议的服务；");
            addData("5.账号财产已结清：账号内无未结清欠款，无未提现或消费的大额资金和虚拟权益；注销后，账号中的余额、虚拟权益等将作废且无法恢复；");
            addData("6.提交注销后，48小时后自动注销，48小时内重新登录可取消账号注销。");
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Binds the existing item view to its generated binding on every convert call, then
            // sets the row text.
            ItemAccountLogoutBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.tvText.setText(item);
        }
    }
}
