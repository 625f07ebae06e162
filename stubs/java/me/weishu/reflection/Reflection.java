/* Stand-in for the unserved FreeReflection library (me.weishu.reflection): hidden-API access is not restricted on this host, so unsealing has nothing to do. */
package me.weishu.reflection;

import android.content.Context;

public final class Reflection {

    private Reflection() {
    }

    /** Returns 0 (success). */
    public static int unseal(Context context) {
        return 0;
    }
}
