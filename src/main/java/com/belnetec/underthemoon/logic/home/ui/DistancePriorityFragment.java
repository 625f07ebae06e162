/*
 * Fragment that inflates fragment_recommend and otherwise only runs the base class's view and data
 * setup, typed with FragmentHomeBinding and MainActivityViewModel.
 */
package com.belnetec.underthemoon.logic.home.ui;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentHomeBinding;
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel;

public class DistancePriorityFragment extends BaseLiveFragment<FragmentHomeBinding, MainActivityViewModel> {


    @Override
    public void initMvvmView() {
        super.initMvvmView();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

}
