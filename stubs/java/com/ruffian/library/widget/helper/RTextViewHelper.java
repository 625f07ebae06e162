/* Stand-in for the unserved RWidgetHelper library (com.ruffian.library.widget): adds per-state text colours and state icons to the background helper. */
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Helper of the text views. Text colours are applied only once one was given, so android:textColor
 * stays otherwise; an unset state uses the normal colour. Icons: a side shows its checked icon
 * while the view is checked and its normal icon otherwise.
 */
public class RTextViewHelper extends RBaseHelper<TextView> {

    private final Integer[] mTextColors = new Integer[5];
    private Drawable mIconNormalLeft;
    private Drawable mIconNormalRight;
    private Drawable mIconCheckedRight;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        if (attrs != null) {
            String[] states = {"normal", "pressed", "unable", "checked", "selected"};
            boolean any = false;
            for (int i = 0; i < 5; i++) {
                Integer c = AttrReader.color(context, attrs, "text_color_" + states[i]);
                if (c != null) {
                    mTextColors[i] = c;
                    any = true;
                }
            }
            if (any) {
                applyTextColor();
            }
        }
    }

    public void setTextColorNormal(int color) {
        mTextColors[NORMAL] = color;
        applyTextColor();
    }

    public void setTextColorPressed(int color) {
        mTextColors[PRESSED] = color;
        applyTextColor();
    }

    public void setTextColorUnable(int color) {
        mTextColors[UNABLE] = color;
        applyTextColor();
    }

    public void setTextColorChecked(int color) {
        mTextColors[CHECKED] = color;
        applyTextColor();
    }

    public void setTextColorSelected(int color) {
        mTextColors[SELECTED] = color;
        applyTextColor();
    }

    /** Order of the arguments: normal, pressed, unable, checked, selected. */
    public void setTextColor(int normal, int pressed, int unable, int checked, int selected) {
        mTextColors[NORMAL] = normal;
        mTextColors[PRESSED] = pressed;
        mTextColors[UNABLE] = unable;
        mTextColors[CHECKED] = checked;
        mTextColors[SELECTED] = selected;
        applyTextColor();
    }

    private void applyTextColor() {
        int normal = mTextColors[NORMAL] != null ? mTextColors[NORMAL] : mView.getCurrentTextColor();
        int[][] states = {
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed},
                {android.R.attr.state_checked},
                {android.R.attr.state_selected},
                {}
        };
        Integer[] colors = {mTextColors[UNABLE], mTextColors[PRESSED], mTextColors[CHECKED], mTextColors[SELECTED], normal};
        int[] values = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            values[i] = colors[i] != null ? colors[i] : normal;
        }
        mView.setTextColor(new ColorStateList(states, values));
    }

    public void setIconNormalLeft(Drawable icon) {
        mIconNormalLeft = icon;
        applyIcons();
    }

    public void setIconNormalRight(Drawable icon) {
        mIconNormalRight = icon;
        applyIcons();
    }

    public void setIconCheckedRight(Drawable icon) {
        mIconCheckedRight = icon;
        applyIcons();
    }

    /**
     * Each icon is always bounded to its intrinsic size in this stub. RWidgetHelper also takes an
     * icon width, height and direction from the view's attributes, and none of these is read here.
     */
    private void applyIcons() {
        Drawable[] current = mView.getCompoundDrawablesRelative();
        Drawable left = sized(mIconNormalLeft);
        Drawable right;
        if (mIconCheckedRight != null) {
            StateListDrawable list = new StateListDrawable();
            list.addState(new int[]{android.R.attr.state_checked}, mIconCheckedRight);
            if (mIconNormalRight != null) {
                list.addState(new int[]{}, mIconNormalRight);
            }
            int w = Math.max(width(mIconCheckedRight), width(mIconNormalRight));
            int h = Math.max(height(mIconCheckedRight), height(mIconNormalRight));
            list.setBounds(0, 0, w, h);
            right = list;
        } else {
            right = sized(mIconNormalRight);
        }
        // A side that was never given an icon keeps the one from the layout.
        mView.setCompoundDrawablesRelative(left != null ? left : current[0], current[1],
                right != null ? right : current[2], current[3]);
    }

    private static Drawable sized(Drawable d) {
        if (d != null) {
            d.setBounds(0, 0, width(d), height(d));
        }
        return d;
    }

    private static int width(Drawable d) {
        return d == null ? 0 : Math.max(d.getIntrinsicWidth(), 0);
    }

    private static int height(Drawable d) {
        return d == null ? 0 : Math.max(d.getIntrinsicHeight(), 0);
    }
}
