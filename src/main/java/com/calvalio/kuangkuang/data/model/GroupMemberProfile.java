/*
 * Group member entry built from SDK member info or from a bare identity, with a UI selection flag.
 * The name and avatar are looked up in ContactsHolder on every call, so they follow that holder's
 * current data.
 */
package com.calvalio.kuangkuang.data.model;

import android.text.TextUtils;

import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.tencent.imsdk.TIMGroupMemberInfo;

/**
 * 群成员资料
 */
public class GroupMemberProfile {

    private String identity;
    // 群名片
    private String nameCard;

    private boolean isSelected;

    public GroupMemberProfile(TIMGroupMemberInfo info) {
        this.identity = info.getUser();
        this.nameCard = info.getNameCard();
    }

    /**
     * Leaves nameCard null, so getName always falls back to the contact name.
     */
    public GroupMemberProfile(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * 有群名片时用群名片，否则用联系人的名字
     */
    public String getName() {
        // isEmpty treats both null and "" as no card; for example, an empty card string still
        // shows the contact name.
        if (!TextUtils.isEmpty(nameCard)) {
            return nameCard;
        }
        return ContactsHolder.getInstance().getName(identity);
    }

    public String getAvatarUrl() {
        // Nothing is cached here; each call asks ContactsHolder again.
        return ContactsHolder.getInstance().getAvatar(identity);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
