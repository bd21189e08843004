/* Stand-in for the IM cloud SDK (not served): in-memory synchronous view of the logged-in account's friends, see README. */
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMUserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMFriendshipProxy {
    /** Friends are kept in no named group: all are in the one with this name. */
    static final String DEFAULT_GROUP = "";
    private static final TIMFriendshipProxy INSTANCE = new TIMFriendshipProxy();

    public static TIMFriendshipProxy getInstance() {
        return INSTANCE;
    }

    public List<TIMUserProfile> getFriends() {
        return InMemoryCloud.friends(null);
    }

    public List<TIMUserProfile> getFriendsById(List<String> identifiers) {
        return InMemoryCloud.friends(identifiers);
    }

    /** The friend groups named (all when null). */
    public List<TIMFriendGroup> getFriendsByGroups(List<String> groupNames) {
        if (groupNames != null && !groupNames.contains(DEFAULT_GROUP)) {
            return new ArrayList<>();
        }
        return Collections.singletonList(new TIMFriendGroup(DEFAULT_GROUP, getFriends()));
    }
}
