package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.RTextView;

/**
 * Text view of the title bar, with the state colours and backgrounds of RTextView (see
 * getHelper()).
 */
public class RCompatTextView extends RTextView {

    public RCompatTextView(Context context) {
        super(context);
    }

    public RCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
