/* Stand-in for the IM cloud SDK (not served): in-memory listener of the logged-in account's friend changes, see README. */
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.TIMUserProfile;

import java.util.List;

/** Set with TIMUserConfig.setFriendshipProxyListener. */
public interface TIMFriendshipProxyListener {
    void OnAddFriends(List<TIMUserProfile> users);

    void OnDelFriends(List<String> identifiers);

    /** A friend's remark changed. */
    void OnFriendProfileUpdate(List<TIMUserProfile> profiles);

    /** A friend request was sent or received. */
    void OnAddFriendReqs(List<TIMFriendFutureItem> reqs);
}
