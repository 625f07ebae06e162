/*
 * Supplies the list cell for Integer items by inflating the nearby-resource placeholder layout.
 * Convert binds nothing, so every item looks the same whatever its value.
 */
package com.belnetec.underthemoon.logic.login_or_register;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.belnetec.underthemoon.databinding.ItemNearbyResourcePlaceholderBinding;

public class NearbyResourcePlaceholderItemBinder extends QuickViewBindingItemBinder<Integer, ItemNearbyResourcePlaceholderBinding> {

    @Override
    public void convert(BinderVBHolder<ItemNearbyResourcePlaceholderBinding> holder, Integer data) {

    }

    @Override
    public ItemNearbyResourcePlaceholderBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // Passing false for attachToParent leaves adding the view to the adapter, not the
        // inflater.
        return ItemNearbyResourcePlaceholderBinding.inflate(layoutInflater,viewGroup,false);
    }
}
