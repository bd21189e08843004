/*
 * Keeps snapshots of the user's friends and groups and filters them by name prefix for the contact
 * search screen. onViewCreate copies the friend list from SnsHelper and the groups from
 * GroupHelper. It also registers an observer, so the group snapshot is rebuilt whenever
 * GroupHelper notifies; the friend snapshot is taken only once. searchFriendAndGroup filters both
 * snapshots into reused result lists and pushes them to the view. onViewDestroy removes the
 * observer so the singleton stops referencing this presenter.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.contacts.SnsHelper;
import com.calvalio.kuangkuang.data.model.FriendProfile;
import com.calvalio.kuangkuang.data.model.GroupProfile;
import com.calvalio.kuangkuang.data.model.IMProfile;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

class SearchContactPresenter extends BasePresenter<searchContactView> {
    /**
     * Rebuilds mGroupList on each GroupHelper notification but does not re-run the last search, so
     * the shown results change only on the next query.
     */
    private Observer mGroupObserver = new Observer() {
        @Override
        public void update(Observable observable, Object o) {
            if (observable instanceof GroupHelper) {
                getGroupList();
            }
        }
    };

    private List<FriendProfile> mFriendList = new LinkedList<>();
    private List<FriendProfile> searchFriend = new LinkedList<>();
    private List<IMProfile> mGroupList= new LinkedList<>();
    private List<IMProfile> searchGroupList = new LinkedList<>();

    public SearchContactPresenter(searchContactView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();

        getFriendList();
        getGroupList();

        GroupHelper.getInstance().addObserver(mGroupObserver);
    }

    private void getGroupList() {
        mGroupList.clear();
        // Flattens every map value into one list; a group stored under two keys would be added
        // twice.
        Map<String, List<GroupProfile>> groupMap = GroupHelper.getInstance().getGroups();
        for (String key : groupMap.keySet()) {
            mGroupList.addAll(groupMap.get(key));
        }
    }

    private void getFriendList() {
        mFriendList.clear();
        mFriendList.addAll(SnsHelper.getInstance().getFriendList());
      }

    void searchFriendAndGroup(String s) {
        searchFriend(s);
        searchGroup(s);
    }

    private void searchGroup(String s) {
        searchGroupList.clear();
        for (final IMProfile imProfile : mGroupList) {
            // String.startsWith gives a case-sensitive prefix match: for a group named "Dev team",
            // the query "Dev" matches but "dev" and "team" do not.
            if (imProfile.getName().startsWith(s)) {
                searchGroupList.add(imProfile);
            }
        }
        view.onGroupsChanged(searchGroupList);
    }


    private void searchFriend(String s) {
        searchFriend.clear();
        for (FriendProfile friendProfile : mFriendList) {
            // Same prefix rule as for groups; matches keep the order of the SnsHelper list.
            if (friendProfile.getName().startsWith(s)) {
                searchFriend.add(friendProfile);
            }
        }
        view.onFriendsChanged(searchFriend);
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        GroupManager.getInstance().removeCreateGroupCallback();
        // Deregistering is needed because GroupHelper is a long-lived singleton that would
        // otherwise keep calling into this presenter after its view is gone.
        GroupHelper.getInstance().deleteObserver(mGroupObserver);
    }
}
