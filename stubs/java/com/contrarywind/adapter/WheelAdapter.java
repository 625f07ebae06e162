/* Stand-in for the unserved Android-PickerView wheelview library (com.contrarywind): the items of a WheelView. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
