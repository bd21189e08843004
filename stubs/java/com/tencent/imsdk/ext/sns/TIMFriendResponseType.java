/* Stand-in for the IM cloud SDK (not served): in-memory kind of answer to a friend request, see README. */
package com.tencent.imsdk.ext.sns;

public enum TIMFriendResponseType {
    AgreeAndAdd, Reject
}
