/* Stand-in for the unserved VerificationCodeInputView library (com.wynsbin.vciv): a row of code boxes fed by one hidden EditText. */
package com.wynsbin.vciv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one box per digit (vciv_et_number boxes, default 4, from the layout). Typing goes into an
 * invisible EditText over the boxes; each change calls onInput, and a full code calls onComplete
 * with it.
 */
public class VerificationCodeInputView extends FrameLayout {

    private final int mNumber;
    private final EditText mEditText;
    private final TextView[] mBoxes;
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only vciv_et_number is read from the layout, and by its raw text, so a resource
        // reference such as @integer/... falls back to 4; the library's other vciv_ attributes
        // (box size, colours, input type and so on) are ignored in this stub, and every box gets
        // the fixed grey look set below.
        mNumber = Math.max(1, intAttr(attrs, "vciv_et_number", 4));
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mBoxes = new TextView[mNumber];
        for (int i = 0; i < mNumber; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.BLACK);
            GradientDrawable underline = new GradientDrawable();
            underline.setColor(0xFFF2F2F2);
            underline.setCornerRadius(4 * density);
            box.setBackground(underline);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            int gap = (int) (6 * density);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        // Input is always numeric in this stub, whatever input type the layout asks for.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mNumber)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static int intAttr(AttributeSet attrs, String name, int def) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    try {
                        return (int) Float.parseFloat(attrs.getAttributeValue(i));
                    } catch (RuntimeException e) {
                        return def;
                    }
                }
            }
        }
        return def;
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < mNumber; i++) {
            mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (mOnInputListener != null) {
            if (code.length() == mNumber) {
                mOnInputListener.onComplete(code);
            } else {
                mOnInputListener.onInput();
            }
        }
    }

    /** The EditText that takes the typing (e.g. to show the keyboard for it). */
    public EditText getEditText() {
        return mEditText;
    }

    public void clearCode() {
        mEditText.setText("");
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }
}
