/*
 * Caches the current account's friend groups and friends, loaded from
 * SnsManager.getFriendsByGroups, and tells its own observers when the cache is rebuilt. The single
 * instance listens to SnsEvent and RefreshEvent. Relevant notifications call refresh, which
 * empties and refills three shared collections in place before notifying. clear unregisters the
 * listeners and drops the instance, so the next getInstance starts over.
 */
package com.calvalio.kuangkuang.contacts;

import android.util.Log;

import com.calvalio.kuangkuang.data.model.FriendProfile;
import com.calvalio.kuangkuang.imsdk.event.RefreshEvent;
import com.calvalio.kuangkuang.imsdk.event.SnsEvent;
import com.calvalio.kuangkuang.imsdk.manager.SnsManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.sns.TIMFriendGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 统一缓存好友分组和好友信息
 *
 */

public class SnsHelper extends Observable implements Observer {
    private final String TAG = "FriendshipInfo";

    private List<String> groups = new ArrayList<>();
    /**
     * Maps each group name to that group's friends. If two groups share a name, only the last
     * group's list is kept here, although friendList still holds the friends of both.
     */
    private Map<String, List<FriendProfile>> friends = new HashMap<>();
    private List<FriendProfile> friendList = new ArrayList<>();

    /**
     * Registers before the first load, so the notification that refresh sends here reaches no one:
     * no caller holds the instance yet.
     */
    private SnsHelper() {
        SnsEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        refresh();
    }

    private static SnsHelper instance;

    public synchronized static SnsHelper getInstance() {
        if (instance == null) {
            instance = new SnsHelper();
        }
        return instance;
    }

    @Override
    public void update(Observable o, Object arg) {
        // From SnsEvent, only a NotifyCmd of one of the listed types causes a reload, and other
        // arguments are ignored. A notification from any other source, such as RefreshEvent,
        // reloads unconditionally.
        if (o instanceof SnsEvent) {
            if (arg instanceof SnsEvent.NotifyCmd) {
                SnsEvent.NotifyCmd cmd = (SnsEvent.NotifyCmd) arg;
                Log.d(TAG, "get notify type:" + cmd.type);
                //自己帐号好友关系链信息变更
                switch (cmd.type) {
                    case REFRESH:
                    case DEL:
                    case ADD:
                    case PROFILE_UPDATE:
                    case ADD_REQ:
                    case GROUP_UPDATE:
                        refresh();
                        break;
                }
            }
        } else {
            refresh();
        }
    }

    private void refresh() {
        groups.clear();
        friends.clear();
        friendList.clear();
        // A null result leaves all three collections empty and skips notifyObservers, so listeners
        // are not told that the cache was emptied.
        List<TIMFriendGroup> timFriendGroups = SnsManager.getFriendsByGroups(null);
        if (timFriendGroups != null) {
            for (TIMFriendGroup group : timFriendGroups) {
                groups.add(group.getGroupName());
                List<FriendProfile> friendItemList = new ArrayList<>();
                for (TIMUserProfile friend : group.getProfiles()) {
                    friendItemList.add(new FriendProfile(friend));
                }
                friends.put(group.getGroupName(), friendItemList);
                friendList.addAll(friendItemList);
            }
            setChanged();
            notifyObservers();
        }
    }

    /**
     * The getters return the live collections, not copies, so a reference a caller holds sees each
     * refresh empty and refill it.
     */
    public List<String> getGroups() {
        return groups;
    }

    public String[] getGroupsArray() {
        return groups.toArray(new String[groups.size()]);
    }

    public Map<String, List<FriendProfile>> getFriends() {
        return friends;
    }

    public List<FriendProfile> getFriendList() {
        return friendList;
    }

    /**
     * Scans every group linearly. identify must be non-null, because it is the receiver of equals.
     */
    public boolean isFriend(String identify) {
        for (String key : friends.keySet()) {
            List<FriendProfile> list = friends.get(key);
            for (FriendProfile profile : list) {
                if (identify.equals(profile.getIdentity())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first match in map iteration order, so a friend listed in several groups yields
     * one of its profile objects. Returns null when no friend matches.
     */
    public FriendProfile getProfile(String identify) {
        for (String key : friends.keySet()) {
            List<FriendProfile> list = friends.get(key);
            for (FriendProfile profile : list) {
                if (identify.equals(profile.getIdentity())) {
                    return profile;
                }
            }
        }
        return null;
    }

    public void clear() {
        if (instance != null) {
            SnsEvent.getInstance().deleteObserver(instance);
            RefreshEvent.getInstance().deleteObserver(instance);
            groups.clear();
            friends.clear();
            friendList.clear();
            instance = null;
        }
    }
}
