/*
 * Contract the presenter uses to hand the complete friend-request list to its screen.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.FriendshipMessageItem;

import java.util.List;

interface FriendshipMessageView extends AbstractView {
    void onFriendshipMessagesChanged(List<FriendshipMessageItem> messages);
}
