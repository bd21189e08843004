/* Stand-in for the IM cloud SDK (not served): in-memory listeners of the logged-in account, see README. */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupAssistantListener;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;

public class TIMUserConfig {
    TIMUserStatusListener statusListener;
    TIMRefreshListener refreshListener;
    TIMFriendshipProxyListener friendshipListener;
    TIMGroupAssistantListener groupListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        statusListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public TIMUserConfig setFriendshipProxyListener(TIMFriendshipProxyListener listener) {
        friendshipListener = listener;
        return this;
    }

    public TIMUserConfig setGroupAssistantListener(TIMGroupAssistantListener listener) {
        groupListener = listener;
        return this;
    }
}
