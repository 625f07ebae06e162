/*
 * Shows a full-width dialog at the bottom of the screen with a text field that takes focus as soon
 * as the view exists and keeps the soft keyboard visible while the dialog is up. On dismissal the
 * window's keyboard mode is switched to hidden, and the keyboard is hidden again on destroy.
 */
package com.belnetec.underthemoon.logic.im.message;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentChatInputBinding;

public class ChatInputDialog extends BaseWeek8DialogFragment<DialogFragmentChatInputBinding, Week8ViewModel> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not cancel it, so the dialog stays up while the user
        // types.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Runs after `super.onStart()` because the dialog window must already exist;
            // always-visible plus adjust-pan shows the keyboard and pans the content above it.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The keyboard mode is switched to hidden before the base dismissal runs, while the window
        // is still reachable.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        super.onDismiss(dialog);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_chat_input;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoftKeyboardHelper.hideSoftInput(getContext());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both focus flags are set before `requestFocus`, so the field can take focus in touch
        // mode and be the keyboard's target.
        bind.chatInputEdit.setFocusable(true);
        bind.chatInputEdit.setFocusableInTouchMode(true);
        bind.chatInputEdit.requestFocus();
    }
}
