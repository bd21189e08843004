/*
 * Loads a group's members through GroupManager, turns them into GroupMemberProfile rows for the
 * view and keeps the raw and row lists side by side, so a row's index maps back to a user id. A
 * login observer reloads the group profile and its members whenever login state changes.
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

public class DeleteMemberPresenter extends BasePresenter<SelectMember> {
    /**
     * Looked up from GroupHelper by mGroupId; its identity is the group id passed to the member
     * fetch.
     */
    private GroupProfile mGroupProfile;
    private String mGroupId;
    /**
     * Raw member infos in fetch order, matched by index against seleteMember.
     */
    private List<TIMGroupMemberInfo> mGroupMembers;

    /**
     * Selectable row models; getSelectedContacts reads their flags and resets them.
     */
    private List<GroupMemberProfile> seleteMember;

    /**
     * Any login notification reloads the group info and its members.
     */
    private Observer mImObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            getGroupInfo();
        }
    };

    public DeleteMemberPresenter(SelectMember view,String groupId) {
        super(view);
        mGroupId=groupId;
        mGroupMembers=new ArrayList<>();
        seleteMember=new ArrayList<>();


    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // Added before login starts, so the login result triggers getGroupInfo.
        IMLoginHelper.getInstance().addObserver(mImObserver);
        if(IMLoginHelper.isLoggedIn()){
            getGroupInfo();
        }else {
            IMLoginHelper.getInstance().login();
        }
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        IMLoginHelper.getInstance().deleteObserver(mImObserver);
    }

    IMCallback<List<TIMGroupMemberResult>> callback=new IMCallback<List<TIMGroupMemberResult>>() {
        @Override
        public void onSuccess(List<TIMGroupMemberResult> data) {
            getGroupInfo();
        }

        @Override
        public void onError(int code, String desc) {
            XLog.e("删除群组成员出错：" + code + ", " + desc);
        }
    };

    public void deleteMember(List<String> users){
        GroupManager.getInstance().deleteGroupMember("","",callback);
    }


    /**
     * Clears both member lists, loads the profile again by id and fetches the members again;
     * mGroupProfile has to be set before getGroupMembers reads its identity.
     */
    private void getGroupInfo(){
        mGroupMembers.clear();
        seleteMember.clear();
        mGroupProfile =GroupHelper.getInstance().getGroupProfile(mGroupId);
        getGroupMembers();

    }

    /**
     * Asynchronous; on success it appends the raw infos and converts that same batch.
     */
    private void getGroupMembers() {
        GroupManager.getInstance().getGroupMembers(
                mGroupProfile.getIdentity(),
                new IMCallback<List<TIMGroupMemberInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        XLog.e("获取群组成员数据出错：" + code + ", " + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberInfo> data) {
                        mGroupMembers.addAll(data);
                        convertMembersData(data);
                    }
                });
    }
    /**
     * Maps each member one to one into a GroupMemberProfile, keeping the order, then appends the
     * batch to seleteMember and passes only this batch to the view.
     */
    private void convertMembersData(List<TIMGroupMemberInfo> members) {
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
                        return new GroupMemberProfile(memberInfo);
                    }
                })
                .toList()
                .subscribe(new Action1<List<GroupMemberProfile>>() {
                    @Override
                    public void call(List<GroupMemberProfile> profiles) {


                        seleteMember.addAll(profiles);
                        view.onGroupMembersChanged(profiles);




                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        XLog.e("转换群组成员数据出错：" + throwable.getMessage());
                    }
                }));
    }

    /**
     * Walks mGroupMembers by index, takes the user id of each member whose row is selected, and
     * clears each visited flag so the next read starts empty. For example, rows 0 and 2 selected
     * out of three give the ids of members 0 and 2. This relies on both lists having the same
     * length and order.
     */
    ArrayList<String> getSelectedContacts() {
        ArrayList<String> selectedList = new ArrayList<>();

        for(int i=0;i<mGroupMembers.size();i++){
            if(seleteMember.get(i).isSelected()){
                selectedList.add(mGroupMembers.get(i).getUser());
            }
            seleteMember.get(i).setSelected(false);

        }

        return selectedList;
    }
}
