/* Stand-in for the unserved RWidgetHelper library (com.ruffian.library.widget): draws a view's per-state background colours, gradients, drawables, borders and corners with GradientDrawable/StateListDrawable. */
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background helper. States are normal, pressed, unable (disabled), checked and selected; a state
 * that was never given a colour or drawable falls back to the normal one. Nothing is drawn until a
 * background, border or corner value has been given, so a plain android:background stays.
 */
public class RBaseHelper<T extends View> {

    protected static final int NORMAL = 0, PRESSED = 1, UNABLE = 2, CHECKED = 3, SELECTED = 4;
    private static final int[][] STATES = {
            {-android.R.attr.state_enabled},
            {android.R.attr.state_pressed},
            {android.R.attr.state_checked},
            {android.R.attr.state_selected},
            {}
    };
    private static final int[] STATE_OF = {UNABLE, PRESSED, CHECKED, SELECTED, NORMAL};

    protected final T mView;
    protected final Context mContext;

    private final int[][] mBgColors = new int[5][];
    private final Drawable[] mBgDrawables = new Drawable[5];
    private final Integer[] mBorderColors = new Integer[5];
    private final Integer[] mBorderWidths = new Integer[5];
    private float mCornerRadius = -1;
    private float[] mCorners;
    private GradientDrawable.Orientation mOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private boolean mUsed;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mContext = context;
        mView = view;
        // A plain colour background from the layout becomes the normal colour.
        if (view.getBackground() instanceof ColorDrawable) {
            mBgColors[NORMAL] = new int[]{((ColorDrawable) view.getBackground()).getColor()};
        }
        readAttrs(attrs);
    }

    /**
     * Only the per-state background, border colour and border width attributes and the corner
     * attributes are read here. RWidgetHelper's other view attributes, such as ripple and shadow,
     * are ignored in this stub, so a layout that sets them draws neither.
     */
    private void readAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        String[] states = {"normal", "pressed", "unable", "checked", "selected"};
        for (int i = 0; i < 5; i++) {
            Integer bg = AttrReader.color(mContext, attrs, "background_" + states[i]);
            if (bg != null) {
                mBgColors[i] = new int[]{bg};
                mUsed = true;
            }
            Integer bc = AttrReader.color(mContext, attrs, "border_color_" + states[i]);
            if (bc != null) {
                mBorderColors[i] = bc;
                mUsed = true;
            }
            Float bw = AttrReader.dimension(mContext, attrs, "border_width_" + states[i]);
            if (bw != null) {
                mBorderWidths[i] = bw.intValue();
                mUsed = true;
            }
        }
        Float radius = AttrReader.dimension(mContext, attrs, "corner_radius");
        if (radius != null) {
            mCornerRadius = radius;
            mUsed = true;
        }
        String[] corners = {"corner_radius_top_left", "corner_radius_top_right", "corner_radius_bottom_right", "corner_radius_bottom_left"};
        for (int i = 0; i < 4; i++) {
            Float c = AttrReader.dimension(mContext, attrs, corners[i]);
            if (c != null) {
                if (mCorners == null) {
                    mCorners = new float[8];
                }
                mCorners[i * 2] = c;
                mCorners[i * 2 + 1] = c;
                mUsed = true;
            }
        }
        if (mUsed) {
            applyBackground();
        }
    }

    // ---- background colours ----

    public void setBackgroundColorNormal(int color) {
        setBg(NORMAL, new int[]{color});
    }

    /** The current normal colour (the first colour of a gradient), 0 when none. */
    public int getBackgroundColorNormal() {
        return mBgColors[NORMAL] == null || mBgColors[NORMAL].length == 0 ? 0 : mBgColors[NORMAL][0];
    }

    public void setBackgroundColorPressed(int color) {
        setBg(PRESSED, new int[]{color});
    }

    public void setBackgroundColorUnable(int color) {
        setBg(UNABLE, new int[]{color});
    }

    public void setBackgroundColorChecked(int color) {
        setBg(CHECKED, new int[]{color});
    }

    public void setBackgroundColorSelected(int color) {
        setBg(SELECTED, new int[]{color});
    }

    public void setBackgroundColorNormalArray(int[] colors) {
        setBg(NORMAL, colors);
    }

    public void setBackgroundColorPressedArray(int[] colors) {
        setBg(PRESSED, colors);
    }

    public void setBackgroundColorUnableArray(int[] colors) {
        setBg(UNABLE, colors);
    }

    public void setBackgroundColorCheckedArray(int[] colors) {
        setBg(CHECKED, colors);
    }

    public void setBackgroundColorSelectedArray(int[] colors) {
        setBg(SELECTED, colors);
    }

    /** Order of the arguments: normal, pressed, unable, checked, selected. */
    public void setStateBackgroundColor(int normal, int pressed, int unable, int checked, int selected) {
        mBgColors[NORMAL] = new int[]{normal};
        mBgColors[PRESSED] = new int[]{pressed};
        mBgColors[UNABLE] = new int[]{unable};
        mBgColors[CHECKED] = new int[]{checked};
        mBgColors[SELECTED] = new int[]{selected};
        for (int i = 0; i < 5; i++) {
            mBgDrawables[i] = null;
        }
        applyBackground();
    }

    public void setBackgroundDrawableNormal(Drawable drawable) {
        mBgDrawables[NORMAL] = drawable;
        mBgColors[NORMAL] = null;
        applyBackground();
    }

    public void setBackgroundDrawablePressed(Drawable drawable) {
        mBgDrawables[PRESSED] = drawable;
        mBgColors[PRESSED] = null;
        applyBackground();
    }

    public void setGradientOrientation(GradientDrawable.Orientation orientation) {
        mOrientation = orientation;
        applyBackground();
    }

    private void setBg(int state, int[] colors) {
        mBgColors[state] = colors;
        mBgDrawables[state] = null;
        applyBackground();
    }

    // ---- borders ----

    public void setBorderColorNormal(int color) {
        mBorderColors[NORMAL] = color;
        applyBackground();
    }

    public void setBorderColorPressed(int color) {
        mBorderColors[PRESSED] = color;
        applyBackground();
    }

    public void setBorderColorSelected(int color) {
        mBorderColors[SELECTED] = color;
        applyBackground();
    }

    /** Order of the arguments: normal, pressed, unable, checked, selected. */
    public void setBorderColor(int normal, int pressed, int unable, int checked, int selected) {
        mBorderColors[NORMAL] = normal;
        mBorderColors[PRESSED] = pressed;
        mBorderColors[UNABLE] = unable;
        mBorderColors[CHECKED] = checked;
        mBorderColors[SELECTED] = selected;
        applyBackground();
    }

    public void setBorderWidthNormal(int width) {
        mBorderWidths[NORMAL] = width;
        applyBackground();
    }

    public void setBorderWidthPressed(int width) {
        mBorderWidths[PRESSED] = width;
        applyBackground();
    }

    public void setBorderWidthSelected(int width) {
        mBorderWidths[SELECTED] = width;
        applyBackground();
    }

    /** Order of the arguments: normal, pressed, unable, checked, selected. */
    public void setBorderWidth(int normal, int pressed, int unable, int checked, int selected) {
        mBorderWidths[NORMAL] = normal;
        mBorderWidths[PRESSED] = pressed;
        mBorderWidths[UNABLE] = unable;
        mBorderWidths[CHECKED] = checked;
        mBorderWidths[SELECTED] = selected;
        applyBackground();
    }

    // ---- corners ----

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        mCorners = null;
        applyBackground();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    // ---- drawing ----

    /** Builds the state list from the values given so far and sets it as the view background. */
    protected void applyBackground() {
        mUsed = true;
        StateListDrawable list = new StateListDrawable();
        for (int i = 0; i < STATES.length; i++) {
            list.addState(STATES[i], stateDrawable(STATE_OF[i]));
        }
        mView.setBackground(list);
    }

    private Drawable stateDrawable(int state) {
        Drawable custom = mBgDrawables[state];
        int[] colors = mBgColors[state];
        if (custom == null && colors == null) {
            custom = mBgDrawables[NORMAL];
            colors = mBgColors[NORMAL];
        }
        Integer borderColor = mBorderColors[state] != null ? mBorderColors[state] : mBorderColors[NORMAL];
        Integer borderWidth = mBorderWidths[state] != null ? mBorderWidths[state] : mBorderWidths[NORMAL];
        if (custom != null && borderColor == null) {
            return custom.getConstantState() != null ? custom.getConstantState().newDrawable().mutate() : custom;
        }
        GradientDrawable shape = new GradientDrawable();
        if (colors != null && colors.length > 1) {
            shape.setOrientation(mOrientation);
            shape.setColors(colors);
        } else {
            shape.setColor(colors != null && colors.length == 1 ? colors[0] : 0);
        }
        if (borderColor != null && borderWidth != null && borderWidth > 0) {
            shape.setStroke(borderWidth, borderColor);
        }
        if (mCorners != null) {
            shape.setCornerRadii(mCorners);
        } else if (mCornerRadius > 0) {
            shape.setCornerRadius(mCornerRadius);
        }
        return shape;
    }
}
