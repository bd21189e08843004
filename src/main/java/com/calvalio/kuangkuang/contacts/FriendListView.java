/*
 * Callbacks for the friend screen: one replaces the whole list, the other redraws the items
 * already shown.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.IMProfile;

import java.util.List;

interface FriendListView extends AbstractView {

    void onFriendsChanged(List<? extends IMProfile> friends);

    void notifyFriendsChanged();
}
