/*
 * Builds a page header by inflating a bound layout into this vertical LinearLayout and filling the
 * title and right texts from the titleText and rightText XML attributes. A click on the left area
 * goes to the registered OnTitleBarClickListener if one is set, otherwise to onBackPressed of the
 * activity found from the view's context, if any.
 */
package com.belnetec.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnetec.common.R;
import com.belnetec.common.databinding.TitleBarBinding;
import com.belnetec.devpkg.utils.ContextUtil;

/**
 * Title bar of a page: a left (back) area, a title and a right area, from R.layout.custom_title_bar.
 * Without a listener, a click on the left area goes back in the page's activity.
 */
public class TitleBar extends LinearLayout {

    private TitleBarBinding binding;
    private OnTitleBarClickListener onTitleBarClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated views become children of this bar.
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        // An attribute left out of the XML gives null, which leaves that text empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        binding.tvTitle.setText(typedArray.getString(R.styleable.TitleBar_titleText));
        binding.tvRight.setText(typedArray.getString(R.styleable.TitleBar_rightText));
        typedArray.recycle();
        binding.clTitleLeft.setOnClickListener(v -> {
            // The listener is read at click time, so it may be set after construction; setting it
            // back to null restores the back behaviour.
            if (onTitleBarClickListener != null) {
                onTitleBarClickListener.onLeftClick(binding.tvLeft);
            } else {
                Activity activity = ContextUtil.getActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    public TitleBarBinding getBinding() {
        return binding;
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener onTitleBarClickListener) {
        this.onTitleBarClickListener = onTitleBarClickListener;
    }

    public interface OnTitleBarClickListener {
        /**
         * @param textView the left text of the bar
         */
        void onLeftClick(TextView textView);
    }
}
