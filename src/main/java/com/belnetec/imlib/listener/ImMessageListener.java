/*
 * Callback contract that MessageListener forwards its converted IM events to, with read receipts
 * reduced to user ID and timestamp pairs.
 */
package com.belnetec.imlib.listener;

import androidx.core.util.Pair;

import com.belnetec.imlib.entity.ImMessage;

import java.util.List;

public interface ImMessageListener {
    void onRecvNewMessage(ImMessage msg);

    void onRecvC2CReadReceipt(List<Pair<String, Long>> historyReceiptList);

    void onRecvMessageRevoked(String msgID);

    void onRecvMessageModified(ImMessage msg);

}
