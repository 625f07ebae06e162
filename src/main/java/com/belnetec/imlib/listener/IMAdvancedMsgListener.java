/*
 * Adapts the Tencent IM SDK's advanced message callbacks so that subclasses receive new messages
 * as ImMessage objects. The SDK-facing onRecvNewMessage is final: it calls the superclass, wraps
 * the V2TIMMessage and passes it to the ImMessage overload.
 */
package com.belnetec.imlib.listener;

import com.belnetec.imlib.entity.ImMessage;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.List;

public class IMAdvancedMsgListener extends V2TIMAdvancedMsgListener {



    @Override
    public final void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);
        onRecvNewMessage(new ImMessage(msg));
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        super.onRecvC2CReadReceipt(receiptList);
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        super.onRecvMessageRevoked(msgID);
    }

    @Override
    public void onRecvMessageModified(V2TIMMessage msg) {
        super.onRecvMessageModified(msg);
    }

    /**
     * Subclass hook with an empty body, so new messages are dropped unless a subclass overrides
     * it.
     */
    public void onRecvNewMessage(ImMessage imMessage){

    }

}
