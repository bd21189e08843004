/* Stand-in for the IM cloud SDK (not served): in-memory group members, names, name cards and owner, see README. */
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    /** Any member invites to a Private group, the owner or an admin elsewhere. */
    public void inviteGroupMember(String groupId, List<String> members,
                                  TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        InMemoryCloud.invite(groupId, members, callback);
    }

    public void deleteGroupMember(DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        InMemoryCloud.kick(param.groupId, param.members, callback);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        InMemoryCloud.members(groupId, callback);
    }

    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        InMemoryCloud.groupList(callback);
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callback) {
        InMemoryCloud.selfInfo(groupId, callback);
    }

    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callback) {
        InMemoryCloud.setNameCard(param.groupId, param.user, param.nameCard, callback);
    }

    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack callback) {
        InMemoryCloud.setGroupName(param.groupId, param.groupName, callback);
    }

    public void modifyGroupOwner(String groupId, String identifier, TIMCallBack callback) {
        InMemoryCloud.setOwner(groupId, identifier, callback);
    }

    /**
     * The timestamp is ignored in this stub, which passes only the callback on, unlike the SDK,
     * which reports join requests up to that time as read.
     */
    public void reportGroupPendency(long timestamp, TIMCallBack callback) {
        InMemoryCloud.answer(callback);
    }

    /**
     * The paging parameters are ignored and the page is always empty in this stub, unlike the SDK,
     * which returns pending join requests.
     */
    public void getGroupPendencyList(TIMGroupPendencyGetParam param,
                                     TIMValueCallBack<TIMGroupPendencyListGetSucc> callback) {
        InMemoryCloud.answer(callback, new TIMGroupPendencyListGetSucc());
    }

    public static class DeleteMemberParam {
        private final String groupId;
        private final List<String> members;
        private String reason;

        public DeleteMemberParam(String groupId, List<String> members) {
            this.groupId = groupId;
            this.members = members;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    public static class ModifyMemberInfoParam {
        private final String groupId;
        private final String user;
        private String nameCard;

        public ModifyMemberInfoParam(String groupId, String user) {
            this.groupId = groupId;
            this.user = user;
        }

        public void setNameCard(String nameCard) {
            this.nameCard = nameCard;
        }
    }

    public static class ModifyGroupInfoParam {
        private final String groupId;
        private String groupName;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
