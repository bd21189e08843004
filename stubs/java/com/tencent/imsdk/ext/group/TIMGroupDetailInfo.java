/* Stand-in for the IM cloud SDK (not served): in-memory group details: owner and member count, see README. */
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo extends TIMGroupBaseInfo {
    private final String groupOwner;
    private final long memberNum;

    public TIMGroupDetailInfo(String groupId, String groupName, String groupType, String groupOwner, long memberNum) {
        super(groupId, groupName, groupType);
        this.groupOwner = groupOwner;
        this.memberNum = memberNum;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
