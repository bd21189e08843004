/*
 * Feeds the group screen a single list built from GroupHelper's cache. It rebuilds that list once
 * when the view is created and again whenever GroupHelper notifies. Teardown removes the observer
 * and the create-group callback.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.data.model.GroupProfile;
import com.calvalio.kuangkuang.data.model.IMProfile;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

class GroupListPresenter extends BasePresenter<GroupListView> {

    private Observer mGroupObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            if (observable instanceof GroupHelper) {
                getGroupList();
            }
        }
    };

    GroupListPresenter(GroupListView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        getGroupList();

        GroupHelper.getInstance().addObserver(mGroupObserver);
    }

    /**
     * Flattens all type buckets into one new list. The order between types follows the HashMap's
     * key order, so it is not fixed. The activity also calls this after a group is created.
     */
    void getGroupList() {
        List<IMProfile> groupList = new ArrayList<>();
        Map<String, List<GroupProfile>> groups = GroupHelper.getInstance().getGroups();
        for (String key : groups.keySet()) {
            groupList.addAll(groups.get(key));
        }
        view.onGroupsChanged(groupList);
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        GroupManager.getInstance().removeCreateGroupCallback();
        GroupHelper.getInstance().deleteObserver(mGroupObserver);
    }
}
