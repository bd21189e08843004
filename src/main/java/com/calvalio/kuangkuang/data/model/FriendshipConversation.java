/*
 * Represents the single new-friends entry in the conversation list, built from the latest pending
 * friend item. Its title and icon come from fixed resources, while its time and summary come from
 * the stored item. The unread count is set from outside. Clicking opens FriendshipMessageActivity,
 * and ordering comes from IMConversation.compareTo, which reads getLatestMsgTime here.
 */
package com.calvalio.kuangkuang.data.model;

import android.content.Context;
import android.content.Intent;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.DrawableUtils;
import com.calvalio.kuangkuang.common.util.ResourceUtils;
import com.calvalio.kuangkuang.im.FriendshipMessageActivity;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;

/**
 * 新的联系人会话
 */
public class FriendshipConversation extends IMConversation {
    // 聊天概要
    private TIMFriendFutureItem lastMessage;
    // 未读计数
    private long unreadCount;

    public FriendshipConversation(TIMFriendFutureItem message) {
        this.lastMessage = message;
    }

    @Override
    public long getLatestMsgTime() {
        // A missing item gives time 0, so among non-sticky conversations this entry sorts after
        // any entry with a later time.
        return lastMessage == null ? 0 : lastMessage.getAddTime();
    }

    @Override
    public long getUnreadMsgCount() {
        return unreadCount;
    }

    @Override
    public String getAvatar() {
        // Always returns the fixed new-friends icon and ignores the inherited avatar field.
        return DrawableUtils.getDrawablePath(R.drawable.ic_new_friends);
    }

    @Override
    public void onClick(Context context) {
        Intent intent = new Intent(context, FriendshipMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getLatestMsgSummary() {
        // With no item the summary is an empty string, not null.
        String message = "";
        if (lastMessage == null)
            return message;

        // 消息摘要，根据消息不同的类型显示不同的消息内容
        String name = lastMessage.getProfile().getNickName();
        // An empty nickname falls back to the identifier.
        if (name.equals("")) {
            name = lastMessage.getIdentifier();
        }
        // For an incoming request from Ann, the summary is Ann followed by the summary_friend_add
        // text. Outgoing, decided and recommended items put the name after their fixed text
        // instead.
        switch (lastMessage.getType()) {
            case TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE:
                // 收到的好友请求
                message = name + ResourceUtils.getString(R.string.summary_friend_add);
                break;
            case TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE:
                // 发出的好友请求
                message = ResourceUtils.getString(R.string.summary_me)
                        + ResourceUtils.getString(R.string.summary_friend_add_me) + name;
                break;
            case TIM_FUTURE_FRIEND_DECIDE_TYPE:
                // 通过好友请求
                message = ResourceUtils.getString(R.string.summary_friend_added) + name;
                break;
            case TIM_FUTURE_FRIEND_RECOMMEND_TYPE:
                // 推荐好友
                message = ResourceUtils.getString(R.string.summary_friend_recommend) + name;
                break;
            // Any other type leaves the summary as the empty string.
            default:
                break;
        }
        return message;
    }

    @Override
    public String getName() {
        return ResourceUtils.getString(R.string.conversation_system_friend);
    }

    public void setLastMessage(TIMFriendFutureItem message) {
        this.lastMessage = message;
    }

    /**
     * The unread count is never derived from the item, so callers must set it whenever the pending
     * items change.
     */
    public void setUnreadCount(long unread) {
        this.unreadCount = unread;
    }

}
