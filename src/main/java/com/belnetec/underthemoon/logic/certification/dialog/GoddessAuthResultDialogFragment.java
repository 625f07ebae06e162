/*
 * Shows the result of a goddess certification. The image, headline, tip and button label are
 * chosen from a status code: 1 means passed, 3 means failed, and any other value means under
 * review. newInstance stores the code in both the field and the arguments, and onViewCreated reads
 * the arguments again, so the code survives recreation of the fragment. The confirm button
 * notifies onConfirmListener and then dismisses. The "next time" text and the close icon only
 * dismiss.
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

public class GoddessAuthResultDialogFragment extends BaseWeek8DialogFragment<DialogFragmentRealPersonAuthResultBinding, Week8ViewModel> {

    private int type;//1:通过 3:未通过 其他:正在审核

    public static GoddessAuthResultDialogFragment newInstance(int type) {
        GoddessAuthResultDialogFragment dialogFragment = new GoddessAuthResultDialogFragment();
        dialogFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The argument value wins, and the field is used only as the default when the key is
            // missing.
            type = getArguments().getInt("type", type);
        }
        // Each click source is throttled to one event per second.
        RxView.clicks(bind.btOk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing and receives that dialog.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(getDialog());
                }
                dismiss();
            }
        });
        RxView.clicks(bind.tvNextTime).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(bind.ivDialogClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // Each branch sets the same six views and differs only in the image and the texts. For
        // example, newInstance(2) lands in the default review branch. The close icon is shown and
        // tvNextTime is hidden in every branch.
        switch (type) {
            case 1:    //女神认证已通过
                bind.image.setImageResource(R.drawable.certification_passed);
                bind.tvStartFaceAuth.setText("恭喜你，女神认证已通过");
                bind.tvAuthTips.setText("请保持良好的活跃，发布违规内容 会永久取消女神认证");
                bind.btOk.setText("好的");
                bind.ivDialogClose.setVisibility(View.VISIBLE);
                bind.tvNextTime.setVisibility(View.GONE);
                break;
            case 3: //女神认证未通过
                bind.image.setImageResource(R.drawable.certification_failed);
                bind.tvStartFaceAuth.setText("很遗憾，女神认证失败");
                bind.tvAuthTips.setText("女神认证未通过，请重新提交认证");
                bind.btOk.setText("去看看什么原因");
                bind.ivDialogClose.setVisibility(View.VISIBLE);
                bind.tvNextTime.setVisibility(View.GONE);
                break;
            default: //正在审核
                bind.image.setImageResource(R.drawable.submitted_review);
                bind.tvStartFaceAuth.setText("已提交审核");
                bind.tvAuthTips.setText("女神认证审核状态时不影响正常使用哦");
                bind.btOk.setText("知道啦");
                bind.ivDialogClose.setVisibility(View.VISIBLE);
                bind.tvNextTime.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    protected int getDialogWidth() {
        // Narrows the dialog by 81dp in total. For example, on a 1080px screen at density 3 this
        // gives 1080 - 243 = 837px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 81);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_real_person_auth_result;
    }
}
