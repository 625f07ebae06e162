/*
 * Loading dialog that shows an optional tip line beneath a loading view. The base class reads the
 * overridden values for layout, dim amount and animation style. onViewCreated reads the tip text
 * once, so setTipMessage has to be called before the dialog is shown for the text to appear.
 */
package com.belnetec.common.base;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.R;
import com.belnetec.common.databinding.DialogLoadingBinding;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;

public class LoadingDialogFragment extends BaseDialogFragment<DialogLoadingBinding, BaseViewModel> {

    private AnimationDrawable animationDrawable;
    private ImageView imageView;

    private String tipMessage;

    /**
     * A later call does not change a view that is already created, since the text is read only in
     * onViewCreated.
     */
    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getDefaultTheme() {
        return super.getDefaultTheme();
    }

    @Override
    public float getDimAmount() {
        // Zero dim means the screen behind is not darkened while loading.
        return 0;
    }

    @Override
    protected int getAnimRes() {
        return R.style.AlphaAnimation;
    }

    @Override
    protected int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Lottie view is always hidden here, and the tip row decides what is shown.
        bind.lottieLoadingView.setVisibility(View.GONE);
        // TextUtils.isEmpty covers both null and "", so a dialog shown with no message, for
        // example from showDialogView(null), hides the tip row.
        if(TextUtils.isEmpty(tipMessage)){
            bind.tvTip.setVisibility(View.GONE);
        }else {
            bind.tvTip.setVisibility(View.VISIBLE);
            bind.tvTip.setText(tipMessage);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onDestroyView() {
        // bind can be null if the view was never created; the Lottie animation is stopped before
        // the view hierarchy is torn down.
        if (bind != null) {
            bind.lottieLoadingView.cancelAnimation();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }
}
