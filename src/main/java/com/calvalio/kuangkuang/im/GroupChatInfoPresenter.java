/*
 * Drives the group info page: it loads a group's cached profile and member list into
 * GroupChatInfoView and runs name-card, group-name, invite and quit operations through
 * GroupManager. When the view is created it registers an observer on IMLoginHelper and then either
 * loads at once or starts a login; every later notification reloads. getGroupInfo fills the header
 * fields synchronously and then fetches members asynchronously. The members are kept raw for
 * getGroupMemberIds and are also converted to GroupMemberProfile items, with add and delete
 * placeholders appended by role. mGroupProfile is null until the first getGroupInfo, so the
 * permission checks and operations need a load to have happened.
 */
package com.calvalio.kuangkuang.im;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.event.QuitGroupEvent;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;
import com.calvalio.kuangkuang.data.model.GroupProfile;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class GroupChatInfoPresenter extends BasePresenter<GroupChatInfoView> {

    /**
     * Identity strings that mark placeholder items in the member list; isAddMember and isDelMember
     * compare a profile's identity against them.
     */
    private static final String PROFILE_ADD_MEMBER = "add_member";
    private static final String PROFILE_DEL_MEMBER = "del_member";
    private String mGroupId;
    private GroupProfile mGroupProfile;
    /**
     * Raw SDK member records; cleared at the start of each reload and refilled when the fetch
     * succeeds.
     */
    private List<TIMGroupMemberInfo> mGroupMembers;


    GroupChatInfoPresenter(GroupChatInfoView view, String groupId) {
        super(view);
        mGroupId = groupId;
        mGroupMembers = new ArrayList<>();
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // The observer is added before login() so that any notification after logging in reloads
        // the page.
        IMLoginHelper.getInstance().addObserver(mImObserver);
        if (IMLoginHelper.isLoggedIn()) {
            getGroupInfo();
        } else {
            IMLoginHelper.getInstance().login();
        }
    }

    private void getGroupInfo() {
        // Cleared here as well as in the callback, so getGroupMemberIds returns an empty list
        // from now until the new fetch succeeds.
        mGroupMembers.clear();
        // The profile comes from GroupHelper's store and is used without a null check, so the
        // group must already be known there.
        mGroupProfile = GroupHelper.getInstance().getGroupProfile(mGroupId);
        view.setGroupName(mGroupProfile.getName());
        view.setGroupMemberCount(mGroupProfile.getMemberCount());
        view.setGroupType(mGroupProfile.getGroupType());
        view.setStickyState(PrefserHelper.isConversationSticky(mGroupId));
        getGroupMembers();
    }

    private void getGroupMembers() {
        // The fetch is keyed by the profile's identity, not by the id passed to the constructor.
        GroupManager.getInstance().getGroupMembers(mGroupProfile.getIdentity(),
                new IMCallback<List<TIMGroupMemberInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        // On failure only a log is written; the view keeps its previous member
                        // list.
                        XLog.e("获取群组成员数据出错：" + code + ", " + desc);
                    }

                    @Override
                    public void onSuccess(final List<TIMGroupMemberInfo> data) {
                        mGroupMembers.clear();
                        mGroupMembers.addAll(data);
                        convertMembersData(data);
                    }
                });
    }

    /**
     * Maps every member to a GroupMemberProfile. When the member is the logged-in user, it also
     * pushes that user's name card to the view, falling back to the user id when the card is
     * empty, e.g. user "bob" with an empty card shows "bob".
     */
    private void convertMembersData(List<TIMGroupMemberInfo> members) {
        Subscription subscription = rx.Observable.from(members)
                .map(new Func1<TIMGroupMemberInfo, GroupMemberProfile>() {
                    @Override
                    public GroupMemberProfile call(TIMGroupMemberInfo memberInfo) {
                        if (TextUtils.equals(memberInfo.getUser(), PrefserHelper.getUserName())) {
                            String nameCard = memberInfo.getNameCard();
                            if (TextUtils.isEmpty(nameCard))
                                nameCard = memberInfo.getUser();
                            view.setNameCard(nameCard);
                        }
                        return new GroupMemberProfile(memberInfo);
                    }
                })
                .toList()
                .subscribe(new Action1<List<GroupMemberProfile>>() {
                    @Override
                    public void call(List<GroupMemberProfile> profiles) {
                        // Placeholders are appended only to a non-empty list. Example: the owner
                        // of a Private group with 3 members gets 3 members, then add, then delete,
                        // 5 items. An Admin of a Public group gets 3 members plus delete, 4 items.
                        if (profiles.size() > 0) {
                            if (canAddMember())
                                profiles.add(new GroupMemberProfile(PROFILE_ADD_MEMBER));
                            if (canDelMember())
                                profiles.add(new GroupMemberProfile(PROFILE_DEL_MEMBER));
                        }
                        view.onGroupMembersChanged(profiles);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        XLog.e("转换群组成员数据出错：" + throwable.getMessage());
                    }
                });

        // Registered with BasePresenter through addSubscription so the subscription is tracked
        // with the presenter's others.
        addSubscription(subscription);
    }

    void clearMessage() {
    }

    void quitGroup() {
        GroupManager.getInstance().quitGroup(mGroupProfile.getIdentity(), new IMCallback<Void>() {
            @Override
            public void onError(int code, String desc) {
                XLog.e("退出群组出错：" + code + ", " + desc);
            }

            @Override
            public void onSuccess(Void data) {
                // The quit event carries the group identity and is posted before the page closes.
                EventBus.getDefault().post(new QuitGroupEvent(mGroupProfile.getIdentity()));
                view.closePage();
            }
        });
    }

    void inviteMember(List<String> users) {
        GroupManager.getInstance().inviteGroupMember(mGroupProfile.getIdentity(), users,
                new IMCallback<List<TIMGroupMemberResult>>() {
                    @Override
                    public void onError(int code, String desc) {
                        XLog.e("邀请失败：" + code + ", " + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberResult> data) {
                        // A successful invite reloads the whole page, so the member count and list
                        // both include the new members.
                        getGroupInfo();
                    }
                });
    }

    void refreshMember() {
        getGroupInfo();
    }

    /**
     * Builds the ids in SDK order from the raw list, e.g. members bob and amy give [bob, amy]; the
     * list is empty while a reload is pending.
     */
    ArrayList<String> getGroupMemberIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < mGroupMembers.size(); i++) {
            ids.add(mGroupMembers.get(i).getUser());
        }
        return ids;
    }

    /**
     * Sets the logged-in user's card in this group; the view shows the requested value only after
     * the server call succeeds.
     */
    void setNameCard(final String nameCard) {
        GroupManager.getInstance().setNameCard(mGroupProfile.getIdentity(),
                PrefserHelper.getUserName(), nameCard, new IMCallback<Void>() {
                    @Override
                    public void onError(int code, String desc) {
                        XLog.e("修改群名片出错：" + code + ", " + desc);
                    }

                    @Override
                    public void onSuccess(Void data) {
                        alert("修改成功");
                        view.setNameCard(nameCard);
                    }
                });
    }

    /**
     * As with setNameCard, the displayed name changes only on success, and to the value that was
     * sent.
     */
    void setGroupName(final String groupName) {
        GroupManager.getInstance().setGroupName(mGroupProfile.getIdentity(), groupName, new IMCallback<Void>() {
            @Override
            public void onError(int code, String desc) {
                XLog.e("修改群名称出错：" + code + ", " + desc);
            }

            @Override
            public void onSuccess(Void data) {
                alert("修改成功");
                view.setGroupName(groupName);
            }
        });
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        // Each remove call returns the manager, so the chain clears all five callback kinds on the
        // shared GroupManager instance.
        GroupManager.getInstance()
                .removeGroupMemberCallback()
                .removeQuitGroupCallback()
                .removeInviteMemberCallback()
                .removeModifyMemberInfoCallback()
                .removeModifyGroupInfoCallback();
        // Unregistering stops login notifications from reloading into a destroyed view.
        IMLoginHelper.getInstance().deleteObserver(mImObserver);
    }

    /**
     * Anyone may leave a Private group; in other types everyone but the Owner may leave. An Owner
     * of a Public group gets false, and so does a group not loaded yet (IM offline).
     */
    boolean canQuitGroup() {
        return mGroupProfile != null && (mGroupProfile.getGroupType().equals("Private") ||
                mGroupProfile.getRole() != TIMGroupMemberRoleType.Owner);
    }

    /**
     * Depends on the group type alone: any member of a Private group may add, and no one may add
     * in other types.
     */
    boolean canAddMember() {
        return mGroupProfile.getGroupType().equals("Private");
    }

    /**
     * Private groups: Owner only. Public and ChatRoom: Owner or Admin. Any other type: no one.
     * E.g. Admin in Private gives false; Admin in ChatRoom gives true.
     */
    private boolean canDelMember() {
        boolean result = false;
        switch (mGroupProfile.getGroupType()) {
            case "Private":
                if (mGroupProfile.getRole() == TIMGroupMemberRoleType.Owner)
                    result = true;
                break;
            case "Public":
            case "ChatRoom":
                if (mGroupProfile.getRole() == TIMGroupMemberRoleType.Owner ||
                        mGroupProfile.getRole() == TIMGroupMemberRoleType.Admin)
                    result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * Every member of a Private group may rename it; in other types only the Owner or an Admin
     * may.
     */
    boolean canModifyGroupName() {
        return mGroupProfile.getGroupType().equals("Private") ||
                mGroupProfile.getRole() == TIMGroupMemberRoleType.Owner ||
                mGroupProfile.getRole() == TIMGroupMemberRoleType.Admin;
    }

    /**
     * A null profile returns false instead of throwing.
     */
    public static boolean isAddMember(GroupMemberProfile profile) {
        return profile != null && profile.getIdentity().equals(PROFILE_ADD_MEMBER);
    }

    public static boolean isDelMember(GroupMemberProfile profile) {
        return profile != null && profile.getIdentity().equals(PROFILE_DEL_MEMBER);
    }

    /**
     * Returns a new placeholder on every call, matched by identity, not by reference.
     */
    public static GroupMemberProfile getAddMemberProfile() {
        return new GroupMemberProfile(PROFILE_ADD_MEMBER);
    }

    public static GroupMemberProfile getDelMemberProfile() {
        return new GroupMemberProfile(PROFILE_DEL_MEMBER);
    }

    /**
     * Reloads on every notification and ignores both the source and the argument.
     */
    private Observer mImObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            getGroupInfo();
        }
    };
}
