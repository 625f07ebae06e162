/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): MagicalView, the frame a preview's content sits in. */
package com.luck.picture.lib.magical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Full-size frame that hosts the preview content (the pager).
 */
public class MagicalView extends FrameLayout {

    public MagicalView(Context context) {
        super(context);
    }

    public MagicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows view as the content, filling the frame; any earlier content is replaced. */
    public void setMagicalContent(View view) {
        removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
