/*
 * Bottom sheet that explains the similarity mark. It sets a fixed title and explanation when its
 * view is set up and closes when its button is tapped. Its height wraps its content.
 */
package com.belnetec.underthemoon.logic.certification.dialog;

import android.view.ViewGroup;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.BottomDialogFragmentSimilarityBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Bottom sheet explaining the similarity mark on a photo: how much the photo looks like the
 * certified face of its owner.
 */
public class SimilarityBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentSimilarityBinding, Week8ViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_dialog_fragment_similarity;
    }

    @Override
    public int getDialogHeight() {
        // WRAP_CONTENT makes the sheet only as tall as its title, text and button.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.tvTitle.setText("相似度");
        binding.tvContent.setText("相似度是照片与本人真人认证时的人脸比对结果，数值越高，照片越像本人。");
        // throttleFirst passes the first tap and drops any others within the next 1000ms, so fast
        // repeated taps call dismiss once.
        RxView.clicks(binding.btOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
    }
}
