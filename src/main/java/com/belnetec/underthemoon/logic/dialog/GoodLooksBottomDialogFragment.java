/*
 * Shows a bottom sheet from the bottom_dialog_fragment_good_looks layout, whose only runtime
 * content is an animation started in onViewCreated. The sheet's height wraps its content, the
 * width comes from the base class, and isCanDrop returns true.
 */
package com.belnetec.underthemoon.logic.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentGoodLooksBinding;

public class GoodLooksBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentGoodLooksBinding,
        Week8ViewModel> {



    public static GoodLooksBottomDialogFragment newInstance() {
        return new GoodLooksBottomDialogFragment();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts playback on pagCustomView with a null first argument and the given asset key;
        // unlike the sibling sheet on the same layout, no other view is changed here.
        binding.pagCustomView.playAssets(null, "颜值达人");
    }

    @Override
    protected int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_dialog_fragment_good_looks;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }


}
