package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.util.TimeUtils;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.IMConversation;

public class ConversationItemView<T extends IMConversation> extends BaseItemView<T> {


    @BindView(R.id.avatar)
    CircleImageView avatar;

    @BindView(R.id.unread_count)
    TextView unreadCount;

    @BindView(R.id.message_time)
    TextView messageTime;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.latest_message)
    TextView latestMessage;

    public ConversationItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.conversation_list_item;
    }

    @Override
    public void bind(T item) {
        name.setText(item.getName());
        if (EmptyUtils.isNotEmpty(item.getAvatar())) {
            loadAvatar(item.getAvatar());
        } else {
            loadAvatar(null);
        }

        latestMessage.setText(item.getLatestMsgSummary());

        if (!TextUtils.equals("1970-01-01", formatMessageTime(item.getLatestMsgTime()))) {
            messageTime.setText(formatMessageTime(item.getLatestMsgTime()));
        } else {
            // 隐藏无内容情况下的日期显示
            messageTime.setText("");
        }

        setUnreadCount(item.getUnreadMsgCount());

        listenShortClick();
    }

    private void setUnreadCount(long count) {
        if (count <= 0) {
            // 只是不可见，还是占位置的
            unreadCount.setVisibility(View.INVISIBLE);
        } else {
            unreadCount.setVisibility(View.VISIBLE);
            String unreadStr = String.valueOf(count);
            if (count < 10) {
                unreadCount.setBackgroundResource(R.drawable.ic_unread_point1);
            } else {
                // 超过99显示99+
                if (count > 99) {
                    unreadStr = "99+";
                }
                unreadCount.setBackgroundResource(R.drawable.ic_unread_point2);
            }
            unreadCount.setText(unreadStr);
        }
    }

    private String formatMessageTime(long timestamp) {
        return TimeUtils.getFriendlyTimeSpanByNow(timestamp * 1000L);
    }

    private void loadAvatar(Object model) {
        GlideApp.with(getContext())
                .load(model)
                .placeholder(R.drawable.avatar_friend_default)
                .into(avatar);
    }

}
