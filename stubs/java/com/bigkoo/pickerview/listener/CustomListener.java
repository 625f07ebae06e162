/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview): sets up a picker's custom layout. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the inflated custom layout. */
    void customLayout(View v);
}
