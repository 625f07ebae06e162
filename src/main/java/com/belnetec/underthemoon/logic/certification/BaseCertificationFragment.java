/*
 * Base class for certification step fragments. The host assigns a step number through setStep, and
 * stepNext asks the host to advance. getLayoutId returns 0, so concrete subclasses supply their
 * own layout.
 */
package com.belnetec.underthemoon.logic.certification;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;

public class BaseCertificationFragment<V extends ViewDataBinding,VM extends Week8ViewModel>
        extends BaseWeek8Fragment<V,VM> {

    protected int step;

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Does nothing unless the fragment is hosted by a RealPersonAuthActivity.
     */
    public void stepNext() {
        if(getActivity() instanceof RealPersonAuthActivity){
            ((RealPersonAuthActivity)getActivity()).checkStepNext();
        }
    }
}
