/* Stand-in for the IM cloud SDK (not served): in-memory group member: account, role and name card, see README. */
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    TIMGroupMemberRoleType role = TIMGroupMemberRoleType.Normal;
    String nameCard = "";
    TIMGroupReceiveMessageOpt recvOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public TIMGroupMemberRoleType getRole() {
        return role;
    }

    public String getNameCard() {
        return nameCard;
    }
}
