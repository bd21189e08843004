/*
 * Wraps the IM SDK's group APIs in one eagerly created singleton and turns each SDK success or
 * error into an IMCallback call, passing null for Void results. Convenience methods such as
 * createPrivateGroup, setNameCard, setGroupName and the deleteGroupMember overloads only build an
 * SDK parameter object and hand it to the general method. The create, invite, quit, delete-member,
 * member-list, modify-member and modify-group/owner calls also store their callback in a
 * per-operation field. The matching remove method clears that field, so delivery can be stopped
 * while a request is pending. The other calls use only the callback passed in, and getGroups is a
 * synchronous static lookup.
 */
package com.calvalio.kuangkuang.imsdk.manager;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calvalio.kuangkuang.imsdk.IMWrapper;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupAssistant;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组管理
 */

public final class GroupManager {

    /**
     * 群组类型
     */
    public static final String privateGroup   = "Private";// 私有群
    /**
     * These type strings are what CreateGroupParam receives as the group type; createPrivateGroup
     * always uses privateGroup.
     */
    public static final String publicGroup    = "Public";// 公开群
    public static final String chatRoom       = "ChatRoom";// 聊天室

    /**
     * Created when the class loads; the private constructor makes this the only instance, so the
     * callback fields below are shared by every caller.
     */
    private static final GroupManager INSTANCE = new GroupManager();

    /**
     * Each field holds the callback from the latest call of its operation. A new call overwrites
     * it, and the matching remove method sets it to null, which stops or reroutes delivery of
     * results still pending.
     */
    private IMCallback<String> mCreateCallback;// 创建群组回调
    private IMCallback<List<TIMGroupMemberResult>> mInviteCallback;// 邀请成员
    private IMCallback<Void> mQuitCallback;// 退出群组
    private IMCallback<List<TIMGroupMemberResult>> mDeleteCallback;// 删除群成员
    private IMCallback<List<TIMGroupMemberInfo>> mMembersCallback;// 群成员
    private IMCallback<Void> mModifyMemberInfoCallback;// 修改群成员名片
    /**
     * Shared by modifyGroupInfo and modifyGroupOwner, so removeModifyGroupInfoCallback silences
     * both operations at once.
     */
    private IMCallback<Void> mModifyGroupInfoCallback;// 修改群信息

    public static GroupManager getInstance() {
        return INSTANCE;
    }

    private GroupManager() {
    }

    /**
     * Looks up the SDK singleton on each call instead of caching it in a field.
     */
    private TIMGroupManager getGroupManager() {
        return TIMGroupManager.getInstance();
    }

    private TIMGroupManagerExt getGroupManagerExt() {
        return TIMGroupManagerExt.getInstance();
    }

    /**
     * 创建私有群
     * @param groupName 群名称
     * @param users     用户列表
     */
    public void createPrivateGroup(String groupName, List<String> users, IMCallback<String> callback) {
        // The group type is fixed to privateGroup; only the name and the initial members vary.
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam(privateGroup, groupName);
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        // Each user ID becomes a TIMGroupMemberInfo. A null list throws NullPointerException
        // before any SDK call, and an empty list creates the group with no invited members.
        for (String user : users) {
            TIMGroupMemberInfo member = new TIMGroupMemberInfo(user);
            members.add(member);
        }
        param.setMembers(members);
        createGroup(param, callback);
    }

