/*
 * Lets the user edit their personal signature. The text passed in under SIGN fills an input, and a
 * live length counter and the Save highlight follow each edit. Save sends the text through
 * Week8ViewModel.updateUserSign. Results come back on dataWarpLiveData and are routed by their
 * API-path tag. A successful sign update broadcasts "sign_change" when the returned state is "2",
 * hands the sign and state back to the caller with result code 1001, and closes the screen, while
 * the random-example button fills the input from a separate request.
 */
package com.belnetec.underthemoon.logic.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityAboutMeBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AboutMeActivity extends BaseWeek8Activity<ActivityAboutMeBinding, Week8ViewModel> {

    /**
     * Signature from the launching Intent; each edit is compared against it to decide whether Save
     * is highlighted. It is null when the extra is absent.
     */
    private String sign;

    /**
     * Extra keys for the 1001 result Intent, under which the caller reads the saved sign and its
     * audit state; SIGN is also the key this screen reads its starting text from.
     */
    public static final String SIGN_AUDIT_STATE = "sign_audit_state";
    public static final String SIGN = "sign";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_about_me);
    }

    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        sign = getIntent().getStringExtra(SIGN);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // The left title area closes the screen without setting any result.
        RxView.clicks(binding.titleBar.getBinding().clTitleLeft)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(binding.titleBar.getBinding().clTitleRight)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // This local sign shadows the field, so the field keeps the original value
                        // that the text watcher compares against.
                        String sign = String.valueOf(binding.edit.getText());
                        new UpdateUserInfo().setSign(sign);
                        // The outcome arrives later as an "api/updateUserSign" DataWrap handled in
                        // initViewObservable, and the screen closes only there.
                        viewModel.updateUserSign(sign,true);
                    }
                });

        // throttleFirst lets the first tap through and drops further taps for the next second, so
        // rapid taps send one random-sign request.
        RxView.clicks(binding.tvIntroductionExample)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.getRandSign();
                    }
                });

        // Subscribed before the input is filled below, so that setText call also runs this
        // consumer and sets the counter and Save state from the starting text.
        RxTextView.textChanges(binding.edit)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Save is marked selected, which switches it to the highlight color set
                        // below, only when the text differs from the original. With no SIGN extra,
                        // sign is null and TextUtils.equals(null, "") is false, so Save is
                        // selected even for empty text.
                        boolean isNotEqualText = !TextUtils.equals(sign, charSequence.toString());
                        binding.titleBar.getBinding().tvRight.setSelected(isNotEqualText);
                        // The counter shows the current length out of 100; for example, 37
                        // characters gives "37/100".
                        binding.tvMaxLength.setText(String.format("%s/100", charSequence.length()));
                    }
                });

        if (TextUtils.isEmpty(sign)) {
            binding.edit.setText(sign);
        }else {
            binding.edit.setText(sign);
        }

        binding.titleBar.getBinding().tvTitle.setText("关于我");
        binding.titleBar.getBinding().tvRight.setText("保存");
        // The normal and selected colors make the selected state set by the text watcher visible
        // on the Save label.
        binding.titleBar.getBinding().tvRight.getHelper().setTextColorNormal(ResourceWrap.getColor(this,R.color.text_color_ab7));
        binding.titleBar.getBinding().tvRight.getHelper().setTextColorSelected(ResourceWrap.getColor("#FEBB36"));
        binding.titleBar.setBackgroundResource(R.color.ps_color_transparent);

        binding.tvIntroductionExample.setVisibility(View.GONE);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One observer handles every ViewModel result and branches on the DataWrap tag; results
        // that are not successful are ignored for every tag.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        //个人资料发送变更通知
                        LiveEventBus.get("sign_change", String.class).post(String.valueOf(binding.edit.getText()));
                        finish();
                    }
                }else if (dataWrap.equalsTag("api/updateUserSign")) {
                    if (dataWrap.isSuccess()) {
                        Object obj = dataWrap.getData();
                        // The payload must be a Pair of sign and audit-state strings; any other
                        // data type leaves the screen open and does nothing.
                        if (obj instanceof Pair) {
                            Pair pairData = (Pair) obj;
                            String sign = (String) pairData.first;
                            String signState = (String) pairData.second;
                            // Only state "2" sends the sign_change broadcast, but every successful
                            // Pair result hands both values back to the caller.
                            if (TextUtils.equals(signState,"2")) {
                                //个人资料发送变更通知
                                LiveEventBus.get("sign_change", String.class).post(sign);
                            }
                            Intent intent = new Intent()
                                    .putExtra(SIGN,sign)
                                    .putExtra(SIGN_AUDIT_STATE,signState);
                            // The caller must check for result code 1001 before reading the SIGN
                            // and SIGN_AUDIT_STATE extras.
                            setResult(1001,intent);
                            finish();
                        }
                    }
                }else if ("api/getRoundSign".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The cast has no type check, so a success payload that is not a UserSign
                        // throws a ClassCastException here.
                        UserSign userSign = (UserSign) dataWrap.getData();
                        //填入随机签名
                        binding.edit.setText(userSign.getContent());
                    }
                }
            }
        });
    }
}
