/*
 * Shows a fixed title and contact text and sends taps on the contact button, throttled through
 * RxView, to the base activity's customer service entry.
 */
package com.belnetec.underthemoon.logic.mine;

import android.os.Bundle;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityBusinessCooperationBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Business cooperation: explains whom to contact and opens the customer service chat.
 */
public class BusinessCooperationActivity extends BaseWeek8Activity<ActivityBusinessCooperationBinding, Week8ViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_business_cooperation);
    }

    @Override
    public void initImmersionBar() {
        // statusBarView sizes the top_status_bar view to the status bar height; light status bar
        // text and automatic dark mode for the navigation bar icons.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.titleBar.setTitle("商务合作");
        binding.tvContent.setText("广告投放、渠道推广、活动合作等商务事宜，请联系在线客服，我们会尽快与你联系。");
        // One tap per second, so a double tap opens the service chat once.
        RxView.clicks(binding.btContact)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // throttleFirst passes the first tap and drops the rest within that
                        // second; startCustomerService is inherited from the base activity.
                        startCustomerService();
                    }
                });
    }
}
