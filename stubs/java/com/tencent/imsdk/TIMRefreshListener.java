/* Stand-in for the IM cloud SDK (not served): in-memory listener told once a login has loaded the account's data, see README. */
package com.tencent.imsdk;

public interface TIMRefreshListener {
    void onRefresh();
}
