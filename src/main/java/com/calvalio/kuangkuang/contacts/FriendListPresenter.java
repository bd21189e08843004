/*
 * Keeps the friend list for a FriendListView and sends friend requests. The list is copied from
 * SnsHelper on creation and again whenever SnsHelper notifies. A ContactsHolder notification only
 * asks the view to redraw. The observer is registered after the first load and removed, together
 * with the add-friend callback, when the view is destroyed.
 */
package com.calvalio.kuangkuang.contacts;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.data.model.FriendProfile;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.manager.SnsManager;
import com.tencent.imsdk.ext.sns.TIMAddFriendRequest;
import com.tencent.imsdk.ext.sns.TIMFriendResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

class FriendListPresenter extends BasePresenter<FriendListView> {

    /**
     * One observer serves both sources and tells them apart by type. A SnsHelper change rebuilds
     * the list, while a ContactsHolder change leaves the list as it is and only redraws.
     */
    private Observer mObserver = new Observer() {
        @Override
        public void update(Observable observable, Object o) {
            if (observable instanceof SnsHelper) {
                getFriendList();
            } else if (observable instanceof ContactsHolder) {
                view.notifyFriendsChanged();
            }
        }
    };

    /**
     * The same list instance is handed to the view every time, so getFriendIds reads exactly what
     * was last shown.
     */
    private List<FriendProfile> mFriendList = new LinkedList<>();

    FriendListPresenter(FriendListView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        getFriendList();

        ContactsHolder.getInstance().addObserver(mObserver);
        SnsHelper.getInstance().addObserver(mObserver);
    }

    private void getFriendList() {
        // The list is cleared and refilled in place rather than replaced, which keeps that single
        // instance.
        mFriendList.clear();
        mFriendList.addAll(SnsHelper.getInstance().getFriendList());
        view.onFriendsChanged(mFriendList);
    }

    void addFriend(List<String> userList) {
        List<TIMAddFriendRequest> addFriendRequests = new ArrayList<>();

        // Builds one request per identifier. An empty input still calls addFriend, with an empty
        // request list.
        for (String identify : userList) {
            TIMAddFriendRequest request = new TIMAddFriendRequest(identify);
            addFriendRequests.add(request);
        }

        SnsManager.getInstance().addFriend(addFriendRequests, new IMCallback<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                XLog.e("添加好友出错：" + code + ", " + desc);
            }

            @Override
            public void onSuccess(List<TIMFriendResult> data) {
                // Success only means the requests were sent. The user is told to wait for the
                // other side to accept.
                alert("已发送请求，请等待对方验证通过");
            }
        });
    }

    ArrayList<String> getFriendIds() {
        ArrayList<String> identifyList = new ArrayList<>();

        // Builds a fresh list of identities in the current list order.
        for (int i = 0; i < mFriendList.size(); i++) {
            FriendProfile friend = mFriendList.get(i);
            identifyList.add(friend.getIdentity());
        }
        return identifyList;
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        SnsHelper.getInstance().deleteObserver(mObserver);
        ContactsHolder.getInstance().deleteObserver(mObserver);
        SnsManager.getInstance().removeAddFriendCallback();
    }
}