    /**
     * 创建群
     * 自定义群信息以及邀请好友列表
     * @param param 创建群参数对象
     */
    public void createGroup(@NonNull TIMGroupManager.CreateGroupParam param, IMCallback<String> callback) {
        // Stored so that removeCreateGroupCallback can suppress this result while the SDK request
        // is still running.
        mCreateCallback = callback;
        getGroupManager().createGroup(param, new TIMValueCallBack<String>(){

            @Override
            public void onError(int i, String s) {
                // Both the field and the captured callback must be non-null, and the captured one
                // is invoked. Example: createGroup(p, cb) followed by removeCreateGroupCallback()
                // before the reply means the field is null, so an error is only logged, a success
                // is dropped, and cb is never called.
                if (mCreateCallback != null && callback != null) {
                    callback.onError(i, s);
                } else {
                    printError("创建群组出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess(String groupId) {
                if (mCreateCallback != null && callback != null) {
                    callback.onSuccess(groupId);
                }
            }
        });
    }

    /**
     * Returns INSTANCE so several remove calls can be chained, for example
     * getInstance().removeCreateGroupCallback().removeQuitGroupCallback().
     */
    public GroupManager removeCreateGroupCallback() {
        mCreateCallback = null;
        return INSTANCE;
    }

    /**
     * 邀请群成员
     * @param groupId    群 ID
     * @param memberList 要邀请的用户列表
     */
    public void inviteGroupMember(@NonNull String groupId, @NonNull List<String> memberList,
                                  IMCallback<List<TIMGroupMemberResult>> callback) {
        // The SDK reply invokes whatever the field holds when it arrives. If a second invite
        // starts before the first one finishes, both results go to the second caller's callback.
        mInviteCallback = callback;
        getGroupManagerExt().inviteGroupMember(groupId, memberList, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int i, String s) {
                // Unlike createGroup, this path logs nothing when no callback is stored.
                if(mInviteCallback != null) {
                    mInviteCallback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                if(mInviteCallback != null) {
                    mInviteCallback.onSuccess(timGroupMemberResults);
                }
            }
        });
    }

    public GroupManager removeInviteMemberCallback() {
        mInviteCallback = null;
        return INSTANCE;
    }

    /**
     * 申请加群
     * @param groupId 群 Id
     * @param reason  申请加群原因
     */
    public void applyJoinGroup(@NonNull String groupId, @Nullable String reason, IMCallback<Void> callback) {
        // No field is stored, so no remove method can stop this delivery. A null reason is passed
        // to the SDK unchanged.
        getGroupManager().applyJoinGroup(groupId, reason, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if(callback != null) {
                    // A TIMCallBack success has no value, so the Void callback receives null.
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * 退出群组
     * @param groupId 群 ID
     */
    public void quitGroup(@NonNull String groupId, IMCallback<Void> callback) {
        // Delivery reads the field at reply time, so a later quitGroup call or
        // removeQuitGroupCallback changes who receives this result.
        mQuitCallback = callback;
        getGroupManager().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // An error with no stored callback is logged; a success with no stored callback is
                // dropped silently.
                if(mQuitCallback != null) {
                    mQuitCallback.onError(i, s);
                } else {
                    printError("退出群组出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess() {
                if(mQuitCallback != null) {
                    mQuitCallback.onSuccess(null);
                }
            }
        });
    }

    public GroupManager removeQuitGroupCallback() {
        mQuitCallback = null;
        return INSTANCE;
    }

    /**
     * 删除单个群成员
     * @param groupId 群 ID
     * @param member  需要删除的群成员用户 ID
     */
    public void deleteGroupMember(@NonNull String groupId, String member, IMCallback<List<TIMGroupMemberResult>> callback) {
        // Wraps the single user ID in a one-element list and reuses the list overload, so all
        // three overloads end in the same SDK call.
        List<String> memberList = new ArrayList<>();
        memberList.add(member);
        deleteGroupMember(groupId, memberList, callback);
    }

    public void deleteGroupMember(@NonNull String groupId, List<String> memberList, IMCallback<List<TIMGroupMemberResult>> callback) {
        TIMGroupManagerExt.DeleteMemberParam param = new TIMGroupManagerExt.DeleteMemberParam(groupId, memberList);
        // The reason is always filled in here; callers who need a custom reason must build
        // DeleteMemberParam themselves and use the param overload.
        param.setReason("");
        deleteGroupMember(param, callback);
    }

    /**
     * 删除群成员
     * @param param 删除群好友参数
     */
    public void deleteGroupMember(@NonNull TIMGroupManagerExt.DeleteMemberParam param,
                                  IMCallback<List<TIMGroupMemberResult>> callback) {
        // Like invite, the reply goes to the field's current value, not necessarily to the
        // callback passed with this call.
        mDeleteCallback = callback;
        getGroupManagerExt().deleteGroupMember(param, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int i, String s) {
                if(mDeleteCallback != null) {
                    mDeleteCallback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                if(mDeleteCallback != null) {
                    mDeleteCallback.onSuccess(timGroupMemberResults);
                }
            }
        });
    }

    public GroupManager removeDeleteCallback() {
        mDeleteCallback = null;
        return INSTANCE;
    }

    /**
     * 获取群组成员列表
     * @param groupId 群 ID
     */
    public void getGroupMembers(@NonNull String groupId, IMCallback<List<TIMGroupMemberInfo>> callback) {
        // Stored only as an on/off switch; the result is delivered to the captured callback once
        // the field check passes.
        mMembersCallback = callback;
        getGroupManagerExt().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {
                // If removeGroupMemberCallback ran first, or the callback was null, the error is
                // logged instead of delivered.
                if(mMembersCallback != null && callback != null) {
                    callback.onError(i, s);
                } else {
                    printError("获取群组成员出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                if(mMembersCallback != null && callback != null) {
                    callback.onSuccess(timGroupMemberInfos);
                }
            }
        });
    }

    public GroupManager removeGroupMemberCallback() {
        mMembersCallback = null;
        return INSTANCE;
    }

    /**
     * 获取群列表
     * @param callback 结果回调
     */
    public void getGroupList(IMCallback<List<TIMGroupBaseInfo>> callback) {
        // Stateless: the result always goes to the given callback if it is non-null, and nothing
        // is logged otherwise.
        getGroupManagerExt().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            @Override
            public void onError(int i, String s) {
                if(callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(List<TIMGroupBaseInfo> timGroupBaseInfos) {
                if(callback != null) {
                    callback.onSuccess(timGroupBaseInfos);
                }
            }
        });
    }

    /**
     * Fetches the current user's own membership info for the group and forwards it unchanged; like
     * getGroupList, it keeps no field.
     */
    public void getSelfInfo(@NonNull String groupId, IMCallback<TIMGroupSelfInfo> callback) {
        getGroupManagerExt().getSelfInfo(groupId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int i, String s) {
                if(callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                if(callback != null) {
                    callback.onSuccess(timGroupSelfInfo);
                }
            }
        });
    }

