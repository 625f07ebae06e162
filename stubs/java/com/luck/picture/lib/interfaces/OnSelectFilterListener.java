/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnSelectFilterListener, blocks items from selection. */
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * True when the item must not be selected.
 */
public interface OnSelectFilterListener {
    boolean onSelectFilter(LocalMedia media);
}
