/* Stand-in for the IM cloud SDK (not served): in-memory group tips element the cloud adds when members join, quit or are removed, or the group is renamed, see README. */
package com.tencent.imsdk;

import java.util.List;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final String opUser;
    private final String groupName;
    private final List<String> userList;

    TIMGroupTipsElem(TIMGroupTipsType tipsType, String opUser, String groupName, List<String> userList) {
        this.tipsType = tipsType;
        this.opUser = opUser;
        this.groupName = groupName;
        this.userList = userList;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    /** The member who acted. */
    public String getOpUser() {
        return opUser;
    }

    /** The group's name after the change. */
    public String getGroupName() {
        return groupName;
    }

    /** The members who joined, quit or were removed (empty for a rename). */
    public List<String> getUserList() {
        return userList;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
