/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnResultCallbackListener, the picker's result. */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/**
 * Result of a picker: the chosen items, or a cancel.
 */
public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
