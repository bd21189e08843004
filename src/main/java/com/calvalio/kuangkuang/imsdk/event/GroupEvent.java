/*
 * Turns the IM SDK's group assistant callbacks into java.util.Observable notifications on one
 * shared instance. init hooks the instance into a user config. Each add, delete and update
 * callback wraps its type and payload in a NotifyCmd and passes it to every observer,
 * synchronously on the thread that delivered the callback.
 */
package com.calvalio.kuangkuang.imsdk.event;

import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.ext.group.TIMGroupAssistantListener;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import java.util.Observable;

/**
 * 群组变化的通知：ADD/UPDATE 带 TIMGroupCacheInfo，DEL 带群 id
 */
public class GroupEvent extends Observable implements TIMGroupAssistantListener {

    private static volatile GroupEvent instance;

    public enum NotifyType {
        REFRESH, ADD, UPDATE, DEL
    }

    public static class NotifyCmd {
        public final NotifyType type;
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    private GroupEvent() {
    }

    /**
     * Double-checked locking: the volatile field keeps another thread from seeing a half-built
     * instance.
     */
    public static GroupEvent getInstance() {
        if (instance == null) {
            synchronized (GroupEvent.class) {
                if (instance == null) {
                    instance = new GroupEvent();
                }
            }
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config.setGroupAssistantListener(this);
    }

    private void notify(NotifyType type, Object data) {
        // Without setChanged, notifyObservers does nothing. notifyObservers also clears the flag
        // again after notifying.
        setChanged();
        notifyObservers(new NotifyCmd(type, data));
    }

    @Override
    public void onGroupAdd(TIMGroupCacheInfo groupCacheInfo) {
        notify(NotifyType.ADD, groupCacheInfo);
    }

    @Override
    public void onGroupDelete(String groupId) {
        notify(NotifyType.DEL, groupId);
    }

    @Override
    public void onGroupUpdate(TIMGroupCacheInfo groupCacheInfo) {
        notify(NotifyType.UPDATE, groupCacheInfo);
    }
}
