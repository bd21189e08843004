/*
 * Adapts an IM SDK conversation, one-to-one or group, for the app's conversation list. The peer id
 * and type are copied at construction. The latest message is loaded lazily and cached, while the
 * unread count is queried on every call. Name and avatar fall back to defaults when unset, and a
 * click opens ChatActivity with the id, the type and the resolved name.
 */
package com.calvalio.kuangkuang.data.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.DrawableUtils;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.im.ChatActivity;
import com.calvalio.kuangkuang.im.MessageFactory;
import com.calvalio.kuangkuang.imsdk.manager.MessageManager;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;

/**
 * 单聊、群聊会话
 */
public class NormalConversation extends IMConversation {

    private TIMConversation conversation;
    // 最后一条消息，未设置时从会话中读取
    private IMMessage latestMessage;

    public NormalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        this.identity = conversation.getPeer();
        this.type = conversation.getType();
    }

    /**
     * Replaces the cached message; passing null makes the next read reload it from the
     * conversation.
     */
    public void setLatestMessage(IMMessage message) {
        this.latestMessage = message;
    }

    /**
     * Loads from the SDK only while the cache is null; if the factory yields null, the next call
     * tries again.
     */
    private IMMessage getLatestMessage() {
        if (latestMessage == null) {
            latestMessage = MessageFactory.createMessage(MessageManager.getLatestMessage(conversation));
        }
        return latestMessage;
    }

    @Override
    public long getLatestMsgTime() {
        IMMessage message = getLatestMessage();
        // With no message the time is 0 rather than a read through a null message.
        return message == null ? 0 : message.getMessage().timestamp();
    }

    @Override
    public String getLatestMsgSummary() {
        IMMessage message = getLatestMessage();
        return message == null ? "" : message.getSummary();
    }

    @Override
    public long getUnreadMsgCount() {
        // Not cached, unlike the latest message, so each call reflects the SDK's current count.
        return MessageManager.getUnreadMessageCount(conversation);
    }

    @Override
    public String getAvatar() {
        if (!TextUtils.isEmpty(avatar)) {
            return avatar;
        }
        return DrawableUtils.getDrawablePath(R.drawable.avatar_friend_default);
    }

    /**
     * 名字未设置时，群聊用群名，单聊用对方 id
     */
    @Override
    public String getName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        // For groups, an empty lookup result still falls through to the raw peer id below.
        if (type == TIMConversationType.Group) {
            String groupName = GroupHelper.getInstance().getGroupName(identity);
            if (!TextUtils.isEmpty(groupName)) {
                return groupName;
            }
        }
        return identity;
    }

    @Override
    public void onClick(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_CONVERSATION_ID, identity);
        intent.putExtra(ChatActivity.EXTRA_CONVERSATION_TYPE, type);
        // Passes the resolved name, so the chat screen gets the group-name or peer-id fallback
        // when no name was set.
        intent.putExtra(ChatActivity.EXTRA_CONVERSATION_NAME, getName());
        intent.putExtra(ChatActivity.EXTRA_SEND_CONTENT, "");
        context.startActivity(intent);
    }
}
