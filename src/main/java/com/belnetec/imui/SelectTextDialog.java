/*
 * Builds its whole view in code when the dialog is created: a white ScrollView fills the screen
 * and holds one centered black TextView showing the text given to the constructor.
 */
package com.belnetec.imui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows a chat message's text full screen, large and selectable, so any part of it can be copied.
 * A tap on the text closes it.
 */
public class SelectTextDialog extends Dialog {

    private final CharSequence text;

    public SelectTextDialog(Context context, CharSequence text) {
        // The full-screen theme without a title bar lets the text use the whole display.
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Converts 24 dp to pixels; at density 2.0 this gives 48 px, and Math.round keeps
        // fractional densities such as 1.5 (36 px) exact.
        int padding = Math.round(24 * density);
        ScrollView scrollView = new ScrollView(getContext());
        // Stretches the content to at least the viewport height, so short text is still centered
        // vertically.
        scrollView.setFillViewport(true);
        scrollView.setBackgroundColor(Color.WHITE);
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextIsSelectable(true);
        // Text stays selectable, so a long press starts selection while a plain tap closes the
        // dialog.
        textView.setOnClickListener(v -> dismiss());
        // Full width and wrap-content height let long text grow past the screen and scroll.
        scrollView.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
    }
}
