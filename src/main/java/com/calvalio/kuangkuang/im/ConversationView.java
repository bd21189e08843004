/*
 * Callbacks the conversation presenter drives: redraw, replace the sorted list, refresh the unread
 * count, show the login status and stop refreshing.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.IMConversation;

import java.util.List;

interface ConversationView extends AbstractView {
    void notifyConversationsChanged();
    void refreshUnreadMsgCount();
    void setConversations(List<IMConversation> conversations);
    void updateLoginStatus(boolean isLoggedIn);
    void setRefreshing(boolean refreshing);
}
