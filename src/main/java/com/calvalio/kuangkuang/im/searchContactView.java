/*
 * Receives updated search results as two lists, one of friend profiles and one of group profiles.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.FriendProfile;
import com.calvalio.kuangkuang.data.model.IMProfile;

import java.util.List;

public interface searchContactView extends AbstractView {
    void onFriendsChanged(List<FriendProfile> result);
    void onGroupsChanged(List<IMProfile> result);
}
