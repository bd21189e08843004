/*
 * Serves as the base for conversation-list entries. Subclasses supply the time, summary, unread
 * count, avatar, name and click action, while this class holds identity, type, name and avatar.
 * Ordering puts sticky conversations first and then newest message first. Equality and hashing use
 * only the concrete class, identity and type.
 */
package com.calvalio.kuangkuang.data.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calvalio.kuangkuang.data.PrefserHelper;
import com.tencent.imsdk.TIMConversationType;

/**
 * 会话
 *
 * 继承Comparable的compareTo函数用于规定此类的可比较性（不同的对话之间）
 */
public abstract class IMConversation implements Comparable {
    protected String identity;
    protected String name;
    protected String avatar;
    protected TIMConversationType type;

    /**
     * The no-arg constructor leaves all four fields null. A subclass built this way must set
     * identity and type before equals or hashCode is called.
     */
    public IMConversation() {
    }

    public IMConversation(String identity, TIMConversationType type, String name, String avatar) {
        this.identity = identity;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
    }

    /**
     * 获取最后一条消息的时间
     */
    public abstract long getLatestMsgTime();

    /**
     * 获取最后一条消息的简介
     */
    public abstract String getLatestMsgSummary();

    /**
     * 获取会话的未读计数
     */
    public abstract long getUnreadMsgCount();

    /**
     * 获取会话的头像URL
     */
    public abstract String getAvatar();

    /**
     * 获取标题
     */
    public abstract String getName();


    /**
     * 当会话被点击时，进行的跳转
     *
     * @param context Context是进行跳转需要的参数
     */
    public abstract void onClick(Context context);


    public String getIdentity() {
        return identity;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setName(String name) {this.name = name;}

    public void setAvatar(String avatar) {this.avatar = avatar;}

    @Override
    public int compareTo(@NonNull Object another) {
        int ret = 0;
        // 是否sticky
        if (PrefserHelper.isConversationSticky(identity) && !(another instanceof IMConversation
                && PrefserHelper.isConversationSticky(((IMConversation) another).identity))) {
            ret = -1;
        } else if (another instanceof IMConversation) {

            // The reverse case: another is sticky and this is not, so this sorts after it.
            boolean isSticky = PrefserHelper.isConversationSticky(((IMConversation) another).identity);
            if (isSticky && !PrefserHelper.isConversationSticky(identity)) {
                ret = 1;
            } else {
                // 最后一条消息的时间
                long a = ((IMConversation) another).getLatestMsgTime(); // 因为是降序排列，所以a和b反过来
                long b = this.getLatestMsgTime();
                if (a - b > 0) {
                    ret = 1;
                } else if (a - b < 0) {
                    ret = -1;
                }

            }
        } else {
            // Reached only when this is not sticky and the argument is not an IMConversation.
            throw new ClassCastException();
        }

        return ret;
    }

    @Override
    public int hashCode() {
        // Conversations with the same identity and type share a hash code, which matches the
        // fields that equals compares.
        int result = identity.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means instances of two different subclasses are never equal, even
        // with the same identity and type.
        if (o == null || getClass() != o.getClass()) return false;

        IMConversation that = (IMConversation) o;

        // The type is compared with ==, so equality requires the very same constant instance.
        return identity.equals(that.identity) && type == that.type;

    }
}
