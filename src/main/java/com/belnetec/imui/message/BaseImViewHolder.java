/*
 * Adds nothing to the adapter library's BaseViewHolder.
 */
package com.belnetec.imui.message;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseImViewHolder extends BaseViewHolder {

    public BaseImViewHolder(View view) {
        super(view);
    }
}
