/* Stand-in for the IM cloud SDK (not served): in-memory result for one account of a friend operation, see README. */
package com.tencent.imsdk.ext.sns;

public class TIMFriendResult {
    private final String identifier;

    public TIMFriendResult(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
