/*
 * Loads the members of one group and asks the IM layer to hand group ownership to a chosen member,
 * for the screen behind GroupTransView. When the view is created, it registers an observer on
 * IMLoginHelper. If already logged in it loads at once; otherwise it starts a login, and the
 * observer's notification triggers the load. Loading clears mGroupMembers, reads the group profile
 * from GroupHelper, fetches members through GroupManager and maps each record to a
 * GroupMemberProfile before passing the whole list to the view. transOwner runs apart from loading
 * and ends with the view's modifySuccess.
 */
package com.calvalio.kuangkuang.im;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;
import com.calvalio.kuangkuang.data.model.GroupProfile;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Description: 群主转让Presenter
 */
class GroupTransPresenter extends BasePresenter<GroupTransView> {
    /**
     * Group id from the constructor; transOwner sends it directly, while member loading goes
     * through mGroupProfile's identity instead.
     */
    private String mGroupId;
    /**
     * Raw member records from the latest fetch; cleared at the start of each getGroupInfo so
     * repeated login notifications do not pile up duplicates.
     */
    private List<TIMGroupMemberInfo> mGroupMembers;
    private GroupProfile mGroupProfile;

    IMCallback<List<TIMGroupMemberResult>> callback = new IMCallback<List<TIMGroupMemberResult>>() {
        @Override
        public void onError(int code, String desc) {

        }

        @Override
        public void onSuccess(List<TIMGroupMemberResult> data) {

        }
    };

    /**
     * groupId comes from the activity's intent extra and is null if the launcher left it out.
     */
    public GroupTransPresenter(GroupTransView view, String groupId) {
        super(view);
        mGroupId = groupId;
        mGroupMembers = new ArrayList<>();
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();

        // Registering before the login check means the login started below, and any later
        // notification from IMLoginHelper, reloads the group.
        IMLoginHelper.getInstance().addObserver(mImObserver);
        if (IMLoginHelper.isLoggedIn()) {
            getGroupInfo();
        } else {
            IMLoginHelper.getInstance().login();
        }
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        IMLoginHelper.getInstance().deleteObserver(mImObserver);
    }

    /**
     * Order matters: the profile must be read before getGroupMembers, which dereferences
     * mGroupProfile.
     */
    private void getGroupInfo() {
        mGroupMembers.clear();
        mGroupProfile = GroupHelper.getInstance().getGroupProfile(mGroupId);
        getGroupMembers();
    }

    /**
     * Ignores its arguments, so every IMLoginHelper notification, including the one sent on forced
     * offline, triggers a full reload.
     */
    private Observer mImObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            getGroupInfo();
        }
    };

    /**
     * 获取群成员
     */
    private void getGroupMembers() {
        GroupManager.getInstance().getGroupMembers(
                mGroupProfile.getIdentity(), new IMCallback<List<TIMGroupMemberInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        XLog.e("获取群组成员数据出错：" + code + ", " + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberInfo> data) {
                        // The view is fed from data, this batch alone, not from the accumulated
                        // list.
                        mGroupMembers.addAll(data);
                        convertMembersData(data);
                    }
                });
    }

    /**
     * 群成员数据转换
     */
    private void convertMembersData(List<TIMGroupMemberInfo> members) {
        // toList emits the mapped members in one piece, so the view gets a single
        // onGroupMembersChanged call in source order. If any mapping step throws, the view is not
        // updated and the error is only logged.
        addSubscription(rx.Observable.from(members)
                .map(new Func1<TIMGroupMemberInfo, GroupMemberProfile>() {
                    @Override
                    public GroupMemberProfile call(TIMGroupMemberInfo memberInfo) {
                        if (TextUtils.equals(memberInfo.getUser(), PrefserHelper.getUserName())) {
                            String nameCard = memberInfo.getNameCard();
                            if (TextUtils.isEmpty(nameCard)) {
                                nameCard = memberInfo.getUser();
                            }
                        }
                        // Every member, the current user included, becomes a profile built from
                        // the unchanged raw record.
                        return new GroupMemberProfile(memberInfo);
                    }
                })
                .toList()
                .subscribe(new Action1<List<GroupMemberProfile>>() {
                    @Override
                    public void call(List<GroupMemberProfile> groupMemberProfiles) {
                        view.onGroupMembersChanged(groupMemberProfiles);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        XLog.e("转换群组成员数据出错：" + throwable.getMessage());
                    }
                }));
    }

    /**
     * 转让群主
     */
    void transOwner(String id) {
        // The new owner id is passed as given; on failure the error is only logged and the view
        // gets no callback.
        GroupManager.getInstance().modifyGroupOwner(mGroupId, id, new IMCallback<Void>() {
            @Override
            public void onError(int code, String desc) {
                XLog.e("转让群主出错：" + code + ", " + desc);
            }

            @Override
            public void onSuccess(Void data) {
                view.modifySuccess();
            }
        });
    }

}
