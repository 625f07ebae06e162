/* Stand-in for the unserved Android-PickerView wheelview library (com.contrarywind): told when a wheel settles on an item. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
