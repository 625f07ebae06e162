package com.belnetec.underthemoon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most COLLAPSED_LINES lines, ending in an ellipsis, until tapped; a tap shows
 * the whole text and another tap collapses it again.
 */
public class CollapsedTextView extends AppCompatTextView {

    /**
     * 收起时显示的行数
     */
    private static final int COLLAPSED_LINES = 4;

    private boolean expanded;

    public CollapsedTextView(Context context) {
        super(context);
        init();
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollapsedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        applyState();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                applyState();
            }
        });
    }

    /**
     * New text starts collapsed.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        expanded = false;
        super.setText(text, type);
        applyState();
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
