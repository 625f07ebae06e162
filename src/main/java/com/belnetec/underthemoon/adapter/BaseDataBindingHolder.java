package com.belnetec.underthemoon.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * ViewHolder that binds its item view with data binding.
 *
 * @param <BD> the binding class of the item layout
 */
public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    private final BD databinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        databinding = DataBindingUtil.bind(view);
    }

    /**
     * @return the binding of the item view, or null when the layout is not a data binding layout
     */
    public BD getDatabinding() {
        return databinding;
    }
}
