/* Stand-in for the IM cloud SDK (not served): in-memory listener of the logged-in account's group changes, see README. */
package com.tencent.imsdk.ext.group;

/** Set with TIMUserConfig.setGroupAssistantListener; member and name changes come as onGroupUpdate. */
public interface TIMGroupAssistantListener {
    void onGroupAdd(TIMGroupCacheInfo groupCacheInfo);

    void onGroupDelete(String groupId);

    void onGroupUpdate(TIMGroupCacheInfo groupCacheInfo);
}
