/*
 * Builds a confirm dialog's views in code, reading every text, listener and the outside-touch flag
 * straight from the Builder that show() stores on the fragment. The builder lives only in a field,
 * so onCreate closes any instance that arrives without one. onCreateDialog applies the
 * outside-touch flag, onCreateView lays out title, content and buttons in a white rounded column,
 * and onStart sizes the window to 80% of the screen width. Button clicks go through
 * IDialog.OnClickListener, or plain dismissal when a button has no listener.
 */
package com.belnetec.common.base.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Confirm dialog with a title, an optional content line and up to two buttons. Made with its
 * Builder; each button calls its listener with this dialog, and the listener decides whether to
 * dismiss it.
 */
public class CommonDialogFragment extends DialogFragment implements IDialog {

    private static final String TAG = "CommonDialogFragment";

    /**
     * Set by Builder.show() right after construction and never put into arguments or saved state,
     * so it is null in any instance the system recreates.
     */
    private Builder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost its builder and is closed.
        if (builder == null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The platform title bar is dropped; the title shown is a TextView inside the content
        // view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without a builder the platform default for outside touches stays, and onCreate has
        // already asked the dialog to close.
        if (builder != null) {
            dialog.setCanceledOnTouchOutside(builder.cancelableOutSide);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 20);
        root.setPadding(padding, padding, padding, dp(context, 12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 12));
        root.setBackground(background);
        // With no builder an empty white panel is returned, so the fragment still has a view while
        // it closes.
        if (builder == null) {
            return root;
        }

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setText(builder.title);
        // A null or empty title is set to GONE and takes no space; the content line below follows
        // the same rule, and its top margin then vanishes with it.
        title.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(context);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setTextColor(Color.parseColor("#666666"));
        content.setGravity(Gravity.CENTER);
        content.setText(builder.content);
        content.setVisibility(TextUtils.isEmpty(builder.content) ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(context, 12);
        root.addView(content, contentParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(context, 20);
        root.addView(buttons, buttonsParams);
        // A button is added only for non-null text, so an empty string still gives a blank,
        // clickable button. Width 0 with weight 1 makes two buttons split the row equally and a
        // single one fill it; negative sits on the left.
        if (builder.negativeText != null) {
            buttons.addView(button(context, builder.negativeText, "#999999", builder.negativeListener),
                    new LinearLayout.LayoutParams(0, dp(context, 44), 1));
        }
        if (builder.positiveText != null) {
            buttons.addView(button(context, builder.positiveText, "#FEBB36", builder.positiveListener),
                    new LinearLayout.LayoutParams(0, dp(context, 44), 1));
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Replaces the window's default background so only the root's rounded white background
            // is drawn.
            window.setBackgroundDrawable(new GradientDrawable());
            // Width is 80% of the screen in pixels, truncated: a 1080 px wide screen gives 864 px;
            // height wraps the content.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The click handler hands this dialog to the listener, which must call dismiss() itself if the
     * dialog should close; with a null listener the button only closes it.
     */
    private TextView button(Context context, String text, String color, IDialog.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor(color));
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(CommonDialogFragment.this);
            } else {
                dismiss();
            }
        });
        return button;
    }

    /**
     * Scales by screen density and truncates: 12 dp at density 2.625 is 31.5 px, giving 31.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The fragment keeps a reference to this builder and reads its fields directly rather than
     * copying them.
     */
    public static class Builder {

        private final Context context;
        private final FragmentManager fragmentManager;
        private CharSequence title;
        private CharSequence content;
        /**
         * Defaults to true, so an outside touch closes the dialog unless turned off.
         */
        private boolean cancelableOutSide = true;
        private String positiveText;
        private IDialog.OnClickListener positiveListener;
        private String negativeText;
        private IDialog.OnClickListener negativeListener;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * Whether a touch outside the dialog closes it.
         */
        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        /**
         * Null text leaves the button out; a null listener makes it only close the dialog.
         */
        public Builder setPositiveButton(String text, IDialog.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Shows the dialog; nothing is shown when the fragment manager has already saved its state.
         */
        public CommonDialogFragment show() {
            CommonDialogFragment dialogFragment = new CommonDialogFragment();
            dialogFragment.builder = this;
            // A null fragment manager also skips showing; in either skipped case the returned
            // fragment is never added and none of its lifecycle methods run.
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                dialogFragment.show(fragmentManager, TAG);
            }
            return dialogFragment;
        }
    }
}
