/* Stand-in for the IM cloud SDK (not served): in-memory friend request to send, see README. */
package com.tencent.imsdk.ext.sns;

public class TIMAddFriendRequest {
    final String identifier;

    public TIMAddFriendRequest(String identifier) {
        this.identifier = identifier;
    }
}
