/*
 * Shows a confirmation dialog warning that the selected gender cannot be changed after
 * registration. The text takes a form of address from the gender code and highlights both it and
 * the phrase "无法更改". Submitting notifies the confirm listener and then closes the dialog;
 * re-choose just closes it.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogChooseGenderTipBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class ChooseGenderTipDialogFragment extends BaseWeek8DialogFragment<DialogChooseGenderTipBinding, Week8ViewModel> {

    /**
     * Read in onViewCreated, so setSelectGender must be called before the dialog is shown; 2 is
     * female and any other value is treated as male.
     */
    private int selectGender = 2;

    public void setSelectGender(int selectGender) {
        this.selectGender = selectGender;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(bind.tvReChoose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(bind.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The listener runs before dismiss, while getDialog still returns the open dialog.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(getDialog());
                }
                dismiss();
            }
        });
        String sex = selectGender == 2 ? "女士" : "先生";
        String string = String.format("你好%s，\n注册完成后，你的性别将无法更改", sex);
        // The first call colors the form of address. Its result is passed back in, so "无法更改" is
        // colored on top of it in the same color.
        CharSequence colorString = MyTextUtils.getInstance().getColorString(string, sex, ResourceWrap.getColor("#FEBB36"));
        colorString = MyTextUtils.getInstance().getColorString(colorString, "无法更改", ResourceWrap.getColor("#FEBB36"));
        bind.tvTitle.setText(colorString);
    }

    @Override
    protected int getDialogWidth() {
        // Takes 75% of the screen width, for example 1080px gives 810px.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.75);
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_gender_tip;
    }
}
