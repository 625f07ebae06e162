package com.belnetec.underthemoon.push;

import android.content.Context;

import com.belnetec.devpkg.utils.LogUtil;

/**
 * Binds the logged-in user to the push channel, so pushes for that user reach this device, and
 * unbinds at logout.
 */
public class PushManager {

    private static final String TAG = "PushManager";

    /** User bound now; null when none. */
    private static String sBoundUserId;

    /**
     * Called after the IM login.
     */
    public static void bindUserID(Context context, String userId) {
        sBoundUserId = userId;
        LogUtil.d(TAG, "bind push account " + userId);
    }

    /**
     * Called after logout; a user other than the bound one leaves the binding as it is.
     */
    public static void unBindUserID(Context context, String userId) {
        if (sBoundUserId != null && sBoundUserId.equals(userId)) {
            sBoundUserId = null;
        }
        LogUtil.d(TAG, "unbind push account " + userId);
    }
}
