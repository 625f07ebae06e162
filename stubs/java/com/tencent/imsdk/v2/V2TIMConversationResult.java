/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 6.x API): a plain in-process stand-in, no cloud. */
package com.tencent.imsdk.v2;

import java.util.List;

/** One page of the conversation list. */
public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList;
    private final long nextSeq;
    private final boolean finished;

    V2TIMConversationResult(List<V2TIMConversation> conversationList, long nextSeq, boolean finished) {
        this.conversationList = conversationList;
        this.nextSeq = nextSeq;
        this.finished = finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }

    /** Cursor for the next page. */
    public long getNextSeq() {
        return nextSeq;
    }

    /** True when this page reaches the end of the list. */
    public boolean isFinished() {
        return finished;
    }
}
