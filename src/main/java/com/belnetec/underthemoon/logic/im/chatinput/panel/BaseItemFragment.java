/*
 * Base for panel pages that record the device orientation once in onCreate, so subclasses can pick
 * layouts from screenOrientation; the value is not refreshed afterwards.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;

public abstract class BaseItemFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {

    protected int screenOrientation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenOrientation =  getResources().getConfiguration().orientation;
    }

}
