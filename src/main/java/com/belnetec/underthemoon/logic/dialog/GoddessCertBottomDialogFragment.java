/*
 * Shows a bottom sheet built from the bottom_dialog_fragment_good_looks layout. onViewCreated
 * fills its image, title text, tag image and description with fixed resources and text. The height
 * wraps the content, the width comes from the base class, and isCanDrop returns true.
 */
package com.belnetec.underthemoon.logic.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentGoodLooksBinding;

public class GoddessCertBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentGoodLooksBinding,
        Week8ViewModel> {



    public static GoddessCertBottomDialogFragment newInstance() {
        return new GoddessCertBottomDialogFragment();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views come from the layout shared with GoodLooksBottomDialogFragment; this class
        // sets each of them to its own drawables and text.
        binding.image.setImageResource(R.drawable.goddess_cert_dialog_image);
        binding.tvGoodLooks.setText("女神认证");
        binding.pagCustomView.loadImage(R.drawable.goddess_cert_text_tag,-1);
        binding.tvDescription.setText("女神拥有更高的曝光和优先推荐特权");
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
