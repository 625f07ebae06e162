/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): FragmentInjectManager, puts a picker fragment on screen. */
package com.luck.picture.lib.basic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Adds a fragment over the activity's content.
 */
public final class FragmentInjectManager {

    private FragmentInjectManager() {
    }

    /** Adds fragment to the content view under tag, on the back stack. */
    public static void injectFragment(FragmentActivity activity, String tag, Fragment fragment) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
