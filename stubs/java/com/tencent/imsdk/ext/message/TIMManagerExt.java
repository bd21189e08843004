/* Stand-in for the IM cloud SDK (not served): in-memory conversation list of the logged-in account, see README. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

public class TIMManagerExt {
    private static final TIMManagerExt INSTANCE = new TIMManagerExt();

    public static TIMManagerExt getInstance() {
        return INSTANCE;
    }

    /** Conversations that hold messages (or a draft), latest activity first. */
    public List<TIMConversation> getConversationList() {
        return InMemoryCloud.conversations();
    }

    public long getConversationCount() {
        return getConversationList().size();
    }

    /** Takes the conversation off the list; its messages stay and show again with the next one. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        return InMemoryCloud.deleteConversation(type, peer, false);
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return InMemoryCloud.deleteConversation(type, peer, true);
    }
}
