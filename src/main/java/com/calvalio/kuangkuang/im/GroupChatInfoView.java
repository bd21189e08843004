/*
 * Callbacks that GroupChatInfoPresenter uses to fill and close the group info page.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;

import java.util.List;

/**
 * Member lists may end with add and delete placeholder entries, which callers detect with
 * isAddMember and isDelMember.
 */
interface GroupChatInfoView extends AbstractView {

    /**
     * 成员变化
     *
     * @param members 成员列表
     */
    void onGroupMembersChanged(List<GroupMemberProfile> members);

    /**
     * 当前页面退出
     */
    @Override
    void closePage();

    /**
     * 设置名片
     *
     * @param nameCard name
     */
    void setNameCard(String nameCard);

    /**
     * 设置群名
     *
     * @param name name
     */
    void setGroupName(String name);

    /**
     * 设置成员数量
     *
     * @param count count
     */
    void setGroupMemberCount(long count);

    /**
     * 设置群类型，私有群、公有群和聊天室
     *
     * @param type type
     */
    void setGroupType(String type);

    /**
     * 设置置顶状态
     *
     * @param isSticky isSticky
     */
    void setStickyState(boolean isSticky);
}
