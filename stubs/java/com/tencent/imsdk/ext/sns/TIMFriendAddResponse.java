/* Stand-in for the IM cloud SDK (not served): in-memory answer to a friend request, see README. */
package com.tencent.imsdk.ext.sns;

public class TIMFriendAddResponse {
    final String identifier;
    TIMFriendResponseType type = TIMFriendResponseType.AgreeAndAdd;

    public TIMFriendAddResponse(String identifier) {
        this.identifier = identifier;
    }

    public void setType(TIMFriendResponseType type) {
        this.type = type;
    }
}
