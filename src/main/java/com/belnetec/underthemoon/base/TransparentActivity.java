/*
 * Transparent activity that runs a one-off action chosen by the TYPE intent extra. For
 * START_CUSTOM it starts customer service. The extra is read in initDataBeforeView and acted on in
 * initMvvmData.
 */
package com.belnetec.underthemoon.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belnetec.underthemoon.viewmodel.WechatViewModel;
import com.gyf.immersionbar.ImmersionBar;

public class TransparentActivity extends BaseWeek8Activity<ViewDataBinding, WechatViewModel> {

    public static final String TYPE="type";
    /**
     * Holds the TYPE extra from the launching intent; it is null when the extra is absent.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding();
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        // Makes the bars transparent with light status icons.
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        type=getIntent().getStringExtra(TYPE);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The TYPE extra must be present, because switching on a null String throws
        // NullPointerException. Any value other than START_CUSTOM does nothing.
        switch (type){
            case "START_CUSTOM":
                startCustomerService();
                break;
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
