package com.belnetec.imlib.listener;

import android.view.View;

import com.belnetec.imlib.entity.JumpData;

/**
 * Click on the link part of a system message summary.
 */
public interface OnTextLinkClickListener {

    void onLinkClick(View widget, JumpData jumpData);
}
