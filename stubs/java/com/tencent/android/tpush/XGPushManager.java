/* Stand-in for the Tencent push SDK TPNS (com.tencent.android.tpush): no push service here; a notification click is an intent carrying the custom content. */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Reads what a push notification click carries. */
public class XGPushManager {
    /** Intent extra (or query parameter of the intent's data) holding the custom content. */
    private static final String CUSTOM_CONTENT = "customContent";

    private XGPushManager() {
    }

    /** The custom content (JSON text) of the clicked notification, or null when there is none. */
    public static String getCustomContentFromIntent(Context context, Intent intent) {
        if (intent == null) {
            return null;
        }
        String content = intent.getStringExtra(CUSTOM_CONTENT);
        if (content == null) {
            Uri data = intent.getData();
            if (data != null && data.isHierarchical()) {
                content = data.getQueryParameter(CUSTOM_CONTENT);
            }
        }
        return content;
    }
}
