/* Stand-in for the IM cloud SDK (not served): in-memory conversation of the logged-in account with a user (C2C) or a group, see README. */
package com.tencent.imsdk;

import android.text.TextUtils;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Stores the message in both sides' conversations (every member's for a group). */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        InMemoryCloud.send(this, msg, callback, false);
    }

    /** Stores nothing: only a receiver logged in now gets the message. */
    public void sendOnlineMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        InMemoryCloud.send(this, msg, callback, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TIMConversation && ((TIMConversation) o).type == type
                && TextUtils.equals(((TIMConversation) o).peer, peer);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (peer == null ? 0 : peer.hashCode());
    }
}
