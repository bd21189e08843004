/*
 * View side of group creation: member display and count, closing the page, and opening the chat
 * screen once the group exists.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;

import java.util.List;

interface CreateGroupView extends AbstractView {
    void setGroupMemberCount(long count);

    void onGroupMembersChanged(List<GroupMemberProfile> members);

    void notifyGroupMembersChanged();

    @Override
    void closePage();

    void openIm();
}
