/*
 * Base fragment that shares a PictureSelectionConfig and a page counter with its subclasses.
 */
package com.belnetec.underthemoon.logic.picture;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.luck.picture.lib.config.PictureSelectionConfig;

public class PictureCommonFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {
    protected PictureSelectionConfig config;

    /**
     * Page counter that starts at 1. This class never changes it.
     */
    protected int mPage = 1;


    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // A config set earlier is kept. Otherwise the PictureSelectionConfig.getInstance() value
        // is taken, after the base view setup has run.
        if (config == null) {
            config = PictureSelectionConfig.getInstance();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
