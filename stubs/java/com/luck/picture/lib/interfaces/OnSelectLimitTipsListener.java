/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnSelectLimitTipsListener, custom selection limit tips. */
package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

/**
 * Shows the tip for a rejected selection; true when it did, so no default toast is shown.
 */
public interface OnSelectLimitTipsListener {
    boolean onSelectLimitTips(Context context, PictureSelectionConfig config, int limitType);
}