    /**
     * Builds a parameter that changes only the name card of the member identified by identity,
     * then takes the stored-callback path of modifyMemberInfo.
     */
    public void setNameCard(String groupId, String identity, String nameCard, IMCallback<Void> callback) {
        TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(groupId, identity);
        param.setNameCard(nameCard);
        modifyMemberInfo(param, callback);
    }

    /**
     * 修改群内个人身份
     * @param param 修改成员名片参数
     */
    public void modifyMemberInfo(TIMGroupManagerExt.ModifyMemberInfoParam param, IMCallback<Void> callback) {
        // Delivery uses the field's value at reply time, so a concurrent setNameCard or
        // modifyMemberInfo call can receive this call's result.
        mModifyMemberInfoCallback = callback;
        getGroupManagerExt().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if(mModifyMemberInfoCallback != null) {
                    mModifyMemberInfoCallback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if(mModifyMemberInfoCallback != null) {
                    mModifyMemberInfoCallback.onSuccess(null);
                }
            }
        });
    }

    public GroupManager removeModifyMemberInfoCallback() {
        mModifyMemberInfoCallback = null;
        return INSTANCE;
    }

    /**
     * Builds a parameter that changes only the group name and goes through modifyGroupInfo, so it
     * shares that method's field and error logging.
     */
    public void setGroupName(String groupId, String groupName, IMCallback<Void> callback) {
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
        param.setGroupName(groupName);
        modifyGroupInfo(param, callback);
    }

    /**
     * 修改群基础信息
     * @param param 修改群信息参数
     */
    public void modifyGroupInfo(TIMGroupManagerExt.ModifyGroupInfoParam param, IMCallback<Void> callback) {
        mModifyGroupInfoCallback = callback;
        getGroupManagerExt().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Requires both the shared field and the captured callback; the captured callback
                // is the one called, so an overwrite by modifyGroupOwner does not redirect this
                // result.
                if(mModifyGroupInfoCallback != null && callback != null) {
                    callback.onError(i, s);
                } else {
                    printError("修改群组信息出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess() {
                if(mModifyGroupInfoCallback != null && callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * 转让群主
     * @param groupId    群组 Id
     * @param identifier 要转让的群成员的用户 Id
     */
    public void modifyGroupOwner(@NonNull String groupId, @NonNull String identifier, IMCallback<Void> callback) {
        // Reuses mModifyGroupInfoCallback instead of a field of its own, so clearing or
        // overwriting it affects pending group-info edits as well.
        mModifyGroupInfoCallback = callback;
        getGroupManagerExt().modifyGroupOwner(groupId, identifier, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if(mModifyGroupInfoCallback != null && callback != null) {
                    callback.onError(i, s);
                } else {
                    printError("转让群主出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess() {
                if(mModifyGroupInfoCallback != null && callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    public GroupManager removeModifyGroupInfoCallback() {
        mModifyGroupInfoCallback = null;
        return INSTANCE;
    }

    /**
     * 解散群组
     * @param groupId 群 ID
     */
    public void deleteGroup(String groupId, IMCallback<Void> callback) {
        // Dissolves the group with no stored field, so the result always reaches the given
        // callback if it is non-null.
        getGroupManager().deleteGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if(callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * 上报申请加群请求已处理
     * @param timestamp 加群或邀请加群消息的系统通知时间戳
     */
    public void reportGroupPendency(long timestamp, IMCallback<Void> callback) {
        // The timestamp is passed to the SDK unchanged; success and failure are forwarded with no
        // logging.
        getGroupManagerExt().reportGroupPendency(timestamp, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if(callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if(callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }


    public void getLatestGroupManageMessage(IMCallback<TIMGroupPendencyListGetSucc> callback) {
        // Requests a single-entry page with timestamp 0 and reuses getGroupManageMessage, so the
        // callback receives the SDK's page object holding at most that one entry.
        TIMGroupPendencyGetParam param = new TIMGroupPendencyGetParam();
        param.setNumPerPage(1);
        param.setTimestamp(0);
        getGroupManageMessage(param, callback);
    }

    /**
     * 获取申请加群请求列表
     * @param param 获取分页拉取群相关未决列表参数
     */
    public void getGroupManageMessage(@NonNull TIMGroupPendencyGetParam param,
                                      IMCallback<TIMGroupPendencyListGetSucc> callback) {
        // Stateless pass-through: the SDK's page result or error goes straight to the given
        // callback.
        getGroupManagerExt().getGroupPendencyList(param, new TIMValueCallBack<TIMGroupPendencyListGetSucc>() {
            @Override
            public void onError(int i, String s) {
                if(callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMGroupPendencyListGetSucc timGroupPendencyListGetSucc) {
                if(callback != null) {
                    callback.onSuccess(timGroupPendencyListGetSucc);
                }
            }
        });
    }

    private static TIMGroupAssistant getGroupAssistant() {
        return TIMGroupAssistant.getInstance();
    }

    /**
     * 获取群资料
     * @param groupList 群 ID 列表
     * @return 群资料列表
     */
    public static List<TIMGroupCacheInfo> getGroups(List<String> groupList) {
        // Synchronous and static: it needs no callback and returns the assistant's list directly
        // to the caller.
        return getGroupAssistant().getGroups(groupList);
    }

    private void printError(String errMsg) {
        // Every log line carries the tag GroupManager; these calls run only on the error paths
        // whose callback is missing.
        IMWrapper.getInstance().printError("GroupManager", errMsg);
    }
}
