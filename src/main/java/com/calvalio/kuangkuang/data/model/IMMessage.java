/*
 * Base for chat messages: subclasses set the wrapped TIMMessage and draw it into a
 * MessageItemView. A subclass's showMessage first calls clearView to reset the reused item, then
 * fills the bubble, then may call showStatus. setShowTime must run before clearView, because
 * clearView reads hasTime to decide whether the time bar shows. The avatar and desc passed to the
 * setters are also read by clearView. Direction and conversation type come from the wrapped
 * message and decide which side is shown and whether the sender name appears.
 */
package com.calvalio.kuangkuang.data.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.util.TimeUtils;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.im.MessageItemView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

/**
 * IM 消息：包装一条 TIMMessage，并把它画进 MessageItemView
 */
public abstract class IMMessage {
    /**
     * 与上一条消息相隔超过 5 分钟（秒）时显示时间
     */
    private static final long SHOW_TIME_SPAN = 5 * 60;

    /**
     * Each subclass constructor must assign this, because the getters use it without a null check.
     */
    protected TIMMessage message;

    /**
     * Stays false until setShowTime runs, so the time bar is hidden by default.
     */
    private boolean hasTime;
    private String avatar;
    private String desc;

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * 把消息内容显示到列表项中
     */
    public abstract void showMessage(MessageItemView item);

    /**
     * 消息摘要（会话列表、通知）
     */
    public abstract String getSummary();

    public boolean isSelf() {
        return message.isSelf();
    }

    public boolean hasDeleted() {
        return message.status() == TIMMessageStatus.HasDeleted;
    }

    public String getSender() {
        return message.getSender();
    }

    public String getConversationId() {
        TIMConversation conversation = message.getConversation();
        // Returns null when no conversation is attached to the message.
        return conversation == null ? null : conversation.getPeer();
    }

    public TIMConversationType getConversationType() {
        TIMConversation conversation = message.getConversation();
        // A null type counts as not a group in clearView, so the sender name is hidden.
        return conversation == null ? null : conversation.getType();
    }

    public long getMsgUniqueId() {
        return message.getMsgUniqueId();
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * @param previous 上一条（更早的）消息，null 表示没有，这时总显示时间
     */
    public void setShowTime(IMMessage previous) {
        setShowTime(previous == null ? null : previous.getMessage());
    }

    public void setShowTime(TIMMessage previous) {
        // Timestamps are in seconds: a previous message at 1000 and this one at 1301 differ by 301
        // > 300, so the time shows; a gap of exactly 300 hides it. A negative gap also hides it.
        hasTime = previous == null || message.timestamp() - previous.timestamp() > SHOW_TIME_SPAN;
    }

    /**
     * 按收发方向重置列表项：时间、左右面板、头像、发送者、描述，并清空气泡
     */
    protected void clearView(MessageItemView item) {
        if (hasTime) {
            item.messageTime.setVisibility(View.VISIBLE);
            // Converts the second-based timestamp to milliseconds for the time formatter.
            item.messageTime.setText(TimeUtils.getFriendlyTimeSpanByNow(message.timestamp() * 1000L));
        } else {
            item.messageTime.setVisibility(View.GONE);
        }
        // Items are reused, so each branch sets the visibility of both panels and of its side's
        // views, rather than relying on their earlier state.
        if (isSelf()) {
            item.leftPanel.setVisibility(View.GONE);
            item.rightPanel.setVisibility(View.VISIBLE);
            loadAvatar(item, item.rightAvatar);
            // The description appears only on the right side; null or "" hides it.
            if (TextUtils.isEmpty(desc)) {
                item.rightDesc.setVisibility(View.GONE);
            } else {
                item.rightDesc.setVisibility(View.VISIBLE);
                item.rightDesc.setText(desc);
            }
        } else {
            item.leftPanel.setVisibility(View.VISIBLE);
            item.rightPanel.setVisibility(View.GONE);
            loadAvatar(item, item.leftAvatar);
            // 群聊里显示发送者的名字
            if (getConversationType() == TIMConversationType.Group) {
                item.sender.setVisibility(View.VISIBLE);
                item.sender.setText(ContactsHolder.getInstance().getName(getSender()));
            } else {
                item.sender.setVisibility(View.GONE);
            }
        }
        // Removes the earlier message's content views and click handler from the bubble, so a
        // reused item shows nothing stale; ImageMessage's placeholder check relies on this
        // removal.
        RelativeLayout bubble = getBubbleView(item);
        bubble.removeAllViews();
        bubble.setOnClickListener(null);
    }

    /**
     * 消息气泡：自己发的在右边，别人发的在左边
     */
    protected RelativeLayout getBubbleView(MessageItemView item) {
        // Uses the same side choice as clearView, so content lands in the visible panel.
        return isSelf() ? item.rightMessage : item.leftMessage;
    }

    /**
     * 自己发的消息显示发送中/发送失败
     */
    protected void showStatus(MessageItemView item) {
        // Returns early for received messages and leaves both indicators as they are.
        if (!isSelf()) {
            return;
        }
        // Every branch sets both indicators, so a reused item never shows sending and failed
        // together.
        switch (message.status()) {
            case Sending:
                item.sending.setVisibility(View.VISIBLE);
                item.sendFailed.setVisibility(View.GONE);
                break;
            case SendFail:
                item.sending.setVisibility(View.GONE);
                item.sendFailed.setVisibility(View.VISIBLE);
                break;
            default:
                item.sending.setVisibility(View.GONE);
                item.sendFailed.setVisibility(View.GONE);
                break;
        }
    }

    private void loadAvatar(MessageItemView item, ImageView avatarView) {
        // The default avatar shows as a placeholder while the avatar loads.
        GlideApp.with(item.getContext())
                .load(avatar)
                .placeholder(R.drawable.avatar_friend_default)
                .into(avatarView);
    }
}
