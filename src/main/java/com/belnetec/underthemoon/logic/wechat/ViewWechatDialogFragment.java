/*
 * Dialog that shows another user's stored wechat string and lets the user copy it with a button or
 * a long press on the text, with a toast after each copy. newInstance keeps the association in a
 * field and also saves the wechat string into the arguments. initMvvmData reads the field first
 * and falls back to the arguments.
 */
package com.belnetec.underthemoon.logic.wechat;

import android.os.Bundle;
import android.view.View;

import com.belnetec.baselibrary.entity.UserAssociation;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentViewWechatBinding;
import com.jakewharton.rxbinding3.view.RxView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ViewWechatDialogFragment extends BaseWeek8DialogFragment<DialogFragmentViewWechatBinding, Week8ViewModel>  {
    private UserAssociation userAssociation;

    public static ViewWechatDialogFragment newInstance(UserAssociation userAssociation) {
        ViewWechatDialogFragment dialog = new ViewWechatDialogFragment();
        dialog.userAssociation = userAssociation;
        // Fragment arguments survive the system re-creating the fragment but the field does not,
        // so the string is saved here for initMvvmData to fall back on. A null association leaves
        // the arguments empty.
        Bundle args = new Bundle();
        if (userAssociation != null) {
            args.putCharSequence("wechat", userAssociation.getWechat());
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        RxView.clicks(bind.ivDialogClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit o) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(bind.btWechatCopy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit o) throws Exception {
                // Copies what the TextView shows rather than reading the association, so the copy
                // also works when the text came from the arguments.
                ClipboardUtil.copy(getContext(),bind.tvWechat.getText().toString());
                ToastUtils.show(getContext(),true,"已成功复制微信号");
            }
        });
        // Unlike the button, long presses are not throttled, so every long press copies and shows
        // the toast again.
        RxView.longClicks(bind.tvWechat).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit o) throws Exception {
                ClipboardUtil.copy(getContext(),bind.tvWechat.getText().toString());
                ToastUtils.show(getContext(),true,"已成功复制微信号");
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // With a null association and no saved id in the arguments, the layout's default text stays.
        if(userAssociation != null){
            bind.tvWechat.setText(userAssociation.getWechat());
        } else if (getArguments() != null && getArguments().containsKey("wechat")) {
            bind.tvWechat.setText(getArguments().getCharSequence("wechat"));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_view_wechat;
    }
}
