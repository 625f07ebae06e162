package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.underthemoon.R;

/**
 * Overlay drawn over a picture while it uploads: a dimmed cover with a spinner and optional text
 * while loading, a success mark when done, and an error text when the upload failed. Hidden
 * (GONE) otherwise.
 */
public class UploadView extends FrameLayout {

    private LinearLayout loadingView;
    private TextView tvLoading;
    private ImageView ivSuccess;
    private TextView tvError;

    public UploadView(@NonNull Context context) {
        super(context);
        init();
    }

    public UploadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UploadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.parseColor("#66000000"));
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        loadingView = new LinearLayout(getContext());
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        int progressSize = DensityUtil.dip2px(getContext(), 28);
        loadingView.addView(new ProgressBar(getContext()), new LinearLayout.LayoutParams(progressSize, progressSize));
        tvLoading = new TextView(getContext());
        tvLoading.setTextColor(Color.WHITE);
        tvLoading.setTextSize(12);
        loadingView.addView(tvLoading, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(loadingView, center);

        ivSuccess = new ImageView(getContext());
        ivSuccess.setImageResource(R.drawable.toast_success);
        int markSize = DensityUtil.dip2px(getContext(), 32);
        addView(ivSuccess, new LayoutParams(markSize, markSize, Gravity.CENTER));

        tvError = new TextView(getContext());
        tvError.setTextColor(Color.WHITE);
        tvError.setTextSize(12);
        tvError.setText("上传失败");
        addView(tvError, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        hide();
    }

    /**
     * Spinner without text.
     */
    public void showLoading() {
        showLoading(null);
    }

    /**
     * Spinner with the given text below it; empty or null text shows the spinner alone.
     */
    public void showLoading(@Nullable String text) {
        setBackgroundColor(Color.parseColor("#66000000"));
        tvLoading.setText(text);
        tvLoading.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        show(loadingView);
    }

    /**
     * The success mark, at full opacity, on a clear background.
     */
    public void showSuccess() {
        setBackgroundColor(Color.TRANSPARENT);
        ivSuccess.setAlpha(1f);
        show(ivSuccess);
    }

    public void showError() {
        setBackgroundColor(Color.parseColor("#66000000"));
        show(tvError);
    }

    /**
     * Ends the loading state; the overlay is hidden.
     */
    public void hideLoading() {
        hide();
    }

    public void hide() {
        loadingView.setVisibility(GONE);
        ivSuccess.setVisibility(GONE);
        tvError.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * The success mark, e.g. for fading it out before hide().
     */
    public View getSuccessView() {
        return ivSuccess;
    }

    private void show(View part) {
        loadingView.setVisibility(part == loadingView ? VISIBLE : GONE);
        ivSuccess.setVisibility(part == ivSuccess ? VISIBLE : GONE);
        tvError.setVisibility(part == tvError ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
