/* Stand-in for the IM cloud SDK (not served): in-memory synchronous view of the logged-in account's groups, see README. */
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.InMemoryCloud;

import java.util.List;

public class TIMGroupAssistant {
    private static final TIMGroupAssistant INSTANCE = new TIMGroupAssistant();

    public static TIMGroupAssistant getInstance() {
        return INSTANCE;
    }

    /** The groups among groupIds, all of them when null. */
    public List<TIMGroupCacheInfo> getGroups(List<String> groupIds) {
        return InMemoryCloud.groups(groupIds);
    }
}
