/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): ImmersiveManager, colours the system bars. */
package com.luck.picture.lib.immersive;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets the status and navigation bar colours of an activity and the status bar icon shade.
 */
public final class ImmersiveManager {

    private ImmersiveManager() {
    }

    /**
     * Colours the bars; isDarkStatusBarIcon draws dark status bar icons for a light bar.
     */
    public static void immersiveAboveAPI23(Activity activity, int statusBarColor, int navigationBarColor, boolean isDarkStatusBarIcon) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (isDarkStatusBarIcon) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
