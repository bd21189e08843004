/*
 * Backs the group management screen. It loads the cached group profile when the view is created
 * and answers the owner and dissolution checks from it. deleteGroup calls GroupManager only when
 * the user owns a non-Private group and otherwise shows an alert; success is reported through
 * deleteGroupSuccess. groupProfile is null until onViewCreate has run.
 */
package com.calvalio.kuangkuang.im;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.data.model.GroupProfile;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;
import com.tencent.imsdk.TIMGroupMemberRoleType;

public class GroupManagePresenter extends BasePresenter<GroupManageView>{
    private GroupProfile groupProfile;
    private String groupID;

    public GroupManagePresenter(GroupManageView view,String groupId) {
        super(view);
        this.groupID = groupId;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        getGroupInfo();
    }
    private void getGroupInfo() {
        // Read once at view creation and not refreshed, so later role changes don't show until the
        // screen is reopened.
        groupProfile = GroupHelper.getInstance().getGroupProfile(groupID);

    }

    boolean isOwner(){
        return (groupProfile.getRole() == TIMGroupMemberRoleType.Owner);
    }

    /**
     * Private groups can never be dissolved here; in other types only the Owner may. E.g. a Public
     * Owner gives true, and a Public Admin or Private Owner gives false.
     */
    boolean canDeleteGroup() {
        return !groupProfile.getGroupType().equals("Private") &&
                groupProfile.getRole() == TIMGroupMemberRoleType.Owner;
    }

    void deleteGroup(){
        if (canDeleteGroup()){
            // Uses the id from the constructor rather than the profile's identity.
            GroupManager.getInstance().deleteGroup(groupID, new IMCallback<Void>() {
                @Override
                public void onError(int code, String desc) {
                    // On failure only a log is written and the screen stays open.
                    XLog.e("群组解散失败 : " + code + " ; msg : " + desc);
                }

                @Override
                public void onSuccess(Void data) {
                    view.deleteGroupSuccess();
                }
            });
        }else {
            alert("无权限解散该群");
        }
    }
}
