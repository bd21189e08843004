/*
 * Holds the member list for a new group and creates the group through GroupManager. The list
 * starts with the current user, then the optional initial member, then the add-member tile from
 * GroupChatInfoPresenter, and new picks are inserted ahead of that tile. The displayed
 * count and the identities sent to the server are both taken from the list minus its last
 * entry.
 */
package com.calvalio.kuangkuang.contacts;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;
import com.calvalio.kuangkuang.im.GroupChatInfoPresenter;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class CreateGroupPresenter extends BasePresenter<CreateGroupView> {

    /**
     * Order matters: the methods below drop or insert entries relative to the last position.
     */
    private List<GroupMemberProfile> mMemberList = new LinkedList<>();

    CreateGroupPresenter(CreateGroupView view, String initMember) {
        super(view);
        mMemberList.add(new GroupMemberProfile(PrefserHelper.getUserName()));
        if (EmptyUtils.isNotEmpty(initMember)) {
            mMemberList.add(new GroupMemberProfile(initMember));
        }
        mMemberList.add(GroupChatInfoPresenter.getAddMemberProfile());
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        view.onGroupMembersChanged(mMemberList);
        // With only the user and the add tile, size 2 gives a count of 1; with an initial member
        // as well, it gives 2.
        view.setGroupMemberCount(mMemberList.size() - 1);
    }

    ArrayList<String> getSelectedMembers() {
        ArrayList<String> selectedMembers = new ArrayList<>();
        // subList is a view of mMemberList. The identities are copied into a new ArrayList, so the
        // result does not change when the list is edited later.
        List<GroupMemberProfile> selectedMemberList = mMemberList.subList(0, mMemberList.size() - 1);
        for (GroupMemberProfile memberProfile : selectedMemberList) {
            selectedMembers.add(memberProfile.getIdentity());
        }
        return selectedMembers;
    }

    void onSelectContactsReturned(List<String> selectedContacts) {
        if (selectedContacts != null && !selectedContacts.isEmpty()) {
            for (int i = 0; i < selectedContacts.size(); i++) {
                GroupMemberProfile memberProfile = new GroupMemberProfile(selectedContacts.get(i));
                // The index is recomputed on each pass because every insert grows the list: with
                // four entries, the next contact goes to index 3.
                int index = mMemberList.size() - 1;
                mMemberList.add(index, new GroupMemberProfile(selectedContacts.get(i)));
            }
            view.notifyGroupMembersChanged();
            view.setGroupMemberCount(mMemberList.size() - 1);
        }
    }

    void createGroup(String groupName) {
        // The server receives the same identities as getSelectedMembers. On failure a log line is
        // written, the user is alerted and the page stays open.
        GroupManager.getInstance().createPrivateGroup(groupName, getSelectedMembers(), new IMCallback<String>() {
            @Override
            public void onError(int i, String s) {
                XLog.e("创建群组出错：" + i + ", " + s);
                alert("创建群组出错");
            }

            @Override
            public void onSuccess(String s) {
                alert("创建成功");
                // On success the page closes and the IM screen opens.
                view.closePage();
                view.openIm();
            }
        });
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        // Tells GroupManager to drop its create-group callback when the view goes away.
        GroupManager.getInstance().removeCreateGroupCallback();
    }
}
