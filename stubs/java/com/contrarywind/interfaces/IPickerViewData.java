/* Stand-in for the unserved Android-PickerView wheelview library (com.contrarywind): an item that tells the wheel its text. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
