/* Stand-in for the unserved RWidgetHelper library (com.ruffian.library.widget): a ConstraintLayout whose helper draws per-state backgrounds, borders and corners. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * ConstraintLayout with a {@link RBaseHelper} (see getHelper()).
 */
public class RConstraintLayout extends ConstraintLayout {

    private final RBaseHelper<RConstraintLayout> mHelper;

    public RConstraintLayout(Context context) {
        this(context, null);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }

    public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<RConstraintLayout> getHelper() {
        return mHelper;
    }
}
