/*
 * Shows the outcome of real-person certification in a dialog whose image, texts and buttons depend
 * on type. type comes from newInstance, is kept in the arguments bundle and is read back in
 * onViewCreated before the views are filled. The confirm button calls the inherited confirm
 * listener and then dismisses; the next-time text and the close icon only dismiss. The dialog is
 * as wide as the screen minus 81dp.
 */
package com.belnetec.underthemoon.logic.certification.dialog;

import android.os.Bundle;
import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentRealPersonAuthResultBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Result dialog for real-person certification.
 */
public class RealPersonAuthResultDialogFragment extends BaseWeek8DialogFragment<DialogFragmentRealPersonAuthResultBinding, Week8ViewModel> {

    private int type;//1:认证已通过 2:已提交审核

    /**
     * type 1 means the certification passed; 2 means it was submitted and is being reviewed,
     * with the confirm button leading on to completing the profile.
     */
    public static RealPersonAuthResultDialogFragment newInstance(int type) {
        RealPersonAuthResultDialogFragment dialogFragment = new RealPersonAuthResultDialogFragment();
        // Set directly as well, so the value is there even before the arguments are read.
        dialogFragment.type = type;
        Bundle args = new Bundle();
        // Kept under the key "type" so that a recreated fragment, whose field starts at 0, gets
        // the value back in onViewCreated.
        args.putInt("type", type);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The current field is the fallback, so a missing key keeps whatever newInstance set.
            type = getArguments().getInt("type", type);
        }
        // The confirm listener runs before dismiss(); clicks are throttled to one per 1000ms.
        RxView.clicks(bind.btOk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(getDialog());
                }
                dismiss();
            }
        });
        // This text is only visible in the review state, and it closes without calling the confirm
        // listener.
        RxView.clicks(bind.tvNextTime).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // The close icon is only visible in the passed state, and it also skips the confirm
        // listener.
        RxView.clicks(bind.ivDialogClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // Any other value, including 0 when no arguments were given, takes the review branch. For
        // example, newInstance(3) shows the submitted-for-review state.
        if (type == 1) { //真人认证已通过
            bind.image.setImageResource(R.drawable.certification_passed);
            bind.tvStartFaceAuth.setText("恭喜你，真人认证已通过");
            bind.tvAuthTips.setText("你的头像已认证为真人，将获得更多曝光");
            bind.btOk.setText("好的");
            // Exactly one of the two closing controls shows in each state: the close icon for
            // passed, the next-time text for review.
            bind.ivDialogClose.setVisibility(View.VISIBLE);
            bind.tvNextTime.setVisibility(View.GONE);
        } else { //已提交审核
            bind.image.setImageResource(R.drawable.submitted_review);
            bind.tvStartFaceAuth.setText("已提交审核");
            bind.tvAuthTips.setText("审核期间不影响正常使用，可以先去完善资料");
            bind.btOk.setText("去完善资料");
            bind.ivDialogClose.setVisibility(View.GONE);
            bind.tvNextTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getDialogWidth() {
        // At 3x density 81dp is 243px, so a screen 1080px wide gives a dialog 837px wide.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 81);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_real_person_auth_result;
    }
}
