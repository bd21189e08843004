/*
 * Wraps a contact for a friend-search list and records once, at construction, whether SnsHelper
 * counts that user name as a friend.
 */
package com.calvalio.kuangkuang.data.model;

import com.calvalio.kuangkuang.contacts.SnsHelper;

public class SearchFriendItem {
    private ContactBean item;
    private boolean added;

    /**
     * item must not be null, since its user name is read here. The flag is a snapshot, so a later
     * change appears only through setAdded.
     */
    public SearchFriendItem(ContactBean item) {
        this.item = item;
        added = SnsHelper.getInstance().isFriend(item.getUserName());
    }

    public ContactBean getItem() {
        return item;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public String getName() {
        return item.getDisplayname();
    }

    /**
     * This and getIdentity both return the user name, so they always agree.
     */
    public String getPhone() {
        return item.getUserName();
    }

    public String getIdentity() {
        return item.getUserName();
    }

    public String getAvatar() {
        return item.getHeadIcon();
    }
}
