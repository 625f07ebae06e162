/*
 * A single process-wide receiver for Tencent IM SDK message events, reached through getInstance.
 * Each callback converts the SDK data into app types and posts it on a LiveEventBus channel named
 * after the event. It then forwards the data to the one optional ImMessageListener held in a
 * field; setImMessageListener replaces any earlier listener. New messages are also sent as a
 * broadcast to MessageBroadcastReceiver, but only while AppManager reports a current activity.
 */
package com.belnetec.imlib.listener;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imlib.MessageBroadcastReceiver;
import com.belnetec.imlib.entity.ImMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.ArrayList;
import java.util.List;

public class MessageListener extends V2TIMAdvancedMsgListener {
    private static final String TAG = "MessageListener";
    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static final MessageListener instance = new MessageListener();

    private ImMessageListener imMessageListener;

    private MessageListener() {
    }

    public static MessageListener getInstance() {
        return instance;
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);
        LogUtil.e(TAG, msg.toString());
        ImMessage imMessage = new ImMessage(msg);
        // Posted before the broadcast and before the direct listener, so bus observers get the
        // message first within this call.
        LiveEventBus.get("OnReceiveNewMessage", ImMessage.class).post(imMessage);
        Activity activity = AppManager.getInstance().currentActivity();
        // With no current activity the broadcast is skipped, but bus and listener delivery still
        // happen.
        if (activity != null) {
            Intent intent = new Intent("com.belnetec.imlib.MessageBroadcastReceiver");
            // The component and package make this an explicit broadcast, addressed to
            // MessageBroadcastReceiver in this app's own package.
            intent.setComponent(new ComponentName(activity, MessageBroadcastReceiver.class));
            intent.setPackage(activity.getPackageName());
            // putExtra only accepts this object because ImMessage is Parcelable or Serializable.
            intent.putExtra("data", imMessage);
            activity.sendBroadcast(intent);
        }
        if (imMessageListener != null) {
            imMessageListener.onRecvNewMessage(imMessage);
        }
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        super.onRecvC2CReadReceipt(receiptList);

        List<Pair<String, Long>> historyReceiptList = new ArrayList<>();
        for (V2TIMMessageReceipt receipt : receiptList) {
            // Only the log treats the timestamp as seconds and multiplies it by 1000, for example
            // 1,700,000,000 to 1,700,000,000,000 ms; the pair keeps the raw value.
            LogUtil.e(TAG, receipt.getUserID() + "," + DateUtils.formatDateAndTime(receipt.getTimestamp() * 1000));
            Pair<String, Long> pair = Pair.create(receipt.getUserID(), receipt.getTimestamp());
            historyReceiptList.add(pair);
        }
        // The channel is typed as a raw List, so observers must cast its elements back to
        // Pair<String, Long>.
        LiveEventBus.get("onRecvC2CReadReceipt", List.class).post(historyReceiptList);
        if (imMessageListener != null) {
            imMessageListener.onRecvC2CReadReceipt(historyReceiptList);
        }
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        super.onRecvMessageRevoked(msgID);
        LiveEventBus.get("onRecvMessageRevoked", String.class).post(msgID);
        if (imMessageListener != null) {
            imMessageListener.onRecvMessageRevoked(msgID);
        }
    }

    @Override
    public void onRecvMessageModified(V2TIMMessage msg) {
        super.onRecvMessageModified(msg);
        ImMessage imMessage = new ImMessage(msg);
        LiveEventBus.get("onRecvMessageModified", ImMessage.class).post(imMessage);
        if (imMessageListener != null) {
            imMessageListener.onRecvMessageModified(imMessage);
        }
    }

    public void setImMessageListener(ImMessageListener imMessageListener) {
        this.imMessageListener = imMessageListener;
    }

    public ImMessageListener getImMessageListener() {
        return imMessageListener;
    }
}
