/* Stand-in for the IM cloud SDK (not served): in-memory friend-request entry: request in, out, or accepted, see README. */
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.TIMUserProfile;

public class TIMFriendFutureItem {
    private final TIMFutureFriendType type;
    private final String identifier;
    private final TIMUserProfile profile;
    private final String addWording;
    private final long addTime;

    public TIMFriendFutureItem(TIMFutureFriendType type, String identifier, TIMUserProfile profile,
                               String addWording, long addTime) {
        this.type = type;
        this.identifier = identifier;
        this.profile = profile;
        this.addWording = addWording;
        this.addTime = addTime;
    }

    public TIMFutureFriendType getType() {
        return type;
    }

    /** The other account. */
    public String getIdentifier() {
        return identifier;
    }

    public TIMUserProfile getProfile() {
        return profile;
    }

    public String getAddWording() {
        return addWording;
    }

    /** Seconds. */
    public long getAddTime() {
        return addTime;
    }
}
