package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;

import java.util.List;

/**
 * Description: 群主转让View
 */
interface GroupTransView extends AbstractView {

    /**
     * 群成员加载完毕，刷新view
     *
     * @param groupMemberProfiles 群成员集合
     */
    void onGroupMembersChanged(List<GroupMemberProfile> groupMemberProfiles);

    /**
     * 群主转让成功
     */
    void modifySuccess();
}
