/* Stand-in for the IM cloud SDK (not served): in-memory history, unread count and draft of a conversation, see README. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** Marks the messages up to msg (all when null) read. */
    public void setReadMessage(TIMMessage msg, TIMCallBack callback) {
        InMemoryCloud.setRead(conversation, msg, callback);
    }

    /** Up to count messages older than last (from the newest when null), newest first. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> callback) {
        InMemoryCloud.messages(conversation, count, last, callback);
    }

    /** The newest count messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        return InMemoryCloud.lastMessages(conversation, count);
    }

    public long getUnreadMessageNum() {
        return InMemoryCloud.unread(conversation);
    }

    public boolean hasDraft() {
        return getDraft() != null;
    }

    public TIMMessageDraft getDraft() {
        return InMemoryCloud.draft(conversation);
    }

    /** Null clears the draft. */
    public void setDraft(TIMMessageDraft draft) {
        InMemoryCloud.setDraft(conversation, draft);
    }

    public void findMessages(List<TIMMessageLocator> locators, TIMValueCallBack<List<TIMMessage>> callback) {
        List<Long> ids = new ArrayList<>();
        for (TIMMessageLocator locator : locators) {
            ids.add(locator.uniqueId);
        }
        InMemoryCloud.find(conversation, ids, callback);
    }
}
