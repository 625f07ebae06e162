/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): receives the chosen option indices. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Indices of the chosen items of each wheel (0 for wheels that are not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
