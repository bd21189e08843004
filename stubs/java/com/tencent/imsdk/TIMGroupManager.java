/* Stand-in for the IM cloud SDK (not served): in-memory group creation, joining, quitting and dismissing, see README. */
package com.tencent.imsdk;

import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The creator becomes Owner, the listed members Normal; answers the new group id. */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callback) {
        InMemoryCloud.createGroup(param.type, param.name, param.members, callback);
    }

    /** Joins a Public group or a ChatRoom at once; a Private group refuses. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        InMemoryCloud.applyJoin(groupId, callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        InMemoryCloud.quitGroup(groupId, callback);
    }

    public void deleteGroup(String groupId, TIMCallBack callback) {
        InMemoryCloud.deleteGroup(groupId, callback);
    }

    /** type: "Private", "Public" or "ChatRoom". */
    public static class CreateGroupParam {
        private final String type;
        private final String name;
        private List<TIMGroupMemberInfo> members;

        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public void setMembers(List<TIMGroupMemberInfo> members) {
            this.members = members;
        }
    }
}
