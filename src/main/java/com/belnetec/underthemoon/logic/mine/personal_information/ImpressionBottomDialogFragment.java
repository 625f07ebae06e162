/*
 * A bottom sheet that offers three mutually exclusive impression buttons and records the chosen
 * one as a level from 1 to 3. The three listeners keep only one button checked and store its level
 * in selectLevel. The caller reads that level through getSelectLevel, usually after the sheet is
 * dismissed. A level of 0 means nothing was picked.
 */
package com.belnetec.underthemoon.logic.mine.personal_information;

import android.widget.CompoundButton;

import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentImpressionBinding;
import com.belnetec.underthemoon.viewmodel.UserViewModel;

/**
 * 印象选择
 */
public class ImpressionBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentImpressionBinding, UserViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_dialog_fragment_impression;
    }

    private String userId = "";

    /**
     * Returns 0 until a button has been checked. After that it returns the level of the most
     * recently checked button.
     */
    public int getSelectLevel() {
        return selectLevel;
    }

    /**
     * 1 is bad, 2 is general and 3 is satisfied. The listeners act only when a button becomes
     * checked, so unchecking a button leaves the last level in place.
     */
    private int selectLevel = 0;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Each listener keeps a single choice by clearing the other two buttons. The cleared
        // buttons fire their own listeners with isChecked false, and those do nothing, so the
        // calls do not loop.
        binding.bad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    selectLevel = 1;
                    binding.generally.setChecked(false);
                    binding.satisfy.setChecked(false);
                }
            }
        });
        binding.generally.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    selectLevel = 2;
                    binding.bad.setChecked(false);
                    binding.satisfy.setChecked(false);
                }
            }
        });
        binding.satisfy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    selectLevel = 3;
                    binding.bad.setChecked(false);
                    binding.generally.setChecked(false);
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
