/*
 * Converts the IM SDK's friendship callbacks into NotifyCmd notifications for observers of one
 * shared instance, after init attaches it to a user config. Each callback passes the SDK's list
 * unchanged as data, so observers cast it by type. ADD and PROFILE_UPDATE carry user profiles, DEL
 * carries identifier strings, and ADD_REQ carries friend request items.
 */
package com.calvalio.kuangkuang.imsdk.event;

import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;

import java.util.List;
import java.util.Observable;

/**
 * 好友关系变化的通知
 */
public class SnsEvent extends Observable implements TIMFriendshipProxyListener {

    private static volatile SnsEvent instance;

    public enum NotifyType {
        REFRESH, ADD_REQ, READ_MSG, ADD, DEL, PROFILE_UPDATE, GROUP_UPDATE
    }

    public static class NotifyCmd {
        public final NotifyType type;
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    private SnsEvent() {
    }

    public static SnsEvent getInstance() {
        // Same double-checked locking as the other event classes, with the volatile field guarding
        // publication.
        if (instance == null) {
            synchronized (SnsEvent.class) {
                if (instance == null) {
                    instance = new SnsEvent();
                }
            }
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config.setFriendshipProxyListener(this);
    }

    private void notify(NotifyType type, Object data) {
        // setChanged must come first or notifyObservers does nothing. Observers run synchronously
        // on the callback's thread.
        setChanged();
        notifyObservers(new NotifyCmd(type, data));
    }

    @Override
    public void OnAddFriends(List<TIMUserProfile> users) {
        notify(NotifyType.ADD, users);
    }

    @Override
    public void OnDelFriends(List<String> identifiers) {
        notify(NotifyType.DEL, identifiers);
    }

    @Override
    public void OnFriendProfileUpdate(List<TIMUserProfile> profiles) {
        notify(NotifyType.PROFILE_UPDATE, profiles);
    }

    @Override
    public void OnAddFriendReqs(List<TIMFriendFutureItem> reqs) {
        notify(NotifyType.ADD_REQ, reqs);
    }
}
