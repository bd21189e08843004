/* Stand-in for the IM cloud SDK (not served): in-memory result for one account of an invite or removal, see README. */
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    private final String user;

    public TIMGroupMemberResult(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
