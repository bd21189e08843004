/*
 * Event that names a group id, set once in the constructor and never changed.
 */
package com.calvalio.kuangkuang.data.event;

/**
 * 已退出（或解散）群组
 */
public class QuitGroupEvent {

    private final String groupId;

    public QuitGroupEvent(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
