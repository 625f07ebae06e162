/* Stand-in for the unserved SwipeBackLayout library (me.imid.swipebacklayout.lib): turns an activity window translucent so the one below shows while it slides. */
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public final class Utils {

    private Utils() {
    }

    public static void convertActivityToTranslucent(Activity activity) {
        activity.setTranslucent(true);
    }

    public static void convertActivityFromTranslucent(Activity activity) {
        activity.setTranslucent(false);
    }
}
