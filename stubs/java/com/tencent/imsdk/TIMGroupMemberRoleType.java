/* Stand-in for the IM cloud SDK (not served): in-memory role of a group member, see README. */
package com.tencent.imsdk;

public enum TIMGroupMemberRoleType {
    Owner, Admin, Normal, NotMember
}
