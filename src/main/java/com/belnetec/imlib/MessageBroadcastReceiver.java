package com.belnetec.imlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imlib.entity.ImMessage;

/**
 * Receives the in-app broadcast that MessageListener sends for every new message (extra "data",
 * an ImMessage) while an activity is on screen.
 */
public class MessageBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "MessageBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object data = intent.getSerializableExtra("data");
        if (data instanceof ImMessage) {
            ImMessage imMessage = (ImMessage) data;
            LogUtil.d(TAG, "new message " + imMessage.getMessageId() + " from " + imMessage.getSenderUserId());
        }
    }
}
