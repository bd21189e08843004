/* Stand-in for the IM cloud SDK (not served): in-memory profile of an account as the logged-in one sees it, see README. */
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final String faceUrl;
    private final String remark;

    TIMUserProfile(String identifier, String nickName, String faceUrl, String remark) {
        this.identifier = identifier;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.remark = remark;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** The identifier until the account sets a nickname. */
    public String getNickName() {
        return nickName;
    }

    /** Empty when none is set. */
    public String getFaceUrl() {
        return faceUrl;
    }

    /** The logged-in account's remark for a friend, else empty. */
    public String getRemark() {
        return remark;
    }
}
