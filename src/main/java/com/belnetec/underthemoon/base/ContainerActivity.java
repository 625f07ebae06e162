/*
 * Generic host activity that inflates activity_container through data binding and reports itself
 * as its container class through IContainer. Swipe-back closing is turned on for it.
 */
package com.belnetec.underthemoon.base;

import android.os.Bundle;

import com.belnetec.common.databinding.ContainerBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.IContainer;
import com.belnetec.underthemoon.R;

public class ContainerActivity extends BaseWeek8Activity<ContainerBinding, Week8ViewModel> implements IContainer {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_container);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
    }

    @Override
    public Class<? extends IContainer> getContainerClass() {
        // Returns this exact class, so the container type is this activity itself.
        return ContainerActivity.class;
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

}
