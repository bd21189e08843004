/* Stand-in for the IM cloud SDK (not served): in-memory message: its elements, sender, conversation and time, see README. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong IDS = new AtomicLong();

    final List<TIMElem> elems = new ArrayList<>();
    private final long uniqueId = IDS.incrementAndGet();
    String sender;
    TIMConversation conversation;
    long time = InMemoryCloud.now();
    /** Position in the store (0 until stored). */
    long seq;
    volatile TIMMessageStatus status = TIMMessageStatus.Sending;
    TIMGroupReceiveMessageOpt recvFlag = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

    public void addElement(TIMElem elem) {
        if (elem != null) {
            elems.add(elem);
        }
    }

    /** Null when there is no element at index. */
    public TIMElem getElement(int index) {
        return index >= 0 && index < elems.size() ? elems.get(index) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    /** Null until the message is sent or received. */
    public TIMConversation getConversation() {
        return conversation;
    }

    /** The logged-in account for a message not sent yet. */
    public String getSender() {
        return sender != null ? sender : InMemoryCloud.loginUser();
    }

    public boolean isSelf() {
        return sender == null || sender.equals(InMemoryCloud.loginUser());
    }

    public TIMGroupReceiveMessageOpt getRecvFlag() {
        return recvFlag;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** Seconds. */
    public long timestamp() {
        return time;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }
}
